/*
 * Robolectric tests for the form that sends a message to one moving company, each driven through
 * the app's own screens. They check the form's header, the two send options, field validation, and
 * what reaches the stub server. setUp saves a finished setup with a move 30 days ahead. It also
 * records how many quote and email records the server has kept, so each test compares against
 * those counts rather than absolute sizes. When the estimate option is on, a send posts a quote
 * before the email. A rejected quote stops the email from going.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.Models.CompanyReviewItems.CompanyContact;
import com.renvotia.bundle.components.CompanyInfo;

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

/**
 * Runs on the JVM under Robolectric, so activities, dialogs, toasts and views are inspected
 * through shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class MoverSendMessageFragmentTest {

    /**
     * The first test compares this against the logo URL the company page puts on its intent, and
     * openForm passes it as the same extra.
     */
    private static final String LOGO = "https://company.example/images/logos/101-big-apple-movers.png";
    /**
     * The first address in the kept email's "to" array, wrapped in angle brackets.
     */
    private static final String COMPANY_EMAIL = "info@bigapplemovers.example";

    private Context context;
    /**
     * Server record counts taken in setUp; assertions add to these, so records kept by earlier
     * tests do not matter.
     */
    private int quotesBefore;
    private int emailsBefore;

    @Before
    public void setUp() {
        // The stub server must be running before any screen loads data or posts from it.
        StubServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
        // A move date 30 days from today; finishedSetup saves it, and commit writes the
        // preferences before any activity reads them.
        Calendar move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_MONTH, 30);
        AppDriver.finishedSetup(move).commit();
        // Counted after the preferences are written, so only sends made by the test itself change
        // the totals.
        quotesBefore = StubServer.kept("quote").size();
        emailsBefore = StubServer.kept("email").size();
    }

    private HomeActivity home() {
        // Starts the launcher activity and follows to the activity it opens; the cast fails if
        // that is not Home.
        return (HomeActivity) AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
    }

    /** The form as a company page's "contact this mover" row starts it (CompanyAdapter's extras). */
    private GreenBarActivity openForm(HomeActivity home) {
        // Builds the same extras the company page's contact row puts on its intent, without going
        // through the movers list.
        Intent intent = new Intent(home, GreenBarActivity.class)
                .putExtra("NavigatedFrom", "CompanyFragment")
                .putExtra("CompanyName", "Big Apple Movers")
                .putExtra("CompanyLogoURL", LOGO)
                .putExtra("CompanyReviews", 3)
                .putExtra("CompanyRating", 4)
                .putExtra("CompanyEmail", COMPANY_EMAIL);
        home.startActivity(intent);
        // follow returns the activity that Home started; the assertion confirms it hosts the
        // form's fragment under its tag.
        GreenBarActivity form = (GreenBarActivity) AppDriver.follow(home);
        assertNotNull(form.getFragmentManager().findFragmentByTag("MoverSendMessage"));
        return form;
    }

    /**
     * Sets the text directly, without key events, so it does not depend on the keyboard or focus.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as hidden.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** InventoryEmailGenerator's "Email successfully sent" dialog, if it shows. */
    private static AlertDialog successDialog() {
        // Checks every dialog shown during the test, but returns only one still showing with the
        // success title. It returns null otherwise, so waitFor keeps polling until the dialog
        // appears.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && "Email successfully sent".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static JSONObject last(List<Path> kept) throws Exception {
        // Reads the most recently kept record as JSON; the list must not be empty.
        return new JSONObject(Files.readString(kept.get(kept.size() - 1)));
    }

    @Test
    public void theCompanyPageContactRowOpensTheFormAndSendGoesToTheCompany() throws Exception {
        HomeActivity home = home();
        // Home's movers tile opens the movers list in a new activity.
        home.findViewById(R.id.linearMoversAround).performClick();
        WhiteBarActivity movers = (WhiteBarActivity) AppDriver.follow(home);
        ListView list = movers.findViewById(R.id.listViewMovers);
        // Polls for up to 15000 ms until the server's reply fills the list.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 15000);
        // Walks the adapter until it finds the test company by name; that company must be in the
        // server's list.
        int row = 0;
        while (!"Big Apple Movers".equals(((CompanyInfo) list.getAdapter().getItem(row)).getCompanyName())) {
            row++;
        }
        // Clicks with a freshly built row view, passing the position as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Commits the pending fragment change, so the "Company" fragment and its view exist before
        // the lookup.
        movers.getFragmentManager().executePendingTransactions();
        ListView page = movers.getFragmentManager().findFragmentByTag("Company").getView().findViewById(R.id.listViewCompanyInfo);
        AppDriver.waitFor(() -> page.getAdapter() != null && page.getAdapter().getCount() > 0, 15000);
        View contact = null;
        // Builds each row's view from the adapter rather than the screen. If several items have
        // the contactMover type, the last one is kept.
        for (int i = 0; i < page.getAdapter().getCount(); i++) {
            Object item = page.getAdapter().getItem(i);
            if (item instanceof CompanyContact && "contactMover".equals(((CompanyContact) item).getContactType())) {
                contact = page.getAdapter().getView(i, null, page);
            }
        }
        // The page shows the logo first, so it is in the image cache when the form opens.
        AppDriver.waitFor(() -> context.getDir("movers", Context.MODE_PRIVATE).list().length > 0, 10000);

        // The click starts the form activity.
        contact.performClick();

        // peek leaves the intent in the queue, so follow below can still start the activity from
        // it.
        Intent started = shadowOf(movers).peekNextStartedActivity();
        assertEquals("CompanyFragment", started.getStringExtra("NavigatedFrom"));
        assertEquals(LOGO, started.getStringExtra("CompanyLogoURL"));
        assertEquals(COMPANY_EMAIL, started.getStringExtra("CompanyEmail"));
        // Rating and review count are read from the intent, with -1 if absent, so the expected
        // drawable and text follow whatever the company page sent.
        int rating = started.getIntExtra("CompanyRating", -1);
        int reviews = started.getIntExtra("CompanyReviews", -1);
        GreenBarActivity form = (GreenBarActivity) AppDriver.follow(movers);
        // Runs the form's fragment transaction so its views exist for the header checks.
        form.getFragmentManager().executePendingTransactions();
        assertEquals("Contact Big Apple Movers", ((TextView) form.findViewById(R.id.toolBarHeading)).getText().toString());
        assertEquals("Big Apple Movers", ((TextView) form.findViewById(R.id.textViewCompany)).getText().toString());
        assertNotNull(((ImageView) form.findViewById(R.id.imageViewCompany)).getDrawable());
        // The drawable is looked up by name, "rating" plus the number; a rating of 4 expects the
        // resource named rating4.
        assertEquals(context.getResources().getIdentifier("rating" + rating, "drawable", context.getPackageName()),
                shadowOf(((ImageView) form.findViewById(R.id.imageViewRating)).getDrawable()).getCreatedFromResId());
        // The review line is the string resource formatted with the review count from the intent.
        assertEquals(context.getString(R.string.text_based_on_reviews, reviews), ((TextView) form.findViewById(R.id.textViewReviews)).getText().toString());
        type(form, R.id.editTextMessage, "When are you free?");

        // With the estimate option left on, a send posts a quote first and then the message.
        form.findViewById(R.id.relativeSendMessage).performClick();
        // The success dialog is the sign that both requests have finished.
        AppDriver.waitFor(() -> successDialog() != null, 15000);

        // The quote went first (the estimate is ticked), then the message.
        assertEquals(quotesBefore + 1, StubServer.kept("quote").size());
        // The kept quote names the host it was posted for.
        assertEquals("www.quotes.example", last(StubServer.kept("quote")).getString("host"));
        // The counter of successfully sent quotes goes from 0 to 1.
        assertEquals(1, prefs().getInt("quoteTimesSuccessfullySent", 0));
        assertEquals(emailsBefore + 1, StubServer.kept("email").size());
        JSONObject email = last(StubServer.kept("email"));
        // The company comes first in the recipients and the user's own address second, as the
        // copy.
        assertEquals("<" + COMPANY_EMAIL + ">", email.getJSONArray("to").getString(0));
        assertEquals("<ann@mail.example>", email.getJSONArray("to").getString(1));
        assertEquals("When are you free?", email.getString("message"));
        assertEquals("Ann Smith", email.getString("from_name"));
        assertEquals("10001", email.getString("loc_from_zip"));
        // The email carries the room categories along with the message.
        assertTrue(email.has("room_categories"));
        assertEquals("Great! Your email(s) were successfully sent!", shadowOf(successDialog()).getMessage().toString());
    }

    /**
     * One click on each option turns it off: no quote is posted, and the only recipient is the
     * company.
     */
    @Test
    public void withoutTheEstimateOnlyTheMessageGoesAndTheCopyCanBeLeftOut() throws Exception {
        GreenBarActivity form = openForm(home());
        type(form, R.id.editTextMessage, "When are you free?");
        // Turning off this option means no quote is kept.
        form.findViewById(R.id.linearSimilarMovers).performClick();
        // Turning off the copy leaves the company as the only recipient.
        form.findViewById(R.id.linearEmailMeCopy).performClick();

        form.findViewById(R.id.relativeSendMessage).performClick();
        AppDriver.waitFor(() -> successDialog() != null, 15000);

        // No quote was posted, so the count is unchanged.
        assertEquals(quotesBefore, StubServer.kept("quote").size());
        JSONObject email = last(StubServer.kept("email"));
        // Without the copy, the recipient list has exactly one entry.
        assertEquals(1, email.getJSONArray("to").length());
        assertEquals("<" + COMPANY_EMAIL + ">", email.getJSONArray("to").getString(0));
    }

    /**
     * Sends with every field invalid, then with only the message missing.
     */
    @Test
    public void eachInvalidFieldShowsItsLabelAndNothingIsSent() {
        GreenBarActivity form = openForm(home());
        // A single-word name, an email with nothing after the @, and a five-digit phone; the
        // message is left empty.
        type(form, R.id.editTextName, "Ann");
        type(form, R.id.editTextEmail, "ann@");
        type(form, R.id.editTextPhone, "12345");

        form.findViewById(R.id.relativeSendMessage).performClick();
        // Runs posted work so the validation labels are updated before they are read.
        AppDriver.idle();

        assertTrue(shown(form, R.id.textViewInvalidName));
        assertTrue(shown(form, R.id.textViewInvalidEmail));
        assertTrue(shown(form, R.id.textViewInvalidPhone));
        assertTrue(shown(form, R.id.textViewInvalidMessage));

        // With the details right, an empty message alone still stops the send.
        type(form, R.id.editTextName, "Ann Smith");
        type(form, R.id.editTextEmail, "ann@mail.example");
        type(form, R.id.editTextPhone, "2125550100");
        // Waits up to 2000 ms for the name label to hide after the new text, before sending again.
        AppDriver.waitFor(() -> !shown(form, R.id.textViewInvalidName), 2000);
        form.findViewById(R.id.relativeSendMessage).performClick();
        AppDriver.idle();

        // The phone label hides once the phone is valid, while the empty message still blocks the
        // send.
        assertFalse(shown(form, R.id.textViewInvalidPhone));
        assertTrue(shown(form, R.id.textViewInvalidMessage));
        // No success dialog, and neither the quote nor the email count changes.
        assertNull(successDialog());
        assertEquals(quotesBefore, StubServer.kept("quote").size());
        assertEquals(emailsBefore, StubServer.kept("email").size());
    }

    @Test
    public void aRejectedQuoteShowsItsErrorsAndSendsNoMessage() {
        // A four-digit saved ZIP is set before the form opens, so the quote sent with the message
        // is rejected.
        prefs().edit().putString("zip", "1000").commit();
        GreenBarActivity form = openForm(home());
        type(form, R.id.editTextMessage, "When are you free?");

        form.findViewById(R.id.relativeSendMessage).performClick();
        // Waits for any toast, then runs remaining posted work before checking that nothing else
        // happened.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 15000);
        AppDriver.idle();

        // The server's error text is shown between newlines.
        assertEquals("\nInvalid ZIP code\n", ShadowToast.getTextOfLatestToast());
        assertNull(successDialog());
        // The rejected quote is not kept, and the message is not sent after it.
        assertEquals(quotesBefore, StubServer.kept("quote").size());
        assertEquals(emailsBefore, StubServer.kept("email").size());
    }
}
