package com.renvotia.bundle.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** Days and weeks between dates, under US week rules. */
public class TimeHelperTest {

    private Locale locale;

    @Before
    public void useUsWeeks() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static long at(int year, int month, int day, int hour) {
        return new GregorianCalendar(year, month, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void weeksAreCountedOverTheTurnOfTheYearAndOverYears() {
        // 31 December 2025 lies in week 1 of 2026.
        assertEquals(52, TimeHelper.weeksInYear(2025));
        assertEquals(2, TimeHelper.weeksBetween(at(2025, Calendar.DECEMBER, 24, 12), at(2026, Calendar.JANUARY, 7, 12)));
        assertEquals(1, TimeHelper.weeksBetween(at(2025, Calendar.DECEMBER, 30, 12), at(2026, Calendar.JANUARY, 7, 12)));
        assertEquals(104, TimeHelper.weeksBetween(at(2024, Calendar.MARCH, 5, 12), at(2026, Calendar.MARCH, 3, 12)));
    }

    @Test
    public void anEarlierDayIsOlderWhateverTheHour() {
        assertTrue(TimeHelper.isOlderDay(at(2025, Calendar.MAY, 5, 15), at(2025, Calendar.MAY, 6, 9)));
        assertTrue(TimeHelper.isOlderDay(at(2024, Calendar.DECEMBER, 30, 9), at(2025, Calendar.JANUARY, 2, 15)));
    }
}
