/*
 * Tests for the move preferences form in PreferencesActivity, under Robolectric. The form is
 * reached either on a first run straight from MainActivity or from Home's row after savedMove has
 * written a finished setup. The MoveFormSteps helpers drive it: typing a ZIP and waiting for its
 * look-up, and picking the state, size and day from their pickers. Tapping plan-my-move saves only
 * when every answer is valid. A first run then creates rooms and a quote reminder, while an edit
 * asks to confirm a new day and sets a different reminder. Other tests cover the close icon, a
 * short swipe on the calendar pager, and pickers that survive a recreated screen.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.AppDriver.prefs;
import static com.renvotia.bundle.fragments.MoveFormSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.activities.PreferencesActivity;
import com.renvotia.bundle.utilities.AlarmReceiver;
import com.renvotia.bundle.utilities.CalendarSharedPrefs;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MovePreferencesFragmentTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    /**
     * With nothing saved, MainActivity is expected to forward straight to the form. The class
     * check fails fast otherwise.
     */
    private static Activity firstRunForm() {
        Activity form = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        assertEquals(PreferencesActivity.class, form.getClass());
        return form;
    }

    /** Home, then its "Move preferences" row. */
    private static Activity formFromHome() {
        // Only lands on Home when savedMove has run first.
        Activity home = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        assertEquals(HomeActivity.class, home.getClass());
        home.findViewById(R.id.linearMovePreferences).performClick();
        Activity form = AppDriver.follow(home);
        assertEquals(PreferencesActivity.class, form.getClass());
        return form;
    }

    /**
     * Together these show that plan-my-move stopped before saving: no zip key, no initialized
     * flag, and no account form opened.
     */
    private static void assertNothingSaved(Activity form) {
        assertFalse(prefs().contains("zip"));
        assertFalse(prefs().getBoolean("movePreferencesInitialized", false));
        assertNull(form.getFragmentManager().findFragmentByTag("AccountDetails"));
    }

    @Test
    public void planMyMoveSavesTheMoveCreatesTheRoomsAndOpensTheAccountForm() {
        Activity form = firstRunForm();
        Calendar day = dayNextMonth(10);

        typeZip(form, "10001");
        // typeZip waits for the look-up thread to finish, so the city and state line is already
        // filled here.
        assertEquals("New York, NY", formText(form, R.id.text_from_city_state));
        pickState(form, "NY");
        // The row shows the full state name, while the abbreviation is what gets saved.
        assertEquals("New York", formText(form, R.id.textViewState));
        typeCity(form, "Buffalo");
        pickSize(form, 2);
        String size = form.getResources().getStringArray(R.array.arr_sizes)[2];
        assertEquals(size, formText(form, R.id.textViewMoveSize));
        pickDay(form, day);
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(day.getTime()), formText(form, R.id.textViewDate));

        tap(form, formView(form, R.id.btn_plan_move));

        assertEquals("10001", prefs().getString("zip", ""));
        assertEquals("Buffalo, NY", prefs().getString("loc", ""));
        assertEquals("Buffalo", prefs().getString("to_city", ""));
        assertEquals("NY", prefs().getString("to_state_abr", ""));
        assertEquals(size, prefs().getString("size", ""));
        // Size position 2 saves both the display text and a separate server label.
        assertEquals("2 Bedroom, 6300 lbs", prefs().getString("sizeServer", ""));
        // The same day is saved three ways: a server date, an ISO date and epoch millis.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(day.getTime()), prefs().getString("dateServer", ""));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), prefs().getString("dateISO", ""));
        // Compared in whole seconds, so the millisecond parts do not have to match.
        assertEquals(day.getTimeInMillis() / 1000, prefs().getLong("dateLong", 0) / 1000);
        assertTrue(prefs().getBoolean("movePreferencesInitialized", false));
        // A first run creates 10 rooms in the inventory database.
        assertEquals(10, new InventoryDatabaseHelper(form).getAllRooms().size());
        // The quote reminder for tomorrow (ScheduleService, id 1001); no date-change reminder on a first run.
        List<Integer> reminders = new ArrayList<>();
        for (Intent alarm : alarmIntents()) {
            // Each alarm's id is read from the scheduled-notification extra, falling back to the
            // "notification" extra and then 0, so both kinds of alarm show up in one list.
            reminders.add(alarm.getIntExtra(AlarmReceiver.EXTRA_SCHEDULED_NOTIFICATION_ID, alarm.getIntExtra("notification", 0)));
        }
        // Exactly one alarm is set: the quote reminder.
        assertEquals(List.of(1001), reminders);
        assertNotNull(form.getFragmentManager().findFragmentByTag("AccountDetails"));
    }

    @Test
    public void alaskaFillsTheCitySuggestionsFromItsAsset() {
        Activity form = firstRunForm();

        pickState(form, "AK");

        assertEquals("Alaska", formText(form, R.id.textViewState));
        ListAdapter cities = ((AutoCompleteTextView) formView(form, R.id.edit_to)).getAdapter();
        // The city suggestions exist only once a state is picked.
        assertNotNull(cities);
        // Most ZIP codes first: Anchorage 33, Fairbanks 11, Juneau 6, Wasilla 4.
        assertEquals(4, cities.getCount());
        assertEquals("Anchorage", cities.getItem(0));
        assertEquals("Wasilla", cities.getItem(3));
    }

    @Test
    public void eachMissingOrWrongAnswerShowsItsLabelAndSavesNothing() {
        Activity form = firstRunForm();
        typeZip(form, "10001");
        typeCity(form, "Buffalo");

        // The ZIP and city are given but the state, size and day are not, so exactly those three
        // labels show.
        tap(form, formView(form, R.id.btn_plan_move));
        assertTrue(formShows(form, R.id.textViewInvalidState));
        assertTrue(formShows(form, R.id.textViewInvalidSize));
        assertTrue(formShows(form, R.id.textViewInvalidDate));
        assertFalse(formShows(form, R.id.textViewInvalidZip));
        assertFalse(formShows(form, R.id.textViewInvalidCity));
        assertNothingSaved(form);

        pickState(form, "NY");
        pickDay(form, dayNextMonth(10));
        tap(form, formView(form, R.id.btn_plan_move));
        assertTrue(formShows(form, R.id.textViewInvalidSize));
        assertNothingSaved(form);

        pickSize(form, 1);
        // Four digits fail the ZIP check before any look-up is needed.
        typeZip(form, "1000");
        tap(form, formView(form, R.id.btn_plan_move));
        assertTrue(formShows(form, R.id.textViewInvalidZip));
        assertNothingSaved(form);

        // Five digits the app's data does not know.
        typeZip(form, "10002");
        assertTrue(formShows(form, R.id.textViewInvalidZip));
        // An unknown ZIP also hides the line that shows its city and state.
        assertFalse(formShows(form, R.id.text_from_city_state));
        tap(form, formView(form, R.id.btn_plan_move));
        assertNothingSaved(form);

        typeZip(form, "10001");
        // An empty destination city shows the city label.
        typeCity(form, "");
        tap(form, formView(form, R.id.btn_plan_move));
        assertTrue(formShows(form, R.id.textViewInvalidCity));
        assertNothingSaved(form);

        // An unknown ZIP pasted over the known one.
        typeCity(form, "Buffalo");
        typeZip(form, "10002");
        assertTrue(formShows(form, R.id.textViewInvalidZip));
        tap(form, formView(form, R.id.btn_plan_move));
        assertNothingSaved(form);

        typeZip(form, "10001");
        // With every answer now valid, the same tap saves.
        tap(form, formView(form, R.id.btn_plan_move));
        assertEquals("10001", prefs().getString("zip", ""));
    }

    @Test
    public void anotherDayFromHomeIsConfirmedSavedAndRemindedInTwoDays() {
        Calendar saved = dayNextMonth(10);
        savedMove(2, saved);
        Activity form = formFromHome();
        // Waits for the saved ZIP's look-up to show its line before reading the filled-in form.
        AppDriver.waitFor(() -> formShows(form, R.id.text_from_city_state), 5000);

        assertEquals("10001", formText(form, R.id.edit_from));
        assertEquals("New York, NY", formText(form, R.id.text_from_city_state));
        assertEquals("New York", formText(form, R.id.textViewState));
        assertEquals("Buffalo", formText(form, R.id.edit_to));
        assertEquals(form.getResources().getStringArray(R.array.arr_sizes)[2], formText(form, R.id.textViewMoveSize));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(saved.getTime()), formText(form, R.id.textViewDate));

        Calendar other = dayNextMonth(20);
        // A move that already has a date asks for confirmation of the new day. OK closes the
        // calendar and shows the new day.
        pickDay(form, other);
        ConfirmFragment confirm = (ConfirmFragment) form.getFragmentManager().findFragmentByTag("ConfirmFragment");
        assertNotNull(confirm);
        tap(form, confirm.getView().findViewById(R.id.buttonConfirmOk));
        assertNull(form.getFragmentManager().findFragmentByTag("CalendarFragment"));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(other.getTime()), formText(form, R.id.textViewDate));

        tap(form, formView(form, R.id.btn_plan_move));

        assertEquals(other.getTimeInMillis() / 1000, prefs().getLong("dateLong", 0) / 1000);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(other.getTime()), prefs().getString("dateISO", ""));
        // Saving a new date resets timeLineInit, which savedMove had set to true.
        assertFalse(prefs().getBoolean("timeLineInit", true));
        boolean reminderFive = false;
        for (Intent alarm : alarmIntents()) {
            // Any alarm whose "notification" extra is 5 passes; other alarms may be set as well.
            reminderFive |= alarm.getIntExtra("notification", 0) == 5;
        }
        assertTrue(reminderFive);
        // The move is edited, not new: no rooms are added.
        assertEquals(0, new InventoryDatabaseHelper(form).getAllRooms().size());
        assertNotNull(form.getFragmentManager().findFragmentByTag("AccountDetails"));
    }

    @Test
    public void theCloseIconLeavesWithoutSaving() {
        savedMove(2, dayNextMonth(10));
        Activity form = formFromHome();

        // Changes the ZIP and size without planning, so closing must leave the saved values as
        // they were.
        typeZip(form, "11201");
        pickSize(form, 4);
        tap(form, formView(form, R.id.imageViewClose));

        assertTrue(form.isFinishing());
        assertEquals("10001", prefs().getString("zip", ""));
        assertEquals(form.getResources().getStringArray(R.array.arr_sizes)[2], prefs().getString("size", ""));
    }

    @Test
    public void aSwipeLetGoOnTheFirstMonthShownKeepsThatMonth() {
        Activity form = firstRunForm();
        tap(form, formView(form, R.id.relative_date));
        View pager = form.getFragmentManager().findFragmentByTag("CalendarFragment").getView().findViewById(R.id.viewPager);
        int month = CalendarSharedPrefs.getMonthInMiddlePage(form);
        int shown = pager.getScrollX();

        // A short swipe, let go: the page snaps back to the month shown.
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, y, 0));
        for (int step = 1; step <= 5; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 100 * step, MotionEvent.ACTION_MOVE, 200 - 10 * step, y, 0));
        }
        // A larger scroll shows the pager followed the finger before it was let go.
        assertTrue(pager.getScrollX() > shown);
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, 150, y, 0));
        // The pager scrolls as frames are drawn: draw them, as the system would, until it rests.
        for (int frame = 0; frame < 40; frame++) {
            pager.computeScroll();
            AppDriver.idle();
        }
        assertEquals(shown, pager.getScrollX());

        // The month recorded for the middle page is unchanged, so the month shown is kept.
        assertEquals(month, CalendarSharedPrefs.getMonthInMiddlePage(form));
    }

    @Test
    public void thePickersStillPickAfterTheScreenIsRecreated() {
        Activity form = firstRunForm();

        tap(form, formView(form, R.id.relativeState));
        // Recreates the screen while the state list is open. The list must come back, and a row
        // click must still reach the form.
        form = AppDriver.recreate(form);
        clickRow(form, (ListView) form.findViewById(R.id.listViewStates), 1);
        // Picking a row closes the list.
        assertNull(form.findViewById(R.id.listViewStates));

        tap(form, formView(form, R.id.relative_size));
        form = AppDriver.recreate(form);
        clickRow(form, (ListView) form.findViewById(R.id.listViewMoveSizes), 2);
        assertNull(form.findViewById(R.id.listViewMoveSizes));
    }
}
