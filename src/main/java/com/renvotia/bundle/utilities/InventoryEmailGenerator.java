/*
 * Builds one JSON payload from a move request's sender, recipients, locations, date and,
 * optionally, the stored room inventory, and POSTs it as a form-encoded "data" parameter on a
 * background thread. Callers construct it, fill fields through the setters, call navigatedFrom,
 * then sendEmail. onPreExecute shows a blocking progress dialog, doInBackground builds and sends
 * the payload, and onPostExecute reports the outcome. Inventory totals come from the
 * OverallInventoryInfo read at construction or passed to setOverallInfo, while rooms and items are
 * queried from InventoryDatabaseHelper at send time. Success means HTTP 200 with a JSON "status"
 * other than "error".
 */
package com.renvotia.bundle.utilities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The String result is the outcome word set in doInBackground ("success", "error" or empty), which
 * onPostExecute tests.
 */
public class InventoryEmailGenerator extends AsyncTask<String, Integer, String> {

    private String mStrMessage, mStrSubject, mStrFromName, mStrFromEmail, mStrTo, mStrURL, mStrDateForServer, mStrDateISO;
    private String mStrLocFromCity, mStrLocFromState, mStrLocFromZip, mStrLocToCity, mStrLocToState, mStrMoveDistance;
    private String mCompanyName, mStrPhone, mNavigatedFrom;
    private InventoryDatabaseHelper mDBHelper;
    private OverallInventoryInfo mOverallInfo;
    private boolean mBoolInventoryIncluded;
    private JSONArray mJsonArrTo;
    /**
     * Category names in the order doInBackground visits them: index i - 1 is used for category
     * number i, for i from 1 to 6.
     */
    private String[] mArrRoomCats = {"Bedrooms", "Kitchen & Dining rooms", "Living rooms", "Bath & Rest rooms", "Garages", "Others"};
    AlertDialog mAlertDialog;
    String mStrResponseMsg;
    Context mContext;
    ProgressDialog mProgressDialog;
    /**
     * Parsed server reply from the last send; set only after an HTTP 200 whose body parses as
     * JSON.
     */
    JSONObject json_response;
    SharedPreferences mSharedPreferences;
    private AppEventsLogger logger;

    /**
     * One of EMAIL_CONTEXT_OTHER (0) or EMAIL_CONTEXT_MOVER (1) as passed to the constructor, sent
     * unchanged as "email_context".
     */
    private int mEmailContext;

    public static final int EMAIL_CONTEXT_OTHER = 0;
    public static final int EMAIL_CONTEXT_MOVER = 1;

    public InventoryEmailGenerator(Context context, int emailContext) {

        // To log FB events //
        logger = AppEventsLogger.newLogger(context);
        // To log FB events - End //

        mContext = context;
        mSharedPreferences = context.getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
        mDBHelper = new InventoryDatabaseHelper(context);
        // The totals are read once here, so inventory edits made after construction reach
        // inv_weight and the other totals only if setOverallInfo is called with fresh data; room
        // and item lists are read again in doInBackground.
        mOverallInfo = mDBHelper.getOverallInfo();
        // The dialog is created up front but only configured and shown in onPostExecute after a
        // successful send.
        mAlertDialog = new AlertDialog.Builder(context).create();

        setURL("https://api.mover-service.example/services/emails/inventory-email");

        // Inventory is left out of the payload unless setInventoryIncluded(true) is called before
        // sending.
        mBoolInventoryIncluded = false;

        // Stays empty unless the server answers; onPostExecute treats anything without "success"
        // as failure, so any network or parse error ends in the failure toast.
        mStrResponseMsg = "";

        mEmailContext = emailContext;
    }

    /**
     * Stores the screen name checked when the success dialog's button is tapped; it must be set
     * before that tap, because the listener calls equalsIgnoreCase on it, and only
     * "EmailMeInventory" and "ContactThisMover" log an event.
     */
    public void navigatedFrom(String navigatedFrom) {
        mNavigatedFrom = navigatedFrom;
    }

