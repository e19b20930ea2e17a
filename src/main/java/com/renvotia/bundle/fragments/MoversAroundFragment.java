/*
 * Fetches a JSON list of moving companies for the state ID kept in shared preferences, shows it in
 * a list and lets the user reorder it by rating or by review count. onCreate builds the request
 * URL, and onCreateView wires the views and starts a background task whose result is parsed on the
 * main thread into listCompanies, the one list every adapter shows. The sort buttons and list item
 * clicks are only wired after that task finishes, so no sort or item click can reach a null
 * adapter. Tapping a company adds a detail fragment that carries the company's ID, logo URL and
 * name.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.adapters.MoversAdapter;
import com.renvotia.bundle.components.CompanyInfo;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoversAroundFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView listViewMovers;
    private SharedPreferences sharedPreferences;
    private String requestURL;
    private MoversAdapter moversAdapter;
    /**
     * Shared by the parse step, both sorts and every adapter; sorting reorders this same list in
     * place, so an adapter only has to be notified or rebuilt.
     */
    private ArrayList<CompanyInfo> listCompanies;
    /**
     * Reset to null before each parse, so a failed parse leaves no stale array behind.
     */
    private JSONArray jsonResponse;
    private String TAG = "MoversAroundFragment";
    private Button buttonRating, buttonReviews;
    private TextView textViewMoversCount;
    /**
     * Kept so cancelMoversAsyncTask can stop the running request; it is null until onCreateView
     * has run.
     */
    private SendRequest moversAsyncTask;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state ID is read once, when the fragment is created, so a later change in
        // preferences only affects a new instance.
        sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
        String stateID = sharedPreferences.getString("stateID", null);
        requestURL = "https://service.example/iphoneapprequest.php?get=moversbystate&stateID=" + stateID + "&output=json";
        Log.d(TAG, "requestURL is: " + requestURL);
        listCompanies = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireNonNull throws a NullPointerException if the fragment has no activity at this
        // point.
        RenvoTia.getInstance().mFirebaseAnalytics.setCurrentScreen(Objects.requireNonNull(this.getActivity()), "MoversAroundPage - View","MoversAroundPage - View");
        View rootView = inflater.inflate(R.layout.fragment_movers_around, container, false);
        initUI(rootView);
        // The request runs on every view creation, so re-creating the view fetches and parses the
        // list again.
        sendRequst();
        return rootView;
    }

    private void initUI(View rootView){
        listViewMovers = (ListView) rootView.findViewById(R.id.listViewMovers);
        //List item clicks are set once the request has finished
        buttonRating = (Button) rootView.findViewById(R.id.buttonRating);
        buttonReviews = (Button) rootView.findViewById(R.id.buttonReviews);
        // Both buttons start out unclickable, with rating shown as the default selection, until
        // the data arrives.
        prepareButtons();
        textViewMoversCount = (TextView) rootView.findViewById(R.id.textViewTotalMoversCount);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
    }

    /**
     * Only called from onPostExecute, after moversAdapter exists, because the click handlers use
     * it.
     */
    private void setListeners(){
        buttonRating.setOnClickListener(this);
        buttonReviews.setOnClickListener(this);
        listViewMovers.setOnItemClickListener(this);
    }

    private void sendRequst(){
        moversAsyncTask = new SendRequest(requestURL);
        moversAsyncTask.execute();
    }

    /**
     * Precondition: onCreateView must already have started the task. After a cancel the parse loop
     * stops through isCancelled, and AsyncTask calls onCancelled instead of onPostExecute, so only
     * the spinner is hidden.
     */
    public void cancelMoversAsyncTask(){
        moversAsyncTask.cancel(true);
    }

    private class SendRequest extends AsyncTask<Void, Void, String> {

        /**
         * Stays null unless the server answers HTTP 200 and the body is fully read, so null covers
         * both I/O errors and any other status code.
         */
        String responseString = null;
        String url;

        private SendRequest(String url){
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {
            HttpURLConnection connection = null;
            try {
                URL jsonURL = new URL(url);
                connection = (HttpURLConnection) jsonURL.openConnection();
                // Values are in milliseconds: 10 s to read and 15 s to connect; exceeding either
                // throws an IOException, caught below, and the result is null.
                connection.setReadTimeout(10000);
                connection.setConnectTimeout(15000);
                // No body is written; every parameter travels in the query string of the URL.
                connection.setRequestMethod("POST");
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStreamReader inputStream = new InputStreamReader(new BufferedInputStream(connection.getInputStream()), "UTF-8");
                    StringBuilder stringBuilder = new StringBuilder();
                    int inputCharacter;
                    // Reads one decoded UTF-8 char at a time; the BufferedInputStream underneath
                    // keeps this from going to the network for each byte.
                    while ((inputCharacter = inputStream.read()) != -1) {
                        stringBuilder.append((char) inputCharacter);
                    }
                    inputStream.close();
                    responseString = stringBuilder.toString();
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs whether reading succeeded or threw, so the connection is released in both
                // cases.
                if (connection != null) connection.disconnect();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String response) {
            //Parse response as though it was pulled from a JSON file
            jsonResponse = null;
            // Clearing first means a repeated run replaces the previous companies instead of
            // appending to them.
            listCompanies.clear();
            try {
                // A null result skips parsing and leaves jsonResponse null, so an empty list and a
                // count of 0 are shown.
                if (response != null) {
                    jsonResponse = new JSONArray(response);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stops on a null array, at the end, or as soon as the task is cancelled; an entry
            // that is not an object is logged and skipped, so the others still load.
            for(int i = 0; jsonResponse != null && i<jsonResponse.length() && !isCancelled(); i++) {
                try {
                    JSONObject currentCompany = jsonResponse.getJSONObject(i);
                    processCompany(currentCompany);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Built even when the list is empty, so the count below shows 0.
            moversAdapter = new MoversAdapter(getActivity(), listCompanies);
            listViewMovers.setAdapter(moversAdapter);
            progressBar.setVisibility(View.GONE);
            // setOnClickListener also makes each button clickable, so both are enabled here; the
            // rating sort below then disables the rating button again, leaving only the reviews
            // button tappable.
            setListeners();
            textViewMoversCount.setText(getResources().getString(R.string.text_total_moving_companies, moversAdapter.getCount()));
            sortByRatingSelected();
        }

        /**
         * Runs in place of onPostExecute after a cancel, so the list, count and listeners stay as
         * they were.
         */
        @Override
        protected void onCancelled() {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A missing or mistyped required key (address, city, state_abr, id, name, dRating,
     * total_reviews, freephone, phones, logo_url) throws and the whole company is skipped.
     */
    public void processCompany(JSONObject company){
        try {
            //Combine the address parts in one string
            String companyAddress = company.getString("address") + ", " +
                                 company.getString("city") + ", " +
                                 company.getString("state_abr");
            // optDouble gives NaN when the key is absent, so missing coordinates never cause a
            // skip.
            Double latitude = company.optDouble("latitude");
            Double longitude = company.optDouble("longitude");
            CompanyInfo companyInfo = new CompanyInfo(getActivity(), company.getString("id"), company.getString("name"),
                    companyAddress,
                    company.getInt("dRating"),
                    company.getInt("total_reviews"),
                    company.getString("freephone"),
                    company.getString("phones"),
                    company.getString("logo_url"),
                    latitude, longitude);
            listCompanies.add(companyInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sortCompaniesByReviews(){
        // Descending by review count: with c1 at 40 reviews and c2 at 25, compare returns 25 - 40
        // = -15, so c1 comes first; Collections.sort is stable, so ties keep their previous order.
        Collections.sort(listCompanies, new Comparator<CompanyInfo>() {
            public int compare(CompanyInfo c1, CompanyInfo c2) {
                return (c2.getCompanyReviews() - c1.getCompanyReviews());
            }
        });
        // The list was reordered in place, so notifying the existing adapter is enough.
        moversAdapter.notifyDataSetChanged();
        Log.d(TAG, "sortCompaniesByReviews");
    }

    private void sortCompaniesByRating(){
        Collections.sort(listCompanies, new Comparator<CompanyInfo>() {
            public int compare(CompanyInfo c1, CompanyInfo c2) {
                return (c2.getCompanyRating() - c1.getCompanyRating());
            }
        });
        for (CompanyInfo element: listCompanies) {
            System.out.println("AAAAAAAAA: " + element.toString());
        }
        // Instead of notifying, the adapter is detached and replaced by a new one over the same
        // list, which makes the ListView build its rows again.
        moversAdapter = null;
        listViewMovers.setAdapter(null);
        moversAdapter = new MoversAdapter(getActivity(), listCompanies);
        listViewMovers.setAdapter(moversAdapter);
        Log.d(TAG, "sortCompaniesByRating");
    }

    /**
     * Initial state: rating selected with white text, reviews unselected with green text, both
     * unclickable.
     */
    private void prepareButtons(){
        buttonRating.setSelected(true);
        buttonRating.setTextColor(getResources().getColor(R.color.white));
        buttonReviews.setSelected(false);
        buttonReviews.setTextColor(getResources().getColor(R.color.green));
        buttonRating.setClickable(false);
        buttonReviews.setClickable(false);
    }

    /**
     * Disables the rating button so the active sort cannot be triggered again; enabling the
     * reviews button is left to onClick or setListeners.
     */
    private void sortByRatingSelected(){
        buttonRating.setSelected(true);
        buttonRating.setClickable(false);
        buttonRating.setTextColor(getResources().getColor(R.color.white));
        buttonReviews.setSelected(false);
        buttonReviews.setTextColor(getResources().getColor(R.color.green));
        sortCompaniesByRating();
    }

    /**
     * Changes selection and colours only; clickability is switched in onClick.
     */
    private void sortByReviewsSelected(){
        buttonRating.setSelected(false);
        buttonRating.setTextColor(getResources().getColor(R.color.green));
        buttonReviews.setSelected(true);
        buttonReviews.setTextColor(getResources().getColor(R.color.white));
        sortCompaniesByReviews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.buttonRating:
                RenvoTia.getInstance().trackEvent("SortByRating - Click");
                // The tapped button is disabled and the other enabled, so the user can toggle
                // between the two sorts.
                if (buttonRating.isPressed()) {
                    buttonRating.setClickable(false);
                    buttonReviews.setClickable(true);
                }
                sortByRatingSelected();
                break;
            case R.id.buttonReviews:
                RenvoTia.getInstance().trackEvent("SortByCount - Click");
                if (buttonReviews.isPressed()) {
                    buttonReviews.setClickable(false);
                    buttonRating.setClickable(true);
                }
                sortByReviewsSelected();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps to the adapter's item, which is the entry of the current sorted order.
        CompanyFragmentNew companyFragment = new CompanyFragmentNew();
        Bundle args = new Bundle();
        args.putString("companyID", ((CompanyInfo) moversAdapter.getItem(position)).getCompanyId());
        args.putString("companyLogo", ((CompanyInfo) moversAdapter.getItem(position)).getCompanyLogoURL());
        args.putString("companyName", ((CompanyInfo) moversAdapter.getItem(position)).getCompanyName());
        companyFragment.setArguments(args);
        // Added on top of this fragment rather than replacing it, and put on the back stack, so
        // Back returns to this list with its order kept.
        getFragmentManager().beginTransaction().add(R.id.frame_container, companyFragment, "Company").addToBackStack(null).commit();
        ((WhiteBarActivity) getActivity()).setToolBarHeading(((CompanyInfo) moversAdapter.getItem(position)).getCompanyName());
    }
}
