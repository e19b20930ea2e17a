/*
 * Robolectric tests for the account details form, which is reached when the move form is saved but
 * the account form is not. accountForm seeds that state and launches MainActivity, field looks
 * views up inside the AccountDetails fragment, and fill types a name, e-mail and phone and taps
 * save. A valid entry is stored under name, eMail and mobileTel, sets
 * accountPreferencesInitialized, finishes the form and leads to HomeActivity. Each invalid entry
 * shows its own label, stores nothing and keeps the form open.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.AppDriver.prefs;
import static com.renvotia.bundle.fragments.MoveFormSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.activities.PreferencesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountPreferencesFragmentTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    /** A launch after the move form was saved and the account form was not. */
    private static Activity accountForm() {
        savedMove(2, dayNextMonth(10));
        // The flag is cleared and the three keys removed so the launch lands on the account form,
        // and so the later contains checks start from nothing stored.
        prefs().edit().putBoolean("accountPreferencesInitialized", false)
                .remove("name").remove("eMail").remove("mobileTel").commit();
        Activity form = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        assertEquals(PreferencesActivity.class, form.getClass());
        return form;
    }

    private static View field(Activity form, int id) {
        // Looking inside the fragment's view scopes the ids to the account form; without that
        // fragment the lookup fails with a NullPointerException.
        return form.getFragmentManager().findFragmentByTag("AccountDetails").getView().findViewById(id);
    }

    private static void fill(Activity form, String name, String email, String phone) {
        ((EditText) field(form, R.id.editTextName)).setText(name);
        ((EditText) field(form, R.id.editTextEmail)).setText(email);
        ((EditText) field(form, R.id.editTextPhone)).setText(phone);
        // Save is tapped on every call, so each fill is one separate submit attempt.
        tap(form, field(form, R.id.buttonSave));
    }

    @Test
    public void savedDetailsOpenHomeAndTheNextLaunchGoesStraightThere() {
        Activity form = accountForm();

        fill(form, "Jane Doe", "jane.doe@example.com", "(212) 555-0142");

        assertEquals("Jane Doe", prefs().getString("name", ""));
        assertEquals("jane.doe@example.com", prefs().getString("eMail", ""));
        assertEquals("(212) 555-0142", prefs().getString("mobileTel", ""));
        assertTrue(prefs().getBoolean("accountPreferencesInitialized", false));
        assertTrue(form.isFinishing());
        assertEquals(HomeActivity.class, AppDriver.follow(form).getClass());

        // A fresh launch goes straight to Home, so the saved flag is read again on each launch.
        assertEquals(HomeActivity.class, AppDriver.follow(AppDriver.start(MainActivity.class, new Intent())).getClass());
    }

    @Test
    public void aOneWordNameABadEmailOrPhoneShowsItsLabelAndSavesNothing() {
        Activity form = accountForm();

        fill(form, "Jane", "jane.doe@example.com", "(212) 555-0142");
        assertEquals(View.VISIBLE, field(form, R.id.textViewInvalidName).getVisibility());
        // Labels of valid fields stay INVISIBLE, not GONE, so only the failing field's label is
        // shown.
        assertEquals(View.INVISIBLE, field(form, R.id.textViewInvalidEmail).getVisibility());

        fill(form, "Jane Doe", "jane.doe@example", "(212) 555-0142");
        assertEquals(View.VISIBLE, field(form, R.id.textViewInvalidEmail).getVisibility());

        // A number without its area code counts as invalid.
        fill(form, "Jane Doe", "jane.doe@example.com", "555-0142");
        assertEquals(View.VISIBLE, field(form, R.id.textViewInvalidPhone).getVisibility());

        // Three failed saves in a row left no key written and the form still open.
        assertFalse(prefs().contains("name"));
        assertFalse(prefs().contains("eMail"));
        assertFalse(prefs().contains("mobileTel"));
        assertFalse(prefs().getBoolean("accountPreferencesInitialized", false));
        assertFalse(form.isFinishing());
    }
}
