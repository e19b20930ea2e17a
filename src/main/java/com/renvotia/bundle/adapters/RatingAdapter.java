/*
 * Adapter that renders a fixed five-row list of rating bars. Each row shows a rating's type and
 * value, plus a bar view whose width is that value's share of ratingCount, applied to the screen
 * width less a fixed 150dp. Row layouts are reused from convertView when one is given, but the
 * bar's layout params are rebuilt on every bind.
 */
package com.renvotia.bundle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvotia.bundle.Models.CompanyReviewItems.Rating;
import com.renvotia.bundle.R;

import java.util.ArrayList;

public class RatingAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Rating> list;
    /**
     * Divisor for every bar width; a rating value equal to ratingCount spans the full available
     * width.
     */
    private int ratingCount;
    /**
     * Screen density captured once and used to turn the dp constants below into pixels.
     */
    private float density;

    public RatingAdapter(Context context, int ratingCount, ArrayList<Rating> list){
        this.context = context;
        this.ratingCount = ratingCount;
        this.list = list;
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewItem = convertView;

        if (viewItem == null) {
            viewItem = LayoutInflater.from(context).inflate(R.layout.rating_listview_item, parent, false);
        }

        TextView textViewRatingType = (TextView) viewItem.findViewById(R.id.textViewRatingType);

        View viewRating = viewItem.findViewById(R.id.viewRating);

        TextView textViewRatingValue = (TextView) viewItem.findViewById(R.id.textViewRatingValue);

        Rating rating = list.get(position);

        textViewRatingType.setText(rating.getRatingType());
        textViewRatingValue.setText(String.valueOf(rating.getRatingValue()));


        RelativeLayout.LayoutParams RateViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // A zero value gets a zero-width bar; this branch also resets a recycled row that
        // previously showed a wider bar.
        if(rating.getRatingValue()!= 0 ){
            // The cast happens before the division, so the share keeps its fraction: value 4 with
            // ratingCount 10 gives 0.4.
            double percentage = (double)rating.getRatingValue()/ratingCount;
            int width = context.getResources().getDisplayMetrics().widthPixels;

            // On a 1080px-wide screen at density 2 with share 0.4, the width is (1080 - 300) * 0.4
            // = 312px and the height is 40px.
            RateViewLayoutParams.width = (int) ((width - 150 * density) * percentage);
            RateViewLayoutParams.height = (int) (20 * density);

            //View margin left
            RateViewLayoutParams.setMarginStart((int) (100 * density));
            RateViewLayoutParams.setMargins((int) (100 * density), (int) (5 * density),0,0);

            viewRating.setLayoutParams(RateViewLayoutParams);
        }else{
            RateViewLayoutParams.width = 0;
            viewRating.setLayoutParams(RateViewLayoutParams);
        }


        return viewItem;
    }

    @Override
    public int getCount() {
        // The row count is fixed at five whatever the list size, so list needs at least five
        // entries for every row to bind.
        return 5;
    }
}
