/*
 * Persists five calendar ints in a private SharedPreferences file, with one static setter and one
 * getter per key: the month and year of the middle page, plus the selected day, month and year.
 * Each call reopens the same named file through the given Context, so any later call reads back
 * what an earlier one stored.
 */
package com.renvotia.bundle.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class CalendarSharedPrefs
{
    /**
     * Name of the preferences file shared by every method here. Changing it orphans values already
     * stored under the old name.
     */
    private final static String NAME = "MACalendar";
    private final static String MONTH_IN_MIDDLE_PAGE = "monthInMiddlePage";
    private final static String YEAR_IN_MIDDLE_PAGE = "yearInMiddlePage";
    private final static String SELECTED_DAY = "selectedDay";
    private final static String SELECTED_MONTH = "selectedMonth";
    private final static String SELECTED_YEAR = "selectedYear";

    public static void setMonthInMiddlePage(Context ctx, int val)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        // apply() updates the in-memory copy at once, so a getter called right after sees the new
        // value; the disk write happens asynchronously.
        prefs.edit().putInt(MONTH_IN_MIDDLE_PAGE, val).apply();
    }

    public static int getMonthInMiddlePage(Context ctx)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        // Returns -1 when nothing has been stored, so callers treat -1 as unset. A stored -1
        // cannot be told apart from that case.
        return prefs.getInt(MONTH_IN_MIDDLE_PAGE, -1);
    }

    public static void setYearInMiddlePage(Context ctx, int val)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        prefs.edit().putInt(YEAR_IN_MIDDLE_PAGE, val).apply();
    }

    public static int getYearInMiddlePage(Context ctx)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        return prefs.getInt(YEAR_IN_MIDDLE_PAGE, -1);
    }


    public static void setSelectedDay(Context ctx, int val)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        prefs.edit().putInt(SELECTED_DAY, val).apply();
    }

    public static int getSelectedDay(Context ctx)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        return prefs.getInt(SELECTED_DAY, -1);
    }

    public static void setSelectedMonth(Context ctx, int val)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        prefs.edit().putInt(SELECTED_MONTH, val).apply();
    }

    public static int getSelectedMonth(Context ctx)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        return prefs.getInt(SELECTED_MONTH, -1);
    }

    public static void setSelectedYear(Context ctx, int val)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        prefs.edit().putInt(SELECTED_YEAR, val).apply();
    }

    public static int getSelectedYear(Context ctx)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME , Context.MODE_PRIVATE);
        return prefs.getInt(SELECTED_YEAR, -1);
    }
}
