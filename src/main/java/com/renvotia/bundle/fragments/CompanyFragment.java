/*
 * Shows a moving company's profile page. The header (name, rating image, review count, logo,
 * phone) is drawn from the CompanyInfo passed to setCompanyInfo, which must happen before the view
 * is created or the fragment pops itself off the back stack. onCreateView then starts
 * GetCompanyInfo, which fetches company details and reviews off the main thread. It feeds them to
 * setDetails, addReview and setRatingBars, each of which posts its view work back through
 * runOnUiThread. The star tallies, the reviews array and the inflater field are shared between the
 * task and those methods. Taps on phone, email, website, "read full" and the quote buttons each
 * add another fragment or start an activity.
 */
package com.renvotia.bundle.fragments;

import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.maps.model.LatLng;
import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.components.CompanyInfo;
import com.renvotia.bundle.interfaces.QuoteSubmitListener;
import com.renvotia.bundle.utilities.FacebookPhotoGetter;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.LoadImageTask;
import com.renvotia.bundle.utilities.PhotoLoader;
import com.renvotia.bundle.utilities.Utils;

import fr.tkeunebr.gravatar.Gravatar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyFragment extends Fragment {
	private TextView text_contact_mover, text_freephone, text_phone, text_email, text_website, text_info;
	private ImageView imageViewRating, imageViewCompanyLogo;
	private TextView textViewCompanyName, textViewReviewsCount;

	LinearLayout linear_info, linear_review_container;
	/**
	 * Parsed response of the company-info request, assigned by GetCompanyInfo on its worker
	 * thread.
	 */
	JSONObject json_response;
	TextView img_expand_info;
	private TextView text_us_lic, text_mc_lic, text_local_lic, text_interstate, text_total_revs, text_no_revs,
			text_revsCount;

	LinearLayout linear_bigrating, linear_rbars;
	private ProgressBar progress1star, progress2star, progress3star, progress4star, progress5star;
	private TextView text_1s_count, text_2s_count, text_3s_count, text_4s_count, text_5s_count;
	/**
	 * Number of reviews per star grade, tallied in GetCompanyInfo and shown by setRatingBars. They
	 * are only ever incremented, so each run of the task adds to any earlier totals.
	 */
	int rev1star, rev2star, rev3star, rev4star, rev5star;

	private ImageView imageViewRatingBig;

	/**
	 * Counts the reviews passed to addReview during the fetch.
	 */
	int rev_counter = 0;

	/**
	 * The "reviews" array from the company-info response; reviewsCount holds its length and
	 * becomes the max of every star progress bar.
	 */
	JSONArray reviews;
	int reviewsCount;
	/**
	 * Pixel size requested for reviewer Gravatar images; onCreateView raises it for high and
	 * extra-high density screens.
	 */
	int gravatarSize = 64;

	RelativeLayout relative_info;
	ScrollView main_scroll;

	PhotoLoader photoLoader;

	LatLng markerLocation;
	FrameLayout gradient;

	/**
	 * Multiplier applied to the logo's layout width and height in onCreateView, chosen from the
	 * screen density.
	 */
	float imgSizeCoef = 1;
	boolean firstLayout = false;
	private float dp = 0;
	int wHeight, wWidth;

	Button btn_quote, btn_quote_bottom;
	/**
	 * Must be set through setCompanyInfo before onCreateView runs; every header field, the request
	 * URL and the contact dialogs read from it.
	 */
	private CompanyInfo companyInfo;
	private View relativeParent;

	private RenvoTia application;
	/**
	 * Kept from onCreateView so that addReview can inflate review rows later, from a runnable
	 * posted by the background task.
	 */
	private LayoutInflater inflater = null;
	private InventoryDatabaseHelper mDBHelper;
	SharedPreferences mSharedPreferences;

	// Facebook Analytics
	private AppEventsLogger logger;

	/**
	 * On success it stores 1 under the "quoteTimesSuccessfullySent" preference; on failure it only
	 * logs.
	 */
	QuoteSubmitListener mQuoteSubmitListener;

	View.OnFocusChangeListener mFocusListenerEdit = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				v.setBackgroundResource(R.drawable.apptheme_edit_text_holo_light);
			}
		}
	};

	View.OnClickListener mClickListenerEdit = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			v.setBackgroundResource(R.drawable.apptheme_edit_text_holo_light);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The photo loader is built from the activity before super.onCreate, so it already exists
		// when reviews later load reviewer images.
		photoLoader = new PhotoLoader(getActivity());
		super.onCreate(savedInstanceState);
		// Facebook Analytics
		logger = AppEventsLogger.newLogger(getActivity());

		application = (RenvoTia) getActivity().getApplication();

		// Private preference file that supplies the optional button labels read in setLabels.
		mSharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", getActivity().MODE_PRIVATE);

		mDBHelper = new InventoryDatabaseHelper(getActivity());

		mQuoteSubmitListener = new QuoteSubmitListener() {

			@Override
			public void submitSucceeded() {
				Log.d("SUBMIT RESULT", "Successfully contacted other movers");
				Functions.savePreferences("quoteTimesSuccessfullySent", 1, getActivity());
			}

			@Override
			public void submitFailed(String reason) {
				Log.d("SUBMIT RESULT", "Failed to contact other movers");
			}
		};

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The page view is logged to both Facebook app events and Firebase before any check, so it
		// is counted even when the fragment then bails out.
		logger.logEvent("MovingCompanyPage - View");
		RenvoTia.getInstance().mFirebaseAnalytics.setCurrentScreen(Objects.requireNonNull(getActivity()),
				"MovingCompanyPage - View", "MovingCompanyPage - View");
		// Without company data there is nothing to show: the fragment pops the back stack and
		// returns no view.
		if (companyInfo == null) {
			getActivity().getFragmentManager().popBackStack();
			return null;
		}

		View rootView = inflater.inflate(R.layout.fragment_company, container, false);
		initUI(rootView);
		setLabels();
		// init coef for density
		dp = getActivity().getResources().getDisplayMetrics().density;

		// Resize gravatar prop to density dpi
		switch (getActivity().getResources().getDisplayMetrics().densityDpi) {
		// TV, XXHIGH, XXXHIGH and any other density keep whatever gravatarSize and imgSizeCoef
		// already hold, which is 64 and 1 on the first view creation.
		case DisplayMetrics.DENSITY_TV:
			break;
		case DisplayMetrics.DENSITY_HIGH:
			gravatarSize = 96;
			imgSizeCoef = 1.2f;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			gravatarSize = 64;
			imgSizeCoef = 1;
			break;
		// For example, on an XHIGH screen reviewer images are requested at 128 px and an 80 px
		// logo becomes 160 px.
		case DisplayMetrics.DENSITY_XHIGH:
			gravatarSize = 128;
			imgSizeCoef = 2;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			break;
		default:

		}

		// init presizes
		DisplayMetrics metrics = new DisplayMetrics();
		this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		wHeight = metrics.heightPixels;
		wWidth = metrics.widthPixels;

		// The inflater must be stored before GetCompanyInfo starts a few lines below, because
		// addReview inflates rows with this field.
		this.inflater = inflater;

		relativeParent = (RelativeLayout) rootView.findViewById(R.id.relativeParent);
		TextView not_rated = (TextView) rootView.findViewById(R.id.not_rated);
		// The company id from CompanyInfo is put into the company-info query, which also asks for
		// JSON output.
		String url = "https://renvotia.com/iphoneapprequest.php?get=companyinfo&companyID="
				+ companyInfo.getCompanyId() + "&output=json";
		new GetCompanyInfo(url).execute();
		textViewCompanyName.setText(companyInfo.getCompanyName());
		// Counts below 2 take the singular word, so 0 gives "Based on 0 review" and 1 gives "Based
		// on 1 review", while 7 gives "Based on 7 reviews".
		if (companyInfo.getCompanyReviews() < 2) {
			textViewReviewsCount.setText("Based on " + String.valueOf(companyInfo.getCompanyReviews()) + " review");
		} else {
			textViewReviewsCount.setText("Based on " + String.valueOf(companyInfo.getCompanyReviews()) + " reviews");
		}
		// A rating of -1 or lower means the company is unrated: the rating image and count are
		// hidden and the "not rated" label is shown instead.
		if (companyInfo.getCompanyRating() > -1) {
			imageViewRating.setVisibility(View.VISIBLE);
			textViewReviewsCount.setVisibility(View.VISIBLE);
			not_rated.setVisibility(View.INVISIBLE);
			setRating(imageViewRating);
		} else {
			imageViewRating.setVisibility(View.INVISIBLE);
			textViewReviewsCount.setVisibility(View.INVISIBLE);
			not_rated.setVisibility(View.VISIBLE);
		}

		ViewGroup.LayoutParams lp = imageViewCompanyLogo.getLayoutParams();
		// Compound assignment multiplies as a float and truncates back to int, so with a 1.2
		// coefficient a 50 px height becomes 60.
		lp.height *= imgSizeCoef;
		lp.width *= imgSizeCoef;
		// Loading company logo
		// ---------------------------------------------------------------------------------------------------------------------
		if (!companyInfo.getCompanyLogoURL().equalsIgnoreCase("")) {
			// An empty logo URL goes to the bundled no_logo image below; otherwise the drawable
			// returned by the loader is set right away.
			Drawable backgroundDrawable = LoadImageTask.laodImage(getActivity(), "movers", null,
					companyInfo.getCompanyLogoURL(), new LoadImageTask.OnImageDownload() {

						@Override
						public void onDownload(String id, Drawable image) {

						}
					});
			imageViewCompanyLogo.setImageDrawable(backgroundDrawable);
		} else {
			// Set the default logo.
			imageViewCompanyLogo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.no_logo));
		}
		// ---------------------------------------------------------------------------------------------------------------------
		if (companyInfo.getCompanyFreePhone().length() > 0) {
			// The free phone number takes precedence; the regular phone number is shown only when
			// no free number exists, so at most one of the two appears.
			text_freephone = (TextView) rootView.findViewById(R.id.text_freephone);
			text_freephone.setText(companyInfo.getCompanyFreePhone());
			text_freephone.setVisibility(View.VISIBLE);

			text_freephone.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					logger.logEvent("Phone1 - Click");
					RenvoTia.getInstance().trackEvent("Phone1 - Click");
					callDialogOpenStationaryPhone(text_freephone.getText().toString());
				}
			});
		} else if (companyInfo.getCompanyPhone().length() > 0) {
			// Fallback number; a tap on it opens the contact dialog as a mobile phone, while the
			// free number is opened as a stationary phone.
			text_phone = (TextView) rootView.findViewById(R.id.text_phone);
			text_phone.setText(companyInfo.getCompanyPhone());
			text_phone.setVisibility(View.VISIBLE);
			text_phone.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					logger.logEvent("Phone2 - Click");
					RenvoTia.getInstance().trackEvent("Phone2 - Click");
					callDialogOpenMobilePhone(text_phone.getText().toString());
				}
			});
		}

		// Open the quote screen only if it is not already shown
		btn_quote.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The "Quote" tag lookup keeps repeated taps from stacking a second quote screen;
				// with no connection a toast is shown instead.
				QuoteFragment quoteFragment = (QuoteFragment) getFragmentManager()
						.findFragmentByTag("Quote");
				if (quoteFragment == null) {
					if (Utils.haveInternetAccess(getActivity())) {
						logger.logEvent("GetQuoteMoverTop - Click");
						RenvoTia.getInstance().trackEvent("GetQuoteMoverTop - Click");
						QuoteFragment quoteFrag = new QuoteFragment();
						quoteFrag.setRetainInstance(false);
						FragmentManager fragmentManager = getFragmentManager();
						FragmentTransaction ft = fragmentManager.beginTransaction();
						ft.add(R.id.frame_container, quoteFrag, "Quote").addToBackStack(
								"Quote");
						ft.commit();
					} else {
						Utils.showToast(getActivity(), "No internet connection");
					}
				}
			}
		});

		// Open the quote screen only if it is not already shown
		btn_quote_bottom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same flow as the top quote button; only the logged event name differs.
				QuoteFragment quoteFragment = (QuoteFragment) getFragmentManager()
						.findFragmentByTag("Quote");
				if (quoteFragment == null) {
					if (Utils.haveInternetAccess(getActivity())) {
						logger.logEvent("GetQuoteMoverBottom - Click");
						RenvoTia.getInstance().trackEvent("GetQuoteMoverBottom - Click");
						QuoteFragment quoteFrag = new QuoteFragment();
						quoteFrag.setRetainInstance(false);
						FragmentManager fragmentManager = getFragmentManager();
						FragmentTransaction ft = fragmentManager.beginTransaction();
						ft.add(R.id.frame_container, quoteFrag, "Quote").addToBackStack(
								"Quote");
						ft.commit();
					} else {
						Utils.showToast(getActivity(), "No internet connection");
					}
				}
			}
		});

		// expand info text
		img_expand_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Animates maxLines up to 1000 over nine seconds, so the text unfolds gradually;
				// the expand control and the fade gradient are then removed for good.
				ObjectAnimator animation = ObjectAnimator.ofInt(text_info, "maxLines", 1000);
				animation.setDuration(9000).start();
				img_expand_info.setVisibility(View.GONE);
				gradient.setVisibility(View.GONE);
			}
		});

		return rootView;
	}

	/**
	 * Binds every view field from the inflated layout; it has to run before setLabels and before
	 * any code below that touches these fields.
	 */
	private void initUI(View rootView) {
		imageViewCompanyLogo = (ImageView) rootView.findViewById(R.id.imageViewCompanyLogo);
		textViewCompanyName = (TextView) rootView.findViewById(R.id.textViewCompanyName);
		textViewReviewsCount = (TextView) rootView.findViewById(R.id.textViewReviewsCount);
		imageViewRating = (ImageView) rootView.findViewById(R.id.imageViewRating);
		main_scroll = (ScrollView) rootView.findViewById(R.id.main_scroll);
		linear_info = (LinearLayout) rootView.findViewById(R.id.linear_info);
		relative_info = (RelativeLayout) rootView.findViewById(R.id.relative_info);
		linear_review_container = (LinearLayout) rootView.findViewById(R.id.reviews_container);
		text_email = (TextView) rootView.findViewById(R.id.text_email);
		text_website = (TextView) rootView.findViewById(R.id.text_website);
		text_info = (TextView) rootView.findViewById(R.id.text_info);
		text_contact_mover = (TextView) rootView.findViewById(R.id.text_contact_mover);
		text_us_lic = (TextView) rootView.findViewById(R.id.text_us_lic);
		text_mc_lic = (TextView) rootView.findViewById(R.id.text_mc_lic);
		text_local_lic = (TextView) rootView.findViewById(R.id.text_local_lic);
		text_interstate = (TextView) rootView.findViewById(R.id.text_interstate);
		text_total_revs = (TextView) rootView.findViewById(R.id.total_reviews);
		text_no_revs = (TextView) rootView.findViewById(R.id.text_no_revs);
		text_revsCount = (TextView) rootView.findViewById(R.id.text_revsCount);

		gradient = (FrameLayout) rootView.findViewById(R.id.gradient);
		img_expand_info = (TextView) rootView.findViewById(R.id.img_info_expand);

		linear_bigrating = (LinearLayout) rootView.findViewById(R.id.linear_bigrating);
		linear_rbars = (LinearLayout) rootView.findViewById(R.id.linear_rbars);
		imageViewRatingBig = (ImageView) rootView.findViewById(R.id.imageViewRatingBig);
		progress1star = (ProgressBar) rootView.findViewById(R.id.progress1star);
		progress2star = (ProgressBar) rootView.findViewById(R.id.progress2star);
		progress3star = (ProgressBar) rootView.findViewById(R.id.progress3star);
		progress4star = (ProgressBar) rootView.findViewById(R.id.progress4star);
		progress5star = (ProgressBar) rootView.findViewById(R.id.progress5star);

		text_1s_count = (TextView) rootView.findViewById(R.id.text_1star);
		text_2s_count = (TextView) rootView.findViewById(R.id.text_2star);
		text_3s_count = (TextView) rootView.findViewById(R.id.text_3star);
		text_4s_count = (TextView) rootView.findViewById(R.id.text_4star);
		text_5s_count = (TextView) rootView.findViewById(R.id.text_5star);

		btn_quote = (Button) rootView.findViewById(R.id.btn_quote);
		btn_quote_bottom = (Button) rootView.findViewById(R.id.btn_quote_bottom);
	}

	/**
	 * Labels stored in preferences replace the layout's button texts only when they are non-empty;
	 * otherwise the layout text stays.
	 */
	private void setLabels() {
		if (!TextUtils.isEmpty(mSharedPreferences.getString("mover_profile_screen_button_quote", ""))) {
			btn_quote.setText(mSharedPreferences.getString("mover_profile_screen_button_quote", ""));
			btn_quote_bottom.setText(mSharedPreferences.getString("mover_profile_screen_button_quote", ""));
		}
		if (!TextUtils.isEmpty(mSharedPreferences.getString("mover_profile_screen_button_contact", ""))) {
			text_contact_mover.setText(mSharedPreferences.getString("mover_profile_screen_button_contact",
					""));
		}
	}

	/**
	 * Called from the background task; it builds one review row and appends it to the review
	 * container on the UI thread.
	 */
	public void addReview(final JSONObject jobj) {
		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					// The fragment can detach between posting this runnable and running it, so the
					// activity is checked again here.
					if (getActivity() == null) {
						return;
					}
					// Inflated with the container as parent but not attached, so the row gets the
					// container's layout params and is added explicitly at the end.
					View v = inflater.inflate(getResources().getLayout(R.layout.layout_comment), linear_review_container, false);
					TextView text_com_title = (TextView) v.findViewById(R.id.text_com_title);
					TextView text_comment_info = (TextView) v.findViewById(R.id.text_comment_info);
					TextView text_comment = (TextView) v.findViewById(R.id.text_comment);
					RatingBar ratingBar = (RatingBar) v.findViewById(R.id.ratingBar);

					String revID = "";
					final TextView readFull = (TextView) v.findViewById(R.id.text_read_full);
					ImageView img_customer = (ImageView) v.findViewById(R.id.img_customer);

					try {
						text_com_title.setText(jobj.getString("review_title"));
						text_comment_info.setText(Html.fromHtml("By <font color='#039147'>"
								+ jobj.getString("customer_name") + "</font>" + " on <font color='#039147'>"
								+ jobj.getString("review_date") + "</font>"));
						text_comment.setText(Html.fromHtml(jobj.getString("review_short")));
						// The rating arrives as a string, e.g. "4" becomes 4.0 stars; a
						// non-numeric value throws NumberFormatException, which the JSON catch
						// below does not handle.
						ratingBar.setRating(Float.valueOf(jobj.getString("review_rating")));
						revID = jobj.getString("review_id");

						// Set Customer comment model image
						String gravatarUrl = Gravatar.init()
								// Email address from the review
								.with(jobj.getString("customer_email"))
								// Do not load default picture if the user has no Gravatar
								.force404().size(gravatarSize).build();
						photoLoader.DisplayImage(gravatarUrl, img_customer);
						// Both the Gravatar URL and the Facebook lookup target the same image view
						// for the same email. force404 means no default Gravatar picture is
						// supplied.
						FacebookPhotoGetter.getPhoto(photoLoader, img_customer, jobj.optString("customer_email"));

					} catch (JSONException e) {
						e.printStackTrace();
					}

					// A final copy for the click handler. revID is still empty if any key read
					// before review_id was missing.
					final String revid = revID;
					readFull.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (Utils.haveInternetAccess(getActivity())) {
								// A TransitionFragment is added over the full screen before
								// ReviewGetter is started with this review's id.
								getFragmentManager().beginTransaction()
										.add(R.id.frame_container_full_screen, new TransitionFragment(), null)
										.addToBackStack(null).commit();
								new ReviewGetter().execute(revid);
							}
							else {
								Utils.showToast(getActivity(), "No internet connection");
							}
						}
					});
					// Rows are appended in the order the reviews arrive from the server.
					linear_review_container.addView(v);

				}
			});
		}
	}

	/**
	 * Shows the overall rating block and one bar per star grade; the bar maximums were already set
	 * to the review count during the fetch.
	 */
	public void setRatingBars() {
		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					linear_bigrating.setVisibility(View.VISIBLE);
					linear_rbars.setVisibility(View.VISIBLE);
					setRating(imageViewRatingBig);
					text_revsCount.setText("Overall rating");

					// For example, with 3 reviews rated 5, 4 and 5, bar 5 shows 2 of 3, bar 4
					// shows 1 of 3 and the others 0.
					progress1star.setProgress(rev1star);
					progress2star.setProgress(rev2star);
					progress3star.setProgress(rev3star);
					progress4star.setProgress(rev4star);
					progress5star.setProgress(rev5star);

					text_1s_count.setText(String.valueOf(rev1star));
					text_2s_count.setText(String.valueOf(rev2star));
					text_3s_count.setText(String.valueOf(rev3star));
					text_4s_count.setText(String.valueOf(rev4star));
					text_5s_count.setText(String.valueOf(rev5star));

				}
			});
		}

	}

	/**
	 * Maps ratings 0 to 5 to their star images; any other value leaves the view's current image
	 * untouched.
	 */
	private void setRating(ImageView rating) {
		switch (companyInfo.getCompanyRating()) {
		case 0:
			rating.setImageResource(R.drawable.rating0);
			break;
		case 1:
			rating.setImageResource(R.drawable.rating1);
			break;
		case 2:
			rating.setImageResource(R.drawable.rating2);
			break;
		case 3:
			rating.setImageResource(R.drawable.rating3);
			break;
		case 4:
			rating.setImageResource(R.drawable.rating4);
			break;
		case 5:
			rating.setImageResource(R.drawable.rating5);
			break;
		default:
			break;
		}
	}

	/**
	 * This method and the three below differ only in the contactType string. Each passes company
	 * name, type and contact value to a ContactMoverFragment added on the full-screen container
	 * with a back-stack entry.
	 */
	private void callDialogOpenWebsite(String website) {
		Bundle bundle = new Bundle();
		bundle.putString("companyName", companyInfo.getCompanyName());
		bundle.putString("contactType", "website");
		bundle.putString("contact", website);
		ContactMoverFragment contactMoverFragment = new ContactMoverFragment();
		contactMoverFragment.setArguments(bundle);
		getFragmentManager().beginTransaction()
				.add(R.id.frame_container_full_screen, contactMoverFragment, null)
				.addToBackStack(null).commit();
	}

	private void callDialogOpenStationaryPhone(String stationaryPhn) {
		Bundle bundle = new Bundle();
		bundle.putString("companyName", companyInfo.getCompanyName());
		bundle.putString("contactType", "stationaryPhone");
		bundle.putString("contact", stationaryPhn);
		ContactMoverFragment contactMoverFragment = new ContactMoverFragment();
		contactMoverFragment.setArguments(bundle);
		getFragmentManager().beginTransaction()
				.add(R.id.frame_container_full_screen, contactMoverFragment, null)
				.addToBackStack(null).commit();
	}

	private void callDialogOpenMobilePhone(String mobileNumber) {
		Bundle bundle = new Bundle();
		bundle.putString("companyName", companyInfo.getCompanyName());
		bundle.putString("contactType", "mobilePhone");
		bundle.putString("contact", mobileNumber);
		ContactMoverFragment contactMoverFragment = new ContactMoverFragment();
		contactMoverFragment.setArguments(bundle);
		getFragmentManager().beginTransaction()
				.add(R.id.frame_container_full_screen, contactMoverFragment, null)
				.addToBackStack(null).commit();
	}

	private void callDialogOpenEmail(String emailAddress) {
		Bundle bundle = new Bundle();
		bundle.putString("companyName", companyInfo.getCompanyName());
		bundle.putString("contactType", "email");
		bundle.putString("contact", emailAddress);
		ContactMoverFragment contactMoverFragment = new ContactMoverFragment();
		contactMoverFragment.setArguments(bundle);
		getFragmentManager().beginTransaction()
				.add(R.id.frame_container_full_screen, contactMoverFragment, null)
				.addToBackStack(null).commit();
	}

	/**
	 * Fills the contact, description, license and review-total views from the company JSON. The
	 * task calls it from its worker thread, so all view work is posted to the UI thread.
	 */
	public void setDetails(final String email, final String website, final String info, final String addinfo,
			final JSONObject jobj, final int reviews_size) {
		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					// A value is shown only when it is non-empty and has no "null" substring
					// anywhere in it.
					if ((email.length() > 0) && !email.contains("null")) {
						text_email.setText(email);
						text_email.setVisibility(View.VISIBLE);
						// The contact-mover link only becomes visible together with the email,
						// because contactMover forwards the email text shown here.
						text_contact_mover.setVisibility(View.VISIBLE);
						text_email.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								RenvoTia.getInstance().trackEvent("Email - Click");
								callDialogOpenEmail(text_email.getText().toString());
							}
						});
						text_contact_mover.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								logger.logEvent("ContactMover - Click");
								RenvoTia.getInstance().trackEvent("ContactMover - Click");
								contactMover();
							}
						});
					}
					if ((website.length() > 0) && !website.contains("null")) {
						text_website.setText(website);
						text_website.setVisibility(View.VISIBLE);
						text_website.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								logger.logEvent("Website - Click");
								RenvoTia.getInstance().trackEvent("Website - Click");
								callDialogOpenWebsite(website);
							}
						});
					}
					// Both texts present gives addinfo, a line with one space, then info. Only one
					// present shows just that one. If neither qualifies, the info block keeps its
					// layout visibility.
					if (((addinfo.length() > 0) && (info.length() > 0)) && (!addinfo.contains("null") && !info.contains("null"))) {
						relative_info.setVisibility(View.VISIBLE);
						text_info.setText(addinfo + "\n" + " " + "\n" + info);
					} else if ((addinfo.length() > 0) && (info.length() < 1) && !addinfo.contains("null")) {
						relative_info.setVisibility(View.VISIBLE);
						text_info.setText(addinfo);
					} else if ((info.length() > 0) && (addinfo.length() < 1) && !info.contains("null")) {
						relative_info.setVisibility(View.VISIBLE);
						text_info.setText(info);
					}
					// Posted so that it runs after layout, when getLineCount is known; text of
					// fewer than 4 lines needs no expand control or gradient.
					text_info.post(new Runnable() {

						@Override
						public void run() {
							if (text_info.getLineCount() < 4) {
								img_expand_info.setVisibility(View.GONE);
								gradient.setVisibility(View.GONE);
							}
						}
					});

					try {
						// getString throws when a key is absent, and that skips every later step
						// in this block, including the review total.
						if (!jobj.getString("us_dot_num").equals("") && !jobj.getString("us_dot_num").contains("null")) {
							text_us_lic.setText(jobj.getString("us_dot_num"));
							text_us_lic.setVisibility(View.VISIBLE);
						}
						if (!jobj.getString("mc_lic_num").equals("") && !jobj.getString("mc_lic_num").contains("null")) {
							text_mc_lic.setText(jobj.getString("mc_lic_num"));
							text_mc_lic.setVisibility(View.VISIBLE);
						}
						if (!jobj.getString("local_lic_num").equals("") && !jobj.getString("local_lic_num").contains("null")) {
							text_local_lic.setText(jobj.getString("local_lic_num"));
							text_local_lic.setVisibility(View.VISIBLE);
						}
						// More than one entry in states_oper marks the company as operating
						// interstate; one entry or none shows nothing.
						if (jobj.getJSONArray("states_oper").length() > 1) {
							text_interstate.setText("Moving Interstate");
							text_interstate.setVisibility(View.VISIBLE);
						}

						// For example, 1 review gives "Total 1 Moving Review" and 3 give "Total 3
						// Moving Reviews"; with 0 the no-reviews label stays visible.
						if (reviews_size > 0) {
							text_total_revs.setText("Total " + reviews_size + " Moving Reviews");
							if (reviews_size < 2) {
								text_total_revs.setText("Total " + reviews_size + " Moving Review");
							} else {
								text_total_revs.setText("Total " + reviews_size + " Moving Reviews");
							}
							text_total_revs.setVisibility(View.VISIBLE);
							text_no_revs.setVisibility(View.GONE);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			});
		}
	}

	/**
	 * Opens GreenBarActivity with the company's name, logo URL, review count, rating and the email
	 * currently shown, using a fade transition.
	 */
	public void contactMover() {
		Intent greenBarIntent = new Intent(getActivity(), GreenBarActivity.class);
		greenBarIntent.putExtra("NavigatedFrom", "CompanyFragment");
		greenBarIntent.putExtra("CompanyName", companyInfo.getCompanyName());
		greenBarIntent.putExtra("CompanyLogoURL", companyInfo.getCompanyLogoURL());
		greenBarIntent.putExtra("CompanyReviews", companyInfo.getCompanyReviews());
		greenBarIntent.putExtra("CompanyRating", companyInfo.getCompanyRating());
		// The email is read from the view rather than CompanyInfo, so it is whatever setDetails
		// displayed.
		greenBarIntent.putExtra("CompanyEmail", text_email.getText().toString());
		startActivity(greenBarIntent);
		getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	/**
	 * Must be called before the fragment's view is created; onCreateView reads this value.
	 */
	public void setCompanyInfo(CompanyInfo companyInfo) {
		this.companyInfo = companyInfo;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	private void callEmailDialog() {
	}

	/**
	 * Fetches the company JSON, passes details and reviews to the fragment, tallies star grades,
	 * then shows the page in onPostExecute.
	 */
	class GetCompanyInfo extends AsyncTask<Void, Void, Boolean> {
		String url;
		boolean success = false;
		String responseString = null;

		public GetCompanyInfo(String urlc) {
			url = urlc;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			HttpURLConnection urlConnection = null;
			URL urlObj = null;

			try {
				urlObj = new URL(url);
				// The request is a POST with no body; the connect timeout is 15 s and the read
				// timeout 10 s.
				urlConnection = (HttpURLConnection) urlObj.openConnection();
				urlConnection.setReadTimeout(10000);
				urlConnection.setConnectTimeout(15000);
				urlConnection.setRequestMethod("POST");

				urlConnection.setDoInput(true);
				urlConnection.setDoOutput(true); 

				int responseCode=urlConnection.getResponseCode();

				// Only HTTP 200 is parsed; any other code skips all parsing and success stays
				// false.
				if(responseCode == HttpURLConnection.HTTP_OK){

					// Decoded as UTF-8 and read one char at a time into the builder until end of
					// stream.
					InputStreamReader in = new InputStreamReader(new BufferedInputStream(urlConnection.getInputStream()), "UTF-8");
					StringBuilder sb = new StringBuilder();
					int ch;
					while ((ch = in.read()) != -1) {
						sb.append((char) ch);
					}
					in.close();

				responseString=sb.toString();

					json_response = new JSONObject(responseString);

					try {
						JSONObject jobj = json_response.getJSONObject("company");
						reviews = json_response.getJSONArray("reviews");

						String email = jobj.getString("email");
						// The website link is nested under a "website" object rather than being a
						// plain string.
						String website = jobj.getJSONObject("website").getString("link");
						String info = jobj.getString("info");
						String addinfo = jobj.getString("addinfo");

						// Details are handed over before the review rows so the contact and info
						// views can fill in first.
						setDetails(email, website, info, addinfo, jobj, reviews.length());

						// Add or create view's based on reviews
						reviewsCount = reviews.length();
						// Each review is posted as its own UI runnable, and every pass also sets
						// each bar's max to the same reviewsCount.
						for (int i = 0; i < reviews.length(); i++) {

							addReview(reviews.getJSONObject(i));
							rev_counter++;

							if (getActivity() != null) {
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										progress1star.setMax(reviewsCount);
										progress2star.setMax(reviewsCount);
										progress3star.setMax(reviewsCount);
										progress4star.setMax(reviewsCount);
										progress5star.setMax(reviewsCount);
									}
								});
							}

						}

						// Count reviews per star grade
						for (int rats = 0; rats < reviews.length(); rats++) {
							try {
								// A grade outside 1 to 5 counts toward no bar. A rating that does
								// not parse is logged and skipped, and the loop moves on to the
								// next review.
								int ratgrade = Integer.valueOf(((JSONObject) reviews.get(rats)).getString("review_rating"));
								switch (ratgrade) {
								case 1:
									rev1star++;
									break;
								case 2:
									rev2star++;
									break;
								case 3:
									rev3star++;
									break;
								case 4:
									rev4star++;
									break;
								case 5:
									rev5star++;
									break;
								}

							} catch (final NumberFormatException nf) {
								success = false;
								nf.printStackTrace();
							} catch (JSONException e) {
								success = false;
								e.printStackTrace();
							}

						}

						// With no reviews, the rating bars stay hidden and setRatingBars is not
						// called.
						if (reviews.length() > 0) {
							setRatingBars();
						}

						// Reached once the company object and the reviews array have been read and
						// every review processed.
						success = true;

					} catch (JSONException e) {
						success = false;
						e.printStackTrace();
					}

				}
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (urlConnection != null)
					urlConnection.disconnect();
			}

			// false when the connection fails, the status is not 200, or the company object or
			// reviews array cannot be read.
			return success;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// While the fragment is still attached, on failure the activity's back action runs, and
			// then the toolbar takes the company name and the top back-stack entry is popped. The
			// page is made visible in every case.
			if (!success && getActivity() != null) {
				getActivity().onBackPressed();
			}
			if (getActivity() != null) {
				((WhiteBarActivity) getActivity()).setToolBarHeading(companyInfo.getCompanyName());
				getFragmentManager().popBackStack();
			}
			relativeParent.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Loads one full review by id when "read full" is tapped.
	 */
	public class ReviewGetter extends AsyncTask<String, Integer, JSONObject> {
		String pdf_name;

		JSONObject json_response;

		String url = "https://renvotia.com/iphoneapprequest.php?get=companyreview&output=json&reviewID=";

		String responseString = null;
		ProgressDialog PD;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected JSONObject doInBackground(String... arg) {
			HttpURLConnection urlConnection = null;
			URL urlObj = null;

			try {
				// The review id given to execute is appended directly to the base query, which
				// ends with the reviewID parameter.
				urlObj = new URL(url + arg[0]);
				urlConnection = (HttpURLConnection) urlObj.openConnection();
				urlConnection.setReadTimeout(10000);
				urlConnection.setConnectTimeout(15000);
				urlConnection.setRequestMethod("POST");

				urlConnection.setDoInput(true);
				urlConnection.setDoOutput(true); 

				int responseCode=urlConnection.getResponseCode();

				if(responseCode == HttpURLConnection.HTTP_OK){

					InputStreamReader in = new InputStreamReader(new BufferedInputStream(urlConnection.getInputStream()), "UTF-8");
					StringBuilder sb = new StringBuilder();
					int ch;
					while ((ch = in.read()) != -1) {
						sb.append((char) ch);
					}
					in.close();

              responseString=sb.toString();
					json_response = new JSONObject(responseString);

				}
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (urlConnection != null)
					urlConnection.disconnect();
			}

			// null unless the server answered 200 with a body that parses as a JSON object.
			return json_response;
		}

		@Override
		protected void onPostExecute(JSONObject json_response) {
			super.onPostExecute(json_response);

		}

	}
}
