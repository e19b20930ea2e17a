/*
 * Runs the app's first start against the local stub server and checks what lands in the shared
 * preferences: the two-letter country code and the screen texts of the account-details reply. The
 * first test has no SIM country and waits for both. It then sets runOnce and both initialized
 * flags, so a second start of MainActivity ends on HomeActivity, whose buttons must show the
 * stored labels. The second test gives Robolectric's TelephonyManager a SIM country and expects it
 * stored upper-cased by the time start returns, and still there after the Canadian texts arrive.
 */
package com.renvotia.bundle.utilities;

import static com.renvotia.bundle.AppDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The first start's look-ups: the country (SIM or ip-api.com) and the account details with the server's texts. */
@RunWith(RobolectricTestRunner.class)
public class AsyncTaskAccountDetailsTest {

    @Before
    public void startServer() {
        // ensureStarted returns immediately when this class loader has already started a server,
        // so only the first test pays for starting it.
        StubServer.ensureStarted();
    }

    @Test
    public void withNoSimTheAddressGivesTheCountryAndHomeShowsTheServersLabels() {
        AppDriver.start(MainActivity.class, new Intent());
        // Polls up to 10000 ms for both keys, because the assertions read the country and the
        // texts, and finding one does not show the other is stored.
        AppDriver.waitFor(() -> prefs().contains("global_country_code") && prefs().contains("home_screen_button_quote"), 10000);

        assertEquals("US", prefs().getString("global_country_code", ""));
        assertEquals("Get a moving quote", prefs().getString("home_screen_button_quote", ""));
        assertEquals("Plan my move", prefs().getString("setupform_button_submit", ""));

        // commit() writes synchronously, so the flags are in place before the next start reads
        // them.
        prefs().edit().putBoolean("runOnce", true).putBoolean("movePreferencesInitialized", true).putBoolean("accountPreferencesInitialized", true).commit();
        Activity home = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("Get a moving quote", ((TextView) home.findViewById(R.id.textViewCalculate)).getText().toString());
        assertEquals("E-mail my move info", ((TextView) home.findViewById(R.id.textViewEmailInformation)).getText().toString());
    }

    @Test
    public void theSimsCountryIsKeptAndItsTextsArrive() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("ca");

        AppDriver.start(MainActivity.class, new Intent());
        assertEquals("CA", prefs().getString("global_country_code", ""));
        AppDriver.waitFor(() -> prefs().contains("setupform_from_zip"), 10000);

        assertEquals("Your postal code", prefs().getString("setupform_from_zip", ""));
        // Checked again after the texts arrive, so the account-details reply must not replace the
        // SIM's country.
        assertEquals("CA", prefs().getString("global_country_code", ""));
    }
}
