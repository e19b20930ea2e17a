package com.renvotia.bundle.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Static helpers shared by the screens: the preferences file "move_advisor_pref", the user's
 * country and the app's phone number for it, and the checks of the contact forms.
 */
public class Functions {

    private static final String PREFERENCES_NAME = "move_advisor_pref";
    private static final String PREFERENCES_COUNTRY_CODE = "global_country_code";

    /**
     * The app's phone numbers, as shown to the user, for the countries the app knows. Any other
     * country gets the US number.
     */
    private static final String PHONE_NUMBER_US = "1-800-555-0142";
    private static final String PHONE_NUMBER_CA = "1-888-555-0163";
    private static final String PHONE_NUMBER_AU = "1800 160 423";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void savePreferences(String key, boolean value, Context context) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void savePreferences(String key, int value, Context context) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * A null value removes the key.
     */
    public static void savePreferences(String key, String value, Context context) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void savePreferencesLong(String key, long value, Context context) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void showLog(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The ISO country code of the SIM, upper case, stored under "global_country_code". Returns ""
     * when there is no SIM or it gives no code; nothing is stored then.
     */
    public static String getCountryCodeFromSIM(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
        if (countryCode == null || countryCode.trim().isEmpty()) {
            return "";
        }
        countryCode = countryCode.trim().toUpperCase(Locale.US);
        savePreferences(PREFERENCES_COUNTRY_CODE, countryCode, context.getApplicationContext());
        return countryCode;
    }

    /**
     * Asks the given address, on a thread of its own, for the country of this device's IP address
     * and stores the answer's "countryCode" under "global_country_code". A failed request stores
     * nothing.
     */
    public static void getCountryCodeFromIPAddress(Context context, final String url) {
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL jsonURL = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) jsonURL.openConnection();
                    connection.setReadTimeout(10000);
                    connection.setConnectTimeout(15000);
                    connection.setRequestMethod("GET");
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
                        StringBuilder stringBuilder = new StringBuilder();
                        int inputCharacter;
                        while ((inputCharacter = inputStream.read()) != -1) {
                            stringBuilder.append((char) inputCharacter);
                        }
                        inputStream.close();
                        String countryCode = new JSONObject(stringBuilder.toString()).optString("countryCode", "");
                        if (!countryCode.isEmpty()) {
                            savePreferences(PREFERENCES_COUNTRY_CODE, countryCode.toUpperCase(Locale.US), appContext);
                        }
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The app's phone number for the stored country (US, CA or AU), the US number otherwise.
     */
    public static String matchPhoneNumberToCountryCode(Context context) {
        String countryCode = getPreferences(context).getString(PREFERENCES_COUNTRY_CODE, "");
        if ("CA".equalsIgnoreCase(countryCode)) {
            return PHONE_NUMBER_CA;
        } else if ("AU".equalsIgnoreCase(countryCode)) {
            return PHONE_NUMBER_AU;
        }
        return PHONE_NUMBER_US;
    }

    /**
     * Opens the dialer with the number matchPhoneNumberToCountryCode gives; the user places the
     * call.
     */
    public static void dialNumber(Context context) {
        String number = matchPhoneNumberToCountryCode(context).replaceAll("[^0-9+]", "");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    /**
     * True for a first and a last name: at least two words.
     */
    public static boolean validFirstAndLastName(String name) {
        return name != null && name.trim().split("\\s+").length >= 2;
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * True for 10 to 15 digits, optionally led by "+", written with or without spaces, dashes,
     * dots and brackets, e.g. "(555) 555-0142" or "+61 491 570 156".
     */
    public static boolean validPhoneNumberFormat(String phone) {
        return phone != null && phone.trim().matches("\\+?[0-9 ().-]+")
                && phone.replaceAll("[^0-9]", "").length() >= 10
                && phone.replaceAll("[^0-9]", "").length() <= 15;
    }
}
