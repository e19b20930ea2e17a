/*
 * Shows an overlay for one contact entry of a company: the label names the company, the text shows
 * the contact value and an icon matches the contact type. Company details are read from the
 * arguments in onCreate, and the contact type and value in fillDialog. Tapping the contact dials a
 * phone number, opens the website in a WebFragment or starts an email. Contact this mover opens
 * GreenBarActivity with the company details, and the close icon or background pops the overlay.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.Utils;

public class ContactMoverFragment extends Fragment implements View.OnClickListener {

    private View viewBackground;
    private ImageView imageViewClose, imageViewContact;
    private TextView textViewLabel, textViewContact;
    private LinearLayout linearLayoutContact, linearLayoutContactThisMover;
    /**
     * contactType is set in fillDialog and switched on in onClick and setImage; a switch on a null
     * String throws, so the arguments must hold contactType.
     */
    private String contactType, companyName, companyEmail, companyLogoURL;
    private int companyReviews, companyRating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must not be null here. Missing int keys read as 0 and missing string keys
        // as null, and these values are only passed on to GreenBarActivity.
        Bundle bundle = getArguments();
        companyName = bundle.getString("companyName");
        companyLogoURL = bundle.getString("companyLogoURL");
        companyReviews = bundle.getInt("companyReviews");
        companyRating = bundle.getInt("companyRating");
        companyEmail = bundle.getString("companyEmail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_mover, container, false);

        initUI(view);
        setListeners();
        fadeIn();
        // fillDialog writes into the views, so it must follow initUI.
        fillDialog();

        return view;
    }

    private void initUI(View view) {
        viewBackground = view.findViewById(R.id.viewBackground);
        imageViewClose = view.findViewById(R.id.imageViewClose);
        textViewLabel = view.findViewById(R.id.textViewLabel);

        imageViewContact = view.findViewById(R.id.imageViewContact);
        textViewContact = view.findViewById(R.id.textViewContact);
        linearLayoutContact = view.findViewById(R.id.linearLayoutContact);
        linearLayoutContactThisMover = view.findViewById(R.id.linearLayoutContactThisMover);
    }

    private void setListeners() {
        imageViewClose.setOnClickListener(this);
        linearLayoutContact.setOnClickListener(this);
        linearLayoutContactThisMover.setOnClickListener(this);
        viewBackground.setOnClickListener(this);
    }

    private void fillDialog() {
        Bundle bundle = getArguments();
        // This local companyName shadows the field but reads the same key, so the label matches
        // what is later sent to GreenBarActivity.
        String companyName = bundle.getString("companyName");
        contactType = bundle.getString("contactType");

        String contact = bundle.getString("contact");

        textViewLabel.setText(getResources().getString(R.string.contact_mover, companyName));
        textViewContact.setText(contact);
        setImage(contactType);
    }

    private void setImage(String contactType) {
        // An unmatched type keeps whatever image the layout sets.
        switch (contactType) {
            case "stationaryPhone":
                imageViewContact.setImageResource(R.drawable.free_phone);
                break;
            case "mobilePhone":
                imageViewContact.setImageResource(R.drawable.phone);
                break;
            case "website":
                imageViewContact.setImageResource(R.drawable.website);
                break;
            case "email":
                imageViewContact.setImageResource(R.drawable.email);
                break;
        }
    }

    private void fadeIn() {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        viewBackground.startAnimation(fadeIn);
    }

    /**
     * Pops the overlay only when the 100 ms fade ends, through onAnimationEnd, so the fade is seen
     * before removal.
     */
    private void fadeOut() {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(100);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getFragmentManager().popBackStack();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewBackground.startAnimation(fadeOut);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayoutContact:

                switch (contactType) {
                    case "stationaryPhone":
                        Intent stationaryPhoneIntent = new Intent(Intent.ACTION_DIAL);
                        stationaryPhoneIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        // ACTION_DIAL opens a dialer with the number filled in but does not place
                        // the call; the number is the shown text, which came from the contact
                        // argument.
                        stationaryPhoneIntent.setData(Uri.parse("tel:" + textViewContact.getText()));
                        stationaryPhoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(stationaryPhoneIntent, "Call using: "));
                        break;
                    // Mobile numbers take the same path as the free phone; only the icon chosen in
                    // setImage differs.
                    case "mobilePhone":
                        Intent mobilePhoneIntent = new Intent(Intent.ACTION_DIAL);
                        mobilePhoneIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        mobilePhoneIntent.setData(Uri.parse("tel:" + textViewContact.getText()));
                        mobilePhoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(mobilePhoneIntent, "Call using: "));
                        break;
                    case "website":
                        // Without a connection only a toast is shown and the overlay stays open.
                        if(Utils.haveInternetAccess(getActivity())) {
                            // The address is saved under urlLastOpened before the web page opens.
                            Functions.savePreferences("urlLastOpened", textViewContact.getText().toString(), getActivity());
                            // The pop is queued ahead of the add below, so it is carried out first
                            // and the WebFragment is then added under the back-stack name WebView.
                            getFragmentManager().popBackStack();

                            WebFragment webFragment = new WebFragment();
                            webFragment.setURL(textViewContact.getText().toString());
                            getActivity().getFragmentManager().beginTransaction()
                                    .add(R.id.frame_container, webFragment,"WebView")
                                    .addToBackStack("WebView")
                                    .commit();
                        } else {
                            Utils.showToast(getActivity(), "No internet connection");
                        }
                        break;
                    case "email":
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // EXTRA_EMAIL takes an array of addresses; here it holds the single
                        // address shown, and no subject or body is set.
                        emailIntent.setType("plain/text");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{textViewContact.getText().toString()});
                        getActivity().startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        break;
                }

                break;
            case R.id.linearLayoutContactThisMover:
                // The overlay is popped first so it is gone when the user comes back from
                // GreenBarActivity. The extras carry the company details under capitalised keys,
                // with NavigatedFrom set to CompanyFragment.
                getFragmentManager().popBackStack();
                Intent intent = new Intent(getActivity(), GreenBarActivity.class);
                intent.putExtra("NavigatedFrom", "CompanyFragment");
                intent.putExtra("CompanyName", companyName);
                intent.putExtra("CompanyLogoURL", companyLogoURL);
                intent.putExtra("CompanyReviews", companyReviews);
                intent.putExtra("CompanyRating", companyRating);
                intent.putExtra("CompanyEmail", companyEmail);
                startActivity(intent);
                break;
            case R.id.imageViewClose:
            // The close icon and the background both pop the overlay at once, with no fade.
            case R.id.viewBackground:
                getFragmentManager().popBackStack();
                break;
        }
    }
}