    public String getFromName() {
        try {
            URLEncoder.encode(mStrFromName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mStrFromName;
    }

    public void setFromName(String fromName) {
        mStrFromName = fromName;
    }


    public String getFromEmail() {
        return mStrFromEmail;
    }

    public void setFromEmail(String fromEmail) {
        mStrFromEmail = fromEmail;
    }

    public String getTo() {
        return mStrTo;
    }

    public void setTo(String to) {
        mStrTo = to;
    }

    public JSONArray getToJSON() {
        return mJsonArrTo;
    }

    public void setToJSON(JSONArray to) {
        mJsonArrTo = to;
    }

    public String getSubject() {
        return mStrSubject;
    }

    public void setSubject(String subject) {
        mStrSubject = subject;
    }

    public String getMessage() {
        return mStrMessage;
    }

    public void setMessage(String message){
        mStrMessage = message;
    }

    public String getURL() {
        return mStrURL;
    }

    public void setURL(String URL) {
        mStrURL = URL;
    }

    public OverallInventoryInfo getOverallInfo(){
        return mOverallInfo;
    }

    public void setOverallInfo(OverallInventoryInfo overallInfo) {
        mOverallInfo = overallInfo;
    }

    /**
     * Converts one inventory item into a JSON object with its id, name, count, weight, volume and
     * icon file name; if a put fails the exception is printed and the fields added so far are
     * returned.
     */
    public JSONObject generateItem(ItemInfo item) {
        JSONObject result = new JSONObject();
        try {
            result.put("item_id", item.getFurId());
            result.put("item_name", item.getFurName());
            result.put("item_count", item.getItemCount());
            result.put("item_weight", item.getFurWeight());
            result.put("item_volume", item.getFurVolume());
            result.put("item_ico_file", item.getFurIcoFileName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Long toast centred on screen; called from onPostExecute on the UI thread.
     */
    public void showToast(String msg) {
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Starts the task; AsyncTask allows execute only once per instance, so a second call throws
     * IllegalStateException and each send needs a new generator.
     */
    public void sendEmail() {
        execute();
    }

    public boolean isInventoryIncluded() {
        return mBoolInventoryIncluded;
    }
    public void setInventoryIncluded(boolean inventoryIncluded) {
        mBoolInventoryIncluded = inventoryIncluded;
    }

    public String getDateISO() {
        return mStrDateISO;
    }

    public void setDateISO(String dateISO) {
        mStrDateISO = dateISO;
    }

    public String getDateForServer() {
        return mStrDateForServer;
    }

    /**
     * Expected as three slash-separated parts, month first, then day, then year, as split in
     * doInBackground; must be set before sending.
     */
    public void setDateForServer(String date) {
        mStrDateForServer = date;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle("Please Wait..");
        mProgressDialog.setMessage("Sending email...");
        // Not cancelable, so the user cannot dismiss it while the request runs; onPostExecute
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // getIdentifier returns 0 when the platform has no "titleDivider" id, and then no view is
        // found, which the null check covers.
        int dividerId = mContext.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = mProgressDialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.green));
        }
    }

    /**
     * Raw response body of the last HTTP 200 reply, kept alongside the parsed json_response.
     */
    String responseString = null;
    @Override
    protected String doInBackground(String...params) {
        String data = "";
        try {
            JSONObject jsonToSend = new JSONObject();
            // Unset string fields are null, and org.json's put with a null value removes the key,
            // so those fields are simply absent from the payload.
            jsonToSend.put("email_context", getEmailContext());
            jsonToSend.put("from_email", getFromEmail());
            jsonToSend.put("from_name", getFromName());
            jsonToSend.put("phone", getPhone());
            jsonToSend.put("to", getToJSON());
            // getCompanyName substitutes "Not set" for a missing name, so this key is always
            // present.
            jsonToSend.put("to_company_name", getCompanyName());
            jsonToSend.put("subject", getSubject());
            jsonToSend.put("message", getMessage());
            jsonToSend.put("loc_from_zip", getLocationFromZip());
            jsonToSend.put("loc_from_city", getLocationFromCity());
            jsonToSend.put("loc_from_state", getLocationFromState());
            jsonToSend.put("loc_to_city", getLocationToCity());
            jsonToSend.put("loc_to_state", getLocationToState());
            jsonToSend.put("move_distance", getMoveDistance());
            // Requires getDateForServer to be non-null with at least three "/" parts: "m/d/y"
            // sends move_month "m", move_date "d", move_year "y"; fewer parts throw
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            String[] dateArray = getDateForServer().split("/");
            jsonToSend.put("move_date_iso", getDateISO());
            jsonToSend.put("move_month", dateArray[0]);
            jsonToSend.put("move_date", dateArray[1]);
            jsonToSend.put("move_year", dateArray[2]);

            if (isInventoryIncluded()) {

                // Totals come from mOverallInfo, not from the per-room queries below, so they
                // reflect whatever info object was last read or set.
                jsonToSend.put("inv_weight", mOverallInfo.getTotalWeight());
                jsonToSend.put("inv_volume", mOverallInfo.getTotalVolume());
                jsonToSend.put("inv_blankets", mOverallInfo.getTotalBlankets());
                jsonToSend.put("inv_items_count", mOverallInfo.getTotalItemsCount());

                // Box types are copied entry by entry into a nested object keyed by box type.
                JSONObject jsonBoxes = new JSONObject();
                Map<String, String> boxesTypes = mOverallInfo.getBoxesTypes();
                for (Map.Entry<String, String> entry : boxesTypes.entrySet()) {
                    jsonBoxes.put(entry.getKey(), entry.getValue());
                }
                jsonToSend.put("boxes_count", mOverallInfo.getTotalBoxesCount());
                jsonToSend.put("inv_boxes", jsonBoxes);

                JSONObject jsonRoomsInfo = new JSONObject();
                jsonRoomsInfo.put("not_empty_rooms_count", mOverallInfo.getTotalRoomsWithItems());
                // The count and the names list are both taken from this one list, so
                // empty_rooms_count always equals the length of empty_rooms_names.
                ArrayList<RoomInfo> emptyRoomsList = new ArrayList<>(mDBHelper.getEmptyRooms());
                jsonRoomsInfo.put("empty_rooms_count", emptyRoomsList.size());
                ArrayList<String> emptyRoomsNames = new ArrayList<>();
                for (RoomInfo emptyRoom : emptyRoomsList) {
                    emptyRoomsNames.add(emptyRoom.getRoomName());
                }
                jsonRoomsInfo.put("empty_rooms_names", new JSONArray(emptyRoomsNames));
                jsonToSend.put("inv_rooms_info", jsonRoomsInfo);

                JSONArray jsonRoomCats = new JSONArray();
                // Runs i from 1 to mArrRoomCats.length, so category numbers are 1-based; a number
                // matching no Constants category falls to default, leaving that entry without name
                // or icon but still filled with its rooms.
                for (int i = 1; i < mArrRoomCats.length + 1; i++) {
                    JSONObject jsonRoomCat = new JSONObject();
                    switch (i) {
                        case Constants.CATEGORY_BEDROOMS:
                            jsonRoomCat.put("category_name", mArrRoomCats[i - 1]);
                            jsonRoomCat.put("category_icon", "bedroom_icon");
                            break;
                        case Constants.CATEGORY_KITCHEN_DINING:
                            jsonRoomCat.put("category_name", mArrRoomCats[i - 1]);
                            jsonRoomCat.put("category_icon", "kitchen_dining_icon");
                            break;
                        case Constants.CATEGORY_LIVING:
                            jsonRoomCat.put("category_name", mArrRoomCats[i - 1]);
                            jsonRoomCat.put("category_icon", "living_icon");
                            break;
                        case Constants.CATEGORY_BATHROOMS:
                            jsonRoomCat.put("category_name", mArrRoomCats[i - 1]);
                            jsonRoomCat.put("category_icon", "bathroom_icon");
                            break;
                        case Constants.CATEGORY_GARDEN_GARAGE:
                            jsonRoomCat.put("category_name", mArrRoomCats[i - 1]);
                            jsonRoomCat.put("category_icon", "garage_icon");
                            break;
                        case Constants.CATEGORY_OTHERS:
                            jsonRoomCat.put("category_name", mArrRoomCats[i - 1]);
                            jsonRoomCat.put("category_icon", "other_icon");
                            break;
                        default:
                            break;
                    }

                    // A category with no rooms gets no "rooms" key; one whose rooms all lack items
                    // gets an empty "rooms" array, since empty rooms are skipped below.
                    List<RoomInfo> rooms = mDBHelper.getRoomsFromCat(i);
                    if (rooms.size() > 0) {
                        JSONArray jsonRooms = new JSONArray();
                        for (int j = 0; j < rooms.size(); j++) {
                            JSONObject jsonRoom = new JSONObject();
                            List<ItemInfo> itemsPerRoomList = mDBHelper.getItemsFromRoom(rooms.get(j).getRoomId());
                            if (itemsPerRoomList.size() > 0) {
                                JSONObject jsonItemsPerRoom = new JSONObject();
                                for (int k = 0; k < itemsPerRoomList.size(); k++) {
                                    // Items are keyed by their position as text, so two items with
                                    // the same position in one room keep only the later one; for
                                    // example positions 0, 1, 1 yield just the keys "0" and "1".
                                    jsonItemsPerRoom.put(String.valueOf(itemsPerRoomList.get(k).getItemPos()), generateItem(itemsPerRoomList.get(k)));
                                }
                                jsonRoom.put("room_name", rooms.get(j).getRoomName());
                                jsonRoom.put("room_items", jsonItemsPerRoom);
                                jsonRooms.put(jsonRoom);
                            }
                        }
                        jsonRoomCat.put("rooms", jsonRooms);
                    }
                    jsonRoomCats.put(jsonRoomCat);
                }
                jsonToSend.put("room_categories", jsonRoomCats);
            }
            // If any put above threw, data stays empty and the request is still sent with an empty
            // "data" value.
            data = jsonToSend.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(getURL());

            urlConnection = (HttpURLConnection) url.openConnection();
            // Waits up to 15 s to connect and 10 s per read; a timeout surfaces as an IOException
            // caught below, leaving the result empty.
            urlConnection.setReadTimeout(10000/* milliseconds */);
            urlConnection.setConnectTimeout(15000 /* milliseconds */);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            // Uri.Builder percent-encodes the JSON, so the body is a single form pair
            // "data=<encoded JSON>".
            Uri.Builder builder = new Uri.Builder().appendQueryParameter("data", data);
            String query = builder.build().getEncodedQuery();

            PrintWriter out = new PrintWriter(
                    new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
            out.write(query);
            // Closing the writer flushes the body before getResponseCode completes the request and
            // waits for the reply.
            out.close();        // I launched it, I closed it.

            // Any status other than 200 leaves mStrResponseMsg empty, which onPostExecute reports
            // as failure.
            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                StringBuilder strBuilder = new StringBuilder();

                // Reads one byte at a time and appends each as one char until read returns -1 at
                // end of stream.
                for (int c; (c = in.read()) >= 0;)
                    strBuilder.append((char)c);

                in.close();
                responseString = strBuilder.toString();
                json_response = new JSONObject(responseString);
                // getString throws JSONException if "status" is missing, leaving the result empty;
                // any status value other than "error" counts as success.
                if (json_response.getString("status").equals("error")) {
                    mStrResponseMsg = "error";
                } else {
                    mStrResponseMsg = "success";
                }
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
            // Runs on every path, including caught exceptions, so the connection is released after
            // each attempt.
            if (urlConnection != null) urlConnection.disconnect();
        }
        return mStrResponseMsg;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if (mProgressDialog != null) mProgressDialog.dismiss();
        // response is the string doInBackground returned, never null because mStrResponseMsg
        // starts as "".
        if (response.contains("success")) {
            // Name and email are stored as preferences only after a successful send.
            Functions.savePreferences("name", getFromName(), mContext);
            Functions.savePreferences("eMail", getFromEmail(), mContext);
            mAlertDialog.setTitle("Email successfully sent");
            mAlertDialog.setMessage("Great! Your email(s) were successfully sent!");
            mAlertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Return to the app", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each of the two known sources logs the same event name both to the app
                    // events logger and through RenvoTia.getInstance().trackEvent; any other value
                    // just closes the dialog.
                    if (mNavigatedFrom.equalsIgnoreCase("EmailMeInventory")) {
                        logger.logEvent("EmailMeInventory - Successfully sent");
                        RenvoTia.getInstance().trackEvent("EmailMeInventory - Successfully sent");
                    } else if (mNavigatedFrom.equalsIgnoreCase("ContactThisMover")) {
                        logger.logEvent("ContactThisMover - Successfully sent");
                        RenvoTia.getInstance().trackEvent("ContactThisMover - Successfully sent");
                    }
                    mAlertDialog.dismiss();
                }
            });
            mAlertDialog.show();
            // Same divider tint as in onPreExecute, looked up after show() once the dialog's
            // layout has been built.
            int dividerId = mContext.getResources().getIdentifier("titleDivider", "id", "android");
            View divider = mAlertDialog.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(mContext.getResources().getColor(R.color.green));
            }
        } else {
            showToast("Failed to send email!");
        }
    }

