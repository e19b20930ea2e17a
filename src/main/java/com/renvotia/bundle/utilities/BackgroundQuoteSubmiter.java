/*
 * Posts a moving-quote request built from a QuoteData as a form-encoded body over HTTPS on a
 * background thread, then reports the outcome to an optional QuoteSubmitListener. onPreExecute can
 * show a non-cancelable ProgressDialog on the given Activity. doInBackground sends the request and
 * condenses the JSON reply into "success", a newline-joined list of server errors, or an empty
 * string. onPostExecute dismisses the dialog and routes that string to submitSucceeded or
 * submitFailed. The constructors and setQuoteSubmitListener only fill fields that these callbacks
 * read.
 */
package com.renvotia.bundle.utilities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.renvotia.bundle.R;
import com.renvotia.bundle.interfaces.QuoteSubmitListener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundQuoteSubmiter extends AsyncTask<String, Integer, String>
{
	private QuoteData mQuoteData;
	private QuoteSubmitListener mQuoteSubmitListener;



	/**
	 * Activity used to build and style the progress dialog. Only the constructors that take it set
	 * it; the other two leave withProgressDialog false, so ctx is never read.
	 */
	Activity ctx;
	ProgressDialog progress;
	boolean withProgressDialog;
	String progressDialogTitle;
	String progressDialogMessage;

	public BackgroundQuoteSubmiter(QuoteData qData, QuoteSubmitListener quoteSubmitListener)
	{
		mQuoteData = qData;
		this.mQuoteSubmitListener = quoteSubmitListener;
	}

	public BackgroundQuoteSubmiter(QuoteData qData)
	{
		mQuoteData = qData;
	}

	public BackgroundQuoteSubmiter(QuoteData qData, Activity ctx,  boolean withProgressDialog, String progressDialogTitle, String progressDialogMessage)
	{
		mQuoteData = qData;
		this.ctx = ctx;
		this.withProgressDialog = withProgressDialog;
		this.progressDialogTitle = progressDialogTitle;
		this.progressDialogMessage = progressDialogMessage;
	}

	public BackgroundQuoteSubmiter(QuoteData qData, Activity ctx,  boolean withProgressDialog, String progressDialogTitle, String progressDialogMessage, QuoteSubmitListener quoteSubmitListener)
	{
		mQuoteData = qData;
		this.ctx = ctx;
		this.withProgressDialog = withProgressDialog;
		this.progressDialogTitle = progressDialogTitle;
		this.progressDialogMessage = progressDialogMessage;
		mQuoteSubmitListener = quoteSubmitListener;

	}

	/**
	 * Runs on the UI thread before doInBackground. The dialog is non-cancelable, so it stays up
	 * until onPostExecute dismisses it.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		//start animation
		if(withProgressDialog)
		{
			progress = new ProgressDialog(ctx);
			progress.setTitle(progressDialogTitle);
			progress.setMessage(progressDialogMessage);
			progress.setCancelable(false);
			progress.show();

			// getIdentifier returns 0 when the platform has no titleDivider id, and findViewById
			// may then find nothing, hence the null check before recoloring.
			int dividerId = ctx.getResources().getIdentifier("titleDivider", "id", "android");
			View divider = progress.findViewById(dividerId);
			if(divider!=null)
				divider.setBackgroundColor(ctx.getResources().getColor(R.color.green));
		}
	}

	/**
	 * The params varargs are never read; all request data comes from mQuoteData. The result stays
	 * empty when the reply is not HTTP 200 or when a listed exception is caught. For a reply
	 * {"status":"error","errors":["Bad zip","Bad email"]} the result is "\nBad zip\nBad email\n";
	 * any other status yields "success".
	 */
	@Override
	protected String doInBackground(String... params) {


		String finalResult = "";
		HttpURLConnection urlConnection = null;
		try {

			URL url = new URL("https://www.quotes.example/moving-quote-usa.htm");
			urlConnection = (HttpURLConnection) url.openConnection();

			//set connection params
			urlConnection.setReadTimeout(10000);
			// Timeouts are in milliseconds: 10 s to read and 15 s to connect.
			urlConnection.setConnectTimeout(15000);

			urlConnection.setRequestMethod("POST");
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);


			// Uri.Builder is used only to percent-encode the fields. getEncodedQuery below gives
			// the key=value pairs joined by & with no leading ?, which is the body format of a
			// form POST.
			Uri.Builder builder = new Uri.Builder()
					.appendQueryParameter("date", mQuoteData.getDate())
					.appendQueryParameter("month", mQuoteData.getMonth())
					.appendQueryParameter("year", mQuoteData.getYear())
					.appendQueryParameter("moving_date", mQuoteData.getMovingDate())
					.appendQueryParameter("movingSize", mQuoteData.getMovingSize())
					.appendQueryParameter("from_zip", mQuoteData.getFromZip())
					.appendQueryParameter("name", mQuoteData.getName())
					.appendQueryParameter("email", mQuoteData.getEmail())
					.appendQueryParameter("phone", mQuoteData.getPhone())
					.appendQueryParameter("to_state", mQuoteData.getToState())
					.appendQueryParameter("to_city", mQuoteData.getToCity())
					.appendQueryParameter("move_weight", mQuoteData.getMoveWeight())
					.appendQueryParameter("domain_from", mQuoteData.getDomainFrom())
					.appendQueryParameter("user_agent", mQuoteData.getUserAgent())
					.appendQueryParameter("parent_webpage", mQuoteData.getQuotePath());

			String query = builder.build().getEncodedQuery();

			OutputStream os = urlConnection.getOutputStream();

			PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
			writer.write(query);
			// Closing the writer flushes the UTF-8 body. It must happen before getResponseCode,
			// which completes the request and reads the status.
			writer.close();
			//connect
			if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				StringBuilder result = new StringBuilder();
				InputStreamReader in = new InputStreamReader(new BufferedInputStream(urlConnection.getInputStream()), "UTF-8");
				int read;
				while ((read = in.read()) != -1) {
					result.append((char) read);
				}
				in.close();
				finalResult = result.toString();
				JSONObject jsonResult = new JSONObject(finalResult);
				String status = jsonResult.getString("status");
				// Only the exact status "error" counts as failure. If the errors array is missing,
				// JSONException is thrown and the result falls back to empty.
				if(status.equals("error"))
				{
					JSONArray data = jsonResult.getJSONArray("errors");
					finalResult = "\n";
					for(int i=0; i < data.length(); i++)
					{
						finalResult += data.getString(i);
						finalResult += "\n";
					}
				}
				else
					finalResult = "success";

			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
			// A reply without the JSON status is a failure, not the raw body.
			finalResult = "";
		}
		finally {
			urlConnection.disconnect();
		}

		return finalResult;
	}

	// Called after doInBackground method
	@Override
	protected void onPostExecute(String result)
	{
		// Runs on the UI thread with doInBackground's string. An empty result contains no
		// "success", so it reaches submitFailed as an empty message. Without a listener, the
		// outcome is only logged.
		super.onPostExecute(result);
		if(withProgressDialog)
			if(progress!=null)
				progress.dismiss();

		Log.d("QUOTE SUBMIT RESULT", result);
		if(result.contains("success"))
		{
			if(mQuoteSubmitListener!=null)
				mQuoteSubmitListener.submitSucceeded();
		}
		else if(mQuoteSubmitListener!=null)
			mQuoteSubmitListener.submitFailed(result);
	}


	@Override
	protected void onProgressUpdate(Integer... values) {


	}

	/**
	 * Lets a listener be attached after construction. It takes effect only if set before
	 * onPostExecute runs.
	 */
	public void setQuoteSubmitListener(QuoteSubmitListener mQuoteSubmitListener) {
		this.mQuoteSubmitListener = mQuoteSubmitListener;
	}
}
