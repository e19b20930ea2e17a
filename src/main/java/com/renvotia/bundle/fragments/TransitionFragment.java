/*
 * Shows a full background with a green-tinted spinning progress bar and fades the background in
 * over one second; it keeps no state beyond its two views.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.renvotia.bundle.R;

public class TransitionFragment extends Fragment
{
    private View viewBackGround;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Set the background and fade it in.
        View view = inflater.inflate(R.layout.fragment_transition, container, false);

        initUI(view);

        fadeIn();

        return view;
    }

    private void initUI(View view)
    {
        viewBackGround = view.findViewById(R.id.viewBackground);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // SRC_IN recolors the spinner's drawable to green while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.green), android.graphics.PorterDuff.Mode.SRC_IN);

    }

    private void fadeIn()
    {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(1000);
        // setAnimation attaches without starting; with no start time set, the fade runs from the
        // view's first drawn frame.
        viewBackGround.setAnimation(alphaAnimation);
    }


}
