/*
 * Inflates the fragment_move_preferences_au layout and keeps a navigatedFrom string set by its
 * caller.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvotia.bundle.R;

public class MovePreferencesFragmentAU extends Fragment
{
	
	private String navigatedFrom;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.fragment_move_preferences_au, container, false);
		return view;
	}

	/**
	 * onCreateView does not use this value, so it can be set before or after the view exists.
	 */
	public void setNavigatedFrom(String navigatedFrom) {
		this.navigatedFrom = navigatedFrom;
	}

}
