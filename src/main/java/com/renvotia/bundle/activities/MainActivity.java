/*
 * Routes each app launch. It starts the country-code and account-detail lookups, records first-run
 * and per-launch values through Functions, and then reads the two initialized flags from
 * move_advisor_pref. It starts HomeActivity or PreferencesActivity based on those flags and
 * finishes itself.
 */
package com.renvotia.bundle.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.renvotia.bundle.R;
import com.renvotia.bundle.utilities.AsyncTaskAccountDetails;
import com.renvotia.bundle.utilities.Functions;

public class MainActivity extends FragmentActivity {

    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The IP-based lookup is a fallback that runs only when the SIM lookup returns an empty
        // string.
        if (Functions.getCountryCodeFromSIM(this).equals(""))
        {
            Functions.showLog(TAG, "countryCodeFromSIM is NULL, calling getCountryCodeFromIPAddress");
            Functions.getCountryCodeFromIPAddress(MainActivity.this, "http://ip-api.com/json");
        }

        // Started with no result awaited here; the routing below goes ahead at once.
        new AsyncTaskAccountDetails(this).execute();

        SharedPreferences sharedPreferences = getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);

        // Do initializations on first run
        if (!sharedPreferences.getBoolean("runOnce", false)) {
            Functions.savePreferences("movePreferencesInitialized", false, getApplicationContext());
            Functions.savePreferences("accountPreferencesInitialized", false, getApplicationContext());
            Functions.savePreferencesLong("dateFirstLaunch", System.currentTimeMillis(), getApplicationContext());
        }

        // If the "initialized" flag is set,
        // set the preference values to be true for both MovePreferences and AccountPreferences
        if (sharedPreferences.getBoolean("initialized", false)) {
            Functions.savePreferences("movePreferencesInitialized", true, getApplicationContext());
            Functions.savePreferences("accountPreferencesInitialized", true, getApplicationContext());
        }

        Functions.savePreferencesLong("dateLastLaunch", System.currentTimeMillis(), getApplicationContext());
        // Reads the stored count and saves it plus one; with no stored value the first launch
        // saves 0 + 1 = 1.
        Functions.savePreferences("launchCounter", (sharedPreferences.getInt("launchCounter", 0)) + 1, getApplicationContext());

        // If both Move and Account preferences are initialized, go to HomeActivity.
        // Else, go to PreferencesActivity
        if ((sharedPreferences.getBoolean("movePreferencesInitialized", false)) &&
                (sharedPreferences.getBoolean("accountPreferencesInitialized", false))) {
            startActivity(new Intent(MainActivity.this, HomeActivity.class));
            // finish takes this router off the back stack, so Back from the next screen does not
            // return to it.
            finish();
        } else {
            Intent intent = new Intent(MainActivity.this, PreferencesActivity.class);
            // The "MainActivity" value makes PreferencesActivity pick whichever preference screen
            // is still uninitialized.
            intent.putExtra("NavigatedFrom", "MainActivity");
            startActivity(intent);
            finish();
        }
    }
}
