/*
 * Shows a thank-you overlay with the star count from its arguments. A tap on the background or the
 * OK button closes it by popping the back stack. The "rated" flag is saved in onCreate, before any
 * view is built, so it is stored whatever the user taps afterwards. onCreateView finds the views
 * first, then wires the clicks and starts the fade, since both need those views.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.utilities.Functions;

/**
 * Thank-you overlay after a rating of one to four stars (argument "Rating"). Showing it stores
 * "rated", so the rating overlay does not come back.
 */
public class RatingLowerFragment extends Fragment implements View.OnClickListener {

    private View viewBackground;
    private TextView textViewRating;
    private Button buttonRatingOk;

    public RatingLowerFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savePreferences uses apply(), so the flag is written asynchronously. getActivity() is
        // set by the time onCreate runs.
        Functions.savePreferences("rated", true, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rating_lower, container, false);
        // setListeners and fadeIn both read fields that initUI assigns, so initUI must run first.
        initUI(rootView);
        setListeners();
        fadeIn();
        return rootView;
    }

    private void initUI(View rootView) {
        viewBackground = rootView.findViewById(R.id.viewBackground);
        textViewRating = (TextView) rootView.findViewById(R.id.textViewRating);
        buttonRatingOk = (Button) rootView.findViewById(R.id.buttonRatingOk);

        // getInt returns 0 for a missing key, so both no arguments and no "Rating" give 0. For
        // example, Rating=3 puts 3 into the format string.
        int rating = getArguments() != null ? getArguments().getInt("Rating") : 0;
        textViewRating.setText(getResources().getString(R.string.rating_lower_rated, rating));
    }

    private void setListeners() {
        // The dimmed background works as a close target as well as the button.
        viewBackground.setOnClickListener(this);
        buttonRatingOk.setOnClickListener(this);
    }

    private void fadeIn() {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        viewBackground.startAnimation(fadeIn);
    }

    @Override
    public void onClick(View v) {
        // Both ids fall through to the same pop, so either one closes the overlay.
        switch (v.getId()) {
            case R.id.viewBackground:
            case R.id.buttonRatingOk:
                getFragmentManager().popBackStack();
                break;
        }
    }
}
