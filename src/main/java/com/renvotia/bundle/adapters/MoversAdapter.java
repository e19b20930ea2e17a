/*
 * Backs a ListView of moving companies, one uniform row per CompanyInfo, showing logo, name,
 * rating image and review count. getView reuses or inflates the row layout and binds it from the
 * list element. The logo either appears at once or arrives later through a download callback that
 * redraws the row only while that position is still visible.
 */
package com.renvotia.bundle.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.components.CompanyInfo;
import com.renvotia.bundle.utilities.ImageLoader;
import com.renvotia.bundle.utilities.LoadImageTask;

import java.util.ArrayList;

public class MoversAdapter extends BaseAdapter {

    @SuppressWarnings("unused")
    private ImageLoader imgLoader;
    private Context context;
    private ArrayList<CompanyInfo> list;
    /**
     * Logos indexed by row position, pre-filled with nulls so that set(position, ...) never runs
     * past the end.
     */
    private ArrayList<Drawable> listImages;

    @SuppressWarnings("UnnecessaryLocalVariable")
    public MoversAdapter(Context context, ArrayList<CompanyInfo> list) {
        this.context = context;
        this.list = list;

        listImages = new ArrayList<>();
        for (int i=0; i<list.size(); i++)
            listImages.add(null);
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
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        View view;

        if (convertView == null)
            view = LayoutInflater.from(context).inflate(R.layout.movers_listview_item, parent, false);
        else
            view = convertView;

        CompanyInfo company = list.get(position);

        ImageView imageViewCompany = (ImageView) view.findViewById(R.id.imageViewCompany);

        // A null or empty logo URL shows no_logo. Otherwise an image that is ready at once is
        // shown and cached, and without one the view is cleared so a recycled row does not keep
        // another company's logo.
        if (list.get(position).getCompanyLogoURL() != null && !list.get(position).getCompanyLogoURL().equalsIgnoreCase("")) {

            Drawable imageDrawable = LoadImageTask.laodImage(context, "movers", null, list.get(position).getCompanyLogoURL(),
                    new LoadImageTask.OnImageDownload() {
                        // Redraws only if the row is still on screen: with first visible position
                        // 4 and position 6, child index 2 receives the image.
                        @Override
                        public void onDownload(String url, Drawable image) {
                            if (image != null) {
                                listImages.set(position, image);
                                if (position >= ((ListView) parent).getFirstVisiblePosition() &&
                                        position <= ((ListView) parent).getLastVisiblePosition()) {
                                    final View myView = parent.getChildAt(position - ((ListView) parent).getFirstVisiblePosition());

                                    ImageView imageViewCompany = (ImageView) myView.findViewById(R.id.imageViewCompany);

                                    imageViewCompany.setImageDrawable(image);
                                }
                            }
                        }
                    });

            if (imageDrawable != null) {
                listImages.set(position, imageDrawable);
                imageViewCompany.setImageDrawable(imageDrawable);
            } else
                imageViewCompany.setImageDrawable(null);

        } else
            imageViewCompany.setImageResource(R.drawable.no_logo);

        ImageView imageViewRating = (ImageView) view.findViewById(R.id.imageViewRating);

        setRating(company.getCompanyRating(), imageViewRating);

        TextView textViewCompany = (TextView) view.findViewById(R.id.textViewCompany);
        textViewCompany.setText(company.getCompanyName());

        TextView textViewReviews = (TextView) view.findViewById(R.id.textViewReviews);

        // Zero reviews shows a dedicated label instead of a formatted count.
        if (company.getCompanyReviews() == 0)
            textViewReviews.setText(context.getResources().getString(R.string.text_no_reviews));
        else
            textViewReviews.setText(context.getResources().getString(R.string.text_reviews_count, company.getCompanyReviews()));

        return view;
    }

    /**
     * Only the values 0 to 5 match a case; any other rating leaves the ImageView's current image
     * unchanged.
     */
    private void setRating(int rating, ImageView imageView) {

        switch(rating) {

            case 0: {
                imageView.setImageResource(R.drawable.rating0);
                break;
            }

            case 1: {
                imageView.setImageResource(R.drawable.rating1);
                break;
            }

            case 2: {
                imageView.setImageResource(R.drawable.rating2);
                break;
            }

            case 3: {
                imageView.setImageResource(R.drawable.rating3);
                break;
            }

            case 4: {
                imageView.setImageResource(R.drawable.rating4);
                break;
            }

            case 5: {
                imageView.setImageResource(R.drawable.rating5);
                break;
            }
        }
    }
}
