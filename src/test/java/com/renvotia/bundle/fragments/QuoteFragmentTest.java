/*
 * Robolectric tests for the moving-quote screen, covering the summary it builds from saved
 * preferences and the three routes that open it. They also cover the three edit forms that open
 * over it in the full-screen container, and posting a quote to the stub server. Further tests
 * check the thank-you screen's buttons and what happens when the server rejects the quote, cannot
 * be reached, or the device is offline. setUp saves a finished setup with a move date 30 days
 * ahead. Tests read shared preferences through prefs(), count the server's kept quote records
 * before and after a send, and use top() to see which fragment holds a container.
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
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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
import com.renvotia.bundle.utilities.AlarmReceiver;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuoteFragmentTest {

    /**
     * The saved move date, kept so the day and month shown on the screen can be compared with it.
     */
    private Context context;
    private Calendar move;

    @Before
    public void setUp() {
        // The server is started first, because the screens and the quote post depend on it.
        StubServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
        move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_MONTH, 30);
        // Commits the finished setup so every activity starts from the same saved move, home and
        // account.
        AppDriver.finishedSetup(move).commit();
    }

    private HomeActivity home() {
        // Follows from the launcher activity to the one it starts; the cast fails if that is not
        // Home.
        return (HomeActivity) AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
    }

    /** Home's quote tile. */
    private WhiteBarActivity openQuote(HomeActivity home) {
        // Home's quote tile starts a new activity, which must host the fragment tagged "Quote".
        home.findViewById(R.id.linearCalculate).performClick();
        WhiteBarActivity activity = (WhiteBarActivity) AppDriver.follow(home);
        assertNotNull(activity.getFragmentManager().findFragmentByTag("Quote"));
        return activity;
    }

    /** Get my quote, then waits until the reply has been handled (the overlay is gone). */
    private void getQuote(WhiteBarActivity quote) {
        // Waits for up to 15000 ms until the "Transition" overlay fragment is removed. It then
        // runs pending transactions so the fragment that follows, either the thank-you screen or
        // the quote again, is in place for top().
        quote.findViewById(R.id.relativeGetMovingQuote).performClick();
        AppDriver.idle();
        AppDriver.waitFor(() -> quote.getFragmentManager().findFragmentByTag("Transition") == null, 15000);
        quote.getFragmentManager().executePendingTransactions();
    }

    private static String text(Activity activity, int id) {
        // Shared by the assertions on the quote screen's text views.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment top(Activity activity, int container) {
        // Pending transactions run first, so a fragment replaced a moment ago is already the one
        // returned; returns null when the container is empty.
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(container);
    }

    private List<Path> quotes() {
        // The quote records the stub server has kept, oldest first; tests compare the size before
        // and after a send.
        return StubServer.kept("quote");
    }

    /** The first-launch reminders (AlarmReceiver, request codes 1-4) still scheduled. */
    private int reminders() {
        // Counts alarms whose saved intent targets AlarmReceiver with a "notification" extra from
        // 1 to 4. Intents without the extra read as 0 and are skipped. In the posting test, four
        // such alarms count 4 before the quote is sent and 0 after.
        int count = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            int number = intent.getIntExtra("notification", 0);
            if (AlarmReceiver.class.getName().equals(intent.getComponent().getClassName()) && number >= 1 && number <= 4) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void quoteScreenShowsTheSavedMoveHomeAndAccount() {
        WhiteBarActivity quote = openQuote(home());

        // Every line is built from the preferences saved in setUp, or from the move date kept in
        // the field.
        assertEquals(context.getString(R.string.title_moving_quote), text(quote, R.id.toolBarHeading));
        assertEquals("Move From: New York, NY", text(quote, R.id.textViewMoveFrom));
        assertEquals("Move To: Los Angeles, CA", text(quote, R.id.textViewMoveTo));
        assertTrue(text(quote, R.id.textViewDistance).startsWith("Distance:"));
        // The day is the plain day-of-month number, so a move on the 5th shows "5".
        assertEquals(String.valueOf(move.get(Calendar.DAY_OF_MONTH)), text(quote, R.id.textViewDay));
        // The month is the full month name in the default locale, the same format the screen uses.
        assertEquals(new SimpleDateFormat("MMMM").format(move.getTime()), text(quote, R.id.textViewMonth));
        assertEquals("Home type: 2 Bedrooms", text(quote, R.id.textViewHomeType));
        assertEquals(R.drawable.bedroom2,
                shadowOf(((ImageView) quote.findViewById(R.id.imageViewHomeDetails)).getDrawable()).getCreatedFromResId());
        // Weight and item count both show 0 for the saved setup.
        assertEquals("Approx. weight: 0 lbs", text(quote, R.id.textViewApproxWeight));
        assertEquals("Items: 0", text(quote, R.id.textViewItems));
        assertEquals("Name: Ann Smith", text(quote, R.id.textViewName));
        assertEquals("Phone: 2125550100", text(quote, R.id.textViewPhone));
        assertEquals("Email: ann@mail.example", text(quote, R.id.textViewEmail));
    }

    @Test
    public void theInventorySummaryOpensTheQuoteScreen() {
        HomeActivity home = home();
        // Opens the inventory from Home and waits up to 10000 ms for its rooms list to fill.
        home.findViewById(R.id.linearHomeInventory).performClick();
        WhiteBarActivity inventory = (WhiteBarActivity) AppDriver.follow(home);
        ListView rooms = inventory.findViewById(R.id.listViewRooms);
        AppDriver.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() > 0, 10000);
        // The last row of the rooms list is the summary holding the quote button.
        int last = rooms.getAdapter().getCount() - 1;
        View summary = rooms.getAdapter().getView(last, null, rooms);

        summary.findViewById(R.id.buttonQuote).performClick();

        // The quote screen replaces the inventory in the same activity rather than starting a new
        // one.
        assertTrue(top(inventory, R.id.frame_container) instanceof QuoteFragment);
        assertEquals(context.getString(R.string.title_moving_quote), text(inventory, R.id.toolBarHeading));
    }

    @Test
    public void aCompanyPageOpensTheQuoteScreen() {
        HomeActivity home = home();
        home.findViewById(R.id.linearMoversAround).performClick();
        WhiteBarActivity movers = (WhiteBarActivity) AppDriver.follow(home);
        ListView list = movers.findViewById(R.id.listViewMovers);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 15000);
        // Opens the first company's page.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        movers.getFragmentManager().executePendingTransactions();
        ListView page = movers.getFragmentManager().findFragmentByTag("Company").getView().findViewById(R.id.listViewCompanyInfo);
        AppDriver.waitFor(() -> page.getAdapter() != null && page.getAdapter().getCount() > 0, 15000);
        View button = null;
        // Stops at the first row whose view contains a quote button; rows without one return null
        // from findViewById.
        for (int i = 0; i < page.getAdapter().getCount() && button == null; i++) {
            button = page.getAdapter().getView(i, null, page).findViewById(R.id.buttonQuote);
        }

        button.performClick();

        // The quote screen opens in the movers activity's main container and shows the saved move.
        assertTrue(top(movers, R.id.frame_container) instanceof QuoteFragment);
        assertEquals("Move From: New York, NY", text(movers, R.id.textViewMoveFrom));
    }

    @Test
    public void theMoveFormOpensOverTheQuoteAndItsChangeShows() {
        WhiteBarActivity quote = openQuote(home());

        // The move form opens in the full-screen container, while the "Quote" fragment stays
        // underneath.
        quote.findViewById(R.id.relativeLayoutMoveDetails).performClick();
        Fragment form = top(quote, R.id.frame_container_full_screen);
        assertTrue(form instanceof MovePreferencesFragment);
        assertNotNull(quote.getFragmentManager().findFragmentByTag("Quote"));
        // Opened from the quote, the form's main button reads as saving changes.
        assertEquals(context.getString(R.string.text_save_changes), ((TextView) form.getView().findViewById(R.id.btn_plan_move)).getText().toString());

        ((EditText) form.getView().findViewById(R.id.edit_from)).setText("90012");
        // Waits up to 10000 ms for the ZIP lookup to show the new city and state before saving.
        TextView cityState = form.getView().findViewById(R.id.text_from_city_state);
        AppDriver.waitFor(() -> cityState.getVisibility() == View.VISIBLE && cityState.getText().toString().startsWith("Los Angeles"), 10000);
        form.getView().findViewById(R.id.btn_plan_move).performClick();
        AppDriver.idle();

        // Saving removes the form, updates the quote's "from" line and stores the new ZIP.
        assertNull(top(quote, R.id.frame_container_full_screen));
        assertEquals("Move From: Los Angeles, CA", text(quote, R.id.textViewMoveFrom));
        assertEquals("90012", prefs().getString("zip", ""));
    }

    @Test
    public void theSizesListOpensOverTheQuoteAndItsChangeShows() {
        WhiteBarActivity quote = openQuote(home());

        // The sizes list opens over the quote.
        quote.findViewById(R.id.relativeLayoutHomeDetails).performClick();
        Fragment sizes = top(quote, R.id.frame_container_full_screen);
        assertTrue(sizes instanceof MoveSizeFragment);
        ListView list = sizes.getView().findViewById(R.id.listViewMoveSizes);
        AppDriver.idle();
        // The first entry of the sizes list is the 4-bedroom home, as the assertions below show.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppDriver.idle();

        // The choice closes the list, updates the text and image on the quote, and saves the size.
        assertNull(top(quote, R.id.frame_container_full_screen));
        assertEquals("Home type: 4 Bedrooms", text(quote, R.id.textViewHomeType));
        assertEquals(R.drawable.bedroom4,
                shadowOf(((ImageView) quote.findViewById(R.id.imageViewHomeDetails)).getDrawable()).getCreatedFromResId());
        assertEquals("4 Bedrooms", prefs().getString("size", ""));
    }

    @Test
    public void theAccountFormOpensOverTheQuoteAndItsChangeShows() {
        WhiteBarActivity quote = openQuote(home());

        // The account form opens over the quote and is filled with a new name, email and phone.
        quote.findViewById(R.id.relativeLayoutAccountDetails).performClick();
        Fragment form = top(quote, R.id.frame_container_full_screen);
        assertTrue(form instanceof AccountPreferencesFragment);
        ((EditText) form.getView().findViewById(R.id.editTextName)).setText("Bob Jones");
        ((EditText) form.getView().findViewById(R.id.editTextEmail)).setText("bob@mail.example");
        ((EditText) form.getView().findViewById(R.id.editTextPhone)).setText("(310) 555-0199");
        form.getView().findViewById(R.id.buttonSave).performClick();
        AppDriver.idle();

        // Saving closes only the form, not the activity, and the quote shows the new details.
        assertNull(top(quote, R.id.frame_container_full_screen));
        assertFalse(quote.isFinishing());
        assertEquals("Name: Bob Jones", text(quote, R.id.textViewName));
        assertEquals("Phone: (310) 555-0199", text(quote, R.id.textViewPhone));
        assertEquals("Email: bob@mail.example", text(quote, R.id.textViewEmail));
    }

    @Test
    public void getMyQuotePostsTheQuoteAndThanksTheUser() throws Exception {
        // A first-launch reminder went off before: its notification and the Home badge show.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("notification", 1));
        // Runs the receiver directly, so there is one notification before Home is opened.
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        HomeActivity home = home();
        // The Home badge is visible, four reminders are scheduled and one notification is posted
        // before the quote goes out.
        assertEquals(View.VISIBLE, home.findViewById(R.id.textViewNotification).getVisibility());
        assertEquals(4, reminders());
        assertEquals(1, shadowOf(notifications).size());
        int before = quotes().size();

        WhiteBarActivity quote = openQuote(home);
        getQuote(quote);

        // Exactly one new quote record is kept after a send.
        assertEquals(before + 1, quotes().size());
        // Reads the newest kept record as JSON and checks each field built from the saved setup.
        JSONObject sent = new JSONObject(Files.readString(quotes().get(quotes().size() - 1)));
        assertEquals("quotes.example", sent.getString("host"));
        assertEquals("Ann Smith", sent.getString("name"));
        assertEquals("ann@mail.example", sent.getString("email"));
        assertEquals("2125550100", sent.getString("phone"));
        assertEquals("10001", sent.getString("from_zip"));
        // The moving size combines the home type with a weight.
        assertEquals("2 Bedroom, 6300 lbs", sent.getString("movingSize"));
        // The moving date is the ISO string saved in the preferences.
        assertEquals(prefs().getString("dateISO", ""), sent.getString("moving_date"));
        assertEquals("Los Angeles", sent.getString("to_city"));
        assertEquals("CA", sent.getString("to_state"));

        // A successful send replaces the quote with the thank-you screen.
        assertTrue(top(quote, R.id.frame_container) instanceof SuccessfullySentQuoteFragment);
        // The remaining reminders are cancelled and the notification is cleared.
        assertEquals(0, reminders());
        assertEquals(0, shadowOf(notifications).size());
        // Home's badge becomes INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.textViewNotification).getVisibility());
        // The shouldShow flag is cleared and the success counter goes to 1.
        assertFalse(prefs().getBoolean("shouldShow", true));
        assertEquals(1, prefs().getInt("quoteTimesSuccessfullySent", 0));
    }

    @Test
    public void thankYouUpdateInventoryOpensTheRoomList() {
        WhiteBarActivity quote = openQuote(home());
        getQuote(quote);

        // Update inventory replaces the thank-you screen with the rooms list without a back stack
        // entry, and shows the inventory title and toolbar button.
        quote.findViewById(R.id.relativeLayoutUpdateInventory).performClick();

        assertTrue(top(quote, R.id.frame_container) instanceof RoomsFragmentNew);
        assertEquals(0, quote.getFragmentManager().getBackStackEntryCount());
        assertEquals(context.getString(R.string.title_inventory), text(quote, R.id.toolBarHeading));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.toolBarButton).getVisibility());
    }

    @Test
    public void thankYouEmailInventoryOpensTheEmailForm() {
        WhiteBarActivity quote = openQuote(home());
        getQuote(quote);

        // Email inventory finishes this activity and starts a new one hosting the email form.
        quote.findViewById(R.id.relativeLayoutEmailInventory).performClick();

        assertTrue(quote.isFinishing());
        Activity email = AppDriver.follow(quote);
        assertEquals(GreenBarActivity.class, email.getClass());
        assertTrue(top(email, R.id.frame_container) instanceof MoveEmailFragment);
    }

    @Test
    public void thankYouBackToHomeCloses() {
        WhiteBarActivity quote = openQuote(home());
        getQuote(quote);

        // Back to home finishes the activity without starting another.
        quote.findViewById(R.id.relativeLayoutBackToHomeScreen).performClick();

        assertTrue(quote.isFinishing());
        assertNull(shadowOf(quote).getNextStartedActivity());
    }

    @Test
    public void aQuoteTheServerRejectsShowsItsErrorsAndStays() {
        // The quote server wants a first and last name and a 10-digit phone; phone errors gain " number".
        prefs().edit().putString("name", "Ann").putString("mobileTel", "555-0100").commit();
        // Counted before the screen opens, so any quote posted during the test would show.
        int before = quotes().size();
        WhiteBarActivity quote = openQuote(home());

        getQuote(quote);

        // Each server error is shown on its own line, in one toast.
        assertEquals("Invalid Name\nInvalid Phone number\n", ShadowToast.getTextOfLatestToast());
        // The quote screen stays in place, nothing is kept and the success counter stays at 0.
        assertTrue(top(quote, R.id.frame_container) instanceof QuoteFragment);
        assertEquals(before, quotes().size());
        assertEquals(0, prefs().getInt("quoteTimesSuccessfullySent", 0));
    }

    @Test
    public void aQuoteThatCannotReachTheServerSaysItWasNotSent() throws Exception {
        WhiteBarActivity quote = openQuote(home());
        int before = quotes().size();
        // Online, but the server cannot be reached: HTTPS goes through a proxy that is not there.
        int closed;
        // Binding port 0 gets a free port from the OS; closing the socket at once leaves nothing
        // listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The JVM sends HTTPS through this proxy, so the connection to the closed port is refused
        // even though the device reports being online.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closed));
        try {
            getQuote(quote);
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }

        // The failure toast shows, the screen stays and no quote is kept.
        assertEquals("Failed to send quote!", ShadowToast.getTextOfLatestToast());
        assertTrue(top(quote, R.id.frame_container) instanceof QuoteFragment);
        assertEquals(before, quotes().size());
    }

    @Test
    public void offlineTheQuoteIsNotSent() {
        HomeActivity home = home();
        WhiteBarActivity quote = openQuote(home);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int before = quotes().size();

        // Clicked directly rather than through getQuote, because no overlay is expected to appear.
        quote.findViewById(R.id.relativeGetMovingQuote).performClick();
        AppDriver.idle();

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // No "Transition" overlay is added, the quote screen stays and nothing is posted.
        assertNull(quote.getFragmentManager().findFragmentByTag("Transition"));
        assertTrue(top(quote, R.id.frame_container) instanceof QuoteFragment);
        assertEquals(before, quotes().size());

        // Home's quote tile does not open the screen either.
        home.findViewById(R.id.linearCalculate).performClick();
        // Offline, Home's quote tile shows the no-internet string and starts no activity.
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
