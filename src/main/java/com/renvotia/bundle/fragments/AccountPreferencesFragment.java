/*
 * Reads and writes the "move_advisor_pref" preferences. onCreate opens them, onCreateView fills
 * the labels and fields from them, and a valid save writes the three values plus the initialized
 * flag through Functions.savePreferences. Call navigatedFrom and setFragmentCloseListener before
 * the user can tap save, because saveButtonClicked reads both then. When they are unset, a save
 * takes the HomeActivity path.
 */
package com.renvotia.bundle.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.interfaces.FragmentCloseListener;
import com.renvotia.bundle.utilities.Functions;

/**
 * Account form: name, e-mail and phone, prefilled from the saved values. A valid save stores
 * them and marks the account preferences as initialized. From the quote screen it then closes
 * and tells the close listener; from any other origin it opens HomeActivity and finishes the
 * host activity.
 */
public class AccountPreferencesFragment extends Fragment implements View.OnClickListener {

    private TextView textViewHeading, textViewDescription;
    private TextView labelName, labelEmail, labelPhone;
    private TextView labelInvalidName, labelInvalidEmail, labelInvalidPhone;
    private EditText editTextName, editTextEmail, editTextPhone;
    private Button buttonSave;

    /**
     * Null until navigatedFrom() is called. It is compared case-insensitively with
     * "QuoteFragment", so null or any other value leads to HomeActivity.
     */
    private String navigatedFrom;
    /**
     * Optional. When it is null, the quote path pops the back stack without telling anyone.
     */
    private FragmentCloseListener fragmentCloseListener;
    private SharedPreferences sharedPreferences;

    public AccountPreferencesFragment() {}

    /**
     * The flags mark the fields that are shown as invalid as soon as the form opens.
     */
    public static AccountPreferencesFragment newInstance(boolean showNameDialog, boolean showEmailDialog, boolean showPhoneDialog) {
        AccountPreferencesFragment fragment = new AccountPreferencesFragment();
        Bundle args = new Bundle();
        args.putBoolean("showNameDialog", showNameDialog);
        args.putBoolean("showEmailDialog", showEmailDialog);
        args.putBoolean("showPhoneDialog", showPhoneDialog);
        fragment.setArguments(args);
        return fragment;
    }

    public void navigatedFrom(String from) {
        this.navigatedFrom = from;
    }

    public void setFragmentCloseListener(FragmentCloseListener listener) {
        this.fragmentCloseListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onCreateView, which reads this field in setLabels and setValuesToUI.
        // Android calls onCreate first.
        sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_preferences, container, false);

        // The order matters: initUI binds every view that the later calls write to, so calling
        // setLabels or setValuesToUI first would dereference null fields.
        initUI(view);
        setLabels();
        setValuesToUI();
        buttonSave.setOnClickListener(this);

