/*
 * Runs a contact form that sends a message to one moving company. onCreate reads the company
 * details from the fragment arguments and opens the shared preferences. onCreateView then binds
 * the views, applies the stored label text, fills the company header and saved contact details,
 * and attaches the listeners, in that order. Text watchers and focus changes drive the floating
 * labels and the invalid-input hints. Three check rows set flags that sendMessage reads when it
 * validates the form and either submits a quote request or sends the email.
 */
package com.renvotia.bundle.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.utilities.BackgroundQuoteSubmiter;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.InventoryEmailGenerator;
import com.renvotia.bundle.utilities.LoadImageTask;
import com.renvotia.bundle.utilities.QuoteData;
import com.renvotia.bundle.utilities.Utils;

import org.json.JSONArray;

/**
 * One instance serves as the click and focus listener for every view that setListeners registers,
 * so onClick and onFocusChange branch on the view id.
 */
public class MoverSendMessageFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {

	//GUI Objects
	private ScrollView scrollView;
	private ImageView imageViewCompany;
	private TextView textViewCompany;
	private ImageView imageViewRating;
	private TextView textViewReviews;
	private EditText editTextName;
	private TextView textViewLabelName;
	private TextView textViewInvalidName;
	private EditText editTextEmail;
	private TextView textViewLabelEmail;
	private TextView textViewInvalidEmail;
	private EditText editTextPhone;
	private TextView textViewLabelPhone;
	private TextView textViewInvalidPhone;
	private RelativeLayout relativeMessage;
	private EditText editTextMessage;
	private TextView textViewLabelMessage;
	private TextView textViewInvalidMessage;
	private LinearLayout linearAttachMoveInfo;
	private ImageView imageViewAttachMoveInfo;
	private LinearLayout linearEmailMeCopy;
	private ImageView imageViewEmailMeCopy;
	private LinearLayout linearSimilarMovers;
	private TextView textViewContact;
	private ImageView imageViewSimilarMovers;
	private RelativeLayout relativeSendMessage;
	private TextView textViewSendMessage;

	/**
	 * Preferences file "move_advisor_pref", which supplies the label overrides, the saved name,
	 * email and phone, and the move details copied into the email and quote.
	 */
	private SharedPreferences sp;
	/**
	 * Stays null until sendMessage passes validation, and is replaced on each valid send;
	 * getEmailGenerator exposes it.
	 */
	private InventoryEmailGenerator mEmailGen; 
	
	/**
	 * Display scale used to turn dp margins into pixels in the message watcher; at density 2.0 a
	 * 10dp margin becomes 20 px.
	 */
	private float density;

	/**
	 * Filled from the arguments in onCreate, or through setCompanyInfo, and read by setUIContent
	 * and sendMessage.
	 */
	private String companyName;
	private String companyLogoURL;
	private int companyRating;
	private int companyReviews;
	private String companyEmail;
	
	/**
	 * Each flag is true once the one-character branch of its watcher has shown the label, so that
	 * branch runs once per change from empty to non-empty. Emptying the field resets the flag.
	 */
	private boolean firstCharacterTypedName = false;
	private boolean firstCharacterTypedEmail = false;
	private boolean firstCharacterTypedPhone = false;
	private boolean firstCharacterTypedMessage = false;

	/**
	 * All three start true, so unless a row is tapped the move info is attached, the sender gets a
	 * copy and similar movers are requested. Each tap flips the flag and swaps the check image.
	 */
	private boolean attachMoveInfoSelected = true;
	private boolean emailMeCopySelected = true;
	private boolean similarMoversSelected = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Load the shared preferences that we stored earlier
	    sp = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
	    density = getResources().getDisplayMetrics().density;

	    // The arguments must be present. A missing string key gives null, and setUIContent calls
	    // equalsIgnoreCase on companyLogoURL. A missing int key gives 0, which shows the rating0
	    // image.
	    Bundle args = getArguments();
	    companyName = args.getString("CompanyName");
	    companyLogoURL = args.getString("CompanyLogoURL");
		companyRating = args.getInt("CompanyRating");
		companyReviews = args.getInt("CompanyReviews");
		companyEmail = args.getString("CompanyEmail");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is not attached to the container here, because the fragment manager adds it.
		View v = inflater.inflate(R.layout.fragment_mover_send_message, container, false);

