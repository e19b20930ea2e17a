/*
 * Drives HomeActivity along the path a user takes from the launcher. Every test first commits the
 * prefs of a finished setup, then reaches Home and taps its views. Most tests get to Home through
 * MainActivity; some start Home with a prepared Intent instead. Screens Home opens are read as
 * Intents from its shadow, and overlays as fragments found by tag in its FragmentManager. Alarms,
 * notifications, connectivity and the SIM country come from Robolectric shadows. Time moves only
 * when the test idles the main looper or advances ShadowSystemClock.
 */
package com.renvotia.bundle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.fragments.RatingLowerFragment;
import com.renvotia.bundle.utilities.AlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

/** The home screen's jobs, from the app's start: tiles and rows, tap to call, reminders, rating, review page. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Home falls back to this address when prefs hold no add_review_url_usa. The loaded page must
     * begin with it, followed by "&date=".
     */
    private static final String DEFAULT_REVIEW_URL = "https://reviews.example/reviews.php?action=add";

    /**
     * The application context, used for system services and for resolving color resources.
     */
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Runs before every test, because launching MainActivity sends the app's start-up
        // requests, and several tests wait for their answers to land in prefs.
        StubServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
        prefs = AppDriver.prefs();
    }

    /** The prefs a finished setup (move form and account form) leaves: New York to Los Angeles in 30 days. */
    private void finishedSetup() {
        Calendar moveDate = Calendar.getInstance();
        // Thirty days ahead keeps the move date in the future whatever day the test runs.
        // AppDriver writes that date in four formats.
        moveDate.add(Calendar.DAY_OF_MONTH, 30);
        // commit writes synchronously, so the values are in place before the next line starts any
        // activity.
        AppDriver.finishedSetup(moveDate).commit();
    }

    /** Launches the app as its launcher icon does and returns the screen it reaches. */
    private Activity launch() {
        // start runs MainActivity, which asks for the next screen. follow then starts that screen,
        // which is Home after a finished setup.
        Activity reached = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        // Home looks for the rating overlay on its first layout; the overlay comes in on the pass after.
        AppDriver.idle();
        return reached;
    }

    private static void touch(View view, int action) {
        // A one-pointer event at (1, 1) inside the view. Sending it through dispatchTouchEvent
        // exercises the view's touch handling, which performClick would skip, so the pressed and
        // released colors can be checked.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        // Returns the obtained event to the MotionEvent pool once the view has handled it.
        event.recycle();
    }

    /** Moves the clock on a second at a time, running the frames on the way. */
    private static void seconds(int count) {
        for (int i = 0; i < count; i++) {
            // Moving one second per step runs every frame and delayed post due within that second
            // before the clock moves on. With the Choreographer paused by AppDriver, this is the
            // only way the header slideshow advances.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private int color(int id) {
        // Resolves the resource to the ARGB int that getCurrentTextColor and
        // ColorDrawable.getColor return, so assertEquals compares like with like.
        return ContextCompat.getColor(context, id);
    }

    // ------------------------------------------------------------------ tiles and rows

    @Test
    public void eachTileAndRowShowsThePressedLookAndATapOpensItsScreen() {
        finishedSetup();
        Activity home = launch();
        assertEquals(HomeActivity.class, home.getClass());
        // Drops the activity starts made on the way to Home, so getNextStartedActivity below only
        // sees starts caused by the taps.
        shadowOf(home).clearNextStartedActivities();
        // view, its label, tile (rounded) or row, and what a tap opens: a screen and its NavigatedFrom, or an overlay
        Object[][] taps = {
                {R.id.linearHomeInventory, R.id.textViewInventory, true, WhiteBarActivity.class, "HomeInventory"},
                {R.id.linearCalculate, R.id.textViewCalculate, true, WhiteBarActivity.class, "CalculateMyMove"},
                {R.id.linearMoversAround, R.id.textViewMovers, true, WhiteBarActivity.class, "MoversAround"},
                {R.id.linearMoveTimeline, R.id.textViewTimeline, true, null, "PopUpTimeline"},
                {R.id.linearMovePreferences, R.id.textViewMovePreferences, false, PreferencesActivity.class, "MovePreferences"},
                {R.id.linearEmailInformation, R.id.textViewEmailInformation, false, GreenBarActivity.class, "EmailMyMoveInfo"},
                {R.id.linearAdvertise, R.id.textViewAdvertise, false, GreenBarActivity.class, "Advertise"},
                {R.id.linearAbout, R.id.textViewAbout, false, GreenBarActivity.class, "About"},
                {R.id.linearStartAFreshMove, R.id.textViewStartAFreshMove, false, null, "ConfirmFragment"}};
        // Each row of the table is pressed with DOWN then UP. When tap[3] is null, the tap must
        // add a fragment tagged tap[4] rather than start a screen.
        for (Object[] tap : taps) {
            View view = home.findViewById((Integer) tap[0]);
            TextView label = home.findViewById((Integer) tap[1]);
            boolean tile = (Boolean) tap[2];
            // The view's resource entry name, e.g. linearAbout, is used as the message of each
            // assertion, so a failure names the view that failed.
            String name = home.getResources().getResourceEntryName((Integer) tap[0]);

            touch(view, MotionEvent.ACTION_DOWN);
            assertEquals(name, color(R.color.white), label.getCurrentTextColor());
            if (!tile) {
                // Only rows swap their background while held. The cast expects a ColorDrawable, so
                // any other background type fails the test here.
                assertEquals(name, color(R.color.green), ((ColorDrawable) view.getBackground()).getColor());
            }
            touch(view, MotionEvent.ACTION_UP);
            // On release a tile's label goes back to green and a row's label to black. For
            // example, linearAbout ends with black text on a white background.
            assertEquals(name, color(tile ? R.color.green : R.color.black), label.getCurrentTextColor());
            if (!tile) {
                assertEquals(name, color(R.color.white), ((ColorDrawable) view.getBackground()).getColor());
            }

            AppDriver.idle();
            // idle runs whatever the tap posted. executePendingTransactions then commits any
            // fragment the tap added, so findFragmentByTag can find it.
            home.getFragmentManager().executePendingTransactions();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (tap[3] != null) {
                assertNotNull(name + " opened nothing", started);
                assertEquals(name, ((Class<?>) tap[3]).getName(), started.getComponent().getClassName());
                assertEquals(name, tap[4], started.getStringExtra("NavigatedFrom"));
            } else {
                assertNull(name, started);
                assertNotNull(name, home.getFragmentManager().findFragmentByTag((String) tap[4]));
                // Removes the overlay again, so the next row is tapped with no fragment on top of
                // Home.
                home.getFragmentManager().popBackStackImmediate();
            }
        }

        // Once the timeline is built, its tile opens it.
        prefs.edit().putBoolean("timeLineInit", true).commit();
        // performClick is enough here, since the pressed colors were already checked. With
        // timeLineInit now true, the same tile starts a WhiteBarActivity instead of adding
        // PopUpTimeline.
        home.findViewById(R.id.linearMoveTimeline).performClick();
        Intent timeline = shadowOf(home).getNextStartedActivity();
        assertEquals(WhiteBarActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals("MoveTimeline", timeline.getStringExtra("NavigatedFrom"));

        // The inventory screen, followed: its room list under the inventory heading.
        home.findViewById(R.id.linearHomeInventory).performClick();
        // follow creates the WhiteBarActivity for real, so its fragment and toolbar heading can be
        // read.
        Activity inventory = AppDriver.follow(home);
        assertNotNull(inventory.getFragmentManager().findFragmentByTag("RoomList"));
        assertEquals(inventory.getString(R.string.title_inventory), ((TextView) inventory.findViewById(R.id.toolBarHeading)).getText().toString());
    }

    @Test
    public void offlineTheQuoteAndMoversTilesOnlySayThereIsNoInternet() {
        finishedSetup();
        Activity home = launch();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is taken away after launch, so start-up ran online and only the taps below
        // meet a null active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(home).clearNextStartedActivities();

        for (int id : new int[]{R.id.linearCalculate, R.id.linearMoversAround}) {
            // Reset before each tile, so getTextOfLatestToast cannot return the toast left by the
            // previous tile.
            ShadowToast.reset();
            home.findViewById(id).performClick();
            // Offline, the tap starts nothing and only shows the no_internet toast.
            assertNull(shadowOf(home).getNextStartedActivity());
            assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        }
        // The inventory needs no connection.
        home.findViewById(R.id.linearHomeInventory).performClick();
        // The inventory tile still starts its screen with no network.
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ tap to call

    @Test
    public void tapToCallDialsTheNumberOfTheCountryFoundAtStart() {
        finishedSetup();
        // Only started here, not yet followed. The country lookup finishes in the background and
        // stores global_country_code before Home reads it.
        Activity main = AppDriver.start(MainActivity.class, new Intent());
        // No SIM: the country comes from ip-api.com (the stand-in answers US for this machine).
        AppDriver.waitFor(() -> "US".equals(prefs.getString("global_country_code", "")), 10000);
        // Followed only once the code is US, so Home picks the number for that country.
        Activity home = AppDriver.follow(main);

        assertEquals("1-800-555-0142", ((TextView) home.findViewById(R.id.tv_number_to_call)).getText().toString());
        home.findViewById(R.id.linearTapToCall1).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled Uri keeps only the digits of the shown number: 1-800-555-0142 becomes
        // tel:18005550142.
        assertEquals(Uri.parse("tel:18005550142"), dial.getData());
    }

    @Test
    public void theSimCountryWinsOverTheAddressLookUp() {
        finishedSetup();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With a SIM country set, launch reads it at once: "ca" is stored upper-cased as CA, with
        // no waiting on a lookup.
        shadowOf(telephony).setSimCountryIso("ca");
        Activity home = launch();

        assertEquals("CA", prefs.getString("global_country_code", ""));
        // The CA code picks this number, which is dialled as tel:18885550163.
        assertEquals("1-888-555-0163", ((TextView) home.findViewById(R.id.tv_number_to_call)).getText().toString());
        home.findViewById(R.id.linearTapToCall1).performClick();
        assertEquals(Uri.parse("tel:18885550163"), shadowOf(home).getNextStartedActivity().getData());
    }

    // ------------------------------------------------------------------ first-launch reminders

    @Test
    public void theFirstHomeSchedulesFourRemindersOnceAndAFiredOneLeadsToTheQuote() {
        finishedSetup();
        // before and after bracket the launch on the elapsed-realtime clock, which is the clock
        // ELAPSED_REALTIME_WAKEUP alarms use.
        long before = SystemClock.elapsedRealtime();
        Activity home = launch();
        long after = SystemClock.elapsedRealtime();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(4, alarms.size());
        // Indexed by the notification extra, 1 to 4. Index 0 stays unused, and an alarm without
        // the extra would land there.
        long[] due = new long[5];
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            int number = shadowOf(alarm.operation).getSavedIntent().getIntExtra("notification", 0);
            assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
            due[number] = alarm.getTriggerAtMs();
        }
        // Day one falls one INTERVAL_DAY after the launch, within the before-to-after window. Days
        // 2 to 4 follow in whole-day steps, e.g. day 3 at due[1] plus two days.
        assertTrue(due[1] >= before + AlarmManager.INTERVAL_DAY && due[1] <= after + AlarmManager.INTERVAL_DAY);
        for (int day = 2; day <= 4; day++) {
            assertEquals(due[1] + AlarmManager.INTERVAL_DAY * (day - 1), due[day]);
        }
        // No reminder has fired yet, so the badge is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.textViewNotification).getVisibility());

        // A later launch, an hour on, leaves them as they were.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // Confirms the clock really moved, so alarms rescheduled at this second launch would carry
        // later trigger times than the saved ones.
        assertTrue(SystemClock.elapsedRealtime() > after + Duration.ofMinutes(59).toMillis());
        launch();
        assertEquals(4, shadowOf(alarmManager).getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            int number = shadowOf(alarm.operation).getSavedIntent().getIntExtra("notification", 0);
            // Each alarm keeps the trigger time it got at the first launch.
            assertEquals(due[number], alarm.getTriggerAtMs());
        }

        // Day one comes: the reminder is posted and Home shows its badge.
        ShadowAlarmManager.ScheduledAlarm dayOne = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            if (due[1] == alarm.getTriggerAtMs()) dayOne = alarm;
        }
        // The receiver is called directly with the alarm's saved Intent, as the system would call
        // it when the alarm fires. The test does not wait for the clock.
        new AlarmReceiver().onReceive(context, shadowOf(dayOne.operation).getSavedIntent());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id matches the notification extra: day one posts notification 1.
        Notification reminder = shadowOf(notificationManager).getNotification(1);
        assertNotNull(reminder);
        // A fresh launch after the reminder fired shows the badge, so Home reads this state at
        // start.
        Activity badged = launch();
        assertEquals(View.VISIBLE, badged.findViewById(R.id.textViewNotification).getVisibility());

        // Tapping it opens Home, which opens the moving quote.
        Intent tapped = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());
        Activity quote = AppDriver.follow(AppDriver.start(HomeActivity.class, tapped));
        assertEquals(WhiteBarActivity.class, quote.getClass());
        assertEquals("CalculateMyMove", quote.getIntent().getStringExtra("NavigatedFrom"));
        assertNotNull(quote.getFragmentManager().findFragmentByTag("Quote"));
    }

    // ------------------------------------------------------------------ rating overlay

    @Test
    public void fiveStarsOnTheFifthLaunchThankTheUserAndTheOverlayStaysAway() {
        finishedSetup();
        // Set to 4, the launch below is the fifth, the one that shows the rating overlay.
        prefs.edit().putInt("launchCounter", 4).commit();
        Activity home = launch();
        assertNotNull(home.getFragmentManager().findFragmentByTag("RatingFragment"));

        home.findViewById(R.id.imageViewStarFifth).performClick();
        home.getFragmentManager().executePendingTransactions();
        // The fifth star swaps the overlay for RatingMaximum and stores rated.
        assertNull(home.getFragmentManager().findFragmentByTag("RatingFragment"));
        assertNotNull(home.getFragmentManager().findFragmentByTag("RatingMaximum"));
        assertTrue(prefs.getBoolean("rated", false));

        // The next launch brings the counter to 10, which would show the overlay, but rated true
        // keeps it away.
        prefs.edit().putInt("launchCounter", 9).commit();
        assertNull(launch().getFragmentManager().findFragmentByTag("RatingFragment"));
    }

    @Test
    public void fewerStarsPassTheirCountAndRemindMeLaterOnlyCloses() {
        finishedSetup();
        prefs.edit().putInt("launchCounter", 4).commit();
        Activity home = launch();
        home.findViewById(R.id.imageViewStarThird).performClick();
        home.getFragmentManager().executePendingTransactions();
        RatingLowerFragment lower = (RatingLowerFragment) home.getFragmentManager().findFragmentByTag("RatingLower");
        // The tapped star travels as the Rating argument: the third star gives 3, and the screen
        // text includes that count.
        assertEquals(3, lower.getArguments().getInt("Rating"));
        assertTrue(AppDriver.screenText(home).contains(home.getString(R.string.rating_lower_rated, 3)));
        assertTrue(prefs.getBoolean("rated", false));

        // Clears rated and sets the count to 9, so the next launch, the tenth, shows the overlay
        // again.
        prefs.edit().putBoolean("rated", false).putInt("launchCounter", 9).commit();
        Activity later = launch();
        later.findViewById(R.id.buttonRemindMeLater).performClick();
        later.getFragmentManager().executePendingTransactions();
        assertNull(later.getFragmentManager().findFragmentByTag("RatingFragment"));
        // Remind me later closes the overlay without storing rated.
        assertFalse(prefs.getBoolean("rated", false));
        // Only fifth launches show it.
        assertNull(launch().getFragmentManager().findFragmentByTag("RatingFragment"));
        // The tenth and eleventh launches each added one to the count of 9.
        assertEquals(11, prefs.getInt("launchCounter", 0));
    }

    // ------------------------------------------------------------------ About and Advertise

    @Test
    public void aboutAndAdvertiseOpenTheirPageAndTheToolbarBackClosesThem() {
        finishedSetup();
        Activity home = launch();
        int[][] pages = {
                {R.id.linearAbout, R.string.filter_title_about, R.string.about_text},
                {R.id.linearAdvertise, R.string.text_advertise, R.string.advertise_text}};
        for (int[] page : pages) {
            home.findViewById(page[0]).performClick();
            Activity green = AppDriver.follow(home);
            assertEquals(GreenBarActivity.class, green.getClass());
            assertEquals(green.getString(page[1]), ((TextView) green.findViewById(R.id.toolBarHeading)).getText().toString());
            // screenText trims every TextView's text, so the expected page text is trimmed the
            // same way before the contains check.
            assertTrue(AppDriver.screenText(green).contains(green.getString(page[2]).trim()));
            green.findViewById(R.id.toolBarBack).performClick();
            // The toolbar back only finishes the page, so the check is isFinishing rather than a
            // new screen.
            assertTrue(green.isFinishing());
        }
    }

    // ------------------------------------------------------------------ review reminder and page

    @Test
    public void theReviewReminderOpensTheReviewPageWithTheMoveDetails() {
        finishedSetup();
        launch();
        // The server's texts arrive at start, the review page's address with them.
        AppDriver.waitFor(() -> prefs.contains("add_review_url_usa"), 10000);
        // The page loaded below must start with this server address, followed by "&" and the
        // move's parameters.
        String serverUrl = prefs.getString("add_review_url_usa", "");

        // The alarm MovePreferencesFragment sets after a move-date change.
        Intent alarm = new Intent(context, AlarmReceiver.class).putExtra("notification", 5);
        // Delivered straight to the receiver, as for day one above. Extra 5 posts notification 5
        // and sets shouldShow.
        new AlarmReceiver().onReceive(context, alarm);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = shadowOf(shadowOf(notificationManager).getNotification(5).contentIntent).getSavedIntent();
        assertTrue(prefs.getBoolean("shouldShow", false));

        // Starting Home with the tapped Intent makes Home start WhiteBarActivity with
        // NavigatedFrom OpenWebFragment, which loads the page in its WebView.
        Activity web = AppDriver.follow(AppDriver.start(HomeActivity.class, tapped));
        assertEquals(WhiteBarActivity.class, web.getClass());
        assertEquals("OpenWebFragment", web.getIntent().getStringExtra("NavigatedFrom"));
        Uri loaded = Uri.parse(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(loaded.toString().startsWith(serverUrl + "&"));
        // Each query value comes from the prefs written by finishedSetup: dateISO gives date,
        // sizeServer gives movingSize, zip gives from_zip, mobileTel gives phone, and to_state_abr
        // gives to_state. move_weight is 0 here.
        assertEquals(prefs.getString("dateISO", ""), loaded.getQueryParameter("date"));
        assertEquals("2 Bedroom, 6300 lbs", loaded.getQueryParameter("movingSize"));
        assertEquals("10001", loaded.getQueryParameter("from_zip"));
        assertEquals("Ann Smith", loaded.getQueryParameter("name"));
        assertEquals("ann@mail.example", loaded.getQueryParameter("email"));
        assertEquals("2125550100", loaded.getQueryParameter("phone"));
        assertEquals("CA", loaded.getQueryParameter("to_state"));
        assertEquals("Los Angeles", loaded.getQueryParameter("to_city"));
        assertEquals("0", loaded.getQueryParameter("move_weight"));
    }

    @Test
    public void theReviewPageTakesTheServersAddressElseTheDefault() {
        finishedSetup();
        // Home checks this extra: "Yes" opens the review page.
        Intent review = new Intent(context, HomeActivity.class).putExtra("OpenWebFragment", "Yes");

        Activity web = AppDriver.follow(AppDriver.start(HomeActivity.class, review));
        String loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // This test never launches MainActivity, so no server address is in prefs and the default
        // is used.
        assertTrue(loaded, loaded.startsWith(DEFAULT_REVIEW_URL + "&date="));

        // A stored address replaces the default on the next start. Its own query string is kept,
        // and the move parameters follow after "&".
        prefs.edit().putString("add_review_url_usa", "https://reviews.example/write.php?lang=en").commit();
        web = AppDriver.follow(AppDriver.start(HomeActivity.class, review));
        loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://reviews.example/write.php?lang=en&date="));

        // Any other value of the extra leaves Home as it is.
        ActivityController<HomeActivity> home = AppDriver.startController(HomeActivity.class, new Intent(context, HomeActivity.class).putExtra("OpenWebFragment", "No"));
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // A running Home that is handed the request opens the page.
        home.newIntent(review);
        // newIntent hands the request to the Home that is already running, and Home opens the page
        // then, not only when it is created.
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WhiteBarActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("OpenWebFragment", opened.getStringExtra("NavigatedFrom"));
    }

    // ------------------------------------------------------------------ the header slideshow, turning the screen

    @Test
    public void theHeaderSlideshowStopsWhenHomeCloses() {
        finishedSetup();
        // followController is used rather than follow, so the test can later destroy Home through
        // its controller.
        ActivityController<? extends Activity> home = AppDriver.followController(AppDriver.start(MainActivity.class, new Intent()));
        ImageView header = home.get().findViewById(R.id.imageViewAnimation);
        // The first slide lasts 7 s, the second 7 s more.
        seconds(10);
        // At 10 s the first 7-second slide has ended and the second, init2, is showing.
        assertEquals(R.drawable.init2, shadowOf(header.getDrawable()).getCreatedFromResId());

        // Home is destroyed mid-slideshow. Twenty more seconds pass the second slide's end at 14
        // s, yet the header must still show init2.
        home.pause().stop().destroy();
        seconds(20);
        assertEquals(R.drawable.init2, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTurnedScreenShowsItsPageOnce() {
        finishedSetup();
        // The fifth launch: Home shows the rating overlay.
        prefs.edit().putInt("launchCounter", 4).commit();
        // recreate saves Home's state, destroys it and starts a new Home from that state, as a
        // turned screen does.
        Activity home = AppDriver.recreate(launch());
        AppDriver.idle();
        // Exactly one fragment sits in frame_container after the turn, and it is the rating
        // overlay.
        assertEquals(1, AppDriver.fragmentsIn(home, R.id.frame_container));
        assertNotNull(home.getFragmentManager().findFragmentByTag("RatingFragment"));

        Object[][] pages = {{R.id.linearHomeInventory, "RoomList"}, {R.id.linearAbout, "About"}};
        for (Object[] page : pages) {
            home.findViewById((Integer) page[0]).performClick();
            // The screen a tile opens is turned too, and must still hold just its own page,
            // RoomList or About.
            Activity turned = AppDriver.recreate(AppDriver.follow(home));
            assertEquals(1, AppDriver.fragmentsIn(turned, R.id.frame_container));
            assertNotNull(turned.getFragmentManager().findFragmentByTag((String) page[1]));
        }
    }
}
