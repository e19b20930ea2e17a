/*
 * Shows a five-star rating prompt whose background fades in, then reacts to a single tap. Stars
 * one to four light up the tapped star and all stars before it, pop the last back-stack entry and
 * add a follow-up fragment with the chosen count as its "Rating" argument. The fifth star pops the
 * same way and adds a separate fragment without arguments, while "remind me later" only pops.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import com.renvotia.bundle.R;

public class RatingFragment  extends Fragment implements View.OnClickListener{

    private View viewBackground;
    private ImageView imageViewStarFirst, imageVieStarSecond, imageViewStarThird, imageViewStarFourth, imageViewStarFifth;
    private Button buttonRemindMeLater;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public RatingFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rating, container, false);
        initUI(rootView);
        setListeners();
        fadeIn();
        return rootView;
    }

    private void initUI(View rootView){
        viewBackground = rootView.findViewById(R.id.viewBackground);
        imageViewStarFirst = (ImageView) rootView.findViewById(R.id.imageViewStarFirst);
        imageVieStarSecond = (ImageView) rootView.findViewById(R.id.imageViewStarSecond);
        imageViewStarThird = (ImageView) rootView.findViewById(R.id.imageViewStarThird);
        imageViewStarFourth = (ImageView) rootView.findViewById(R.id.imageViewStarFourth);
        imageViewStarFifth = (ImageView) rootView.findViewById(R.id.imageViewStarFifth);
        buttonRemindMeLater = (Button) rootView.findViewById(R.id.buttonRemindMeLater);
    }

    private void setListeners(){
        imageViewStarFirst.setOnClickListener(this);
        imageVieStarSecond.setOnClickListener(this);
        imageViewStarThird.setOnClickListener(this);
        imageViewStarFourth.setOnClickListener(this);
        imageViewStarFifth.setOnClickListener(this);
        buttonRemindMeLater.setOnClickListener(this);
    }

    /**
     * Alpha goes from 0 to 1 over 1000 ms, slowing toward the end; setAnimation attaches it so it
     * plays when the view is next drawn.
     */
    private void fadeIn(){
        Animation animation = new AlphaAnimation(0f, 1);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(1000);
        viewBackground.setAnimation(animation);
    }

    /**
     * The rating is passed under the key "Rating"; the fragment is added on top and put on the
     * back stack, so Back removes it.
     */
    private void navigateToRatingLowerFragment(int rating){
        RatingLowerFragment ratingLowerFragment = new RatingLowerFragment();
        Bundle args = new Bundle();
        args.putInt("Rating", rating);
        ratingLowerFragment.setArguments(args);
        getFragmentManager().beginTransaction().add(R.id.frame_container, ratingLowerFragment, "RatingLower").addToBackStack(null).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageViewStarFirst:
                // popBackStack is asynchronous, so the pop and the commit in
                // navigateToRatingLowerFragment are both queued and run in that order.
                imageViewStarFirst.setImageResource(R.drawable.star_selected);
                getFragmentManager().popBackStack();
                navigateToRatingLowerFragment(1);
                break;
            case R.id.imageViewStarSecond:
                imageViewStarFirst.setImageResource(R.drawable.star_selected);
                imageVieStarSecond.setImageResource(R.drawable.star_selected);
                getFragmentManager().popBackStack();
                navigateToRatingLowerFragment(2);
                break;
            case R.id.imageViewStarThird:
                imageViewStarFirst.setImageResource(R.drawable.star_selected);
                imageVieStarSecond.setImageResource(R.drawable.star_selected);
                imageViewStarThird.setImageResource(R.drawable.star_selected);
                getFragmentManager().popBackStack();
                navigateToRatingLowerFragment(3);
                break;
            case R.id.imageViewStarFourth:
                imageViewStarFirst.setImageResource(R.drawable.star_selected);
                imageVieStarSecond.setImageResource(R.drawable.star_selected);
                imageViewStarThird.setImageResource(R.drawable.star_selected);
                imageViewStarFourth.setImageResource(R.drawable.star_selected);
                getFragmentManager().popBackStack();
                navigateToRatingLowerFragment(4);
                break;
            // No stars are highlighted here and no rating argument is passed, since the fifth star
            // goes to its own fragment.
            case R.id.imageViewStarFifth:
                getFragmentManager().popBackStack();
                RatingMaximumFragment ratingMaximumFragment = new RatingMaximumFragment();
                getFragmentManager().beginTransaction().add(R.id.frame_container, ratingMaximumFragment, "RatingMaximum").addToBackStack(null).commit();
                break;
            // Only dismisses, by popping the last back-stack entry; no other fragment is added.
            case R.id.buttonRemindMeLater:
                getFragmentManager().popBackStack();
                break;
        }
    }
}
