/*
 * Shows an overlay listing notification actions, with a fading background and a close button that
 * pops it off the back stack. setListActions must be called before the view is created, because
 * initUI hands the list to the adapter at that moment.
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
import android.widget.ListView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.adapters.TimelineActionsAdapter;
import com.renvotia.bundle.components.NotificationAction;

import java.util.ArrayList;

public class TimelineActionsFragment extends Fragment implements View.OnClickListener {

	private ImageView imageViewClose;
	private View viewBackground;
	private ListView listViewActions;
	/**
	 * Held only in memory and not written to saved state; it comes solely from setListActions.
	 */
	private ArrayList<NotificationAction> listActions;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_timeline_actions, container, false);

		initUI(v);
		
		setListeners();
		
		fadeIn();
		
		return v;
	}

	/*
	 * Initialize UI Components
	 */
	private void initUI(View v){
		viewBackground = v.findViewById(R.id.viewBackground);
		imageViewClose = (ImageView)v.findViewById(R.id.imageViewClose);
		listViewActions = (ListView)v.findViewById(R.id.listViewActions);
		// The adapter gets the list reference current at view creation; a later setListActions
		// call does not reach this adapter.
		TimelineActionsAdapter adapter = new TimelineActionsAdapter(getActivity(), listActions);
		listViewActions.setAdapter(adapter);
	}
	
	/*
	 * Set Listeners
	 */
	private void setListeners(){
		imageViewClose.setOnClickListener(this);
	}
	
	private void fadeIn() {
        // Fades only the background view from transparent to opaque over 500 ms, slowing toward
        // the end.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f ) ;
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500) ;
        viewBackground.startAnimation(fadeIn);
    }
	
	public void setListActions(ArrayList<NotificationAction> listActions){
		this.listActions = listActions;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageViewClose:
			// Closing removes the top back-stack entry, the one holding this overlay.
			getFragmentManager().popBackStack();
			break;
		}
	}

}
