/*
 * Tests for the move e-mail form that opens from Home, run under Robolectric against the stub
 * server. setUp saves a finished setup with a move 30 days ahead and records how many quote and
 * e-mail requests the server already holds. Each test then opens the form through Home, types into
 * its fields, toggles options and taps send. It checks the requests the server kept, the shared
 * preferences, and the dialog or toast that appeared. The happy path posts a quote and then the
 * e-mail, while invalid fields, a rejected quote or no network stop the send.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.AppDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.utilities.FurnitureInfo;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MoveEmailFragmentTest {

    private Context context;
    /**
     * The move day in this test: today plus 30 days, so it always lies in the future. Calendar.add
     * carries the days into later months or years as needed.
     */
    private Calendar move;
    /**
     * The counts are read before each test, so every assertion checks a change from this baseline
     * (one more request, or none) instead of assuming the server's store is empty.
     */
    private int quotesBefore;
    private int emailsBefore;

    @Before
    public void setUp() {
        // Every test may post to the stub server, so it is made ready before the baseline counts
        // are read.
        StubServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
        move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_MONTH, 30);
        // commit writes the prepared preferences before openForm starts MainActivity, which reads
        // them to decide where to go.
        AppDriver.finishedSetup(move).commit();
        quotesBefore = StubServer.kept("quote").size();
        emailsBefore = StubServer.kept("email").size();
    }

    /** Home's "E-mail my move info" row. */
    private GreenBarActivity openForm() {
        // With a finished setup, MainActivity is expected to forward to Home. A wrong target fails
        // here with a ClassCastException, not later on a missing view.
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        home.findViewById(R.id.linearEmailInformation).performClick();
        GreenBarActivity form = (GreenBarActivity) AppDriver.follow(home);
        // Fails early if the hosted e-mail fragment is missing, before any field lookup could
        // return null.
        assertNotNull(form.getFragmentManager().findFragmentByTag("MoveEmail"));
        return form;
    }

    /**
     * setText goes through the EditText itself, so any text watchers the form attached run as they
     * would for typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JSONObject last(List<Path> kept) throws Exception {
        // Treats the last path as the request just made and parses the whole file as one JSON
        // object. An empty list throws IndexOutOfBoundsException.
        return new JSONObject(Files.readString(kept.get(kept.size() - 1)));
    }

    private static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts as shown: INVISIBLE and GONE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** InventoryEmailGenerator's "Email successfully sent" dialog, if it shows. */
    private static AlertDialog successDialog() {
        // Scans every dialog Robolectric recorded, not just the latest one. The isShowing check
        // skips dialogs already dismissed, and String.valueOf turns a null title into "null"
        // instead of throwing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && "Email successfully sent".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        // null means no matching dialog is up. waitFor polls for a non-null result, and the
        // failure tests assert null.
        return null;
    }

    @Test
    public void sendPostsTheQuoteThenTheEmailWithTheMoveAndInventory() throws Exception {
        // One bedroom holding 2 of the first catalogue item. That 2 reappears as inv_items_count
        // "2" and doubles the weight: an item weighing 50 gives inv_weight 100.
        InventoryDatabaseHelper inventory = new InventoryDatabaseHelper(context);
        int bedroom = inventory.addRoom("Bedroom 1", 1);
        FurnitureInfo bed = inventory.getAllFurniture().get(0);
        inventory.addItem(bed.getFurId(), 0, bedroom, bed.getFurName(), bed.getFurType(), bed.getFurRoom(), 2, bed.getFurWeight(), bed.getFurVolume());
        GreenBarActivity form = openForm();
        assertEquals(context.getString(R.string.text_email_move_info), ((android.widget.TextView) form.findViewById(R.id.toolBarHeading)).getText().toString());
        type(form, R.id.editTextSendToEmail, "friend@mail.example");
        type(form, R.id.editTextMessage, "Here is my move.");

        // The send finishes asynchronously, so the test polls for the success dialog for up to 15
        // s rather than idling once.
        form.findViewById(R.id.relativeSendMessage).performClick();
        AppDriver.waitFor(() -> successDialog() != null, 15000);

        List<Path> quotes = StubServer.kept("quote");
        assertEquals(quotesBefore + 1, quotes.size());
        JSONObject quote = last(quotes);
        // Host, name and ZIP come from the preferences saved in setUp, not from the fields typed
        // on the form.
        assertEquals("www.quotes.example", quote.getString("host"));
        assertEquals("Ann Smith", quote.getString("name"));
        assertEquals("10001", quote.getString("from_zip"));
        // The counter starts at 0 in fresh preferences and rises once for the accepted quote.
        assertEquals(1, prefs().getInt("quoteTimesSuccessfullySent", 0));
        // The e-mail went after the quote.
        List<Path> emails = StubServer.kept("email");
        assertEquals(emailsBefore + 1, emails.size());
        // >= allows equal timestamps at the file clock's resolution. It only rules out the e-mail
        // file being older than the quote's.
        assertTrue(Files.getLastModifiedTime(emails.get(emails.size() - 1)).compareTo(Files.getLastModifiedTime(quotes.get(quotes.size() - 1))) >= 0);
        JSONObject email = last(emails);
        // The typed recipient comes first, then the user's own address, each in angle brackets.
        // The copy option is on by default; the next test turns it off and gets a single
        // recipient.
        assertEquals("[\"<friend@mail.example>\",\"<ann@mail.example>\"]", email.getJSONArray("to").toString());
        assertEquals("Ann Smith", email.getString("from_name"));
        assertEquals("ann@mail.example", email.getString("from_email"));
        assertEquals("Here is my move.", email.getString("message"));
        assertEquals("10001", email.getString("loc_from_zip"));
        assertEquals("New York", email.getString("loc_from_city"));
        assertEquals("Los Angeles", email.getString("loc_to_city"));
        assertEquals("CA", email.getString("loc_to_state"));
        // The e-mail carries the saved dateISO preference as it stands.
        assertEquals(prefs().getString("dateISO", ""), email.getString("move_date_iso"));
        assertEquals(String.valueOf(move.get(Calendar.YEAR)), email.getString("move_year"));
        assertEquals("2", email.getString("inv_items_count"));
        assertEquals(2 * bed.getFurWeight(), email.getInt("inv_weight"));
        // With one room, category 0 holds it. room_items is an object keyed by the string "0", not
        // an array.
        JSONObject bedrooms = email.getJSONArray("room_categories").getJSONObject(0);
        JSONObject room = bedrooms.getJSONArray("rooms").getJSONObject(0);
        assertEquals("Bedroom 1", room.getString("room_name"));
        assertEquals(bed.getFurName(), room.getJSONObject("room_items").getJSONObject("0").getString("item_name"));

        // Read while the dialog is still showing, since successDialog returns null once it is
        // dismissed.
        assertEquals("Great! Your email(s) were successfully sent!", shadowOf(successDialog()).getMessage().toString());
    }

    @Test
    public void withNoEstimateNoCopyAndNoMoveInfoOnlyTheEmailGoes() throws Exception {
        GreenBarActivity form = openForm();
        type(form, R.id.editTextSendToEmail, "friend@mail.example");
        // Each click turns off an option that starts on: the similar-movers estimate (the quote),
        // the copy to self, and the attached move info.
        form.findViewById(R.id.linearSimilarMovers).performClick();
        form.findViewById(R.id.linearEmailMeCopy).performClick();
        form.findViewById(R.id.linearAttachMoveInfo).performClick();

        form.findViewById(R.id.relativeSendMessage).performClick();
        AppDriver.waitFor(() -> successDialog() != null, 15000);

        // With the estimate off, no quote is posted and the counter stays at its default of 0.
        assertEquals(quotesBefore, StubServer.kept("quote").size());
        assertEquals(0, prefs().getInt("quoteTimesSuccessfullySent", 0));
        JSONObject email = last(StubServer.kept("email"));
        assertEquals(emailsBefore + 1, StubServer.kept("email").size());
        assertEquals(1, email.getJSONArray("to").length());
        assertEquals("<friend@mail.example>", email.getJSONArray("to").getString(0));
        assertEquals("10001", email.getString("loc_from_zip"));
        // Without move info, the inventory fields are left out, yet the origin ZIP is still sent.
        assertFalse(email.has("inv_weight"));
        assertFalse(email.has("room_categories"));
    }

    @Test
    public void eachInvalidFieldShowsItsLabelAndNothingIsSent() {
        GreenBarActivity form = openForm();
        // Four bad values: a recipient with no domain, a one-word name, an address with no @, and
        // a phone number that is too short.
        type(form, R.id.editTextSendToEmail, "friend@");
        type(form, R.id.editTextName, "Ann");
        type(form, R.id.editTextEmail, "ann.mail.example");
        type(form, R.id.editTextPhone, "555-01");
        AppDriver.waitFor(() -> !shown(form, R.id.textViewInvalidName), 2000);

        // Validation blocks the send, so a single idle pass is enough and no long wait is needed.
        form.findViewById(R.id.relativeSendMessage).performClick();
        AppDriver.idle();

        assertTrue(shown(form, R.id.textViewInvalidSendToEmail));
        assertTrue(shown(form, R.id.textViewInvalidName));
        assertTrue(shown(form, R.id.textViewInvalidEmail));
        assertTrue(shown(form, R.id.textViewInvalidPhone));

        // Each field put right clears only its own label; the last bad one still stops the send.
        type(form, R.id.editTextSendToEmail, "friend@mail.example");
        type(form, R.id.editTextName, "Ann Smith");
        type(form, R.id.editTextEmail, "ann@mail.example");
        AppDriver.waitFor(() -> !shown(form, R.id.textViewInvalidName), 2000);
        form.findViewById(R.id.relativeSendMessage).performClick();
        AppDriver.idle();

        assertFalse(shown(form, R.id.textViewInvalidSendToEmail));
        assertFalse(shown(form, R.id.textViewInvalidEmail));
        assertTrue(shown(form, R.id.textViewInvalidPhone));
        // No dialog and unchanged counts together show that nothing was posted.
        assertNull(successDialog());
        assertEquals(quotesBefore, StubServer.kept("quote").size());
        assertEquals(emailsBefore, StubServer.kept("email").size());
    }

    @Test
    public void aRejectedQuoteShowsItsErrorsAndSendsNoEmail() {
        // The quote server wants a five-digit ZIP; the form itself does not check the saved one.
        prefs().edit().putString("zip", "1000").commit();
        GreenBarActivity form = openForm();
        type(form, R.id.editTextSendToEmail, "friend@mail.example");

        form.findViewById(R.id.relativeSendMessage).performClick();
        // The server's rejection reaches the user as a toast, so the test polls until one appears.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 15000);

        assertEquals("\nInvalid ZIP code\n", ShadowToast.getTextOfLatestToast());
        // Lets any pending follow-up run before asserting that the e-mail never went.
        AppDriver.idle();
        assertNull(successDialog());
        // The rejected quote is not among those the server kept, so the count stays at its
        // baseline.
        assertEquals(quotesBefore, StubServer.kept("quote").size());
        assertEquals(emailsBefore, StubServer.kept("email").size());
        assertEquals(0, prefs().getInt("quoteTimesSuccessfullySent", 0));
    }

    @Test
    public void offlineNothingIsSent() {
        GreenBarActivity form = openForm();
        type(form, R.id.editTextSendToEmail, "friend@mail.example");
        // Clearing the active network after the form opens leaves opening unaffected and makes
        // only the send see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        form.findViewById(R.id.relativeSendMessage).performClick();
        AppDriver.idle();

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The connectivity check stops the send before either request is made.
        assertEquals(quotesBefore, StubServer.kept("quote").size());
        assertEquals(emailsBefore, StubServer.kept("email").size());
    }
}