        return view;
    }

    private void initUI(View view) {
        textViewHeading = (TextView) view.findViewById(R.id.textViewHeading);
        textViewDescription = (TextView) view.findViewById(R.id.textViewDescription);
        labelName = (TextView) view.findViewById(R.id.labelName);
        labelEmail = (TextView) view.findViewById(R.id.labelEmail);
        labelPhone = (TextView) view.findViewById(R.id.labelPhone);
        labelInvalidName = (TextView) view.findViewById(R.id.textViewInvalidName);
        labelInvalidEmail = (TextView) view.findViewById(R.id.textViewInvalidEmail);
        labelInvalidPhone = (TextView) view.findViewById(R.id.textViewInvalidPhone);
        editTextName = (EditText) view.findViewById(R.id.editTextName);
        editTextEmail = (EditText) view.findViewById(R.id.editTextEmail);
        editTextPhone = (EditText) view.findViewById(R.id.editTextPhone);
        buttonSave = (Button) view.findViewById(R.id.buttonSave);
    }

    /**
     * Texts stored by the server replace the layout's defaults; empty ones keep them.
     */
    private void setLabels() {
        setTextFromPrefs(textViewHeading, "accountform_heading");
        setTextFromPrefs(textViewDescription, "accountform_description_text");
        setTextFromPrefs(labelName, "accountform_name");
        setTextFromPrefs(labelEmail, "accountform_email");
        setTextFromPrefs(labelPhone, "accountform_phone");
        setTextFromPrefs(buttonSave, "accountform_button_submit");
    }

    private void setTextFromPrefs(TextView textView, String key) {
        // A missing key and a stored empty string are treated alike: the layout's text stays.
        if (!TextUtils.isEmpty(sharedPreferences.getString(key, ""))) {
            textView.setText(sharedPreferences.getString(key, ""));
        }
    }

    private void setValuesToUI() {
        editTextName.setText(sharedPreferences.getString("name", ""));
        editTextEmail.setText(sharedPreferences.getString("eMail", ""));
        editTextPhone.setText(sharedPreferences.getString("mobileTel", ""));

        // Arguments exist only when the fragment is built through newInstance. With the plain
        // constructor they are null and no field is marked. Missing flags default to false.
        Bundle args = getArguments();
        if (args != null) {
            if (args.getBoolean("showNameDialog", false)) showLabel(labelInvalidName);
            if (args.getBoolean("showEmailDialog", false)) showLabel(labelInvalidEmail);
            if (args.getBoolean("showPhoneDialog", false)) showLabel(labelInvalidPhone);
        }
    }

    private void saveButtonClicked() {
        // Input is trimmed before it is checked and saved, so " Ann Lee " is validated and stored
        // as "Ann Lee".
        String name = editTextName.getText().toString().trim();
        String email = editTextEmail.getText().toString().trim();
        String phone = editTextPhone.getText().toString().trim();

        boolean validName = Functions.validFirstAndLastName(name);
        boolean validEmail = Functions.isEmailValid(email);
        boolean validPhone = Functions.validPhoneNumberFormat(phone);

        // Every field is checked, so all invalid ones are marked at once.
        if (validName) hideLabel(labelInvalidName); else showLabel(labelInvalidName);
        if (validEmail) hideLabel(labelInvalidEmail); else showLabel(labelInvalidEmail);
        if (validPhone) hideLabel(labelInvalidPhone); else showLabel(labelInvalidPhone);

        // Nothing is saved unless all three checks pass, so one bad field leaves every stored
        // value unchanged.
        if (validName && validEmail && validPhone) {
            Activity activity = getActivity();
            Functions.savePreferences("name", name, activity);
            Functions.savePreferences("eMail", email, activity);
            Functions.savePreferences("mobileTel", phone, activity);
            Functions.savePreferences("accountPreferencesInitialized", true, activity);

            hideKeyboard(activity);

            if ("QuoteFragment".equalsIgnoreCase(navigatedFrom)) {
                // popBackStack is asynchronous, so onClose runs before the fragment has actually
                // left the screen.
                getFragmentManager().popBackStack();
                if (fragmentCloseListener != null) {
                    fragmentCloseListener.onClose();
                }
            } else {
                Intent intent = new Intent(activity, HomeActivity.class);
                // CLEAR_TOP makes an existing HomeActivity in the task come to the front, with the
                // activities above it finished, instead of a second copy being stacked. finish()
                // then closes the host activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                activity.finish();
            }
        }
    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        // When nothing has focus, a new View stands in so that getWindowToken has a view to be
        // called on.
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Starts at 0.3 alpha, so the label is visible at once while it fades in.
     */
    private void showLabel(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "alpha", 0.3f, 1f);
        animator.setDuration(250);
        animator.start();
    }

    private void hideLabel(final TextView textView) {
        // Labels that are not visible are left alone, so a valid field that was never marked does
        // not flash from alpha 1 to 0.
        if (textView.getVisibility() != View.VISIBLE)
            return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        animator.setDuration(250);
        animator.start();
        // The listener is added right after start(); it still receives onAnimationEnd, which comes
        // after the 250 ms run. INVISIBLE keeps the label's space, so the form does not shift.
        // Alpha stays 0 afterwards until showLabel sets it again from 0.3.
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                textView.setVisibility(View.INVISIBLE);
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Only buttonSave is given this listener, so any other id does nothing.
        switch (v.getId()) {
            case R.id.buttonSave:
                saveButtonClicked();
                break;
        }
    }
}
