/*
 * Shows a list of states to pick from. A click hands the chosen index to the fragment tagged
 * "MovePreferences" when this screen was opened from move preferences or the quote screen, then
 * pops this fragment off the back stack. The caller sets the origin with setNavigatedFrom, and it
 * is kept across recreation through the saved state.
 */
package com.renvotia.bundle.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.adapters.StatesAdapter;
import com.renvotia.bundle.utilities.Utils;

public class StatesFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	private ListView listViewStates;
	private ImageView imageViewClose;
	private String navigatedFrom;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored origin is used only when the fragment is recreated; otherwise
		// setNavigatedFrom supplies it.
		if (savedInstanceState != null)
			navigatedFrom = savedInstanceState.getString("navigatedFrom");
		hideKeyboard(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_states, container, false);

		initUI(v);
		
		setListeners();
		
		return v;
	}

	/*
	 * Initialize UI Components
	 */
	private void initUI(View v){
		listViewStates = (ListView)v.findViewById(R.id.listViewStates);
		// Row positions follow the order of Utils.getArrStates, and onItemClick passes that index
		// on unchanged.
		StatesAdapter adapter = new StatesAdapter(Utils.getArrStates(), getActivity());
		listViewStates.setAdapter(adapter);
		
		imageViewClose = (ImageView)v.findViewById(R.id.imageViewClose);
	}
	
	/*
	 * Set Listeners
	 */
	private void setListeners(){
		imageViewClose.setOnClickListener(this);
		listViewStates.setOnItemClickListener(this);
	}
	
	public void setNavigatedFrom(String from){
		navigatedFrom = from;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("navigatedFrom", navigatedFrom);
	}
	
	/*
	 * Hide soft keyboard
	 */
	private void hideKeyboard(Activity activity) {
		InputMethodManager inputManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		View v = activity.getCurrentFocus();

		if (v == null)
			v = new View(activity);

		inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//Hide Fragment
		case R.id.imageViewClose:
			getFragmentManager().popBackStack();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// navigatedFrom must be set before any click, because equalsIgnoreCase is called on it
		// directly. Both origins deliver the position to the same fragment tag.
		if(navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("QuoteFragment")){
			MovePreferencesFragment fragment = (MovePreferencesFragment) getFragmentManager().findFragmentByTag("MovePreferences");
			fragment.setState(position);
		}
		
		// Every click closes this screen, whatever its origin.
		getFragmentManager().popBackStack();
	}
}
