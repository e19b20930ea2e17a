package com.renvotia.bundle.utilities;

import java.util.Calendar;

/**
 * Used to manipulate and calculate with calendar time
 */

public class TimeHelper {
    public static int weeksBetween(long earlyMillis, long laterMillis) {
        Calendar early = Calendar.getInstance();
        early.setTimeInMillis(earlyMillis);
        int w1 = early.get(Calendar.WEEK_OF_YEAR);

        Calendar late = Calendar.getInstance();
        late.setTimeInMillis(laterMillis);
        int w2 = late.get(Calendar.WEEK_OF_YEAR);

        int w1year = early.get(Calendar.YEAR);
        int w2year = late.get(Calendar.YEAR);
        // A week number counts in the year its week belongs to: late December can be week 1 of
        // the next year, early January the last week of the year before.
        if (w1 == 1 && early.get(Calendar.MONTH) == Calendar.DECEMBER) w1year++;
        if (w1 > 50 && early.get(Calendar.MONTH) == Calendar.JANUARY) w1year--;
        if (w2 == 1 && late.get(Calendar.MONTH) == Calendar.DECEMBER) w2year++;
        if (w2 > 50 && late.get(Calendar.MONTH) == Calendar.JANUARY) w2year--;
        // Each year crossed adds its weeks. For example, week 50 of a 52-week year to week 2
        // gives 2 - 50 + 52 = 4.
        int weeks = w2 - w1;
        for (int year = w1year; year < w2year; year++) {
            weeks += weeksInYear(year);
        }
        return weeks;
    }

    public static int weeksInYear(int year) {
        Calendar lastDayOfYear = Calendar.getInstance();
        lastDayOfYear.set(Calendar.YEAR, year);
        lastDayOfYear.set(Calendar.MONTH, Calendar.DECEMBER);
        lastDayOfYear.set(Calendar.DATE, 31);
        // The result depends on the default locale's week rules: 52 or 53. 31 December itself
        // can lie in week 1 of the next year, so its week number is not the count.
        return lastDayOfYear.getActualMaximum(Calendar.WEEK_OF_YEAR);
    }

    public static int weekOfYear(long date) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(date);
        return local.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getYear(long date) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(date);
        return local.get(Calendar.YEAR);
    }

    public static long roundDay(long millis) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(millis);

        int year = local.get(Calendar.YEAR);
        int month = local.get(Calendar.MONTH);
        int day = local.get(Calendar.DAY_OF_MONTH);
        // This six-argument set leaves MILLISECOND as it was, so it is cleared too.
        local.set(year,month,day,0,0,0);
        local.set(Calendar.MILLISECOND, 0);

        return local.getTimeInMillis();
    }

    public static long setDayTime(long millis, int hour, int min, int sec) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(millis);

        int year = local.get(Calendar.YEAR);
        int month = local.get(Calendar.MONTH);
        int day = local.get(Calendar.DAY_OF_MONTH);
        local.set(year,month,day,hour,min,sec);

        return local.getTimeInMillis();
    }

    public static boolean isSameDay(long startDate, long currDate) {
        Calendar calStart = Calendar.getInstance();
        calStart.setTimeInMillis(startDate);

        Calendar calCurr = Calendar.getInstance();
        calCurr.setTimeInMillis(currDate);

        // Both dates are read in the default time zone; matching day of year and year means the
        // same calendar day.
        return calStart.get(Calendar.DAY_OF_YEAR) == calCurr.get(Calendar.DAY_OF_YEAR) &&
                calStart.get(Calendar.YEAR) == calCurr.get(Calendar.YEAR);
    }

    public static boolean isOlderDay(long startDate, long currDate) {
        Calendar calStart = Calendar.getInstance();
        calStart.setTimeInMillis(startDate);

        Calendar calCurr = Calendar.getInstance();
        calCurr.setTimeInMillis(currDate);

        // An earlier year, or the same year and an earlier day of year; the hour does not count.
        return calStart.get(Calendar.YEAR) < calCurr.get(Calendar.YEAR) ||
                (calStart.get(Calendar.YEAR) == calCurr.get(Calendar.YEAR) &&
                calStart.get(Calendar.DAY_OF_YEAR) < calCurr.get(Calendar.DAY_OF_YEAR));
    }
}
