/*
 * Builds the day numbers for one month page of a Sunday-to-Saturday grid. The page's month is
 * January of the stored middle-page year, moved forward by the stored month offset and then by the
 * page index. setGridViewContent fills listDays with that month's days, puts the last days of the
 * previous month in front and appends the first days of the next month. The list length is
 * therefore always a multiple of 7, between 28 and 42. getListDays returns null until
 * setGridViewContent has run.
 */
package com.renvotia.bundle.components;

import android.content.Context;
import android.widget.GridView;

import com.renvotia.bundle.utilities.CalendarSharedPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class CalendarPageModel {

    /* Object of calendar to get date info. */
    private Calendar calendar;
    /**
     * Each setGridViewContent call replaces this list rather than adding to it.
     */
    private ArrayList<Integer> listDays;
    private Context context;
    public GridView gridView;

    public CalendarPageModel(Context context) {
        this.context = context;
    }

    public ArrayList<Integer> getListDays() {
        return this.listDays;
    }

    /**
     * index is a month offset from the middle page. For example, a stored year of 2024, a stored
     * month of 1 and an index of -2 give December 2023.
     */
    public void setGridViewContent(int index) {
        calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, CalendarSharedPrefs.getYearInMiddlePage(context));
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Counting months from January 1 lets offsets above 11 or below 0 roll over into other
        // years. Day 1 exists in every month, so no clamping happens.
        calendar.add(Calendar.MONTH, CalendarSharedPrefs.getMonthInMiddlePage(context));

        calendar.add(Calendar.MONTH, index);
        setDaysInMonth();

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // For example, a month whose first day is a Wednesday needs 3 leading cells for Sunday to
        // Tuesday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        //  First day of the week is Sunday
        if (dayOfWeek != Calendar.SUNDAY) {
            // Steps back a month so the helper reads the previous month's length. For example,
            // with 30 days it prepends 28, 29, 30.
            calendar.add(Calendar.MONTH, -1);

            switch (dayOfWeek) {
                case Calendar.MONDAY:
                    addNeededDaysInTheBeginning(1);
                    break;
                case Calendar.TUESDAY:
                    addNeededDaysInTheBeginning(2);
                    break;
                case Calendar.WEDNESDAY:
                    addNeededDaysInTheBeginning(3);
                    break;
                case Calendar.THURSDAY:
                    addNeededDaysInTheBeginning(4);
                    break;
                case Calendar.FRIDAY:
                    addNeededDaysInTheBeginning(5);
                    break;
                case Calendar.SATURDAY:
                    addNeededDaysInTheBeginning(6);
                    break;
            }
        }

        // The calendar is rebuilt because the block above moved it to the previous month and
        // changed its day.
        calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, CalendarSharedPrefs.getYearInMiddlePage(context));
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, CalendarSharedPrefs.getMonthInMiddlePage(context));

        calendar.add(Calendar.MONTH, index);
        // Moves to the page month's last day, so its weekday sets the number of trailing cells.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // last day of week is Saturday.
        if (dayOfWeek != Calendar.SATURDAY) {
            // For example, a last day on a Tuesday appends 1 to 4 from the next month. Any day
            // clamping here does not matter, because the helper sets each day itself.
            calendar.add(Calendar.MONTH, 1);

            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    addNeededDaysInTheEnd(6);
                    break;
                case Calendar.MONDAY:
                    addNeededDaysInTheEnd(5);
                    break;
                case Calendar.TUESDAY:
                    addNeededDaysInTheEnd(4);
                    break;
                case Calendar.WEDNESDAY:
                    addNeededDaysInTheEnd(3);
                    break;
                case Calendar.THURSDAY:
                    addNeededDaysInTheEnd(2);
                    break;
                case Calendar.FRIDAY:
                    addNeededDaysInTheEnd(1);
                    break;
            }
        }
    }

    /**
     * Fills the day list with the days of the calendar's current month.
     */
	private void setDaysInMonth(){
        listDays = new ArrayList<>();

		int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		for(int i = 1; i <= maxDate; i++){
            listDays.add(i);
		}
	}

    private void addNeededDaysInTheBeginning(int numDays) {
        ArrayList<Integer> listDaysBeg = new ArrayList<>();
        for (int i = 0; i < numDays; i++) {
            // The loop walks back from the last day, so the numbers are gathered in descending
            // order before the reverse.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - i);
            listDaysBeg.add(calendar.get(Calendar.DAY_OF_MONTH));
        }
        Collections.reverse(listDaysBeg);
        // The days are inserted at index 0, ahead of the current month's days.
        listDays.addAll(0, listDaysBeg);
    }

    private void addNeededDaysInTheEnd(int numDays) {
        ArrayList<Integer> listDaysEnd = new ArrayList<>();
        for (int i = 0; i < numDays; i++) {
            // Starts at the month's minimum day, which is 1, and counts up numDays days.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH) + i);
            listDaysEnd.add(calendar.get(Calendar.DAY_OF_MONTH));
        }
        listDays.addAll(listDays.size(), listDaysEnd);
    }
}
