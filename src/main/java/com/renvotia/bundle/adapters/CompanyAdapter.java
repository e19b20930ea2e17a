/*
 * Feeds a ListView of mixed company-profile rows (a header, contact lines, an overall rating
 * block, customer reviews and a closing quote button), choosing each row's layout from the runtime
 * type of its list element. getItemViewType maps the element to one of five types, and getView
 * inflates or reuses the matching layout, binds the element and wires clicks. Those clicks push
 * fragments through the activity's FragmentManager or start another activity. The company name,
 * logo URL, review count, rating and email given to the constructor are shared by the contact
 * click handler and by ReviewGetter. ReviewGetter fetches one review as JSON off the main thread
 * and then shows it in a ReviewFragment. Images either appear at once or arrive later through
 * download callbacks, which redraw the row only while it is still on screen.
 */
package com.renvotia.bundle.adapters;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotia.bundle.Models.CompanyReviewItems.CompanyContact;
import com.renvotia.bundle.Models.CompanyReviewItems.CompanyHeader;
import com.renvotia.bundle.Models.CompanyReviewItems.CompanyOverallInfo;
import com.renvotia.bundle.Models.CompanyReviewItems.CompanyReview;
import com.renvotia.bundle.Models.CompanyReviewItems.Rating;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.fragments.ContactMoverFragment;
import com.renvotia.bundle.fragments.QuoteFragment;
import com.renvotia.bundle.fragments.ReviewFragment;
import com.renvotia.bundle.utilities.LoadImageTask;
import com.renvotia.bundle.utilities.LoadRoundedImageTask2;

import fr.tkeunebr.gravatar.Gravatar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("FieldCanBeLocal")
public class CompanyAdapter extends BaseAdapter {

    private Context context;
    /**
     * Heterogeneous rows; the class of each element decides its view type in getItemViewType.
     */
    private List<Object> list;
    /**
     * Downloaded images indexed by row position, parallel to list.
     */
    private ArrayList<Drawable> listImages;

    /**
     * Taken from the hosting Activity; every fragment transaction in this adapter goes through it.
     */
    private FragmentManager fragmentManager;

    private String companyName;
    private String companyLogoURL;
    private int companyReviews;
    private int companyRating;
    private String companyEmail;

    /**
     * Screen density used to turn dp sizes into pixels in addScrollviewItem.
     */
    private float density;

