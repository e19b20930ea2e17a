/*
 * Spreads the matching notifs rows over the weeks before the move date and schedules their alarms.
 * calculate() rounds both dates to local midnight and turns their gap into 1 to 8 weeks. It then
 * reads the rows ordered by nPeriodD in that many buckets, each dated one week earlier than the
 * one before. Every row gets its week and push date written back, and each bucket's future rows go
 * to the ScheduleClient as one alarm. The client must already be connected, since its service
 * reference stays null until then.
 */
package com.renvotia.bundle.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.fragments.TimelineFragment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Recalculates entire period of time between user moving date and start uses date
 * and sort them so they will not interfere with notifications that are already scheduled
 */

public class TimelineCalculator extends AsyncTask<Long,Integer,Boolean>{

    private Context mContext;
    private long mLongMoveDate;
    private int mIntMoveType;
    private ScheduleClient mScheduleClient;
    private long mLongStartDate;
    private final long secondsInMilli = 1000;
    private final long minutesInMilli = secondsInMilli * 60;
    private final long hoursInMilli = minutesInMilli * 60;
    private final long daysInMilli = hoursInMilli * 24;
    private final long weeksInMilli = 1000 * 60 * 60 * 24 * 7;

    /**
     *
     * @param context App context
     * @param startDate user selected date when start using the application
     * @param moveDate user selected moving date
     * @param moveType user selected moving type
     * @param scheduleClient client used to schedule the notification alarms
     */
    public TimelineCalculator(Context context, long startDate, long moveDate, int moveType, ScheduleClient scheduleClient) {
        mContext = context;
        mLongStartDate = startDate;
        mLongMoveDate = moveDate;
        mIntMoveType = moveType;
        mScheduleClient = scheduleClient;
    }

