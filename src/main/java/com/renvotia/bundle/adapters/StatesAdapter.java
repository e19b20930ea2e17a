/*
 * Adapts a list of StateInfo for a ListView. getCount and getItem read the given list directly; it
 * is kept, not copied. getView inflates a row only when no recycled view is passed in, then writes
 * that position's abbreviation and name into the row.
 */
package com.renvotia.bundle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.components.StateInfo;

import java.util.ArrayList;

/**
 * Rows of the state picker list: abbreviation and name, one row for every state, so a row's
 * position is its index in the given list.
 */
public class StatesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<StateInfo> list;

    public StatesAdapter(ArrayList<StateInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it follows the row's index in the list and not the state
        // it shows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewItem = convertView;

        if (viewItem == null) {
            viewItem = LayoutInflater.from(context).inflate(R.layout.listview_states_item, parent, false);
        }

        TextView textViewStateAbbr = (TextView) viewItem.findViewById(R.id.textViewStateAbbr);
        TextView textViewStateName = (TextView) viewItem.findViewById(R.id.textViewStateName);

        // Both texts are set on every call, so a recycled row never keeps the previous state's
        // abbreviation or name.
        StateInfo state = list.get(position);
        textViewStateAbbr.setText(state.getStateAbbr());
        textViewStateName.setText(state.getStateName());

        return viewItem;
    }
}
