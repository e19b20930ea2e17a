/*
 * Drives the app from launch through "start a fresh move" in Robolectric, with the stub server
 * receiving the app's account requests. The test starts from a saved move, so the launch lands on
 * HomeActivity, and puts one old room in each of the two room tables. Confirming the fresh move
 * must empty both tables and drop the move's zip and date while keeping the contact prefs. It must
 * also send a new account request carrying the kept name and finish Home in favour of the move
 * form. Filling that form and saving the prefilled account details must lead to a new Home whose
 * inventory holds the new setup's room.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.AppDriver.prefs;
import static com.renvotia.bundle.fragments.MoveFormSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.activities.PreferencesActivity;
import com.renvotia.bundle.utilities.DatabaseHelper;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConfirmFragmentTest {

    @Before
    public void startServer() {
        // Runs before the test, because the launch itself sends an account request, which is
        // awaited below.
        StubServer.ensureStarted();
    }

    /**
     * The MoveFormSteps helpers (savedMove, dayNextMonth, fillForm, tap, formView) are used as
     * they stand; only their effects checked here matter.
     */
    @Test
    public void aFreshMoveClearsTheOldOneKeepsTheContactAndEndsOnHomeWithTheNewRooms() throws Exception {
        savedMove(2, dayNextMonth(10));
        Activity home = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        assertEquals(HomeActivity.class, home.getClass());
        // One room goes into each helper's table so that the empty counts after the confirm show
        // the fresh move cleared both.
        new InventoryDatabaseHelper(home).addRoom("Old bedroom", 1);
        new DatabaseHelper(home).addRoom("Old bedroom", 1);
        // The launch's own account request has come back.
        AppDriver.waitFor(() -> prefs().contains("home_screen_button_quote"), 10000);
        // Count of account requests so far; the later check needs a larger count, so a request
        // sent by the fresh move itself is proven, not the launch's.
        int accountRequests = StubServer.kept("account").size();
        // Removing the key lets the later waitFor wait for the next response; left in place, that
        // wait would return at once.
        prefs().edit().remove("home_screen_button_quote").commit();

        tap(home, home.findViewById(R.id.linearStartAFreshMove));
        // The tile's tap adds the confirmation fragment under the tag "ConfirmFragment"; a null
        // here means the tap opened nothing.
        ConfirmFragment confirm = (ConfirmFragment) home.getFragmentManager().findFragmentByTag("ConfirmFragment");
        assertNotNull(confirm);
        tap(home, confirm.getView().findViewById(R.id.buttonConfirmOk));

        assertEquals(0, new InventoryDatabaseHelper(home).getAllRooms().size());
        assertEquals(0, new DatabaseHelper(home).getAllRooms().size());
        // Move prefs are gone, while the three contact prefs checked next keep their values.
        assertFalse(prefs().contains("zip"));
        assertFalse(prefs().contains("dateLong"));
        assertEquals("Ann Smith", prefs().getString("name", ""));
        assertEquals("ann@mail.example", prefs().getString("eMail", ""));
        assertEquals("2125550100", prefs().getString("mobileTel", ""));
        // The account details go out again and the server's texts come back.
        AppDriver.waitFor(() -> prefs().contains("home_screen_button_quote"), 10000);
        List<Path> kept = StubServer.kept("account");
        assertTrue(kept.size() > accountRequests);
        // The last kept request file is read as UTF-8, and its body must still carry the kept
        // contact name.
        assertTrue(new String(Files.readAllBytes(kept.get(kept.size() - 1)), StandardCharsets.UTF_8).contains("Ann Smith"));
        assertTrue(home.isFinishing());

        // Home is finishing, so follow returns the activity it started, which must be the move
        // form.
        Activity form = AppDriver.follow(home);
        assertEquals(PreferencesActivity.class, form.getClass());
        form.onBackPressed();
        // A back press must leave the form open, so the user stays in the fresh move's setup.
        assertFalse(form.isFinishing());

        fillForm(form, 5, dayNextMonth(12));
        tap(form, formView(form, R.id.btn_plan_move));
        EditText name = form.getFragmentManager().findFragmentByTag("AccountDetails").getView().findViewById(R.id.editTextName);
        // The account details screen comes prefilled with the contact kept across the fresh move.
        assertEquals("Ann Smith", name.getText().toString());
        tap(form, form.getFragmentManager().findFragmentByTag("AccountDetails").getView().findViewById(R.id.buttonSave));

        Activity newHome = AppDriver.follow(form);
        assertEquals(HomeActivity.class, newHome.getClass());
        // The new Home's inventory has exactly one room, named "Master Bedroom"; the "Old bedroom"
        // added before the confirm did not survive.
        assertEquals(1, new InventoryDatabaseHelper(newHome).getAllRooms().size());
        assertEquals("Master Bedroom", new InventoryDatabaseHelper(newHome).getAllRooms().get(0).getRoomName());
    }
}
