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
        // When the two dates fall in different years, this adds the weeks left in the early year
        // to the weeks into the later one. For example, week 50 of a 52-week year to week 2 gives
        // 52 - 50 + 2 = 4.
        if (w1year < w2year) {
            return weeksInYear(w1year) - w1 + w2;
        }
        return w2 - w1;
    }

    public static int weeksInYear(int year) {
        Calendar special = Calendar.getInstance();
        special.set(Calendar.YEAR, year);
        special.set(Calendar.MONTH, Calendar.DECEMBER);
        special.set(Calendar.DATE, 31);
        // The result depends on the default locale's week rules, because it is the week number of
        // 31 December.
        return special.get(Calendar.WEEK_OF_YEAR);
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
        // This six-argument set leaves MILLISECOND as it was, so the result keeps the input's
        // milliseconds.
        local.set(year,month,day,0,0,0);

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

        // All three must hold: the start's hour is earlier, its day of year is earlier, and its
        // year is not later.
        return (calStart.get(Calendar.HOUR_OF_DAY) < calCurr.get(Calendar.HOUR_OF_DAY)) &&
                (calStart.get(Calendar.DAY_OF_YEAR) < calCurr.get(Calendar.DAY_OF_YEAR) &&
                (calStart.get(Calendar.YEAR) <= calCurr.get(Calendar.YEAR)));
    }
}