    /**
     * The context must be an Activity, because it is cast to one to obtain the FragmentManager; a
     * plain application context would throw ClassCastException here.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    public CompanyAdapter(Context context, List<Object> list, String companyName, String companyLogoURL,
                          int companyReviews, int companyRating, String companyEmail) {
        this.context = context;
        this.list = list;

        listImages = new ArrayList<>();

        // listImages is filled with one null per row so that set(position, ...) in the download
        // callbacks has a slot to overwrite; this needs the list to keep the same length after
        // construction.
        for (int i=0; i<list.size(); i++)
            listImages.add(null);

        this.companyName = companyName;
        this.companyLogoURL = companyLogoURL;
        this.companyReviews = companyReviews;
        this.companyRating = companyRating;
        this.companyEmail = companyEmail;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;

        fragmentManager = ((Activity) context).getFragmentManager();
    }

    /**
     * Must match the five values getItemViewType can return (0 to 4), so the ListView only hands
     * back a convertView inflated from the same layout.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Any element that is not one of the four model classes falls to type 4, the quote-button row.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position) instanceof CompanyHeader)
            return 0;
        else if (list.get(position) instanceof CompanyContact)
            return 1;
        else if (list.get(position) instanceof CompanyOverallInfo)
            return 2;
        else if (list.get(position) instanceof CompanyReview)
            return 3;
        else
            return 4;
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

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        View result;

        switch (getItemViewType(position)) {

            case 0: {

                if (convertView == null)
                    result = LayoutInflater.from(context).inflate(R.layout.company_listview_item_header, parent, false);
                else
                    result = convertView;

                final ImageView imageViewCompanyLogo = (ImageView) result.findViewById(R.id.imageViewCompanyLogo);
                TextView textViewCompanyName = (TextView) result.findViewById(R.id.textViewCompanyName);
                ImageView imageViewRating = (ImageView) result.findViewById(R.id.imageViewRating);
                TextView textViewReviewsCount = (TextView) result.findViewById(R.id.textViewReviewsCount);
                TextView textViewNotRated = (TextView) result.findViewById(R.id.textViewNotRated);

                CompanyHeader header = (CompanyHeader) list.get(position);

                // Logo Item
                if (header.getImageURL() != null && !header.getImageURL().equalsIgnoreCase("")) {

                    // A non-null return is shown at once; otherwise the view is cleared, which
                    // also drops a recycled row's old logo, and the callback sets the image when
                    // the download delivers one.
                    Drawable imageDrawable = LoadImageTask.laodImage(context, "movers", null, header.getImageURL(),
                            new LoadImageTask.OnImageDownload() {
                                @Override
                                public void onDownload(String url, Drawable image) {
                                    if (image != null)
                                        imageViewCompanyLogo.setImageDrawable(image);
                                }
                            });

                    if (imageDrawable != null)
                        imageViewCompanyLogo.setImageDrawable(imageDrawable);
                    else
                        imageViewCompanyLogo.setImageDrawable(null);

                } else
                    imageViewCompanyLogo.setImageResource(R.drawable.no_logo);

                textViewCompanyName.setText(header.getCompanyName());

                // Rating Item
                if (header.getCompanyReviews() > 0)
                    textViewReviewsCount.setText(context.getResources().getString(R.string.text_based_on_reviews, header.getCompanyReviews()));
                else {
                    // With no reviews, the not-rated label replaces the count; INVISIBLE rather
                    // than GONE keeps the count's space in the layout.
                    textViewNotRated.setVisibility(View.VISIBLE);
                    textViewReviewsCount.setVisibility(View.INVISIBLE);
                }

                setRating(header.getCompanyRating(), imageViewRating);

                break;
            }

            case 1: {

                if (convertView == null)
                    result = LayoutInflater.from(context).inflate(R.layout.company_listview_item_contact, parent, false);
                else
                    result = convertView;

                final TextView textViewContact = (TextView) result.findViewById(R.id.textViewContact);

                final CompanyContact companyContact = (CompanyContact) list.get(position);

                // Picks the leading icon for the contact type; a type outside these five gets no
                // icon set, and its click does nothing.
                switch (companyContact.getContactType()) {
                    case "mobilePhone":
                        textViewContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.phone, 0, 0, 0);
                        textViewContact.setCompoundDrawablePadding(12);
                        break;
                    case "stationaryPhone":
                        textViewContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.free_phone, 0, 0, 0);
                        textViewContact.setCompoundDrawablePadding(12);
                        break;
                    case "email":
                        textViewContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.email, 0, 0, 0);
                        textViewContact.setCompoundDrawablePadding(12);
                        break;
                    case "website":
                        textViewContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.website, 0, 0, 0);
                        textViewContact.setCompoundDrawablePadding(12);
                        break;
                    case "contactMover":
                        textViewContact.setCompoundDrawablesWithIntrinsicBounds(R.drawable.contact_mover, 0, 0, 0);
                        textViewContact.setCompoundDrawablePadding(12);
                        break;
                }

                textViewContact.setText(companyContact.getContactValue());

                // The whole row is clickable, not just the text; the click reads the contact
                // captured for this position.
                result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Shared arguments for ContactMoverFragment: the company details from the
                        // constructor plus this row's contact value, with contactType added per
                        // case below.
                        final Bundle args = new Bundle();

                        args.putString("companyName", companyName);
                        args.putString("companyLogoURL", companyLogoURL);
                        args.putInt("companyReviews", companyReviews);
                        args.putInt("companyRating", companyRating);
                        args.putString("companyEmail", companyEmail);
                        args.putString("contact", companyContact.getContactValue());

                        ContactMoverFragment contactMoverFragment = new ContactMoverFragment();

                        // The four direct contact types open ContactMoverFragment full screen on
                        // the back stack; contactMover instead starts GreenBarActivity with the
                        // same company details as intent extras.
                        switch (companyContact.getContactType()) {
                            case "mobilePhone":
                                args.putString("contactType", "mobilePhone");
                                contactMoverFragment = new ContactMoverFragment();
                                contactMoverFragment.setArguments(args);
                                fragmentManager.beginTransaction().add(R.id.frame_container_full_screen, contactMoverFragment, null).addToBackStack(null).commit();
                                break;
                            case "stationaryPhone":
                                args.putString("contactType", "stationaryPhone");
                                contactMoverFragment.setArguments(args);
                                fragmentManager.beginTransaction().add(R.id.frame_container_full_screen, contactMoverFragment, null).addToBackStack(null).commit();
                                break;
                            case "email":
                                args.putString("contactType", "email");
                                contactMoverFragment.setArguments(args);
                                fragmentManager.beginTransaction().add(R.id.frame_container_full_screen, contactMoverFragment, null).addToBackStack(null).commit();
                                break;
                            case "website":
                                args.putString("contactType", "website");
                                contactMoverFragment.setArguments(args);
                                fragmentManager.beginTransaction().add(R.id.frame_container_full_screen, contactMoverFragment, null).addToBackStack(null).commit();
                                break;
                            case "contactMover":
                                // Contacting the mover opens a separate activity
                                Intent intent = new Intent(context, GreenBarActivity.class);
                                // The extra keys here are capitalised, unlike the Bundle keys used
                                // for the fragment.
                                intent.putExtra("NavigatedFrom", "CompanyFragment");
                                intent.putExtra("CompanyName", companyName);
                                intent.putExtra("CompanyLogoURL", companyLogoURL);
                                intent.putExtra("CompanyReviews", companyReviews);
                                intent.putExtra("CompanyRating", companyRating);
                                intent.putExtra("CompanyEmail", companyEmail);
                                context.startActivity(intent);
                                break;
                        }
                    }
                });

                break;
            }

            case 2: {

                // This row is bound only when it is first inflated, and a recycled view is
                // returned unchanged. This keeps the license icons from being appended to
                // linearNumbers again on every scroll.
                if (convertView == null) {

                    result = LayoutInflater.from(context).inflate(R.layout.company_listview_item_overallinfo, parent, false);

                    TextView textViewInfo = (TextView) result.findViewById(R.id.textViewInfo);
                    LinearLayout linearNumbers = (LinearLayout) result.findViewById(R.id.linearNumbers);
                    LinearLayout linearTotalReviews = (LinearLayout) result.findViewById(R.id.linearTotalReviews);
                    TextView textViewTotalReviews = (TextView) result.findViewById(R.id.textViewTotalReviews);
                    ImageView imageViewRating = (ImageView) result.findViewById(R.id.imageViewRating);
                    ListView listViewRating = (ListView) result.findViewById(R.id.listViewRating);

                    CompanyOverallInfo overallInfo = (CompanyOverallInfo) list.get(position);

                    setRating(overallInfo.getOverallRating(), imageViewRating);

                    ArrayList<Rating> ratingsList = overallInfo.getListRating();

                    // The category ratings are summed and passed to RatingAdapter; for example,
                    // values 3, 5 and 2 give a totalRating of 10.
                    int totalRating = 0;
                    for (int i=0; i<ratingsList.size(); i++)
                        totalRating += ratingsList.get(i).getRatingValue();

                    listViewRating.setAdapter(new RatingAdapter(context, totalRating, ratingsList));

                    // Info text is rendered as HTML; when it is null or empty the TextView is
                    // removed from the layout entirely.
                    if (overallInfo.getInfo() != null && !overallInfo.getInfo().equals(""))
                        textViewInfo.setText(fromHtml(overallInfo.getInfo()));
                    else
                        textViewInfo.setVisibility(View.GONE);

                    // Each license number that is present adds an icon plus text pair to
                    // linearNumbers, in US DOT, MC, local order.
                    if (overallInfo.getUs_dot_num() != null && !overallInfo.getUs_dot_num().equals(""))
                        addScrollviewItem(R.drawable.icon_us_lic, overallInfo.getUs_dot_num(), linearNumbers);
                    if (overallInfo.getMc_lic_num() != null && !overallInfo.getMc_lic_num().equals(""))
                        addScrollviewItem(R.drawable.icon_mc_lic, overallInfo.getMc_lic_num(), linearNumbers);
                    if (overallInfo.getLocal_lic_num() != null && !overallInfo.getLocal_lic_num().equals(""))
                        addScrollviewItem(R.drawable.icon_local_lic, overallInfo.getLocal_lic_num(), linearNumbers);
                    // The interstate entry is added unconditionally, after any license numbers.
                    addScrollviewItem(R.drawable.icon_interstate, context.getResources().getString(R.string.moving_interstate), linearNumbers);
                    textViewTotalReviews.setText(context.getResources().getString(R.string.total_reviews, overallInfo.getReviewsCount()));

                } else
                    result = convertView;

                break;
            }

            case 3: {

                if (convertView == null)
                    result = LayoutInflater.from(context).inflate(R.layout.company_listview_item_review, parent, false);
                else
                    result = convertView;

                TextView textViewCustomerName = (TextView) result.findViewById(R.id.textViewCustomerName);
                TextView textViewDate = (TextView) result.findViewById(R.id.textViewDate);
                ImageView imageViewRating = (ImageView) result.findViewById(R.id.imageViewRating);
                ImageView imageViewCustomer = (ImageView) result.findViewById(R.id.imageViewCustomer);
                View viewBorder = result.findViewById(R.id.viewBorder);

                TextView textViewReviewText = (TextView) result.findViewById(R.id.textViewReviewText);
                Button buttonReview = (Button) result.findViewById(R.id.buttonReview);

                final CompanyReview review = (CompanyReview) list.get(position);

                textViewCustomerName.setText(review.getCustomerName());
                textViewDate.setText(review.getReviewDate());
                textViewReviewText.setText(fromHtml(review.getReviewText()));

                setRating(review.getReviewRating(), imageViewRating);

                // The placeholder is set and the border hidden first, so a recycled row never
                // shows the previous customer's avatar while the new one loads.
                imageViewCustomer.setImageResource(R.drawable.gravatar);
                viewBorder.setVisibility(View.GONE);
                // The avatar URL is built from the customer's email at 80 pixels; force404 makes
                // an email without an avatar produce no image instead of a generic one.
                String url = Gravatar.init().with(review.getCustomerEmail()).force404().size(80).build();

                if (url != null && !url.equalsIgnoreCase("")) {

                    Drawable imageDrawable = LoadRoundedImageTask2.laodImage(context, "movers", null, url,
                            new LoadImageTask.OnImageDownload() {
                                @Override
                                public void onDownload(String url, Drawable image) {
                                    // By the time the download finishes, the row may have scrolled
                                    // away or been recycled, so the image is stored by position
                                    // and drawn only if the position is still visible.
                                    if (image != null) {
                                        listImages.set(position, image);
                                        if (position >= ((ListView) parent).getFirstVisiblePosition() &&
                                                position <= ((ListView) parent).getLastVisiblePosition()) {
                                            // Child views are indexed from the first visible row.
                                            // For example, with first visible position 10 and
                                            // position 12, child index 2 is updated. The parent
                                            // must be a ListView for these casts.
                                            final View myView = parent.getChildAt(position - ((ListView) parent).getFirstVisiblePosition());

                                            ImageView imageViewImage = (ImageView) myView.findViewById(R.id.imageViewCustomer);

                                            View viewBorder2 = myView.findViewById(R.id.viewBorder);
                                            viewBorder2.setVisibility(View.VISIBLE);

                                            imageViewImage.setImageDrawable(image);
                                        }
                                    } else {
                                        // A failed download puts the placeholder back on the
                                        // visible row; its border visibility is left as it is.
                                        if (position >= ((ListView) parent).getFirstVisiblePosition() &&
                                                position <= ((ListView) parent).getLastVisiblePosition()) {
                                            final View myView = parent.getChildAt(position - ((ListView) parent).getFirstVisiblePosition());

                                            ImageView imageViewImage = (ImageView) myView.findViewById(R.id.imageViewCustomer);
                                            imageViewImage.setImageResource(R.drawable.gravatar);
                                        }
                                    }
                                }
                            });

                    // An immediately available image is cached and shown with its border;
                    // otherwise the placeholder stays until the callback runs.
                    if (imageDrawable != null) {
                        listImages.set(position, imageDrawable);

                        imageViewCustomer.setImageDrawable(imageDrawable);
                        viewBorder.setVisibility(View.VISIBLE);
                    } else
                        imageViewCustomer.setImageResource(R.drawable.gravatar);

                } else
                    imageViewCustomer.setImageResource(R.drawable.gravatar);

                buttonReview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("CompanyAdapter", "ID IS: "+review.getReviewID());
                        // A new ReviewGetter is created per click, because an AsyncTask instance
                        // can be executed only once; the review ID is passed as its only
                        // parameter.
                        new ReviewGetter().execute(String.valueOf(review.getReviewID()));
                    }
                });

                break;
            }

            default: // case 4

                if (convertView == null)
                    result = LayoutInflater.from(context).inflate(R.layout.company_listview_item_button, parent, false);
                else
                    result = convertView;

                Button buttonQuote = (Button) result.findViewById(R.id.buttonQuote);

                // Adds QuoteFragment tagged "Quote" over the main frame and renames the toolbar;
                // the context must be a WhiteBarActivity for the cast to succeed.
                buttonQuote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentManager
                                .beginTransaction()
                                .add(R.id.frame_container, new QuoteFragment(), "Quote")
                                .addToBackStack(null)
                                .commit();

                        ((WhiteBarActivity) context).setToolBarHeading("Moving Quote");
                    }
                });

                break;
        }

        return result;
    }

    /**
     * Appends an icon and a label to the given horizontal layout. The icon is 50dp square and the
     * label has 10dp start and end margins; at density 2.0 that is a 100 by 100 pixel icon and 20
     * pixel margins.
     */
    private void addScrollviewItem(int resourceID, String text, LinearLayout linearLayout) {

        ImageView imageView = new ImageView(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = (int) (50 * density);
        layoutParams.height = (int) (50 * density);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(resourceID);

        linearLayout.addView(imageView);

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(17);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centres the label vertically against the taller icon beside it.
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        layoutParams2.setMarginStart((int) (10 * density));
        layoutParams2.setMarginEnd((int) (10 * density));
        textView.setLayoutParams(layoutParams2);

        linearLayout.addView(textView);
    }

    /**
     * Maps a star count to one of six rating drawables. Out-of-range values are clamped first, so
     * 7 shows rating5 and -2 shows rating0.
     */
    private void setRating(int rating, ImageView imageView) {

        if (rating > 5)
            rating = 5;
        else if (rating < 0)
            rating = 0;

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

    /**
     * Uses the two-argument Html.fromHtml overload, which exists from API level 24.
     */
    private Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Fetches one review by ID on a background thread and, on success, opens it in a
     * ReviewFragment on the back stack.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
    private class ReviewGetter extends AsyncTask<String, Integer, JSONObject> {

        // Stays null unless a 200 response is parsed, and is returned as-is from doInBackground.
        JSONObject json_response;

        String url = "https://reviews.example/iphoneapprequest.php?get=companyreview&output=json&reviewID=";
        String pdf_name;
        String responseString = null;

        ProgressDialog PD;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... params) {

            HttpURLConnection con = null;
            try {

                // The review ID from execute() is appended directly to the query URL.
                URL object = new URL(url + params[0]);

                con = (HttpURLConnection) object.openConnection();
                // Waits up to 15 seconds to connect and 10 seconds between reads before throwing
                // an IOException, which is caught below.
                con.setReadTimeout(10000);
                con.setConnectTimeout(15000);
                con.setRequestMethod("POST");
                con.setDoInput(true);
                con.setDoOutput(true);

                int responseCode = con.getResponseCode(); //can call this instead of con.connect()

                // Any status other than 200 leaves json_response null, so nothing is shown.
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    // The body is decoded as UTF-8 and read one character at a time into the
                    // builder, then parsed as a single JSON object.
                    InputStreamReader inputStream = new InputStreamReader(new BufferedInputStream(con.getInputStream()), "UTF-8");

                    int ch;
                    StringBuilder sb = new StringBuilder();
                    while((ch = inputStream.read()) != -1)
                        sb.append((char)ch);

                    inputStream.close();

                    responseString = sb.toString();

                    json_response = new JSONObject(responseString);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The connection is released whether the request succeeded or threw.
                if (con != null)
                    con.disconnect();
            }

            // Each caught exception only prints its stack trace, so every failure ends up here as
            // a null result.
            return json_response;
        }

        @Override
        protected void onPostExecute(JSONObject result) {

            super.onPostExecute(result);

            // A null result (network error, non-200 status or bad JSON) is silently ignored, with
            // no fragment and no message.
            if (result != null) {

                final ReviewFragment reviewFragment = new ReviewFragment();
                // The review JSON is handed over together with the company details from the
                // adapter's constructor.
                reviewFragment.setReviewValues(result, companyName, companyLogoURL, companyEmail, companyRating, companyReviews, context);

                reviewFragment.setRetainInstance(false);
                fragmentManager
                        .beginTransaction()
                        .add(R.id.frame_container, reviewFragment, "Review")
                        .addToBackStack("Review")
                        .commit();
            }
        }
    }
}
