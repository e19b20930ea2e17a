/*
 * Runs the move timeline the way a user reaches it from Home. finishedSetup writes the prefs of a
 * completed setup. home starts MainActivity and follows it into Home. pickMoveType answers the
 * timeline tile's move-type pop-up on first use, while reopen expects no pop-up once a type is
 * stored. loaded waits until the Timeline fragment's adapter is ready and the list is bound. Rows
 * are found by task number rather than position. Alarms are found in the shadow AlarmManager by
 * request code; fire delivers one to AlarmReceiver and reads the notification posted under the
 * same code, and tap starts the activity that notification's content intent names.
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
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.utilities.AlarmReceiver;
import com.renvotia.bundle.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stubserver.StubServer;

/** The move timeline as a user runs it: Home's tile, the move type, the tasks and the reminders. */
@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {

    /**
     * Assigned in setUp from the Robolectric application, for system services and strings.
     */
    private Context context;

    @Before
    public void setUp() {
        StubServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
    }

    /** The prefs a finished setup leaves, for a move the given number of days ahead. */
    private void finishedSetup(int daysAhead) {
        Calendar move = Calendar.getInstance();
        // The move date is today plus daysAhead, keeping the current time of day.
        move.add(Calendar.DAY_OF_MONTH, daysAhead);
        // AppDriver.finishedSetup returns an editor; commit writes it synchronously, so the
        // screens started next read the new prefs.
        AppDriver.finishedSetup(move).commit();
    }

    private static HomeActivity home() {
        // With setup done, MainActivity is expected to lead to Home; the cast fails the test
        // otherwise.
        return (HomeActivity) AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
    }

    /** Home's timeline tile, then a move type of the pop-up: the timeline it opens, loaded. */
    private static WhiteBarActivity pickMoveType(HomeActivity home, int moveTypeView) {
        home.findViewById(R.id.linearMoveTimeline).performClick();
        home.getFragmentManager().executePendingTransactions();
        TimelinePopUpFragment popUp = (TimelinePopUpFragment) home.getFragmentManager().findFragmentByTag("PopUpTimeline");
        assertNotNull("the tile shows the move-type choice", popUp);
        // Picking a type in the pop-up starts the timeline activity, which follow then brings up.
        popUp.getView().findViewById(moveTypeView).performClick();
        return loaded((WhiteBarActivity) AppDriver.follow(home));
    }

    /** Home's timeline tile once the timeline is set up: the timeline, loaded. */
    private static WhiteBarActivity reopen(HomeActivity home) {
        home.findViewById(R.id.linearMoveTimeline).performClick();
        home.getFragmentManager().executePendingTransactions();
        assertNull("no move-type choice the second time", home.getFragmentManager().findFragmentByTag("PopUpTimeline"));
        return loaded((WhiteBarActivity) AppDriver.follow(home));
    }

    private static WhiteBarActivity loaded(WhiteBarActivity timeline) {
        // fragment is called twice because it may still be null before the activity has added it;
        // the wait allows up to 10000 ms.
        AppDriver.waitFor(() -> fragment(timeline) != null && fragment(timeline).mAdapterNotifs != null
                && list(timeline).getAdapter() != null, 10000);
        // idle lets the list lay out its rows before callers look for children.
        AppDriver.idle();
        return timeline;
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.list_notifs);
    }

    private static TimelineFragment fragment(Activity activity) {
        return (TimelineFragment) activity.getFragmentManager().findFragmentByTag("Timeline");
    }

    private static List<NotificationInfo> items(Activity timeline) {
        ListView list = list(timeline);
        List<NotificationInfo> items = new ArrayList<>();
        // Separators are included, so positions here match the adapter's.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add((NotificationInfo) list.getAdapter().getItem(i));
        }
        return items;
    }

    private static int positionOf(Activity timeline, int number) {
        List<NotificationInfo> items = items(timeline);
        for (int i = 0; i < items.size(); i++) {
            // Separator rows are week headers, so only real tasks are matched by number.
            if (!items.get(i).isSeparator() && items.get(i).getNumber() == number) {
                return i;
            }
        }
        throw new AssertionError("no task " + number);
    }

    private static NotificationInfo task(Activity timeline, int number) {
        return items(timeline).get(positionOf(timeline, number));
    }

    /** The row a user sees for a task, the list scrolled to it. */
    private static View row(Activity timeline, int number) {
        ListView list = list(timeline);
        int position = positionOf(timeline, number);
        // setSelection scrolls the task into view, since ListView only keeps children for rows on
        // screen.
        list.setSelection(position);
        AppDriver.idle();
        // The child index is the adapter position minus the first visible one; e.g. position 40
        // with 37 first on screen is child 3.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("task " + number + " is on screen", row);
        return row;
    }

    private static Set<Integer> openWeeks(Activity timeline) {
        Set<Integer> open = new TreeSet<>();
        for (NotificationInfo item : items(timeline)) {
            // Separators are counted too; the TreeSet gives a sorted set to compare with expected
            // weeks.
            if (!item.isLocked()) {
                open.add(item.getPeriodWeeks());
            }
        }
        return open;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private PendingIntent alarm(int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms().getScheduledAlarms()) {
            // Matches on the PendingIntent's request code; returns null when none is set, unlike
            // triggerOf, which fails.
            if (shadowOf(scheduled.operation).getRequestCode() == requestCode) {
                return scheduled.operation;
            }
        }
        return null;
    }

    private long triggerOf(int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms().getScheduledAlarms()) {
            if (shadowOf(scheduled.operation).getRequestCode() == requestCode) {
                return scheduled.getTriggerAtMs();
            }
        }
        throw new AssertionError("no alarm " + requestCode);
    }

    /** The alarm of the given request code, fired as the system would: the notification it posts. */
    private Notification fire(int requestCode) {
        PendingIntent alarm = alarm(requestCode);
        assertNotNull("alarm " + requestCode + " is set", alarm);
        // Calls the receiver directly with the saved intent, as the alarm would; the notification
        // is then expected under the alarm's request code.
        new AlarmReceiver().onReceive(context, shadowOf(alarm).getSavedIntent());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(requestCode);
        assertNotNull("notification " + requestCode + " is posted", posted);
        return posted;
    }

    /** A tap on a notification: the activity it starts, started. */
    private static Activity tap(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        try {
            // The target class comes from the intent's component and is started with that same
            // intent, so its extras reach the activity.
            return AppDriver.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstOpenComputesTheWeeksSchedulesThemAndOpensOnTheCurrentWeek() {
        finishedSetup(20);
        HomeActivity home = home();

        // The company move type is stored as 1.
        WhiteBarActivity timeline = pickMoveType(home, R.id.linearMovingCompany);

        assertEquals(1, prefs().getInt("timeLineMoveType", 0));
        // 20 days: three weeks. The third (the earliest) has begun, so weeks 2 and 1 get a reminder.
        assertNotNull(alarm(3001));
        assertNotNull(alarm(3002));
        // Week 3 has already begun, so it gets no reminder.
        assertNull(alarm(3003));
        Calendar weekOne = Calendar.getInstance();
        // The week-1 reminder is due 7 days before the move at 10:00:00; e.g. a move on the 21st
        // rings on the 14th at 10:00.
        weekOne.setTimeInMillis(prefs().getLong("dateLong", 0) - 7 * 24 * 3600 * 1000L);
        weekOne.set(Calendar.HOUR_OF_DAY, 10);
        weekOne.set(Calendar.MINUTE, 0);
        weekOne.set(Calendar.SECOND, 0);
        assertEquals(weekOne.getTimeInMillis(), triggerOf(3001));
        List<Integer> groups = new ArrayList<>();
        for (NotificationInfo item : items(timeline)) {
            if (item.isSeparator()) {
                groups.add(item.getPeriodWeeks());
            }
        }
        // Separators run from week 3 before the move through week 2 after it, with negative
        // numbers after the move.
        assertEquals(Arrays.asList(-2, -1, 0, 1, 2, 3), groups);
        // Only the current week is unlocked at first.
        assertEquals(new TreeSet<>(Arrays.asList(3)), openWeeks(timeline));
        assertTrue(AppDriver.screenText(timeline).contains("Weeks before moving day"));

        timeline.finish();
        // The second tap must skip the pop-up, which reopen checks.
        reopen(home);
    }

    @Test
    public void aTaskKeepsItsNoteCompletionAndDeletion() {
        finishedSetup(20);
        HomeActivity home = home();
        WhiteBarActivity timeline = pickMoveType(home, R.id.linearMovingOnYourOwn);

        View row = row(timeline, 1);
        // Tapping the head expands the row's body, where the note, done and delete controls sit.
        row.findViewById(R.id.head).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.linear_body).getVisibility());

        row.findViewById(R.id.linear_note).performClick();
        AlertDialog noteDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) noteDialog.findViewById(R.id.edit_note)).setText("Ask the neighbours");
        noteDialog.findViewById(R.id.btn_save).performClick();
        AppDriver.idle();
        // The row is fetched again after idle because the list may rebuild its views once the note
        // is saved.
        assertEquals("Ask the neighbours", ((TextView) row(timeline, 1).findViewById(R.id.edit_note)).getText().toString());

        row(timeline, 1).findViewById(R.id.btn_done).performClick();
        AppDriver.idle();
        // Once a task is done, its completion label switches to the undo text.
        assertEquals(context.getString(R.string.text_uncomplete),
                ((TextView) row(timeline, 1).findViewById(R.id.text_complete)).getText().toString());

        row(timeline, 2).findViewById(R.id.btn_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("irreversible"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // A deleted task's row uses view type 0, and a live task's type 2, as the refused deletion
        // below shows.
        assertEquals(0, list(timeline).getAdapter().getItemViewType(positionOf(timeline, 2)));

        timeline.finish();
        // Note, completion and deletion survive closing and reopening the timeline.
        WhiteBarActivity again = reopen(home);
        assertEquals("Ask the neighbours", task(again, 1).getNote());
        assertTrue(task(again, 1).isCompleted());
        assertTrue(task(again, 2).isDeleted());
        assertEquals(0, list(again).getAdapter().getItemViewType(positionOf(again, 2)));
    }

    @Test
    public void aTasksLinksOpenTheWebQuoteAndRoomScreens() {
        finishedSetup(20);
        WhiteBarActivity timeline = pickMoveType(home(), R.id.linearMovingCompany);

        assertEquals("WebView", openLink(timeline, 1, 0));
        // Popping returns to the timeline so the next task's row is reachable.
        timeline.getFragmentManager().popBackStackImmediate();
        assertEquals("RoomList", openLink(timeline, 2, 0));
        timeline.getFragmentManager().popBackStackImmediate();
        assertEquals("Quote", openLink(timeline, 3, 0));
        // Choosing a link closes the actions list.
        assertNull(timeline.getFragmentManager().findFragmentByTag("TimelineActionsFragment"));
    }

    /** A task's actions button, then one of its links: the tag of the screen that opens. */
    private static String openLink(WhiteBarActivity timeline, int number, int link) {
        row(timeline, number).findViewById(R.id.btn_action).performClick();
        timeline.getFragmentManager().executePendingTransactions();
        TimelineActionsFragment actions = (TimelineActionsFragment) timeline.getFragmentManager().findFragmentByTag("TimelineActionsFragment");
        assertNotNull("the actions list shows", actions);
        ListView links = (ListView) actions.getView().findViewById(R.id.listViewActions);
        // The label shown in the actions list must be the task's own action name at that index.
        assertEquals(task(timeline, number).getActions().get(link).getName(),
                ((TextView) links.getAdapter().getView(link, null, links).findViewById(R.id.textViewAction)).getText().toString());
        links.getAdapter().getView(link, null, links).performClick();
        timeline.getFragmentManager().executePendingTransactions();
        AppDriver.idle();
        // The tags are checked in this order, and null means no screen opened.
        for (String tag : new String[]{"WebView", "RoomList", "Quote"}) {
            if (timeline.getFragmentManager().findFragmentByTag(tag) != null) {
                return tag;
            }
        }
        return null;
    }

    @Test
    public void aTaskReminderOpensTheTimelineOnThatTask() {
        finishedSetup(20);
        WhiteBarActivity timeline = pickMoveType(home(), R.id.linearMovingContainer);
        // Task 58's number lies past the end of the list: the reminder finds it by its number.
        assertTrue(items(timeline).size() <= 58);

        // The remind button opens a dialog with a date picker and a time picker.
        row(timeline, 58).findViewById(R.id.btn_remind).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) picker.findViewById(R.id.datePicker1)).updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) picker.findViewById(R.id.timePicker1)).setCurrentHour(9);
        ((TimePicker) picker.findViewById(R.id.timePicker1)).setCurrentMinute(30);
        picker.findViewById(R.id.btn_set).performClick();
        // Setting the time closes the picker.
        assertFalse(picker.isShowing());
        when.set(Calendar.HOUR_OF_DAY, 9);
        when.set(Calendar.MINUTE, 30);
        when.set(Calendar.SECOND, 0);
        // Compared in whole seconds, since when keeps the current milliseconds; task n's reminder
        // is looked up under 2000 + n (2058 here, 2001 below).
        assertEquals(when.getTimeInMillis() / 1000, triggerOf(2058) / 1000);

        Notification reminder = fire(2058);
        // The notification title is the task's title.
        assertEquals("Hire moving labor help", reminder.extras.getString(Notification.EXTRA_TITLE));

        // The inventory is open when the reminder comes: it keeps its own flow.
        InventoryFragmentTest.setUpStudioAsTheMoveSetupDoes();
        WhiteBarActivity inventory = InventoryFragmentTest.openRoomListFromHome();
        // Tapping the reminder opens the timeline with only task 58 expanded, while the inventory
        // activity opened just before stays usable.
        Activity opened = loaded((WhiteBarActivity) tap(reminder));
        for (NotificationInfo item : items(opened)) {
            assertEquals(!item.isSeparator() && item.getNumber() == 58, item.isExpanded());
        }
        InventoryFragmentTest.openRoom(inventory, "Kitchen");
        assertEquals("Kitchen", InventoryFragmentTest.heading(inventory));
    }

    @Test
    public void theToolbarButtonShowsAndHidesThePastWeeks() {
        finishedSetup(20);
        HomeActivity home = home();
        pickMoveType(home, R.id.linearMovingCompany).finish();
        // Twelve days on, the move is 8 days ahead: week 3 is past, week 2 is the current one.
        Calendar move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_MONTH, 8);
        // Overwriting dateLong moves the stored move date without redoing the setup.
        prefs().edit().putLong("dateLong", move.getTimeInMillis()).commit();

        WhiteBarActivity timeline = reopen(home);
        Button button = (Button) timeline.findViewById(R.id.toolBarButton);
        // The toolbar button shows once a past week exists, offering to show it.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(context.getString(R.string.text_show_all_past), button.getText().toString());
        assertEquals(new TreeSet<>(Arrays.asList(2)), openWeeks(timeline));

        // Each tap flips between showing and hiding the past weeks and relabels the button.
        button.performClick();
        assertEquals(context.getString(R.string.text_hide_all_past), button.getText().toString());
        assertEquals(new TreeSet<>(Arrays.asList(2, 3)), openWeeks(timeline));

        button.performClick();
        assertEquals(context.getString(R.string.text_show_all_past), button.getText().toString());
        assertEquals(new TreeSet<>(Arrays.asList(2)), openWeeks(timeline));
    }

    @Test
    public void theWeeklyReminderOpensTheTimeline() {
        finishedSetup(20);
        HomeActivity home = home();
        pickMoveType(home, R.id.linearMovingCompany).finish();

        // 3001 is the week-1 alarm scheduled on the first open.
        Notification weekly = fire(3001);
        assertEquals(context.getString(R.string.notification_week_title), weekly.extras.getString(Notification.EXTRA_TITLE));

        // The weekly reminder lands on Home, which then forwards to the timeline.
        Activity reached = tap(weekly);
        assertEquals(HomeActivity.class, reached.getClass());
        loaded((WhiteBarActivity) AppDriver.follow(reached));
    }

    @Test
    public void theQuoteReminderOfTheSetupOpensTheQuoteScreen() {
        // No finishedSetup here: a fresh start shows the move preferences form.
        Activity form = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        MovePreferencesFragment movePreferences = (MovePreferencesFragment) form.getFragmentManager().findFragmentByTag("MovePreferences");
        ((EditText) form.findViewById(R.id.edit_from)).setText("10001");
        // Waits up to 5000 ms for the city and state line to appear for the entered origin.
        AppDriver.waitFor(() -> form.findViewById(R.id.text_from_city_state).getVisibility() == View.VISIBLE, 5000);
        // What the state, size and date pickers hand the form.
        int ny = 0;
        // setState takes an index into Utils' state list, so the loop finds the index of "NY".
        while (!Utils.getArrStates().get(ny).getStateAbbr().equals("NY")) {
            ny++;
        }
        movePreferences.setState(ny);
        ((EditText) form.findViewById(R.id.edit_to)).setText("Buffalo");
        // setMoveSize takes an index together with that size's label from the resource array.
        movePreferences.setMoveSize(2, context.getResources().getStringArray(R.array.arr_sizes)[2]);
        Calendar move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_MONTH, 30);
        movePreferences.setDate(move.getTime());
        // Planning the move schedules the quote reminder under request code 1001.
        form.findViewById(R.id.btn_plan_move).performClick();
        AppDriver.idle();

        Notification quoteReminder = fire(1001);
        assertEquals("Compare Pro Movers!", quoteReminder.extras.getString(Notification.EXTRA_TITLE));

        Activity reached = tap(quoteReminder);
        assertEquals(HomeActivity.class, reached.getClass());
        // Home forwards the tapped reminder to the activity holding the quote screen.
        Activity quote = AppDriver.follow(reached);
        quote.getFragmentManager().executePendingTransactions();
        assertNotNull(quote.getFragmentManager().findFragmentByTag("Quote"));
    }

    @Test
    public void inTheWeekAfterTheMoveOnlyTheLastDaysAreOpen() {
        finishedSetup(20);
        HomeActivity home = home();
        pickMoveType(home, R.id.linearMovingCompany).finish();
        // The move was two days ago.
        Calendar move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_MONTH, -2);
        prefs().edit().putLong("dateLong", move.getTimeInMillis()).commit();

        WhiteBarActivity timeline = reopen(home);

        // Two days after the move, weeks -2, -1 and 0 are open.
        assertEquals(new TreeSet<>(Arrays.asList(-2, -1, 0)), openWeeks(timeline));
        assertTrue(AppDriver.screenText(timeline).contains("Moving day"));
    }

    @Test
    public void aTaskIsKeptWhenItsDeletionIsRefusedAndANewReminderReplacesTheOld() {
        finishedSetup(20);
        WhiteBarActivity timeline = pickMoveType(home(), R.id.linearMovingCompany);

        row(timeline, 1).findViewById(R.id.btn_delete).performClick();
        // Refusing the confirmation keeps the task live, with row view type 2.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertFalse(task(timeline, 1).isDeleted());
        assertEquals(2, list(timeline).getAdapter().getItemViewType(positionOf(timeline, 1)));

        int before = alarms().getScheduledAlarms().size();
        // Two reminders for the same task, at 23:10 and then 23:40.
        for (int minute : new int[]{10, 40}) {
            row(timeline, 1).findViewById(R.id.btn_remind).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            ((TimePicker) picker.findViewById(R.id.timePicker1)).setCurrentHour(23);
            ((TimePicker) picker.findViewById(R.id.timePicker1)).setCurrentMinute(minute);
            picker.findViewById(R.id.btn_set).performClick();
        }
        // The second reminder replaces the first, so only one alarm is added.
        assertEquals(before + 1, alarms().getScheduledAlarms().size());
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(triggerOf(2001));
        // The stored trigger is the later choice, minute 40.
        assertEquals(40, last.get(Calendar.MINUTE));
    }

    @Test
    public void withoutAConnectionALinkOpensNothing() {
        finishedSetup(20);
        WhiteBarActivity timeline = pickMoveType(home(), R.id.linearMovingCompany);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Task 3's first link opens the quote screen when online; offline it opens nothing.
        assertNull(openLink(timeline, 3, 0));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWeeklyReminderTappedBeforeTheTimelineIsSetUpStaysHome() {
        finishedSetup(20);
        // A weekly reminder's intent straight to Home, before any move type has been chosen.
        Intent tapped = new Intent(context, HomeActivity.class).putExtra("Timeline", "Timeline");

        HomeActivity home = AppDriver.start(HomeActivity.class, tapped);

        // Home starts nothing, since there is no timeline yet.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
