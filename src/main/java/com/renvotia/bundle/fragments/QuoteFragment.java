/*
 * Shows a summary of a moving-quote request and sends it to a server. The summary covers the route
 * and date, home size and weight, and contact details, read from the "move_advisor_pref"
 * preferences and the inventory database. onCreate loads the stored size position and inventory
 * totals, and onCreateView binds the views and fills three summary sections from that state.
 * Tapping a section adds an editing fragment on top of this one; its close callback, or a call to
 * setMoveSize, writes fresh values back into the labels. The submit row runs QuoteSubmiter, which
 * posts form fields built from preferences and then shows a confirmation fragment or a toast.
 */
package com.renvotia.bundle.fragments;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.interfaces.FragmentCloseListener;
import com.renvotia.bundle.utilities.AlarmReceiver;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.OverallInventoryInfo;
import com.renvotia.bundle.utilities.Utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles all five tappable rows by switching on the view id; the weight dialog's
 * buttons use their own anonymous listeners instead.
 */
public class QuoteFragment extends BaseFragment implements OnClickListener {
	private TextView textViewMoveDetails, textViewHomeDetails, textViewAccountDetails, textViewQuote, textViewName,
			textViewPhone, textViewEmail, textViewMoveFrom, textViewMoveTo, textViewDistance, textViewHomeType,
			textViewApproxWeight, textViewItems, textViewMonth, textViewDay, textCallQuote;
	private ImageView imageViewHomeDetails;
	private RelativeLayout relativeLayoutAccountDetails, relativeLayoutMoveDetails, relativeLayoutHomeDetails,
			relativeTapToCallQuote, relativeGetMovingQuote;
	private SharedPreferences sharedPreferences;
	private String move_size;
	/**
	 * Set from server error texts in doInBackground and reset to false in onPostExecute after
	 * every submission.
	 */
	private boolean mBoolInvalidName = false, mBoolInvalidEmail = false, mBoolInvalidPhone = false;
	private OverallInventoryInfo overAllInfo;
	private RenvoTia application;
	/**
	 * Weight source in the weight dialog: 1 is the size estimate "sizeWeight", 2 the inventory
	 * weight "invWeightString", 3 a number typed by the user; the confirmed value is stored as
	 * "selectedWeight".
	 */
	private int weightOption = 1;

	/**
	 * Stays -1 until onCreate reads the stored position; setImageViewHomeDetails ignores -1 and
	 * leaves the layout's image in place.
	 */
	private int selectedMoveSizePosition = -1;

	/**
	 * Remembers that submit was pressed, so the close callback built in callContactDialog can send
	 * the quote again.
	 */
	private boolean buttonSubmitClicked;

	/**
	 * Day and month-name pieces of the formatted move date, filled by setMovePreferences.
	 */
	private String[] parts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		application = (RenvoTia) getActivity().getApplication();

		sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);

		// Loaded here, before onCreateView, because setHomePreferences reads both the position and
		// overAllInfo while the view is built.
		selectedMoveSizePosition = Utils.getSelectedMoveSizePosition(getActivity());
		move_size = sharedPreferences.getString("size", "preselected move");

		overAllInfo = new InventoryDatabaseHelper(getActivity()).getOverallInfo();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// requireNonNull throws if the fragment has no activity at this point.
		RenvoTia.getInstance().mFirebaseAnalytics.setCurrentScreen(Objects.requireNonNull(getActivity()),
				"MovingQuotePage - View",
				"MovingQuotePage - View");

		View view = inflater.inflate(R.layout.fragment_quote, container, false);
		// initUI must run first, since every later set* call writes into the views it looks up.
		initUI(view);

		setLabels();

		setListeners();

		setMovePreferences();

		setHomePreferences();

		setAccountPreferences();

		return view;
	}

	/**
	 * Writes the values exactly as given, without the "Name: ", "Phone: " and "Email: " prefixes
	 * that setAccountPreferences adds.
	 */
	public void updateContactInfo(String name, String email, String phone) {
		textViewName.setText(name);
		textViewPhone.setText(phone);
		textViewEmail.setText(email);
	}

	private void initUI(View view) {
		relativeLayoutMoveDetails = (RelativeLayout) view.findViewById(R.id.relativeLayoutMoveDetails);
		relativeLayoutHomeDetails = (RelativeLayout) view.findViewById(R.id.relativeLayoutHomeDetails);
		relativeLayoutAccountDetails = (RelativeLayout) view.findViewById(R.id.relativeLayoutAccountDetails);
		imageViewHomeDetails = (ImageView) view.findViewById(R.id.imageViewHomeDetails);
		textViewItems = (TextView) view.findViewById(R.id.textViewItems);
		textViewMoveFrom = (TextView) view.findViewById(R.id.textViewMoveFrom);
		textViewMoveTo = (TextView) view.findViewById(R.id.textViewMoveTo);
		textViewDistance = (TextView) view.findViewById(R.id.textViewDistance);
		textViewName = (TextView) view.findViewById(R.id.textViewName);
		textViewPhone = (TextView) view.findViewById(R.id.textViewPhone);
		textViewEmail = (TextView) view.findViewById(R.id.textViewEmail);
		textViewApproxWeight = (TextView) view.findViewById(R.id.textViewApproxWeight);
		textViewMonth = (TextView) view.findViewById(R.id.textViewMonth);
		textViewDay = (TextView) view.findViewById(R.id.textViewDay);
		textViewHomeType = (TextView) view.findViewById(R.id.textViewHomeType);
		relativeGetMovingQuote = (RelativeLayout) view.findViewById(R.id.relativeGetMovingQuote);
		textViewMoveDetails = (TextView) view.findViewById(R.id.textViewMoveDetails);
		textViewHomeDetails = (TextView) view.findViewById(R.id.textViewHomeDetails);
		textViewAccountDetails = (TextView) view.findViewById(R.id.textViewAccountDetails);
		textViewQuote = (TextView) view.findViewById(R.id.textViewQuote);
		relativeTapToCallQuote = (RelativeLayout) view.findViewById(R.id.relativeTapToCallQuote);
		textCallQuote = (TextView) view.findViewById(R.id.number_to_call_quote_fragment);
	}

	/**
	 * Each title is replaced only when its preference is non-empty, so a missing key keeps the
	 * layout's default text.
	 */
	private void setLabels() {
		if (!TextUtils.isEmpty(sharedPreferences.getString("getquotescreen_title_move_data", "")))
			textViewMoveDetails.setText(sharedPreferences.getString("getquotescreen_title_move_data", ""));

		if (!TextUtils.isEmpty(sharedPreferences.getString("getquotescreen_title_home_data", "")))
			textViewHomeDetails.setText(sharedPreferences.getString("getquotescreen_title_home_data", ""));

		if (!TextUtils.isEmpty(sharedPreferences.getString("getquotescreen_title_user_data", "")))
			textViewAccountDetails.setText(sharedPreferences.getString("getquotescreen_title_user_data", ""));

		if (!TextUtils.isEmpty(sharedPreferences.getString("getquotescreen_button_submit", "")))
			textViewQuote.setText(sharedPreferences.getString("getquotescreen_button_submit", ""));

		String callPhoneNumber = Functions.matchPhoneNumberToCountryCode(getActivity());
		textCallQuote.setText(callPhoneNumber);
	}

	private void setListeners() {
		relativeLayoutMoveDetails.setOnClickListener(this);
		relativeLayoutHomeDetails.setOnClickListener(this);
		relativeLayoutAccountDetails.setOnClickListener(this);
		relativeGetMovingQuote.setOnClickListener(this);
		relativeTapToCallQuote.setOnClickListener(this);
	}

	/**
	 * A stored name that contains "@" is not shown, and the name label keeps whatever text it
	 * already had.
	 */
	private void setAccountPreferences() {
		if (!sharedPreferences.getString("name", "").contains("@"))
			textViewName.setText("Name: " + sharedPreferences.getString("name", ""));

		textViewPhone.setText("Phone: " + sharedPreferences.getString("mobileTel", ""));
		textViewEmail.setText("Email: " + sharedPreferences.getString("eMail", ""));
	}

	/**
	 * Move From joins place name and admin code with ", ", so place "Austin" and code "TX" give
	 * "Move From: Austin, TX". A missing "dateLong" gives 0, the epoch, in the device's time zone.
	 */
	public void setMovePreferences() {
		textViewMoveFrom.setText("Move From: " + sharedPreferences.getString("pc_place_name", "") + ", "
				+ sharedPreferences.getString("pc_admin1_code", ""));
		textViewMoveTo.setText("Move To: " + sharedPreferences.getString("loc", ""));
		textViewDistance.setText("Distance: " + sharedPreferences.getString("routeDistance", ""));


		// Pattern "d MMMM" yields day digits, one space, then the full month name in the default
		// locale, so splitting on the space puts the day in parts[0] and the month in parts[1].
		SimpleDateFormat formatMonth = new SimpleDateFormat("d MMMM");
		Date date = new Date(sharedPreferences.getLong("dateLong", 0));
		String formatedDate = formatMonth.format(date);

		parts = formatedDate.split(" ");
		textViewMonth.setText(parts[1]);
		textViewDay.setText(parts[0]);
	}

	/**
	 * Returns the in-memory position, which setMoveSize may have changed since onCreate read it.
	 */
	public int getSelectedMoveSizePosition() {
		return selectedMoveSizePosition;
	}

	/**
	 * Updates the field, the label, the stored "size" preference and the image together, so a
	 * later setHomePreferences shows the same text.
	 */
	public void setMoveSize(int position, String sizeText) {
		this.selectedMoveSizePosition = position;
		textViewHomeType.setText("Home type: " + sizeText);
		Functions.savePreferences("size", sizeText, getActivity());
		setImageViewHomeDetails(position);
	}

	/**
	 * Positions 0 to 5 map to four, three, two and one bedroom, studio, then partial move. Any
	 * other value leaves the current image unchanged.
	 */
	private void setImageViewHomeDetails(int position) {
		switch (position) {
			case 0:
				imageViewHomeDetails.setImageResource(R.drawable.bedroom4);
				break;
			case 1:
				imageViewHomeDetails.setImageResource(R.drawable.bedroom3);
				break;
			case 2:
				imageViewHomeDetails.setImageResource(R.drawable.bedroom2);
				break;
			case 3:
				imageViewHomeDetails.setImageResource(R.drawable.bedroom1);
				break;
			case 4:
				imageViewHomeDetails.setImageResource(R.drawable.studio);
				break;
			case 5:
				imageViewHomeDetails.setImageResource(R.drawable.partial);
				break;
		}
	}

	/**
	 * The item count comes from overAllInfo, loaded once in onCreate; the weight shows "0" when
	 * "invWeightString" is missing.
	 */
	private void setHomePreferences() {
		setImageViewHomeDetails(selectedMoveSizePosition);
		textViewHomeType.setText("Home type: " + sharedPreferences.getString("size", ""));
		textViewApproxWeight.setText("Approx. weight: " + sharedPreferences.getString("invWeightString", "0") + " lbs");
		textViewItems.setText("Items: " + overAllInfo.getTotalItemsCount());
	}

	/**
	 * AlarmManager finds an alarm by its request code and an equal intent, so each PendingIntent
	 * for AlarmReceiver is rebuilt with codes 1 through 4 to cancel the alarm with that code.
	 */
	private void dismissNotifications() {
		AlarmManager manager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(getActivity(), AlarmReceiver.class);
		manager.cancel(PendingIntent.getBroadcast(getActivity(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		manager.cancel(PendingIntent.getBroadcast(getActivity(), 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		manager.cancel(PendingIntent.getBroadcast(getActivity(), 3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		manager.cancel(PendingIntent.getBroadcast(getActivity(), 4, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

		// Also removes every notification this app has posted and stores "shouldShow" as false.
		NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancelAll();

		Functions.savePreferences("shouldShow", false, getActivity());
	}

	/**
	 * The chosen option stays in weightOption until the confirm button; only then are the "Approx.
	 * weight" label and the "selectedWeight" preference written.
	 */
	private void callWeightDialog() {
		final Dialog dialog = new Dialog(getActivity(), R.style.Theme_RenvoTia_Dialog_Alert);
		dialog.setContentView(R.layout.layout_dialog_weight);
		dialog.setTitle("Select move weight: ");
		final EditText edit_weight = (EditText) dialog.findViewById(R.id.edit_weight);
		TextView text_inv_weight = (TextView) dialog.findViewById(R.id.text_inv_weight);
		TextView text_size_weight = (TextView) dialog.findViewById(R.id.text_size_weight);
		LinearLayout btn_wei1 = (LinearLayout) dialog.findViewById(R.id.btn_wei1);
		LinearLayout btn_wei2 = (LinearLayout) dialog.findViewById(R.id.btn_wei2);
		LinearLayout btn_wei3 = (LinearLayout) dialog.findViewById(R.id.btn_wei3);
		LinearLayout btn_sel_wei = (LinearLayout) dialog.findViewById(R.id.btn_sel_wei);
		final RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.radio1);
		final RadioButton rb2 = (RadioButton) dialog.findViewById(R.id.radio2);
		final RadioButton rb3 = (RadioButton) dialog.findViewById(R.id.radio3);

		// Restores the last confirmed option; when the key is missing, option 1 is preselected.
		weightOption = sharedPreferences.getInt("selectedWeight", 1);
		switch (weightOption) {
			case 1:
				rb1.setChecked(true);
				break;
			case 2:
				rb2.setChecked(true);
				break;
			case 3:
				rb3.setChecked(true);
				// Keeps only digits, so "Approx. weight: 1,200 lbs" becomes "1200".
				edit_weight.setText(textViewApproxWeight.getText().toString().replaceAll("\\D+", ""));
				break;
		}
		text_inv_weight.setText(
				"Weight from your items in inventory: " + sharedPreferences.getString("invWeightString", "0") + " lbs");
		text_size_weight.setText(
				"Approximate " + move_size + " weight: " + sharedPreferences.getString("sizeWeight", "0") + " lbs");
		// Prefills the field with the last saved custom weight, or leaves it empty if none was
		// saved.
		edit_weight.setText(sharedPreferences.getString("customWeight", ""));

		// Tapping the field itself selects the custom option and opens the keyboard, the same as
		// the custom button.
		edit_weight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RenvoTia.getInstance().trackEvent("Click Custom weight input");
				edit_weight.setFocusable(true);
				edit_weight.setFocusableInTouchMode(true);
				edit_weight.requestFocus();
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(edit_weight, InputMethodManager.SHOW_IMPLICIT);
				rb1.setChecked(false);
				rb2.setChecked(false);
				rb3.setChecked(true);
				weightOption = 3;
			}
		});

		// The standard and inventory options hide the keyboard and make the field unfocusable, so
		// nothing can be typed while they are selected.
		btn_wei1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RenvoTia.getInstance().trackEvent("Click Standart weight button");
				rb1.setChecked(true);
				rb2.setChecked(false);
				rb3.setChecked(false);
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edit_weight.getWindowToken(), 0);
				edit_weight.setFocusable(false);
				edit_weight.setFocusableInTouchMode(false);
				weightOption = 1;
			}
		});

		btn_wei2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RenvoTia.getInstance().trackEvent("Click Inventory weight button");
				rb1.setChecked(false);
				rb2.setChecked(true);
				rb3.setChecked(false);
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edit_weight.getWindowToken(), 0);
				edit_weight.setFocusable(false);
				edit_weight.setFocusableInTouchMode(false);
				weightOption = 2;
			}
		});

		// Makes the field focusable again before requesting focus; requestFocus does nothing on a
		// view that cannot take focus.
		btn_wei3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RenvoTia.getInstance().trackEvent("Click Custom weight button");
				rb1.setChecked(false);
				rb2.setChecked(false);
				rb3.setChecked(true);
				weightOption = 3;
				edit_weight.setFocusable(true);
				edit_weight.setFocusableInTouchMode(true);
				edit_weight.requestFocus();
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(edit_weight, InputMethodManager.SHOW_IMPLICIT);
			}
		});

		btn_sel_wei.setOnClickListener(new OnClickListener() {

			@SuppressLint("SetTextI18n")
			@Override
			public void onClick(View v) {
				// This listener is attached only to btn_sel_wei, so the id check always matches,
				// and the dialog closes in every case.
				switch (v.getId()) {
					case R.id.btn_sel_wei:
						RenvoTia.getInstance().trackEvent("Click Confirm weight option button");
						switch (weightOption) {
							case 1:
								textViewApproxWeight.setText(
										"Approx. weight: " + sharedPreferences.getString("sizeWeight", "0") + " lbs");
								break;
							case 2:
								textViewApproxWeight
										.setText("Approx. weight: " + sharedPreferences.getString("invWeightString", "0")
												+ " lbs");
								break;
							case 3:
								// An empty custom field leaves the label and saved custom weight
								// as they were, yet option 3 is still stored below.
								if (edit_weight.getText().length() > 0) {
									textViewApproxWeight.setText("Approx. weight: " + edit_weight.getText().toString() + " lbs");
									Functions.savePreferences("customWeight", edit_weight.getText().toString(), getActivity());
								}
								break;
						}
						Functions.savePreferences("selectedWeight", weightOption, getActivity());
						break;
				}
				dialog.dismiss();
			}
		});
		dialog.show();

		// getIdentifier returns 0 when the platform has no "titleDivider" id; the null check then
		// skips the recolouring.
		int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
		View titleDivider = dialog.findViewById(titleDividerId);
		if (titleDivider != null) {
			titleDivider.setBackgroundColor(getResources().getColor(R.color.green));
		}
	}

	/**
	 * The arguments are passed in the order name, email, phone, which is how doInBackground reads
	 * params 0, 1 and 2.
	 */
	private void submitQuote() {
		QuoteSubmiter submiter = new QuoteSubmiter();
		submiter.execute(sharedPreferences.getString("name", ""), sharedPreferences.getString("eMail", ""),
				sharedPreferences.getString("mobileTel", ""));
	}

	/**
	 * Long, horizontally centred toast; it replaces BaseFragment's version for every call made
	 * from this class.
	 */
	@Override
	public void showToast(String text) {
		Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.relativeLayoutMoveDetails:
				RenvoTia.getInstance().trackEvent("MoveDetailsEdit - Click");
				MovePreferencesFragment moveDialogFragment = new MovePreferencesFragment();
				moveDialogFragment.setNavigatedFrom("QuoteFragment");
				// Editors are added over this fragment in the full-screen container with a
				// back-stack entry, so this view stays in place and back removes the editor.
				getFragmentManager().beginTransaction()
						.add(R.id.frame_container_full_screen, moveDialogFragment, "MovePreferences")
						.addToBackStack(null)
						.commit();
				break;

			case R.id.relativeLayoutHomeDetails:
				RenvoTia.getInstance().trackEvent("HomeDetailsEdit - Click");
				MoveSizeFragment moveSizeFragment = new MoveSizeFragment();
				moveSizeFragment.setNavigatedFrom("QuoteFragmentMoveSizes");
				getFragmentManager().beginTransaction()
						.add(R.id.frame_container_full_screen, moveSizeFragment)
						.addToBackStack(null)
						.commit();
				break;

			case R.id.relativeLayoutAccountDetails:
				RenvoTia.getInstance().trackEvent("AccountDetailsEdit - Click");
				AccountPreferencesFragment accountPreferencesFragment = new AccountPreferencesFragment();
				accountPreferencesFragment.navigatedFrom("QuoteFragment");
				// When the account editor closes, re-reads the contact labels from preferences
				// using the same "@" rule as setAccountPreferences.
				accountPreferencesFragment.setFragmentCloseListener(new FragmentCloseListener() {
					@Override
					public void onClose() {
						if (!sharedPreferences.getString("name", "").contains("@"))
							textViewName.setText("Name: " + sharedPreferences.getString("name", ""));

						textViewPhone.setText("Phone: " + sharedPreferences.getString("mobileTel", ""));
						textViewEmail.setText("Email: " + sharedPreferences.getString("eMail", ""));
					}
				});
				getFragmentManager().beginTransaction()
						.add(R.id.frame_container_full_screen, accountPreferencesFragment)
						.addToBackStack("AccountPreferencesFragment")
						.commit();
				break;

			case R.id.relativeGetMovingQuote:
				RenvoTia.getInstance().trackEvent("GetQuoteButtonSubmit - Click");
				// Both the flag and "shouldShow" are set before the connectivity check, so they
				// change even when the device is offline.
				buttonSubmitClicked = true;
				Functions.savePreferences("shouldShow", false, getActivity());
				if (Utils.haveInternetAccess(getActivity())) {
					submitQuote();
				} else {
					showToast("No internet connection");
				}
				break;

			case R.id.relativeTapToCallQuote:
				Functions.dialNumber(getActivity());

		}

	}

	/**
	 * Opens the account editor with flags that choose which of name, email and phone it asks for.
	 * When it closes, the labels are refreshed, and if submit was pressed earlier the quote is
	 * sent again.
	 */
	private void callContactDialog(boolean showNameDialog, boolean showEmailDialog, boolean showPhoneDialog) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment prev = getFragmentManager().findFragmentByTag("AccountDetails");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		// Create and show the account details fragment.
		AccountPreferencesFragment newFragment = AccountPreferencesFragment.newInstance(showNameDialog, showEmailDialog, showPhoneDialog);
		newFragment.navigatedFrom("QuoteFragment");

		newFragment.setFragmentCloseListener(new FragmentCloseListener() {
			@Override
			public void onClose() {
				if (!sharedPreferences.getString("name", "").contains("@"))
					textViewName.setText("Name: " + sharedPreferences.getString("name", ""));

				textViewPhone.setText("Phone: " + sharedPreferences.getString("mobileTel", ""));
				textViewEmail.setText("Email: " + sharedPreferences.getString("eMail", ""));

				if (buttonSubmitClicked) {
					if (Utils.haveInternetAccess(getActivity())) {
						submitQuote();
					} else {
						showToast("No internet connection");
					}
				}
			}
		});

		newFragment.setRetainInstance(false);
		// Added to the main container under the "AccountDetails" tag, the same tag looked up above
		// to find an earlier instance.
		getFragmentManager().beginTransaction().add(R.id.frame_container, newFragment, "AccountDetails").addToBackStack("AccountDetails").commit();
	}

	/**
	 * Runs one submission. onPreExecute and onPostExecute run on the main thread and
	 * doInBackground on a worker thread. err_msg starts empty and ends as "success", the joined
	 * server errors, or still empty.
	 */
	private class QuoteSubmiter extends AsyncTask<String, Integer, String> {
		private String url = "https://quotes.example/moving-quote-usa.htm";

		private String name, email, phone;
		private String err_msg = "", responseString = null, from_zip, moving_date, movingSize, move_weight, date,
				month, year, to_state, to_city;
		private JSONObject json_response;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The transition fragment gets its own back-stack entry, which popBackStack in
			// onPostExecute removes.
			getFragmentManager().beginTransaction()
					.add(R.id.frame_container_full_screen, new TransitionFragment(), "Transition")
					.addToBackStack(null).commit();
		}

		protected String doInBackground(String... params) {

			// "dateServer" is read as month/day/year, so field 0 is the month, 1 the day and 2 the
			// year. It must contain at least three slash-separated parts.
			String[] dateFields = sharedPreferences.getString("dateServer", "").split("/");
			date = dateFields[1];
			month = dateFields[0];
			year = dateFields[2];

			// These values are read on the worker thread straight from preferences, so they are
			// whatever was stored when the task started.
			moving_date = sharedPreferences.getString("dateISO", "");
			movingSize = sharedPreferences.getString("sizeServer", "");
			from_zip = sharedPreferences.getString("zip", "");
			name = params[0];
			email = params[1];
			phone = params[2];
			// The posted weight comes from "invWeightString" and defaults to "0".
			move_weight = sharedPreferences.getString("invWeightString", "0");

			to_state = sharedPreferences.getString("to_state_abr", "");
			to_city = sharedPreferences.getString("to_city", "");

			try {
				URL url_connection = new URL(url);

				HttpURLConnection conn = (HttpURLConnection) url_connection.openConnection();
				conn.setReadTimeout(10000 /* milliseconds */);
				conn.setConnectTimeout(15000 /* milliseconds */);
				conn.setRequestMethod("POST");
				conn.setDoInput(true);
				conn.setDoOutput(true);

				// getEncodedQuery produces a form-encoded body such as "date=..&month=..", with
				// each value percent-encoded, so a space becomes %20.
				Uri.Builder builder = new Uri.Builder().appendQueryParameter("date", date)
						.appendQueryParameter("month", month).appendQueryParameter("year", year)
						.appendQueryParameter("moving_date", moving_date)
						.appendQueryParameter("movingSize", movingSize)
						.appendQueryParameter("from_zip", from_zip).appendQueryParameter("name", name)
						.appendQueryParameter("email", email).appendQueryParameter("phone", phone)
						.appendQueryParameter("to_state", to_state).appendQueryParameter("to_city", to_city)
						.appendQueryParameter("move_weight", move_weight)
						.appendQueryParameter("domain_from", "android/app2").appendQueryParameter("user_agent", Build.VERSION.RELEASE);

				String query = builder.build().getEncodedQuery();

				// Closing the writer flushes the body. getResponseCode then completes the request
				// and waits for the reply, within the timeouts set above.
				PrintWriter out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
				out.write(query);
				out.close();

				// Only a 200 response is parsed. Any other code, an IOException or unparsable JSON
				// leaves err_msg empty, which onPostExecute shows as a failure.
				switch (conn.getResponseCode()) {
					case HttpURLConnection.HTTP_OK:
						InputStreamReader buff = new InputStreamReader(new BufferedInputStream(conn.getInputStream()), "UTF-8");
						StringBuilder sb = new StringBuilder();
						int ch;
						// Reads the whole UTF-8 body one character at a time until the end of the
						// stream.
						while ((ch = buff.read()) != -1) {
							sb.append((char) ch);
						}
						buff.close();
						responseString = sb.toString();

						try {
							json_response = new JSONObject(responseString);
							// A body that is not a JSON object, or one without "status", throws
							// JSONException, and err_msg stays empty.
							String status = json_response.getString("status");
							if (status.equals("error")) {
								JSONArray errors = json_response.getJSONArray("errors");
								// Each error is appended followed by a newline. One containing
								// "Phone" gets " number" added, so "Invalid Phone" becomes
								// "Invalid Phone number". An "error" status with an empty array
								// leaves err_msg empty, which shows the generic failure toast.
								for (int i = 0; i < errors.length(); i++) {
									String error_msg = errors.getString(i);

									if (error_msg.contains("Name") || error_msg.contains("name"))
										mBoolInvalidName = true;

									if (error_msg.contains("Email"))
										mBoolInvalidEmail = true;

									if (error_msg.contains("Phone")) {
										mBoolInvalidPhone = true;
										error_msg += " number";
									}
									err_msg += error_msg + "\n";
								}
							} else {
								// Any status other than "error" counts as success.
								err_msg = "success";
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						break;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}


			// Returns a non-null string in every path, so onPostExecute can call contains on it
			// directly.
			return err_msg;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Pops the entry added in onPreExecute, removing the transition fragment before
			// anything else is shown.
			getFragmentManager().popBackStack();

			// Resets the flags whatever the outcome, so the next submission starts clean.
			mBoolInvalidName = false;
			mBoolInvalidEmail = false;
			mBoolInvalidPhone = false;

			// An empty result, meaning a failed request, no 200 response or a parse failure, says
			// the quote was not sent.
			if (result.contains("success")) {
				RenvoTia.getInstance().trackEvent("Click Send quote button");
				Functions.savePreferences("shouldShow", false, getActivity());
				dismissNotifications();
				HomeActivity.setTextViewNotificationVisibility(View.INVISIBLE);

				// Stores the value 1 rather than adding to a count.
				Functions.savePreferences("quoteTimesSuccessfullySent", 1, getActivity()); // quote sent successfully

				// Writes the submitted name and email back to preferences; the phone is not
				// written.
				Functions.savePreferences("name", name, getActivity());
				Functions.savePreferences("eMail", email, getActivity());

				// The confirmation fragment goes into the main container with its own back-stack
				// entry.
				getFragmentManager().beginTransaction()
						.add(R.id.frame_container, new SuccessfullySentQuoteFragment()).addToBackStack(null)
						.commit();

			} else if (!result.equalsIgnoreCase(""))
				Utils.showToast(getActivity(), result);
			else
				Utils.showToast(getActivity(), "Failed to send quote!");
		}
	}

}
