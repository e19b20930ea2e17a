/*
 * Shows the confirmation screen after a quote has been sent. Its heading and description texts
 * come from shared preferences when stored values are non-empty; otherwise the layout's own text
 * stays. Each of the three actions logs an analytics event. One reopens the room list inside
 * WhiteBarActivity, one finishes the host and opens GreenBarActivity for emailing, and one just
 * finishes the host.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;

public class SuccessfullySentQuoteFragment extends Fragment implements View.OnClickListener{
	private RenvoTia application;
	private SharedPreferences sharedPreferences;
	private RelativeLayout relativeLayoutUpdateInventory, relativeLayoutEmailInventory, relativeLayoutBackToHomeScreen;
	private TextView  textViewHeading, textViewDescription1, textViewDescription2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (RenvoTia) getActivity().getApplication();
		// Preference file read by setLabels for the optional label overrides.
		sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View v =  inflater.inflate(R.layout.fragment_successfully_sent_quote, container, false);
		
		initUI(v);
		setLabels();
		setListeners();

		// Records a screen view in Firebase Analytics each time the view is created.
		RenvoTia.getInstance().mFirebaseAnalytics.setCurrentScreen(getActivity(), "SuccessPage - View", "SuccessPage - View");
		
		return v;
	}
	
	/*
	 * Initialize UI Components
	 */
	private void initUI(View v){
		relativeLayoutUpdateInventory = (RelativeLayout) v.findViewById(R.id.relativeLayoutUpdateInventory);
		relativeLayoutEmailInventory = (RelativeLayout) v.findViewById(R.id.relativeLayoutEmailInventory);
		relativeLayoutBackToHomeScreen = (RelativeLayout) v.findViewById(R.id.relativeLayoutBackToHomeScreen);
		
		textViewHeading = (TextView) v.findViewById(R.id.textViewHeading);
		textViewDescription1 = (TextView) v.findViewById(R.id.textViewDescription1);
		textViewDescription2 = (TextView) v.findViewById(R.id.textViewDescription2);
		
	}
	
	/*
	 * Set Labels
	 */
	private void setLabels(){
		// The empty default means a missing key and an empty stored value both leave the layout
		// text in place.
		if(!TextUtils.isEmpty(sharedPreferences.getString("getquotescreen_thankyou_heading", ""))){
			textViewHeading.setText(sharedPreferences.getString("getquotescreen_thankyou_heading", ""));
		}
		if(!TextUtils.isEmpty(sharedPreferences.getString("getquotescreen_thankyou_description_text_line1", ""))){
			textViewDescription1.setText(sharedPreferences.getString("getquotescreen_thankyou_description_text_line1", ""));
		}
		if(!TextUtils.isEmpty(sharedPreferences.getString("getquotescreen_thankyou_description_text_line2", ""))){
			textViewDescription2.setText(sharedPreferences.getString("getquotescreen_thankyou_description_text_line2", ""));
		}
	}
	
	/*
	 * Set Listeners
	 */
	private void setListeners(){
		relativeLayoutUpdateInventory.setOnClickListener(this);
		relativeLayoutEmailInventory.setOnClickListener(this);
		relativeLayoutBackToHomeScreen.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//Go to inventory screen
		case R.id.relativeLayoutUpdateInventory:
			RenvoTia.getInstance().trackEvent("UpdateInventory - Click");
			// This branch needs the host to be WhiteBarActivity. The origin flag is set before the
			// fragment swap.
			WhiteBarActivity activity = (WhiteBarActivity) getActivity();
			activity.navigatedFrom = "HomeInventory";
			// Popping with a null name and the inclusive flag clears the whole back stack, so the
			// rooms list replaces the container's content with no earlier screens left beneath it.
			getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
			getFragmentManager().beginTransaction().replace(R.id.frame_container, new RoomsFragmentNew(),"RoomList").commit();
			((WhiteBarActivity) getActivity()).setToolBarHeading(getResources().getString(R.string.title_inventory));
			((WhiteBarActivity) getActivity()).setToolBarButtonVisibility(View.VISIBLE);
			break;
		//Go to email screen
		case R.id.relativeLayoutEmailInventory:
			RenvoTia.getInstance().trackEvent("EmailInventory - Click");
			// The current activity is finished, and GreenBarActivity is started with the
			// "NavigatedFrom" extra set to "EmailMyMoveInfo".
			getActivity().finish();
			
			Intent intent = new Intent(getActivity(), GreenBarActivity.class);
			intent.putExtra("NavigatedFrom", "EmailMyMoveInfo");
			startActivity(intent);
			break;
		//Go to home screen
		case R.id.relativeLayoutBackToHomeScreen:
			RenvoTia.getInstance().trackEvent("BackToHome - Click");
			// Only finishes the host activity; no new screen is started here.
			getActivity().finish();
			break;
		}
	}
	
}
