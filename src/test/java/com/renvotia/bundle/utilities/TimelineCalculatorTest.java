/*
 * Binds a ScheduleService through Robolectric so that TimelineCalculator can schedule reminders
 * through a connected ScheduleClient. Each test runs the calculator for a move type and date, then
 * reads back the week groups from the separator rows DatabaseHelper returns and the request codes
 * of the alarms held by the shadow AlarmManager. A fired reminder is simulated by handing an
 * alarm's saved intent straight to AlarmReceiver and reading the text of the notification it
 * posts. The cases are a move 60 days away, one exactly 14 days away, an unset move type, and a
 * move only days away.
 */
package com.renvotia.bundle.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.services.ScheduleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

/** How the timeline spreads the tasks over the weeks left before the move, and which weeks get a reminder. */
@RunWith(RobolectricTestRunner.class)
public class TimelineCalculatorTest {

    /**
     * Milliseconds in a day, kept long because callers multiply it: 60 * DAY is 5,184,000,000,
     * beyond the int range of 2,147,483,647.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private Application context;
    private ScheduleClient scheduleClient;

    @Before
    public void bindScheduleService() {
        context = RuntimeEnvironment.getApplication();
        ScheduleService service = Robolectric.setupService(ScheduleService.class);
        // Robolectric performs no real bind, so the binder from onBind is registered for the
        // service's component, and the ScheduleClient bind below receives it.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, ScheduleService.class),
                service.onBind(new Intent(context, ScheduleService.class)));
        scheduleClient = new ScheduleClient(context);
        scheduleClient.doBindService();
        // Idling the main looper delivers the queued service-connection callback, so
        // scheduleClient is connected before any test runs the calculator.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The week groups the timeline then shows, from the move-type's tasks. */
    private TreeSet<Integer> calculate(int moveType, long moveDate) {
        // The calculator and the query below each read the clock separately, so their current
        // times differ by the few milliseconds in between.
        new TimelineCalculator(context, System.currentTimeMillis(), moveDate, moveType, scheduleClient).calculate();
        TreeSet<Integer> weeks = new TreeSet<>();
        for (NotificationInfo item : new DatabaseHelper(context).getNotificationsByMoveType(moveType, moveDate, System.currentTimeMillis())) {
            // Only separator rows carry a week group; periods of 0 or less are dropped, so the set
            // holds just the positive week numbers.
            if (item.isSeparator() && item.getPeriodWeeks() > 0) {
                weeks.add(item.getPeriodWeeks());
            }
        }
        return weeks;
    }

    private List<Integer> weekAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Alarms are told apart by their PendingIntent request code; the tests expect 3000
            // plus the week number, for example 3001 for week 1.
            codes.add(shadowOf(alarm.operation).getRequestCode());
        }
        return codes;
    }

    private String firedText(int requestCode) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            PendingIntent operation = alarm.operation;
            if (shadowOf(operation).getRequestCode() == requestCode) {
                // The clock is never advanced; firing means calling AlarmReceiver directly with
                // the alarm's saved intent.
                new AlarmReceiver().onReceive(context, shadowOf(operation).getSavedIntent());
            }
        }
        // The notification is looked up by an id equal to the request code, so the receiver must
        // post it under that id.
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(requestCode);
        return posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void aFarMoveIsSpreadOverEightWeeksEachWithItsReminder() {
        TreeSet<Integer> weeks = calculate(2, System.currentTimeMillis() + 60 * DAY);

        assertEquals(new TreeSet<>(List.of(1, 2, 3, 4, 5, 6, 7, 8)), weeks);
        assertEquals(new TreeSet<>(List.of(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008)), new TreeSet<>(weekAlarms()));
        // 35 tasks of a move on your own: four a week, the rest in the earliest week.
        assertEquals(context.getString(com.renvotia.bundle.R.string.notification_week_text, 4), firedText(3001));
        // Week 8 is the earliest week, the one farthest from the move: seven weeks of four tasks
        // take 28, leaving 35 - 28 = 7 for it.
        assertEquals(context.getString(com.renvotia.bundle.R.string.notification_week_text, 7), firedText(3008));
    }

    @Test
    public void aMoveTwoCalendarWeeksAwayAtAnyTimeOfDayGetsThreeWeeks() {
        Calendar move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_YEAR, 14);
        // Only the milliseconds are zeroed, so the move keeps the current hour; three week groups
        // are expected whatever that hour is.
        move.set(Calendar.MILLISECOND, 0);

        assertEquals(new TreeSet<>(List.of(1, 2, 3)), calculate(2, move.getTimeInMillis()));
    }

    @Test
    public void aMoveTypeNotYetChosenTakesEveryTask() {
        // The timeline opened from a reminder reads the move type from the prefs, 0 when unset.
        assertEquals(new TreeSet<>(List.of(1, 2, 3, 4, 5, 6, 7, 8)), calculate(0, System.currentTimeMillis() + 60 * DAY));
    }

    @Test
    public void aMoveDaysAwayIsOneWeekWhoseStartHasPassedSoNoReminder() {
        TreeSet<Integer> weeks = calculate(3, System.currentTimeMillis() + 3 * DAY);

        assertEquals(new TreeSet<>(List.of(1)), weeks);
        // Week group 1 still exists, but no alarm may be set, because that week's start is already
        // past.
        assertTrue(weekAlarms().isEmpty());
    }
}
