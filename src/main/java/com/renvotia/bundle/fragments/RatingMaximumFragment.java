/*
 * Shows a thank-you overlay after the top rating, with three taps: rate in the store, close, or
 * tap the background. Each one pops the back stack. "rated" is saved in onCreate, before any view
 * exists, so even an overlay dismissed at once counts as rated. onCreateView finds the views, then
 * wires the clicks and starts the half-second background fade, since both need the views found
 * first.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import com.renvotia.bundle.R;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.Utils;

/**
 * Thank-you overlay after a five-star rating, offering the app's store page. Showing it stores
 * "rated", so the rating overlay does not come back.
 */
public class RatingMaximumFragment extends Fragment implements View.OnClickListener {

    private View viewBackground;
    private Button buttonRateInStore, buttonRatingClose;

    public RatingMaximumFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Functions.savePreferences writes with apply(), so this does not block the main thread.
        Functions.savePreferences("rated", true, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rating_maximum, container, false);
        initUI(rootView);
        setListeners();
        // fadeIn animates viewBackground alone, taking alpha from 0 to 1 over 500 ms.
        fadeIn();
        return rootView;
    }

    private void initUI(View rootView) {
        viewBackground = rootView.findViewById(R.id.viewBackground);
        buttonRateInStore = (Button) rootView.findViewById(R.id.buttonRateInStore);
        buttonRatingClose = (Button) rootView.findViewById(R.id.buttonRatingClose);
    }

    private void setListeners() {
        viewBackground.setOnClickListener(this);
        buttonRateInStore.setOnClickListener(this);
        buttonRatingClose.setOnClickListener(this);
    }

    private void fadeIn() {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        viewBackground.startAnimation(fadeIn);
    }

    private void openStorePage() {
        // The market: scheme targets the app's own store page. startActivity throws
        // ActivityNotFoundException when no installed app handles that scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renvotia.bundle"));
        try {
            // The exception is caught, so the rating_no_store string is passed to Utils.showToast
            // instead and the caller goes on to close the overlay.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app on the device.
            Utils.showToast(getActivity(), getResources().getString(R.string.rating_no_store));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonRateInStore:
                // The store is opened first and the overlay is popped afterwards. Coming back then
                // shows the screen below, whether or not the store opened.
                openStorePage();
                getFragmentManager().popBackStack();
                break;
            // A tap on the background is handled as a close, the same as the close button.
            case R.id.viewBackground:
            case R.id.buttonRatingClose:
                getFragmentManager().popBackStack();
                break;
        }
    }
}
