/*
 * Loads one company's details and reviews from the server in the background and shows them in a
 * list. onCreateView reads companyID and companyName from the fragment arguments, builds the
 * request URL, clears the shared list and starts GetCompanyInfo. Its doInBackground sends the
 * request, parses the JSON reply and appends the rows to that list. onPostExecute then hides the
 * progress bar and hands the list and the parsed header values to CompanyAdapter. The arguments
 * must hold companyID, companyName and companyLogo before the view is created.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.renvotia.bundle.Models.CompanyReviewItems.CompanyContact;
import com.renvotia.bundle.Models.CompanyReviewItems.CompanyHeader;
import com.renvotia.bundle.Models.CompanyReviewItems.CompanyOverallInfo;
import com.renvotia.bundle.Models.CompanyReviewItems.CompanyReview;
import com.renvotia.bundle.Models.CompanyReviewItems.Rating;
import com.renvotia.bundle.R;
import com.renvotia.bundle.adapters.CompanyAdapter;

import java.io.BufferedInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyFragmentNew extends Fragment {

    /**
     * Emptied in onCreateView before each load, appended to only in GetCompanyInfo.doInBackground,
     * then handed to CompanyAdapter in onPostExecute after that work has finished. The order is
     * header, contact rows, null, overall info, reviews, null.
     */
    private List<Object> list;
    /**
     * Filled in initUI and given an adapter only by onPostExecute, and only after a successful
     * load.
     */
    private ListView listViewCompanyInfo;
    /**
     * Shown in onPreExecute and hidden again in onPostExecute or onCancelled, so it stays visible
     * for the whole request.
     */
    private ProgressBar progressBar;
    /**
     * Taken from the arguments in onCreateView and returned by getCompanyName. GetCompanyInfo has
     * its own companyName field filled from the reply, so the server's name never replaces this
     * one.
     */
    private String companyName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, not per view, which is why onCreateView clears it
        // before each new load instead of getting a fresh list.
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_fragment_new, container, false);

        initUI(view);

        // get companyID from the fragment arguments
        String companyID = getArguments().getString("companyID");
        companyName = getArguments().getString("companyName");
        // The company ID goes into the query string of a request that asks for company info as
        // JSON.
        String url = "https://relocation-portal.example/iphoneapprequest.php?get=companyinfo&companyID=" + companyID + "&output=json";

        // call asynchronous task to retrieve the data from the server
        list.clear();
        // The task uses this fragment's list, progress bar and arguments, so initUI must have run
        // first; otherwise onPreExecute would meet a null progress bar.
        new GetCompanyInfo(url).execute();

        return view;
    }

    private void initUI(View view) {
        listViewCompanyInfo = view.findViewById(R.id.listViewCompanyInfo);
        progressBar = view.findViewById(R.id.progressBar);
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Inner, non-static task, so it reaches the fragment's list, views, arguments and resources
     * directly. Its fields keep the header values parsed in the background so onPostExecute can
     * pass them to CompanyAdapter.
     */
    class GetCompanyInfo extends AsyncTask<Void, Void, Boolean> {

        String url, companyName, companyLogoURL, companyEmail;
        int companyReviews, companyRating;
        /**
         * Starts false and becomes true only at the end of a complete parse; any early exit leaves
         * it false, and that is what doInBackground returns.
         */
        boolean success = false;
        String responseString = null;

        public GetCompanyInfo(String url) {
            this.url = url;
            // The logo URL comes from the fragment arguments, not from the server reply, and is
            // read on the UI thread when the task is built.
            companyLogoURL = getArguments().getString("companyLogo");
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground and tints the indeterminate spinner with
            // the app's green before showing it.
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Declared outside the try so the finally block can disconnect it whether the request
            // succeeded or threw.
            HttpURLConnection con = null;
            try {
                URL urlObj = new URL(url);
                con = (HttpURLConnection) urlObj.openConnection();
                // A read stalling over 10 seconds or a connect taking over 15 seconds throws; the
                // outer catch takes it and the task returns false.
                con.setReadTimeout(10000);
                con.setConnectTimeout(15000);
                con.setRequestMethod("POST");
                con.setDoInput(true);
                con.setDoOutput(true);
                // No body is written; asking for the response code sends the request and waits for
                // the status.
                int responseCode = con.getResponseCode();

                // Any status other than 200 skips parsing entirely, leaving success false and the
                // list empty.
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    InputStreamReader bis = new InputStreamReader(new BufferedInputStream(con.getInputStream()), "UTF-8");
                    StringBuilder sb = new StringBuilder();
                    int byteRead;

                    // Reads one decoded character at a time until read returns -1 at the end of
                    // the stream, then keeps the whole text in responseString.
                    while ((byteRead = bis.read()) != -1) {
                        sb.append((char) byteRead);
                    }
                    bis.close();

                    responseString = sb.toString();
                    // This parse sits outside the inner try, so a reply that is not a JSON object
                    // is caught by the outer catch instead, with the same false result.
                    JSONObject jsonMainObj = new JSONObject(responseString);

                    try {
                        // Both keys are required: a missing company object or reviews array
                        // throws, and the inner catch ends the load with success false.
                        JSONObject jsonCompanyObj = jsonMainObj.getJSONObject("company");
                        JSONArray jsonReviewsArray = jsonMainObj.getJSONArray("reviews");

                        // JSONObject.get throws when a key is absent rather than returning null,
                        // so a reply without name or rating also ends in the inner catch.
                        if (jsonCompanyObj.get("name") != null) companyName = jsonCompanyObj.getString("name");
                        if (jsonCompanyObj.get("rating") != null) companyRating = jsonCompanyObj.getInt("rating");
                        // Counts every review entry, including any that are later dropped from the
                        // list or left out of the rating tallies.
                        companyReviews = jsonReviewsArray.length();

                        // add company header information
                        CompanyHeader companyHeader = new CompanyHeader(companyLogoURL, companyName, companyRating, companyReviews);
                        list.add(companyHeader);

                        // add company free phone
                        if (jsonCompanyObj.get("freephone") != null && !(jsonCompanyObj.get("freephone").equals(""))
                                && !(jsonCompanyObj.getString("freephone").equals("null"))) {
                            // A contact row is added only when the value is neither an empty
                            // string nor the text null. The type strings stationaryPhone,
                            // mobilePhone, email and website are the ones ContactMoverFragment
                            // switches on to pick an icon and an action.
                            CompanyContact companyFreePhone = new CompanyContact("stationaryPhone",
                                    jsonCompanyObj.getString("freephone"));
                            list.add(companyFreePhone);
                        }

                        // add company mobile phone
                        if (jsonCompanyObj.get("phones") != null && !(jsonCompanyObj.get("phones").equals(""))
                                && !(jsonCompanyObj.getString("phones").equals("null"))) {
                            CompanyContact companyPhone = new CompanyContact("mobilePhone",
                                    jsonCompanyObj.getString("phones"));
                            list.add(companyPhone);
                        }

                        // add company E-mail address
                        if (jsonCompanyObj.get("email") != null && !(jsonCompanyObj.get("email").equals(""))
                                && !(jsonCompanyObj.getString("email").equals("null"))) {
                            // Kept in a task field because onPostExecute passes it to
                            // CompanyAdapter; it stays null when the reply has no usable email.
                            companyEmail = jsonCompanyObj.getString("email");
                            CompanyContact companyEmailContact = new CompanyContact("email",
                                    companyEmail);
                            list.add(companyEmailContact);
                        }

                        // add company website address
                        if (jsonCompanyObj.getJSONObject("website").getString("link") != null &&
                                !(jsonCompanyObj.getJSONObject("website").getString("link").equals("")) &&
                                !(jsonCompanyObj.getJSONObject("website").getString("link").equals("null"))) {
                            // getJSONObject throws if website is missing or is not an object,
                            // which aborts the whole parse, not just this row.
                            CompanyContact companyWebsite = new CompanyContact("website",
                                    jsonCompanyObj.getJSONObject("website").getString("link"));
                            list.add(companyWebsite);
                        }

                        // add contact this mover
                        if (jsonCompanyObj.get("email") != null && !(jsonCompanyObj.get("email").equals(""))
                                && !(jsonCompanyObj.getString("email").equals("null"))) {
                            // Uses the same test as the email row, so this row appears exactly
                            // when an email row does; its text comes from a string resource, not
                            // from the reply.
                            CompanyContact contactThisMover = new CompanyContact("contactMover",
                                    getResources().getString(R.string.contact_this_mover));
                            list.add(contactThisMover);
                        }

                        // add separator between header and the overall info
                        list.add(null);

                        // add overall information (combination of overall rating and license information)
                        CompanyOverallInfo companyOverallInfo = new CompanyOverallInfo();

                        // Each license field is set only when the key exists and its text is not
                        // null; an empty string still passes, unlike the contact rows above. A
                        // missing key throws from get and aborts the parse.
                        if (jsonCompanyObj.get("info") != null && !(jsonCompanyObj.getString("info").equals("null")))
                            companyOverallInfo.setInfo(jsonCompanyObj.getString("info"));

                        if (jsonCompanyObj.get("us_dot_num") != null && !(jsonCompanyObj.getString("us_dot_num").equals("null")))
                            companyOverallInfo.setUs_dot_num(jsonCompanyObj.getString("us_dot_num"));

                        if (jsonCompanyObj.get("mdpv_num") != null && !(jsonCompanyObj.getString("mdpv_num").equals("null")))
                            companyOverallInfo.setMdpv_num(jsonCompanyObj.getString("mdpv_num"));

                        if (jsonCompanyObj.get("mc_lic_num") != null && !(jsonCompanyObj.getString("mc_lic_num").equals("null")))
                            companyOverallInfo.setMc_lic_num(jsonCompanyObj.getString("mc_lic_num"));

                        if (jsonCompanyObj.get("icc_num") != null && !(jsonCompanyObj.getString("icc_num").equals("null")))
                            companyOverallInfo.setIcc_num(jsonCompanyObj.getString("icc_num"));

                        if (jsonCompanyObj.get("local_lic_num") != null && !(jsonCompanyObj.getString("local_lic_num").equals("null")))
                            companyOverallInfo.setLocal_lic_num(jsonCompanyObj.getString("local_lic_num"));

                        // The count covers all review entries, matching companyReviews in the
                        // header.
                        companyOverallInfo.setReviewsCount(jsonReviewsArray.length());

                        // The rating key was already required at the header step, so by here it is
                        // known to be present.
                        if (jsonCompanyObj.get("rating") != null)
                            companyOverallInfo.setOverallRating(jsonCompanyObj.getInt("rating"));

                        // count number of different reviews
                        int excellentCount = 0;
                        int goodCount = 0;
                        int averageCount = 0;
                        int unsatisfactoryCount = 0;
                        int poorCount = 0;
                        // Only ratings 1 to 5 are counted; any other value falls through the
                        // switch uncounted. For example, ratings 5, 5, 3, 0 give excellent 2 and
                        // average 1, while reviewsCount is 4. A missing or non-numeric rating is
                        // left uncounted the same way.
                        for (int i = 0; i < jsonReviewsArray.length(); i++) {
                            try {
                                int rate = ((JSONObject) jsonReviewsArray.get(i)).getInt("review_rating");
                                switch (rate) {
                                    case 5:
                                        excellentCount++;
                                        break;
                                    case 4:
                                        goodCount++;
                                        break;
                                    case 3:
                                        averageCount++;
                                        break;
                                    case 2:
                                        unsatisfactoryCount++;
                                        break;
                                    case 1:
                                        poorCount++;
                                        break;
                                }
                            }
                            catch (JSONException e){
                                e.printStackTrace();
                                // Success is set to true again once the whole parse finishes, so
                                // one unreadable rating does not fail the load; that review is
                                // simply left out of the tallies.
                                success = false;
                            }
                        }

                        // create Rating objects
                        Rating excellent = new Rating("Excellent", excellentCount);
                        Rating good = new Rating("Good", goodCount);
                        Rating average = new Rating("Average", averageCount);
                        Rating unsatisfactory = new Rating("Unsatisfactory", unsatisfactoryCount);
                        Rating poor = new Rating("Poor", poorCount);

                        // create ArrayList and add all Rating objects to it
                        ArrayList<Rating> listRating = new ArrayList<>();
                        // Stored from best to worst, always five entries whatever the counts, so a
                        // tier with zero reviews still appears.
                        listRating.add(excellent);
                        listRating.add(good);
                        listRating.add(average);
                        listRating.add(unsatisfactory);
                        listRating.add(poor);

                        // send ArrayList with subratings to the overall info
                        companyOverallInfo.setListRating(listRating);

                        // The overall info follows the first null separator and comes before the
                        // reviews.
                        list.add(companyOverallInfo);

                        // add all reviews to the List from parsed JSON information
                        for (int i = 0; i < jsonReviewsArray.length(); i++) {
                            try {
                                // get single review
                                JSONObject r = jsonReviewsArray.getJSONObject(i);

                                // Each review must carry all seven keys, since get throws on a
                                // missing one; such a review is skipped while the others are kept.
                                // For example, three reviews with one lacking customer_email give
                                // two review rows, though the header still counts three.
                                CompanyReview companyReview = new CompanyReview();

                                if (r.get("review_id") != null)
                                    companyReview.setReviewID(r.getInt("review_id"));

                                if (r.get("review_title") != null)
                                    companyReview.setReviewTitle(r.getString("review_title"));

                                if (r.get("review_text") != null)
                                    companyReview.setReviewText(r.getString("review_text"));

                                if (r.get("customer_name") != null)
                                    companyReview.setCustomerName(r.getString("customer_name"));

                                if (r.get("customer_email") != null)
                                    companyReview.setCustomerEmail(r.getString("customer_email"));

                                if (r.get("review_date") != null)
                                    companyReview.setReviewDate(r.getString("review_date"));

                                if (r.get("review_rating") != null)
                                    companyReview.setReviewRating(r.getInt("review_rating"));

                                // add companyReview object to the list
                                list.add(companyReview);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // add separator at the end of the reviews
                        list.add(null);

                        // Reached only after every row, including the closing separator, has been
                        // appended.
                        success = true;

                    } catch (JSONException e) {
                        e.printStackTrace();
                        success = false;
                    }

                }
            } catch (Exception ex) {
                // Catches network and stream failures and a top-level parse error; success keeps
                // its false value.
                ex.printStackTrace();
            } finally {
                // Runs on every path, so the connection is released even after an exception.
                if (con != null) con.disconnect();
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Runs on the UI thread after doInBackground has returned, so the list is complete by
            // the time it is read here.
            super.onPostExecute(success);

            // stop progress bar
            progressBar.setVisibility(View.GONE);


            // On failure the list view gets no adapter, so the screen stays empty; nor does it
            // once the page has been left.
            if (success && getActivity() != null) {
                // set data to the adapter
                CompanyAdapter companyAdapter = new CompanyAdapter(getActivity(), list, companyName,
                        companyLogoURL, companyReviews, companyRating, companyEmail);

                // set adapter to the listView
                listViewCompanyInfo.setAdapter(companyAdapter);
            }
        }

        /**
         * A cancelled task only hides the spinner; the list view gets no adapter.
         */
        @Override
        protected void onCancelled() {
            // stop progress bar animation
            progressBar.setVisibility(View.GONE);
        }
    }
}
