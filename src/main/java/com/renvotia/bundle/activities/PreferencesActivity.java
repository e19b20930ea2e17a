/*
 * Shows the preference setup screen chosen by the NavigatedFrom extra, adding one fragment to
 * frame_container only on a fresh start. Coming from MainActivity, it shows move preferences
 * first, then account preferences once move preferences are set, and nothing if both are set. The
 * MovePreferences and StartFreshMove values always show move preferences.
 */
package com.renvotia.bundle.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.renvotia.bundle.R;
import com.renvotia.bundle.fragments.AccountPreferencesFragment;
import com.renvotia.bundle.fragments.MovePreferencesFragment;

public class PreferencesActivity extends FragmentActivity {

    private String navigatedFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);

        SharedPreferences sharedPreferences = getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
        // Read before the restore check so that onBackPressed has it on re-created instances too;
        // it must not be null, since both checks call equalsIgnoreCase on it.
        navigatedFrom = getIntent().getStringExtra("NavigatedFrom");
        // A re-created activity gets its fragment back from the saved state.
        if (savedInstanceState != null)
            return;

        if (navigatedFrom.equalsIgnoreCase("MainActivity")) {
            if (!sharedPreferences.getBoolean("movePreferencesInitialized", false)) { // Move preferences are not initialized
                MovePreferencesFragment movePreferencesFragment = new MovePreferencesFragment();
                movePreferencesFragment.setNavigatedFrom(navigatedFrom);
                getFragmentManager().beginTransaction().add(R.id.frame_container, movePreferencesFragment, "MovePreferences").commit();
            } else if (!sharedPreferences.getBoolean("accountPreferencesInitialized", false)) { // Account preferences are not initialized
                AccountPreferencesFragment accountPreferencesFragment = new AccountPreferencesFragment();
                // The account fragment is told it follows the move step, not MainActivity.
                accountPreferencesFragment.navigatedFrom("MovePreferences");
                getFragmentManager().beginTransaction().add(R.id.frame_container, accountPreferencesFragment, "AccountDetails").commit();
            }
        } else if (navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
            MovePreferencesFragment movePreferencesFragment = new MovePreferencesFragment();
            movePreferencesFragment.setNavigatedFrom(navigatedFrom);
            getFragmentManager().beginTransaction().add(R.id.frame_container, movePreferencesFragment, "MovePreferences").commit();
        }
    }

    @Override
    public void onBackPressed() {
        // For StartFreshMove, Back does nothing at all; every other source gets the default
        // behaviour.
        if (!navigatedFrom.equalsIgnoreCase("StartFreshMove"))
            super.onBackPressed();
    }
}
