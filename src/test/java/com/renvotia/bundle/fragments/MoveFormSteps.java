package com.renvotia.bundle.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.utilities.CalendarSharedPrefs;
import com.renvotia.bundle.utilities.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** What a user does on the move form (MovePreferencesFragment) and its pickers, for the tests of this package. */
public final class MoveFormSteps {

    private MoveFormSteps() {
    }

    public static View formView(Activity activity, int id) {
        return activity.getFragmentManager().findFragmentByTag("MovePreferences").getView().findViewById(id);
    }

    public static String formText(Activity activity, int id) {
        return ((TextView) formView(activity, id)).getText().toString();
    }

    public static boolean formShows(Activity activity, int id) {
        return formView(activity, id).getVisibility() == View.VISIBLE;
    }

    public static void tap(Activity activity, View view) {
        view.performClick();
        activity.getFragmentManager().executePendingTransactions();
        AppDriver.idle();
    }

    /** Types a ZIP and waits for its look-up (a thread of the form) to show its result. */
    public static void typeZip(Activity activity, String zip) {
        // The city line's fade-out (after a shorter text) ends first, as it would for a user.
        for (int i = 0; i < 6; i++) {
            AppDriver.idle();
        }
        ((EditText) formView(activity, R.id.edit_from)).setText(zip);
        Fragment form = activity.getFragmentManager().findFragmentByTag("MovePreferences");
        AppDriver.waitFor(() -> ReflectionHelpers.getField(form, "mThreadDecodeZIP") == null, 5000);
        AppDriver.idle();
    }

    public static void typeCity(Activity activity, String city) {
        ((EditText) formView(activity, R.id.edit_to)).setText(city);
    }

    /** The state row, then the row of that state in the list. */
    public static void pickState(Activity activity, String abbr) {
        tap(activity, formView(activity, R.id.relativeState));
        ListView list = (ListView) activity.findViewById(R.id.listViewStates);
        int position = 0;
        while (!Utils.getArrStates().get(position).getStateAbbr().equals(abbr)) {
            position++;
        }
        clickRow(activity, list, position);
    }

    public static void pickSize(Activity activity, int position) {
        tap(activity, formView(activity, R.id.relative_size));
        clickRow(activity, (ListView) activity.findViewById(R.id.listViewMoveSizes), position);
    }

    /** The date row, the next-month arrow until the day's month shows, then the day. */
    public static void pickDay(Activity activity, Calendar day) {
        tap(activity, formView(activity, R.id.relative_date));
        Fragment calendar = activity.getFragmentManager().findFragmentByTag("CalendarFragment");
        for (int i = 0; i < 7 && !(CalendarSharedPrefs.getMonthInMiddlePage(activity) == day.get(Calendar.MONTH)
                && CalendarSharedPrefs.getYearInMiddlePage(activity) == day.get(Calendar.YEAR)); i++) {
            int month = CalendarSharedPrefs.getMonthInMiddlePage(activity);
            calendar.getView().findViewById(R.id.imageViewNext).performClick();
            View pager = calendar.getView().findViewById(R.id.viewPager);
            // The pager scrolls as frames are drawn: draw them, as the system would.
            AppDriver.waitFor(() -> {
                pager.computeScroll();
                return CalendarSharedPrefs.getMonthInMiddlePage(activity) != month;
            }, 5000);
        }
        GridView grid = middlePage(calendar.getView().findViewById(R.id.viewPager));
        ListAdapter days = grid.getAdapter();
        for (int position = 0; position < days.getCount(); position++) {
            if (days.isEnabled(position) && ((Integer) days.getItem(position)) == day.get(Calendar.DAY_OF_MONTH)) {
                clickRow(activity, grid, position);
                return;
            }
        }
        throw new AssertionError("day not offered: " + day.getTime());
    }

    /** The page whose days take taps. */
    private static GridView middlePage(View view) {
        if (view instanceof GridView && ((GridView) view).getOnItemClickListener() != null) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = middlePage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickRow(Activity activity, AbsListView list, int position) {
        AppDriver.idle();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        activity.getFragmentManager().executePendingTransactions();
        AppDriver.idle();
    }

    /** The 10th of next month: always a day the calendar offers. */
    public static Calendar dayNextMonth(int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** Fills the whole form: ZIP 10001, New York NY, the given size, the given day. */
    public static void fillForm(Activity activity, int size, Calendar day) {
        typeZip(activity, "10001");
        pickState(activity, "NY");
        typeCity(activity, "Buffalo");
        pickSize(activity, size);
        pickDay(activity, day);
    }

    /** The preferences as the setup leaves them, for a move from New York NY to Buffalo NY, its timeline set up. */
    public static void savedMove(int size, Calendar day) {
        AppDriver.finishedSetup(day)
                .putString("loc", "Buffalo, NY")
                .putString("to_city", "Buffalo")
                .putString("to_state_abr", "NY")
                .putInt("to_state_pos", 34)
                .putString("size", RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.arr_sizes)[size])
                .putBoolean("timeLineInit", true)
                .commit();
    }

    /** What the alarms set so far will send when they go off. */
    public static List<Intent> alarmIntents() {
        List<Intent> intents = new ArrayList<>();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            intents.add(shadowOf(alarm.operation).getSavedIntent());
        }
        return intents;
    }
}
