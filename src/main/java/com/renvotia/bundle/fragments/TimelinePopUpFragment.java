/*
 * Shows a full-screen pop-up that lets the user choose one of three move types for the timeline.
 * onCreateView inflates the layout, finds the close button and the three option rows, fades the
 * background in and only then attaches this fragment as click listener, since the views must be
 * found first. Close only removes the pop-up. Each option removes it, stores 1, 2 or 3 under
 * "timeLineMoveType" and asks the host, which must be a HomeActivity, to open the timeline for
 * that type. The stored value is what TimelineFragment reads when it is built with type 0.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.utilities.Functions;

public class TimelinePopUpFragment extends Fragment implements View.OnClickListener {

    private View viewBackground;
    private ImageView imageViewClose;
    private LinearLayout linearLayoutMovingCompany;
    private LinearLayout linearLayoutMovingOnYourOwn;
    private LinearLayout linearLayoutMovingContainer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Set a screen with a pop up.
        View view = inflater.inflate(R.layout.fragment_timeline_pop_up, container, false);

        initUI(view);

        // Fade in background.
        fadeIn();

        setListeners();

        return view;
    }

    private void initUI(View view)
    {
        viewBackground = view.findViewById(R.id.viewBackground);

        imageViewClose = (ImageView) view.findViewById(R.id.imageViewClose);

        linearLayoutMovingCompany = (LinearLayout) view.findViewById(R.id.linearMovingCompany);

        linearLayoutMovingOnYourOwn = (LinearLayout) view.findViewById(R.id.linearMovingOnYourOwn);

        linearLayoutMovingContainer = (LinearLayout) view.findViewById(R.id.linearMovingContainer);


    }

    private void setListeners()
    {
        imageViewClose.setOnClickListener(this);
        linearLayoutMovingCompany.setOnClickListener(this);
        linearLayoutMovingOnYourOwn.setOnClickListener(this);
        linearLayoutMovingContainer.setOnClickListener(this);
    }

    private void fadeIn()
    {
        // Alpha goes from 0, fully transparent, to 1, fully opaque, over 500 ms, slowing near the
        // end; startAnimation runs it at once.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500);
        viewBackground.startAnimation(alphaAnimation);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            // Closing saves nothing and leaves the current screen as it was.
            case R.id.imageViewClose:

                getFragmentManager().popBackStack();
                break;

            case R.id.linearMovingCompany:

                // popBackStack only queues the pop, so getActivity() still returns the host in the
                // calls that follow in each case.
                getFragmentManager().popBackStack();
                Functions.savePreferences("timeLineMoveType", 1, getActivity());
                ((HomeActivity) getActivity()).callTimelineFragment(1);
                break;

            case R.id.linearMovingOnYourOwn:

                getFragmentManager().popBackStack();
                Functions.savePreferences("timeLineMoveType", 2, getActivity());
                ((HomeActivity) getActivity()).callTimelineFragment(2);
                break;

            case R.id.linearMovingContainer:

                getFragmentManager().popBackStack();
                Functions.savePreferences("timeLineMoveType", 3, getActivity());
                ((HomeActivity) getActivity()).callTimelineFragment(3);
                break;

            // Clicks from any other view do nothing.
            default:
                break;
        }
    }
}