    /**
     * Resolves an Html image source as a drawable resource name in the app's package and sets its
     * bounds to its intrinsic size, which Html needs to lay the image out; a name with no matching
     * resource gives id 0, for which getDrawable throws Resources.NotFoundException.
     */
    Html.ImageGetter mImgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            int resId = mContext.getResources().getIdentifier(source, "drawable", mContext.getPackageName());
            Drawable dr = mContext.getResources().getDrawable(resId);
            dr.setBounds(0,0,dr.getIntrinsicWidth(),dr.getIntrinsicHeight());
            return dr;
        }
    };

    public String getPhone() {
        return mStrPhone;
    }

    public void setPhone(String phone) {
        mStrPhone = phone;
    }

    /**
     * Falls back to "Not set" when no company name was given.
     */
    public String getCompanyName() {
        if (mCompanyName != null) return mCompanyName;
        else return "Not set";
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public String getLocationFromZip() {
        return mStrLocFromZip;
    }

    public void setLocationFromZip(String locationFromZip) {
        mStrLocFromZip = locationFromZip;
    }

    public String getLocationFromCity() {
        return mStrLocFromCity;
    }

    public void setLocationFromCity(String locationFromCity) {
        mStrLocFromCity = locationFromCity;
    }

    public String getLocationFromState() {
        return mStrLocFromState;
    }

    public void setLocationFromState(String locationFromState) {
        mStrLocFromState = locationFromState;
    }

    public String getLocationToCity() {
        return mStrLocToCity;
    }

    public void setLocationToCity(String locationToCity) {
        mStrLocToCity = locationToCity;
    }

    public String getLocationToState() {
        return mStrLocToState;
    }

    public void setLocationToState(String locationToState) {
        mStrLocToState = locationToState;
    }

    public String getMoveDistance() {
        return mStrMoveDistance;
    }

    public void setMoveDistance(String moveDistance) {
        mStrMoveDistance = moveDistance;
    }

    /**
     * Returns the value given to the constructor; there is no setter, so it is fixed per instance.
     */
    public int getEmailContext() {return mEmailContext;}
}
