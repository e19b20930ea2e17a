/*
 * Adapter for a review list whose first row is a company-info header and whose other rows show
 * either a review layout or a placeholder for hidden reviews. getItemViewType picks one of three
 * row kinds, and getView inflates the matching layout. Each new row is tagged with a holder of its
 * kind, so a recycled row can be recognized by its tag.
 */
package com.renvotia.bundle.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvotia.bundle.R;
import com.renvotia.bundle.components.ReviewInfo;

import java.util.ArrayList;

public class ReviewsAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    Activity activity;
    ArrayList<ReviewInfo> reviews;

    public ReviewsAdapter(Activity context, ArrayList<ReviewInfo> reviews) {
        this.activity = context;
        // Copies the incoming list, so later adds or removes on the caller's list do not reach
        // this adapter; the ReviewInfo objects themselves are shared.
        this.reviews = new ArrayList<ReviewInfo>(reviews);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public ReviewInfo getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three values returned by getItemViewType, so ListView only hands back a
        // convertView inflated for the same type and the holder casts in getView hold.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, even when that entry is marked hidden.
        if (position == 0) {
            return 0;
        } else if (reviews.get(position).isHidden()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup vg;
        ReviewInfo info = reviews.get(position);
        // Each branch reuses convertView when present; otherwise it inflates its layout without
        // attaching it to parent and stores a fresh holder as the tag.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                if (convertView == null) {
                    vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.list_company_info, null);
                    InfoHolder holder = new InfoHolder();
                    vg.setTag(holder);
                } else {
                    vg = (ViewGroup) convertView;
                    InfoHolder holder = (InfoHolder) vg.getTag();
                }
                break;
            case 1:
                if (convertView == null) {
                    vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.row_null, null);
                    HiddenHolder holder = new HiddenHolder();
                    vg.setTag(holder);
                } else {
                    vg = (ViewGroup) convertView;
                    HiddenHolder holder = (HiddenHolder) vg.getTag();
                }
                break;
            default:
                if (convertView == null) {
                    vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_comment, null);
                    ReviewHolder holder = new ReviewHolder();
                    vg.setTag(holder);
                } else {
                    vg = (ViewGroup) convertView;
                    ReviewHolder holder = (ReviewHolder) vg.getTag();
                }
        }
        return vg;
    }

    /**
     * Holders carry no fields; they only mark a view by row kind.
     */
    static class InfoHolder {
    }

    static class ReviewHolder {
    }

    static class HiddenHolder {
    }

}
