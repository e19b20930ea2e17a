/*
 * Keeps a moving inventory and a move timeline in one SQLite database: rooms and their items, a
 * furniture catalog that gives weight, volume and blankets per piece, and timeline notifications
 * with linked actions. Items point to rooms by room id and to the catalog by matching itemN to
 * fName, and the inventory totals join on that name. The timeline queries filter notifications by
 * a move-type code, insert header entries between groups, lock rows by their distance from the
 * move date and write push dates back. Most methods open the writable database, run their SQL and
 * close it before returning.
 */
package com.renvotia.bundle.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Environment;
import android.util.Log;

import com.renvotia.bundle.adapters.NotificationsAdapter;
import com.renvotia.bundle.components.NotificationAction;
import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.fragments.TimelineFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;

/**
 * As a SQLiteOpenHelper, the class leaves the timing of schema work to the framework: onCreate
 * runs on the first open of a file without tables, and onUpgrade runs when the stored version is
 * below DATABASE_VERSION. Both run before getWritableDatabase returns to the caller.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * File name inside the app's database directory. Changing it makes the helper open a new empty
     * file, which goes through onCreate, while nothing here removes the old file.
     */
    private static final String DATABASE_NAME = "mmr.db";
    /**
     * Raising this number makes existing installs run onUpgrade on their next open. That rebuilds
     * the furniture and nActions tables the same way whatever the old version was.
     */
    private static final int DATABASE_VERSION = 17;
    /**
     * Start of a millisecond unit chain: 1,000 per second, 60,000 per minute, 3,600,000 per hour,
     * 86,400,000 per day and 604,800,000 per week. All are long, so products with day counts stay
     * exact.
     */
    private final long secondsInMilli = 1000;
    @SuppressWarnings("unused")
    private final long minutesInMilli = secondsInMilli * 60;
    @SuppressWarnings("unused")
    private final long hoursInMilli = minutesInMilli * 60;
    /**
     * One day in milliseconds. getFinalNotifications multiplies it by nPeriodD to place push
     * dates, and getNotificationsByMoveType divides the leftover part of a week by it to decide
     * whether a partial week counts.
     */
    private final long daysInMilli = hoursInMilli * 24;
    /**
     * One week in milliseconds. It splits the time left to the move into whole weeks and bounds
     * the one-week window after the move date in which final notifications stay unlocked.
     */
    private final long weeksInMilli = daysInMilli * 7;

    // CREATE TABLES
    public static final String TABLE_ROOMS = "rooms";
    /**
     * Autoincrement key of a room. ritems stores this id in itemR, so renaming a room keeps its
     * items attached.
     */
    public static final String COLUMN_ROOMID="_id";
    /**
     * Room names are UNIQUE, so every lookup by name (deleteRoom, addItem, itemExists and the
     * others) resolves to at most one id. A second addRoom with a name already taken makes
     * SQLiteDatabase.insert return -1 instead of adding a row.
     */
    public static final String COLUMN_ROOMNAME = "roomN";
    /**
     * Integer category of the room, matched by getRoomsFromCat against the value it receives.
     */
    public static final String COLUMN_ROOMCAT = "roomC";
    public static final String COLUMN_ROOMIMG = "roomI";
    /**
     * The column order here fixes the cursor indexes 0, 1 and 2 that getAllRooms and
     * getRoomsFromCat read, so a new column belongs at the end or those reads shift.
     */
    private static final String CREATE_TABLE_ROOMS = "create table "
            + TABLE_ROOMS + "( "
            + COLUMN_ROOMID + " integer primary key autoincrement, "
            + COLUMN_ROOMNAME + " text UNIQUE, "
            + COLUMN_ROOMCAT + " integer);";
    //ROOM ITEMS TABLE
    public static final String TABLE_ITEMS = "ritems";
    /**
     * Autoincrement key of an item row. changeItemPos records it before shifting positions so it
     * can find the moved row again afterwards.
     */
    public static final String COLUMN_ITEMID="_id";
    /**
     * Position of the item inside its room, counted per room. deleteItem and changeItemPos shift
     * neighbouring positions by one, which keeps them gap-free only while each position in a room
     * is held by a single row.
     */
    public static final String COLUMN_ITEMPOS = "itemP";
    /**
     * Holds rooms._id, not the room name. Every method that takes a room name turns it into this
     * id, either with a subselect or with a separate lookup query.
     */
    public static final String COLUMN_ITEMROOM = "itemR";
    /**
     * Must equal a catalog fName for the row to show in getItemsFromRoom and in the weight,
     * volume, count and blanket totals, because those queries inner-join on the name. Box counting
     * matches this text with LIKE instead and needs no catalog match.
     */
    public static final String COLUMN_ITEMNAME = "itemN";
    /**
     * Packing type text as given to addItem; getItemsFromRoom is the only method here that reads
     * it back.
     */
    public static final String COLUMN_ITEMTYPE = "itemT";
    /**
     * Quantity of the item. updateItemCount adds a signed difference and deleteItem subtracts one,
     * deleting the row only when the result falls below 1.
     */
    public static final String COLUMN_ITEMCOUNT = "itemC";
    /**
     * Stored per item row, but the totals in getOverallInfo multiply the catalog's fWeight by
     * itemC instead of reading this column.
     */
    public static final String COLUMN_ITEMWEIGHT = "itemW";
    /**
     * Stored per item row; like the weight, getOverallInfo uses the catalog's fVolume times itemC
     * rather than this value.
     */
    public static final String COLUMN_ITEMVOLUME = "itemV";
    /**
     * Cursor indexes 0 to 7 in getItemsFromRoom follow this column order, so reordering the
     * columns changes what each setter there receives.
     */
    private static final String CREATE_TABLE_ITEMS = "create table "
            + TABLE_ITEMS + "( "
            + COLUMN_ITEMID + " integer primary key autoincrement, "
            + COLUMN_ITEMPOS + " integer, "
            +COLUMN_ITEMROOM + " integer, "
            + COLUMN_ITEMNAME + " text, "
            + COLUMN_ITEMTYPE + " text, "
            + COLUMN_ITEMCOUNT + " integer, "
            + COLUMN_ITEMWEIGHT + " integer, "
            + COLUMN_ITEMVOLUME + " integer);";

    //FURNITURE ITEMS TABLE
    public static final String TABLE_FURNITURE = "furniture";
    /**
     * Catalog key by convention only: the table has no primary key or UNIQUE constraint. That is
     * why onUpgrade drops the table before reseeding; a second copy of each name would make every
     * joined item appear and count twice.
     */
    public static final String COLUMN_FURNITURE_NAME = "fName";
    /**
     * Weight of one piece; getOverallInfo multiplies it by the item's itemC, so 3 pieces of weight
     * 35 add 105.
     */
    public static final String COLUMN_FURNITURE_WEIGHT = "fWeight";
    /**
     * Volume of one piece, multiplied by itemC in getOverallInfo: 3 pieces of volume 5 add 15.
     */
    public static final String COLUMN_FURNITURE_VOLUME = "fVolume";
    /**
     * Category text such as 'Beds' or 'Boxes'. getAllFurnitureTypes lists its distinct values and
     * getFurnitureByType filters on it.
     */
    public static final String COLUMN_FURNITURE_TYPE = "fType";
    /**
     * Sub-room of a catalog entry. In the seed rows only 'Home Storage Units' carry 'Bedroom',
     * 'Kitchen and Dining' or 'Living Room'; every other row holds ''.
     */
    public static final String COLUMN_FURNITURE_ROOM = "fRoom";
    /**
     * Blankets needed per piece. The seeds write '' when none apply; getBlanketsCount skips those
     * rows with fBlankets!='' and multiplies the rest by itemC.
     */
    public static final String COLUMN_FURNITURE_BLANKETS = "fBlankets";
    /**
     * Cover note per piece; the seeds fill it only for the mattress rows.
     */
    public static final String COLUMN_FURNITURE_COVERS = "fCovers";
    /**
     * Paper note per piece; the seeds fill it only for the dish-pack box.
     */
    public static final String COLUMN_FURNITURE_PAPER = "fPaper";
    /**
     * Handling class text; the seeds use 'Special (Light and Bulky)', 'Special (Heavy and Bulky)'
     * or ''.
     */
    public static final String COLUMN_FURNITURE_SPECIAL = "fSpecial";
    /**
     * Icon name stored per catalog entry; getItemsFromRoom copies it onto each item through the
     * join on the name.
     */
    public static final String COLUMN_FURNITURE_ICONFILENAME = "fIconFile";
    /**
     * Every seed insert lists exactly ten values in this column order without naming the columns,
     * so adding or reordering a column here would make all of them fail or store values in the
     * wrong place.
     */
    private static final String CREATE_TABLE_FURNITURE = "create table "
            + TABLE_FURNITURE + "( "
            + COLUMN_FURNITURE_NAME + " text, "
            + COLUMN_FURNITURE_WEIGHT + " integer, "
            + COLUMN_FURNITURE_VOLUME + " integer,"
            + COLUMN_FURNITURE_TYPE + " text,"
            + COLUMN_FURNITURE_ROOM + " text,"
            + COLUMN_FURNITURE_BLANKETS + " integer,"
            + COLUMN_FURNITURE_COVERS + " text,"
            + COLUMN_FURNITURE_PAPER + " text,"
            + COLUMN_FURNITURE_SPECIAL + " text,"
            + COLUMN_FURNITURE_ICONFILENAME + " text"+ ");";


    //NOTIFICATIONS
    public static final String COLUMN_NOTIF_ID = "nId";
    /**
     * Soft-delete flag: setNotificationDeleted writes 1 and clearDB writes 0; rows themselves are
     * never removed.
     */
    public static final String COLUMN_NOTIF_DELETED = "nDeleted";
    /**
     * Reminder time in epoch milliseconds. getFinalNotifications recomputes it from the move date
     * for the rows it reads, and setNotificationTime writes it directly.
     */
    public static final String COLUMN_NOTIF_PUSH_DATE = "nPushDate";
    /**
     * Done flag switched between 1 and 0 by setNotificationDone and setNotificationNotDone, and
     * reset to 0 by clearDB.
     */
    public static final String COLUMN_NOTIF_COMPLETED = "nCompleted";
    /**
     * Step number from the seed data. nActions.naNumber and every update method match on this
     * value, while nId is only the row key. There is no UNIQUE constraint, so an update touches
     * every row sharing the number.
     */
    public static final String COLUMN_NOTIF_NUMBER = "nNumber";
    public static final String COLUMN_NOTIF_NAME = "nName";
    /**
     * Heading text of a timeline step.
     */
    public static final String COLUMN_NOTIF_TITLE = "nTitle";
    /**
     * Long text of a timeline step; the seeds double every apostrophe inside it so it stays one
     * SQL literal.
     */
    public static final String COLUMN_NOTIF_DESCRIPTION = "nDesc";
    /**
     * Days before the move date. The seeds use 56, 42, 28, 21, 14, 7, 2, 0 and -2, where 0 is
     * moving day and -2 two days after it. Queries sort on it numerically and split the timeline
     * at it.
     */
    public static final String COLUMN_NOTIF_PERIOD_DAYS = "nPeriodD";
    /**
     * Week bucket of a step: 8 for 56 days down to 1 for 7 days, then 0, -1 and -2 for the day
     * values 2, 0 and -2. The weekly headers group on it and the lock test compares it with the
     * weeks left.
     */
    public static final String COLUMN_NOTIF_PERIOD_WEEKS = "nPeriodW";
    /**
     * Move-type code written as the digits of the move types the step applies to: 1, 2 or 3 alone,
     * 12, 13, 23, or 123 for all three.
     */
    public static final String COLUMN_NOTIF_MOVETYPE = "nMoveType";
    /**
     * Importance level; the seeds use values from 1 to 6.
     */
    public static final String COLUMN_NOTIF_IMPORTANCE = "nImportance";
    /**
     * Icon name of the step.
     */
    public static final String COLUMN_NOTIF_ICON = "nIcon";
    /**
     * Free-text note, '' by default. setNotificationNote rewrites it and clearDB blanks it again.
     */
    public static final String COLUMN_NOTIF_NOTE = "nNote";
    /**
     * Stored lock flag, reset by clearDB. The timeline queries set lock state on the returned
     * objects rather than writing this column.
     */
    public static final String COLUMN_NOTIF_LOCKED = "nLocked";
    /**
     * Week of the year of the move date, written by getFinalNotifications for each row it reads.
     */
    public static final String COLUMN_NOTIF_WEEK_OF_THE_YEAR = "nWeekInYear";
    /**
     * Written by getFinalNotifications with the row's own nPeriodW value.
     */
    public static final String COLUMN_NOTIF_USER_WEEK = "nUserWeek";


    /**
     * Table of timeline steps. populateDatabase seeds it once and onUpgrade leaves it in place, so
     * done, deleted and note state survives upgrades.
     */
    public static final String TABLE_NOTIFICATIONS = "notifs";
    /**
     * The defaults on the last seven columns let each seed insert name only eight columns; note,
     * lock, done, delete, push date and both week values start as '' or 0.
     */
    private static final String CREATE_TABLE_NOTIFICATIONS="create table "+TABLE_NOTIFICATIONS+" ( "+COLUMN_NOTIF_ID+" integer primary key autoincrement, "
           + COLUMN_NOTIF_NUMBER+" INTEGER ,"
           + COLUMN_NOTIF_TITLE+" text,"
           + COLUMN_NOTIF_DESCRIPTION+" text,"
           + COLUMN_NOTIF_PERIOD_DAYS+" integer,"
           + COLUMN_NOTIF_PERIOD_WEEKS+" integer,"
           + COLUMN_NOTIF_MOVETYPE+" integer,"
           + COLUMN_NOTIF_IMPORTANCE+" integer,"
           + COLUMN_NOTIF_ICON+" text,"
            + COLUMN_NOTIF_NOTE+" text default '',"
            + COLUMN_NOTIF_LOCKED+" integer default 0,"
            + COLUMN_NOTIF_COMPLETED+" integer default 0,"
            + COLUMN_NOTIF_DELETED +" integer default 0,"
            + COLUMN_NOTIF_PUSH_DATE+" integer default 0,"
            + COLUMN_NOTIF_WEEK_OF_THE_YEAR+" integer default 0,"
            + COLUMN_NOTIF_USER_WEEK +" integer default 0)";


    /**
     * Lists the eight columns each seed insert supplies, in the same order as those statements.
     */
    private static final String TABLE_NOTIFS_INSERT_COLUMNS="nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon";

    /**
     * Actions table written out as a literal. Its table and column names match TABLE_NOTIF_ACTIONS
     * and the COLUMN_NOTIF_ACTION_* constants, which have to change together with it. Each row
     * ties a label and a link to a step through naNumber.
     */
    private static final String CREATE_TABLE_NOTIF_ACTIONS="CREATE TABLE nActions ( naId INTEGER PRIMARY KEY AUTOINCREMENT, naNumber INTEGER, naAction TEXT, naLink TEXT)";

    /**
     * Context given to the constructor, kept next to the one handed to SQLiteOpenHelper.
     */
    private Context mContext;



    /**
     * onUpgrade drops this table with IF EXISTS, which succeeds whether or not the table is
     * present on the device.
     */
    public static final String TABLE_NOTIF_ACTIONGROUPS = "nActionGroups";
    public static final String COLUMN_NOTIF_ACTIONGROUP_NAME ="nagName";
    public static final String COLUMN_NOTIF_ACTIONGROUP_NUMBER ="nagNum";
    public static final String COLUMN_NOTIF_ACTIONGROUP_ID="nagId";

    /**
     * Dropped the same way in onUpgrade; the IF EXISTS drop does nothing when the table is absent.
     */
    public static final String TABLE_NOTIF_NOTIF_ACTIONGROUPS = "notif_nagroup";
    public static final String COLUMN_NOTIF_NOTIF_ACTIONGROUP_ID = "ngId";
    public static final String COLUMN_NOTIF_NOTIF_ACTIONGROUP_NOTIFNUM = "ngNotifNum";
    public static final String COLUMN_NOTIF_NOTIF_ACTIONGROUP_GROUPNUM = "ngGroupNum";

    /**
     * Also dropped with IF EXISTS in onUpgrade, so its absence causes no error there.
     */
    public static final String TABLE_NOTIF_ACTIONGROUPS_ACTIONS = "nactiongroups_nactions";
    public static final String COLUMN_NOTIF_ACTIONGROUPS_ACTIONS_ID = "agaId";
    public static final String COLUMN_NOTIF_ACTIONGROUPS_ACTIONS_ACTIONGROUPNUM = "agaAGNum";
    public static final String COLUMN_NOTIF_ACTIONGROUPS_ACTIONS_ACTIONNUM = "agaActionNum";

    /**
     * Same name as the literal inside CREATE_TABLE_NOTIF_ACTIONS, so the drop in onUpgrade and the
     * recreate right after it act on one table.
     */
    public static final String TABLE_NOTIF_ACTIONS= "nActions";
    public static final String COLUMN_NOTIF_ACTION_ID ="naId";
    /**
     * Holds a notifs.nNumber value, not nId; the timeline queries match it against
     * NotificationInfo.getNumber().
     */
    public static final String COLUMN_NOTIF_ACTION_NOTIFNUMBER="naNumber";
    public static final String COLUMN_NOTIF_ACTION_ACTION="naAction";
    /**
     * A web address or, in two seed rows, a plain name in place of an address.
     */
    public static final String COLUMN_NOTIF_ACTION_LINK="naLink";


    /**
     * Column list for action inserts; the seed statements spell the same list out in full.
     */
    private static final String INSERT_TABLE_NOTIF_ACTIONS= " (naNumber,naAction,naLink) ";


    // Constructor
    public DatabaseHelper(Context context) {
        // A null factory gives the default cursor type. DATABASE_VERSION decides whether onCreate,
        // onUpgrade or neither runs on the next open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Keeps the context for as long as the helper lives.
        this.mContext = context;

    }

    /**
     * Opening the database here runs any pending onCreate or onUpgrade now instead of during the
     * first real query; closing right after leaves no connection held.
     */
    public void init(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
    }

    /**
     * Called by SQLiteOpenHelper, inside its own transaction, for a file with no schema yet.
     * Tables come first because every seed insert needs its table to exist.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rooms and items start empty; only user actions fill them.
        db.execSQL(CREATE_TABLE_ROOMS);
        db.execSQL(CREATE_TABLE_ITEMS);
        // The catalog table has to exist before populateDatabase inserts into it.
        db.execSQL(CREATE_TABLE_FURNITURE);
        // The timeline table is created here only; onUpgrade never recreates it.
        db.execSQL(CREATE_TABLE_NOTIFICATIONS);
        // nActions comes from the literal statement. The action-group tables that onUpgrade drops
        // get no CREATE here.
        db.execSQL(CREATE_TABLE_NOTIF_ACTIONS);
        // populateDatabase opens a nested transaction. If one of its inserts throws, the exception
        // leaves onCreate, the helper rolls the whole creation back, the version stays unset and
        // onCreate runs again on the next open.
        populateDatabase(db);
    }

    /**
     * Runs the same steps for any old version: it throws away the catalog and the action tables
     * and rebuilds the catalog and actions through repopulateDatabase. rooms, ritems and notifs
     * are left as they are, so inventories and timeline progress survive.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        try{
            // Logs only the target version.
            Log.d("MOVE ADVISOR DBV:",String.valueOf(newVersion));
            // nActions holds only seed data, so it is dropped and rebuilt rather than updated row
            // by row.
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_ACTIONS);
            // The three action-group tables go with IF EXISTS, so this works on devices where they
            // were never created.
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_NOTIF_ACTIONGROUPS);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_ACTIONGROUPS);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_ACTIONGROUPS_ACTIONS);
            // Dropping the catalog before reseeding keeps one copy of each entry, since the table
            // has no key that would reject duplicates.
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_FURNITURE);

            // Both tables are recreated before reseeding because repopulateDatabase inserts into
            // each of them.
            db.execSQL(CREATE_TABLE_NOTIF_ACTIONS);
            db.execSQL(CREATE_TABLE_FURNITURE);
            // Runs inside the transaction SQLiteOpenHelper holds around onUpgrade, so its inserts
            // commit together once onUpgrade returns.
            repopulateDatabase(db);

        }
        catch (SQLException e){
            // The exception is printed and swallowed, so onUpgrade returns normally; the helper
            // then commits whatever ran before the failure and records the new version.
            e.printStackTrace();
        }



    }

    /**
     * Resets the app to an empty inventory. All items and rooms are deleted, while the seeded
     * notifs rows stay and only their user state goes back to the defaults.
     */
    public void clearDB(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Items are deleted along with the rooms; there is no foreign key that would remove them
        // otherwise.
        db.execSQL("DELETE FROM "+TABLE_ITEMS);
        db.execSQL("DELETE FROM "+TABLE_ROOMS);
        // Only the done, deleted, locked and note columns are reset; nPushDate, nWeekInYear and
        // nUserWeek keep their values.
        db.execSQL("UPDATE "+TABLE_NOTIFICATIONS+" SET "+COLUMN_NOTIF_COMPLETED+"=0 , "+COLUMN_NOTIF_DELETED+"=0 , " +COLUMN_NOTIF_LOCKED+"=0 , "+COLUMN_NOTIF_NOTE+"=''");
        // VACUUM rebuilds the file to hand back the space the deletes freed. SQLite refuses it
        // inside an open transaction, and none is open at this point.
        db.execSQL("VACUUM");
        db.close();
    }
    /*****************************************
     * ROOM TABLE DATABASE MANIPULATION METHODS
     ********************************************/

    public void addRoom(String roomName, int category){
        SQLiteDatabase db=this.getWritableDatabase();
        // ContentValues keeps the name out of the SQL text, so quotes or any other characters in
        // it are stored as given.
        ContentValues values = new ContentValues();
        values.put(COLUMN_ROOMNAME, roomName);
        values.put(COLUMN_ROOMCAT, category);
        // The returned row id is not passed back. A taken name makes insert return -1 and add
        // nothing, with no exception reaching the caller.
        db.insert(TABLE_ROOMS, null, values);
        db.close();
    }

    /**
     * Reads every room in table order; an empty table gives an empty list.
     */
    public List<RoomInfo> getAllRooms(){
        List<RoomInfo> roomList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_ROOMS;

        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor starts before the first row, and moveToFirst returns false when there are no
        // rows, skipping the loop.
        Cursor cursor = db.rawQuery(selectQuery, null);


        if (cursor.moveToFirst()) {
            do {
                RoomInfo roomInfo = new RoomInfo();
                // Columns are read by index in CREATE_TABLE_ROOMS order: 0 id, 1 name, 2 category.
                // The numbers come back as strings and are parsed, so "3" becomes 3.
                roomInfo.setRoomId(Integer.parseInt(cursor.getString(0)));
                roomInfo.setRoomName(cursor.getString(1));
                roomInfo.setRoomCat(Integer.parseInt(cursor.getString(2)));
                roomList.add(roomInfo);
            } while (cursor.moveToNext());
        }


        db.close();
        return roomList;
    }

    /**
     * Same as getAllRooms, limited to the rooms of one category.
     */
    public List<RoomInfo> getRoomsFromCat(int category){
        List<RoomInfo> roomList = new ArrayList<>();
        // The category is a Java int concatenated into the SQL, so only digits and a minus sign
        // can enter the statement.
        String selectQuery = "SELECT  * FROM " + TABLE_ROOMS + " WHERE "
                + COLUMN_ROOMCAT + "=" + category ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setRoomId(Integer.parseInt(cursor.getString(0)));
                roomInfo.setRoomName(cursor.getString(1));
                roomInfo.setRoomCat(Integer.parseInt(cursor.getString(2)));
                roomList.add(roomInfo);
            } while (cursor.moveToNext());
        }


        db.close();
        return roomList;
    }

    public int updateRoomName(String oldName, String newName){
        // Starts at 1 so equal names return 1 without touching the table. It becomes 0 when a row
        // named newName exists, otherwise the updated row count.
        int rv=1;
        SQLiteDatabase db = this.getWritableDatabase();
        // Equal names skip both the lookup and the update, leaving rv at 1.
        if(!oldName.equals(newName)){
            // Looks for newName first because the UNIQUE column would make db.update throw a
            // constraint exception on a taken name; the check turns that case into a 0 result.
            String sql = "SELECT * FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?";
            Cursor c = db.rawQuery(sql,new String[]{newName});
            if (!c.moveToFirst()){
                ContentValues updVal = new ContentValues();
                updVal.put(COLUMN_ROOMNAME,newName);
                // Matches by old name and returns how many rows changed: 1 when oldName exists, 0
                // when it does not. Items keep their link because they hold the room id, not the
                // name.
                rv = db.update(TABLE_ROOMS,updVal,COLUMN_ROOMNAME+" = ?", new String[]{oldName});
            }else
                rv=0;
            c.close();
            db.close();
        }

        return rv;
    }

    /**
     * Removes a room, its items and its saved image file.
     */
    public void deleteRoom(String roomName){

        // Stays -1 when the name is unknown. AUTOINCREMENT ids start at 1, so the item delete then
        // matches nothing.
        int roomRowID=-1;
        SQLiteDatabase db=this.getWritableDatabase();
        String sqlRoomID="SELECT * FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?";
        Cursor idCursor = db.rawQuery(sqlRoomID, new String[]{roomName});
        if (idCursor.moveToFirst()) {
            // The loop keeps the last id read, and UNIQUE names leave at most one.
            do {
                roomRowID = idCursor.getInt(0);
            } while (idCursor.moveToNext());

        }

        // Items go by the room id read above; the room row is removed next by name.
        db.delete(TABLE_ITEMS, COLUMN_ITEMROOM+"="+roomRowID,null);
        db.delete(TABLE_ROOMS, COLUMN_ROOMNAME + " = ?",
                new String[] { roomName });
        db.close();

        // The image path is external storage plus /rooms/<name>.png, with the name used as given,
        // so a room named Kitchen maps to .../rooms/Kitchen.png.
        String filepath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/rooms/"+roomName+".png";
        try {
            File file = new File(filepath);
            // File.delete returns false rather than throwing when the file is absent.
            file.delete();
            // Deletes the canonical path too; when it is the same as the plain path this second
            // call simply returns false. getCanonicalFile can throw IOException, which the catch
            // prints.
            file.getCanonicalFile().delete();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Names of the rooms that hold no items at all.
     */
    public ArrayList<String> getEmptyRooms(){

        ArrayList<String> roomsEmpty = new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();

       // The LEFT JOIN keeps every room and fills the ri columns with NULL where no item points to
       // it; IS NULL then keeps only those rooms. Rooms 1 and 2 with items only in room 1 return
       // just room 2's name.
       String selectQuery = "SELECT "+COLUMN_ROOMNAME+" FROM "+TABLE_ROOMS+" r  " +
               "LEFT JOIN "+TABLE_ITEMS+" ri ON ri."+COLUMN_ITEMROOM+"=r."+COLUMN_ROOMID+" WHERE ri."+COLUMN_ITEMROOM+" IS NULL";


        Cursor cursor = db.rawQuery(selectQuery, null);
         // A room with several items produces several joined rows, but all of them fail the IS
         // NULL test, so no name repeats.
         if (cursor.moveToFirst()) {
            do {
                roomsEmpty.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return  roomsEmpty;
    }
    /*****************************************
     * ROOM ITEMS TABLE DATABASE MANIPULATION METHODS
     ********************************************/

    public void addItem(int itemPos, String roomName, String itemName,String packingType,int itemCount, int weight, int volume){
        SQLiteDatabase db=this.getWritableDatabase();
        // The room id comes from a subselect on the name. An unknown name makes it NULL, and that
        // item then matches no room's subselect in getItemsFromRoom. Text values are bound through
        // ?, while numbers are concatenated as Java ints. A row with the same room and name is not
        // merged; itemExists and updateItemCount handle the existing-row case.
        db.execSQL("INSERT INTO "+TABLE_ITEMS+" ("+COLUMN_ITEMPOS+", "+COLUMN_ITEMROOM+", "+COLUMN_ITEMNAME+", "+COLUMN_ITEMTYPE+", "+COLUMN_ITEMCOUNT+", "+COLUMN_ITEMWEIGHT+", "+COLUMN_ITEMVOLUME+")" +" VALUES("+itemPos+", (SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?), ?, ?, "+itemCount+", "+weight+", "+volume+")",
                new Object[]{roomName, itemName, packingType});
        db.close();
    }

    /**
     * True when the room has at least one row with that item name. An unknown room name makes the
     * subselect NULL and the result false.
     */
    public boolean itemExists(String roomName, String itemName){
        boolean rv;
        SQLiteDatabase db=this.getWritableDatabase();
        String sql="SELECT * FROM "+TABLE_ITEMS+" WHERE "+COLUMN_ITEMROOM+"=(SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?) AND "+COLUMN_ITEMNAME+"=?";
        Cursor c = db.rawQuery(sql,new String[]{roomName, itemName});
        rv = c.moveToFirst();
        c.close();
        db.close();
        return rv;
    }

    public void updateItemCount(String roomName, String itemName, int countDiff){
        SQLiteDatabase db=this.getWritableDatabase();
        // Adds countDiff to itemC of every row with that name in that room: 3 with countDiff -1
        // becomes 2. Results of 0 or below are stored as they are, with no row deleted.
        String sql="UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMCOUNT+"="+COLUMN_ITEMCOUNT+"+"+countDiff+" WHERE "+COLUMN_ITEMROOM+"=(SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?) AND "+COLUMN_ITEMNAME+"=?";
        db.execSQL(sql, new Object[]{roomName, itemName});
    }

    /**
     * Items of one room joined to their catalog rows, in ascending position order.
     */
    public List<InventoryItem> getItemsFromRoom(String roomName){
        List<InventoryItem> itemsList = new ArrayList<>();
        // FROM ritems, furniture with itemN=fName is an inner join: items without a catalog match
        // are left out, and each matching catalog row produces its own result row.
        String selectQuery = "SELECT  * FROM " + TABLE_ITEMS + ", "+TABLE_FURNITURE+" WHERE "
                + COLUMN_ITEMROOM + "=(SELECT " + COLUMN_ROOMID + " FROM " + TABLE_ROOMS + " WHERE "+COLUMN_ROOMNAME+"=?) AND "+COLUMN_ITEMNAME+"="+COLUMN_FURNITURE_NAME+" ORDER by "+COLUMN_ITEMPOS+" ASC;";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{roomName});


        if (cursor.moveToFirst()) {
            do {
                InventoryItem invItem = new InventoryItem();
                // SELECT * lists the ritems columns first, so indexes 0 to 7 are the item columns
                // in CREATE_TABLE_ITEMS order and the catalog columns follow them; the icon is
                // read by name instead.
                invItem.setItemId(Integer.parseInt(cursor.getString(0)));
                invItem.setItemPos(Integer.parseInt(cursor.getString(1)));
                invItem.setItemRoom(Integer.parseInt(cursor.getString(2)));
                invItem.setItemName(cursor.getString(3));
                invItem.setItemType(cursor.getString(4));
                invItem.setItemCount(Integer.parseInt(cursor.getString(5)));
                invItem.setItemWeight(Integer.parseInt(cursor.getString(6)));
                invItem.setItemVolume(Integer.parseInt(cursor.getString(7)));
                // The icon comes from the joined catalog row, looked up through DatabaseUtils with
                // the column name.
                invItem.setItemIcoFile(DatabaseUtils.getStringFromCursor(cursor,COLUMN_FURNITURE_ICONFILENAME));
                itemsList.add(invItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return itemsList;
    }

    /**
     * Takes one unit off an item. Count 2 becomes 1 and the row and all positions stay; count 1
     * becomes 0, the row is deleted and the positions after it close up.
     */
    public void deleteItem(String itemName, int pos, String roomName){
        // Stays -1 if the room is unknown; all three statements below then match no rows.
        int roomID=-1;
        SQLiteDatabase db=this.getWritableDatabase();
        String sqlRoomID="SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?";
        Cursor cursor = db.rawQuery(sqlRoomID,new String[]{roomName});
        if (cursor .moveToFirst()){
            do {
                roomID = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The room id is concatenated as an int, while the item name is bound.
        String sqlUpdCount="UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMCOUNT+"="+COLUMN_ITEMCOUNT+"-1 WHERE "+COLUMN_ITEMNAME+"=? AND "+COLUMN_ITEMROOM+"="+roomID;
        // Deletes only rows that the decrement brought below 1.
        String sqlDelFurn="DELETE FROM "+TABLE_ITEMS+" WHERE "+COLUMN_ITEMNAME+"=? AND "+COLUMN_ITEMROOM+"="+roomID+" AND "+COLUMN_ITEMCOUNT+"<1";
        String sqlPositionUpdate = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+COLUMN_ITEMPOS+"-1 WHERE "+COLUMN_ITEMPOS+">"+pos+" AND "+COLUMN_ITEMROOM+"="+roomID;
        // The decrement runs before the delete, so the delete sees the new count.
        db.execSQL(sqlUpdCount, new Object[]{itemName});
        // A compiled statement is used because executeUpdateDelete reports how many rows were
        // removed, which execSQL does not.
        SQLiteStatement delFurn = db.compileStatement(sqlDelFurn);
        delFurn.bindString(1, itemName);
        int deleted = delFurn.executeUpdateDelete();
        delFurn.close();
        // Closes the gap left at pos, only when the row went: positions 3, 4, 5 after pos 2
        // become 2, 3, 4.
        if (deleted > 0) {
            db.execSQL(sqlPositionUpdate);
        }
        db.close();
    }

    /**
     * Moves the item at oldPos to newPos and shifts the items in between by one place.
     */
    public void changeItemPos(int oldPos, int newPos, String roomName){
        SQLiteDatabase db = this.getWritableDatabase();

        int roomID = -1;
        String roomIDQuery = "SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?";
        // The room id turns the name into the itemR value that all later statements filter on.
        Cursor seekRoomIDCursor = db.rawQuery(roomIDQuery, new String[]{roomName});
        if (seekRoomIDCursor.moveToFirst()) {
            do {
                roomID = seekRoomIDCursor.getInt(0);
            } while (seekRoomIDCursor.moveToNext());
        }
        seekRoomIDCursor.close();

        // The id is fetched before any shifting, because moving items back can put another row at
        // oldPos.
        int oldPosID = -1;
        String oldPosIDQuery = "SELECT "+COLUMN_ITEMID+" FROM "+TABLE_ITEMS+" WHERE "+COLUMN_ITEMPOS+"="+oldPos+" AND "+COLUMN_ITEMROOM+"="+roomID;
        Cursor seekOldPosIDCursor = db.rawQuery(oldPosIDQuery, null);
        if (seekOldPosIDCursor.moveToFirst()) {
            do {
                oldPosID = seekOldPosIDCursor.getInt(0);
            } while (seekOldPosIDCursor.moveToNext());
        }
        seekOldPosIDCursor.close();
        // Moving forward, e.g. from 1 to 3: positions 2 and 3 become 1 and 2, then the saved row
        // takes 3.
        String upAllButOneQuery = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+COLUMN_ITEMPOS+"-1 WHERE ("+COLUMN_ITEMPOS+">"+oldPos+" AND "+COLUMN_ITEMPOS+"<="+newPos+") AND "+COLUMN_ITEMROOM+"="+roomID;
        // Moving back, e.g. from 3 to 1: positions 1 and 2 become 2 and 3. The row at 3 is outside
        // the range and keeps its value until the saved id places it at 1.
        String downAllButOneQuery = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+COLUMN_ITEMPOS+"+1 WHERE "+COLUMN_ITEMPOS+"<"+oldPos+" AND "+COLUMN_ITEMPOS+">="+newPos+" AND "+COLUMN_ITEMROOM+"="+roomID;
        // Places the row by its saved id. If oldPos held no row the id is -1 and this matches
        // nothing, while the shift above has still run.
        String placeAPItem = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+newPos+" WHERE "+COLUMN_ITEMID+"="+oldPosID+" AND "+COLUMN_ITEMROOM+"="+roomID;

        if (oldPos < newPos) {
            db.execSQL(upAllButOneQuery);
        }else if (oldPos > newPos) {
            db.execSQL(downAllButOneQuery);
        }
            // Runs for equal positions too, where it writes back the same value.
            db.execSQL(placeAPItem);

        db.close();

    }


    /****************************
     * STATS DATABASE QUERY
     ***********/

    public OverallInventoryInfo getOverallInfo(){
        // Builds totals across all rooms from four reads: weight, volume and item count through
        // the catalog join, counts per box name, the number of rooms with items, and the blanket
        // total.
        SQLiteDatabase db=this.getWritableDatabase();
        OverallInventoryInfo stats=new OverallInventoryInfo();

        // Calculate total weight and volume

          String calculateWVQuery="SELECT SUM("+TABLE_FURNITURE+"."+COLUMN_FURNITURE_WEIGHT+" * "+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+"),SUM("+TABLE_FURNITURE+"."+COLUMN_FURNITURE_VOLUME+" * "+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+"),SUM("+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+") FROM "+TABLE_ITEMS+","+TABLE_FURNITURE+" WHERE "+TABLE_ITEMS+"."+COLUMN_ITEMNAME+"="+TABLE_FURNITURE+"."+COLUMN_FURNITURE_NAME;
        // Each joined row adds fWeight × itemC and fVolume × itemC. Two 'Dining Chair' (35, 5) and
        // one 'Bed, King' (490, 70) give weight 2×35 + 490 = 560, volume 2×5 + 70 = 80 and 3
        // items.
        Cursor calculateWV=db.rawQuery(calculateWVQuery,null);
        // An aggregate without GROUP BY returns exactly one row, even when no items match, so the
        // loop body runs once.
        if (calculateWV.moveToFirst()){
            do{
                // Weight and volume are stored both as text and as numbers on the stats object.
                stats.setTotalWeightString(String.valueOf(calculateWV.getInt(0)));
                stats.setTotalVolumeString(String.valueOf(calculateWV.getInt(1)));
                stats.setTotalWeight(calculateWV.getInt(0));
                stats.setTotalVolume(calculateWV.getInt(1));
                stats.setTotalItemsCount(String.valueOf(calculateWV.getInt(2)));
            }while(calculateWV.moveToNext());
        }
        calculateWV.close();

        //Calculate number of boxes needed
        String countBoxesQuery = "SELECT itemN, SUM("+COLUMN_ITEMCOUNT+") FROM "+TABLE_ITEMS+" WHERE itemN like '%box,%' GROUP BY itemN";
        // Sums counts per box name. 'Box, Small' with 3 in one room and 2 in another gives one
        // entry 'Box, Small' mapped to "5" and adds 5 to boxesNum.
        Cursor countBoxesCursor = db.rawQuery(countBoxesQuery,null);
        int boxesNum=0;
        if(countBoxesCursor.moveToFirst()){
            do{
                // The running total adds every box type's sum, so it equals the sum of the map's
                // values.
                boxesNum+=countBoxesCursor.getInt(1);
                stats.getBoxesTypes().put(countBoxesCursor.getString(0),countBoxesCursor.getString(1));

            }while (countBoxesCursor.moveToNext());
        }
        // Zero when no item name contains 'box,'.
        stats.setTotalBoxesCount(boxesNum);
        countBoxesCursor.close();

        //Calculate quantity of rooms with items
        String countRoomsQuery="SELECT "+COLUMN_ITEMROOM+" FROM "+TABLE_ITEMS+" GROUP BY "+COLUMN_ITEMROOM;
        // One row per distinct itemR, so getCount is the number of rooms that hold items: items in
        // rooms 1, 1 and 4 give 2.
        Cursor countRoomsCursor = db.rawQuery(countRoomsQuery,null);
        // With no items the count is not set, and the object keeps the value it started with.
        if(countRoomsCursor.moveToFirst()){
            stats.setTotalRoomsWithItems(String.valueOf(countRoomsCursor.getCount()));
        }
        countRoomsCursor.close();

        // getBlanketsCount asks the helper for the database again; it runs after the three cursors
        // here are closed.
        stats.setTotalBlankets(this.getBlanketsCount());

        db.close();
        return stats;
    }

    /**
     * Sums fBlankets × itemC over items that have a catalog match and a non-empty blanket value.
     * Four 'Dining Chair' (1 each) and one 'Bed, King' (3) give 4 + 3 = 7, returned as "7".
     */
    public String getBlanketsCount() {
        int blankets = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT fBlankets*itemC FROM ritems,furniture WHERE itemN=fName AND fBlankets!=''", null);

        if (cursor.moveToFirst()) {
            do {
                // Each product is read as an int and added to the total.
                blankets = blankets + cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return String.valueOf(blankets);
    }

    /**
     * Total count over all rows whose name contains 'box,': 3 'Box, Small' and 2 'Box, Book' give
     * 5. No catalog match is needed.
     */
    public int getBoxesCount() {
        int boxes = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        // SQLite LIKE ignores ASCII case. The "box," pattern of getBoxesList matches the box
        // rows (Box, Small ...) and not Tackle Box or Sand Box.
        Cursor cursor = db.rawQuery("SELECT itemC FROM ritems WHERE itemN like '%box,%'", null);

        if (cursor.moveToFirst()) {
            do {
                boxes = boxes + cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return boxes;
    }

    /**
     * room is a rooms._id value concatenated as an int; the same box total is limited to that
     * room.
     */
    public int getBoxesCountFromRoom(int room) {
        int boxes = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT itemC FROM ritems WHERE itemN like '%box,%' AND itemR=" + room, null);

        if (cursor.moveToFirst()) {
            do {
                boxes = boxes + cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return boxes;
    }

    /**
     * Total itemC of the items that match a catalog row; items without a match are not counted.
     */
    public int getTotalItemsCount() {
        int itemsCount = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT SUM(ritems.itemC) FROM ritems,furniture WHERE ritems.itemN=furniture.fName", null);

        // The SUM query returns a single row, so the loop assigns once.
        if (cursor.moveToFirst()) {
            do {
                itemsCount = cursor.getInt(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return itemsCount;
    }

    /**
     * Box name mapped to its total count, both as strings; the LinkedHashMap keeps the order in
     * which the cursor returns rows.
     */
    public LinkedHashMap<String, String> getBoxesList() {
        SQLiteDatabase db = this.getWritableDatabase();

        LinkedHashMap<String, String> boxList = new LinkedHashMap<>();

        // Same filter and grouping as the box part of getOverallInfo, with the sum in column 0 and
        // the name in column 1.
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
        // Loads every catalog row in table order, one FurnitureInfo each; the result is empty only
        // when the catalog is.
        List<FurnitureInfo> furnitureList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();


        // Select All Query
        String selectQuery = "SELECT  * FROM furniture;";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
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


    /**
     * Distinct category names, since GROUP BY returns each fType once.
     */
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

    /**
     * Distinct category and sub-room pairs: 'Home Storage Units' comes back once per fRoom value,
     * every other seeded category once with ''.
     */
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
     * Returns a fixed category menu for a room category constant instead of querying the catalog.
     * A value matching no case falls through the switch and returns an empty list.
     */
    public List<StringPair> getFurnitureTypesByRoom(int room) {
        List<StringPair> list = new ArrayList<>();

        switch (room) {
            case Constants.CATEGORY_BEDROOMS:
                // The second value is the fRoom to pair with the category; '' matches catalog rows
                // whose fRoom is '', which covers every seeded category other than storage units.
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Beds", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                // Bedroom storage units only, matching the 'Bedroom' sub-room of the catalog.
                list.add(new StringPair("Home Storage Units", "Bedroom"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Sports", ""));
                list.add(new StringPair("Tables", ""));
                break;
            case Constants.CATEGORY_KITCHEN_DINING:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                // Kitchen rooms list the 'Kitchen and Dining' storage units.
                list.add(new StringPair("Home Storage Units", "Kitchen and Dining"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Tables", ""));
                break;
            case Constants.CATEGORY_LIVING:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                // Living rooms list the 'Living Room' storage units.
                list.add(new StringPair("Home Storage Units", "Living Room"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Sports", ""));
                list.add(new StringPair("Tables", ""));
                break;
            // Bathrooms get the shortest menu and no storage units.
            case Constants.CATEGORY_BATHROOMS:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Electronics", ""));
                list.add(new StringPair("Miscellaneous", ""));
                break;
            case Constants.CATEGORY_GARDEN_GARAGE:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Beds", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                // Garden and garage rooms use the living-room storage units, and only this case
                // and the last add 'Outdoor'.
                list.add(new StringPair("Home Storage Units", "Living Room"));
                list.add(new StringPair("Miscellaneous", ""));
                list.add(new StringPair("Outdoor", ""));
                list.add(new StringPair("Soft Furniture & Carpets", ""));
                list.add(new StringPair("Sports", ""));
                list.add(new StringPair("Tables", ""));
                break;
            case Constants.CATEGORY_OTHERS:
                list.add(new StringPair("Accessories", ""));
                list.add(new StringPair("Appliances", ""));
                list.add(new StringPair("Beds", ""));
                list.add(new StringPair("Boxes", ""));
                list.add(new StringPair("Chairs", ""));
                list.add(new StringPair("Electronics", ""));
                // The remaining category shows every seeded category, with the living-room storage
                // units.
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
        // Catalog rows of one category, optionally limited to one sub-room.
        List<FurnitureInfo> furnitureList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery;
        String[] selectArgs;

        // Select Query with bound arguments
        if (fRoom == null) {
            // A null fRoom leaves the sub-room unfiltered, while '' is a real filter that matches
            // rows whose fRoom is ''.
            selectQuery = "SELECT  * FROM furniture WHERE fType=?;";
            // String.valueOf turns a null fType into the text "null", which matches no seeded
            // category, so the list comes back empty.
            selectArgs = new String[]{String.valueOf(fType)};
        } else {
            selectQuery = "SELECT  * FROM furniture WHERE fType=? AND fRoom=?;";
            selectArgs = new String[]{String.valueOf(fType), fRoom};
        }

        Cursor cursor = db.rawQuery(selectQuery, selectArgs);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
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
        // Every step, with no move-type or flag filter, sorted by nPeriodD and with a header entry
        // before each new day value.
        ArrayList<NotificationInfo> notificationInfoList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Select All Query

        String selectQuery = "SELECT * FROM notifs ORDER BY cast(nPeriodD as int) ASC";

        // Ascending nPeriodD puts the after-move rows (-2) first and the earliest steps (56) last.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // -100 lies below every seeded nPeriodD, so the first row always opens a header.
            int previousD = -100;
            do {
                int currentD = DatabaseUtils.getIntFromCursor(cursor, "nPeriodD");

                // a header entry starts each new day period
                if (previousD != currentD) {
                    // Headers are blank NotificationInfo objects with only the week set. Rows with
                    // nPeriodD -2, -2, 0 come out as header, row, row, header, row.
                    NotificationInfo header = new NotificationInfo();
                    header.setPeriodWeeks(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                    notificationInfoList.add(header);
                    previousD = currentD;
                }


                // Done, deleted and push-date values are passed through as stored; nothing is left
                // out here.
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


    /**
     * Builds the timeline for one move type: the final entries first, then weekly groups from 7
     * days before the move upward, each group with a header, a lock state per entry and each
     * step's actions.
     */
    public ArrayList<NotificationInfo> getNotificationsByMoveType(int moveType, long moveDate, long currentTime) {
        ArrayList<NotificationInfo> notificationInfoList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Select All Query
        String moveTypeSwitch;
        String selectQuery;

        // Move type n matches every code containing the digit n: 2 matches 2, 12, 23 and 123.
        switch (moveType) {
            case 1:
                moveTypeSwitch = " WHERE (nMoveType=1 OR nMoveType=12 OR nMoveType=13 OR nMoveType=123) ";
                break;
            case 2:
                moveTypeSwitch = " WHERE (nMoveType=2 OR nMoveType=12 OR nMoveType=23 OR nMoveType=123) ";
                break;
            case 3:
                moveTypeSwitch = " WHERE (nMoveType=3 OR nMoveType=13 OR nMoveType=23 OR nMoveType=123) ";
                break;
            default:
                // No filter, but a WHERE for the " AND ..." the queries append.
                moveTypeSwitch = " WHERE 1=1 ";
                break;
        }

        // The final entries come from rows below nPeriodD 7 and the weekly part from rows above 2.
        // With the seeded values (-2, 0, 2, then 7 and up) no row falls in both, while a row with
        // nPeriodD 3 to 6 would appear twice.
        notificationInfoList.addAll(getFinalNotifications(moveDate, moveType, moveTypeSwitch));

        String nextQuery = " AND nPeriodD>2";
        // concat joins the WHERE with ' AND nPeriodD>2', so the move-type filter and the day bound
        // apply together.
        selectQuery = "SELECT * FROM notifs" + moveTypeSwitch.concat(nextQuery) + " ORDER BY cast(nPeriodD as int) ASC";

        // weeks left until the move date, capped at 8
        long timeLeft = moveDate - System.currentTimeMillis();
        // Whole weeks are counted first, then one is added unless the remainder is at least a
        // whole day in the past. So 10 days left gives 1 + 1 = 2, and exactly 14 days gives 3.
        long weeksLeft = timeLeft / weeksInMilli;
        // The remainder has the sign of timeLeft, so after the move time it is zero or negative.
        long addDays = timeLeft % weeksInMilli;

        // Dividing by a day truncates toward zero, so any remainder above minus one whole day
        // counts as a partial week: with 6 hours past the move, 0 weeks become 1.
        if (addDays / daysInMilli > -1) {
            weeksLeft++;
        }

        // Without the cap, 56 days or more would give 9 or above; capped, the week-8 group stays
        // unlocked for any time left of 49 days or more.
        if (weeksLeft > 8) {
            weeksLeft = 8;
        }

        // Publishes weeksLeft through the static NotificationsAdapter.nowWeek field before the
        // list is built.
        NotificationsAdapter.nowWeek = weeksLeft;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // -100 lies below every seeded week, so the first row opens a header.
            int previousW = -100;
            do {
                // Rows arrive in ascending nPeriodD, so the seeded weeks arrive as 1, 2, 3, 4, 6
                // and 8, each starting one group.
                int currentW = DatabaseUtils.getIntFromCursor(cursor, "nPeriodW");

                // a header entry starts each new week, unlocked only for the current week
                if (previousW != currentW) {
                    NotificationInfo header = new NotificationInfo();
                    // The header carries the week both as period and as user week.
                    header.setPeriodWeeks(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                    header.setUserWeek(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                    // In this class only getFinalNotifications writes nWeekInYear, and only for
                    // rows below nPeriodD 7.
                    header.setWeekOfYear(DatabaseUtils.getIntFromCursor(cursor, "nWeekInYear"));
                    // Only the header and rows of the week equal to weeksLeft are unlocked. Every
                    // other week stays locked, including any above the cap of 8.
                    if (weeksLeft == header.getPeriodWeeks()) {
                        // With 25 days left weeksLeft is 3 + 1 = 4, so only the week-4 header and
                        // rows open. With 30 days left it is 4 + 1 = 5, and since no seeded step
                        // is in week 5, every weekly group stays locked.
                        header.setLocked(false);

                    } else {
                        header.setLocked(true);

                    }
                    notificationInfoList.add(header);
                    previousW = currentW;
                }


                NotificationInfo notificationInfo = new NotificationInfo(DatabaseUtils.getIntFromCursor(cursor, "nNumber"), DatabaseUtils.getStringFromCursor(cursor, "nTitle"), DatabaseUtils.getStringFromCursor(cursor, "nDesc"),
                        DatabaseUtils.getIntFromCursor(cursor, "nPeriodD"), DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"), DatabaseUtils.getIntFromCursor(cursor, "nMoveType"),
                        DatabaseUtils.getIntFromCursor(cursor, "nImportance"), DatabaseUtils.getStringFromCursor(cursor, "nIcon"), DatabaseUtils.getStringFromCursor(cursor, "nNote"), DatabaseUtils.getLongFromCursor(cursor, "nLocked"),
                        DatabaseUtils.getLongFromCursor(cursor, "nCompleted"), DatabaseUtils.getLongFromCursor(cursor, "nDeleted"), DatabaseUtils.getLongFromCursor(cursor, "nPushDate"));

                // The user week is copied from nPeriodW here, not from the stored nUserWeek
                // column.
                notificationInfo.setUserWeek(DatabaseUtils.getIntFromCursor(cursor, "nPeriodW"));
                notificationInfo.setWeekOfYear(DatabaseUtils.getIntFromCursor(cursor, "nWeekInYear"));

                // Rows use the same test as their header, so each week group opens or stays locked
                // as a whole.
                if (weeksLeft == notificationInfo.getPeriodWeeks()) {
                    notificationInfo.setLocked(false);

                } else {
                    notificationInfo.setLocked(true);

                }

                // List All Actions from a Notification
                String selectActionsForNotification = "SELECT *  FROM nActions WHERE naNumber=" + notificationInfo.getNumber();
                // One extra query per step, matching naNumber to the step's number. A step without
                // action rows gets none, and the action cursor is closed before the next step.
                Cursor actionsCursor = db.rawQuery(selectActionsForNotification, null);
                if (actionsCursor.moveToFirst()) {
                    do {
                        NotificationAction notificationAction = new NotificationAction(DatabaseUtils.getStringFromCursor(actionsCursor, "naAction"), DatabaseUtils.getStringFromCursor(actionsCursor, "naLink"));

                        notificationInfo.addNotificationAction(notificationAction);
                    } while (actionsCursor.moveToNext());
                }
                actionsCursor.close();

                notificationInfoList.add(notificationInfo);
            } while (cursor.moveToNext());
        }
        // Resets the static TimelineFragment.mIntMaxWeek field to 0 after every build.
        TimelineFragment.mIntMaxWeek = 0;

        cursor.close();
        db.close();

        return notificationInfoList;
    }


    /**
     * Reads the steps below nPeriodD 7 under the caller's move-type filter, groups them by day,
     * and writes push date, user week and week of the year back to notifs for each row it reads.
     * getWritableDatabase hands back the helper's database the caller already opened, so this
     * shares that connection and leaves closing it to the caller.
     */
    private ArrayList<NotificationInfo> getFinalNotifications(long moveDate, int moveType, String moveTypeSwitch) {
        ArrayList<NotificationInfo> notificationInfoList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectNotificationsWithDaysLeft;

        // Read once, so every lock decision in this call compares against the same instant.
        long dateNow = System.currentTimeMillis();


        // With the seeds this selects the rows with nPeriodD 2, 0 and -2.
        String nextQuery = " AND nPeriodD<7 ";

        selectNotificationsWithDaysLeft = " SELECT * FROM notifs" + moveTypeSwitch.concat(nextQuery) + " ORDER BY cast(nPeriodD as int) ASC";

        Cursor cursor = db.rawQuery(selectNotificationsWithDaysLeft, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            int previousD = -100;
            do {
                // Week of the year of the move date, stored on each row below.
                int userNotificationWeek = TimeHelper.weekOfYear(moveDate);


                int currentW = DatabaseUtils.getIntFromCursor(cursor, "nPeriodW");
                int currentD = DatabaseUtils.getIntFromCursor(cursor, "nPeriodD");

                // a header entry starts each new day period; locked unless the move date passed within the last week
                if (previousD != currentD) {
                    NotificationInfo header = new NotificationInfo();
                    header.setPeriodWeeks(currentW);
                    header.setUserWeek(currentW);
                    // The header's push date is the move date minus the group's days: moveDate −
                    // 172,800,000 ms for nPeriodD 2, and two days after the move for -2.
                    header.setPushDate(moveDate - (daysInMilli * currentD));

                    // Locks when the move is still ahead or more than 604,800,000 ms in the past.
                    // Three days after the move neither holds, so setLocked is skipped and the
                    // header keeps the lock value it was created with.
                    if (moveDate > dateNow || dateNow - moveDate > weeksInMilli) {
                        header.setLocked(true);
                    }


                    notificationInfoList.add(header);
                    previousD = currentD;
                }


                // Day and week come from the values read above, the rest from the cursor by column
                // name.
                NotificationInfo notificationInfo = new NotificationInfo(DatabaseUtils.getIntFromCursor(cursor, "nNumber"), DatabaseUtils.getStringFromCursor(cursor, "nTitle"), DatabaseUtils.getStringFromCursor(cursor, "nDesc"),
                        currentD, currentW, DatabaseUtils.getIntFromCursor(cursor, "nMoveType"),
                        DatabaseUtils.getIntFromCursor(cursor, "nImportance"), DatabaseUtils.getStringFromCursor(cursor, "nIcon"), DatabaseUtils.getStringFromCursor(cursor, "nNote"), DatabaseUtils.getLongFromCursor(cursor, "nLocked"),
                        DatabaseUtils.getLongFromCursor(cursor, "nCompleted"), DatabaseUtils.getLongFromCursor(cursor, "nDeleted"), DatabaseUtils.getLongFromCursor(cursor, "nPushDate"));

                notificationInfo.setUserWeek(currentW);
                notificationInfo.setWeekOfYear(userNotificationWeek);

                // Same window test as the header, so every entry of a day group shares one lock
                // state.
                if (moveDate > dateNow || dateNow - moveDate > weeksInMilli) {
                    notificationInfo.setLocked(true);
                }

                // These UPDATEs are keyed on nNumber, so each stores its value on every row
                // sharing that number; they run while the cursor over notifs is still open.
                db.execSQL("UPDATE notifs SET nUserWeek=" + currentW + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber"));
                db.execSQL("UPDATE notifs SET nWeekInYear=" + userNotificationWeek + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber"));

                // The long field keeps the product out of int range. 25 days is 2,160,000,000
                // ms, which is above the int maximum. Example: nPeriodD 3 gives a push date three
                // days before moveDate.
                long pushDate = moveDate - (daysInMilli * currentD);
                // Each build overwrites any time that setNotificationTime stored for rows in this
                // range.
                db.execSQL("UPDATE notifs SET nPushDate=" + pushDate + " WHERE nNumber=" + DatabaseUtils.getIntFromCursor(cursor, "nNumber"));
                notificationInfo.setPushDate(pushDate);
                // List All Actions from a Notification
                String selectActionsForNotification = "SELECT *  FROM nActions WHERE naNumber=" + notificationInfo.getNumber();
                // Actions are attached the same way as in getNotificationsByMoveType.
                Cursor actionsCursor = db.rawQuery(selectActionsForNotification, null);
                if (actionsCursor.moveToFirst()) {
                    do {
                        NotificationAction notificationAction = new NotificationAction(DatabaseUtils.getStringFromCursor(actionsCursor, "naAction"), DatabaseUtils.getStringFromCursor(actionsCursor, "naLink"));

                        notificationInfo.addNotificationAction(notificationAction);
                    } while (actionsCursor.moveToNext());
                }
                actionsCursor.close();

                notificationInfoList.add(notificationInfo);
            } while (cursor.moveToNext());
        }


        cursor.close();
        // Only the cursor is closed; the database stays open because getNotificationsByMoveType
        // goes on using it.
        return notificationInfoList;
    }

    /**
     * Marks every row with that number done; an unknown number changes nothing.
     */
    public void setNotificationDone(int numberNotification) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQueryUpdate = "UPDATE notifs SET nCompleted=1 " +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryUpdate);

        db.close();
    }

    /**
     * Reverses setNotificationDone by writing 0 to the same rows.
     */
    public void setNotificationNotDone(int numberNotification) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQueryUpdate = "UPDATE notifs SET nCompleted=0 " + " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryUpdate);

        db.close();
    }


    /**
     * Soft delete: the row stays and only nDeleted becomes 1, which clearDB sets back to 0.
     */
    public void setNotificationDeleted(int numberNotification) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQueryDelete = "UPDATE notifs SET nDeleted=1 " +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryDelete);
        db.close();
    }


    /**
     * Stores a note on every row with that number.
     */
    public void setNotificationNote(int numberNotification, String note) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Doubling single quotes keeps the note inside the SQL string literal: it's becomes it''s,
        // which SQLite stores as it's. A null note throws NullPointerException here.
        String escapedNote = note.replace("'", "''");

        String selectQueryNote = "UPDATE notifs SET nNote='" + escapedNote + "' " +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryNote);

        db.close();
    }


    /**
     * Sets nPushDate directly in milliseconds; for rows below nPeriodD 7, getFinalNotifications
     * recomputes it on the next timeline build.
     */
    public void setNotificationTime(int numberNotification, long timeInMillis) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQueryTime = "UPDATE notifs SET nPushDate=" + timeInMillis +
                " WHERE nNumber=" + numberNotification;

        db.execSQL(selectQueryTime);

        db.close();
    }

    /**
     * Fills the furniture, notifs and nActions tables with their default rows
     * inside a single transaction.
     */
    public void populateDatabase(SQLiteDatabase db) {
        // If any insert throws, the finally block ends the transaction without success, so no seed
        // row stays and the exception moves on to onCreate.
        db.beginTransaction();
        try {
            //table items;
            db.execSQL("insert into furniture values ('Mirror',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_mirror');");
            db.execSQL("insert into furniture values ('Tea Cart',70,10,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tea_cart');");
            // Two serving carts add 210 to the weight total, 30 to the volume and 2 blankets.
            db.execSQL("insert into furniture values ('Serving Cart',105,15,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_serving_cart');");
            db.execSQL("insert into furniture values ('Fireplace Equipment',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_fireplace_equipment');");
            db.execSQL("insert into furniture values ('Magazine Rack',14,2,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_magazine_rack');");
            db.execSQL("insert into furniture values ('TV Stand',21,3,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tv_stand');");
            // Doubled quotes inside the SQL literal store single quotes, so this name is Picture
            // 2'x2'.
            db.execSQL("insert into furniture values ('Picture 2''x2''',10,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_2x2');");
            db.execSQL("insert into furniture values ('Picture 3''x3''',15,10,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_3x3');");
            db.execSQL("insert into furniture values ('Picture 4''x4''',20,15,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_4x4');");
            // An empty blanket value: clothes baskets add weight and volume but nothing to the
            // blanket total.
            db.execSQL("insert into furniture values ('Clothes Basket',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_clothes_basket');");
            db.execSQL("insert into furniture values ('Clothes Hamper',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_clothes_hamper');");
            db.execSQL("insert into furniture values ('Fern/Plants Stands',14,2,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_fern_plants_stands');");
            db.execSQL("insert into furniture values ('Power Tool Hand',21,3,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_power_tool_hand');");
            db.execSQL("insert into furniture values ('Power Tool Stand',105,15,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_power_tool_stand');");
            db.execSQL("insert into furniture values ('Suitcase',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_suitcase');");
            db.execSQL("insert into furniture values ('Tackle Box',7,1,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_tackle_box');");
            db.execSQL("insert into furniture values ('Wastepaper Basket',14,2,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_wastepaper_basket');");
            // A non-empty fSpecial marks pieces for special handling; this one is in the
            // light-and-bulky class.
            db.execSQL("insert into furniture values ('Wheel chair',105,15,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair');");
            db.execSQL("insert into furniture values ('Wheel chair scooter',315,45,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair_scooter');");
            db.execSQL("insert into furniture values ('Ironing Board',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ironing_board');");
            // The name has a comma, but not right after the word box, so the box queries leave it
            // out.
            db.execSQL("insert into furniture values ('Ladder, 6'' 8'' Step',17,3,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_6');");
            db.execSQL("insert into furniture values ('Ladder, Extension',56,8,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_extension');");
            db.execSQL("insert into furniture values ('Umbrella',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_umbrella');");
            db.execSQL("insert into furniture values ('Microwave Oven',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_microwave_oven');");
            // One blanket per refrigerator: three of them add 210 weight, 30 volume and 3
            // blankets.
            db.execSQL("insert into furniture values ('Refrigerator',70,10,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_refrigerator');");
            db.execSQL("insert into furniture values ('Dehumidifier',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dehumidifier');");
            db.execSQL("insert into furniture values ('Diswasher',140,20,'Appliances','' ,'' ,'' ,'' ,'','fur_app_diswasher');");
            db.execSQL("insert into furniture values ('Dryer',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dryer');");
            db.execSQL("insert into furniture values ('Fan',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_fan');");
            db.execSQL("insert into furniture values ('Freezer 10 or less',210,30,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_10');");
            db.execSQL("insert into furniture values ('Freezer 11 or 15',315,45,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_1115');");
            // The largest freezer: 420 weight, 60 volume and one blanket per unit.
            db.execSQL("insert into furniture values ('Freezer 16 or Over',420,60,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_16');");
            db.execSQL("insert into furniture values ('Gas/Electric Heater',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_gas_el_heater');");
            // The Java escape puts a plain double-quote inch mark into the stored name; inside
            // single quotes SQLite needs no escaping for it.
            db.execSQL("insert into furniture values ('Range, 20\" Wide',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_20');");
            db.execSQL("insert into furniture values ('Range, 30\" Wide',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_30');");
            db.execSQL("insert into furniture values ('Range, 36\" Wide',210,30,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_36');");
            // Two blankets per unit, so this row adds 2 × itemC to the blanket total.
            db.execSQL("insert into furniture values ('Refrigerator(CuCp) 6cu. ft. or less',210,30,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_6');");
            db.execSQL("insert into furniture values ('Refrigerator(CuCp) 7 to 10 cu.ft.',315,45,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_710');");
            db.execSQL("insert into furniture values ('Trash Compactor',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_trash_compactor');");
            db.execSQL("insert into furniture values ('Vacuum Cleaner',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_vacuum_cleaner');");
            db.execSQL("insert into furniture values ('Washing Machine',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_washing_machine');");
            db.execSQL("insert into furniture values ('Stackable Washer/Dryer',420,60,'Appliances','' ,'' ,'' ,'' ,'','fur_app_stackable_washer_dryer');");
            db.execSQL("insert into furniture values ('Bed, Bunk (Set of 2)',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_bunk_set_of_2');");
            // Beds of this size take three blankets each: one king and one queen give 490 + 455 =
            // 945 weight, 70 + 65 = 135 volume and 6 blankets.
            db.execSQL("insert into furniture values ('Bed, King',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_king');");
            db.execSQL("insert into furniture values ('Bed, Queen',455,65,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_queen');");
            db.execSQL("insert into furniture values ('Bed, Rollaway',140,20,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_rollaway');");
            db.execSQL("insert into furniture values ('Bed, Single/Hollywood',280,40,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_single_hollywood');");
            db.execSQL("insert into furniture values ('Bed, Standard Double',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_standard_double');");
            db.execSQL("insert into furniture values ('Bed, Waterbed Base',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_waterbed_base');");
            db.execSQL("insert into furniture values ('Bed, Full Size',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_full_size');");
            // Mattress rows leave blankets empty and fill the cover note instead, so
            // getBlanketsCount skips them.
            db.execSQL("insert into furniture values ('King Mattress',250,70,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_king_mattress');");
            db.execSQL("insert into furniture values ('Queen Mattress',200,65,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_queen_mattress');");
            db.execSQL("insert into furniture values ('Single Mattress',100,40,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_single_mattress');");
            db.execSQL("insert into furniture values ('Full Mattress',150,50,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_full_mattress');");
            db.execSQL("insert into furniture values ('Day Bed',210,30,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_day');");
            db.execSQL("insert into furniture values ('Folding Cot',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_folding_cot');");
            db.execSQL("insert into furniture values ('Bed, Youth',210,30,'Beds','' ,'1' ,'' ,'' ,'','fur_bed_youth');");
            // Each 'Box, ...' name contains 'box,', so every row of this group counts in
            // getBoxesCount, getBoxesCountFromRoom, getBoxesList and the box part of
            // getOverallInfo.
            db.execSQL("insert into furniture values ('Box, Book',30,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_book');");
            // Ten small boxes add 200 weight and 10 volume through the catalog join, and 10 to the
            // box total.
            db.execSQL("insert into furniture values ('Box, Small',20,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_small');");
            db.execSQL("insert into furniture values ('Box, Medium',25,3,'Boxes','' ,'' ,'' ,'' ,'','fur_box_medium');");
            db.execSQL("insert into furniture values ('Box, Large',31,4,'Boxes','' ,'' ,'' ,'' ,'','fur_box_large');");
            db.execSQL("insert into furniture values ('Box, Extra Large',35,6,'Boxes','' ,'' ,'' ,'' ,'','fur_box_xlarge');");
            // A wardrobe box weighs 80 with volume 15, the largest of the box rows.
            db.execSQL("insert into furniture values ('Box, Wardrobe',80,15,'Boxes','' ,'' ,'' ,'' ,'','fur_box_wardrobe');");
            // The dish-pack box is the only seed row with a paper note.
            db.execSQL("insert into furniture values ('Box, Dish-Pack',42,6,'Boxes','' ,'' ,'' ,'packing paper' ,'','fur_box_dish');");
            // Six dining chairs with one blanket each add 6 blankets, 210 weight and 30 volume.
            db.execSQL("insert into furniture values ('Dining Chair',35,5,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_dining');");
            db.execSQL("insert into furniture values ('Stool',21,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_stool');");
            db.execSQL("insert into furniture values ('Chair, Arm',70,10,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_arm');");
            db.execSQL("insert into furniture values ('Chair, Occasional',105,15,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_occasional');");
            db.execSQL("insert into furniture values ('Chair, Overstuffed',175,25,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_overstuffed');");
            db.execSQL("insert into furniture values ('Chair, Rocker',105,15,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_rocker');");
            db.execSQL("insert into furniture values ('Footstool',14,2,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_footstool');");
            db.execSQL("insert into furniture values ('Piano, Bench',35,5,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_piano_bench');");
            db.execSQL("insert into furniture values ('Folding Chairs',41,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_folding');");
            db.execSQL("insert into furniture values ('Office Chair',49,7,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_office');");
            db.execSQL("insert into furniture values ('Chair, Child',21,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_child');");
            // Metal chairs carry no blanket value, unlike the chair rows before them.
            db.execSQL("insert into furniture values ('Chairs, Metal',21,3,'Chairs','' ,'' ,'' ,'' ,'','fur_chairs_metal');");
            db.execSQL("insert into furniture values ('Computer System',105,15,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_computer_system');");
            db.execSQL("insert into furniture values ('Lamp',21,3,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_lamp');");
            db.execSQL("insert into furniture values ('Stereo Component',35,5,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_stereo_component');");
            db.execSQL("insert into furniture values ('Table Radio',14,2,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_table_radio');");
            // Escaped inch marks again; the stored name holds two double quotes.
            db.execSQL("insert into furniture values ('TV 36\"-42\" LCD/Plasma Screen',40,25,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_36_42');");
            db.execSQL("insert into furniture values ('TV 42\"-52\" LCD/Plasma Screen',50,30,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_42_52');");
            db.execSQL("insert into furniture values ('TV 60\" LCD/Plasma Screen',60,35,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_60');");
            db.execSQL("insert into furniture values ('AirConditioner',120,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_airconditioner');");
            db.execSQL("insert into furniture values ('Electronic Piano/Keyboard',100,14,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_electronic_piano');");
            db.execSQL("insert into furniture values ('Copy Machine',140,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_copymachine');");
            // From here storage units carry a sub-room, which getFurnitureByType can filter on;
            // this bedroom set goes with the bedroom menu.
            db.execSQL("insert into furniture values ('Armoire, Lrg',245,35,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_armoire_lrg');");
            db.execSQL("insert into furniture values ('Armoire, Sm',175,25,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_armoire_sm');");
            db.execSQL("insert into furniture values ('Bookshelves Section',35,5,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_bookshelves_section');");
            db.execSQL("insert into furniture values ('Chest, Rocker',84,12,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_chest_rocker');");
            db.execSQL("insert into furniture values ('Dresser /Vanity Bch',21,3,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_vanity_bch');");
            db.execSQL("insert into furniture values ('Dresser, Double',280,40,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_double');");
            db.execSQL("insert into furniture values ('Dresser, Single',210,30,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_single');");
            // A triple dresser: 350 weight, 50 volume and two blankets per unit.
            db.execSQL("insert into furniture values ('Dresser, Triple',350,50,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_dresser_triple');");
            db.execSQL("insert into furniture values ('Wardrobe, Large',280,40,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_wardrobe_lrg');");
            db.execSQL("insert into furniture values ('Wardrobe, Small',140,20,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_wardrobe_sm');");
            // Kitchen and dining storage units, offered by the kitchen menu.
            db.execSQL("insert into furniture values ('Base Buffet',210,30,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_base_buffet');");
            db.execSQL("insert into furniture values ('Cabinet China',175,25,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_cabinet_china');");
            db.execSQL("insert into furniture values ('Corner Cabinet',140,20,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_corner_cabinet');");
            db.execSQL("insert into furniture values ('Server',105,15,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_server');");
            db.execSQL("insert into furniture values ('Top Hutch',175,25,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_top_hutch');");
            db.execSQL("insert into furniture values ('Credenza',280,40,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_credenza');");
            db.execSQL("insert into furniture values ('Kitchen Cabinet',210,30,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_kitchen_cabinet');");
            db.execSQL("insert into furniture values ('Utility Cabinet',70,10,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_utility_cabinet');");
            // Living-room storage units, shared by the living, garden and remaining menus.
            db.execSQL("insert into furniture values ('Bookcase',140,20,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_bookcase');");
            db.execSQL("insert into furniture values ('Cedar Chest',105,15,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_cedar_chest');");
            db.execSQL("insert into furniture values ('Curio Cabinet',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_curio_cabinet');");
            db.execSQL("insert into furniture values ('Entertainment Center',175,25,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_entertainment_center');");
            db.execSQL("insert into furniture values ('Hall Tree, Large',84,12,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_hall_tree_lrg');");
            db.execSQL("insert into furniture values ('Hall Tree, Rack',14,2,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_hall_tree_rack');");
            db.execSQL("insert into furniture values ('Music Cabinet',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_music_cabinet');");
            // Light-and-bulky handling with no blanket value.
            db.execSQL("insert into furniture values ('Portable Bar',105,15,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_hsu_liv_portable_bar');");
            db.execSQL("insert into furniture values ('Sectional Bookshelf',35,5,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_sectional_bookshelf');");
            db.execSQL("insert into furniture values ('SM Winthrop Desk',154,22,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_winthrop_desk');");
            db.execSQL("insert into furniture values ('Stereo, Console',56,8,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_stereo_console');");
            db.execSQL("insert into furniture values ('Trunk',35,5,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_trunk');");
            db.execSQL("insert into furniture values ('Unit, Wall Lrg',280,40,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_unit_wall_lrg');");
            db.execSQL("insert into furniture values ('Unit, Wall Sm',175,25,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_unit_wall_sm');");
            db.execSQL("insert into furniture values ('Bar',140,20,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_bar');");
            db.execSQL("insert into furniture values ('Small Bookcase',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_small_bookcase');");
            db.execSQL("insert into furniture values ('Medium Bookcase',105,15,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_medium_bookcase');");
            // Miscellaneous category; its filing cabinets need one or two blankets.
            db.execSQL("insert into furniture values ('Filing Cabinet 2 doors',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_filing_cabinet_2_doors');");
            db.execSQL("insert into furniture values ('Filing Cabinet 4 door',140,20,'Miscellaneous','' ,'2' ,'' ,'' ,'','fur_misc_filing_cabinet_4_door');");
            db.execSQL("insert into furniture values ('Filing Cabinet Cardboard',21,3,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_filing_cabinet_cardboard');");
            db.execSQL("insert into furniture values ('Footlockers',35,5,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_footlockers');");
            db.execSQL("insert into furniture values ('Metal Shelves',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_metal_shelves');");
            db.execSQL("insert into furniture values ('Toolchest, Large',105,15,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toolchest_large');");
            db.execSQL("insert into furniture values ('Toolchest, Medium',70,10,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toolchest_medium');");
            db.execSQL("insert into furniture values ('Filing Cabinet 5 door',175,25,'Miscellaneous','' ,'2' ,'' ,'' ,'','fur_misc_filing_cabinet_5_door');");
            db.execSQL("insert into furniture values ('Chest',84,12,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_chest');");
            db.execSQL("insert into furniture values ('Toy Chest',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toy_chest');");
            db.execSQL("insert into furniture values ('Grandfather Clock',140,20,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_grandfather_clock');");
            db.execSQL("insert into furniture values ('Baby Carriage',28,4,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_baby_carriage');");
            db.execSQL("insert into furniture values ('Child''s Wagon',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_childs_wagon');");
            db.execSQL("insert into furniture values ('Child''s Tricycle',14,2,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_childs_tricycle');");
            db.execSQL("insert into furniture values ('Baby Crib',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_baby_crib');");
            db.execSQL("insert into furniture values ('Playpen',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_playpen');");
            db.execSQL("insert into furniture values ('Outdoor Child Gym',140,20,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_misc_outdoor_child_gym');");
            db.execSQL("insert into furniture values ('Outdoor Child Slide',70,10,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_misc_outdoor_child_slide');");
            // The pianos are in the heavy-and-bulky class and have no blanket value.
            db.execSQL("insert into furniture values ('Piano, Baby Gr/Upr',490,70,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_baby_gr_upr');");
            db.execSQL("insert into furniture values ('Piano, Parlor Gr',560,80,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_parlor_gr');");
            db.execSQL("insert into furniture values ('Piano, Spinet/Console',420,60,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_sinet_console');");
            db.execSQL("insert into furniture values ('Portable Record Player',14,2,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_portable_record_player');");
            db.execSQL("insert into furniture values ('Guitar',105,15,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_guitar');");
            // Outdoor category, offered only by the garden and remaining menus.
            db.execSQL("insert into furniture values ('Patio Chair',50,15,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_patio_chair');");
            db.execSQL("insert into furniture values ('Harvest Bench',70,10,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_harvest_bench');");
            db.execSQL("insert into furniture values ('Snowblower',200,28,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_snowblower');");
            db.execSQL("insert into furniture values ('Snowblower - Riding',400,57,'Outdoor','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_out_snowblower_riding');");
            db.execSQL("insert into furniture values ('Tire',21,3,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_tire');");
            db.execSQL("insert into furniture values ('Tire with Rim',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_tire_with_rim');");
            db.execSQL("insert into furniture values ('Trash Can',49,7,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_trash_can');");
            db.execSQL("insert into furniture values ('Work Bench',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_work_bench');");
            db.execSQL("insert into furniture values ('Car Tire',70,10,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_car_tire');");
            db.execSQL("insert into furniture values ('Table Saw',140,20,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_table_saw');");
            db.execSQL("insert into furniture values ('BBQ Grill Large',140,20,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_bbq_grill_large');");
            db.execSQL("insert into furniture values ('BBQ Grill Medium',105,15,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_bbq_grill_medium');");
            db.execSQL("insert into furniture values ('BBQ Grill Small',14,2,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_bbq_grill_small');");
            db.execSQL("insert into furniture values ('Garden Hose & Tools',70,10,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_garden_hose_tools');");
            db.execSQL("insert into furniture values ('Glider or Settee',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_gider_or_settee');");
            db.execSQL("insert into furniture values ('Lawn Mover, Hand',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_lawn_mover_hand');");
            db.execSQL("insert into furniture values ('Lawn Mover, Power',105,15,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_lawn_mover_power');");
            db.execSQL("insert into furniture values ('Lawn Mover, Riding(HP)',280,40,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_lawn_mover_riding_hp');");
            db.execSQL("insert into furniture values ('Lawn Roller',105,15,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_lawn_roller');");
            db.execSQL("insert into furniture values ('Leaf Sweeper',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_leaf_sweeper');");
            db.execSQL("insert into furniture values ('Outdoor Dry Racks',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_outdoor_dry_racks');");
            db.execSQL("insert into furniture values ('Outdoor Swings',210,30,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_outdoor_swings');");
            db.execSQL("insert into furniture values ('Picnic Bench',35,5,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_picnic_bench');");
            db.execSQL("insert into furniture values ('Picnic Table',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_picnic_table');");
            db.execSQL("insert into furniture values ('Sand Box',70,10,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_sand_box');");
            db.execSQL("insert into furniture values ('Spreader',14,2,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_spreader');");
            db.execSQL("insert into furniture values ('Whellbarrow',56,8,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_whellbarrow');");
            db.execSQL("insert into furniture values ('Patio Table',100,50,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_patio_table');");
            // Soft furniture and carpets; the rugs carry no blanket value.
            db.execSQL("insert into furniture values ('Rug, Small',21,3,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_small');");
            db.execSQL("insert into furniture values ('Rugs, Large or Pad',70,10,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_large_or_pad');");
            db.execSQL("insert into furniture values ('Rug, Large',49,7,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_large');");
            db.execSQL("insert into furniture values ('Ottoman',60,8,'Soft Furniture & Carpets','' ,'1 ' ,'' ,'' ,'','fur_sfc_ottoman');");
            // A three-cushion sofa: 350 weight, 50 volume and two blankets per unit.
            db.execSQL("insert into furniture values ('Sofa, 3 Cushion',350,50,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_3_cushion');");
            // Three blankets per unit; two of these sofas add 840 weight and 6 blankets.
            db.execSQL("insert into furniture values ('Sofa, 4 Cushion Hide-Away',420,60,'Soft Furniture & Carpets','' ,'3' ,'' ,'' ,'','fur_sfc_sofa_4_cushion_hide_away');");
            db.execSQL("insert into furniture values ('Sofa, Loveseat',245,35,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_loveseat');");
            db.execSQL("insert into furniture values ('Sofa, Per Section',210,30,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_per_section');");
            db.execSQL("insert into furniture values ('Sofa, Rattan/Wicker',70,10,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_rattan_wicker');");
            db.execSQL("insert into furniture values ('Futon',175,25,'Soft Furniture & Carpets','' ,'1' ,'' ,'' ,'','fur_sfc_futon');");
            // Sports category, offered by the bedroom, living, garden and remaining menus.
            db.execSQL("insert into furniture values ('Bicycle',35,5,'Sports','' ,'' ,'' ,'' ,'','fur_sports_bicycle');");
            db.execSQL("insert into furniture values ('Bowling Ball and Bag',21,3,'Sports','' ,'' ,'' ,'' ,'','fur_sports_bowling_ball_and_bag');");
            db.execSQL("insert into furniture values ('Eliptical Machine',280,40,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_eliptical_machine');");
            db.execSQL("insert into furniture values ('Golf Bag',28,4,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_golf_bag');");
            db.execSQL("insert into furniture values ('Pool Table Comp.',280,40,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_pool_table_comp');");
            db.execSQL("insert into furniture values ('Pool Table Stand',105,15,'Sports','' ,'' ,'' ,'' ,'','fur_sports_pool_table_stand');");
            db.execSQL("insert into furniture values ('Sled',14,2,'Sports','' ,'' ,'' ,'' ,'','fur_sports_sled');");
            db.execSQL("insert into furniture values ('Table, Game',105,15,'Sports','' ,'' ,'' ,'' ,'','fur_sports_table_game');");
            db.execSQL("insert into furniture values ('Table, Ping Pong',280,40,'Sports','' ,'1' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_table_ping_pong');");
            db.execSQL("insert into furniture values ('Treadmill',250,35,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_treadmill');");
            db.execSQL("insert into furniture values ('Motorcycle',600,85,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_motorcycle');");
            db.execSQL("insert into furniture values ('Weights - 50lbs',50,10,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_50lbs');");
            db.execSQL("insert into furniture values ('Weights - 100lbs',100,14,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_100lbs');");
            db.execSQL("insert into furniture values ('Weights - 150lbs',150,21,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_150lbs');");
            // The heaviest entry by weight: 1,400 weight and 200 volume per table.
            db.execSQL("insert into furniture values ('Pool Table',1400,200,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_pool_table');");
            db.execSQL("insert into furniture values ('Ping Pong Table',560,80,'Sports','' ,'1' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_ping_pong_table');");
            db.execSQL("insert into furniture values ('Arcade Machine',700,100,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_arcade_machine');");
            // Volume 250 exceeds weight 100, so this entry adds more to the volume total than to
            // the weight total.
            db.execSQL("insert into furniture values ('Kayak',100,250,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_kayak');");
            // Tables category; an office desk adds 210 weight, 30 volume and one blanket per unit.
            db.execSQL("insert into furniture values ('Office Desk',210,30,'Tables','' ,'1' ,'' ,'' ,'','fur_table_office_desk');");
            db.execSQL("insert into furniture values ('Night Table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_night_table');");
            db.execSQL("insert into furniture values ('Dining Table',210,30,'Tables','' ,'1' ,'' ,'' ,'','fur_table_dining_table');");
            db.execSQL("insert into furniture values ('Breakfast Table',70,10,'Tables','' ,'1' ,'' ,'' ,'','fur_table_breakfast_table');");
            db.execSQL("insert into furniture values ('Tables, Coffee',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_coffee');");
            db.execSQL("insert into furniture values ('Tables, Dropl/Occasional',84,12,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_dropl_occasional');");
            db.execSQL("insert into furniture values ('Tables, End',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_end');");
            db.execSQL("insert into furniture values ('Telephone Stand',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_telephone_stand');");
            db.execSQL("insert into furniture values ('Card Table',14,2,'Tables','' ,'1' ,'' ,'' ,'','fur_table_card_table');");
            db.execSQL("insert into furniture values ('Sewing Machine Console',50,7,'Tables','' ,'1' ,'' ,'' ,'','fur_table_sewing_machine_console');");
            db.execSQL("insert into furniture values ('Sewing Machine with Cabinet',140,20,'Tables','' ,'1' ,'' ,'' ,'','fur_table_sewing_machine_with_cabinet');");
            db.execSQL("insert into furniture values ('Utility Table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_utility_table');");
            db.execSQL("insert into furniture values ('Folding Table',40,10,'Tables','' ,'1' ,'' ,'' ,'','fur_table_folding_table');");
            // Last catalog row; the steps follow in the same transaction.
            db.execSQL("insert into furniture values ('Child table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_child_table');");
            //table notifs;
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(1,'GET RID OF UNWANTED STUFF','Decide which of your household items you’re taking with you and which ones you’re leaving behind. What should you do with all the stuff you don’t need? Give it away to family members or friends, try to sell it either online or by holding a yard sale, or donate it to various charitable organizations.',56, 8, 123, 3, 'tl_get_rid_of');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(2,'INVENTORY YOUR HOME','Compile a detailed list of all the household belongings you’re about to move by going through each room of your home. Make a note of any items that will require special packing or additional insurance.',56, 8, 123, 4, 'tl_inventory_home');");
            // Code 1 limits this step to move type 1.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(3,'CHOOSE YOUR MOVER','Begin the hunt for the moving company that will best suit your specific needs and relocation budget. Request an in-house binding estimate in writing from at least three movers and compare their rates and conditions. ',56, 8, 1, 5, 'tl_choose_mover');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(4,'RESEARCH YOUR MOVER','Make sure the moving company of your choice is properly licensed by the U.S. Department of Transportation (USDOT number). Also, it''s a great idea to read some reviews left by customers like you about the services of each of the movers before you make your final decision. ',56, 8, 1, 5, 'tl_research_mover');");
            // nNumber 57 sits among the 56-day steps; the number identifies the step and links its
            // actions, while the queries sort by nPeriodD, not by number.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(57,'LOOK FOR A CAR SHIPPER','If you need to ship your cars long distance, you need to find a separate car shipping company to handle your vehicles.',56, 8, 123, 5, 'tl_look_for_carshipper');");
            // Code 2 only; the doubled apostrophes keep the long text inside one SQL literal.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(5,'RESERVE A RENTAL TRUCK','Book a rental truck or trailer as early as possible and remember that no reservation can be made too early, especially for a summer move. It''s essential that you select the right size of truck for your DIY move: 10’ truck – ideal for moving studios or small 1 bed apartments, or for college dorm moves; 14’ truck – 1-2 bedroom apartments, or smaller houses; 17’ truck – 2 bedroom houses, larger apartments or offices; 20’ truck – ideal for moving 3 bedroom households or doing long distance relocation; 24’ truck – 3-4 bedroom houses or large apartments; 26’ truck – 4+ bedroom houses or long distance one-way moves.',56, 8, 2, 5, 'tl_reserve_truck');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(6,'ORGANIZE RECORDS','If you have children, go to their respective schools and either obtain their school records or arrange for them to be transferred to the new school district at your destination. Also, gather your and your family’s medical, financial and pet immunization records and place them in a safe place.',56, 8, 123, 3, 'tl_organize_records');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(7,'CREATE A MOVING FILE','Every move generates a lot of paperwork – your inventory and checklists, estimates, moving contract (bill of lading), receipts, insurance policies, records, notes, etc. Get a binder and keep all of your important documentation there. This file will not only help you stay organized before and on Moving day, but it will also be handy at tax time.',56, 8, 123, 2, 'tl_create_moving_file');");
            // Code 3 only.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(53,'RESERVE A PORTABLE MOVING CONTAINER','Contact a moving company that offers portable moving containers and book your moving pod as early as possible.',56, 8, 3, 5, 'tl_reserve_container');");
            // Code 23 shows this step for move types 2 and 3.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(58,'HIRE MOVING LABOR HELP','Loading a truck by yourself or arranging the stuff into a storage container is not an easy job. Because you have organized the transportaton separately, you might want to explore your options if you hire helpers to load and unload your stuff.',56, 8, 23, 5, 'tl_hire_labor_help');");
            // 42 days and week 6: the group opens while 35 to just under 42 days remain.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(8,'GET PACKING SUPPLIES','Get clean boxes of assorted sizes and in good condition, as well as wrapping paper, bubble wrap, packing tape, permanent color markers, scissors, etc. Also, consider purchasing or renting mattress bags, furniture pads, padding paper and a dolly.',42, 6, 123, 4, 'tl_get_packing_supplies');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(9,'FINISH HOME REPAIRS /IMPROVEMENTS','If you’re about to sell your home, you may need to complete any repair jobs, if necessary, or renovations so that your place is ready to change its owners. If you’re a renter, you should do what’s necessary so that you get your damage deposit problem-free.',42, 6, 123, 3, 'tl_finish_home_repairs');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(10,'MEASURE YOUR NEW HOME','If at all possible, measure the room dimensions of your new home and check if your largest pieces of furniture will fit through the doors. If they won’t pass safely through the doorframe, one great moving trick is to temporarily remove the doors from their hinges.',42, 6, 123, 1, 'tl_measure_new_home');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(11,'LOOK FOR HEALTH-CARE PROVIDERS','If time permits, begin the hunt for health-care professionals in the city you’re moving to. Your current primary care physician and dentist will probably give you referrals, while friends may come up with good recommendations.',42, 6, 123, 2, 'tl_look_for_healthcare_providers');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(12,'CHANGE YOUR ADDRESS','Fill out a change of address card at your local post office or do it online to save precious time. Furthermore, it''s a good idea to mail address change cards to friends and relatives, Social Security Office, financial institutions, insurance companies, magazine subscriptions, etc.',42, 6, 123, 3, 'tl_change_address');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(13,'PREPARE YOUR PETS','If you have pets, it’s time to make sure their vaccinations are up to date. Also, you’re advised to book an appointment with your veterinarian for a complete check-up of your pets before the move.',42, 6, 123, 2, 'tl_prepare_pets');");
            // 28 days and week 4: the group opens while 21 to just under 28 days remain.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(14,'START PACKING','About a month before moving day it''s time to get down to packing your household items. Now that you have the packing supplies ready, start the packing process from the rooms you use the least, such as guest bedrooms, attics, basements, garages, and work your way towards the ones you use on a daily basis. This will keep the areas of your house that you occupy most frequently from getting overly cluttered with stuff. Also, while packing, see if you have items of special value that will require additional insurance during the transit.',28, 4, 123, 5, 'tl_start_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(15,'DEVISE A LABELING SYSTEM','Use color markers to mark the boxes with valuable information, such as their content and destination room, fragile or this side up. Be practical by using colored labels, preferably assigning a different color for each room.',28, 4, 123, 3, 'tl_devise_labeling_system');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(16,'BEWARE OF NON-ALLOWABLE ITEMS','There are specific items that movers won’t move so you need to either use them up before moving day or give them away. They include but are not limited to hazardous materials (flammable, corrosive or explosive items), perishable food (frozen, refrigerated or fresh foods) and valuable or irreplaceable items (personal documents, cash, credit/debit cards, expensive electronic devices, keys, collections, medicine, jewelry, photos, etc. Remember: their transportation is entirely your responsibility.',28, 4, 123, 3, 'tl_beware_nonallowable_items');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(17,'PREPARE A SURVIVAL KIT','Pack a so-called “Open First” box with absolute essentials that will allow you to provide basic meals, to produce an extra set of clothes for the family or to deal with minor emergencies. Such survival kits will be irreplaceable in case you reach your new home very late and have no time to unpack or your mover has not arrived yet for one reason or another.',28, 4, 123, 4, 'tl_prepare_survival_kit');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(18,'MAKE TRAVEL PLANS','Consider carefully how you’re going to reach your new home. If you’re driving, then plan your route well and decide what you’re taking in the car with you. Arrange for hotels or stays at friends along the road. If you’re flying, arrange any flight details, including the necessary documents and carrier if you’re having your pet on the plane with you.',28, 4, 123, 5, 'tl_make_travel_plans');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(19,'CANCEL SUBSCRIPTIONS','Don''t forget to cancel all your subscriptions to local papers, magazines or any home delivery services you have at the moment.',28, 4, 123, 3, 'tl_cancel_subscriptions');");
            // 21 days and week 3: open from 14 to just under 21 days.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(20,'KEEP PACKING','You should have started the packing process by now and the already packed boxes are probably starting to get in your way. The solution to this minor problem is to designate a room you don’t frequently use and move them there.',21, 3, 123, 2, 'tl_keep_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(21,'CONTACT YOUR UTILITY COMPANIES','It’s time to contact your utility companies (electricity, water, gas, telephone, Internet, heating, etc.) and arrange a date when your services will be disconnected and later reconnected to your new home after the move is over.',21, 3, 123, 5, 'tl_contact_utility_companies');");
            // Code 12 covers move types 1 and 2.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(22,'HAVE YOUR CAR SERVICED','If you’re driving to your new residence, get your car serviced and checked at an authorized service station. You want to be sure your vehicle is in top technical condition before you hit the road.',21, 3, 12, 4, 'tl_have_car_serviced');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(23,'INQUIRE ABOUT CAR REGISTRATION','If you’re about to move out of state, it’s a good idea to inform your current Department of Motor Vehicles that you’re relocating, to tell them your new address and request more details about how to register your vehicle in your new state.',21, 3, 123, 3, 'tl_inquire_about_car_reg');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(24,'TAKE CARE OF YOUR PLANTS','Your moving company won’t transport your plants so you need to decide whether you’re moving them yourself or you’re giving them away to friends, neighbors or local schools, nursing homes or hospitals. And, if you’re relocating them with your car, make sure you know how to adequately prepare them for the long trip.',21, 3, 123, 2, 'tl_take_care_of_plants');");
            // 14 days and week 2: open from 7 to just under 14 days; code 1 only.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(25,'RECONFIRM THE MOVING SERVICE','Only 2 weeks to go until moving day! This is the right time to contact your moving company and confirm once more that everything is going according to plan. Or in other words, you just need to make sure that all the arrangements you’ve made with your mover stay unchanged.',14, 2, 1, 4, 'tl_reconfirm_moving_service');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(26,'ARRANGE FOR A BABYSITTER','If you have small children, arrange for someone to babysit them on Moving day. This way, you’ll do your work uninterrupted and they will keep their usual routine.',14, 2, 123, 3, 'tl_arrange_babysitter');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(27,'TRANSFER PRESCRIPTIONS','Transfer your current prescriptions to a pharmacy in your new city, if applicable.',14, 2, 123, 3, 'tl_transfer_prescriptions');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(28,'RESERVE ELEVATOR','If at all necessary, contact the building management and reserve the elevator for the dates when you’re moving out and later when you’re moving in.',14, 2, 123, 2, 'tl_reserve_elevator');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(29,'GET PARKING PERMIT','If you’re the one driving the rental truck, obtain a parking permit so that the truck is conveniently parked in front of your new home. If you are moving with a professional company, ask them for a parking permit. Navigating a moving truck in big cities, and especially finding a good parking spot, is usually quite a challenge.',14, 2, 12, 2, 'tl_get_parking_permit');");
            // 7 days and week 1, the lowest weekly group: open while the time left is above minus
            // one day and below 7 days.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(30,'CONTINUE PACKING','The packing process should be almost at the finish line. If you feel like you’ve fallen behind, don’t hesitate to ask for help. Family members and close friends are your best bet but if you have children who are old enough, you’d better enlist them to help out as well. In fact, any helping hand counts at that stage.',7, 1, 123, 4, 'tl_continue_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(31,'PACK GARAGE AND BASEMENT','These two areas often get overlooked during the packing process. So, don’t leave them till the very end because sometimes they require much more time than expected.',7, 1, 123, 3, 'tl_pack_garage_and_basement');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(32,'START USING UP YOUR FOOD SUPPLIES','The moving company won’t agree to transport any perishables so you’d better stop buying too many groceries and make sure you use up the ones you have at the moment.',7, 1, 123, 2, 'tl_start_using_food_supplies');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(33,'PAY REMAINING BILLS','You’ll need to pay up any remaining bills before you move out. Keep the receipts in the moving file you already created 8 weeks before moving day.',7, 1, 123, 4, 'tl_pay_remaining_bills');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(34,'REMOVE FUEL','Remove the fuel from your lawn mower, power tools or any other motorized device. Cover and secure the sharp blades for safe transportation.',7, 1, 123, 3, 'tl_remove_fuel');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(35,'DISASSEMBLE LARGE FURNITURE','Start disassembling your large pieces of furniture – beds, wardrobes, dressers, desks, bookcases, etc. If you’re not sure how to do it, consult their corresponding construction manuals or call a furniture store or your moving company for help.',7, 1, 123, 3, 'tl_disassemble_large_fur');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(36,'RETURN LIBRARY BOOKS AND MOVIE RENTALS','Any books you''ve checked out from the library or movies you''ve rented should be returned before you move out. ',7, 1, 123, 3, 'tl_return_books_movies');");
            // nPeriodD 2 is below 7, so this step lands in the final part with a push date two
            // days before the move; the escaped double quotes stay in the text.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(37,'FINISH THE SURVIVAL KIT','The survival kit you started preparing 4 weeks ago should be ready by now. Go through the essentials once more and make sure you haven''t missed anything really important, such as prescription medication, bottled water or a change of clothes for everyone.  Mark the Open First box \"DO NOT MOVE\" and keep it separate from all the other boxes so that it won’t be accidentally loaded onto the moving truck. ',2, 0, 12, 4, 'tl_finish_survival_kit');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(38,'TRIPLE-CHECK YOUR VALUABLES','Your valuable items need to stay at your side at all times – make sure you keep a watchful eye over them and provide a safe transportation method on moving day. Such valuables may include: jewelry, bank cards, expensive equipment, objects of great sentimental value, as well as very important documents (passports, driver licenses, product warranties, insurance policies and so on).',2, 0, 123, 5, 'tl_check_valuables');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(39,'DEFROST REFRIGERATOR AND FREEZER','Hopefully, you’ve used up almost all of your food supplies by now. The next step is to defrost your refrigerator and/or freezer and clean them thoroughly. Let them air dry for at least 24 hours before they get packed for safe transportation.',2, 0, 123, 3, 'tl_defrost_refrigerator_freezer');");
            // Code 13 covers move types 1 and 3.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(40,'ARRANGE PAYMENT METHOD','If you’ve hired a professional mover, make sure  you’ve arranged the correct payment method and that you have enough money to pay for the moving services.',2, 0, 13, 4, 'tl_arrange_payment');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(41,'FINISH PACKING','You should be completely done packing at least one day before moving day. Don’t leave any packing job for the morning of the actual move – things usually become a bit chaotic then and your attention will be focused on many other activities of higher priority.',2, 0, 12, 4, 'tl_finish_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(42,'FINISH ALL MOVING PREPARATIONS','Also, all of your preparations for the upcoming relocation need to be nearly or fully done. If you’re moving by yourself and have fallen behind schedule, call more of your friends for backup in order to complete the tasks on time.',2, 0, 123, 3, 'tl_finish_moving_preparations');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(54,'START LOADING THE PORTABLE MOVING UNIT','The portable moving unit will already be delivered to your door and you can now start filling it up with your pre-packed household items. You may need from one to a few days to fully load your moving pod depending on a number of factors, such as amount of personal possessions and speed of loading.',2, 0, 3, 5, 'tl_start_loading_portable_unit');");
            // nPeriodD 0 is moving day, so the push date equals the move date; nPeriodW is -1.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(43,'DON’T OVERSLEEP','Moving day has finally arrived! All your moving preparations and stressful worries come down to this single moment. So, wake up early and prepare the best you can for a long and tiresome day. Keep repeating to yourself that it’s for the better.',0, -1, 12, 6, 'tl_dont_oversleep');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(44,'DOUBLE CHECK EACH ROOM','Take one final walk around your entire house and make sure everything is packed and ready to be loaded onto the moving truck and, most importantly, nothing is left behind – check drawers, cupboards, closets, garage, attic, basement, etc.',0, -1, 123, 6, 'tl_double_check_rooms');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(45,'WELCOME MOVERS','If you’ve decided to relocate with a professional mover, welcome the moving crew at the pre-arranged hour and let them do their job while supervising their actions. Also, be considerate of their needs and offer them drinks or sandwiches, and keep the communication channel wide open.',0, -1, 13, 6, 'tl_welcome_movers');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(46,'SHOW MOVERS AROUND','Show the moving crew any fragile and/or large household items in the house so that they properly load and better protect them. Also, make sure any belongings that are NOT to be relocated by the moving company are adequately marked and placed somewhere well out of their reach. If you''re planning on driving to your new residence, it''s better to load those items onto your vehicle before the arrival of the movers.',0, -1, 1, 6, 'tl_show_movers_around');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(47,'KEEP PAPERWORK SAFE','Check carefully any document before you put your signature on it. Keep your copies of the moving contract (Bill of Lading) and the inventory list in a safe place, preferably in your moving file where you keep all of the important paperwork.',0, -1, 1, 6, 'tl_keep_paperwork_safe');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(48,'PROVIDE CONTACT INFORMATION','Confirm again that the moving company has the address to your new home, detailed directions how to reach it and your phone number in case of unexpected problems.',0, -1, 1, 6, 'tl_provide_contact_info');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(49,'SECURE HOUSE','Check one final time if all the windows and doors are closed tight and locked securely before leaving your home. Also, if your home has already been sold, collect all the keys and leave them on the kitchen counter for the new owners.',0, -1, 123, 6, 'tl_secure_house');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(55,'ARRANGE PICK-UP OF YOUR LOADED PORTABLE UNIT','When the portable container is completely ready, call the moving company once more and they''ll send a person to transport it to your new home across town or across the country. Once the unit is delivered, you can start the unpacking process right away.',0, -1, 3, 6, 'tl_arrange_pickup_loaded_portable_unit');");
            // nPeriodD -2 puts the push date two days after the move.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(56,'ARRANGE PICK-UP OF YOUR UNLOADED PORTABLE UNIT','When you''re done taking all your household items from the portable storage container to your new home, contact the moving company again so that they can come and pick up the already vacant unit.',-2, -2, 3, 6, 'tl_arrange_pickup_unloaded_portable_unit');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(50,'START ACCLIMATIZATION PROCESS','Congratulations on your move! We hope that it’s been a successful one and that you have found this moving timeline helpful during the busy moving preparations. Right now you’re probably still unpacking and arranging your new home to your taste. If possible, try to have some breaks from work and make an effort to meet your new neighbors, to get to know your neighborhood and your city, and to even make new friends (but don’t forget to keep in touch with your old pals too).',-2, -2, 123, 6, 'tl_start_acclimatization_process');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(51,'PROVIDE FEEDBACK','If you''re satisfied with the services of your hired workers, why don''t you contact the moving company and express your gratitude? Positive feedback finds a way to reward the people who have worked hard to receive it. Therefore the feedback you provide can only be beneficial for your moving crew members. On the other hand, if you''re NOT satisfied with the way the moving personnel did their job, be honest and objectively explain what you think they did wrong.',-2, -2, 13, 6, 'tl_provide_feedback');");
            // Last step; the action rows follow.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(52,'WRITE A MOVING REVIEW','When your relocation is already behind your back, it''s very important that you take the time to leave a review of the services of your hired moving company. This review of yours will help other people who plan to move in the future choose a suitable mover that will better suit their needs and requirements. In some specific cases, such a review may prove greatly beneficial for you as well. Narrate your moving story in an honest and objective way.',-2, -2, 123, 6, 'tl_write_review');");
            //table nactions
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on Craigslist','http://www.craigslist.org/about/sites#US')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on eBay','http://www.ebay.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to GoodWill','http://www.goodwill.org/donate-and-shop/donate-stuff/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to The Salvation Army','http://satruck.org/donate-goods')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to Vietnam Veterans of America','http://www.clothingdonations.org/donate-old-clothes-to-charity/')");
            // naLink holds a plain name instead of a web address here, as in the next row.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(2,'Go to the inventory','RoomListApp')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(3,'Get a free moving quote','QuoteApp')");
            // Step 4 gets three actions.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Check a mover’s USDOT number','http://safer.fmcsa.dot.gov/CompanySnapshot.aspx')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on RelocateGuide','https://relocateguide.example/moving-companies.php')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on Yelp','http://www.yelp.com/')");
            // Step 5 gets four actions; the step has code 2, so they show only for that move type.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'U-HAUL Truck rental','http://www.uhaul.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Penske Truck rental','http://www.penske.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Budget Truck rental','http://www.budget.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Ryder Truck rental','http://www.ryder.com/truck-rental.aspx')");
            // Step 8 gets three actions.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Search for used boxes on Craigslist','http://www.craigslist.org/about/sites#US')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from U-Line','http://www.uline.com/Cls_04/Boxes-Corrugated?dup=3')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from Home Depot','http://www.homedepot.com/b/Storage-Organization-Moving-Boxes-Shipping-Supplies/N-5yc1vZc89r')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(12,'Change your address online','https://www.usps.com/umove/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Expedia','http://www.expedia.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Priceline','http://www.priceline.com/flights/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Kayak','http://www.kayak.com/flights')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(21,'Check your state''s website','http://www.usa.gov/Agencies/State-and-Territories.shtml')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(23,'Visit US Dept. of Motor Vehicles','http://www.dmvusa.com/')");
            // Step 52 gets two actions and step 53, the code-3 step, gets four below.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review','https://relocateguide.example/reviews.php?action=add')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review at Yelp','https://www.yelp.com/writeareview')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'PODS','http://www.pods.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'Door-To-Door','http://www.doortodoor.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Pack ReloCube','http://www.upack.com/moving-services/moving-container-size.asp')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Haul U-Box','http://www.uhaul.com/UBox/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car shippers on RelocateGuide','https://relocateguide.example/car-moving-companies.php')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car movers on U-Ship','http://www.uship.com/vehicles/')");
            // Step 58 gets two actions; step numbers with no rows here get none.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Hire a Helper','http://www.hireahelper.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Moving Help','http://www.movinghelp.com/')");
            // Without this call endTransaction would roll back every insert above.
            db.setTransactionSuccessful();
        } finally {
            // Runs on both paths: it commits after success and rolls back after an exception.
            db.endTransaction();
        }
    }

    /**
     * SQLiteOpenHelper subclass. repopulateDatabase runs every insert as its own execSQL call and
     * opens no transaction itself. Outside a caller's transaction each row commits as soon as it runs.
     * A failing statement throws SQLException and skips the rest, so rows inserted before it stay in
     * place.
     */
    // Fills the furniture and nActions tables with their seed rows.
    public void repopulateDatabase(SQLiteDatabase db) {

        // Same catalog format as populateDatabase. onUpgrade calls this after recreating furniture
        // and nActions, and notifs is left untouched.
        db.execSQL("insert into furniture values ('Mirror',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_mirror');");
        db.execSQL("insert into furniture values ('Tea Cart',70,10,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tea_cart');");
        db.execSQL("insert into furniture values ('Serving Cart',105,15,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_serving_cart');");
        db.execSQL("insert into furniture values ('Fireplace Equipment',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_fireplace_equipment');");
        db.execSQL("insert into furniture values ('Magazine Rack',14,2,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_magazine_rack');");
        db.execSQL("insert into furniture values ('TV Stand',21,3,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tv_stand');");
        db.execSQL("insert into furniture values ('Picture 2''x2''',10,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_2x2');");
        db.execSQL("insert into furniture values ('Picture 3''x3''',15,10,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_3x3');");
        db.execSQL("insert into furniture values ('Picture 4''x4''',20,15,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_4x4');");
        db.execSQL("insert into furniture values ('Clothes Basket',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_clothes_basket');");
        db.execSQL("insert into furniture values ('Clothes Hamper',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_clothes_hamper');");
        db.execSQL("insert into furniture values ('Fern/Plants Stands',14,2,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_fern_plants_stands');");
        db.execSQL("insert into furniture values ('Power Tool Hand',21,3,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_power_tool_hand');");
        db.execSQL("insert into furniture values ('Power Tool Stand',105,15,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_power_tool_stand');");
        db.execSQL("insert into furniture values ('Suitcase',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_suitcase');");
        db.execSQL("insert into furniture values ('Tackle Box',7,1,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_tackle_box');");
        db.execSQL("insert into furniture values ('Wastepaper Basket',14,2,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_wastepaper_basket');");
        db.execSQL("insert into furniture values ('Wheel chair',105,15,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair');");
        db.execSQL("insert into furniture values ('Wheel chair scooter',315,45,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair_scooter');");
        db.execSQL("insert into furniture values ('Ironing Board',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ironing_board');");
        // This row appears only in this list, so upgraded databases hold a catalog entry that
        // newly created ones do not.
        db.execSQL("insert into furniture values ('Bathinette',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_bathinette');");
        db.execSQL("insert into furniture values ('Ladder, 6'' 8'' Step',17,3,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_6');");
        db.execSQL("insert into furniture values ('Ladder, Extension',56,8,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_extension');");
        db.execSQL("insert into furniture values ('Umbrella',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_umbrella');");
        db.execSQL("insert into furniture values ('Microwave Oven',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_microwave_oven');");
        db.execSQL("insert into furniture values ('Refrigerator',70,10,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_refrigerator');");
        db.execSQL("insert into furniture values ('Dehumidifier',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dehumidifier');");
        db.execSQL("insert into furniture values ('Diswasher',140,20,'Appliances','' ,'' ,'' ,'' ,'','fur_app_diswasher');");
        db.execSQL("insert into furniture values ('Dryer',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dryer');");
        db.execSQL("insert into furniture values ('Fan',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_fan');");
        db.execSQL("insert into furniture values ('Freezer 10 or less',210,30,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_10');");
        db.execSQL("insert into furniture values ('Freezer 11 or 15',315,45,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_1115');");
        db.execSQL("insert into furniture values ('Freezer 16 or Over',420,60,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_16');");
        db.execSQL("insert into furniture values ('Gas/Electric Heater',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_gas_el_heater');");
        db.execSQL("insert into furniture values ('Range, 20\" Wide',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_20');");
        db.execSQL("insert into furniture values ('Range, 30\" Wide',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_30');");
        db.execSQL("insert into furniture values ('Range, 36\" Wide',210,30,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_36');");
        db.execSQL("insert into furniture values ('Refrigerator(CuCp) 6cu. ft. or less',210,30,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_6');");
        db.execSQL("insert into furniture values ('Refrigerator(CuCp) 7 to 10 cu.ft.',315,45,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_710');");
        db.execSQL("insert into furniture values ('Trash Compactor',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_trash_compactor');");
        db.execSQL("insert into furniture values ('Vacuum Cleaner',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_vacuum_cleaner');");
        db.execSQL("insert into furniture values ('Washing Machine',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_washing_machine');");
        db.execSQL("insert into furniture values ('Stackable Washer/Dryer',420,60,'Appliances','' ,'' ,'' ,'' ,'','fur_app_stackable_washer_dryer');");
        db.execSQL("insert into furniture values ('Bed, Bunk (Set of 2)',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_bunk_set_of_2');");
        db.execSQL("insert into furniture values ('Bed, King',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_king');");
        db.execSQL("insert into furniture values ('Bed, Queen',455,65,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_queen');");
        db.execSQL("insert into furniture values ('Bed, Rollaway',140,20,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_rollaway');");
        db.execSQL("insert into furniture values ('Bed, Single/Hollywood',280,40,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_single_hollywood');");
        db.execSQL("insert into furniture values ('Bed, Standard Double',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_standard_double');");
        db.execSQL("insert into furniture values ('Bed, Waterbed Base',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_waterbed_base');");
        db.execSQL("insert into furniture values ('Bed, Full Size',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_full_size');");
        db.execSQL("insert into furniture values ('King Mattress',250,70,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_king_mattress');");
        db.execSQL("insert into furniture values ('Queen Mattress',200,65,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_queen_mattress');");
        db.execSQL("insert into furniture values ('Single Mattress',100,40,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_single_mattress');");
        db.execSQL("insert into furniture values ('Full Mattress',150,50,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_full_mattress');");
        db.execSQL("insert into furniture values ('Day Bed',210,30,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_day');");
        db.execSQL("insert into furniture values ('Folding Cot',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_folding_cot');");
        db.execSQL("insert into furniture values ('Bed, Youth',210,30,'Beds','' ,'1' ,'' ,'' ,'','fur_bed_youth');");
        // Box rows again; their 'box,' names drive every box count.
        db.execSQL("insert into furniture values ('Box, Book',30,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_book');");
        db.execSQL("insert into furniture values ('Box, Small',20,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_small');");
        db.execSQL("insert into furniture values ('Box, Medium',25,3,'Boxes','' ,'' ,'' ,'' ,'','fur_box_medium');");
        db.execSQL("insert into furniture values ('Box, Large',31,4,'Boxes','' ,'' ,'' ,'' ,'','fur_box_large');");
        db.execSQL("insert into furniture values ('Box, Extra Large',35,6,'Boxes','' ,'' ,'' ,'' ,'','fur_box_xlarge');");
        db.execSQL("insert into furniture values ('Box, Wardrobe',80,15,'Boxes','' ,'' ,'' ,'' ,'','fur_box_wardrobe');");
        db.execSQL("insert into furniture values ('Box, Dish-Pack',42,6,'Boxes','' ,'' ,'' ,'packing paper' ,'','fur_box_dish');");
        db.execSQL("insert into furniture values ('Dining Chair',35,5,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_dining');");
        db.execSQL("insert into furniture values ('Stool',21,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_stool');");
        db.execSQL("insert into furniture values ('Chair, Arm',70,10,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_arm');");
        db.execSQL("insert into furniture values ('Chair, Occasional',105,15,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_occasional');");
        db.execSQL("insert into furniture values ('Chair, Overstuffed',175,25,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_overstuffed');");
        db.execSQL("insert into furniture values ('Chair, Rocker',105,15,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_rocker');");
        db.execSQL("insert into furniture values ('Footstool',14,2,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_footstool');");
        db.execSQL("insert into furniture values ('Piano, Bench',35,5,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_piano_bench');");
        db.execSQL("insert into furniture values ('Folding Chairs',41,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_folding');");
        db.execSQL("insert into furniture values ('Office Chair',49,7,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_office');");
        db.execSQL("insert into furniture values ('Chair, Child',21,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_child');");
        db.execSQL("insert into furniture values ('Chairs, Metal',21,3,'Chairs','' ,'' ,'' ,'' ,'','fur_chairs_metal');");
        db.execSQL("insert into furniture values ('Computer System',105,15,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_computer_system');");
        db.execSQL("insert into furniture values ('Lamp',21,3,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_lamp');");
        db.execSQL("insert into furniture values ('Stereo Component',35,5,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_stereo_component');");
        db.execSQL("insert into furniture values ('Table Radio',14,2,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_table_radio');");
        db.execSQL("insert into furniture values ('TV 36\"-42\" LCD/Plasma Screen',40,25,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_36_42');");
        db.execSQL("insert into furniture values ('TV 42\"-52\" LCD/Plasma Screen',50,30,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_42_52');");
        db.execSQL("insert into furniture values ('TV 60\" LCD/Plasma Screen',60,35,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_60');");
        db.execSQL("insert into furniture values ('AirConditioner',120,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_airconditioner');");
        db.execSQL("insert into furniture values ('Electronic Piano/Keyboard',100,14,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_electronic_piano');");
        db.execSQL("insert into furniture values ('Copy Machine',140,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_copymachine');");
        // Storage units again carry the sub-room values that the room menus pass as fRoom.
        db.execSQL("insert into furniture values ('Armoire, Lrg',245,35,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_armoire_lrg');");
        db.execSQL("insert into furniture values ('Armoire, Sm',175,25,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_armoire_sm');");
        db.execSQL("insert into furniture values ('Bookshelves Section',35,5,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_bookshelves_section');");
        db.execSQL("insert into furniture values ('Chest, Rocker',84,12,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_chest_rocker');");
        db.execSQL("insert into furniture values ('Dresser /Vanity Bch',21,3,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_vanity_bch');");
        db.execSQL("insert into furniture values ('Dresser, Double',280,40,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_double');");
        db.execSQL("insert into furniture values ('Dresser, Single',210,30,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_single');");
        db.execSQL("insert into furniture values ('Dresser, Triple',350,50,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_dresser_triple');");
        db.execSQL("insert into furniture values ('Wardrobe, Large',280,40,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_wardrobe_lrg');");
        db.execSQL("insert into furniture values ('Wardrobe, Small',140,20,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_wardrobe_sm');");
        db.execSQL("insert into furniture values ('Base Buffet',210,30,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_base_buffet');");
        db.execSQL("insert into furniture values ('Cabinet China',175,25,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_cabinet_china');");
        db.execSQL("insert into furniture values ('Corner Cabinet',140,20,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_corner_cabinet');");
        db.execSQL("insert into furniture values ('Server',105,15,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_server');");
        db.execSQL("insert into furniture values ('Top Hutch',175,25,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_top_hutch');");
        db.execSQL("insert into furniture values ('Credenza',280,40,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_credenza');");
        db.execSQL("insert into furniture values ('Kitchen Cabinet',210,30,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_kitchen_cabinet');");
        db.execSQL("insert into furniture values ('Utility Cabinet',70,10,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_utility_cabinet');");
        db.execSQL("insert into furniture values ('Bookcase',140,20,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_bookcase');");
        db.execSQL("insert into furniture values ('Cedar Chest',105,15,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_cedar_chest');");
        db.execSQL("insert into furniture values ('Curio Cabinet',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_curio_cabinet');");
        db.execSQL("insert into furniture values ('Entertainment Center',175,25,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_entertainment_center');");
        db.execSQL("insert into furniture values ('Hall Tree, Large',84,12,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_hall_tree_lrg');");
        db.execSQL("insert into furniture values ('Hall Tree, Rack',14,2,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_hall_tree_rack');");
        db.execSQL("insert into furniture values ('Music Cabinet',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_music_cabinet');");
        db.execSQL("insert into furniture values ('Portable Bar',105,15,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_hsu_liv_portable_bar');");
        db.execSQL("insert into furniture values ('Sectional Bookshelf',35,5,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_sectional_bookshelf');");
        db.execSQL("insert into furniture values ('SM Winthrop Desk',154,22,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_winthrop_desk');");
        db.execSQL("insert into furniture values ('Stereo, Console',56,8,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_stereo_console');");
        db.execSQL("insert into furniture values ('Trunk',35,5,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_trunk');");
        db.execSQL("insert into furniture values ('Unit, Wall Lrg',280,40,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_unit_wall_lrg');");
        db.execSQL("insert into furniture values ('Unit, Wall Sm',175,25,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_unit_wall_sm');");
        db.execSQL("insert into furniture values ('Bar',140,20,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_bar');");
        db.execSQL("insert into furniture values ('Small Bookcase',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_small_bookcase');");
        db.execSQL("insert into furniture values ('Medium Bookcase',105,15,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_medium_bookcase');");
        db.execSQL("insert into furniture values ('Filing Cabinet 2 doors',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_filing_cabinet_2_doors');");
        db.execSQL("insert into furniture values ('Filing Cabinet 4 door',140,20,'Miscellaneous','' ,'2' ,'' ,'' ,'','fur_misc_filing_cabinet_4_door');");
        db.execSQL("insert into furniture values ('Filing Cabinet Cardboard',21,3,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_filing_cabinet_cardboard');");
        db.execSQL("insert into furniture values ('Footlockers',35,5,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_footlockers');");
        db.execSQL("insert into furniture values ('Metal Shelves',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_metal_shelves');");
        db.execSQL("insert into furniture values ('Toolchest, Large',105,15,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toolchest_large');");
        db.execSQL("insert into furniture values ('Toolchest, Medium',70,10,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toolchest_medium');");
        db.execSQL("insert into furniture values ('Filing Cabinet 5 door',175,25,'Miscellaneous','' ,'2' ,'' ,'' ,'','fur_misc_filing_cabinet_5_door');");
        db.execSQL("insert into furniture values ('Chest',84,12,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_chest');");
        db.execSQL("insert into furniture values ('Toy Chest',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toy_chest');");
        db.execSQL("insert into furniture values ('Grandfather Clock',140,20,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_grandfather_clock');");
        db.execSQL("insert into furniture values ('Baby Carriage',28,4,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_baby_carriage');");
        db.execSQL("insert into furniture values ('Child''s Wagon',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_childs_wagon');");
        db.execSQL("insert into furniture values ('Child''s Tricycle',14,2,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_childs_tricycle');");
        db.execSQL("insert into furniture values ('Baby Crib',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_baby_crib');");
        db.execSQL("insert into furniture values ('Playpen',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_playpen');");
        db.execSQL("insert into furniture values ('Outdoor Child Gym',140,20,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_misc_outdoor_child_gym');");
        db.execSQL("insert into furniture values ('Outdoor Child Slide',70,10,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_misc_outdoor_child_slide');");
        db.execSQL("insert into furniture values ('Piano, Baby Gr/Upr',490,70,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_baby_gr_upr');");
        db.execSQL("insert into furniture values ('Piano, Parlor Gr',560,80,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_parlor_gr');");
        db.execSQL("insert into furniture values ('Piano, Spinet/Console',420,60,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_sinet_console');");
        db.execSQL("insert into furniture values ('Portable Record Player',14,2,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_portable_record_player');");
        db.execSQL("insert into furniture values ('Guitar',105,15,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_guitar');");
        db.execSQL("insert into furniture values ('Patio Chair',50,15,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_patio_chair');");
        db.execSQL("insert into furniture values ('Harvest Bench',70,10,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_harvest_bench');");
        db.execSQL("insert into furniture values ('Snowblower',200,28,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_snowblower');");
        db.execSQL("insert into furniture values ('Snowblower - Riding',400,57,'Outdoor','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_out_snowblower_riding');");
        db.execSQL("insert into furniture values ('Tire',21,3,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_tire');");
        db.execSQL("insert into furniture values ('Tire with Rim',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_tire_with_rim');");
        db.execSQL("insert into furniture values ('Trash Can',49,7,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_trash_can');");
        db.execSQL("insert into furniture values ('Work Bench',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_work_bench');");
        db.execSQL("insert into furniture values ('Car Tire',70,10,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_car_tire');");
        db.execSQL("insert into furniture values ('Table Saw',140,20,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_table_saw');");
        db.execSQL("insert into furniture values ('BBQ Grill Large',140,20,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_bbq_grill_large');");
        db.execSQL("insert into furniture values ('BBQ Grill Medium',105,15,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_bbq_grill_medium');");
        db.execSQL("insert into furniture values ('BBQ Grill Small',14,2,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_bbq_grill_small');");
        db.execSQL("insert into furniture values ('Garden Hose & Tools',70,10,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_garden_hose_tools');");
        db.execSQL("insert into furniture values ('Glider or Settee',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_gider_or_settee');");
        db.execSQL("insert into furniture values ('Lawn Mover, Hand',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_lawn_mover_hand');");
        db.execSQL("insert into furniture values ('Lawn Mover, Power',105,15,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_lawn_mover_power');");
        db.execSQL("insert into furniture values ('Lawn Mover, Riding(HP)',280,40,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_lawn_mover_riding_hp');");
        db.execSQL("insert into furniture values ('Lawn Roller',105,15,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_lawn_roller');");
        db.execSQL("insert into furniture values ('Leaf Sweeper',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_leaf_sweeper');");
        db.execSQL("insert into furniture values ('Outdoor Dry Racks',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_outdoor_dry_racks');");
        db.execSQL("insert into furniture values ('Outdoor Swings',210,30,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_outdoor_swings');");
        db.execSQL("insert into furniture values ('Picnic Bench',35,5,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_picnic_bench');");
        db.execSQL("insert into furniture values ('Picnic Table',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_picnic_table');");
        db.execSQL("insert into furniture values ('Sand Box',70,10,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_sand_box');");
        db.execSQL("insert into furniture values ('Spreader',14,2,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_spreader');");
        db.execSQL("insert into furniture values ('Whellbarrow',56,8,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_whellbarrow');");
        db.execSQL("insert into furniture values ('Patio Table',100,50,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_patio_table');");
        db.execSQL("insert into furniture values ('Rug, Small',21,3,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_small');");
        db.execSQL("insert into furniture values ('Rugs, Large or Pad',70,10,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_large_or_pad');");
        db.execSQL("insert into furniture values ('Rug, Large',49,7,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_large');");
        db.execSQL("insert into furniture values ('Ottoman',60,8,'Soft Furniture & Carpets','' ,'1 ' ,'' ,'' ,'','fur_sfc_ottoman');");
        db.execSQL("insert into furniture values ('Sofa, 3 Cushion',350,50,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_3_cushion');");
        db.execSQL("insert into furniture values ('Sofa, 4 Cushion Hide-Away',420,60,'Soft Furniture & Carpets','' ,'3' ,'' ,'' ,'','fur_sfc_sofa_4_cushion_hide_away');");
        db.execSQL("insert into furniture values ('Sofa, Loveseat',245,35,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_loveseat');");
        db.execSQL("insert into furniture values ('Sofa, Per Section',210,30,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_per_section');");
        db.execSQL("insert into furniture values ('Sofa, Rattan/Wicker',70,10,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_rattan_wicker');");
        db.execSQL("insert into furniture values ('Futon',175,25,'Soft Furniture & Carpets','' ,'1' ,'' ,'' ,'','fur_sfc_futon');");
        db.execSQL("insert into furniture values ('Bicycle',35,5,'Sports','' ,'' ,'' ,'' ,'','fur_sports_bicycle');");
        db.execSQL("insert into furniture values ('Bowling Ball and Bag',21,3,'Sports','' ,'' ,'' ,'' ,'','fur_sports_bowling_ball_and_bag');");
        db.execSQL("insert into furniture values ('Eliptical Machine',280,40,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_eliptical_machine');");
        db.execSQL("insert into furniture values ('Golf Bag',28,4,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_golf_bag');");
        db.execSQL("insert into furniture values ('Pool Table Comp.',280,40,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_pool_table_comp');");
        db.execSQL("insert into furniture values ('Pool Table Stand',105,15,'Sports','' ,'' ,'' ,'' ,'','fur_sports_pool_table_stand');");
        db.execSQL("insert into furniture values ('Sled',14,2,'Sports','' ,'' ,'' ,'' ,'','fur_sports_sled');");
        db.execSQL("insert into furniture values ('Table, Game',105,15,'Sports','' ,'' ,'' ,'' ,'','fur_sports_table_game');");
        db.execSQL("insert into furniture values ('Table, Ping Pong',280,40,'Sports','' ,'1' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_table_ping_pong');");
        db.execSQL("insert into furniture values ('Treadmill',250,35,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_treadmill');");
        db.execSQL("insert into furniture values ('Motorcycle',600,85,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_motorcycle');");
        db.execSQL("insert into furniture values ('Weights - 50lbs',50,10,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_50lbs');");
        db.execSQL("insert into furniture values ('Weights - 100lbs',100,14,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_100lbs');");
        db.execSQL("insert into furniture values ('Weights - 150lbs',150,21,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_150lbs');");
        db.execSQL("insert into furniture values ('Pool Table',1400,200,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_pool_table');");
        db.execSQL("insert into furniture values ('Ping Pong Table',560,80,'Sports','' ,'1' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_ping_pong_table');");
        db.execSQL("insert into furniture values ('Arcade Machine',700,100,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_arcade_machine');");
        db.execSQL("insert into furniture values ('Kayak',100,250,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_kayak');");
        db.execSQL("insert into furniture values ('Office Desk',210,30,'Tables','' ,'1' ,'' ,'' ,'','fur_table_office_desk');");
        db.execSQL("insert into furniture values ('Night Table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_night_table');");
        db.execSQL("insert into furniture values ('Dining Table',210,30,'Tables','' ,'1' ,'' ,'' ,'','fur_table_dining_table');");
        db.execSQL("insert into furniture values ('Breakfast Table',70,10,'Tables','' ,'1' ,'' ,'' ,'','fur_table_breakfast_table');");
        db.execSQL("insert into furniture values ('Tables, Coffee',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_coffee');");
        db.execSQL("insert into furniture values ('Tables, Dropl/Occasional',84,12,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_dropl_occasional');");
        db.execSQL("insert into furniture values ('Tables, End',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_end');");
        db.execSQL("insert into furniture values ('Telephone Stand',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_telephone_stand');");
        db.execSQL("insert into furniture values ('Card Table',14,2,'Tables','' ,'1' ,'' ,'' ,'','fur_table_card_table');");
        db.execSQL("insert into furniture values ('Sewing Machine Console',50,7,'Tables','' ,'1' ,'' ,'' ,'','fur_table_sewing_machine_console');");
        db.execSQL("insert into furniture values ('Sewing Machine with Cabinet',140,20,'Tables','' ,'1' ,'' ,'' ,'','fur_table_sewing_machine_with_cabinet');");
        db.execSQL("insert into furniture values ('Utility Table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_utility_table');");
        db.execSQL("insert into furniture values ('Folding Table',40,10,'Tables','' ,'1' ,'' ,'' ,'','fur_table_folding_table');");
        db.execSQL("insert into furniture values ('Child table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_child_table');");
        // nActions rows follow the catalog; if any statement above throws, none of these run.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on Craigslist','http://www.craigslist.org/about/sites#US')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on eBay','http://www.ebay.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to GoodWill','http://www.goodwill.org/donate-and-shop/donate-stuff/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to The Salvation Army','http://satruck.org/donate-goods')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to Vietnam Veterans of America','http://www.clothingdonations.org/donate-old-clothes-to-charity/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(2,'Go to the inventory','RoomListApp')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(3,'Get a free moving quote','QuoteApp')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Check a mover\u2019s USDOT number','http://safer.fmcsa.dot.gov/CompanySnapshot.aspx')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on RelocationHub','https://relocationhub.example/moving-companies.php')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on Yelp','http://www.yelp.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'U-HAUL Truck rental','http://www.uhaul.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Penske Truck rental','http://www.penske.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Budget Truck rental','http://www.budget.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Ryder Truck rental','http://www.ryder.com/truck-rental.aspx')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Search for used boxes on Craigslist','http://www.craigslist.org/about/sites#US')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from U-Line','http://www.uline.com/Cls_04/Boxes-Corrugated?dup=3')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from Home Depot','http://www.homedepot.com/b/Storage-Organization-Moving-Boxes-Shipping-Supplies/N-5yc1vZc89r')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(12,'Change your address online','https://www.usps.com/umove/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Expedia','http://www.expedia.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Priceline','http://www.priceline.com/flights/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Kayak','http://www.kayak.com/flights')");
        // The doubled quote stores a single apostrophe in the label.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(21,'Check your state''s website','http://www.usa.gov/Agencies/State-and-Territories.shtml')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(23,'Visit US Dept. of Motor Vehicles','http://www.dmvusa.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review','https://relocationhub.example/reviews.php?action=add')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review at Yelp','https://www.yelp.com/writeareview')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'PODS','http://www.pods.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'Door-To-Door','http://www.doortodoor.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Pack ReloCube','http://www.upack.com/moving-services/moving-container-size.asp')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Haul U-Box','http://www.uhaul.com/UBox/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car shippers on RelocationHub','https://relocationhub.example/car-moving-companies.php')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car movers on U-Ship','http://www.uship.com/vehicles/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Hire a Helper','http://www.hireahelper.com/')");
        // Last action row; repopulateDatabase ends without a commit of its own, leaving that to
        // the transaction around onUpgrade.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Moving Help','http://www.movinghelp.com/')");
    }
}
