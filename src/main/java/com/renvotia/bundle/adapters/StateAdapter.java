/*
 * Spinner adapter for states. The closed spinner shows only the abbreviation of the selected
 * state, while each dropdown row shows abbreviation and full name. In the dropdown, the entry at
 * position 0 is replaced by an invisible zero-height view, so it can serve as the initial
 * selection without being pickable. Both view methods inflate a new row on every call rather than
 * reusing convertView.
 */
package com.renvotia.bundle.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.components.StateInfo;

import java.util.ArrayList;

/*******************************************************************************
 * Adapter class for State Spinner.
 ******************************************************************************/

public class StateAdapter extends ArrayAdapter<StateInfo> {

	private Activity context;
	ArrayList<StateInfo> data = null;
	/**
	 * Overwritten on each dropdown bind with that row's state, so it holds only the most recently
	 * bound entry.
	 */
	StateInfo state = null;
	int selected=0;
	private LayoutInflater inflater;

	public StateAdapter(Activity context, int layoutResourceId,
			ArrayList<StateInfo> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		inflater = ( LayoutInflater ) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on each call; the incoming convertView is not reused.
        convertView = context.getLayoutInflater().inflate(R.layout.spinner_state, parent, false);

		TextView textView = ( TextView ) convertView.findViewById(R.id.text_abbr);

		String text = data.get(position).getStateAbbr();

		textView.setTextSize(18);
		if ( textView != null ) {
			textView.setText(text);
		}
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	public View getCustomView(int position, View row, ViewGroup parent) {

        row = inflater.inflate(R.layout.spinner_state_row, parent, false);

        state = data.get(position);

        TextView textView_abbr = ( TextView ) row.findViewById(R.id.text_state_abbr);
		TextView textView_name = ( TextView ) row.findViewById(R.id.text_state_name);


		// The first entry is swapped for a gone, zero-height TextView, which hides it from the
		// dropdown while leaving the other positions unchanged.
		if (position == 0) {
            TextView tv = new TextView(getContext());
            row = tv;
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
		} else {
			// Set values for the visible textviews
            textView_abbr.setText(state.getStateAbbr());
			textView_name.setText(state.getStateName());

		}

        // Turns off the dropdown list's scrollbar; this runs again for every row bound.
        parent.setVerticalScrollBarEnabled( false );
        return row;
	}
}
