package com.renvotia.bundle.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the "mmr.db" file; bumping DATABASE_VERSION makes the next open run onUpgrade instead of
 * onCreate.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "mmr.db";
    private static final int DATABASE_VERSION = 17;
    private final long secondsInMilli = 1000;
    @SuppressWarnings("unused")
    private final long minutesInMilli = secondsInMilli * 60;
    @SuppressWarnings("unused")
    private final long hoursInMilli = minutesInMilli * 60;
    /**
     * Derived step by step from 1000 ms: a day is 1000 * 60 * 60 * 24 = 86,400,000 ms.
     */
    private final long daysInMilli = hoursInMilli * 24;
    /**
     * 86,400,000 * 7 = 604,800,000 ms in a week; this still fits in an int, but the fields are
     * long.
     */
    private final long weeksInMilli = daysInMilli * 7;

    // CREATE TABLES
    public static final String TABLE_ROOMS = "rooms";
    public static final String COLUMN_ROOMID="_id";
    public static final String COLUMN_ROOMNAME = "roomN";
    public static final String COLUMN_ROOMCAT = "roomC";
    public static final String COLUMN_ROOMIMG = "roomI";
    private static final String CREATE_TABLE_ROOMS = "create table "
            + TABLE_ROOMS + "( "
            + COLUMN_ROOMID + " integer primary key autoincrement, "
            + COLUMN_ROOMNAME + " text UNIQUE, "
            + COLUMN_ROOMCAT + " integer);";
    //ROOM ITEMS TABLE
    public static final String TABLE_ITEMS = "ritems";
    public static final String COLUMN_ITEMID="_id";
    public static final String COLUMN_ITEMPOS = "itemP";
    public static final String COLUMN_ITEMROOM = "itemR";
    public static final String COLUMN_ITEMNAME = "itemN";
    public static final String COLUMN_ITEMTYPE = "itemT";
    public static final String COLUMN_ITEMCOUNT = "itemC";
    public static final String COLUMN_ITEMWEIGHT = "itemW";
    public static final String COLUMN_ITEMVOLUME = "itemV";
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
    public static final String COLUMN_FURNITURE_NAME = "fName";
    public static final String COLUMN_FURNITURE_WEIGHT = "fWeight";
    public static final String COLUMN_FURNITURE_VOLUME = "fVolume";
    public static final String COLUMN_FURNITURE_TYPE = "fType";
    public static final String COLUMN_FURNITURE_ROOM = "fRoom";
    public static final String COLUMN_FURNITURE_BLANKETS = "fBlankets";
    public static final String COLUMN_FURNITURE_COVERS = "fCovers";
    public static final String COLUMN_FURNITURE_PAPER = "fPaper";
    public static final String COLUMN_FURNITURE_SPECIAL = "fSpecial";
    public static final String COLUMN_FURNITURE_ICONFILENAME = "fIconFile";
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
    public static final String COLUMN_NOTIF_DELETED = "nDeleted";
    public static final String COLUMN_NOTIF_PUSH_DATE = "nPushDate";
    public static final String COLUMN_NOTIF_COMPLETED = "nCompleted";
    public static final String COLUMN_NOTIF_NUMBER = "nNumber";
    public static final String COLUMN_NOTIF_NAME = "nName";
    public static final String COLUMN_NOTIF_TITLE = "nTitle";
    public static final String COLUMN_NOTIF_DESCRIPTION = "nDesc";
    public static final String COLUMN_NOTIF_PERIOD_DAYS = "nPeriodD";
    public static final String COLUMN_NOTIF_PERIOD_WEEKS = "nPeriodW";
    public static final String COLUMN_NOTIF_MOVETYPE = "nMoveType";
    public static final String COLUMN_NOTIF_IMPORTANCE = "nImportance";
    public static final String COLUMN_NOTIF_ICON = "nIcon";
    public static final String COLUMN_NOTIF_NOTE = "nNote";
    public static final String COLUMN_NOTIF_LOCKED = "nLocked";
    public static final String COLUMN_NOTIF_WEEK_OF_THE_YEAR = "nWeekInYear";
    public static final String COLUMN_NOTIF_USER_WEEK = "nUserWeek";


    public static final String TABLE_NOTIFICATIONS = "notifs";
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
     * Lists only notifs columns that have no default; the rest start as '' or 0 from the table
     * definition.
     */
    private static final String TABLE_NOTIFS_INSERT_COLUMNS="nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon";

    private static final String CREATE_TABLE_NOTIF_ACTIONS="CREATE TABLE nActions ( naId INTEGER PRIMARY KEY AUTOINCREMENT, naNumber INTEGER, naAction TEXT, naLink TEXT)";

    private Context mContext;



    public static final String TABLE_NOTIF_ACTIONGROUPS = "nActionGroups";
    public static final String COLUMN_NOTIF_ACTIONGROUP_NAME ="nagName";
    public static final String COLUMN_NOTIF_ACTIONGROUP_NUMBER ="nagNum";
    public static final String COLUMN_NOTIF_ACTIONGROUP_ID="nagId";

    public static final String TABLE_NOTIF_NOTIF_ACTIONGROUPS = "notif_nagroup";
    public static final String COLUMN_NOTIF_NOTIF_ACTIONGROUP_ID = "ngId";
    public static final String COLUMN_NOTIF_NOTIF_ACTIONGROUP_NOTIFNUM = "ngNotifNum";
    public static final String COLUMN_NOTIF_NOTIF_ACTIONGROUP_GROUPNUM = "ngGroupNum";

    public static final String TABLE_NOTIF_ACTIONGROUPS_ACTIONS = "nactiongroups_nactions";
    public static final String COLUMN_NOTIF_ACTIONGROUPS_ACTIONS_ID = "agaId";
    public static final String COLUMN_NOTIF_ACTIONGROUPS_ACTIONS_ACTIONGROUPNUM = "agaAGNum";
    public static final String COLUMN_NOTIF_ACTIONGROUPS_ACTIONS_ACTIONNUM = "agaActionNum";

    public static final String TABLE_NOTIF_ACTIONS= "nActions";
    public static final String COLUMN_NOTIF_ACTION_ID ="naId";
    public static final String COLUMN_NOTIF_ACTION_NOTIFNUMBER="naNumber";
    public static final String COLUMN_NOTIF_ACTION_ACTION="naAction";
    public static final String COLUMN_NOTIF_ACTION_LINK="naLink";


    private static final String INSERT_TABLE_NOTIF_ACTIONS= " (naNumber,naAction,naLink) ";


    // Constructor
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;

    }

    /**
     * Opening and closing a writable handle forces onCreate or onUpgrade to run now rather than on
     * the first real query.
     */
    public void init(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_ROOMS);
        db.execSQL(CREATE_TABLE_ITEMS);
        db.execSQL(CREATE_TABLE_FURNITURE);
        db.execSQL(CREATE_TABLE_NOTIFICATIONS);
        db.execSQL((CREATE_TABLE_NOTIF_ACTIONS));
        // Runs last because it fills tables that must already exist.
        populateDatabase(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only nActions and furniture are rebuilt. Rooms, items and notifs are kept, so the user's
        // inventory and notification progress survive a version bump.
        try{
            Log.d("MOVE ADVISOR DBV:",String.valueOf(newVersion));
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_ACTIONS);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_NOTIF_ACTIONGROUPS);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_ACTIONGROUPS);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NOTIF_ACTIONGROUPS_ACTIONS);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_FURNITURE);

            db.execSQL(CREATE_TABLE_NOTIF_ACTIONS);
            db.execSQL(CREATE_TABLE_FURNITURE);
            // Refills the two recreated tables.
            repopulateDatabase(db);

        }
        catch (SQLException e){
            e.printStackTrace();
        }



    }

    public void clearDB(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Items go first because they point at room ids.
        db.execSQL("DELETE FROM "+TABLE_ITEMS);
        db.execSQL("DELETE FROM "+TABLE_ROOMS);
        // Notification rows are kept; only the user's progress flags and note are reset.
        db.execSQL("UPDATE "+TABLE_NOTIFICATIONS+" SET "+COLUMN_NOTIF_COMPLETED+"=0 , "+COLUMN_NOTIF_DELETED+"=0 , " +COLUMN_NOTIF_LOCKED+"=0 , "+COLUMN_NOTIF_NOTE+"=''");
        // VACUUM shrinks the file after the deletes. SQLite refuses it inside an open transaction.
        db.execSQL("VACUUM");
        db.close();
    }
    /*****************************************
     * ROOM TABLE DATABASE MANIPULATION METHODS
     ********************************************/

    public void addRoom(String roomName, int category){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues valuesProfiles = new ContentValues();
        valuesProfiles.put(COLUMN_ROOMNAME, roomName);
        valuesProfiles.put(COLUMN_ROOMCAT, category);
        db.insert(TABLE_ROOMS, null, valuesProfiles);
        db.close();
    }

    public List<RoomInfo> getAllRooms(){
        List<RoomInfo> roomList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_ROOMS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);


        if (cursor.moveToFirst()) {
            do {
                RoomInfo roomInfo = new RoomInfo();
                // Indexes follow CREATE_TABLE_ROOMS: 0 _id, 1 roomN, 2 roomC. A NULL category
                // makes parseInt throw.
                roomInfo.setRoomId(Integer.parseInt(cursor.getString(0)));
                roomInfo.setRoomName(cursor.getString(1));
                roomInfo.setRoomCat(Integer.parseInt(cursor.getString(2)));
                roomList.add(roomInfo);
            } while (cursor.moveToNext());
        }


        db.close();
        return roomList;
    }

    public List<RoomInfo> getRoomsFromCat(int category){
        List<RoomInfo> roomList = new ArrayList<>();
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

    public int updateRoomName(String newName, String oldName){
        // Starts at 1 so equal names return 1 without touching the table. It becomes 0 when a row
        // named oldName exists, otherwise the updated row count.
        int rv=1;
        SQLiteDatabase db = this.getWritableDatabase();
        if(!newName.equals(oldName)){
            String sql = "SELECT * FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?";
            Cursor c = db.rawQuery(sql,new String[]{oldName});
            if (!c.moveToFirst()){
                ContentValues updVal = new ContentValues();
                updVal.put(COLUMN_ROOMNAME,oldName);
                rv = db.update(TABLE_ROOMS,updVal,COLUMN_ROOMNAME+" = ?", new String[]{newName});
            }else
                rv=0;
            c.close();
            db.close();
        }

        return rv;
    }

    public void deleteRoom(String roomName){

        int roomRowID=-1;
        SQLiteDatabase db=this.getWritableDatabase();
        String sqlRoomID="SELECT * FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?";
        Cursor idCursor = db.rawQuery(sqlRoomID, new String[]{roomName});
        // roomN is UNIQUE, so at most one row matches. With no match the id stays -1, which no
        // autoincrement id equals, so the item delete removes nothing.
        if (idCursor.moveToFirst()) {
            do {
                roomRowID = idCursor.getInt(0);
            } while (idCursor.moveToNext());

        }

        // Items are removed by room id before the room row itself, while the id can still be
        // looked up.
        db.delete(TABLE_ITEMS, COLUMN_ITEMROOM+"="+roomRowID,null);
        db.delete(TABLE_ROOMS, COLUMN_ROOMNAME + " = ?",
                new String[] { roomName });
        db.close();

        // The room image is stored under the room's name, so a rename leaves this path pointing at
        // the new name only if the file was renamed too. Failures here are only printed.
        String filepath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/rooms/"+roomName+".png";
        try {
            File file = new File(filepath);
            file.delete();
            file.getCanonicalFile().delete();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public ArrayList<String> getEmptyRooms(){

        ArrayList<String> roomsEmpty = new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();

       // The LEFT JOIN with IS NULL keeps only rooms that no item row points at, whatever the item
       // counts are.
       String selectQuery = "SELECT "+COLUMN_ROOMNAME+" FROM "+TABLE_ROOMS+" r  " +
               "LEFT JOIN "+TABLE_ITEMS+" ri ON ri."+COLUMN_ITEMROOM+"=r."+COLUMN_ROOMID+" WHERE ri."+COLUMN_ITEMROOM+" IS NULL";


        Cursor cursor = db.rawQuery(selectQuery, null);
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
        // Numbers are concatenated and the three strings are bound. If roomName has no row, the
        // subquery yields NULL and the item is stored with a NULL room.
        db.execSQL("INSERT INTO "+TABLE_ITEMS+" ("+COLUMN_ITEMPOS+", "+COLUMN_ITEMROOM+", "+COLUMN_ITEMNAME+", "+COLUMN_ITEMTYPE+", "+COLUMN_ITEMCOUNT+", "+COLUMN_ITEMWEIGHT+", "+COLUMN_ITEMVOLUME+")" +" VALUES("+itemPos+", (SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?), ?, ?, "+itemCount+", "+weight+", "+volume+")",
                new Object[]{roomName, itemName, packingType});
        db.close();
    }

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
        // countDiff may be negative; nothing here stops the count from going below zero.
        String sql="UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMCOUNT+"="+COLUMN_ITEMCOUNT+"+"+countDiff+" WHERE "+COLUMN_ITEMROOM+"=(SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?) AND "+COLUMN_ITEMNAME+"=?";
        db.execSQL(sql, new Object[]{roomName, itemName});
    }

    public List<InventoryItem> getItemsFromRoom(String roomName){
        List<InventoryItem> itemsList = new ArrayList<>();
        // The inner join on item name drops items with no furniture row. It repeats an item once
        // per furniture row with the same name, since fName is not unique.
        String selectQuery = "SELECT  * FROM " + TABLE_ITEMS + ", "+TABLE_FURNITURE+" WHERE "
                + COLUMN_ITEMROOM + "=(SELECT " + COLUMN_ROOMID + " FROM " + TABLE_ROOMS + " WHERE "+COLUMN_ROOMNAME+"=?) AND "+COLUMN_ITEMNAME+"="+COLUMN_FURNITURE_NAME+" ORDER by "+COLUMN_ITEMPOS+" ASC;";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{roomName});


        if (cursor.moveToFirst()) {
            do {
                InventoryItem invItem = new InventoryItem();
                // ritems comes first in FROM, so indexes 0 to 7 are its columns in table order;
                // furniture columns follow and are read by name.
                invItem.setItemId(Integer.parseInt(cursor.getString(0)));
                invItem.setItemPos(Integer.parseInt(cursor.getString(1)));
                invItem.setItemRoom(Integer.parseInt(cursor.getString(2)));
                invItem.setItemName(cursor.getString(3));
                invItem.setItemType(cursor.getString(4));
                invItem.setItemCount(Integer.parseInt(cursor.getString(5)));
                invItem.setItemWeight(Integer.parseInt(cursor.getString(6)));
                invItem.setItemVolume(Integer.parseInt(cursor.getString(7)));
                invItem.setItemIcoFile(DatabaseUtils.getStringFromCursor(cursor,COLUMN_FURNITURE_ICONFILENAME));
                itemsList.add(invItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return itemsList;
    }

    public void deleteItem(String itemName, int pos, String roomName){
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
        String sqlUpdCount="UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMCOUNT+"="+COLUMN_ITEMCOUNT+"-1 WHERE "+COLUMN_ITEMNAME+"=? AND "+COLUMN_ITEMROOM+"="+roomID;
        String sqlDelFurn="DELETE FROM "+TABLE_ITEMS+" WHERE "+COLUMN_ITEMNAME+"=? AND "+COLUMN_ITEMROOM+"="+roomID+" AND "+COLUMN_ITEMCOUNT+"<1";
        String sqlPositionUpdate = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+COLUMN_ITEMPOS+"-1 WHERE "+COLUMN_ITEMPOS+">"+pos+" AND "+COLUMN_ITEMROOM+"="+roomID;
        // The order matters. The decrement must run before the delete so a row is removed only
        // once its count drops below 1 (for example 1 becomes 0 and is deleted).
        db.execSQL(sqlUpdCount, new Object[]{itemName});
        db.execSQL(sqlDelFurn, new Object[]{itemName});
        // Closes the gap left at pos: positions 3, 4, 5 after pos 2 become 2, 3, 4.
        db.execSQL(sqlPositionUpdate);
        db.close();
    }

    public void changeItemPos(int oldPos, int newPos, String roomName){
        SQLiteDatabase db = this.getWritableDatabase();

        int roomID = -1;
        String roomIDQuery = "SELECT "+COLUMN_ROOMID+" FROM "+TABLE_ROOMS+" WHERE "+COLUMN_ROOMNAME+"=?";
        Cursor seekRoomIDCursor = db.rawQuery(roomIDQuery, new String[]{roomName});
        if (seekRoomIDCursor.moveToFirst()) {
            do {
                roomID = seekRoomIDCursor.getInt(0);
            } while (seekRoomIDCursor.moveToNext());
        }
        seekRoomIDCursor.close();

        // The moved row's id is read before any shift, because the shift gives another row the
        // value oldPos. If nothing sits at oldPos, the id stays -1 and the final update matches no
        // row.
        int oldPosID = -1;
        String oldPosIDQuery = "SELECT "+COLUMN_ITEMID+" FROM "+TABLE_ITEMS+" WHERE "+COLUMN_ITEMPOS+"="+oldPos+" AND "+COLUMN_ITEMROOM+"="+roomID;
        Cursor seekOldPosIDCursor = db.rawQuery(oldPosIDQuery, null);
        if (seekOldPosIDCursor.moveToFirst()) {
            do {
                oldPosID = seekOldPosIDCursor.getInt(0);
            } while (seekOldPosIDCursor.moveToNext());
        }
        seekOldPosIDCursor.close();
        String upAllButOneQuery = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+COLUMN_ITEMPOS+"-1 WHERE ("+COLUMN_ITEMPOS+">"+oldPos+" AND "+COLUMN_ITEMPOS+"<="+newPos+") AND "+COLUMN_ITEMROOM+"="+roomID;
        String downAllButOneQuery = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+COLUMN_ITEMPOS+"+1 WHERE "+COLUMN_ITEMPOS+"<"+oldPos+" AND "+COLUMN_ITEMPOS+">="+newPos+" AND "+COLUMN_ITEMROOM+"="+roomID;
        String placeAPItem = "UPDATE "+TABLE_ITEMS+" SET "+COLUMN_ITEMPOS+"="+newPos+" WHERE "+COLUMN_ITEMID+"="+oldPosID+" AND "+COLUMN_ITEMROOM+"="+roomID;

        // Moving down the list, say from 1 to 3: rows at 2 and 3 become 1 and 2, then the row goes
        // to 3. Moving up the list, say from 4 to 1: rows at 1 to 3 become 2 to 4, then the row
        // goes to 1. Equal positions shift nothing.
        if (oldPos < newPos) {
            db.execSQL(upAllButOneQuery);
        }else if (oldPos > newPos) {
            db.execSQL(downAllButOneQuery);
        }
            db.execSQL(placeAPItem);

        db.close();

    }


    /****************************
     * STATS DATABASE QUERY
     ***********/

    public OverallInventoryInfo getOverallInfo(){
        SQLiteDatabase db=this.getWritableDatabase();
        OverallInventoryInfo stats=new OverallInventoryInfo();

        // Calculate total weight and volume

          String calculateWVQuery="SELECT SUM("+TABLE_FURNITURE+"."+COLUMN_FURNITURE_WEIGHT+" * "+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+"),SUM("+TABLE_FURNITURE+"."+COLUMN_FURNITURE_VOLUME+" * "+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+"),SUM("+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+") FROM "+TABLE_ITEMS+","+TABLE_FURNITURE+" WHERE "+TABLE_ITEMS+"."+COLUMN_ITEMNAME+"="+TABLE_FURNITURE+"."+COLUMN_FURNITURE_NAME;
        Cursor calculateWV=db.rawQuery(calculateWVQuery,null);
        if (calculateWV.moveToFirst()){
            do{
                stats.setTotalWeightString(String.valueOf(calculateWV.getInt(0)));
                stats.setTotalVolumeString(String.valueOf(calculateWV.getInt(1)));
                stats.setTotalWeight(calculateWV.getInt(0));
                stats.setTotalVolume(calculateWV.getInt(1));
                stats.setTotalItemsCount(String.valueOf(calculateWV.getInt(2)));
            }while(calculateWV.moveToNext());
        }
        calculateWV.close();

        //Calculate number of boxes needed
        String countBoxesQuery = "SELECT itemN, SUM("+COLUMN_ITEMCOUNT+") FROM "+TABLE_ITEMS+" WHERE itemN like '%box%' GROUP BY itemN";
        Cursor countBoxesCursor = db.rawQuery(countBoxesQuery,null);
        int boxesNum=0;
        if(countBoxesCursor.moveToFirst()){
            do{
                boxesNum+=countBoxesCursor.getInt(1);
                stats.getBoxesTypes().put(countBoxesCursor.getString(0),countBoxesCursor.getString(1));

            }while (countBoxesCursor.moveToNext());
        }
        stats.setTotalBoxesCount(boxesNum);
        countBoxesCursor.close();

        //Calculate quantity of rooms with items
        String countRoomsQuery="SELECT "+COLUMN_ITEMROOM+" FROM "+TABLE_ITEMS+" GROUP BY "+COLUMN_ITEMROOM;
        Cursor countRoomsCursor = db.rawQuery(countRoomsQuery,null);
        // With no items the setter is never called and the stats object keeps its own default.
        if(countRoomsCursor.moveToFirst()){
            stats.setTotalRoomsWithItems(String.valueOf(countRoomsCursor.getCount()));
        }
        countRoomsCursor.close();

        stats.setTotalBlankets(this.getBlanketsCount());

        db.close();
        return stats;
    }

}
