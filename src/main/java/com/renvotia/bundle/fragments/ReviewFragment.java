/*
 * Shows one customer review of a moving company inside a fragment. A host first calls
 * setReviewValues with the review JSON and company details, then onCreateView fills the inflated
 * layout from that JSON: writer, title, avatar, date, rating, route, text, cost, reported damage
 * and five service score bars. Attachment names read from the JSON decide which photo and PDF
 * buttons appear. Each button opens a dialog: the photos show bitmaps preloaded into image views
 * that are never on screen, and the PDF shows in an embedded web viewer. When a company email was
 * given, a contact link starts GreenBarActivity with the company details as extras.
 */
package com.renvotia.bundle.fragments;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.interfaces.QuoteSubmitListener;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.LoadImageTask;
import com.renvotia.bundle.utilities.LoadRoundedImageTask2;
import com.renvotia.bundle.utilities.PhotoLoader;

import fr.tkeunebr.gravatar.Gravatar;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewFragment extends Fragment
{
	private RenvoTia application;
	private Dialog dialog;

	SharedPreferences mSharedPreferences;

	private PhotoLoader photoLoader;

	/**
	 * These start empty so the length checks after the JSON block still work when parsing stops
	 * before they are read. A name of five characters or fewer shows no button.
	 */
	private String pdf_name = "", photo1_name = "", photo2_name = "";

	private RatingBar review_rating;
	private TextView text_writer, text_subj, text_date, text_from_to, text_full, text_cost, text_dmg;
	private LinearLayout linear_honesty, linear_exp, linear_prompt,
			linear_comm, linear_appear;
	private ProgressBar progress_honesty, progress_exp, progress_prompt,
			progress_comm, progress_appear;
	private ImageView imgp1, imgp2;
	private ImageButton img_btn_ph1, img_btn_ph2, img_btn_pdf;
	private TextView text_contact_mover;
	private ImageView img_customer;

	QuoteSubmitListener mQuoteSubmitListener;

	private InventoryDatabaseHelper mDBHelper;

	/**
	 * Set only by setReviewValues, which must run before onCreateView. That method reads this
	 * object and photoLoader without null checks.
	 */
	private JSONObject review = null;
	private String companyName;
	private int companyRating;
	private int companyReviews;
	/**
	 * Never null after setReviewValues, because a null email is stored as empty, and an empty
	 * value keeps the contact link hidden.
	 */
	private String companyEmail = "";
	private String companyLogoURL;

	private View viewBorder;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The cast requires the app's Application class to be RenvoTia.
		this.application = (RenvoTia) getActivity().getApplication();

		// Logs the outcome of a submit under the tag SUBMIT RESULT and changes no state.
		mQuoteSubmitListener = new QuoteSubmitListener()
		{

			@Override
			public void submitSucceeded()
			{
				Log.d("SUBMIT RESULT", "Successfully contacted other movers");
			}

			@Override
			public void submitFailed(String errorMsg)
			{
				Log.d("SUBMIT RESULT", "Failed to contact other movers");
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		mSharedPreferences = getActivity().getSharedPreferences(
				"move_advisor_pref", Context.MODE_PRIVATE);

		mDBHelper = new InventoryDatabaseHelper(getActivity());

		View v = inflater.inflate(R.layout.fragment_review, container, false);

		initUI(v);

		// Any missing JSON key throws here, and a JSON null read as a number throws too, so every
		// field after it is left unfilled: its row keeps its layout default, and an attachment
		// not read yet counts as none.
		try
		{
			text_writer.setText(review.getString("customer_name"));
			text_subj.setText(review.getString("review_title"));
			// Builds an 80-pixel avatar address from the customer email. force404 asks the avatar
			// service to answer not-found instead of sending a default image, which leads to the
			// bundled gravatar resource being shown.
			String url = Gravatar.init()
					.with(review.getString("customer_email")).force404().size(80)
					.build();
			if(url != null && !url.equalsIgnoreCase("")){
				// The loader both returns a drawable and reports one through the callback. Each
				// path sets the image and reveals the round border only for a non-null drawable,
				// and otherwise shows the bundled default.
				Drawable coming = LoadRoundedImageTask2.laodImage(getActivity(), "movers",
	                      null, url, new LoadImageTask.OnImageDownload()
	                      {
	                             @Override
	                             public void onDownload(String url, Drawable drawable)
	                             {
	                            	 if(drawable != null){
	                            		 img_customer.setImageDrawable(drawable);
	                            		 viewBorder.setVisibility(View.VISIBLE);
	                            	 }
	                            	 else {
	                            		 img_customer.setImageResource(R.drawable.gravatar);
	                            	 }
	                             }
	                      });
	                     
		        	if (coming != null){
		        		img_customer.setImageDrawable(coming);
		        		viewBorder.setVisibility(View.VISIBLE);
		        	} else{
		        		img_customer.setImageResource(R.drawable.gravatar);
		        	}
			}
			else{
				img_customer.setImageResource(R.drawable.gravatar);
			}
			text_date.setText(review.getString("review_date"));
			// The rating arrives as a string, so a value such as 4.5 is parsed to a float. Text
			// that isn't a number throws NumberFormatException, which is caught below.
			review_rating.setRating(Float.valueOf(review
					.getString("review_rating")));

			String from = review.getString("pickup_state");
			String to = review.getString("delivery_state");
			// Case is ignored, so pickup CA and delivery ca read as Moved within CA, keeping the
			// pickup spelling.
			if (!from.equalsIgnoreCase(to))
				text_from_to.setText("Moved from " + from + " to " + to);
			else
				text_from_to.setText("Moved within " + from);

			text_full.setText(Html.fromHtml(review.getString("review_text")));
			// An empty price leaves the cost row as laid out. Otherwise, for example, 1250.75 with
			// currency USD becomes Move cost: 1250 USD.
			if (review.getString("review_price").length() > 0)
			{
				text_cost.setVisibility(View.VISIBLE);
				String price = review.getString("review_price");
				// Drop the decimal part, if any
				int dot = price.indexOf(".");
				String pr = dot >= 0 ? price.substring(0, dot) : price;
				text_cost.setText("Move cost: " + pr + " "
						+ review.getString("review_currency"));
			}

			// Each of the three item lists counts only when longer than two characters. A comma
			// follows a label only if a later list will also add one. For example, damaged and
			// dirty set with stolen not set gives Reported damaged, dirty items. When none
			// qualify, items stays 0 and the row is left as laid out.
			int items = 0;
			String damaged = "Reported ";
			if (review.getString("delivery_damaged_items").length() > 2)
			{
				items = 1;
				damaged += "damaged";
				if (review.getString("delivery_stolen_items").length() > 2
						|| review.getString("delivery_dirty_items").length() > 2)
					damaged += ", ";
			}
			if (review.getString("delivery_stolen_items").length() > 2)
			{
				items = 1;
				damaged += "stolen";
				if (review.getString("delivery_dirty_items").length() > 2)
					damaged += ", ";
			}
			if (review.getString("delivery_dirty_items").length() > 2)
			{
				items = 1;
				damaged += "dirty";
			}
			damaged += " items.";
			if (items == 1)
			{
				text_dmg.setText(damaged);
				text_dmg.setVisibility(View.VISIBLE);
			}

			photo1_name = review.getString("review_photo1");
			photo2_name = review.getString("review_photo2");
			pdf_name = review.getString("review_pdf");

			// Each score is parsed from a string. A value of -1 or lower keeps its row as laid
			// out, and 0 is raised to 1 so a shown row never has an empty bar. For example,
			// service_honesty 0 shows the honesty row with progress 1.
			int s_honesty = Integer.valueOf(review
					.getString("service_honesty"));
			int s_exp = Integer.valueOf(review.getString("service_experience"));
			int s_prompt = Integer.valueOf(review
					.getString("service_promptness"));
			int s_comm = Integer.valueOf(review
					.getString("service_communication"));
			int s_appear = Integer.valueOf(review
					.getString("service_appearance"));

			if (s_honesty > -1)
			{
				if (s_honesty == 0)
					s_honesty++;
				linear_honesty.setVisibility(View.VISIBLE);
				progress_honesty.setProgress(s_honesty);
			}
			if (s_exp > -1)
			{
				if (s_exp == 0)
					s_exp++;
				linear_exp.setVisibility(View.VISIBLE);
				progress_exp.setProgress(s_exp);
			}
			if (s_prompt > -1)
			{
				if (s_prompt == 0)
					s_prompt++;
				linear_prompt.setVisibility(View.VISIBLE);
				progress_prompt.setProgress(s_prompt);
			}
			if (s_comm > -1)
			{
				if (s_comm == 0)
					s_comm++;
				linear_comm.setVisibility(View.VISIBLE);
				progress_comm.setProgress(s_comm);
			}
			if (s_appear > -1)
			{
				if (s_appear == 0)
					s_appear++;
				linear_appear.setVisibility(View.VISIBLE);
				progress_appear.setProgress(s_appear);
			}

		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}

		// The photo loads into an ImageView that is never attached to the screen. It only holds
		// the bitmap that the button's dialog copies at click time.
		if (photo1_name.length() > 5)
		{
			img_btn_ph1.setVisibility(View.VISIBLE);
			this.imgp1 = new ImageView(getActivity());
			final RelativeLayout.LayoutParams imglp1 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);

			photoLoader.DisplayImage(
					"https://company.example/images/reviews/" + photo1_name,
					imgp1);

			img_btn_ph1.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Log tracking event
					RenvoTia.getInstance().trackEvent(
							"Click Photo 1 button");

					// A new dialog is built on every click and stored in the shared field, so the
					// image's dismiss click closes the dialog opened most recently. The final
					// layout params are reused for each new image view.
					dialog = new Dialog(ReviewFragment.this.getActivity());
					dialog.setContentView(R.layout.layout_dialog_photo);
					dialog.setTitle("Attached photo");

					RelativeLayout mainrel = (RelativeLayout) dialog
							.findViewById(R.id.main_rel);
					ImageView img = new ImageView(
							ReviewFragment.this.getActivity());
					Bitmap bmap = ((BitmapDrawable) imgp1.getDrawable())
							.getBitmap();
					img.setImageBitmap(bmap);
					mainrel.addView(img, imglp1);

					img.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			});
		}

		// Follows the same flow as photo 1, using imgp2 and its own layout params.
		if (photo2_name.length() > 5)
		{
			img_btn_ph2.setVisibility(View.VISIBLE);

			this.imgp2 = new ImageView(getActivity());
			final RelativeLayout.LayoutParams imglp2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);

			photoLoader.DisplayImage(
					"https://company.example/images/reviews/" + photo2_name,
					imgp2);

			img_btn_ph2.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Log tracking event
					RenvoTia.getInstance().trackEvent(
							"Click Photo 2 button");

					dialog = new Dialog(ReviewFragment.this.getActivity());
					dialog.setContentView(R.layout.layout_dialog_photo);
					dialog.setTitle("Attached photo");

					RelativeLayout mainrel = (RelativeLayout) dialog
							.findViewById(R.id.main_rel);
					ImageView img = new ImageView(
							ReviewFragment.this.getActivity());
					Bitmap bmap = ((BitmapDrawable) imgp2.getDrawable())
							.getBitmap();
					img.setImageBitmap(bmap);
					mainrel.addView(img, imglp2);

					img.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			});

		}
		// The PDF isn't downloaded here. A WebView in the dialog loads an online document viewer
		// with the encoded file name appended to the reviews document path, and JavaScript is
		// enabled for that viewer.
		if (pdf_name.length() > 5)
		{
			img_btn_pdf.setVisibility(View.VISIBLE);
			img_btn_pdf.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					if (pdf_name != null)
					{
						// Log tracking event
						RenvoTia.getInstance().trackEvent(
								"Click PDF button");

						Dialog dialog = new Dialog(
								ReviewFragment.this.getActivity());
						dialog.setContentView(R.layout.layout_dialog_pdf);
						dialog.setTitle("Attached PDF document");
						WebView web_view = (WebView) dialog
								.findViewById(R.id.web_pdf);
						WebSettings settings = web_view.getSettings();
						settings.setJavaScriptEnabled(true);
						settings.setPluginState(WebSettings.PluginState.ON);
						web_view.loadUrl("https://docs.google.com/gview?embedded=true&url=https://company.example/documents/reviews/"
								+ Uri.encode(pdf_name));
						dialog.show();
					}
				}
			});
		}

		// The link appears only when setReviewValues got a non-null, non-empty address. The click
		// passes the company fields to GreenBarActivity and tags CompanyFragment as the origin.
		if (companyEmail.length() > 0)
		{
			text_contact_mover.setVisibility(View.VISIBLE);
			text_contact_mover.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					Intent gBar = new Intent(ReviewFragment.this.getActivity(),
							GreenBarActivity.class);
					gBar.putExtra("NavigatedFrom", "CompanyFragment");
					gBar.putExtra("CompanyName", companyName);
					//For logo
					gBar.putExtra("CompanyLogoURL", companyLogoURL);
					gBar.putExtra("CompanyReviews", companyReviews);
					gBar.putExtra("CompanyRating", companyRating);
					
					gBar.putExtra("CompanyEmail", companyEmail);
					startActivity(gBar);
				}
			});
		}
		return v;
	}

	/**
	 * Binds each view field from the inflated layout. It must run before the JSON block in
	 * onCreateView, which writes to these fields.
	 */
	private void initUI(View v)
	{
		text_writer = (TextView) v.findViewById(R.id.text_review_writer);
		text_subj = (TextView) v.findViewById(R.id.text_review_subj);
		img_customer = (ImageView) v.findViewById(R.id.img_customer);
		text_date = (TextView) v.findViewById(R.id.text_date);
		review_rating = (RatingBar) v.findViewById(R.id.ratingBar);
		text_from_to = (TextView) v.findViewById(R.id.text_from_to);
		text_full = (TextView) v.findViewById(R.id.text_full);
		text_cost = (TextView) v.findViewById(R.id.text_service_cost);
		text_dmg = (TextView) v.findViewById(R.id.text_damage_rep);
		img_btn_ph1 = (ImageButton) v.findViewById(R.id.img_photo1);
		img_btn_ph2 = (ImageButton) v.findViewById(R.id.img_photo2);
		img_btn_pdf = (ImageButton) v.findViewById(R.id.img_pdf);
		linear_honesty = (LinearLayout) v.findViewById(R.id.linear_honesty);
		linear_exp = (LinearLayout) v.findViewById(R.id.linear_exp);
		linear_prompt = (LinearLayout) v.findViewById(R.id.linear_prompt);
		linear_comm = (LinearLayout) v.findViewById(R.id.linear_comm);
		linear_appear = (LinearLayout) v.findViewById(R.id.linear_appear);
		progress_honesty = (ProgressBar) v.findViewById(R.id.progressHonesty);
		progress_exp = (ProgressBar) v.findViewById(R.id.progressExp);
		progress_prompt = (ProgressBar) v.findViewById(R.id.progressPrompt);
		progress_comm = (ProgressBar) v.findViewById(R.id.progressComm);
		progress_appear = (ProgressBar) v.findViewById(R.id.progressAppear);
		text_contact_mover = (TextView) v
				.findViewById(R.id.text_contact_mover);
		viewBorder = v.findViewById(R.id.viewBorder);
	}

	/**
	 * View.OnFocusChangeListener to change the border of the edittexts
	 */
	View.OnFocusChangeListener mFocusListenerEdit = new View.OnFocusChangeListener()
	{
		@Override
		public void onFocusChange(View v, boolean hasFocus)
		{
			if (hasFocus)
				v.setBackgroundResource(R.drawable.apptheme_edit_text_holo_light);
		}
	};

	/**
	 * View.OnClickListener to change the border of the edittexts
	 */
	View.OnClickListener mClickListenerEdit = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			v.setBackgroundResource(R.drawable.apptheme_edit_text_holo_light);
		}
	};
	
	/**
	 * Stores the review and company details for the next onCreateView and creates the PhotoLoader
	 * from the given context. Only onCreateView reads these values, so calling this after the view
	 * exists does not change what is shown.
	 */
	public void setReviewValues(JSONObject review, String companyName, String companyLogoURL, String companyEmail, int companyRating, int companyReviews, Context ctx)
	{
		this.review = review;
		this.companyName = companyName;
		this.companyRating = companyRating;
		this.companyReviews = companyReviews;
		if (companyEmail != null)
		{
			this.companyEmail = companyEmail;
		}
		else
		{
			this.companyEmail = "";
		}
		this.companyLogoURL = companyLogoURL;

		photoLoader = new PhotoLoader(ctx);
	}
	
}
