/*
 * Shows a form for e-mailing move details: a recipient address, the sender's name, e-mail and
 * phone, and a free-text message, with three toggle rows for attaching move info, copying the
 * sender and requesting an estimate. onCreate opens the shared preferences file, and onCreateView
 * inflates the layout, then runs initUI, setUIContent and setListeners in that order, so the
 * prefilled values are written before any text watcher is attached. A GenericTextWatcher on each
 * field and onFocusChange fade floating labels and validation messages in and out through
 * showLabel and hideLabel. Tapping the send row calls sendMessage, which validates the fields and
 * then either starts a background quote submission or sends the e-mail and pops the back stack.
 */
package com.renvotia.bundle.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.interfaces.QuoteSubmitListener;
import com.renvotia.bundle.utilities.BackgroundQuoteSubmiter;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.InventoryEmailGenerator;
import com.renvotia.bundle.utilities.QuoteData;
import com.renvotia.bundle.utilities.Utils;

import org.json.JSONArray;

/*
** Fragment that allows the user to e-mail a message,
** optionally with the move info attached
**
*/

public class MoveEmailFragment  extends Fragment implements View.OnClickListener,
        View.OnFocusChangeListener
{
    // Used to move up the screen on focus (display helpful messages)
    private ScrollView scrollView;
    /**
     * Screen density factor that turns the dp values in the message field's margins into pixels;
     * at 2.0, a 20 dp top margin becomes 40 px.
     */
    private float density;

    // Edit fields of the form
    private EditText editTextSendToEmail;
    private EditText editTextName;
    private EditText editTextEmail;
    private EditText editTextPhone;
    private EditText editTextMessage;

    // Labels and validation messages
    private TextView textViewLabelSendToEmail;
    private TextView textViewInvalidSendToEmail;
    private TextView textViewLabelName;
    private TextView textViewInvalidName;
    private TextView textViewLabelEmail;
    private TextView textViewInvalidEmail;
    private TextView textViewLabelPhone;
    private TextView textViewInvalidPhone;
    private TextView textViewLabelMessage;
    private TextView textViewInvalidMessage;

    // Used to make the label message go from clear to black (hidden to shown)
    private boolean firstCharacterTypedSendToEmail=false;
    private boolean firstCharacterTypedName=false;
    private boolean firstCharacterTypedEmail=false;
    private boolean firstCharacterTypedPhone=false;
    private boolean firstCharacterTypedMessage=false;

    // Storage for the prefernces file
    private SharedPreferences sharedPreferences;

    // Buttons for the checkboxes
    private LinearLayout linearAttachMoveInfo;
    private ImageView imageViewAttachMoveInfo;
    private LinearLayout linearEmailMeCopy;
    private ImageView imageViewEmailMeCopy;
    private LinearLayout linearSimilarMovers;
    private ImageView imageViewSimilarMovers;

    // Message container and send message button
    private RelativeLayout relativeMessage;
    private RelativeLayout relativeSendMessage;

    // Used to send the inventory
    private InventoryEmailGenerator mEmailGen;

    // Attach move info / e-mail me a copy checkbox states
    private boolean attachMoveInfoSelected=true;
    private boolean emailMeCopySelected=true;

    // Do we get estimate?
    private boolean estimateSelected=true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Assign the preferences file
        sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);

        // Used to determine various dpi screen size
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_move_email, container, false);

        // Set up all the UI Elements
        initUI(view);
        // setUIContent runs before setListeners, so its setText calls reach no watcher. The labels
        // for the prefilled fields are shown directly instead, and their first-character flags
        // stay false.
        setUIContent();
        setListeners();

        return view;
    }

    /**
     * Looks up every view by id in the inflated layout. Every later method uses these fields
     * without a null check, so the layout must contain each id.
     */
    private void initUI(View view)
    {
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        editTextSendToEmail  = (EditText) view.findViewById(R.id.editTextSendToEmail);
        textViewLabelSendToEmail = (TextView) view.findViewById(R.id.textViewLabelSendToEmail);
        textViewInvalidSendToEmail = (TextView) view.findViewById(R.id.textViewInvalidSendToEmail);
        editTextName  = (EditText) view.findViewById(R.id.editTextName);
        textViewLabelName = (TextView) view.findViewById(R.id.textViewLabelName);
        textViewInvalidName = (TextView) view.findViewById(R.id.textViewInvalidName);
        editTextEmail  = (EditText) view.findViewById(R.id.editTextEmail);
        textViewLabelEmail = (TextView) view.findViewById(R.id.textViewLabelEmail);
        textViewInvalidEmail = (TextView) view.findViewById(R.id.textViewInvalidEmail);
        editTextPhone  = (EditText) view.findViewById(R.id.editTextPhone);
        textViewLabelPhone = (TextView) view.findViewById(R.id.textViewLabelPhone);
        textViewInvalidPhone = (TextView) view.findViewById(R.id.textViewInvalidPhone);
        relativeMessage = (RelativeLayout) view.findViewById(R.id.relativeMessage);
        editTextMessage  = (EditText) view.findViewById(R.id.editTextMessage);
        textViewLabelMessage = (TextView) view.findViewById(R.id.textViewLabelMessage);
        textViewInvalidMessage = (TextView) view.findViewById(R.id.textViewInvalidMessage);

        linearAttachMoveInfo = (LinearLayout) view.findViewById(R.id.linearAttachMoveInfo);
        imageViewAttachMoveInfo = (ImageView) view.findViewById(R.id.imageViewAttachMoveInfo);
        linearEmailMeCopy = (LinearLayout) view.findViewById(R.id.linearEmailMeCopy);
        imageViewEmailMeCopy = (ImageView) view.findViewById(R.id.imageViewEmailMeCopy);
        linearSimilarMovers = (LinearLayout) view.findViewById(R.id.linearSimilarMovers);
        imageViewSimilarMovers = (ImageView) view.findViewById(R.id.imageViewSimilarMovers);

        relativeSendMessage  = (RelativeLayout) view.findViewById(R.id.relativeSendMessage);
    }

    /**
     * The message field gets a text watcher but no focus listener, so it is only checked when the
     * form is submitted.
     */
    private void setListeners()
    {
        // Text watchers show and hide the labels as the user types
        editTextSendToEmail.addTextChangedListener(new GenericTextWatcher(editTextSendToEmail));
        editTextName.addTextChangedListener(new GenericTextWatcher(editTextName));
        editTextEmail.addTextChangedListener(new GenericTextWatcher(editTextEmail));
        editTextPhone.addTextChangedListener(new GenericTextWatcher(editTextPhone));
        editTextMessage.addTextChangedListener(new GenericTextWatcher(editTextMessage));

        // Listeners for any invalid entrys of String fields
        editTextSendToEmail.setOnFocusChangeListener(this);
        editTextName.setOnFocusChangeListener(this);
        editTextEmail.setOnFocusChangeListener(this);
        editTextPhone.setOnFocusChangeListener(this);

        linearAttachMoveInfo.setOnClickListener(this);
        linearEmailMeCopy.setOnClickListener(this);
        linearSimilarMovers.setOnClickListener(this);

        // Tapping the message area focuses the message field
        relativeMessage.setOnClickListener(this);

        // Submit button
        relativeSendMessage.setOnClickListener(this);
    }

    /**
     * Hides every label and validation message, fills name, e-mail and phone from the preferences
     * file, and then fades in the labels for those three fields.
     */
    private void setUIContent()
    {
        // No hints should be showing for first use on screen
        textViewLabelSendToEmail.setVisibility(View.INVISIBLE);
        textViewInvalidSendToEmail.setVisibility(View.INVISIBLE);
        textViewLabelName.setVisibility(View.INVISIBLE);
        textViewInvalidName.setVisibility(View.INVISIBLE);
        textViewLabelEmail.setVisibility(View.INVISIBLE);
        textViewInvalidEmail.setVisibility(View.INVISIBLE);
        textViewLabelPhone.setVisibility(View.INVISIBLE);
        textViewInvalidPhone.setVisibility(View.INVISIBLE);
        textViewLabelMessage.setVisibility(View.INVISIBLE);
        textViewInvalidMessage.setVisibility(View.INVISIBLE);

        // Assign data, if any, to the fields
        if (!sharedPreferences.getString("name","").equalsIgnoreCase("")) editTextName.setText(sharedPreferences.getString("name", "" ));
        editTextEmail.setText(sharedPreferences.getString("eMail", ""));
        editTextPhone.setText(sharedPreferences.getString("mobileTel", ""));

        // Position the text at the bottom of the prefilled fields
        editTextName.setGravity(Gravity.BOTTOM|Gravity.START);
        editTextEmail.setGravity(Gravity.BOTTOM|Gravity.START);
        editTextPhone.setGravity(Gravity.BOTTOM|Gravity.START);

        // Over any fields with data, or if default cursor starts here, show the hint message
        showLabel(textViewLabelName);
        showLabel(textViewLabelEmail);
        showLabel(textViewLabelPhone);

        // Asks for focus on the send row rather than on any text field.
        relativeSendMessage.requestFocus();
    }

    /**
     * Makes the label visible at once, then fades its alpha from 0.3 to 1 over 250 ms. Calling it
     * on a label that is already visible just replays the fade-in.
     */
    private void showLabel(TextView tv)
    {
        tv.setVisibility(View.VISIBLE);

        // Animate it
        ObjectAnimator anim = ObjectAnimator.ofFloat(tv, "alpha", 0.3f, 1f);
        anim.setDuration(250);
        anim.start();
    }

    /**
     * Fades the view to transparent over 250 ms and then marks it INVISIBLE. Calling it on a label
     * that is already hidden just replays the fade. A showLabel started meanwhile cancels the fade,
     * and the label, not faded out, stays shown.
     */
    private void hideLabel(final TextView tv)
    {
        ObjectAnimator anim = ObjectAnimator.ofFloat(tv, "alpha", 1f, 0.0f);
        anim.setDuration(250);
        // With auto-cancel set, starting this fade cancels any animator already running on the
        // same label's alpha property.
        anim.setAutoCancel(true);
        anim.start();
        // The listener is added after start, but the end callback still arrives, because the 250
        // ms animation ends on a later frame.
        anim.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                if (tv.getAlpha() == 0f) tv.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * One watcher class serves all five fields and dispatches on the id of the view it was built
     * with. Each field has its own flag, so a label fades in only on the step from empty to one
     * character, and not again on later edits.
     */
    private class GenericTextWatcher implements TextWatcher
    {
        private View view;
        public GenericTextWatcher(View view)
        {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Each case follows the same three-way rule. For example, typing "a" into an empty
            // name field takes the length-1 branch and sets the flag. Typing "ab" falls to the
            // last branch. Deleting back to "a" also falls there because the flag is still set.
            // Clearing the field to empty hides both texts and resets the flag.
            switch (view.getId())
            {
                case R.id.editTextSendToEmail:
                    if (editTextSendToEmail.getText().length() == 0)
                    {
                        firstCharacterTypedSendToEmail = false;
                        hideLabel(textViewInvalidSendToEmail);
                        hideLabel(textViewLabelSendToEmail);
                        // An empty field returns its text to vertical centre, the resting position
                        // when no label is shown.
                        editTextSendToEmail.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                    }
                    else if (editTextSendToEmail.getText().length() == 1 && !firstCharacterTypedSendToEmail)
                    {
                        firstCharacterTypedSendToEmail = true;
                        // Here the gravity becomes BOTTOM alone, without START.
                        editTextSendToEmail.setGravity(Gravity.BOTTOM);
                        showLabel(textViewLabelSendToEmail);
                        hideLabel(textViewInvalidSendToEmail);
                    }
                    else
                    {
                        hideLabel(textViewInvalidSendToEmail);
                    }
                    break;

                case R.id.editTextName:
                    if (editTextName.getText().length()==0)
                    {
                        firstCharacterTypedName = false;
                        hideLabel(textViewInvalidName);
                        hideLabel(textViewLabelName);
                        editTextName.setGravity(Gravity.CENTER_VERTICAL|Gravity.START);
                    }
                    else if(editTextName.getText().length()==1 && !firstCharacterTypedName)
                    {
                        firstCharacterTypedName = true;
                        editTextName.setGravity(Gravity.BOTTOM);
                        showLabel(textViewLabelName);
                        hideLabel(textViewInvalidName);
                    }
                    else
                    {
                        hideLabel(textViewInvalidName);
                    }
                    break;

                case R.id.editTextEmail:
                    if(editTextEmail.getText().length()==0)
                    {
                        firstCharacterTypedEmail = false;
                        hideLabel(textViewInvalidEmail);
                        hideLabel(textViewLabelEmail);
                        editTextEmail.setGravity(Gravity.CENTER_VERTICAL|Gravity.START);
                    }
                    else if(editTextEmail.getText().length()==1 && !firstCharacterTypedEmail)
                    {
                        firstCharacterTypedEmail = true;
                        editTextEmail.setGravity(Gravity.BOTTOM);
                        showLabel(textViewLabelEmail);
                        hideLabel(textViewInvalidEmail);
                    }
                    else{
                        hideLabel(textViewInvalidEmail);
                    }
                    break;

                case R.id.editTextPhone:
                    if(editTextPhone.getText().length()==0)
                    {
                        firstCharacterTypedPhone = false;
                        hideLabel(textViewInvalidPhone);
                        hideLabel(textViewLabelPhone);
                        editTextPhone.setGravity(Gravity.CENTER_VERTICAL|Gravity.START);
                    }
                    else if(editTextPhone.getText().length()==1 && !firstCharacterTypedPhone)
                    {
                        firstCharacterTypedPhone = true;
                        editTextPhone.setGravity(Gravity.BOTTOM);
                        showLabel(textViewLabelPhone);
                        hideLabel(textViewInvalidPhone);
                    }
                    else
                    {
                        hideLabel(textViewInvalidPhone);
                    }
                    break;

                case R.id.editTextMessage:
                    if(editTextMessage.getText().length()==0)
                    {
                        firstCharacterTypedMessage = false;
                        hideLabel(textViewInvalidMessage);
                        hideLabel(textViewLabelMessage);
                        // A fresh RelativeLayout.LayoutParams carries no positioning rules, so
                        // only these margins place the message field. When empty, it uses a 5 dp
                        // top margin; at density 2 that is 10 px.
                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        param.setMargins((int)(10*density), (int)(5*density), 0, 0);
                        editTextMessage.setLayoutParams(param);
                    }
                    else if(editTextMessage.getText().length()==1 && !firstCharacterTypedMessage)
                    {
                        firstCharacterTypedMessage = true;
                        editTextMessage.setGravity(Gravity.BOTTOM);
                        showLabel(textViewLabelMessage);
                        hideLabel(textViewInvalidMessage);
                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The top margin grows to 20 dp, 40 px at density 2, which makes room for
                        // the message label that fades in above. Unlike the other fields, the
                        // empty branch does not reset the gravity.
                        param.setMargins((int)(10*density), (int)(20*density), 0, 0);
                        editTextMessage.setLayoutParams(param);
                    }
                    else
                    {
                        hideLabel(textViewInvalidMessage);
                    }
                    break;
            }
        }

        /**
         * Only onTextChanged acts. It reads the length from the field itself rather than from the
         * CharSequence argument.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    private void showKeyboard()
    {
        // Bring up the keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard rather than only showing it, so the result depends on whether
        // the keyboard is already up.
        if (getActivity().getWindow().getDecorView() != null) imm.toggleSoftInputFromWindow(getActivity().getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Posting the scroll defers it to the view's message queue, so getBottom is read after the
     * pending layout pass rather than during the click. The ScrollView is then scrolled to that
     * coordinate, which is measured in the view's parent.
     */
    private final void focusOnView(final View view)
    {
        view.post(new Runnable()
        {
            @Override
            public void run()
            {
                scrollView.scrollTo(0, view.getBottom());
            }
        });
    }

    /**
     * Runs on a tap of the send row. The internet check comes first, then validation. Submission
     * needs a recipient longer than six characters, a name that passes validFirstAndLastName,
     * valid recipient and sender e-mails, and a valid phone format. The message is not part of
     * that test.
     */
    private void sendMessage()
    {
        // These snapshots of the five fields feed the e-mail, the quote and the per-field error
        // checks below.
        String sendToEmail = editTextSendToEmail.getText().toString();
        String name = editTextName.getText().toString();
        String email = editTextEmail.getText().toString();
        String phone = editTextPhone.getText().toString();
        String message = editTextMessage.getText().toString();

        // Check for any valid internet connection
        if (Utils.haveInternetAccess(getActivity()))
        {
            // Checks that all fields are valid
            if (editTextSendToEmail.length() > 6 && Functions.validFirstAndLastName(editTextName.getText().toString()) && Functions.isEmailValid(editTextSendToEmail.getText().toString()) &&
                    Functions.isEmailValid(editTextEmail.getText().toString()) && Functions.validPhoneNumberFormat(editTextPhone.getText().toString()))
            {
                // Collect the email addresses
                JSONArray jarray = new JSONArray();
                // Each address is wrapped in angle brackets. With the copy box on, the list holds
                // two entries: the recipient, then the sender.
                jarray.put("<" + sendToEmail + ">");

                // Send a copy to myself?
                if (emailMeCopySelected)
                    jarray.put("<" + email + ">");

                // Create the generator, and assign it parameters to email
                mEmailGen = new InventoryEmailGenerator(getActivity(), InventoryEmailGenerator.EMAIL_CONTEXT_OTHER);
                mEmailGen.navigatedFrom("EmailMeInventory");
                mEmailGen.setInventoryIncluded(attachMoveInfoSelected);
                mEmailGen.setFromName(name);
                mEmailGen.setFromEmail(email);
                mEmailGen.setToJSON(jarray);

                // Message and move details
                mEmailGen.setMessage(message);
                // The move details come from the preferences file with empty defaults, so a key
                // that was never stored yields an empty string.
                mEmailGen.setDateForServer(sharedPreferences.getString("dateServer", ""));
                mEmailGen.setDateISO(sharedPreferences.getString("dateISO", ""));
                mEmailGen.setLocationFromZip(sharedPreferences.getString("zip", ""));
                mEmailGen.setLocationFromCity(sharedPreferences.getString("pc_place_name", ""));
                mEmailGen.setLocationFromState(sharedPreferences.getString("pc_admin1_code", ""));
                mEmailGen.setLocationToCity(sharedPreferences.getString("to_city", ""));
                mEmailGen.setLocationToState(sharedPreferences.getString("to_state_abr", ""));
                mEmailGen.setMoveDistance(sharedPreferences.getString("routeDistance", ""));

                // Do we get estimate?
                if (estimateSelected)
                {
                    // Fetches the same preferences file as the field; within this block the local
                    // name shadows it.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);

                    // This expects dateServer to hold at least three slash-separated parts. The
                    // first part is used as the month, the second as the day and the third as the
                    // year.
                    String[] dates = sharedPreferences.getString("dateServer", "").split("/");
                    final String currentDay = dates[1];
                    final String currentMonth = dates[0];
                    final String currentYear = dates[2];
                    final String currentDateISO = sharedPreferences.getString("dateISO", "");
                    final String currentSize = sharedPreferences.getString("sizeServer", "");
                    final String currentZip = sharedPreferences.getString("zip", "");
                    final String currentDestinationState = sharedPreferences.getString("to_state_abr", "");
                    final String currentDestinationCity = sharedPreferences.getString("to_city", "");

                    // Get the total weight inventory is size of
                    final String totalWeight = sharedPreferences.getString("invWeightString", "0");


                    // The builder takes the date parts, size, origin zip, the sender's name,
                    // e-mail and phone, the destination, and the stored weight string, which
                    // defaults to "0". It adds a fixed source domain and the Android release
                    // string as the user agent.
                    QuoteData data = new QuoteData.QuoteDataBuilder(
                            currentDay,
                            currentMonth,
                            currentYear,
                            currentDateISO,
                            currentSize,
                            currentZip,
                            name,
                            email,
                            phone,
                            currentDestinationState,
                            currentDestinationCity,
                            totalWeight)
                            .fromDomain("android/app2")
                            .userAgent(Build.VERSION.RELEASE).
                                    buildQuoteData();

                    // The hosting activity must be a GreenBarActivity, or this cast throws. Its
                    // listener receives the quote result.
                    QuoteSubmitListener handler  =((GreenBarActivity)getActivity()).getQuoteSubmitListener();
                    BackgroundQuoteSubmiter backgroundQuoteTask = new BackgroundQuoteSubmiter(data, handler);

                    // This branch calls neither sendEmail nor popBackStack, so the fragment stays
                    // on screen while the background task runs.
                    backgroundQuoteTask.execute();

                }
                // Send email, and navigate back
                else
                {
                    // Sends the e-mail, then pops this fragment off the activity's fragment back
                    // stack.
                    mEmailGen.sendEmail();
                    getActivity().getFragmentManager().popBackStack();
                }
            }
            else
            {
                // ----At least one field entered invalid
                if (!Functions.isEmailValid(sendToEmail)) showLabel(textViewInvalidSendToEmail);
                // Each failing check shows its own message, and several can show at once. The
                // message field's error text appears when it is empty.
                if (!Functions.validFirstAndLastName(name)) showLabel(textViewInvalidName);
                if (!Functions.isEmailValid(email)) showLabel(textViewInvalidEmail);
                if (!Functions.validPhoneNumberFormat(phone)) showLabel(textViewInvalidPhone);
                if (message.length() == 0) showLabel(textViewInvalidMessage);
            }
        }
        else
        {
            // No intenet access
            Utils.showToast(getActivity(), "No internet connection");
        }
    }

    /**
     * Returns the generator from the last submit that passed validation, or null before any such
     * submit.
     */
    public InventoryEmailGenerator getEmailGenerator() {
        return mEmailGen;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Each checkbox row flips its flag and swaps the icon to match. All three flags start
            // true.
            case R.id.linearAttachMoveInfo:
                if (attachMoveInfoSelected)
                {
                    attachMoveInfoSelected = false;
                    imageViewAttachMoveInfo.setImageResource(R.drawable.check_off);
                }
                else
                {
                    attachMoveInfoSelected = true;
                    imageViewAttachMoveInfo.setImageResource(R.drawable.check_on);
                }
                break;
            case R.id.linearEmailMeCopy:
                if (emailMeCopySelected)
                {
                    emailMeCopySelected = false;
                    imageViewEmailMeCopy.setImageResource(R.drawable.check_off);
                }
                else
                {
                    emailMeCopySelected = true;
                    imageViewEmailMeCopy.setImageResource(R.drawable.check_on);
                }
                break;
            case R.id.linearSimilarMovers:
                if (estimateSelected)
                {
                    estimateSelected = false;
                    imageViewSimilarMovers.setImageResource(R.drawable.check_off);
                }
                else
                {
                    estimateSelected = true;
                    imageViewSimilarMovers.setImageResource(R.drawable.check_on);
                }
                break;

            // Scrolls the message area into view, toggles the keyboard, then moves focus into the
            // message field.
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
    public void onFocusChange(View v, boolean hasFocus)
    {
        switch (v.getId())
        {
            // On losing focus, an invalid value shows its error text. An empty field is not
            // flagged here; it is flagged only on submit.
            case R.id.editTextName:
                String strName = editTextName.getText().toString();
                if(!hasFocus && !Functions.validFirstAndLastName(strName) && !strName.equalsIgnoreCase("")) showLabel(textViewInvalidName);
                break;
            case R.id.editTextEmail:
                String strEmail = editTextEmail.getText().toString();
                if(!hasFocus && !Functions.isEmailValid(strEmail) && !strEmail.equalsIgnoreCase("")) showLabel(textViewInvalidEmail);
                break;
            case R.id.editTextPhone:
                String strPhone = editTextPhone.getText().toString();
                if (!hasFocus && !Functions.validPhoneNumberFormat(strPhone) && !strPhone.equalsIgnoreCase("")) showLabel(textViewInvalidPhone);
                break;
            case R.id.editTextSendToEmail:
                String strSendToEmail = editTextSendToEmail.getText().toString();
                if(!hasFocus && !Functions.isEmailValid(strSendToEmail) && !strSendToEmail.equalsIgnoreCase("")) showLabel(textViewInvalidSendToEmail);
                break;
        }
    }
}
