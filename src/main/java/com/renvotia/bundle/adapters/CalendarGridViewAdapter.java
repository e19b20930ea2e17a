/*
 * Feeds a GridView with one month page of day numbers. The list holds the month's own days, framed
 * by trailing days of the month before and leading days of the month after, and the month starts
 * at the first 1 in the list. The constructor and refreshData read the middle page's month and
 * year and the selected date from CalendarSharedPrefs, take today's date from Calendar, and locate
 * the month's first cell, last cell and today's cell. getView then draws a green circle on the
 * selected day and a gray one on today, and colours each number black or with the forbidden
 * colour; isEnabled applies matching rules. The page's month is monthInMiddlePage plus offset,
 * which may fall below 0 or above 11.
 */
package com.renvotia.bundle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvotia.bundle.R;
import com.renvotia.bundle.utilities.CalendarSharedPrefs;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarGridViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Day numbers in grid order, one per cell; getCount, getItem and getView index it directly,
     * and the position helpers find the month's boundaries by searching for the value 1.
     */
    private ArrayList<Integer> list;

    /**
     * Months use Calendar's 0-based numbering, 0 for January and 11 for December.
     * monthInMiddlePage plus offset is the month this adapter draws, read with yearInMiddlePage,
     * so a value of -1 or 12 means December of the year before or January of the year after.
     */
    private int selectedMonth, selectedYear, monthInMiddlePage, yearInMiddlePage,
            currentMonth, currentYear, currentDay, offset;

    /**
     * Inclusive cell range of the month's own days. positionOfCurrentDay is recomputed only when
     * the page's month value equals currentMonth, and getView reads it only under that condition
     * plus a year match.
     */
    private int positionOfLastDay;
    private int positionOfFirstDay;
    private int positionOfCurrentDay;

    public CalendarGridViewAdapter(Context context,
                                   ArrayList<Integer> list,
                                   int offset) {
        super();
        this.context = context;
        this.list = list;
        this.offset = offset;

        // Order matters: prefs and today's date must be loaded before the position helpers run,
        // and both bounds must be set before getPositionOfCurrentDayInMonth scans between them.
        setMonthAndYearInMiddlePageAndCurrentMonthAndYear();
        positionOfFirstDay = getPositionOfFirstDayOfMonthInList();
        positionOfLastDay = getPositionOfLastDayInMonth();

        // Only the month value is compared here, so this can also run for the same month of
        // another year; the year check happens where the value is read.
        if ( ( monthInMiddlePage + offset ) == currentMonth )
            positionOfCurrentDay = getPositionOfCurrentDayInMonth();

        checkIfDateIsAfterSixMonths();
    }

    /**
     * Reloads the selected date and the middle page's month and year from CalendarSharedPrefs,
     * then today's year, month and day. refreshData calls it again, so values stored in the prefs
     * between refreshes are picked up.
     */
    private void setMonthAndYearInMiddlePageAndCurrentMonthAndYear() {
        selectedYear = CalendarSharedPrefs.getSelectedYear(context);
        selectedMonth = CalendarSharedPrefs.getSelectedMonth(context);
        yearInMiddlePage = CalendarSharedPrefs.getYearInMiddlePage(context);
        monthInMiddlePage = CalendarSharedPrefs.getMonthInMiddlePage(context);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);

        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Swaps in a new day list and offset and repeats the constructor's steps in the same order;
     * notifyDataSetChanged then makes the GridView call getView again for its cells.
     */
    public void refreshData(ArrayList<Integer> list,
                            int offset) {
        this.list = list;
        this.offset = offset;

        setMonthAndYearInMiddlePageAndCurrentMonthAndYear();
        positionOfFirstDay = getPositionOfFirstDayOfMonthInList();
        positionOfLastDay = getPositionOfLastDayInMonth();

        if ( ( monthInMiddlePage + offset ) == currentMonth )
            positionOfCurrentDay = getPositionOfCurrentDayInMonth();

        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first cell holding 1, or -1 when no cell does. Leading cells from
     * the month before hold larger numbers, so that first 1 is the month's own first day.
     */
    private int getPositionOfFirstDayOfMonthInList() {
        for ( int i = 0; i < list.size(); i++ ) {
            if ( list.get(i) == 1 )
                return i;
        }
        return -1;
    }

    /**
     * Finds the next 1 after the first one, which is the next month's first day, and returns the
     * cell before it; with no later 1 the month runs to the end of the list. Example: a first 1 at
     * index 3 and the next at index 33 gives 32, so a 30-day month fills cells 3 to 32.
     */
    private int getPositionOfLastDayInMonth() {
        int firstPos = getPositionOfFirstDayOfMonthInList();
        int returnValue = -1;
        for ( int i = firstPos + 1; i < list.size(); i++ ) {
            if ( list.get(i) == 1 ) {
                returnValue = i - 1;
                break;
            }
        }
        if ( returnValue == -1 )
            returnValue = list.size() - 1;
        return returnValue;
    }

    /**
     * Scans only the month's own cells, so a matching number among the spilled cells is ignored.
     * Returns -1 when the month has no such day, e.g. today is the 31st and the page shows a
     * 30-day month. Expects positionOfFirstDay to be 0 or more, since list.get is called from that
     * index.
     */
    private int getPositionOfCurrentDayInMonth() {
        int value = -1;
        for ( int i = positionOfFirstDay; i <= positionOfLastDay; i++ ) {
            if ( currentDay == list.get(i) )
                value = i;
        }
        return value;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds one cell: the day number, a green circle for the selected date, a gray circle for
     * today, and a text colour telling whether the day can be picked. The colour rules give the
     * same answer as isEnabled, so a black number is a clickable one.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Reuses the view the GridView passes back when there is one, so every part of the cell
        // set below has to be set again for each position.
        if ( view == null ) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.grid_view_item, viewGroup, false);
        }

        TextView textViewDay = (TextView)view.findViewById(R.id.textViewDay);
        textViewDay.setText( String.valueOf( list.get(i) ) );

        // Both circles are hidden first on each call; otherwise a reused cell would keep a circle
        // from the position it showed before.
        TextView textViewGreen = (TextView)view.findViewById(R.id.textViewGreenCircle);
        textViewGreen.setVisibility(View.INVISIBLE);

        TextView textViewGray = (TextView)view.findViewById(R.id.textViewGrayCircle);
        textViewGray.setVisibility(View.INVISIBLE);

        // The selected date is in this page's own month. Only the in-month cell is circled,
        // because the same number can also appear among the spilled cells; a stored day of -1 is
        // skipped.
        if ( ( monthInMiddlePage + offset ) == selectedMonth && yearInMiddlePage == selectedYear ) {
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i >= positionOfFirstDay && i <= positionOfLastDay ) {
                        textViewGreen.setVisibility(View.VISIBLE);
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                    }
                }
            }
        }

        // CURRENT DAY
        if ( ( monthInMiddlePage + offset ) == currentMonth && yearInMiddlePage == currentYear ) {
            if ( list.get(i) == currentDay ) {
                if ( i >= positionOfFirstDay && i <= positionOfLastDay ) {
                    textViewGray.setText( textViewDay.getText() );
                    textViewGray.setVisibility(View.VISIBLE);
                }
            }
        }

        // CURRENT DAY AND LAST MONTH
        if ( yearInMiddlePage == currentYear && ( monthInMiddlePage + offset ) == ( currentMonth - 1 ) ) {
            // The page shows the month before today's, so today's number can only appear among the
            // trailing cells after positionOfLastDay. These plain checks compare the raw month
            // value with yearInMiddlePage, so pages that cross a year are matched by the explicit
            // blocks further down.
            int dayInList = list.get(i);
            if ( dayInList == currentDay && i > positionOfLastDay ) {
                textViewGray.setText( String.valueOf( currentDay ) );
                textViewGray.setVisibility(View.VISIBLE);
            }
        }

        // CURRENT DAY AND NEXT MONTH
        if ( yearInMiddlePage == currentYear && ( monthInMiddlePage + offset ) == ( currentMonth + 1 ) ) {
            int dayInList = list.get(i);
            if ( dayInList == currentDay && i < positionOfFirstDay ) {
                textViewGray.setText( String.valueOf( currentDay ) );
                textViewGray.setVisibility(View.VISIBLE);
            }
        }

        // NEXT MONTH
        if ( yearInMiddlePage == selectedYear && ( monthInMiddlePage + offset ) == ( selectedMonth - 1 ) ) {
            // The selected date lies in the month after the page, so it can only show in trailing
            // cells.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i > positionOfLastDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // PREVIOUS MONTH
        if ( yearInMiddlePage == selectedYear && ( monthInMiddlePage + offset ) == ( selectedMonth + 1 ) ) {
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    // The selected date lies in the month before the page; only leading cells,
                    // before the month's first 1, can hold it.
                    if ( i < getPositionOfFirstDayOfMonthInList() ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // DECEMBER PREV YEAR
        if ( ( monthInMiddlePage + offset ) == 0 && selectedMonth == 11 && yearInMiddlePage == (selectedYear + 1) ) {
            // Page value 0, with yearInMiddlePage one past the selected year, is the January after
            // a selected December, so the selected day can only sit in leading cells.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i < positionOfFirstDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // JANUARY NEXT YEAR
        if ( ( monthInMiddlePage + offset ) == 12 && selectedMonth == 1 && yearInMiddlePage == (selectedYear - 1) ) {
            // Page value 12 is January of the selected year here, so a selected February day shows
            // in trailing cells.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i > positionOfLastDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // DECEMBER NEXT YEAR
        if ( ( monthInMiddlePage + offset ) == -1 && selectedMonth == 11 && yearInMiddlePage == (selectedYear + 1) ) {
            // Page value -1 is December of the year before yearInMiddlePage, which is the selected
            // year here, so a selected December day is one of the month's own cells.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i >= positionOfFirstDay && i <= positionOfLastDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // JANUARY PREV YEAR
        if ( ( monthInMiddlePage + offset ) == -1 && selectedMonth == 0 && yearInMiddlePage == selectedYear ) {
            // Page value -1 is the December before the selected year's January, so a selected
            // January day falls in trailing cells.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i > positionOfLastDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // DECEMBER PREV YEAR
        if ( ( monthInMiddlePage + offset ) == 11 && selectedMonth == 0 && yearInMiddlePage == ( selectedYear - 1 ) ) {
            // Page value 11, with yearInMiddlePage one below the selected year, is that year's
            // December; a selected January follows it in trailing cells.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i > positionOfLastDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // JANUARY PREV YEAR
        if ( ( monthInMiddlePage + offset ) == 12 && selectedMonth == 0 && yearInMiddlePage == ( selectedYear - 1 ) ) {
            // Page value 12 is January of the selected year here, so the selected day is an
            // in-month cell.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i >= positionOfFirstDay && i <= positionOfLastDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // NOVEMBER NEXT YEAR
        if ( ( monthInMiddlePage + offset ) == -1 && selectedMonth == 10 && yearInMiddlePage == (selectedYear + 1) ) {
            // Page value -1 is December of the selected year; a selected November day can only
            // appear before its first 1.
            int selectedDay = CalendarSharedPrefs.getSelectedDay(context);
            if ( selectedDay != -1 ) {
                if ( selectedDay == list.get(i) ) {
                    if ( i < positionOfFirstDay ) {
                        textViewGreen.setText( String.valueOf( selectedDay ) );
                        textViewGreen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // DECEMBER THIS YEAR
        if ( ( monthInMiddlePage + offset ) == -1 && yearInMiddlePage == (currentYear + 1) ) {
            // Page value -1, with yearInMiddlePage one past today's year, is December of today's
            // year; when today is in December, it is an in-month cell.
            if ( currentMonth == 11 ) {
                if ( currentDay == list.get(i) ) {
                    if ( i >= positionOfFirstDay && i <= positionOfLastDay ) {
                        textViewGray.setText( String.valueOf(currentDay) );
                        textViewGray.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // NOVEMBER THIS YEAR
        if ( ( monthInMiddlePage + offset ) == 11 && yearInMiddlePage == currentYear ) {
            // Page value 11 in today's year is December; with today in November, today's number
            // shows only in leading cells.
            if ( currentMonth == 10 ) {
                if ( currentDay == list.get(i) ) {
                    if ( i < positionOfFirstDay ) {
                        textViewGray.setText( String.valueOf(currentDay) );
                        textViewGray.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // JANUARY NEXT YEAR
        if ( ( monthInMiddlePage + offset ) == 0 && yearInMiddlePage == (currentYear + 1) ) {
            // January after today's December: today's number can only appear in leading cells.
            if ( currentMonth == 11 ) {
                if ( currentDay == list.get(i) ) {
                    if ( i < positionOfFirstDay ) {
                        textViewGray.setText( String.valueOf(currentDay) );
                        textViewGray.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // DECEMBER PREV YEAR
        if ( ( monthInMiddlePage + offset ) == 11 && yearInMiddlePage == (currentYear - 1) ) {
            // December before today's January: today's number can only appear in trailing cells.
            if ( currentMonth == 0 ) {
                if ( currentDay == list.get(i) ) {
                    if ( i > positionOfLastDay ) {
                        textViewGray.setText( String.valueOf(currentDay) );
                        textViewGray.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // JANUARY PREV YEAR
        if ( ( monthInMiddlePage + offset ) == 12 && yearInMiddlePage == (currentYear - 1) ) {
            // Page value 12, with yearInMiddlePage one below today's year, is January of today's
            // year, so in January today is an in-month cell.
            if ( currentMonth == 0 ) {
                if ( currentDay == list.get(i) ) {
                    if ( i >= positionOfFirstDay && i <= positionOfLastDay ) {
                        textViewGray.setText( String.valueOf(currentDay) );
                        textViewGray.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // FEBRUARY PREV YEAR
        if ( ( monthInMiddlePage + offset ) == 12 & yearInMiddlePage == (currentYear - 1) ) {
            // The same January page with today in February: today's number can only appear in
            // trailing cells.
            if ( currentMonth == 1 ) {
                if ( currentDay == list.get(i) ) {
                    if ( i > positionOfLastDay ) {
                        textViewGray.setText( String.valueOf(currentDay) );
                        textViewGray.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // In the current month only cells after today's cell and within the month are black.
        // Today, earlier days and all spilled cells get the forbidden colour, matching isEnabled,
        // which refuses today itself.
        if ( yearInMiddlePage == currentYear && ( monthInMiddlePage + offset ) == currentMonth ) {
            if ( i > positionOfCurrentDay && i <= positionOfLastDay ) {
                textViewDay.setTextColor( ContextCompat.getColor(context, android.R.color.black) );
            } else {
                textViewDay.setTextColor( ContextCompat.getColor(context, R.color.calenadarForbiddenDay) );
            }
        } else {
            // On other pages, a month past the six-month mark, or before today's month, takes the
            // forbidden colour in every cell.
            if ( checkIfDateIsAfterSixMonths() ) {
                textViewDay.setTextColor( ContextCompat.getColor(context, R.color.calenadarForbiddenDay) );
            } else {
                if ( checkIfDateInMiddlePageIsBeforeCurrentDate() ) {
                    textViewDay.setTextColor( ContextCompat.getColor(context, R.color.calenadarForbiddenDay) );
                } else {
                    // In the sixth month ahead, days up to today's number are allowed. Example:
                    // today is the 15th, so cells from that month's 1st through its 15th are
                    // black; when the month has no day with today's number, pos falls back to the
                    // last day and the whole month is black.
                    if ( checkIfDateInMiddlePageIsInTheSixthMonth() ) {
                        int pos = getPositionOfCurrentDayInMonth();
                        if ( pos == -1 )
                            pos = positionOfLastDay;
                        if ( i >= positionOfFirstDay && i <= pos ) {
                            textViewDay.setTextColor( ContextCompat.getColor(context, android.R.color.black) );
                        } else {
                            textViewDay.setTextColor( ContextCompat.getColor(context, R.color.calenadarForbiddenDay) );
                        }
                    } else {
                        // Months in between: every in-month cell is black and cells spilled from
                        // neighbouring months are not.
                        if ( i >= positionOfFirstDay && i <= positionOfLastDay ) {
                            textViewDay.setTextColor( ContextCompat.getColor(context, android.R.color.black) );
                        } else {
                            textViewDay.setTextColor( ContextCompat.getColor(context, R.color.calenadarForbiddenDay) );
                        }
                    }
                }
            }
        }
        return view;
    }

    /**
     * Decides whether a cell can be clicked, with the same outcome as the colouring in getView.
     * Every branch returns false for leading and trailing cells, so only the page's own month can
     * be picked.
     */
    @Override
    public boolean isEnabled(int position) {
        if ( checkIfDateIsAfterSixMonths() )
            return false;

        if ( checkIfDateInMiddlePageIsBeforeCurrentDate() )
            return false;

        if ( checkIfDateInMiddlePageIsInTheSixthMonth() ) {
            // pos is today's cell in the sixth month or, if that month lacks today's number, its
            // last cell; the range is inclusive, so the day with today's number six months on is
            // still enabled.
            int pos = getPositionOfCurrentDayInMonth();
            if ( pos == -1 )
                pos = positionOfLastDay;
            if ( position >= positionOfFirstDay && position <= pos ) {
                return true;
            } else {
                return false;
            }
        }

        if ( yearInMiddlePage == currentYear && ( monthInMiddlePage + offset ) == currentMonth ) {
            // Current month: the check is strictly after today's cell, so today and past days are
            // refused.
            if ( position > getPositionOfCurrentDayInMonth() && position <= positionOfLastDay ) {
                return true;
            } else {
                return false;
            }
        }
        if ( position >= positionOfFirstDay && position <= positionOfLastDay ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both dates are built as day 1 of January plus a number of months, so a month value of -1 or
     * 12 rolls into the adjacent year. Example: current month 8 plus 6 gives month 2 of the next
     * year, and a page matches only with that year and month.
     */
    private Boolean checkIfDateInMiddlePageIsInTheSixthMonth() {
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, yearInMiddlePage);
        newDate.set(Calendar.MONTH, 0);
        newDate.set(Calendar.DAY_OF_MONTH, 1);
        newDate.add(Calendar.MONTH, monthInMiddlePage + offset );

        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.YEAR, currentYear);
        currentDate.set(Calendar.MONTH, 0);
        currentDate.set(Calendar.DAY_OF_MONTH, 1);
        currentDate.add(Calendar.MONTH, currentMonth);
        currentDate.add(Calendar.MONTH, 6);

        if ( newDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) ) {
            if ( newDate.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) ) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * True when the page's month starts after the first of the month six months from today. Each
     * Calendar keeps the time of day it was created with, and newDate is taken first, so in the
     * same month it is not after currentDate; the sixth month itself is left to the sixth-month
     * rule.
     */
    private Boolean checkIfDateIsAfterSixMonths() {
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, yearInMiddlePage);
        newDate.set(Calendar.MONTH, 0);
        newDate.set(Calendar.DAY_OF_MONTH, 1);
        newDate.add(Calendar.MONTH, monthInMiddlePage + offset );

        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.YEAR, currentYear);
        currentDate.set(Calendar.MONTH, 0);
        currentDate.set(Calendar.DAY_OF_MONTH, 1);
        currentDate.add(Calendar.MONTH, currentMonth);
        currentDate.add(Calendar.MONTH, 6);

        if ( newDate.after(currentDate) )
            return true;
        else {
            return false;
        }
    }

    /**
     * True when the page's month starts before the first of today's month. Because currentDate is
     * a clone, the same month compares equal and returns false. Example: page value -1 in today's
     * year is the previous December, which counts as before.
     */
    private Boolean checkIfDateInMiddlePageIsBeforeCurrentDate() {
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, yearInMiddlePage);
        newDate.set(Calendar.MONTH, 0);
        newDate.set(Calendar.DAY_OF_MONTH, 1);
        newDate.add(Calendar.MONTH, monthInMiddlePage + offset );

        // A copy of newDate, so both carry the same time of day.
        Calendar currentDate = (Calendar) newDate.clone();
        currentDate.set(Calendar.YEAR, currentYear);
        currentDate.set(Calendar.MONTH, 0);
        currentDate.add(Calendar.MONTH, currentMonth);
        currentDate.set(Calendar.DAY_OF_MONTH, 1);

        if ( newDate.before(currentDate) ) {
            return true;
        } else {
            return false;
        }
    }
}
