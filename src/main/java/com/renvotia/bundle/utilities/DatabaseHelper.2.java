package com.renvotia.bundle.utilities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvotia.bundle.adapters.NotificationsAdapter;
import com.renvotia.bundle.components.NotificationAction;
import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.fragments.TimelineFragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads and updates the furniture, ritems, notifs and nActions tables. Each public method opens
 * the database with getWritableDatabase, even just to read, and closes it before returning.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public String getBlanketsCount() {
        int blankets = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        // The product is taken per row and summed in Java. Items whose furniture has an empty
        // fBlankets are left out. Example: fBlankets 2 with itemC 3 adds 6. The total is returned
        // as text.
        Cursor cursor = db.rawQuery("SELECT fBlankets*itemC FROM ritems,furniture WHERE itemN=fName AND fBlankets!=''", null);

        if (cursor.moveToFirst()) {
            do {
                blankets = blankets + cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return String.valueOf(blankets);
    }

    public int getBoxesCount() {
        int boxes = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        // SQLite LIKE ignores ASCII case and matches anywhere in the name, so any item name
        // containing "box" counts. This is wider than the "box," pattern in getBoxesList.
        Cursor cursor = db.rawQuery("SELECT itemC FROM ritems WHERE itemN like '%box%'", null);

        if (cursor.moveToFirst()) {
            do {
                boxes = boxes + cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return boxes;
    }

    public int getBoxesCountFromRoom(int room) {
        int boxes = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        // room is an int, so only digits reach the query text.
        Cursor cursor = db.rawQuery("SELECT itemC FROM ritems WHERE itemN like '%box%' AND itemR=" + room, null);

        if (cursor.moveToFirst()) {
            do {
                boxes = boxes + cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return boxes;
    }

    public int getTotalItemsCount() {
        int itemsCount = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        // The aggregate yields a single row, so the loop runs once. Only items whose name matches
        // a furniture fName are counted.
        Cursor cursor = db.rawQuery("SELECT SUM(ritems.itemC) FROM ritems,furniture WHERE ritems.itemN=furniture.fName", null);

        if (cursor.moveToFirst()) {
            do {
                itemsCount = cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return itemsCount;
    }

    public LinkedHashMap<String, String> getBoxesList() {
        SQLiteDatabase db = this.getWritableDatabase();

        LinkedHashMap<String, String> boxList = new LinkedHashMap<>();

        // Only names containing "box," match. GROUP BY makes each itemN unique, so no map key is
        // overwritten, and the LinkedHashMap keeps the order the query returns.
        String selectBoxesSwitch = "SELECT SUM(itemC),itemN FROM ritems WHERE itemN like '%box,%' GROUP BY itemN";

        Cursor cursor = db.rawQuery(selectBoxesSwitch, null);

        if (cursor.moveToFirst()) {
            do {
                String itemN = cursor.getString(1);
                String itemC = cursor.getString(0);
                boxList.put(itemN, itemC);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return boxList;
    }

    // Getting All Furniture
    public List<FurnitureInfo> getAllFurniture() {
        List<FurnitureInfo> furnitureList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        // Select All Query
        String selectQuery = "SELECT  * FROM furniture;";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position, so the furniture table's column order must match
                // these eleven arguments.
                FurnitureInfo furnitureInfo = new FurnitureInfo(cursor.getInt(0), cursor.getString(1), cursor.getInt(2),
                        cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9), cursor.getString(10));

                furnitureList.add(furnitureInfo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return furnitureList;
    }


    public List<String> getAllFurnitureTypes() {
        List<String> furnitureList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        // Select All Query
        String selectQuery = "SELECT fType FROM furniture GROUP BY fType;";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                furnitureList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return furnitureList;
    }

    public List<StringPair> getAllFurnitureTypesRooms() {
        List<StringPair> furnitureList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        // Select All Query
        String selectQuery = "SELECT fType, fRoom FROM furniture GROUP BY fType,fRoom;";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                furnitureList.add(new StringPair(cursor.getString(0), cursor.getString(1)));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return furnitureList;
    }

    /**
     * Fixed lists exist for rooms 1 to 6; any other room gives an empty list. The second value is
     * non-empty only for Home Storage Units, where it holds a room name.
     */
    public List<StringPair> getFurnitureTypesByRoom(int room) {
        List<StringPair> list = new ArrayList<>();

        switch (room) {
            case 1:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Beds", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                list.add(new StringPair("Home Storage Units", "Bedroom"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Sports", ""));
                list.add(new StringPair("Tables", ""));
                break;
            case 2:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                list.add(new StringPair("Home Storage Units", "Kitchen and Dining"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Tables", ""));
                break;
            case 3:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                list.add(new StringPair("Home Storage Units", "Living Room"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Sports", ""));
                list.add(new StringPair("Tables", ""));
                break;
            case 4:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Electronics", ""));
                list.add(new StringPair("Miscellaneous", ""));
                break;
            case 5:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Beds", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Home Storage Units", "Living Room"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Outdoor", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Sports", ""));
                list.add(new StringPair("Tables", ""));
                break;
            case 6:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Beds", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                list.add(new StringPair("Home Storage Units", "Living Room"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Outdoor", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Sports", ""));
                list.add(new StringPair("Tables", ""));
                break;
        }

        return list;
    }

    // Getting Furniture of a type, optionally limited to a room
    public List<FurnitureInfo> getFurnitureByType(String fType, String fRoom) {
        List<FurnitureInfo> furnitureList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery;
        String[] selectArgs;

        // Select Query with bound arguments
        if (fRoom == null) {
            selectQuery = "SELECT  * FROM furniture WHERE fType=?;";
            // String.valueOf turns a null fType into the text "null", which is then matched
            // literally. A null fRoom drops the room filter.
            selectArgs = new String[]{String.valueOf(fType)};
        } else {
            selectQuery = "SELECT  * FROM furniture WHERE fType=? AND fRoom=?;";
            selectArgs = new String[]{String.valueOf(fType), fRoom};
        }

        Cursor cursor = db.rawQuery(selectQuery, selectArgs);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Same positional mapping as in getAllFurniture; the two must change together.
                FurnitureInfo furnitureInfo = new FurnitureInfo(cursor.getInt(0), cursor.getString(1), cursor.getInt(2),
                        cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9), cursor.getString(10));
                furnitureList.add(furnitureInfo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return furnitureList;
    }

    // Getting All Notifications

    public ArrayList<NotificationInfo> getAllNotifications() {
        ArrayList<NotificationInfo> notificationInfoList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Select All Query

        String selectQuery = "SELECT * FROM notifs ORDER BY cast(nPeriodD as int) ASC";

        // The cast gives numeric order, so a period stored as "10" sorts after "9" rather than
        // after "1".
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // -100 is a sentinel that must differ from every stored period, so the first row
            // always gets a header.
            int previousD = -100;
            do {
                int currentD = DatabaseUtils.getIntFromCursor(cursor, "nPeriodD");

                // a header entry starts each new day period
                if (previousD != currentD) {
                    // Header entries come from the no-argument constructor, hold only the period,
                    // and share the list with the real notifications.
                    NotificationInfo help = new NotificationInfo();
                    help.setPeriodWeeks(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                    notificationInfoList.add(help);
                    previousD = currentD;
                }


                NotificationInfo notificationInfo = new NotificationInfo(DatabaseUtils.getIntFromCursor(cursor, "nNumber"), DatabaseUtils.getStringFromCursor(cursor, "nTitle"), DatabaseUtils.getStringFromCursor(cursor, "nDesc"),
                        DatabaseUtils.getIntFromCursor(cursor, "nPeriodD"), DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"), DatabaseUtils.getIntFromCursor(cursor, "nMoveType"),
                        DatabaseUtils.getIntFromCursor(cursor, "nImportance"), DatabaseUtils.getStringFromCursor(cursor, "nIcon"), DatabaseUtils.getStringFromCursor(cursor, "nNote"), DatabaseUtils.getLongFromCursor(cursor, "nLocked"),
                        DatabaseUtils.getLongFromCursor(cursor, "nCompleted"), DatabaseUtils.getLongFromCursor(cursor, "nDeleted"), DatabaseUtils.getLongFromCursor(cursor, "nPushDate"));

                notificationInfoList.add(notificationInfo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return notificationInfoList;
    }


    public ArrayList<NotificationInfo> getNotificationsByMoveType(int moveType, long moveDate, long currentTime) {
        ArrayList<NotificationInfo> notificationInfoList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Select All Query
        String moveTypeSwitch;
        String selectQuery;

        switch (moveType) {
            case 1:
                // Each case matches the single type plus every combined code containing its digit.
                // Type 1, for example, matches 1, 12, 13 and 123.
                moveTypeSwitch = " WHERE (nMoveType=1 OR nMoveType=12 OR nMoveType=13 OR nMoveType=123) ";
                break;
            case 2:
                moveTypeSwitch = " WHERE (nMoveType=2 OR nMoveType=12 OR nMoveType=23 OR nMoveType=123) ";
                break;
            case 3:
                moveTypeSwitch = " WHERE (nMoveType=3 OR nMoveType=13 OR nMoveType=23 OR nMoveType=123) ";
                break;
            default:
                moveTypeSwitch = " ";
                break;
        }

        // The final-days rows come first in the result. Rows with nPeriodD from 3 to 6 match both
        // that query (below 7) and this method's own query (above 2), so they are listed twice.
        notificationInfoList.addAll(getFinalNotifications(moveDate, moveType, moveTypeSwitch));

        String nextQuery = " AND nPeriodD>2";
        selectQuery = "SELECT * FROM notifs" + moveTypeSwitch.concat(nextQuery) + " ORDER BY cast(nPeriodD as int) ASC";

        // weeks left until the move date, capped at 8
        long timeLeft = moveDate - System.currentTimeMillis();
        // 604_800_000 ms is one week and 86_400_000 ms is one day. Whole weeks are counted first,
        // then one is added unless the remainder is at least a whole day in the past. So 10 days
        // left gives 1 + 1 = 2, and exactly 14 days gives 3.
        long dateToDays = timeLeft / 604_800_000;
        long addDays = timeLeft % 604_800_000;

        if (addDays / 86_400_000 > -1) {
            dateToDays++;
        }

        // 60 days left is 8 weeks and 4 days, which counts as 9 and is clamped to 8.
        if (dateToDays > 8) {
            dateToDays = 8;
        }

        // This is a static field, so each call overwrites the week the adapter sees.
        NotificationsAdapter.nowWeek = dateToDays;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            int previousD = -100;
            do {
                // Headers start on a change of nPeriodW while rows are ordered by nPeriodD. One
                // header per week therefore holds only if week numbers never go back down as
                // nPeriodD rises.
                int currentD = DatabaseUtils.getIntFromCursor(cursor, "nPeriodW");

                // a header entry starts each new week, unlocked only for the current week
                if (previousD != currentD) {
                    NotificationInfo help = new NotificationInfo();
                    help.setPeriodWeeks(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                    help.setUserWeek(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                    help.setWeekOfYear(DatabaseUtils.getIntFromCursor(cursor, "nWeekInYear"));
                    // Only the header and rows of the week equal to dateToDays are unlocked. Every
                    // other week stays locked, including any above the cap of 8.
                    if (dateToDays == help.getPeriodWeeks()) {
                        help.setLocked(false);

                    } else {
                        help.setLocked(true);

                    }
                    notificationInfoList.add(help);
                    previousD = currentD;
                }


                NotificationInfo notificationInfo = new NotificationInfo(DatabaseUtils.getIntFromCursor(cursor, "nNumber"), DatabaseUtils.getStringFromCursor(cursor, "nTitle"), DatabaseUtils.getStringFromCursor(cursor, "nDesc"),
                        DatabaseUtils.getIntFromCursor(cursor, "nPeriodD"), DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"), DatabaseUtils.getIntFromCursor(cursor, "nMoveType"),
                        DatabaseUtils.getIntFromCursor(cursor, "nImportance"), DatabaseUtils.getStringFromCursor(cursor, "nIcon"), DatabaseUtils.getStringFromCursor(cursor, "nNote"), DatabaseUtils.getLongFromCursor(cursor, "nLocked"),
                        DatabaseUtils.getLongFromCursor(cursor, "nCompleted"), DatabaseUtils.getLongFromCursor(cursor, "nDeleted"), DatabaseUtils.getLongFromCursor(cursor, "nPushDate"));

                notificationInfo.setUserWeek(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                notificationInfo.setWeekOfYear(DatabaseUtils.getIntFromCursor(cursor, "nWeekInYear"));

                if (dateToDays == notificationInfo.getPeriodWeeks()) {
                    notificationInfo.setLocked(false);

                } else {
                    notificationInfo.setLocked(true);

                }

                // List All Actions from a Notification
                String selectActionsForNotification = "SELECT *  FROM nActions WHERE naNumber=" + notificationInfo.getNumber();
                // A second cursor runs on the same database while the outer one is open. It is
                // closed before the next outer row, so only one inner cursor is open at a time.
                Cursor cursor2 = db.rawQuery(selectActionsForNotification, null);
                if (cursor2.moveToFirst()) {
                    do {
                        NotificationAction notificationAction = new NotificationAction(DatabaseUtils.getStringFromCursor(cursor2, "naAction"), DatabaseUtils.getStringFromCursor(cursor2, "naLink"));

                        notificationInfo.addNotificationAction(notificationAction);
                    } while (cursor2.moveToNext());
                }
                cursor2.close();

                notificationInfoList.add(notificationInfo);
            } while (cursor.moveToNext());
        }
        // Resets a static field on the fragment every time this list is built.
        TimelineFragment.mIntMaxWeek = 0;

        cursor.close();
        db.close();

        return notificationInfoList;
    }


    /**
     * Builds the rows for the last days before the move (nPeriodD below 7). It also writes
     * nUserWeek, nWeekInYear and nPushDate back to notifs while the list is built, so calling it
     * changes stored rows.
     */
    private ArrayList<NotificationInfo> getFinalNotifications(long moveDate, int moveType, String moveTypeSwitch) {
        ArrayList<NotificationInfo> notificationInfoList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectNotificationsWithDaysLeft;

        long dateNow = System.currentTimeMillis();
        long addDays = (moveDate - dateNow) % 604_800_000;


        String nextQuery = " AND nPeriodD<7 ";

        selectNotificationsWithDaysLeft = " SELECT * FROM notifs" + moveTypeSwitch.concat(nextQuery) + " ORDER BY cast(nPeriodD as int) ASC";

        Cursor cursor = db.rawQuery(selectNotificationsWithDaysLeft, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            int previousD = -100;
            do {
                // Depends only on moveDate, so every row gets the same week of year rather than
                // one based on its own push date.
                int userNotificationWeek = TimeHelper.weekOfYear(moveDate);


                int currentW = DatabaseUtils.getIntFromCursor(cursor, "nPeriodW");
                int currentD = DatabaseUtils.getIntFromCursor(cursor, "nPeriodD");

                // a header entry starts each new day period; locked unless the move date passed within the last week
                if (previousD != currentD) {
                    NotificationInfo help = new NotificationInfo();
                    help.setPeriodWeeks(currentW);
                    help.setUserWeek(currentW);
                    // Example: nPeriodD 2 puts the header's push date 172,800,000 ms (two days)
                    // before moveDate.
                    help.setPushDate(moveDate - (86_400_000L * currentD));

                    // This only ever locks. When the current time falls in the week after
                    // moveDate, the lock state from construction is left as is.
                    if (moveDate > dateNow || dateNow - moveDate > 604_800_000) {
                        help.setLocked(true);
                    }


                    notificationInfoList.add(help);
                    previousD = currentD;
                }


                NotificationInfo notificationInfo = new NotificationInfo(DatabaseUtils.getIntFromCursor(cursor, "nNumber"), DatabaseUtils.getStringFromCursor(cursor, "nTitle"), DatabaseUtils.getStringFromCursor(cursor, "nDesc"),
                        currentD, currentW, DatabaseUtils.getIntFromCursor(cursor, "nMoveType"),
                        DatabaseUtils.getIntFromCursor(cursor, "nImportance"), DatabaseUtils.getStringFromCursor(cursor, "nIcon"), DatabaseUtils.getStringFromCursor(cursor, "nNote"), DatabaseUtils.getLongFromCursor(cursor, "nLocked"),
                        DatabaseUtils.getLongFromCursor(cursor, "nCompleted"), DatabaseUtils.getLongFromCursor(cursor, "nDeleted"), DatabaseUtils.getLongFromCursor(cursor, "nPushDate"));

                notificationInfo.setUserWeek(currentW);

                notificationInfo.setUserWeek(currentW);
                notificationInfo.setWeekOfYear(userNotificationWeek);

                if (moveDate > dateNow || dateNow - moveDate > 604_800_000) {
                    notificationInfo.setLocked(true);
                }

                db.execSQL("UPDATE notifs SET nUserWeek=" + currentW + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber"));
                db.execSQL("UPDATE notifs SET nWeekInYear=" + userNotificationWeek + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber"));

                // The long literal keeps the product out of int range. 25 days is 2,160,000,000
                // ms, which is above the int maximum. Example: nPeriodD 3 gives a push date three
                // days before moveDate.
                long pushDate = moveDate - (86_400_000L * currentD);
                db.execSQL("UPDATE notifs SET nPushDate=" + pushDate + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber"));
                notificationInfo.setPushDate(pushDate);
                // List All Actions from a Notification
                String selectActionsForNotification = "SELECT *  FROM nActions WHERE naNumber=" + notificationInfo.getNumber();
                Cursor cursor2 = db.rawQuery(selectActionsForNotification, null);
                if (cursor2.moveToFirst()) {
                    do {
                        NotificationAction notificationAction = new NotificationAction(DatabaseUtils.getStringFromCursor(cursor2, "naAction"), DatabaseUtils.getStringFromCursor(cursor2, "naLink"));

                        notificationInfo.addNotificationAction(notificationAction);
                    } while (cursor2.moveToNext());
                }
                cursor2.close();

                notificationInfoList.add(notificationInfo);
            } while (cursor.moveToNext());
        }


        // Only the cursor is closed here. getWritableDatabase returns the same open instance the
        // caller already holds, and closing it would close the caller's handle before its own
        // query runs.
        cursor.close();
        return notificationInfoList;
    }

    public void setNotificationDone(int numberNotification) {
        SQLiteDatabase db = this.getWritableDatabase();

        // numberNotification is an int, so the statement holds only digits. A number with no
        // matching row updates nothing.
        String selectQueryUpdate = "UPDATE notifs SET nCompleted=1 " +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryUpdate);

        db.close();
    }

    public void setNotificationNotDone(int numberNotification) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQueryUpdate = "UPDATE notifs SET nCompleted=0 " + " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryUpdate);

        db.close();
    }


    public void setNotificationDeleted(int numberNotification) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQueryDelete = "UPDATE notifs SET nDeleted=1 " +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryDelete);
        db.close();
    }


    public void setNotificationNote(int numberNotification, String s) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Doubling single quotes keeps the note inside the SQL literal, so it's becomes 'it''s'. A
        // null note throws here.
        String s1 = s.replace("'", "''");

        String selectQueryNote = "UPDATE notifs SET nNote='" + s1 + "' " +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryNote);

        db.close();
    }


    public void setNotificationTime(int numberNotification, long timeInMillis) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQueryTime = "UPDATE notifs SET nPushDate=" + timeInMillis +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryTime);

        db.close();
    }

}