		// initUI must run first because the next three calls use the views it binds. setListeners
		// runs last, so the setText calls in setUIContent fire no watcher.
		initUI(v);
		setLabels();
		setUIContent();
		setListeners();

		return v;
	}
	
	private void initUI(View v) {
		scrollView = (ScrollView) v.findViewById(R.id.scrollView);
		imageViewCompany = (ImageView) v.findViewById(R.id.imageViewCompany);
		textViewCompany = (TextView) v.findViewById(R.id.textViewCompany);
		imageViewRating = (ImageView) v.findViewById(R.id.imageViewRating);
		textViewReviews = (TextView) v.findViewById(R.id.textViewReviews);
		editTextName = (EditText) v.findViewById(R.id.editTextName);
		textViewLabelName = (TextView) v.findViewById(R.id.textViewLabelName);
		textViewInvalidName = (TextView) v.findViewById(R.id.textViewInvalidName);
		editTextEmail = (EditText) v.findViewById(R.id.editTextEmail);
		textViewLabelEmail = (TextView) v.findViewById(R.id.textViewLabelEmail);
		textViewInvalidEmail = (TextView) v.findViewById(R.id.textViewInvalidEmail);
		editTextPhone = (EditText) v.findViewById(R.id.editTextPhone);
		textViewLabelPhone = (TextView) v.findViewById(R.id.textViewLabelPhone);
		textViewInvalidPhone = (TextView) v.findViewById(R.id.textViewInvalidPhone);
		relativeMessage = (RelativeLayout) v.findViewById(R.id.relativeMessage);
		editTextMessage = (EditText) v.findViewById(R.id.editTextMessage);
		textViewLabelMessage = (TextView) v.findViewById(R.id.textViewLabelMessage);
		textViewInvalidMessage = (TextView) v.findViewById(R.id.textViewInvalidMessage);
		linearAttachMoveInfo = (LinearLayout) v.findViewById(R.id.linearAttachMoveInfo);
		imageViewAttachMoveInfo = (ImageView) v.findViewById(R.id.imageViewAttachMoveInfo);
		linearEmailMeCopy = (LinearLayout) v.findViewById(R.id.linearEmailMeCopy);
		imageViewEmailMeCopy = (ImageView) v.findViewById(R.id.imageViewEmailMeCopy);
		linearSimilarMovers = (LinearLayout) v.findViewById(R.id.linearSimilarMovers);
		textViewContact = (TextView) v.findViewById(R.id.textViewContact);
		imageViewSimilarMovers = (ImageView) v.findViewById(R.id.imageViewSimilarMovers);
		relativeSendMessage = (RelativeLayout) v.findViewById(R.id.relativeSendMessage);
		textViewSendMessage = (TextView) v.findViewById(R.id.textViewSendMessage);
	}

	private void setLabels() {
		// Server-provided label text stored in preferences replaces the layout's text. A missing
		// or empty value keeps the layout default.
		if(!TextUtils.isEmpty(sp.getString("mover_contact_screen_quote_checkbox", ""))){
			textViewContact.setText(sp.getString("mover_contact_screen_quote_checkbox", ""));
		}
		if(!TextUtils.isEmpty(sp.getString("mover_contact_screen_button_submit", ""))){
			textViewSendMessage.setText(sp.getString("mover_contact_screen_button_submit", ""));
		}
	}

	/******************************************************/
	/** LISTENERS **/
	/******************************************************/

	private void setListeners() {
		editTextName.addTextChangedListener(new GenericTextWatcher(editTextName));
		editTextEmail.addTextChangedListener(new GenericTextWatcher(editTextEmail));
		editTextPhone.addTextChangedListener(new GenericTextWatcher(editTextPhone));
		editTextMessage.addTextChangedListener(new GenericTextWatcher(editTextMessage));

		editTextName.setOnFocusChangeListener(this);
		editTextEmail.setOnFocusChangeListener(this);
		editTextPhone.setOnFocusChangeListener(this);

		linearAttachMoveInfo.setOnClickListener(this);
		linearEmailMeCopy.setOnClickListener(this);
		linearSimilarMovers.setOnClickListener(this);
		relativeMessage.setOnClickListener(this);
		relativeSendMessage.setOnClickListener(this);
	}

	private void setUIContent() {

		// An empty URL shows the no_logo drawable. Otherwise the drawable returned by laodImage is
		// what is shown, since the download callback adds no further update.
		if (!companyLogoURL.equalsIgnoreCase("")){
			Drawable logo = LoadImageTask.laodImage(getActivity(), "movers", null, companyLogoURL, new LoadImageTask.OnImageDownload() {
				@Override
				public void onDownload(String url, Drawable image) {
				}
			});
			imageViewCompany.setImageDrawable(logo);
		} else {
			imageViewCompany.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.no_logo));
		}

		// Ratings 0 to 5 pick the matching drawable. Any other value matches no case, and the
		// image keeps whatever the layout set.
		switch(companyRating){
		case 0:
			imageViewRating.setImageResource(R.drawable.rating0);
			break;
			
		case 1:
			imageViewRating.setImageResource(R.drawable.rating1);
			break;
			
		case 2:
			imageViewRating.setImageResource(R.drawable.rating2);
			break;
			
		case 3:
			imageViewRating.setImageResource(R.drawable.rating3);
			break;

		case 4:
			imageViewRating.setImageResource(R.drawable.rating4);
			break;

		case 5:
			imageViewRating.setImageResource(R.drawable.rating5);
			break;
		}

		textViewCompany.setText(companyName);
		// Fills the format string with the review count.
		textViewReviews.setText(getResources().getString(R.string.text_based_on_reviews, companyReviews));
		
		// All labels and hints start hidden. Name, email and phone labels are faded in again
		// below, while the message label stays hidden until the first character is typed.
		textViewLabelName.setVisibility(View.INVISIBLE);
		textViewInvalidName.setVisibility(View.INVISIBLE);
		textViewLabelEmail.setVisibility(View.INVISIBLE);
		textViewInvalidEmail.setVisibility(View.INVISIBLE);
		textViewLabelPhone.setVisibility(View.INVISIBLE);
	    textViewInvalidPhone.setVisibility(View.INVISIBLE);
	    textViewLabelMessage.setVisibility(View.INVISIBLE);
		textViewInvalidMessage.setVisibility(View.INVISIBLE);

		// LOAD STORED INFORMATION
		if (!sp.getString("name", "").equalsIgnoreCase("")) editTextName.setText(sp.getString("name", ""));
		// Email and phone are set even when the stored value is empty, unlike the name above.
		// Either way no watcher fires, so every firstCharacterTyped flag stays false.
		editTextEmail.setText(sp.getString("eMail", ""));
		editTextPhone.setText(sp.getString("mobileTel", ""));

		//SHOW LABELS
		editTextName.setGravity(Gravity.START|Gravity.BOTTOM);
		editTextEmail.setGravity(Gravity.START|Gravity.BOTTOM);
		editTextPhone.setGravity(Gravity.START|Gravity.BOTTOM);
		showLabel(textViewLabelName);
		showLabel(textViewLabelEmail);
		showLabel(textViewLabelPhone);
	    
		//FOCUSABLE TRICK
		relativeSendMessage.requestFocus();
	}

	/**
	 * Only updates the fields. The views show the values only if this is called before
	 * onCreateView, and a call made before onCreate is overwritten by the arguments.
	 */
	public void setCompanyInfo(String companyName, String companyLogoURL, int companyRating, int companyReviews, String companyEmail){
		this.companyName = companyName;
		this.companyLogoURL = companyLogoURL;
		this.companyRating = companyRating;
		this.companyReviews = companyReviews;
		this.companyEmail = companyEmail;
	}
	
	/**
	 * Also used for the invalid-input hints. The fade starts at alpha 0.3 and reaches 1.0 over 250
	 * ms.
	 */
	private void showLabel(TextView textView){
		textView.setVisibility(View.VISIBLE);
		ObjectAnimator fadeInLabel = ObjectAnimator.ofFloat(textView, "alpha", 0.3f, 1.0f);
		fadeInLabel.setDuration(250);
		fadeInLabel.start();
	}
	
	/**
	 * The listener is attached after start(), which is fine because the end arrives on a later
	 * frame. Ending as INVISIBLE rather than GONE keeps the label's space, so the form does not
	 * shift. Hiding a label that is already invisible is harmless. A showLabel started meanwhile
	 * cancels the fade, and the label, not faded out, stays shown.
	 */
	private void hideLabel(final TextView textView){
		ObjectAnimator fadeOutLabel = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0.0f);
		fadeOutLabel.setDuration(250);
		// With auto-cancel, starting this animator cancels any running ObjectAnimator on the same
		// view and alpha property, such as an unfinished fade-in.
		fadeOutLabel.setAutoCancel(true);
		fadeOutLabel.start();
		
		fadeOutLabel.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// onAnimationEnd also runs after a cancel. In that case the alpha is not 0, so the
				// view stays visible.
				if (textView.getAlpha() == 0f) textView.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	/********************************************************/
	/** UTILITY FUNCTIONS **/
	/********************************************************/
	private void showKeyboard(){
		// toggleSoftInputFromWindow toggles the keyboard, so a keyboard that is already shown may
		// be hidden instead of opened.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity().getWindow().getDecorView() != null) {
			imm.toggleSoftInputFromWindow(getActivity().getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}

	private final void focusOnView(final View view){
	    // Posting defers the scroll until after the pending layout pass, so getBottom is current.
	    // scrollTo uses the view's bottom coordinate within its parent as the scroll offset.
	    view.post(new Runnable() {
	        @Override
	        public void run() {
	        	scrollView.scrollTo(0, view.getBottom());
	        }
	    });
	}

	/**
	 * The button handler. It checks connectivity, then validates all four fields. Valid input
	 * configures a new email generator and then either submits a quote or sends the email. Invalid
	 * input shows one hint per failing field.
	 */
	private void sendMessage(){
		String senderName = editTextName.getText().toString();
		String senderEmail = editTextEmail.getText().toString();
		String senderPhone = editTextPhone.getText().toString();
		String senderMessage = editTextMessage.getText().toString();

		// Offline, only a toast appears and no field is validated.
		if(Utils.haveInternetAccess(getActivity())){
			// The name, email and phone validators must all pass, and the message must be
			// non-empty.
			if (Functions.validFirstAndLastName(senderName) && Functions.isEmailValid(senderEmail) && Functions.validPhoneNumberFormat(senderPhone) && (senderMessage.length() > 0)) {
				JSONArray toJSON = new JSONArray();
				toJSON.put("<" + companyEmail + ">");
				if(emailMeCopySelected) toJSON.put("<" + senderEmail + ">");

				mEmailGen = new InventoryEmailGenerator(getActivity(), InventoryEmailGenerator.EMAIL_CONTEXT_OTHER);
				mEmailGen.navigatedFrom("ContactThisMover");
				mEmailGen.setInventoryIncluded(attachMoveInfoSelected);
				mEmailGen.setFromName(senderName);
				mEmailGen.setFromEmail(senderEmail);
				mEmailGen.setToJSON(toJSON);
				mEmailGen.setMessage(senderMessage);
				// The move details come from preferences, with "" wherever a key is missing.
				mEmailGen.setDateForServer(sp.getString("dateServer", ""));
				mEmailGen.setDateISO(sp.getString("dateISO", ""));
				mEmailGen.setLocationFromZip(sp.getString("zip", ""));
				mEmailGen.setLocationFromCity(sp.getString("pc_place_name", ""));
				mEmailGen.setLocationFromState(sp.getString("pc_admin1_code", ""));
				mEmailGen.setLocationToCity(sp.getString("to_city", ""));
				mEmailGen.setLocationToState(sp.getString("to_state_abr", ""));
				mEmailGen.setMoveDistance(sp.getString("routeDistance", ""));

				// In this branch, sendMessage neither calls sendEmail nor pops the back stack. The
				// configured generator stays in mEmailGen for getEmailGenerator.
				if (similarMoversSelected){
					SharedPreferences sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
					String date = sharedPreferences.getString("dateServer", "");
					// dateServer must split on '/' into at least three pieces, or the indexing
					// below throws. The missing-key default "" splits into one piece. For "a/b/c"
					// the builder gets b, a, c.
					String[] datePieces = date.split("/");
					// The inventory weight defaults to "0" when none is stored.
					String invWeight = sharedPreferences.getString("invWeightString", "0");

					QuoteData paramsQD = new QuoteData.QuoteDataBuilder(datePieces[1], datePieces[0], datePieces[2], sharedPreferences.getString("dateISO", ""),
							sharedPreferences.getString("sizeServer", ""), sharedPreferences.getString("zip", ""), senderName, senderEmail, senderPhone,
							sharedPreferences.getString("to_state_abr",""), sharedPreferences.getString("to_city", ""), invWeight)
							.fromDomain("android/app2")
							.userAgent(Build.VERSION.RELEASE)
							.buildQuoteData();

					// The hosting activity must be a GreenBarActivity, or the cast throws
					// ClassCastException. Its quote-submit listener is handed to the submitter.
					new BackgroundQuoteSubmiter(paramsQD, ((GreenBarActivity)getActivity()).getQuoteSubmitListener()).execute();
				}else{
					mEmailGen.sendEmail();
					// After sending, the back stack is popped to leave this form.
					getActivity().getFragmentManager().popBackStack();
				}
			} else {
				// Each validator runs again so every failing field shows its own hint, and several
				// hints can appear at once. The message hint appears only for empty text.
				if (!Functions.validFirstAndLastName(senderName)) showLabel(textViewInvalidName);
				if (!Functions.isEmailValid(senderEmail)) showLabel(textViewInvalidEmail);
				if (!Functions.validPhoneNumberFormat(senderPhone)) showLabel(textViewInvalidPhone);
				if (senderMessage.length() == 0) showLabel(textViewInvalidMessage);
			}
		}else{
			Utils.showToast(getActivity(), "No internet connection");
		}
	}
	
	/**
	 * Returns null until the first valid send, and the latest generator after that.
	 */
	public InventoryEmailGenerator getEmailGenerator(){
		return mEmailGen;
	}
	
	/**********************************************************/
	/** LISTENER FUNCTIONS **/
	/**********************************************************/
	private class GenericTextWatcher implements TextWatcher {
		/**
		 * The watched field. Its id selects the branch in onTextChanged, since one watcher class
		 * serves all four fields.
		 */
		private View view;
		
		public GenericTextWatcher(View view) {
			this.view = view;
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Each branch runs a small state machine. Empty text hides the label and hint and
			// resets the flag. The first character after empty shows the label. Any other edit
			// just hides the hint, so typing always clears an invalid hint. Typing "A" into an
			// empty field takes the second branch, but pasting "Ann" (length 3) into an empty
			// field takes the third, and the label is not shown by this watcher.
			switch(view.getId()){
			case R.id.editTextName:
				if (editTextName.getText().length() == 0) {
					firstCharacterTypedName = false;
					hideLabel(textViewInvalidName);
					hideLabel(textViewLabelName);
					editTextName.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
				} else if ((editTextName.getText().length() == 1) && (!firstCharacterTypedName)) {
					firstCharacterTypedName = true;
					editTextName.setGravity(Gravity.BOTTOM);
					showLabel(textViewLabelName);
					hideLabel(textViewInvalidName);
				} else {
					hideLabel(textViewInvalidName);
				}
				break;
				
			case R.id.editTextEmail:
				if (editTextEmail.getText().length() == 0) {
					firstCharacterTypedEmail = false;
					hideLabel(textViewInvalidEmail);
					hideLabel(textViewLabelEmail);
					editTextEmail.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
				} else if ((editTextEmail.getText().length() == 1) && (!firstCharacterTypedEmail)) {
					firstCharacterTypedEmail = true;
					editTextEmail.setGravity(Gravity.BOTTOM);
					showLabel(textViewLabelEmail);
					hideLabel(textViewInvalidEmail);
				} else {
					hideLabel(textViewInvalidEmail);
				}
				break;
				
			case R.id.editTextPhone:
				if (editTextPhone.getText().length() == 0) {
					firstCharacterTypedPhone = false;
					hideLabel(textViewInvalidPhone);
					hideLabel(textViewLabelPhone);
					editTextPhone.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
				} else if ((editTextPhone.getText().length() == 1) && (!firstCharacterTypedPhone)) {
					firstCharacterTypedPhone = true;
					editTextPhone.setGravity(Gravity.BOTTOM);
					showLabel(textViewLabelPhone);
					hideLabel(textViewInvalidPhone);
				} else {
					hideLabel(textViewInvalidPhone);
				}
				break;
			
			case R.id.editTextMessage:
				if (editTextMessage.getText().length() == 0) {
					firstCharacterTypedMessage = false;
					hideLabel(textViewInvalidMessage);
					hideLabel(textViewLabelMessage);
					
					// The message field moves its top margin instead of changing gravity. It uses
					// 5dp while empty and 20dp once text starts, leaving room for the label; at
					// density 3.0 these are 15 px and 60 px, with a 30 px left margin.
					RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					rlp.setMargins((int) (10 * density), (int) (5 * density), 0, 0);
					editTextMessage.setLayoutParams(rlp);
				} else if ((editTextMessage.getText().length() == 1) && (!firstCharacterTypedMessage)) {
					firstCharacterTypedMessage = true;
					editTextMessage.setGravity(Gravity.BOTTOM);
					showLabel(textViewLabelMessage);
					hideLabel(textViewInvalidMessage);
					
					RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					rlp.setMargins((int) (10 * density), (int) (20 * density), 0, 0);
					editTextMessage.setLayoutParams(rlp);
				} else {
					hideLabel(textViewInvalidMessage);
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The three check rows toggle their flags and images. The message area scrolls, toggles
		// the keyboard and focuses the message field. The send row calls sendMessage.
		switch (v.getId()) {
		case R.id.linearAttachMoveInfo:
			if (attachMoveInfoSelected) {
				attachMoveInfoSelected = false;
				imageViewAttachMoveInfo.setImageResource(R.drawable.check_off);
			} else {
				attachMoveInfoSelected = true;
				imageViewAttachMoveInfo.setImageResource(R.drawable.check_on);
			}
		break;
		
		case R.id.linearEmailMeCopy:
			if (emailMeCopySelected) {
				emailMeCopySelected = false;
				imageViewEmailMeCopy.setImageResource(R.drawable.check_off);
			} else {
				emailMeCopySelected = true;
				imageViewEmailMeCopy.setImageResource(R.drawable.check_on);
			}
		break;
		
		case R.id.linearSimilarMovers:
			if (similarMoversSelected) {
				similarMoversSelected = false;
				imageViewSimilarMovers.setImageResource(R.drawable.check_off);
			} else {
				similarMoversSelected = true;
				imageViewSimilarMovers.setImageResource(R.drawable.check_on);
			}
		break;
		
		case R.id.relativeMessage:
			focusOnView(relativeMessage);
			showKeyboard();
			editTextMessage.requestFocus();
		break;
		
		case R.id.relativeSendMessage:
			sendMessage();
		break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		String string;
		
		switch(v.getId()){
		case R.id.editTextName:
			string = editTextName.getText().toString();
			if(!hasFocus && !Functions.validFirstAndLastName(string) && !string.equalsIgnoreCase("")) showLabel(textViewInvalidName);
		break;
		
		case R.id.editTextEmail:
			string = editTextEmail.getText().toString();
			if(!hasFocus && !Functions.isEmailValid(string) && !string.equalsIgnoreCase("")) showLabel(textViewInvalidEmail);
		break;
		
		case R.id.editTextPhone:
			string = editTextPhone.getText().toString();
			if(!hasFocus && !Functions.validPhoneNumberFormat(string) && !string.equalsIgnoreCase("")) showLabel(textViewInvalidPhone);
		break;
		}
	}
}
