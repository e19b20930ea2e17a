package com.renvotia.bundle.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sends the stored account details (name, eMail, mobileTel, global_country_code) to the app's
 * server and stores every key of the flat JSON object it answers as a String preference: the
 * screen texts (home_screen_button_*, setupform_*, getquotescreen_*, mover_contact_screen_*,
 * mover_profile_screen_*) and add_review_url_usa. It holds only the application context and
 * touches no views, since its callers finish at once. A failed request stores nothing.
 */
public class AsyncTaskAccountDetails extends AsyncTask<Void, Void, Void> {

    private static final String ACCOUNT_DETAILS_URL = "https://service.example/iphoneapprequest.php?get=accountdetails&output=json";

    private Context mContext;

    public AsyncTaskAccountDetails(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... params) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(ACCOUNT_DETAILS_URL);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // The encoded query without its leading "?" is the form body.
            String query = new Uri.Builder()
                    .appendQueryParameter("name", sharedPreferences.getString("name", ""))
                    .appendQueryParameter("eMail", sharedPreferences.getString("eMail", ""))
                    .appendQueryParameter("mobileTel", sharedPreferences.getString("mobileTel", ""))
                    .appendQueryParameter("global_country_code", sharedPreferences.getString("global_country_code", ""))
                    .build().getEncodedQuery();

            OutputStream os = connection.getOutputStream();
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(query);
            writer.close();

            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
                StringBuilder stringBuilder = new StringBuilder();
                int inputCharacter;
                while ((inputCharacter = inputStream.read()) != -1) {
                    stringBuilder.append((char) inputCharacter);
                }
                inputStream.close();

                // Parsed whole before anything is stored, so a broken answer changes nothing.
                JSONObject jsonResponse = new JSONObject(stringBuilder.toString());
                Iterator<String> keys = jsonResponse.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Functions.savePreferences(key, jsonResponse.getString(key), mContext);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