    public void calculate() {
        SharedPreferences pref = mContext.getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
        SQLiteDatabase db = new DatabaseHelper(mContext).getWritableDatabase();
        // At its end the run stores true under this key through Functions.savePreferences, so once
        // it reads true, later runs only rewrite the rows and schedule nothing.
        boolean isTimeNotifsSet = pref.getBoolean("timeWeekNotifsAct", false);
        ArrayList<NotificationInfo> arrNotifs = new ArrayList<>();

        long milliInOneDay = 1000 * 60 * 60 * 24;
        long milliInOneWeek = milliInOneDay * 7;
        long startDate = TimeHelper.roundDay(mLongStartDate);
        long moveDate = TimeHelper.roundDay(mLongMoveDate);
        long milliBetween = moveDate - startDate;

        // Worked example: a 17-day gap gives 2 whole weeks and 3 remaining days, so the count
        // below becomes 3. An exact 14-day gap gives 2 weeks and 0 days, which the next line turns
        // into 1, so it also becomes 3.
        long weeksBetween = milliBetween / milliInOneWeek;
        long daysLeft = milliBetween % milliInOneWeek;
        long specialCaseDays = daysLeft / milliInOneDay;
        if (specialCaseDays == 0) specialCaseDays = 1;
        long timeLeft = daysLeft % milliInOneDay;

        // Every gap of zero or more days leaves a remainder of at least 1 here and so gains one
        // week; the total is then capped at 8.
        if (specialCaseDays > 0) weeksBetween += 1;
        if (weeksBetween > 8) weeksBetween = 8;

        // 1=1 gives the default branch a WHERE that the nPeriodD condition can be joined to with
        // AND.
        String whereCl = " WHERE 1=1 ";

        // Only move types 1, 2 and 3 get a filter; any other type takes every row. Each one
        // matches the combined codes that contain that digit, such as 12, 13, 23 and 123.
        switch (mIntMoveType) {
            case 1:
                whereCl = " WHERE (nMoveType=1 OR nMoveType=12 OR nMoveType=13 OR nMoveType=123) ";
                break;
            case 2:
                whereCl = " WHERE (nMoveType=2 OR nMoveType=12 OR nMoveType=23 OR nMoveType=123) ";
                break;
            case 3:
                whereCl = " WHERE (nMoveType=3 OR nMoveType=13 OR nMoveType=23 OR nMoveType=123) ";
                break;
            default:
                break;
        }
        whereCl += " AND nPeriodD>2";

        // Ascending nPeriodD order decides which rows land in the first buckets.
        String query = "SELECT * FROM notifs" + whereCl + " ORDER BY nPeriodD ASC";
        long milli = System.currentTimeMillis();
        Cursor cursor = db.rawQuery(query, null);
        // At least one week keeps the division below from using zero or a negative count.
        if (weeksBetween <= 0) weeksBetween = 1;
        int rowIndex = 0;
        int maxWeek = 0;
        // Rows per bucket by integer division. For example, 20 rows over 3 weeks gives 6: rows 0,
        // 6 and 12 open weeks 1 to 3, and rows 18 and 19 stay in week 3 because no fourth week may
        // open.
        int maxElementsInWeek = cursor.getCount() / (int) weeksBetween;

        if (cursor.moveToFirst()) {
            do {

                // Each new bucket first flushes the previous bucket's alarm, then moves
                // mLongMoveDate back one week, so week k is dated k weeks before the move. The
                // unrounded field is shifted, so push dates keep the move date's time of day, and
                // a second call starts from the already shifted date.
                if (rowIndex % maxElementsInWeek == 0 && maxWeek < weeksBetween) {
                    if (arrNotifs.size() > 0 && !isTimeNotifsSet) {
                        createAlaramForNotifications(arrNotifs);
                        arrNotifs.clear();
                    }
                    maxWeek += 1;
                    mLongMoveDate -= milliInOneWeek;
                }


                NotificationInfo nInfo = new NotificationInfo(DatabaseUtils.getIntFromCursor(cursor, "nNumber"),
                        DatabaseUtils.getStringFromCursor(cursor, "nTitle"),
                        DatabaseUtils.getStringFromCursor(cursor, "nDesc"),
                        DatabaseUtils.getIntFromCursor(cursor, "nPeriodD"),
                        maxWeek,
                        DatabaseUtils.getIntFromCursor(cursor, "nMoveType"),
                        DatabaseUtils.getIntFromCursor(cursor, "nImportance"),
                        DatabaseUtils.getStringFromCursor(cursor, "nIcon"),
                        DatabaseUtils.getStringFromCursor(cursor, "nNote"),
                        DatabaseUtils.getLongFromCursor(cursor, "nLocked"),
                        DatabaseUtils.getLongFromCursor(cursor, "nCompleted"),
                        DatabaseUtils.getLongFromCursor(cursor, "nDeleted"),
                        DatabaseUtils.getLongFromCursor(cursor, "nPushDate"));

                nInfo.setUserWeek(maxWeek);
                nInfo.setWeekOfYear(TimeHelper.weekOfYear(mLongMoveDate));
                nInfo.setPushDate(mLongMoveDate);

                // Four updates per row, keyed on nNumber; nUserWeek and nPeriodW both take the
                // bucket number.
                db.execSQL("UPDATE notifs SET nUserWeek=" + maxWeek + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber")); // USER WEEK
                db.execSQL("UPDATE notifs SET nWeekInYear=" + TimeHelper.weekOfYear(mLongMoveDate) + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber")); // WEEK OF YEAR
                db.execSQL("UPDATE notifs SET nPushDate=" + mLongMoveDate + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber")); // PUSH DATE
                db.execSQL("UPDATE notifs SET nPeriodW=" + maxWeek + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber")); // USER WEEK

                // Rows whose push date has already passed are still updated but get no alarm.
                if (nInfo.getPushDate() > milli) arrNotifs.add(nInfo);
                rowIndex++;
            } while (cursor.moveToNext());
        }
        // The loop only flushes when a later bucket opens, so the last bucket is flushed here.
        if (arrNotifs.size() > 0 && !isTimeNotifsSet) {
            createAlaramForNotifications(arrNotifs);
            arrNotifs.clear();
        }
        TimelineFragment.mIntMaxWeek = maxWeek;
        Functions.savePreferences("timeWeekNotifsAct", true, mContext);
        cursor.close();
        db.close();
    }

    /**
     * Schedules one alarm for the whole list at 10:00 on the day of its first push date; all
     * entries of one bucket carry the same date.
     */
    private void createAlaramForNotifications(ArrayList<NotificationInfo> arrNotifs) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(arrNotifs.get(0).getPushDate()); // GET PERIOD TIME FROM TIMELINE
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 10,0,0);
        mScheduleClient.setAlarmForExpandedNotification(cal, arrNotifs);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Does no work and yields null; the scheduling runs only through calculate().
     */
    @Override
    protected Boolean doInBackground(Long... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
    }
}
