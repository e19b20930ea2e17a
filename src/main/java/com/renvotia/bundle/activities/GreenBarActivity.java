/*
 * Hosts one full-screen fragment under a small toolbar with a back button and a heading, choosing
 * the fragment from the "NavigatedFrom" extra of the launching intent. onCreate binds the toolbar
 * views, wires the back button, then lets navigateTo set the heading and add the fragment under a
 * fixed tag. It also builds a QuoteSubmitListener, handed out through getQuoteSubmitListener,
 * whose success path finds the message or move-email fragment by those same tags to send its
 * email, so the tags used in navigateTo and in submitSucceeded must stay in step.
 */
package com.renvotia.bundle.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvotia.bundle.R;
import com.renvotia.bundle.fragments.AboutFragment;
import com.renvotia.bundle.fragments.AdvertiseFragment;
import com.renvotia.bundle.fragments.MoveEmailFragment;
import com.renvotia.bundle.fragments.MoverSendMessageFragment;
import com.renvotia.bundle.interfaces.QuoteSubmitListener;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.Utils;

public class GreenBarActivity extends FragmentActivity implements View.OnClickListener {

    private LinearLayout toolBarBack;
    private TextView toolBarHeading;
    private String navigatedFrom;
    /**
     * Built near the end of onCreate, after navigateTo, so getQuoteSubmitListener returns null
     * until onCreate has run.
     */
    private QuoteSubmitListener mQuoteSubmitListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_bar);

        initUI();
        setListeners();
        navigateTo(savedInstanceState);

        mQuoteSubmitListener = new QuoteSubmitListener() {
            @Override
            public void submitSucceeded() {
                // Stores the value 1 rather than a running count, so any number of successes
                // leaves it at 1.
                Functions.savePreferences("quoteTimesSuccessfullySent", 1, getApplicationContext());
                // Looks fragments up by the tags used in navigateTo; the message fragment is
                // checked first and at most one branch runs, so one success sends at most one
                // email.
                MoverSendMessageFragment fragmentMoverSendMessage = (MoverSendMessageFragment) getFragmentManager().findFragmentByTag("MoverSendMessage");
                MoveEmailFragment fragmentMoveEmail = (MoveEmailFragment) getFragmentManager().findFragmentByTag("MoveEmail");

                if (fragmentMoverSendMessage != null) {
                    fragmentMoverSendMessage.getEmailGenerator().sendEmail();
                    getFragmentManager().popBackStack();
                } else if (fragmentMoveEmail != null) {
                    fragmentMoveEmail.getEmailGenerator().sendEmail();
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void submitFailed(String message) {
                // Failure only shows the message as a toast and leaves the fragments as they are.
                Utils.showToast(GreenBarActivity.this, message);
            }
        };
    }

    public QuoteSubmitListener getQuoteSubmitListener() {
        return mQuoteSubmitListener;
    }

    private void initUI() {
        toolBarBack = findViewById(R.id.toolBarBack);
        toolBarHeading = findViewById(R.id.toolBarHeading);
    }

    private void setListeners() {
        toolBarBack.setOnClickListener(this);
    }

    /**
     * Each branch sets the heading and adds exactly one fragment to frame_container under its own
     * tag; a re-created activity gets that fragment back from the saved state instead. Value
     * matching ignores case.
     */
    private void navigateTo(Bundle savedInstanceState) {
        // Requires extras carrying a NavigatedFrom string, because equalsIgnoreCase is called on
        // it directly below.
        Bundle bundle = getIntent().getExtras();
        navigatedFrom = bundle.getString("NavigatedFrom");

        // A value that matches none of the four branches leaves the heading unchanged and the
        // container empty.
        if (navigatedFrom.equalsIgnoreCase("CompanyFragment")) {
            // contact_mover is a format string filled with the company name, so the heading names
            // the mover being contacted.
            setToolBarHeading(getResources().getString(R.string.contact_mover, bundle.getString("CompanyName")));
            MoverSendMessageFragment moverSendMessageFragment = new MoverSendMessageFragment();
            // Copies the five company fields into the fragment arguments; getInt yields 0 when the
            // rating or review count is absent.
            Bundle b = new Bundle();
            b.putString("CompanyName", bundle.getString("CompanyName"));
            b.putString("CompanyLogoURL", bundle.getString("CompanyLogoURL"));
            b.putInt("CompanyRating", bundle.getInt("CompanyRating"));
            b.putInt("CompanyReviews", bundle.getInt("CompanyReviews"));
            b.putString("CompanyEmail", bundle.getString("CompanyEmail"));
            moverSendMessageFragment.setArguments(b);
            // The fragment is built on every create but added only on a fresh start; on
            // re-creation this new instance is dropped and the restored one under
            // "MoverSendMessage" stays in place.
            if (savedInstanceState == null)
                getFragmentManager().beginTransaction().add(R.id.frame_container, moverSendMessageFragment, "MoverSendMessage").commit();
        } else if (navigatedFrom.equalsIgnoreCase("EmailMyMoveInfo")) {
            setToolBarHeading(getResources().getString(R.string.text_email_move_info));
            MoveEmailFragment moveEmailFragment = new MoveEmailFragment();
            if (savedInstanceState == null)
                getFragmentManager().beginTransaction().add(R.id.frame_container, moveEmailFragment, "MoveEmail").commit();
        }
        else if (navigatedFrom.equalsIgnoreCase("About")) {
            setToolBarHeading(getResources().getString(R.string.filter_title_about));
            AboutFragment aboutFragment = new AboutFragment();
            if (savedInstanceState == null)
                getFragmentManager().beginTransaction().add(R.id.frame_container, aboutFragment, "About").commit();
        } else if (navigatedFrom.equalsIgnoreCase("Advertise")) {
            setToolBarHeading(getResources().getString(R.string.text_advertise));
            AdvertiseFragment advertiseFragment = new AdvertiseFragment();
            if (savedInstanceState == null)
                getFragmentManager().beginTransaction().add(R.id.frame_container, advertiseFragment, "Advertise").commit();
        }
    }

    private void setToolBarHeading(String heading) {
        toolBarHeading.setText(heading);
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard from the focused view before finishing, so it does not stay open
        // over the previous screen; when nothing has focus there is nothing to hide.
        if (v.getId() == R.id.toolBarBack) {
            View view = GreenBarActivity.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) GreenBarActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            finish();
        }
    }
}
