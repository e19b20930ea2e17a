/*
 * Feeds a ListView from a fixed array of size strings and reuses recycled row views when the list
 * passes one in. The selected index is given once, to the constructor, and nothing here changes
 * it, so showing a different choice takes a new adapter. getView compares each row's index with
 * that value to choose the row's style.
 */
package com.renvotia.bundle.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvotia.bundle.R;

/**
 * Rows of the move size picker. Each row's textViewMoveSize holds the size text unchanged, since
 * the picker hands that text back as the chosen size. The selected row is green and checked;
 * -1 selects none.
 */
public class MoveSizesAdapter extends BaseAdapter {

    private String[] sizes;
    private Activity activity;
    private int selectedPosition;

    public MoveSizesAdapter(String[] sizes, Activity activity, int selectedPosition) {
        this.sizes = sizes;
        this.activity = activity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return sizes.length;
    }

    @Override
    public Object getItem(int position) {
        return sizes[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the array index, so it names a place in the list, not a particular size
        // string.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewItem = convertView;

        if (viewItem == null) {
            viewItem = activity.getLayoutInflater().inflate(R.layout.listview_move_size_item, parent, false);
        }

        TextView textViewMoveSize = (TextView) viewItem.findViewById(R.id.textViewMoveSize);
        ImageView imageViewMoveSizeCheck = (ImageView) viewItem.findViewById(R.id.imageViewMoveSizeCheck);

        textViewMoveSize.setText(sizes[position]);

        // Both branches set the color and the check, because a recycled view may still look like
        // the row it showed before. For example, with selectedPosition 2, a view reused from row 2
        // for row 5 is reset here to black text with the check hidden. INVISIBLE keeps the check's
        // space, so the text lines up on every row.
        if (position == selectedPosition) {
            textViewMoveSize.setTextColor(ContextCompat.getColor(activity, R.color.green));
            imageViewMoveSizeCheck.setVisibility(View.VISIBLE);
        } else {
            textViewMoveSize.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
            imageViewMoveSizeCheck.setVisibility(View.INVISIBLE);
        }

        return viewItem;
    }
}
