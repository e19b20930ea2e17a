/*
 * Stores a moving inventory in a local SQLite file through Android's SQLiteOpenHelper, using three
 * tables: rooms the user names, items counted and ordered inside those rooms, and a fixed
 * furniture catalogue. Each catalogue entry has a weight, a volume, a blanket count, cover, paper
 * and special notes and an icon name. onCreate builds all three tables and fills the catalogue
 * through populateDatabase, while onUpgrade drops and refills only the catalogue through
 * repopulateDatabase, so rooms and items survive a version change. Item rows reach the catalogue
 * in two ways: the totals join the item _id to furId, and the per-room list joins itemName to
 * furName, so an item needs both values to appear everywhere. Callers hold room ids returned by
 * addRoom and item positions within a room, and deleteItem and changeItemPos renumber those
 * positions by shifting neighbouring rows.
 */
package com.renvotia.bundle.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no rows in memory, so every read builds a fresh list or object from a new query and sees
 * changes made by earlier calls at once.
 */
public class InventoryDatabaseHelper extends SQLiteOpenHelper
{
	
    // Database Version 
    private static final int DATABASE_VERSION = 3; 
 
    // Database Name 
    private static final String DATABASE_NAME = "ma_inventory.db"; 
 
    // Table Names
    private static final String TABLE_ROOMS = "rooms"; 
    /**
     * This is the only table onUpgrade drops and rebuilds, so anything stored here is replaced as
     * a whole when DATABASE_VERSION rises, while rooms and items stay in place.
     */
    private static final String TABLE_FURNITURE = "furniture"; 
    /**
     * Item rows carry no foreign keys: itemRoom holds a rooms _id, and the catalogue entry is
     * found either through _id against furId or through itemName against furName, depending on the
     * query.
     */
    private static final String TABLE_ITEMS = "items"; 
 
    // rooms Table - column names
    private static final String COLUMN_ROOMID = "_id"; 
    /**
     * The table declares this column UNIQUE, so a second addRoom with the same name makes insert
     * fail and return -1. SQLite compares this text with its default binary collation, so names
     * that differ only in letter case count as different rooms.
     */
    private static final String COLUMN_ROOMNAME = "roomName"; 
    /**
     * Integer category chosen by the caller; getRoomsFromCat and getRoomsCountFromCat filter on
     * it, and getFurnitureTypesByRoom maps the same category values to lists of catalogue types.
     */
    private static final String COLUMN_ROOMCAT = "roomCat"; 
    /**
     * Only addRoom fills this column, with the room name plus ".jpeg". updateRoomName changes
     * roomName alone, so after a rename this column still holds the name the room was created
     * with.
     */
    private static final String COLUMN_ROOMIMG = "roomImg";
     
    //Furniture Table
    private static final String COLUMN_FURNITURE_ID = "furId";
    /**
     * getItemsFromRoom pairs an item with its catalogue row by comparing this text with itemName,
     * so the match is exact and case-sensitive, down to punctuation and spaces.
     */
    private static final String COLUMN_FURNITURE_NAME = "furName";
    private static final String COLUMN_FURNITURE_WEIGHT = "furWeight";
    private static final String COLUMN_FURNITURE_VOLUME = "furVolume";
    private static final String COLUMN_FURNITURE_TYPE = "furType";
    private static final String COLUMN_FURNITURE_ROOM = "furRoom";
    /**
     * Created as an integer column and filled with small whole numbers by createFurnitureRow.
     * getBlanketsCount multiplies it by itemCount, while the list methods read it back through the
     * string helper for the info objects.
     */
    private static final String COLUMN_FURNITURE_BLANKETS = "furBlankets";
    private static final String COLUMN_FURNITURE_COVERS = "furCovers";
    private static final String COLUMN_FURNITURE_PAPER = "furPaper";
    private static final String COLUMN_FURNITURE_ICONFILENAME = "furIconFile";
    /**
     * Free text: the catalogue uses an empty string for ordinary entries and one of two labels,
     * Light and Bulky or Heavy and Bulky, for the rest. No query in this class filters on it.
     */
    private static final String COLUMN_FURNITURE_SPECIAL = "furSpecial";

    //items table
    private static final String COLUMN_ITEMID = "_id";
    /**
     * getItemsFromRoom sorts ascending by this value. deleteItem and changeItemPos shift the
     * positions of other rows in the same room to close or open a gap, so callers must supply
     * positions that fit the room's existing ones.
     */
    private static final String COLUMN_ITEMPOS = "itemPos";
    /**
     * Holds a rooms _id as returned by addRoom; deleteRoom removes every item row carrying the
     * deleted id.
     */
    private static final String COLUMN_ITEMROOM = "itemRoom";
    private static final String COLUMN_ITEMTYPE = "itemType";
    private static final String COLUMN_ITEMNAME = "itemName";
    private static final String COLUMN_ITEMTYPEROOM = "itemTypeRoom";
    /**
     * addItem stores a weight and a volume for each item, but the weight and volume totals in
     * getOverallInfo come from the catalogue's furWeight and furVolume, joined by id, not from
     * these two columns.
     */
    private static final String COLUMN_ITEMWEIGHT = "itemWeight";
    private static final String COLUMN_ITEMVOLUME = "itemVolume";
    /**
     * Number of pieces the row stands for. updateItemCount adds a signed difference, and
     * deleteItem lowers it by one and removes the row when it falls below 1.
     */
    private static final String COLUMN_ITEMCOUNT = "itemCount";
    
    
    
    private Context mContext;
    
    // Table Create Statements
    private static final String CREATE_TABLE_ROOMS = "create table " + TABLE_ROOMS + "( " + COLUMN_ROOMID + " integer primary key autoincrement, " + COLUMN_ROOMNAME + " text UNIQUE, "
            + COLUMN_ROOMCAT + " integer, " + COLUMN_ROOMIMG + " text" + ");";
    
    /**
     * _id here is a plain integer with no key or uniqueness, so one catalogue id can appear in
     * many rooms, and even twice in one room. Every per-item query therefore narrows by both _id
     * and itemRoom.
     */
    private static final String CREATE_TABLE_ITEMS = "create table " + TABLE_ITEMS + "( " + COLUMN_ITEMID + " integer, " + COLUMN_ITEMPOS + " integer, " + COLUMN_ITEMROOM + " integer, "
            + COLUMN_ITEMNAME + " text, " + COLUMN_ITEMTYPE + " text, " + COLUMN_ITEMTYPEROOM + " text, "
            + COLUMN_ITEMCOUNT + " integer, " + COLUMN_ITEMWEIGHT + " integer, " + COLUMN_ITEMVOLUME + " integer" + ");";

    /**
     * furId is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid. The catalogue
     * inserts leave it out, so a fresh table numbers rows 1, 2, 3 in insert order, making Mirror 1
     * and Tea Cart 2 after either populate method. Item rows store these numbers, so both populate
     * methods have to insert the same rows in the same order for item ids to keep their meaning.
     */
    private static final String CREATE_TABLE_FURNITURE = "create table " + TABLE_FURNITURE + "( " + COLUMN_FURNITURE_ID + " integer primary key, " + COLUMN_FURNITURE_NAME + " text, "
            + COLUMN_FURNITURE_WEIGHT + " integer, " + COLUMN_FURNITURE_VOLUME + " integer," + COLUMN_FURNITURE_TYPE + " text," + COLUMN_FURNITURE_ROOM + " text,"
    		+ COLUMN_FURNITURE_BLANKETS +" integer,"+ COLUMN_FURNITURE_COVERS +" text,"+ COLUMN_FURNITURE_PAPER +" text,"+ COLUMN_FURNITURE_SPECIAL +" text,"
            + COLUMN_FURNITURE_ICONFILENAME + " text" + ");";

    /**
     * The helper does not touch the file here; SQLiteOpenHelper opens or creates it on the first
     * getWritableDatabase call.
     */
    public InventoryDatabaseHelper(Context context)
    { 
        // The null cursor factory gives SQLite's default cursors. DATABASE_VERSION is compared
        // with the version stored in the file to choose between onCreate, onUpgrade or neither.
        super(context, DATABASE_NAME, null, DATABASE_VERSION); 
        mContext = context;
    }
    
    /**
     * The first getWritableDatabase makes SQLiteOpenHelper create the file and call onCreate, or
     * call onUpgrade when the stored version is lower than DATABASE_VERSION. Calling init does
     * that work up front, and the database is closed again at once. Later methods reopen it
     * themselves.
     */
    public void init()
    {
        SQLiteDatabase db = getWritableDatabase(); 
        db.close();
    }
 
    /**
     * Runs once, for a file with no tables, inside the transaction SQLiteOpenHelper opens around
     * it. Rooms and items start empty; only the catalogue is filled.
     */
    @Override 
    public void onCreate(SQLiteDatabase db) 
    {
        // No table references another, so the order of the three creates only matters in that the
        // furniture table must exist before populateDatabase inserts into it.
        db.execSQL(CREATE_TABLE_ROOMS); 
        db.execSQL(CREATE_TABLE_ITEMS);
        db.execSQL(CREATE_TABLE_FURNITURE);
        // populateDatabase begins its own transaction, which Android nests inside the helper's, so
        // the catalogue rows commit together with the table creation.
        populateDatabase(db);
    }
 
    /**
     * Runs when the stored version is lower than DATABASE_VERSION. Only the catalogue is rebuilt:
     * the old furniture table goes, a new one is created and repopulateDatabase refills it, while
     * rooms and items stay. Because furId values come from insert order in the new table, items
     * keep pointing at the same entries only if the refill inserts the same names in the same
     * order as before.
     */
    @Override 
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    { 
        // on upgrade drop the furniture table
        try
        {
            // IF EXISTS keeps the drop from failing when the file has no furniture table, so the
            // create that follows finds no table of that name in either case.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_FURNITURE);
            // Create it again
            db.execSQL(CREATE_TABLE_FURNITURE);
            // repopulateDatabase opens no transaction of its own. It runs inside the one
            // SQLiteOpenHelper wraps around onUpgrade, so all catalogue rows commit together with
            // the version change.
            repopulateDatabase(db);
        }
        catch(SQLException e)
        {
            // The SQLException is printed and not rethrown, so onUpgrade returns normally and the
            // helper goes on to record the new version.
            e.printStackTrace();
        }
    }
    
    //clear the data from the database
    public void clearDB()
    {
        // Empties the user's data but keeps the catalogue: items and rooms are deleted, and
        // furniture is left untouched, so the type lists and queries still work afterwards.
        SQLiteDatabase db = getWritableDatabase(); 
        db.execSQL("DELETE FROM " + TABLE_ITEMS);
        // rooms._id is AUTOINCREMENT, so SQLite remembers the largest id ever used. After this
        // delete, addRoom numbers new rooms after the old ones instead of starting again at 1.
        db.execSQL("DELETE FROM " + TABLE_ROOMS);
        // VACUUM rebuilds the file to give back the pages the deletes freed. It cannot run inside
        // a transaction, and clearDB opens none.
        db.execSQL("VACUUM");
        db.close();
    }
    
    //****************************
    //rooms table methods
    public int addRoom(String roomName, int roomCat)
    {
        // Inserts a room and returns its new _id, or -1 when the insert fails, for example on a
        // name already taken. The id is read back with a second query, not taken from insert's
        // return value.
        SQLiteDatabase db = getWritableDatabase(); 
        
        ContentValues values = new ContentValues(); 
        values.put(COLUMN_ROOMNAME, roomName); 
        values.put(COLUMN_ROOMCAT, roomCat);
        // The image name is derived from the room name, so a room called Kitchen gets roomImg
        // Kitchen.jpeg.
        values.put(COLUMN_ROOMIMG, roomName + ".jpeg");
         
        // insert row 
        long inserted = db.insert(TABLE_ROOMS, null, values);
        // Taking the highest _id finds the row just inserted, because AUTOINCREMENT gives each new
        // row an id larger than any used before in this table. The query also runs after a failed
        // insert, but its row is then ignored.
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_ROOMID + " FROM " + 	TABLE_ROOMS + " ORDER BY " + COLUMN_ROOMID + " DESC limit 1", null);
        // The -1 stays when the insert failed.
        int roomID = -1;
        // With inserted at -1 the cursor is never read, so a duplicate name returns -1 even though
        // the cursor would point at some older room.
        if(inserted != -1 && cursor != null && cursor.moveToFirst())
        	roomID = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ROOMID);
        cursor.close();
        
        db.close();
         
        return roomID;
    }
    
    /**
     * Answers whether a room with exactly this name exists, letter case included.
     */
    public boolean roomExists(String room)
    {
    	SQLiteDatabase db = getWritableDatabase();
    	// The name is bound as a parameter, so quotes in it need no escaping. A null argument
    	// becomes the text "null" through String.valueOf and is looked up as that name.
    	Cursor cursor = db.query(TABLE_ROOMS, new String[] { COLUMN_ROOMNAME }, COLUMN_ROOMNAME + " = ? " , new String[] {String.valueOf(room)}, null, null, null);
    	
    	// moveToFirst is true when at least one row matched; because roomName is UNIQUE, at most
    	// one row can match.
    	boolean roomExists = cursor.moveToFirst();
    	cursor.close();
        return roomExists;
    }
    
    /**
     * Builds one RoomInfo per row from id, name and category, then sets the image name on it. An
     * empty table gives an empty list, not null.
     */
    public List<RoomInfo> getAllRooms() 
    { 
        List<RoomInfo> rooms = new ArrayList<RoomInfo>();
        SQLiteDatabase db = getWritableDatabase();
 
        // All columns and no ORDER BY, so the row order is whatever SQLite returns.
        Cursor cursor = db.query(TABLE_ROOMS, null, null, null, null, null, null);
        if (cursor.moveToFirst()) 
        {
            do
            {
				int roomID = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ROOMID);
                String roomName = DatabaseUtils.getStringFromCursor(cursor, COLUMN_ROOMNAME);
				int roomCat = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ROOMCAT);
                RoomInfo newroom = new RoomInfo(roomID, roomName, roomCat);
                String roomImage = DatabaseUtils.getStringFromCursor(cursor, COLUMN_ROOMIMG);
                newroom.setRoomImage(roomImage);
                rooms.add(newroom);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        return rooms;
    }
    
    /**
     * Uses the same row mapping as getAllRooms, limited to rooms whose roomCat equals the
     * argument. The category is bound as text, and the integer affinity of roomCat makes SQLite
     * compare it as a number, so "3" finds rows stored as 3.
     */
    public List<RoomInfo> getRoomsFromCat(int roomCat)
    {
        SQLiteDatabase db = getWritableDatabase();
        List<RoomInfo> roomList = new ArrayList<RoomInfo>();
        
        Cursor cursor = db.query(TABLE_ROOMS, null, COLUMN_ROOMCAT + " = ?", new String[] { String.valueOf(roomCat) }, null, null, null);
        if (cursor.moveToFirst()) 
        {
            do
            {
                int roomID = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ROOMID);
                String roomName = DatabaseUtils.getStringFromCursor(cursor, COLUMN_ROOMNAME);
                // Overwrites the parameter with the stored value, which equals it for every row
                // the filter let through.
                roomCat = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ROOMCAT);
                
                RoomInfo newroom = new RoomInfo(roomID, roomName, roomCat);
                String roomImage = DatabaseUtils.getStringFromCursor(cursor, COLUMN_ROOMIMG);
                newroom.setRoomImage(roomImage);
                roomList.add(newroom);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        return roomList;
    }
    
    /**
     * Counts the rooms in one category by fetching only their ids and taking the cursor's row
     * count; a category with no rooms gives 0.
     */
    public int getRoomsCountFromCat(int roomCat)
    {
        int rooms;
        
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(TABLE_ROOMS, new String[] { COLUMN_ROOMID }, COLUMN_ROOMCAT + "=?", new String[]
        { String.valueOf(roomCat) }, null, null, null);

        rooms = cursor.getCount();
        cursor.close();

        db.close();

        return rooms;
    }
    
    /**
     * Renames a room and returns the number of rows changed. It returns 0 when the two names are
     * equal, when newName is already used, or when no room has oldName, and 1 otherwise, since
     * names are unique.
     */
    public int updateRoomName(String oldName, String newName) 
    { 
        SQLiteDatabase db = getWritableDatabase();
        int success = 0;
        
        // The second if is the whole body of the first, so both tests must pass before any update.
        // Checking roomExists first matters because, without it, the UNIQUE constraint would make
        // update throw on a taken name.
        if(!oldName.equals(newName))
        if(!roomExists(newName))
        {
	        ContentValues values = new ContentValues();
	        values.put(COLUMN_ROOMNAME, newName);
	    
	        // updating row
	         success = db.update(TABLE_ROOMS, values, COLUMN_ROOMNAME + " = ?", new String[] { oldName } );
	         db.close();
        }
        return success;
    }
    
    /**
     * Removes a room and everything placed in it: its item rows first, matched by itemRoom, then
     * the room row by _id. Removing the items keeps them out of the totals and the
     * rooms-with-items count in getOverallInfo, which read items without checking that their room
     * still exists.
     */
    public void deleteRoom(int room)
    {
        SQLiteDatabase db = getWritableDatabase();
        // The room id is an int concatenated into the WHERE text, so the clause is always a plain
        // numeric comparison.
        db.delete(TABLE_ITEMS, COLUMN_ITEMROOM + "=" + room, null);
        db.delete(TABLE_ROOMS, COLUMN_ROOMID + " = ?", new String[] { String.valueOf(room) });
        db.close();
    }
    
    /**
     * Returns the rooms that have no item rows at all, built with the same RoomInfo mapping as
     * getAllRooms.
     */
    public ArrayList<RoomInfo> getEmptyRooms()
    {
        ArrayList<RoomInfo> roomList = new ArrayList<RoomInfo>();
        SQLiteDatabase db = getWritableDatabase();
        
        // Only the rooms columns are read: the items table has an _id too, and for the rooms kept
        // by the IS NULL test every items column is NULL.
        String countQuery = "SELECT r.* FROM "+ TABLE_ROOMS +" r "+" LEFT JOIN "+TABLE_ITEMS + " ri ON ri."+COLUMN_ITEMROOM+"=r."+ COLUMN_ROOMID+" WHERE ri."+COLUMN_ITEMROOM+" IS NULL";
        // Only the presence of an item row matters here, so a room whose single row has a count of
        // 0 is not returned as empty.
        Cursor cursor = db.rawQuery(countQuery, null);
        
        if (cursor.moveToFirst()) 
        {
            do
            {
                int roomID = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ROOMID);
                String roomName = DatabaseUtils.getStringFromCursor(cursor, COLUMN_ROOMNAME);
                int roomCat = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ROOMCAT);
                RoomInfo newroom = new RoomInfo(roomID, roomName, roomCat);
                String roomImage = DatabaseUtils.getStringFromCursor(cursor, COLUMN_ROOMIMG);
                newroom.setRoomImage(roomImage);
                roomList.add(newroom);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        return roomList;
    }
    //
    //**********************
    
    //**********************
    //items table methods
    public void addItem(int itemID, int pos, int itemRoom, String itemName, String itemType, String itemTypeRoom, int itemCount, int itemWeight, int itemVolume) 
    { 
        // Inserts one item row. With no primary key or unique constraint, calling this twice for
        // the same item and room gives two rows; itemExists lets a caller check first. itemID is the
        // value the id-based queries compare with furId, and itemName is what getItemsFromRoom
        // compares with furName.
        SQLiteDatabase db = getWritableDatabase();
        
        ContentValues values = new ContentValues();
        // The caller chooses both _id and pos; nothing here computes the next free position, so
        // pos has to fit the room's existing positions for the ordering in getItemsFromRoom and
        // the shifting in deleteItem and changeItemPos.
        values.put(COLUMN_ITEMID, itemID);
        values.put(COLUMN_ITEMPOS, pos);
        values.put(COLUMN_ITEMROOM, itemRoom);
        values.put(COLUMN_ITEMNAME, itemName);
        values.put(COLUMN_ITEMTYPE, itemType);
        values.put(COLUMN_ITEMTYPEROOM, itemTypeRoom);
        values.put(COLUMN_ITEMCOUNT, itemCount);
        values.put(COLUMN_ITEMWEIGHT, itemWeight);
        values.put(COLUMN_ITEMVOLUME, itemVolume);

        // insert row 
        db.insert(TABLE_ITEMS, null, values); 
        db.close();
    }
    
    /**
     * True when at least one row has this _id in this room. Both values are bound as text and
     * compared numerically through the integer affinity of the columns.
     */
    public boolean itemExists(int itemID, int roomID)
    {
        boolean itemExists;
        
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(TABLE_ITEMS, new String[] { COLUMN_ITEMID }, COLUMN_ITEMID
                + " = ? AND " + COLUMN_ITEMROOM + " = ?", new String[] { String.valueOf(itemID),
                String.valueOf(roomID) }, null, null, null);

        itemExists = cursor.moveToFirst();
        cursor.close();
        db.close();
        
        return itemExists;
    }
    
    /**
     * Returns the count from the first matching row, or 0 when there is none. With two rows for
     * the same id and room, the query does not fix which one comes first.
     */
    public int getItemCount(int itemID, int roomID)
    {
        int itemCount = 0;
        
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(TABLE_ITEMS, new String[] { COLUMN_ITEMCOUNT }, COLUMN_ITEMID
                + " = ? AND " + COLUMN_ITEMROOM + " = ?", new String[] { String.valueOf(itemID),
                String.valueOf(roomID) }, null, null, null);

        if (cursor.moveToFirst())
        {
            itemCount = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ITEMCOUNT);
        }
        cursor.close();

        return itemCount;
    }
    
    /**
     * Returns the item's stored position in the room, or -1 when no row matches, so callers can
     * tell a missing item from position 0.
     */
    public int getItemPos(int itemID, int roomID)
    {
        int itemPos = -1;
        
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(TABLE_ITEMS, new String[] { COLUMN_ITEMPOS }, COLUMN_ITEMID
                + " = ? AND " + COLUMN_ITEMROOM + " = ?", new String[] { String.valueOf(itemID),
               String.valueOf(roomID) }, null, null, null);

        if (cursor.moveToFirst()) 
        {
            itemPos = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ITEMPOS);
        }
        cursor.close();
        db.close();

        return itemPos;
    }
    
    /**
     * Reads the current count and writes count plus diff to every row with this id and room; a
     * count of 3 and a diff of -1 leaves 2. Unlike deleteItem, a result of 0 or less keeps the
     * row.
     */
    public void updateItemCount(int itemID, int roomID, int diff) 
    { 
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // getItemCount runs before the update, so the new value starts from the stored count. Two
        // rows for the same id and room would both receive the first row's count plus diff.
        int count = getItemCount(itemID, roomID);
        values.put(COLUMN_ITEMCOUNT, count + diff);
         
        // updating row
        db.update(TABLE_ITEMS, values, COLUMN_ITEMID + " = ? AND " + COLUMN_ITEMROOM + " = ?",new String[] { String.valueOf(itemID), String.valueOf(roomID) } );
        db.close();
    }
    
   
    /**
     * Lists a room's items with their catalogue details, ordered by position. Each item row is
     * paired with catalogue rows through itemName = furName, so an item whose name matches no
     * catalogue entry is left out, and one that matches two entries appears twice.
     */
    public List<ItemInfo> getItemsFromRoom(int roomID)
    {
        List<ItemInfo> itemsList = new ArrayList<ItemInfo>();
        SQLiteDatabase db = getWritableDatabase();
 
        // SELECT * over both tables can be read by column name because no column name occurs in
        // both: items use _id and item names, the catalogue uses furId and fur names. That is also
        // why itemName and furName need no table prefix. The room id is bound as a parameter.
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_ITEMS + ", " + TABLE_FURNITURE +" WHERE " + COLUMN_ITEMROOM + "= ? AND " + COLUMN_ITEMNAME + "=" + COLUMN_FURNITURE_NAME + " ORDER by " + COLUMN_ITEMPOS + " ASC",
               new String[]{String.valueOf(roomID)});
        // looping through all rows and adding to list 
        if (cursor.moveToFirst()) 
        {
            do 
            {
                // The id given to ItemInfo is the catalogue's furId, not the item row's own _id
                // column.
                int furID = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_ID);
                String furName = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_NAME);
                int furWeight = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_WEIGHT);
                int furVolume = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_VOLUME);
                String furType = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_TYPE);
                String furRoom = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_ROOM);
                // Blankets are read through the string helper, although the column holds integers.
                String furBlankets = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_BLANKETS);
                String furCovers = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_COVERS);
                String furPaper = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_PAPER);
                String furSpecial = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_SPECIAL);
                String furIcon = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_ICONFILENAME);
                
                // Room, position and count come from the item row, so the same catalogue entry in
                // two rooms gives two ItemInfo objects that differ only in these three values.
                int itemRoom = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ITEMROOM);
                int pos = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ITEMPOS);
                int count = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ITEMCOUNT);
                
                //add item to items
                ItemInfo newitem = new ItemInfo(furID, furName, furWeight, furVolume, furType, furRoom, furBlankets, furCovers, furPaper, furSpecial, furIcon, itemRoom, pos, count);
                itemsList.add(newitem);
            } 
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        
        return itemsList;
    }
    
    /**
     * Removes one piece of an item from a room: the count drops by one, and when it reaches 0 the
     * row is deleted and every later position in the room moves up one. pos must be the deleted
     * item's own position, since it is not looked up here.
     */
    public void deleteItem(int itemID, int roomID, int pos){
    	SQLiteDatabase db = getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// The decremented count is written first so the delete below can find the row by its new
    	// value.
    	int count = getItemCount(itemID, roomID);
    	values.put(COLUMN_ITEMCOUNT, count -1);
    	db.update(TABLE_ITEMS, values, COLUMN_ITEMID + " = ? AND " + COLUMN_ITEMROOM + " = ?",new String[] { String.valueOf(itemID), String.valueOf(roomID) });
    	// The delete matches only when the decremented count is below 1, so deleted is 0 for an
    	// item that still has pieces, and positions stay as they are. For example, a count of 2
    	// becomes 1 and nothing else changes. A count of 1 becomes 0 and the row is removed, and
    	// with pos 2 the items at 3 and 4 move to 2 and 3.
    	int deleted = db.delete(TABLE_ITEMS, COLUMN_ITEMID + " = ? AND " + COLUMN_ITEMROOM + " = ? AND " + COLUMN_ITEMCOUNT + "<1", new String[] { String.valueOf(itemID), String.valueOf(roomID) });
    	if(deleted>0){
    		//шаг 1. удалаем элемент с позицией pos  
    		//шаг 2. сдвигаем  вниз позицию ВСЕХ элементов стоящих ниже pos.
	    	db.execSQL("UPDATE " + TABLE_ITEMS +" SET " + COLUMN_ITEMPOS + "=" + COLUMN_ITEMPOS + "-1 WHERE " + COLUMN_ITEMPOS + ">? AND "+ COLUMN_ITEMROOM +" =?", new String[]{String.valueOf(pos), String.valueOf(roomID)});  
	    	
    	}

    	
    	db.close();
    }
    
    
    /**
     * Moves the item at oldPos to newPos within one room and shifts the items in between, so
     * positions stay one per item if they were before. With A0 B1 C2 D3, moving 1 to 3 shifts C
     * and D to 1 and 2, then B goes to 3, giving A0 C1 D2 B3. Moving 3 to 1 instead shifts B and C
     * to 2 and 3 and puts D at 1.
     */
    public void changeItemPos(int oldPos, int newPos, int room){
    	SQLiteDatabase db = getWritableDatabase();
    	int itemId = -1;
    	// The moving item's id is read before any shifting, because the shift puts another item
    	// onto oldPos; looking it up afterwards would find that neighbour.
    	Cursor cursor = db.query(TABLE_ITEMS, new String[] { COLUMN_ITEMID }, COLUMN_ITEMPOS + "=? AND " + COLUMN_ITEMROOM + "=?", new String[] { String.valueOf(oldPos), String.valueOf(room) }, null, null, null);
    	// When no row sits at oldPos, itemId stays -1, the shifts still run, and the final update
    	// only matches rows whose _id is -1.
    	if (cursor.moveToFirst()) {
                itemId = DatabaseUtils.getIntFromCursor(cursor, COLUMN_ITEMID);
        }
    	// Moving to a higher position: rows after oldPos, up to and including newPos, each step
    	// back by one to fill the place left behind.
    	if(oldPos<newPos){
    		//сдвигаем вверх элементы от oldpos до newpos
    		db.execSQL("UPDATE " + TABLE_ITEMS +" SET " + COLUMN_ITEMPOS + "=" + COLUMN_ITEMPOS + "-1 WHERE " +
    				COLUMN_ITEMPOS + ">? AND " + COLUMN_ITEMPOS + "<=? AND " + COLUMN_ITEMROOM +"=?",
    				 new String[]{String.valueOf(oldPos), String.valueOf(newPos), String.valueOf(room)});
    	}
    	else if(oldPos>newPos){
    		//сдвигаем вниз элементы от oldpos-1 до newpos
    		db.execSQL("UPDATE " + TABLE_ITEMS +" SET " + COLUMN_ITEMPOS + "=" + COLUMN_ITEMPOS + "+1 WHERE " +
    				COLUMN_ITEMPOS + "<? AND " + COLUMN_ITEMPOS + ">=? AND " + COLUMN_ITEMROOM +"=?", new String[]{String.valueOf(oldPos), String.valueOf(newPos), String.valueOf(room)});
    	}
    	// The final update picks the moving item by _id and room, not by position, so it reaches
    	// the row even though its old position is now taken. If the same _id occurs twice in the
    	// room, both rows get newPos. With oldPos equal to newPos, neither shift runs and this
    	// only rewrites the same value.
    	db.execSQL("UPDATE " + TABLE_ITEMS +" SET " + COLUMN_ITEMPOS + "=?  WHERE " + COLUMN_ITEMID + 
    			"=? AND " + COLUMN_ITEMROOM + "=?", new String[]{String.valueOf(newPos), String.valueOf(itemId), String.valueOf(room)});
    	
    	db.close();
    }
    
    /**
     * Gathers a summary of the whole inventory into one OverallInventoryInfo: weight, volume and
     * piece totals, box totals overall and per box name, the number of rooms holding items, and
     * the blanket total.
     */
    public OverallInventoryInfo getOverallInfo() 
    {
        SQLiteDatabase db = getWritableDatabase(); 
        OverallInventoryInfo info = new OverallInventoryInfo();
        
         
        // One aggregate row: each item row joined by _id = furId adds furWeight times itemCount,
        // furVolume times itemCount, and itemCount. For example, 2 Mirrors (35, 5) and 3 Box,
        // Small (20, 1) give weight 130, volume 13 and 5 pieces. Item rows whose _id matches no
        // furId add nothing.
        String countQuery = "SELECT SUM("+TABLE_FURNITURE+"."+COLUMN_FURNITURE_WEIGHT+" * "+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+"),SUM("+TABLE_FURNITURE+"."+COLUMN_FURNITURE_VOLUME+" * "+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+"),SUM("+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+") FROM "+TABLE_ITEMS+","+TABLE_FURNITURE+" WHERE "+TABLE_ITEMS+"."+COLUMN_ITEMID+"="+TABLE_FURNITURE+"."+COLUMN_FURNITURE_ID;
        Cursor cursor = db.rawQuery(countQuery, null); 
        
        // An aggregate query with no GROUP BY returns exactly one row, so the loop body runs once.
        if (cursor.moveToFirst()) 
        {
            do
            {
                // Each total is stored twice, as text and as an int, both taken from the same
                // column of the one row.
                info.setTotalWeightString(String.valueOf(cursor.getInt(0)));
                info.setTotalVolumeString(String.valueOf(cursor.getInt(1)));
                info.setTotalWeight(cursor.getInt(0));
                info.setTotalVolume(cursor.getInt(1));
                info.setTotalItemsCount(String.valueOf(cursor.getInt(2)));
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        
        int boxes = 0;
        
        // LIKE in SQLite ignores ASCII case, so "box," anywhere in an item name matches, for
        // example Box, Small, but not Tackle Box or Sand Box. Grouping by name gives one summed
        // count per distinct name, and the per-name totals add up to the overall box total.
        countQuery = "SELECT " + COLUMN_ITEMNAME + ", SUM("+ COLUMN_ITEMCOUNT + ") FROM " + TABLE_ITEMS + " WHERE " + COLUMN_ITEMNAME + " like '%box,%'" + " GROUP BY " + COLUMN_ITEMNAME;
        cursor =  db.rawQuery(countQuery, null);
        if (cursor.moveToFirst()) 
        {
            do
            {
                boxes += cursor.getInt(1);
                // The map entry is keyed by item name and gets the summed count as text through
                // getString, so Box, Small held in two rooms produces one entry with the combined
                // count.
                info.getBoxesTypes().put(cursor.getString(0), cursor.getString(1));
            }
            while(cursor.moveToNext()); 
            
        }
        // The box total is stored as text and as an int, both from the sum built in the loop; with
        // no box rows it stays 0.
        info.setTotalBoxesCountString(String.valueOf(boxes));
        info.setTotalBoxesCount(boxes);
        cursor.close();
        
        // Grouping by itemRoom leaves one row per distinct room id among the item rows, so the
        // cursor's row count is the number of rooms holding at least one item row.
        countQuery = "SELECT "+COLUMN_ITEMROOM+" FROM "+TABLE_ITEMS+" GROUP BY " + COLUMN_ITEMROOM;
        cursor = db.rawQuery(countQuery, null);
        // When the items table is empty, moveToFirst fails and setTotalRoomsWithItems is never
        // called, so the info object keeps whatever it held before.
        if(cursor.moveToFirst())
            info.setTotalRoomsWithItems(String.valueOf(cursor.getCount()));
        cursor.close();
        
        // The blanket total comes from getBlanketsCount, which runs its own query after every
        // cursor here has been closed.
        info.setTotalBlankets(getBlanketsCount());
        db.close();
        return info;
    }
    
    /**
     * Sums the blankets needed across all items: for each item row joined by _id = furId,
     * furBlankets times itemCount. For example, 1 Bed, King with 3 blankets and 4 Dining Chairs
     * with 1 each give 3 + 4 = 7. The result is returned as text.
     */
    public String getBlanketsCount() 
    { 
        SQLiteDatabase db = getWritableDatabase(); 

        int blankets = 0;
        
        // The column names need no table prefix because each one exists in only one of the two
        // joined tables.
        String countQuery = "SELECT " + COLUMN_FURNITURE_BLANKETS + "*" + COLUMN_ITEMCOUNT +
        		" FROM " + TABLE_ITEMS + "," + TABLE_FURNITURE +
        		" WHERE " + COLUMN_ITEMID + "=" + COLUMN_FURNITURE_ID + " AND " + COLUMN_FURNITURE_BLANKETS + "!=''";
        Cursor cursor = db.rawQuery(countQuery, null);
        
        if (cursor.moveToFirst()) 
        {
            do
            {
                // The products are added in Java, not with SUM, so an empty join leaves blankets
                // at 0 and the method returns "0".
                blankets += cursor.getInt(0);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        
        return String.valueOf(blankets);
    }
    
    /**
     * Total boxes across all rooms: the itemCount of every item whose name contains "box,", under
     * the same LIKE test getOverallInfo uses, added row by row.
     */
    public int getBoxesCount() 
    { 
        SQLiteDatabase db = getWritableDatabase(); 
        int boxes = 0;
        
        String countQuery = "SELECT " + COLUMN_ITEMCOUNT + " FROM " + TABLE_ITEMS + " WHERE " + COLUMN_ITEMNAME + " like '%box,%'";
        
        Cursor cursor = db.rawQuery(countQuery, null);
        
        if (cursor.moveToFirst()) 
        {
            do
            {
                // Reading by column name works because the query selects itemCount under its own
                // name. Unlike the totals in getOverallInfo, this count needs no catalogue join,
                // so it includes box items whose _id matches no furId.
                boxes += DatabaseUtils.getIntFromCursor(cursor, COLUMN_ITEMCOUNT);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();

        return boxes;
    }
    
    /**
     * Same box total, limited to one room. roomID is an int concatenated into the SQL text, so the
     * clause is always a numeric comparison. A room with no box rows gives 0.
     */
    public int getBoxesCountFromRoom(int roomID) 
    { 
        SQLiteDatabase db = getWritableDatabase(); 
        int boxes = 0;
        
        String countQuery = "SELECT " + COLUMN_ITEMCOUNT + " FROM " + TABLE_ITEMS + " WHERE " + COLUMN_ITEMNAME + " like '%box,%' AND "+COLUMN_ITEMROOM+"="+roomID;
        Cursor cursor = db.rawQuery(countQuery, null);
        
        if (cursor.moveToFirst()) 
        {
            do
            {
                boxes += cursor.getInt(0);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        
        return boxes;
    }
    
    /**
     * Sums itemCount over item rows that join a catalogue row by _id = furId, the same piece total
     * getOverallInfo reports. Items whose _id matches no catalogue row are not counted.
     */
    public int getTotalItemsCount() 
    { 
        SQLiteDatabase db = getWritableDatabase(); 
        int total = 0;
         
        String countQuery = "SELECT SUM("+TABLE_ITEMS+"."+COLUMN_ITEMCOUNT+") FROM "+TABLE_ITEMS+","+TABLE_FURNITURE+" WHERE "+TABLE_ITEMS+"."+COLUMN_ITEMID+"="+TABLE_FURNITURE+"."+COLUMN_FURNITURE_ID;
        Cursor cursor = db.rawQuery(countQuery, null); 
        
        if (cursor.moveToFirst()) 
        {
            do
            {
                total =  cursor.getInt(0);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        return total;
    }
    //
    //*********************
    
    public List<FurnitureInfo> getAllFurniture() 
    {
        // Returns every catalogue row as a FurnitureInfo. No ORDER BY is given, so the order is
        // whatever SQLite returns.
        List<FurnitureInfo> furnitureList = new ArrayList<FurnitureInfo>(); 
     
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_FURNITURE +";", null);
     
        // looping through all rows and adding to list 
        if (cursor.moveToFirst())
        {
            do 
            {
                int furID = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_ID);
                String furName = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_NAME);
                int furWeight = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_WEIGHT);
                int furVolume = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_VOLUME);
                String furType = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_TYPE);
                String furRoom = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_ROOM);
                String furBlankets = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_BLANKETS);
                String furCovers = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_COVERS);
                String furPaper = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_PAPER);
                String furSpecial = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_SPECIAL);
                String furIconFileName = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_ICONFILENAME);
                // The FurnitureInfo argument order matches the one getItemsFromRoom uses before
                // its three item fields, so the two info types share the same catalogue fields.
                FurnitureInfo furnitureInfo = new FurnitureInfo(furID, furName, furWeight, furVolume, furType, furRoom, furBlankets, furCovers, furPaper, furSpecial, furIconFileName);
                furnitureList.add(furnitureInfo);
            } 
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return furnitureList;
    }
    
    /**
     * Returns each catalogue type once, since GROUP BY collapses rows that share a furType.
     */
    public List<String> getAllFurnitureTypes() 
    { 
        List<String> typeList = new ArrayList<String>();
        SQLiteDatabase db = getWritableDatabase();

        String countQuery = "SELECT " + COLUMN_FURNITURE_TYPE + " FROM " + TABLE_FURNITURE +" GROUP BY " + COLUMN_FURNITURE_TYPE + ";";
        Cursor cursor = db.rawQuery(countQuery, null); 
        
        if (cursor.moveToFirst()) 
        {
            do
            {
                typeList.add(cursor.getString(0));
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        return typeList;
    }
    
    /**
     * Returns each distinct pair of type and room. Types whose rows all use room "" give one pair
     * each, while Home Storage Units gives one pair for each room value set in the catalogue:
     * Bedroom, Kitchen and Dining, and Living Room.
     */
    public List<StringPair> getAllFurnitureTypesRooms() 
    { 
        List<StringPair> typeList = new ArrayList<StringPair>();
        SQLiteDatabase db = getWritableDatabase();

        String countQuery = "SELECT " + COLUMN_FURNITURE_TYPE + ", " + COLUMN_FURNITURE_ROOM + " FROM " + TABLE_FURNITURE +" GROUP BY " + COLUMN_FURNITURE_TYPE + "," + COLUMN_FURNITURE_ROOM + ";";
        Cursor cursor = db.rawQuery(countQuery, null);
        
        if (cursor.moveToFirst()) 
        {
            do
            {
                StringPair typeRoom = new StringPair(DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_TYPE), DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_ROOM));
                typeList.add(typeRoom);
            }
            while(cursor.moveToNext()); 
        }
        cursor.close();
        db.close();
        return typeList;
    }

    /**
     * Returns the catalogue types offered for a room category, as pairs of type and room filter.
     * Only categories 1 to 6 have a list. The type text must equal a furType value in the catalogue exactly.
     */
    public List<StringPair> getFurnitureTypesByRoom(int roomCat)
    {
        List<StringPair> furtypes = new ArrayList<StringPair>();
        switch (roomCat)
        {
            // Bedrooms list no appliances and no outdoor items. Storage units are narrowed to the
            // rows whose room is Bedroom.
            case Constants.CATEGORY_BEDROOMS:
                furtypes.add(new StringPair("Accessories", ""));
                furtypes.add(new StringPair("Beds", ""));
                furtypes.add(new StringPair("Boxes", ""));
                furtypes.add(new StringPair("Chairs", ""));
                furtypes.add(new StringPair("Electronics", ""));
                // The room half of each pair is what getFurnitureByType compares with furRoom.
                // Home Storage Units rows carry a room, so Bedroom narrows them to the bedroom
                // pieces, while the empty string matches the other types because their rows were
                // inserted with room "".
                furtypes.add(new StringPair("Home Storage Units", "Bedroom"));
                furtypes.add(new StringPair("Miscellaneous", ""));
                furtypes.add(new StringPair("Soft Furniture & Carpets", ""));
                furtypes.add(new StringPair("Sports", ""));
                furtypes.add(new StringPair("Tables", ""));
                break;

            // Kitchen and dining takes appliances but no beds, sports or outdoor items, and its
            // storage units are the Kitchen and Dining rows.
            case Constants.CATEGORY_KITCHEN_DINING:
                furtypes.add(new StringPair("Accessories", ""));
                furtypes.add(new StringPair("Appliances", ""));
                furtypes.add(new StringPair("Boxes", ""));
                furtypes.add(new StringPair("Chairs", ""));
                furtypes.add(new StringPair("Electronics", ""));
                furtypes.add(new StringPair("Home Storage Units", "Kitchen and Dining"));
                furtypes.add(new StringPair("Miscellaneous", ""));
                furtypes.add(new StringPair("Soft Furniture & Carpets", ""));
                furtypes.add(new StringPair("Tables", ""));
                break;
            
            // The living category has no appliances, beds or outdoor items, and takes the Living
            // Room storage units.
            case Constants.CATEGORY_LIVING:
                furtypes.add(new StringPair("Accessories", ""));
                furtypes.add(new StringPair("Boxes", ""));
                furtypes.add(new StringPair("Chairs", ""));
                furtypes.add(new StringPair("Electronics", ""));
                furtypes.add(new StringPair("Home Storage Units", "Living Room"));
                furtypes.add(new StringPair("Miscellaneous", ""));
                furtypes.add(new StringPair("Soft Furniture & Carpets", ""));
                furtypes.add(new StringPair("Sports", ""));
                furtypes.add(new StringPair("Tables", ""));
                break;
            
            // Bathrooms get the shortest list, five types with no furniture such as chairs, beds,
            // tables, storage units or soft furniture.
            case Constants.CATEGORY_BATHROOMS:
                furtypes.add(new StringPair("Accessories", ""));
                furtypes.add(new StringPair("Appliances", ""));
                furtypes.add(new StringPair("Boxes", ""));
                furtypes.add(new StringPair("Electronics", ""));
                furtypes.add(new StringPair("Miscellaneous", ""));
                break;
            
            // Besides CATEGORY_OTHERS, this is the only list that offers Outdoor, and it leaves
            // out Electronics.
            case Constants.CATEGORY_GARDEN_GARAGE:
                furtypes.add(new StringPair("Accessories", ""));
                furtypes.add(new StringPair("Appliances", ""));
                furtypes.add(new StringPair("Beds", ""));
                furtypes.add(new StringPair("Boxes", ""));
                furtypes.add(new StringPair("Chairs", ""));
                // Categories 5 and 6 reuse the Living Room set of storage units, as category 3 does.
                furtypes.add(new StringPair("Home Storage Units", "Living Room"));
                furtypes.add(new StringPair("Miscellaneous", ""));
                furtypes.add(new StringPair("Outdoor", ""));
                furtypes.add(new StringPair("Soft Furniture & Carpets", ""));
                furtypes.add(new StringPair("Sports", ""));
                furtypes.add(new StringPair("Tables", ""));
                break;
            
            // This list names every type the catalogue inserts, with storage units taken from the
            // Living Room set.
            case Constants.CATEGORY_OTHERS:
                furtypes.add(new StringPair("Accessories", ""));
                furtypes.add(new StringPair("Appliances", ""));
                furtypes.add(new StringPair("Beds", ""));
                furtypes.add(new StringPair("Boxes", ""));
                furtypes.add(new StringPair("Chairs", ""));
                furtypes.add(new StringPair("Electronics", ""));
                furtypes.add(new StringPair("Home Storage Units", "Living Room"));
                furtypes.add(new StringPair("Miscellaneous", ""));
                furtypes.add(new StringPair("Outdoor", ""));
                furtypes.add(new StringPair("Soft Furniture & Carpets", ""));
                furtypes.add(new StringPair("Sports", ""));
                furtypes.add(new StringPair("Tables", ""));
                break;
            
            // Any other category falls through to an empty list, not null.
            default:
                break;
        }
        
        return furtypes;
    }
    
    /**
     * Lists the catalogue rows of one type. A null room skips the room filter, while any other
     * value, the empty string included, must equal furRoom exactly. For example, ("Boxes", "")
     * returns all seven box rows because they were inserted with room "", but ("Boxes", "Bedroom")
     * returns none.
     */
    public ArrayList<FurnitureInfo> getFurnitureByType(String type, String room)
    {
        ArrayList<FurnitureInfo> furnitureList = new ArrayList<FurnitureInfo>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor;
        if(room==null)
            cursor = db.query(TABLE_FURNITURE, null, COLUMN_FURNITURE_TYPE + "=?",
                    new String[] { String.valueOf(type) }, null, null, null);
        else
            cursor = db.query(TABLE_FURNITURE, null, COLUMN_FURNITURE_TYPE + "=? AND " + COLUMN_FURNITURE_ROOM +"=?",
                    new String[] { String.valueOf(type), String.valueOf(room) }, null, null, null);

        // An unknown type or room gives an empty list, since the do-while only runs after
        // moveToFirst succeeds.
        if (cursor.moveToFirst()) {
            do {
                
                int furID = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_ID);
                String furName = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_NAME);
                int furWeight = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_WEIGHT);
                int furVolume = DatabaseUtils.getIntFromCursor(cursor, COLUMN_FURNITURE_VOLUME);
                String furType = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_TYPE);
                String furRoom = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_ROOM);
                String furBlankets = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_BLANKETS);
                String furCovers = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_COVERS);
                String furPaper = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_PAPER);
                String furSpecial = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_SPECIAL);
                String furIcon = DatabaseUtils.getStringFromCursor(cursor, COLUMN_FURNITURE_ICONFILENAME);
                
                FurnitureInfo furnitureInfo = new FurnitureInfo(furID, furName, furWeight, furVolume, furType, furRoom, furBlankets, furCovers, furPaper, furSpecial, furIcon);
                //add info to items
                furnitureList.add(furnitureInfo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return furnitureList;
    }
    
    /**
     * Builds the ContentValues for one catalogue insert. It touches no database and leaves furId
     * out, so SQLite assigns the id from insert order.
     */
    public ContentValues createFurnitureRow(String name, int weight, int volume, String type, String room, int blankets, String covers, String paper, String special, String iconName)
	{
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_FURNITURE_NAME, name);
		cv.put(COLUMN_FURNITURE_WEIGHT, weight);
		cv.put(COLUMN_FURNITURE_VOLUME, volume);
		cv.put(COLUMN_FURNITURE_TYPE, type);
		cv.put(COLUMN_FURNITURE_ROOM, room);
		// blankets goes in as an Integer, matching the integer column that getBlanketsCount
		// multiplies by itemCount.
		cv.put(COLUMN_FURNITURE_BLANKETS, blankets);
		cv.put(COLUMN_FURNITURE_COVERS, covers);
		cv.put(COLUMN_FURNITURE_PAPER, paper);
		cv.put(COLUMN_FURNITURE_SPECIAL, special);
		cv.put(COLUMN_FURNITURE_ICONFILENAME, iconName);

		return cv;
	}
    
    /**
     * Fills a new furniture table with the whole catalogue inside one transaction. Each attribute
     * lives in a local variable that keeps its value until reassigned, so a row takes type, room,
     * blankets, covers, paper and special from the nearest assignment above it. Before adding or
     * moving a row, check which values are in force at that point.
     */
    public void populateDatabase(SQLiteDatabase db)
    {
        // These are only starting values; each type block below reassigns all six attributes and
        // the icon before its first insert.
        String type = "";
        String room = "";
        int blankets = 0;
        String covers = "";
        String paper = "";
        String special = "";
        String icon = "";
        
        // beginTransaction makes the inserts commit together. db.insert returns -1 on a failed row
        // instead of throwing, so one bad row does not stop the rest.
        db.beginTransaction();
		try
		{
            // Accessories start with 1 blanket for the pieces from Mirror through TV Stand.
            type = "Accessories";
            room = "";
            blankets = 1;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_acc_mirror";
            // Names are stored exactly as written here; an item row must repeat a name exactly for
            // getItemsFromRoom's name join to find it.
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Mirror", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_tea_cart";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tea Cart", 70, 10, type, room, blankets, covers, paper, special, icon));

            icon = "fur_acc_serving_cart";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Serving Cart", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_fireplace_equipment";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Fireplace Equipment", 35, 5, type, room, blankets, covers, paper, special, icon));

            icon = "fur_acc_magazine_rack";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Magazine Rack", 14, 2, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_tv_stand";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV Stand", 21, 3, type, room, blankets, covers, paper, special, icon));
            
            // From the pictures on, blankets is 0 until it is set back to 1 for Fern/Plants
            // Stands.
            blankets = 0;
            icon = "fur_acc_picture_2x2";
            // The doubled apostrophes are literal characters in the Java string. insert binds the
            // value as a parameter, so the stored name keeps both of them.
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picture 2''x2''", 10, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_picture_3x3";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picture 3''x3''", 15, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_picture_4x4";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picture 4''x4''", 20, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_clothes_basket";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Clothes Basket", 35, 5, type, room, blankets, covers, paper, special, icon));

            icon = "fur_acc_clothes_hamper";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Clothes Hamper", 35, 5, type, room, blankets, covers, paper, special, icon));

            //fern\plants stands
            blankets = 1;
            // Fern/Plants Stands is the only row in this stretch with 1 blanket; blankets drops
            // back to 0 right after it.
            icon = "fur_acc_fern_plants_stands";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Fern/Plants Stands", 14, 2, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_acc_power_tool_hand";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Power Tool Hand", 21, 3, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_power_tool_stand";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Power Tool Stand", 105, 15, type, room, blankets, covers, paper, special, icon));

            icon = "fur_acc_suitcase";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Suitcase", 35, 5, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_acc_tackle_box";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tackle Box", 7, 1, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_wastepaper_basket";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wastepaper Basket", 14, 2, type, room, blankets, covers, paper, special, icon));

            // special is set for the two wheel chair rows and cleared again before Ironing Board,
            // so only those two Accessories carry the Light and Bulky label.
            special = "Special (Light and Bulky)";
            icon = "fur_acc_wheel_chair";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wheel chair", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_wheel_chair_scooter";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wheel chair scooter", 315, 45, type, room, blankets, covers, paper, special, icon));
            
            special = "";
            icon = "fur_acc_ironing_board";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ironing Board", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_bathinette";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bathinette", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_ladder_6";
            // The ladder names contain a comma but not the text "box", so the box LIKE test does
            // not match them.
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ladder, 6'' 8'' Step", 17, 3, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_acc_ladder_extension";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ladder, Extension", 56, 8, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_acc_umbrella";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Umbrella", 35, 5, type, room, blankets, covers, paper, special, icon));            
            
            //*****************
            type = "Appliances";
            // Appliances reset every attribute. Only the refrigerators and freezers below get
            // blankets.
            room = "";
            blankets = 0;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_app_microwave_oven";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Microwave Oven", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_app_refrigerator";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Refrigerator", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_app_dehumidifier";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dehumidifier", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_diswasher";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Diswasher", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_dryer";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dryer", 175, 25, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_fan";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Fan", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            // The three freezer rows share 1 blanket, set before the first of them and reset to 0
            // for Gas/Electric Heater.
            icon = "fur_app_freezer_10";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Freezer 10 or less", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_freezer_1115";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Freezer 11 or 15", 315, 45, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_freezer_16";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Freezer 16 or Over", 420, 60, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_app_gas_el_heater";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Gas/Electric Heater", 35, 5, type, room, blankets, covers, paper, special, icon));

            icon = "fur_app_range_20";
            // The escaped double quote in these names is a single inch-mark character in the
            // stored text.
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Range, 20\" Wide", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_range_30";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Range, 30\" Wide", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_range_36";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Range, 36\" Wide", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            // Both CuCp refrigerators take 2 blankets, and blankets drops back to 0 at Trash
            // Compactor.
            blankets = 2;
            icon = "fur_app_refrigerator_6";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Refrigerator(CuCp) 6cu. ft. or less", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_refrigerator_710";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Refrigerator(CuCp) 7 to 10 cu.ft.", 315, 45, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_app_trash_compactor";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Trash Compactor", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_vacuum_cleaner";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Vacuum Cleaner", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_washing_machine";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Washing Machine", 175, 25, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_app_stackable_washer_dryer";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stackable Washer/Dryer", 420, 60, type, room, blankets, covers, paper, special, icon));
            
            //*****************
            type = "Beds";
            // Beds begin at 3 blankets for Bunk, King and Queen, then 2 from Rollaway through
            // Standard Double.
            room = "";
            blankets = 3;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_bed_bunk_set_of_2";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Bunk (Set of 2)", 490, 70, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_bed_king";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, King", 490, 70, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_bed_queen";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Queen", 455, 65, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_bed_rollaway";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Rollaway", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_bed_single_hollywood";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Single/Hollywood", 280, 40, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_bed_standard_double";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Standard Double", 420, 60, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            // Bed, Waterbed Base alone drops to 0 blankets; Bed, Full Size sets 2 again.
            icon = "fur_bed_waterbed_base";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Waterbed Base", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_bed_full_size";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Full Size", 420, 60, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            // The four mattress rows are the only catalogue rows with a covers value. blankets
            // stays 0 for all four, and covers is cleared again before Day Bed.
            covers = "matress cover";
            icon = "fur_bed_king_mattress";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("King Mattress", 250, 70, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_bed_queen_mattress";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Queen Mattress", 200, 65, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_bed_single_mattress";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Single Mattress", 100, 40, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_bed_full_mattress";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Full Mattress", 150, 50, type, room, blankets, covers, paper, special, icon));
            
            covers = "";
            blankets = 2;
            icon = "fur_bed_day";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Day Bed", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_bed_folding_cot";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Folding Cot", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            // Bed, Youth closes the group with 1 blanket; the Boxes block resets it to 0.
            icon = "fur_bed_youth";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Youth", 210, 30, type, room, blankets, covers, paper, special, icon));  

            //***************
            type = "Boxes";
            // Boxes have no room value, so getFurnitureByType("Boxes", "") finds all of them.
            room = "";
            blankets = 0;
            covers = "";
            paper = "";
            special = "";
            // Every box name here starts with "Box, ", so each one matches the '%box,%' test used
            // by getOverallInfo, getBoxesCount and getBoxesCountFromRoom.
            icon = "fur_box_book";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Book", 30, 1, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_box_small";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Small", 20, 1, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_box_medium";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Medium", 25, 3, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_box_large";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Large", 31, 4, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_box_xlarge";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Extra Large", 35, 6, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_box_wardrobe";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Wardrobe", 80, 15, type, room, blankets, covers, paper, special, icon));  

            // Box, Dish-Pack is the only catalogue row with a paper value. As the last box it
            // needs no reset, and the Chairs block clears paper before its first insert.
            paper = "packing paper";
            icon = "fur_box_dish";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Dish-Pack", 42, 6, type, room, blankets, covers, paper, special, icon));  

            //***************
            type = "Chairs";
            // Chairs take 1 blanket each until Chairs, Metal, which is set to 0.
            room = "";
            blankets = 1;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_chairs_dining";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dining Chair", 35, 5, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_stool";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stool", 21, 3, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_arm";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Arm", 70, 10, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_occasional";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Occasional", 105, 15, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_overstuffed";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Overstuffed", 175, 25, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_rocker";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Rocker", 105, 15, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_footstool";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Footstool", 14, 2, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_piano_bench";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Bench", 35, 5, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_folding";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Folding Chairs", 41, 3, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_office";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Office Chair", 49, 7, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_chairs_child";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Child", 21, 3, type, room, blankets, covers, paper, special, icon));  

            blankets = 0;
            icon = "fur_chairs_metal";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chairs, Metal", 21, 3, type, room, blankets, covers, paper, special, icon));

            //***************
            type = "Electronics";
            // Electronics carry no blankets, covers, paper or special value.
            room = "";
            blankets = 0;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_elecs_computer_system";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Computer System", 105, 15, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_elecs_lamp";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lamp", 21, 3, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_stereo_component";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stereo Component", 35, 5, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_table_radio";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table Radio", 14, 2, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_tv_36_42";
            // These TV rows have a volume closer to their weight than most rows do, so they weigh
            // more in the volume total than their weight alone suggests.
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV 36\"-42\" LCD/Plasma Screen", 40, 25, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_tv_42_52";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV 42\"-52\" LCD/Plasma Screen", 50, 30, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_tv_60";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV 60\" LCD/Plasma Screen", 60, 35, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_airconditioner";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("AirConditioner", 120, 20, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_electronic_piano";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Electronic Piano/Keyboard", 100, 14, type, room, blankets, covers, paper, special, icon));  

            icon = "fur_elecs_copymachine";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Copy Machine", 140, 20, type, room, blankets, covers, paper, special, icon));  
            
            //*****************
            type = "Home Storage Units";
            // Home Storage Units is the only type with a room value. The three room strings used
            // here must match the ones getFurnitureTypesByRoom passes, or getFurnitureByType
            // returns nothing for that pair.
            room = "Bedroom";
            blankets = 2;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_hsu_bed_armoire_lrg";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Armoire, Lrg", 245, 35, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_hsu_bed_armoire_sm";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Armoire, Sm", 175, 25, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_hsu_bed_bookshelves_section";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bookshelves Section", 35, 5, type, room, blankets, covers, paper, special, icon));  
            
            blankets = 1;
            // blankets changes within the Bedroom rows: 2 for the armoires and bookshelves, 1 for
            // the chest and the three smaller dressers, 2 for the triple dresser and large
            // wardrobe.
            icon = "fur_hsu_bed_chest_rocker";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chest, Rocker", 84, 12, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_hsu_bed_dresser_vanity_bch";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser /Vanity Bch", 21, 3, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_hsu_bed_dresser_double";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser, Double", 280, 40, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_hsu_bed_dresser_single";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser, Single", 210, 30, type, room, blankets, covers, paper, special, icon));  
            
            blankets = 2;
            icon = "fur_hsu_bed_dresser_triple";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser, Triple", 350, 50, type, room, blankets, covers, paper, special, icon));  
            
            icon = "fur_hsu_bed_wardrobe_lrg";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wardrobe, Large", 280, 40, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_hsu_bed_wardrobe_sm";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wardrobe, Small", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            // room switches to Kitchen and Dining while blankets keeps the 1 set for Wardrobe,
            // Small, so Base Buffet also gets 1 blanket.
            room = "Kitchen and Dining";
            icon = "fur_hsu_kd_base_buffet";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Base Buffet", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_hsu_kd_cabinet_china";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Cabinet China", 175, 25, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_hsu_kd_corner_cabinet";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Corner Cabinet", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_hsu_kd_server";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Server", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_hsu_kd_top_hutch";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Top Hutch", 175, 25, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_hsu_kd_credenza";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Credenza", 280, 40, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_hsu_kd_kitchen_cabinet";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Kitchen Cabinet", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_hsu_kd_utility_cabinet";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Utility Cabinet", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            // The Living Room rows follow. CATEGORY_LIVING, CATEGORY_GARDEN_GARAGE and
            // CATEGORY_OTHERS in getFurnitureTypesByRoom all ask for this room value.
            room = "Living Room";
            blankets = 2;
            icon = "fur_hsu_liv_bookcase";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bookcase", 140, 20, type, room, blankets, covers, paper, special, icon));       
            
            blankets = 1;
            icon = "fur_hsu_liv_cedar_chest";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Cedar Chest", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_hsu_liv_curio_cabinet";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Curio Cabinet", 70, 10, type, room, blankets, covers, paper, special, icon));            
            
            blankets = 2;
            icon = "fur_hsu_liv_entertainment_center";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Entertainment Center", 175, 25, type, room, blankets, covers, paper, special, icon));            
            
            blankets = 1;
            icon = "fur_hsu_liv_hall_tree_lrg";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Hall Tree, Large", 84, 12, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_hsu_liv_hall_tree_rack";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Hall Tree, Rack", 14, 2, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_hsu_liv_music_cabinet";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Music Cabinet", 70, 10, type, room, blankets, covers, paper, special, icon));            
            
            blankets = 0;
            // Portable Bar is the one Light and Bulky storage unit, with 0 blankets; both values
            // are reset before Sectional Bookshelf.
            special = "Special (Light and Bulky)";
            icon = "fur_hsu_liv_portable_bar";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Portable Bar", 105, 15, type, room, blankets, covers, paper, special, icon));            
            
            blankets = 1;
            special = "";
            icon = "fur_hsu_liv_sectional_bookshelf";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sectional Bookshelf", 35, 5, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_hsu_liv_winthrop_desk";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("SM Winthrop Desk", 154, 22, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_hsu_liv_stereo_console";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stereo, Console", 56, 8, type, room, blankets, covers, paper, special, icon));            

            blankets = 0;
            // Trunk and the two wall units have no blankets; Bar sets 2 and the two bookcases
            // after it 1.
            icon = "fur_hsu_liv_trunk";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Trunk", 35, 5, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_hsu_liv_unit_wall_lrg";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Unit, Wall Lrg", 280, 40, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_hsu_liv_unit_wall_sm";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Unit, Wall Sm", 175, 25, type, room, blankets, covers, paper, special, icon));            

            blankets = 2;
            icon = "fur_hsu_liv_bar";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bar", 140, 20, type, room, blankets, covers, paper, special, icon));            
            
            blankets = 1;
            icon = "fur_hsu_liv_small_bookcase";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Small Bookcase", 70, 10, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_hsu_liv_medium_bookcase";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Medium Bookcase", 105, 15, type, room, blankets, covers, paper, special, icon));            
             
            //****************
            type = "Miscellaneous";
            // room returns to "" here, so getFurnitureByType("Miscellaneous", "") finds these rows
            // and none of the storage units above.
            room = "";
            blankets = 1;
            covers = "";
            paper = "";
            special = "";
            // The filing cabinets differ in blankets: 1 for the two-door and cardboard ones, 2 for
            // the four- and five-door ones.
            icon = "fur_misc_filing_cabinet_2_doors";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet 2 doors", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_misc_filing_cabinet_4_door";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet 4 door", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_misc_filing_cabinet_cardboard";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet Cardboard", 21, 3, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_misc_footlockers";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Footlockers", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_misc_metal_shelves";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Metal Shelves", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_misc_toolchest_large";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Toolchest, Large", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_misc_toolchest_medium";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Toolchest, Medium", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_misc_filing_cabinet_5_door";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet 5 door", 175, 25, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_misc_chest";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chest", 84, 12, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_misc_toy_chest";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Toy Chest", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_misc_grandfather_clock";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Grandfather Clock", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_misc_baby_carriage";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Baby Carriage", 28, 4, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_misc_childs_wagon";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Child''s Wagon", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_misc_childs_tricycle";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Child''s Tricycle", 14, 2, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_misc_baby_crib";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Baby Crib", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_misc_playpen";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Playpen", 70, 10, type, room, blankets, covers, paper, special, icon));           
            
            blankets = 0;
            // special stays Light and Bulky for both outdoor child rows, then becomes Heavy and
            // Bulky for the three pianos, and is cleared before Portable Record Player.
            special = "Special (Light and Bulky)";
            icon = "fur_misc_outdoor_child_gym";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Child Gym", 140, 20, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_misc_outdoor_child_slide";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Child Slide", 70, 10, type, room, blankets, covers, paper, special, icon));            
            
            special = "Special (Heavy and Bulky)";
            icon = "fur_misc_piano_baby_gr_upr";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Baby Gr/Upr", 490, 70, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_misc_piano_parlor_gr";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Parlor Gr", 560, 80, type, room, blankets, covers, paper, special, icon));            
            
            special = "Special (Heavy and Bulky)";
            icon = "fur_misc_piano_sinet_console";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Spinet/Console", 420, 60, type, room, blankets, covers, paper, special, icon));            
            
            special = "";
            icon = "fur_misc_portable_record_player";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Portable Record Player", 14, 2, type, room, blankets, covers, paper, special, icon));            
            
            icon = "fur_misc_guitar";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Guitar", 105, 15, type, room, blankets, covers, paper, special, icon));            
            
            //*****************
            type = "Outdoor";
            // Outdoor starts at 1 blanket for Patio Chair and Harvest Bench, then drops to 0 for
            // the snowblowers.
            room = "";
            blankets = 1;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_out_patio_chair";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Patio Chair", 50, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_harvest_bench";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Harvest Bench", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            special = "Special (Light and Bulky)";
            icon = "fur_out_snowblower";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Snowblower", 200, 28, type, room, blankets, covers, paper, special, icon));
            
            // Snowblower - Riding is Heavy and Bulky; special is cleared before Tire, so the tire
            // rows have none.
            special = "Special (Heavy and Bulky)";
            icon = "fur_out_snowblower_riding";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Snowblower - Riding", 400, 57, type, room, blankets, covers, paper, special, icon));
            
            special = "";
            icon = "fur_out_tire";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tire", 21, 3, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_tire_with_rim";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tire with Rim", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_trash_can";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Trash Can", 49, 7, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_out_work_bench";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Work Bench", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_out_car_tire";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Car Tire", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_table_saw";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table Saw", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            // BBQ Grill Large alone carries Light and Bulky among the grills; special is reset
            // before the medium grill.
            special = "Special (Light and Bulky)";
            icon = "fur_out_bbq_grill_large";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("BBQ Grill Large", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            special = "";
            icon = "fur_out_bbq_grill_medium";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("BBQ Grill Medium", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_bbq_grill_small";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("BBQ Grill Small", 14, 2, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_garden_hose_tools";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Garden Hose & Tools", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_out_gider_or_settee";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Glider or Settee", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_out_lawn_mover_hand";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Mover, Hand", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_lawn_mover_power";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Mover, Power", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            // Both the riding mower and the lawn roller are Light and Bulky; the second assignment
            // sets the same value again, and special is cleared before Leaf Sweeper.
            special = "Special (Light and Bulky)";
            icon = "fur_out_lawn_mover_riding_hp";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Mover, Riding(HP)", 280, 40, type, room, blankets, covers, paper, special, icon));
            
            special = "Special (Light and Bulky)";
            icon = "fur_out_lawn_roller";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Roller", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            special = "";
            icon = "fur_out_leaf_sweeper";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Leaf Sweeper", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_outdoor_dry_racks";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Dry Racks", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            special = "Special (Light and Bulky)";
            icon = "fur_out_outdoor_swings";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Swings", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            special = "";
            // The picnic rows and Sand Box get 1 blanket; Spreader and Whellbarrow drop to 0, and
            // Patio Table closes the group with 1.
            blankets = 1;
            icon = "fur_out_picnic_bench";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picnic Bench", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_picnic_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picnic Table", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_sand_box";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sand Box", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_out_spreader";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Spreader", 14, 2, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_out_whellbarrow";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Whellbarrow", 56, 8, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_out_patio_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Patio Table", 100, 50, type, room, blankets, covers, paper, special, icon));
            
            //*****************
            type = "Soft Furniture & Carpets";
            // Soft furniture starts with three rugs at 0 blankets.
            room = "";
            blankets = 0;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_sfc_rug_small";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Rug, Small", 21, 3, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sfc_rug_large_or_pad";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Rugs, Large or Pad", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sfc_rug_large";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Rug, Large", 49, 7, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_sfc_ottoman";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ottoman", 60, 8, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_sfc_sofa_3_cushion";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, 3 Cushion", 350, 50, type, room, blankets, covers, paper, special, icon));
            
            // Sofa, 4 Cushion Hide-Away takes 3 blankets, the highest count in this group; the
            // other sofas take 2, and Futon 1.
            blankets = 3;
            icon = "fur_sfc_sofa_4_cushion_hide_away";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, 4 Cushion Hide-Away", 420, 60, type, room, blankets, covers, paper, special, icon));
            
            blankets = 2;
            icon = "fur_sfc_sofa_loveseat";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, Loveseat", 245, 35, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sfc_sofa_per_section";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, Per Section", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sfc_sofa_rattan_wicker";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, Rattan/Wicker", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_sfc_futon";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Futon", 175, 25, type, room, blankets, covers, paper, special, icon));            
            
            //**************
            type = "Sports";
            // Sports rows start with no blankets and no special value.
            room = "";
            blankets = 0;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_sports_bicycle";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bicycle", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sports_bowling_ball_and_bag";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bowling Ball and Bag", 21, 3, type, room, blankets, covers, paper, special, icon));
            
            // special becomes Light and Bulky before the elliptical machine and is still in force
            // for Golf Bag, since it is only cleared before Pool Table Stand.
            special = "Special (Light and Bulky)";
            icon = "fur_sports_eliptical_machine";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Eliptical Machine", 280, 40, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sports_golf_bag";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Golf Bag", 28, 4, type, room, blankets, covers, paper, special, icon));
            
            special = "Special (Light and Bulky)";
            icon = "fur_sports_pool_table_comp";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Pool Table Comp.", 280, 40, type, room, blankets, covers, paper, special, icon));
            
            special = "";
            icon = "fur_sports_pool_table_stand";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Pool Table Stand", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sports_sled";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sled", 14, 2, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sports_table_game";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table, Game", 105, 15, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            // Table, Ping Pong sets 1 blanket and Light and Bulky; blankets returns to 0 for
            // Treadmill while special stays Light and Bulky.
            special = "Special (Light and Bulky)";
            icon = "fur_sports_table_ping_pong";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table, Ping Pong", 280, 40, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_sports_treadmill";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Treadmill", 250, 35, type, room, blankets, covers, paper, special, icon));
            
            special = "Special (Heavy and Bulky)";
            icon = "fur_sports_motorcycle";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Motorcycle", 600, 85, type, room, blankets, covers, paper, special, icon));
            
            special = "";
            icon = "fur_sports_weights_50lbs";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Weights - 50lbs", 50, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sports_weights_100lbs";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Weights - 100lbs", 100, 14, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_sports_weights_150lbs";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Weights - 150lbs", 150, 21, type, room, blankets, covers, paper, special, icon));
            
            // From Pool Table on, special is Heavy and Bulky, covering Ping Pong Table with 1
            // blanket and Arcade Machine, until Kayak switches it to Light and Bulky.
            special = "Special (Heavy and Bulky)";
            icon = "fur_sports_pool_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Pool Table", 1400, 200, type, room, blankets, covers, paper, special, icon));
            
            blankets = 1;
            icon = "fur_sports_ping_pong_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ping Pong Table", 560, 80, type, room, blankets, covers, paper, special, icon));
            
            blankets = 0;
            icon = "fur_sports_arcade_machine";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Arcade Machine", 700, 100, type, room, blankets, covers, paper, special, icon));
            
            special = "Special (Light and Bulky)";
            icon = "fur_sports_kayak";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Kayak", 100, 250, type, room, blankets, covers, paper, special, icon));       
            
            //*****************
            type = "Tables";
            // Every table row keeps 1 blanket and no special value, since neither is reassigned
            // within this block.
            room = "";
            blankets = 1;
            covers = "";
            paper = "";
            special = "";
            icon = "fur_table_office_desk";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Office Desk", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_night_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Night Table", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_dining_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dining Table", 210, 30, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_breakfast_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Breakfast Table", 70, 10, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_tables_coffee";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tables, Coffee", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_tables_dropl_occasional";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tables, Dropl/Occasional", 84, 12, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_tables_end";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tables, End", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_telephone_stand";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Telephone Stand", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_card_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Card Table", 14, 2, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_sewing_machine_console";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sewing Machine Console", 50, 7, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_sewing_machine_with_cabinet";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sewing Machine with Cabinet", 140, 20, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_utility_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Utility Table", 35, 5, type, room, blankets, covers, paper, special, icon));
            
            icon = "fur_table_folding_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Folding Table", 40, 10, type, room, blankets, covers, paper, special, icon));
                        
            icon = "fur_table_child_table";
            db.insert(TABLE_FURNITURE,null, createFurnitureRow("Child table", 35, 5, type, room, blankets, covers, paper, special, icon));
			

            // The transaction is marked successful only after the last insert, so an exception
            // anywhere above skips this line and endTransaction rolls every row back.
            db.setTransactionSuccessful();
		}
		finally
		{
            // endTransaction runs from finally whether or not an exception escaped, committing
            // only if setTransactionSuccessful was reached.
            db.endTransaction();
        }
    }
    
    /**
     * Inserts the same catalogue rows as populateDatabase, in the same order and with the same
     * values, but opens no transaction, relying on the one onUpgrade runs inside. The table is new
     * when this runs, so furId numbering restarts at 1 and lines up with the numbering
     * populateDatabase gave, which keeps stored item ids pointing at the same entries.
     */
    public void repopulateDatabase(SQLiteDatabase db)
    {
        String type = "";
        String room = "";
        int blankets = 0;
        String covers = "";
        String paper = "";
        String special = "";
        String icon = "";
        
       
        // As in populateDatabase, each attribute carries over from the last assignment, so a row
        // added here without setting blankets or special takes the values of the row above it.
        type = "Accessories";
        room = "";
        blankets = 1;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_acc_mirror";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Mirror", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_tea_cart";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tea Cart", 70, 10, type, room, blankets, covers, paper, special, icon));

        icon = "fur_acc_serving_cart";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Serving Cart", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_fireplace_equipment";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Fireplace Equipment", 35, 5, type, room, blankets, covers, paper, special, icon));

        icon = "fur_acc_magazine_rack";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Magazine Rack", 14, 2, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_tv_stand";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV Stand", 21, 3, type, room, blankets, covers, paper, special, icon));
        
        // Pictures and the following pieces get 0 blankets until Fern/Plants Stands.
        blankets = 0;
        icon = "fur_acc_picture_2x2";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picture 2''x2''", 10, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_picture_3x3";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picture 3''x3''", 15, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_picture_4x4";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picture 4''x4''", 20, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_clothes_basket";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Clothes Basket", 35, 5, type, room, blankets, covers, paper, special, icon));

        icon = "fur_acc_clothes_hamper";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Clothes Hamper", 35, 5, type, room, blankets, covers, paper, special, icon));

        //fern\plants stands
        blankets = 1;
        // This row's single blanket is the only change in this stretch; it is set back to 0 right
        // after.
        icon = "fur_acc_fern_plants_stands";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Fern/Plants Stands", 14, 2, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_acc_power_tool_hand";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Power Tool Hand", 21, 3, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_power_tool_stand";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Power Tool Stand", 105, 15, type, room, blankets, covers, paper, special, icon));

        icon = "fur_acc_suitcase";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Suitcase", 35, 5, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_acc_tackle_box";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tackle Box", 7, 1, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_wastepaper_basket";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wastepaper Basket", 14, 2, type, room, blankets, covers, paper, special, icon));

        // Both wheel chair rows carry Light and Bulky; special is cleared before Ironing Board.
        special = "Special (Light and Bulky)";
        icon = "fur_acc_wheel_chair";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wheel chair", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_wheel_chair_scooter";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wheel chair scooter", 315, 45, type, room, blankets, covers, paper, special, icon));
        
        special = "";
        icon = "fur_acc_ironing_board";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ironing Board", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_bathinette";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bathinette", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_ladder_6";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ladder, 6'' 8'' Step", 17, 3, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_acc_ladder_extension";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ladder, Extension", 56, 8, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_acc_umbrella";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Umbrella", 35, 5, type, room, blankets, covers, paper, special, icon));            

        // Appliances reset all attributes before Microwave Oven, so nothing carries over from the
        // umbrella row.
        type = "Appliances";
        room = "";
        blankets = 0;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_app_microwave_oven";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Microwave Oven", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_app_refrigerator";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Refrigerator", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_app_dehumidifier";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dehumidifier", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_diswasher";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Diswasher", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_dryer";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dryer", 175, 25, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_fan";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Fan", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        // The freezers share 1 blanket, reset to 0 before Gas/Electric Heater.
        blankets = 1;
        icon = "fur_app_freezer_10";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Freezer 10 or less", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_freezer_1115";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Freezer 11 or 15", 315, 45, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_freezer_16";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Freezer 16 or Over", 420, 60, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_app_gas_el_heater";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Gas/Electric Heater", 35, 5, type, room, blankets, covers, paper, special, icon));

        icon = "fur_app_range_20";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Range, 20\" Wide", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_range_30";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Range, 30\" Wide", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_range_36";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Range, 36\" Wide", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        // The two CuCp refrigerators take 2 blankets each.
        blankets = 2;
        icon = "fur_app_refrigerator_6";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Refrigerator(CuCp) 6cu. ft. or less", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_refrigerator_710";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Refrigerator(CuCp) 7 to 10 cu.ft.", 315, 45, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_app_trash_compactor";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Trash Compactor", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_vacuum_cleaner";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Vacuum Cleaner", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_washing_machine";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Washing Machine", 175, 25, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_app_stackable_washer_dryer";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stackable Washer/Dryer", 420, 60, type, room, blankets, covers, paper, special, icon));
        
        // Beds begin at 3 blankets for the bunk set, king and queen.
        type = "Beds";
        room = "";
        blankets = 3;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_bed_bunk_set_of_2";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Bunk (Set of 2)", 490, 70, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_bed_king";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, King", 490, 70, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_bed_queen";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Queen", 455, 65, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_bed_rollaway";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Rollaway", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_bed_single_hollywood";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Single/Hollywood", 280, 40, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_bed_standard_double";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Standard Double", 420, 60, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_bed_waterbed_base";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Waterbed Base", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_bed_full_size";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Full Size", 420, 60, type, room, blankets, covers, paper, special, icon));
        
        // The mattress rows alone set covers; blankets stays 0 for them, and covers is cleared
        // again before Day Bed.
        blankets = 0;
        covers = "matress cover";
        icon = "fur_bed_king_mattress";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("King Mattress", 250, 70, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_bed_queen_mattress";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Queen Mattress", 200, 65, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_bed_single_mattress";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Single Mattress", 100, 40, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_bed_full_mattress";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Full Mattress", 150, 50, type, room, blankets, covers, paper, special, icon));
        
        covers = "";
        blankets = 2;
        icon = "fur_bed_day";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Day Bed", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_bed_folding_cot";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Folding Cot", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        // Bed, Youth ends the beds with 1 blanket.
        blankets = 1;
        icon = "fur_bed_youth";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bed, Youth", 210, 30, type, room, blankets, covers, paper, special, icon));  

        // The box rows keep room "" and 0 blankets; each name starts with "Box, " for the
        // LIKE-based box counts.
        type = "Boxes";
        room = "";
        blankets = 0;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_box_book";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Book", 30, 1, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_box_small";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Small", 20, 1, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_box_medium";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Medium", 25, 3, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_box_large";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Large", 31, 4, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_box_xlarge";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Extra Large", 35, 6, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_box_wardrobe";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Wardrobe", 80, 15, type, room, blankets, covers, paper, special, icon));  

        // Dish-Pack alone gets packing paper; the Chairs block clears it.
        paper = "packing paper";
        icon = "fur_box_dish";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Box, Dish-Pack", 42, 6, type, room, blankets, covers, paper, special, icon));  

        // Chairs keep 1 blanket until Chairs, Metal.
        type = "Chairs";
        room = "";
        blankets = 1;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_chairs_dining";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dining Chair", 35, 5, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_stool";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stool", 21, 3, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_arm";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Arm", 70, 10, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_occasional";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Occasional", 105, 15, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_overstuffed";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Overstuffed", 175, 25, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_rocker";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Rocker", 105, 15, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_footstool";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Footstool", 14, 2, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_piano_bench";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Bench", 35, 5, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_folding";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Folding Chairs", 41, 3, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_office";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Office Chair", 49, 7, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_chairs_child";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chair, Child", 21, 3, type, room, blankets, covers, paper, special, icon));  

        // Chairs, Metal alone drops to 0 blankets.
        blankets = 0;
        icon = "fur_chairs_metal";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chairs, Metal", 21, 3, type, room, blankets, covers, paper, special, icon));

        // Electronics carry no extra attributes.
        type = "Electronics";
        room = "";
        blankets = 0;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_elecs_computer_system";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Computer System", 105, 15, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_elecs_lamp";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lamp", 21, 3, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_stereo_component";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stereo Component", 35, 5, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_table_radio";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table Radio", 14, 2, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_tv_36_42";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV 36\"-42\" LCD/Plasma Screen", 40, 25, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_tv_42_52";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV 42\"-52\" LCD/Plasma Screen", 50, 30, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_tv_60";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("TV 60\" LCD/Plasma Screen", 60, 35, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_airconditioner";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("AirConditioner", 120, 20, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_electronic_piano";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Electronic Piano/Keyboard", 100, 14, type, room, blankets, covers, paper, special, icon));  

        icon = "fur_elecs_copymachine";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Copy Machine", 140, 20, type, room, blankets, covers, paper, special, icon));  
        
        // Storage units are the only rows with a room value, grouped here in the order Bedroom,
        // Kitchen and Dining, Living Room, as in populateDatabase.
        type = "Home Storage Units";
        room = "Bedroom";
        blankets = 2;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_hsu_bed_armoire_lrg";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Armoire, Lrg", 245, 35, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_hsu_bed_armoire_sm";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Armoire, Sm", 175, 25, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_hsu_bed_bookshelves_section";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bookshelves Section", 35, 5, type, room, blankets, covers, paper, special, icon));  
        
        blankets = 1;
        icon = "fur_hsu_bed_chest_rocker";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chest, Rocker", 84, 12, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_hsu_bed_dresser_vanity_bch";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser /Vanity Bch", 21, 3, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_hsu_bed_dresser_double";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser, Double", 280, 40, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_hsu_bed_dresser_single";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser, Single", 210, 30, type, room, blankets, covers, paper, special, icon));  
        
        blankets = 2;
        icon = "fur_hsu_bed_dresser_triple";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dresser, Triple", 350, 50, type, room, blankets, covers, paper, special, icon));  
        
        icon = "fur_hsu_bed_wardrobe_lrg";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wardrobe, Large", 280, 40, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_hsu_bed_wardrobe_sm";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Wardrobe, Small", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        // The room changes while blankets keeps the 1 from Wardrobe, Small, so Base Buffet gets 1.
        room = "Kitchen and Dining";
        icon = "fur_hsu_kd_base_buffet";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Base Buffet", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_hsu_kd_cabinet_china";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Cabinet China", 175, 25, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_hsu_kd_corner_cabinet";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Corner Cabinet", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_hsu_kd_server";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Server", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_hsu_kd_top_hutch";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Top Hutch", 175, 25, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_hsu_kd_credenza";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Credenza", 280, 40, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_hsu_kd_kitchen_cabinet";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Kitchen Cabinet", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_hsu_kd_utility_cabinet";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Utility Cabinet", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        // Living Room rows start at 2 blankets with Bookcase.
        room = "Living Room";
        blankets = 2;
        icon = "fur_hsu_liv_bookcase";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bookcase", 140, 20, type, room, blankets, covers, paper, special, icon));       
        
        blankets = 1;
        icon = "fur_hsu_liv_cedar_chest";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Cedar Chest", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_hsu_liv_curio_cabinet";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Curio Cabinet", 70, 10, type, room, blankets, covers, paper, special, icon));            
        
        blankets = 2;
        icon = "fur_hsu_liv_entertainment_center";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Entertainment Center", 175, 25, type, room, blankets, covers, paper, special, icon));            
        
        blankets = 1;
        icon = "fur_hsu_liv_hall_tree_lrg";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Hall Tree, Large", 84, 12, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_hsu_liv_hall_tree_rack";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Hall Tree, Rack", 14, 2, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_hsu_liv_music_cabinet";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Music Cabinet", 70, 10, type, room, blankets, covers, paper, special, icon));            
        
        // Portable Bar carries Light and Bulky and 0 blankets; both are reset before Sectional
        // Bookshelf.
        blankets = 0;
        special = "Special (Light and Bulky)";
        icon = "fur_hsu_liv_portable_bar";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Portable Bar", 105, 15, type, room, blankets, covers, paper, special, icon));            
        
        blankets = 1;
        special = "";
        icon = "fur_hsu_liv_sectional_bookshelf";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sectional Bookshelf", 35, 5, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_hsu_liv_winthrop_desk";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("SM Winthrop Desk", 154, 22, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_hsu_liv_stereo_console";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Stereo, Console", 56, 8, type, room, blankets, covers, paper, special, icon));            

        blankets = 0;
        icon = "fur_hsu_liv_trunk";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Trunk", 35, 5, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_hsu_liv_unit_wall_lrg";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Unit, Wall Lrg", 280, 40, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_hsu_liv_unit_wall_sm";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Unit, Wall Sm", 175, 25, type, room, blankets, covers, paper, special, icon));            

        blankets = 2;
        icon = "fur_hsu_liv_bar";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bar", 140, 20, type, room, blankets, covers, paper, special, icon));            
        
        blankets = 1;
        icon = "fur_hsu_liv_small_bookcase";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Small Bookcase", 70, 10, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_hsu_liv_medium_bookcase";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Medium Bookcase", 105, 15, type, room, blankets, covers, paper, special, icon));            
         
        // room goes back to "" for the Miscellaneous rows.
        type = "Miscellaneous";
        room = "";
        blankets = 1;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_misc_filing_cabinet_2_doors";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet 2 doors", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_misc_filing_cabinet_4_door";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet 4 door", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_misc_filing_cabinet_cardboard";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet Cardboard", 21, 3, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_misc_footlockers";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Footlockers", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_misc_metal_shelves";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Metal Shelves", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_misc_toolchest_large";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Toolchest, Large", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_misc_toolchest_medium";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Toolchest, Medium", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_misc_filing_cabinet_5_door";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Filing Cabinet 5 door", 175, 25, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_misc_chest";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Chest", 84, 12, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_misc_toy_chest";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Toy Chest", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_misc_grandfather_clock";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Grandfather Clock", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_misc_baby_carriage";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Baby Carriage", 28, 4, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_misc_childs_wagon";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Child''s Wagon", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_misc_childs_tricycle";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Child''s Tricycle", 14, 2, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_misc_baby_crib";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Baby Crib", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_misc_playpen";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Playpen", 70, 10, type, room, blankets, covers, paper, special, icon));           
        
        // The outdoor child gym and slide are Light and Bulky with no blankets.
        blankets = 0;
        special = "Special (Light and Bulky)";
        icon = "fur_misc_outdoor_child_gym";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Child Gym", 140, 20, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_misc_outdoor_child_slide";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Child Slide", 70, 10, type, room, blankets, covers, paper, special, icon));            
        
        // The three pianos are Heavy and Bulky; special is cleared before Portable Record Player.
        special = "Special (Heavy and Bulky)";
        icon = "fur_misc_piano_baby_gr_upr";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Baby Gr/Upr", 490, 70, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_misc_piano_parlor_gr";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Parlor Gr", 560, 80, type, room, blankets, covers, paper, special, icon));            
        
        special = "Special (Heavy and Bulky)";
        icon = "fur_misc_piano_sinet_console";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Piano, Spinet/Console", 420, 60, type, room, blankets, covers, paper, special, icon));            
        
        special = "";
        icon = "fur_misc_portable_record_player";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Portable Record Player", 14, 2, type, room, blankets, covers, paper, special, icon));            
        
        icon = "fur_misc_guitar";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Guitar", 105, 15, type, room, blankets, covers, paper, special, icon));            
        
        // Outdoor begins with 1 blanket for Patio Chair and Harvest Bench.
        type = "Outdoor";
        room = "";
        blankets = 1;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_out_patio_chair";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Patio Chair", 50, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_harvest_bench";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Harvest Bench", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        // The snowblowers drop to 0 blankets; the walk-behind one is Light and Bulky and the
        // riding one Heavy and Bulky.
        blankets = 0;
        special = "Special (Light and Bulky)";
        icon = "fur_out_snowblower";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Snowblower", 200, 28, type, room, blankets, covers, paper, special, icon));
        
        special = "Special (Heavy and Bulky)";
        icon = "fur_out_snowblower_riding";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Snowblower - Riding", 400, 57, type, room, blankets, covers, paper, special, icon));
        
        special = "";
        icon = "fur_out_tire";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tire", 21, 3, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_tire_with_rim";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tire with Rim", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_trash_can";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Trash Can", 49, 7, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_out_work_bench";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Work Bench", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_out_car_tire";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Car Tire", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_table_saw";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table Saw", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        // Only the large grill is Light and Bulky among the grills.
        special = "Special (Light and Bulky)";
        icon = "fur_out_bbq_grill_large";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("BBQ Grill Large", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        special = "";
        icon = "fur_out_bbq_grill_medium";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("BBQ Grill Medium", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_bbq_grill_small";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("BBQ Grill Small", 14, 2, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_garden_hose_tools";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Garden Hose & Tools", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_out_gider_or_settee";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Glider or Settee", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_out_lawn_mover_hand";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Mover, Hand", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_lawn_mover_power";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Mover, Power", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        // The riding mower and lawn roller share Light and Bulky; special is cleared before Leaf
        // Sweeper.
        special = "Special (Light and Bulky)";
        icon = "fur_out_lawn_mover_riding_hp";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Mover, Riding(HP)", 280, 40, type, room, blankets, covers, paper, special, icon));
        
        special = "Special (Light and Bulky)";
        icon = "fur_out_lawn_roller";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Lawn Roller", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        special = "";
        icon = "fur_out_leaf_sweeper";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Leaf Sweeper", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_outdoor_dry_racks";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Dry Racks", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        // Outdoor Swings carries Light and Bulky; special is cleared and blankets set to 1 before
        // the picnic rows.
        special = "Special (Light and Bulky)";
        icon = "fur_out_outdoor_swings";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Outdoor Swings", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        special = "";
        blankets = 1;
        icon = "fur_out_picnic_bench";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picnic Bench", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_picnic_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Picnic Table", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_sand_box";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sand Box", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_out_spreader";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Spreader", 14, 2, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_out_whellbarrow";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Whellbarrow", 56, 8, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_out_patio_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Patio Table", 100, 50, type, room, blankets, covers, paper, special, icon));
        
        // Soft furniture resets all attributes, starting with the rugs at 0 blankets.
        type = "Soft Furniture & Carpets";
        room = "";
        blankets = 0;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_sfc_rug_small";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Rug, Small", 21, 3, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sfc_rug_large_or_pad";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Rugs, Large or Pad", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sfc_rug_large";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Rug, Large", 49, 7, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_sfc_ottoman";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ottoman", 60, 8, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_sfc_sofa_3_cushion";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, 3 Cushion", 350, 50, type, room, blankets, covers, paper, special, icon));
        
        // The hide-away sofa takes 3 blankets, one more than the other sofas.
        blankets = 3;
        icon = "fur_sfc_sofa_4_cushion_hide_away";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, 4 Cushion Hide-Away", 420, 60, type, room, blankets, covers, paper, special, icon));
        
        blankets = 2;
        icon = "fur_sfc_sofa_loveseat";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, Loveseat", 245, 35, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sfc_sofa_per_section";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, Per Section", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sfc_sofa_rattan_wicker";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sofa, Rattan/Wicker", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_sfc_futon";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Futon", 175, 25, type, room, blankets, covers, paper, special, icon));            
        
        // Sports start with no blankets and no special value.
        type = "Sports";
        room = "";
        blankets = 0;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_sports_bicycle";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bicycle", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sports_bowling_ball_and_bag";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Bowling Ball and Bag", 21, 3, type, room, blankets, covers, paper, special, icon));
        
        // special is still Light and Bulky for Golf Bag, as in populateDatabase, and is cleared
        // before Pool Table Stand.
        special = "Special (Light and Bulky)";
        icon = "fur_sports_eliptical_machine";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Eliptical Machine", 280, 40, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sports_golf_bag";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Golf Bag", 28, 4, type, room, blankets, covers, paper, special, icon));
        
        special = "Special (Light and Bulky)";
        icon = "fur_sports_pool_table_comp";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Pool Table Comp.", 280, 40, type, room, blankets, covers, paper, special, icon));
        
        special = "";
        icon = "fur_sports_pool_table_stand";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Pool Table Stand", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sports_sled";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sled", 14, 2, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sports_table_game";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table, Game", 105, 15, type, room, blankets, covers, paper, special, icon));
        
        // Table, Ping Pong sets 1 blanket and Light and Bulky; Treadmill keeps the label with 0
        // blankets.
        blankets = 1;
        special = "Special (Light and Bulky)";
        icon = "fur_sports_table_ping_pong";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Table, Ping Pong", 280, 40, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_sports_treadmill";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Treadmill", 250, 35, type, room, blankets, covers, paper, special, icon));
        
        special = "Special (Heavy and Bulky)";
        icon = "fur_sports_motorcycle";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Motorcycle", 600, 85, type, room, blankets, covers, paper, special, icon));
        
        special = "";
        icon = "fur_sports_weights_50lbs";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Weights - 50lbs", 50, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sports_weights_100lbs";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Weights - 100lbs", 100, 14, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_sports_weights_150lbs";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Weights - 150lbs", 150, 21, type, room, blankets, covers, paper, special, icon));
        
        // Pool Table, Ping Pong Table and Arcade Machine carry Heavy and Bulky; Kayak switches to
        // Light and Bulky.
        special = "Special (Heavy and Bulky)";
        icon = "fur_sports_pool_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Pool Table", 1400, 200, type, room, blankets, covers, paper, special, icon));
        
        blankets = 1;
        icon = "fur_sports_ping_pong_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Ping Pong Table", 560, 80, type, room, blankets, covers, paper, special, icon));
        
        blankets = 0;
        icon = "fur_sports_arcade_machine";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Arcade Machine", 700, 100, type, room, blankets, covers, paper, special, icon));
        
        special = "Special (Light and Bulky)";
        icon = "fur_sports_kayak";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Kayak", 100, 250, type, room, blankets, covers, paper, special, icon));       
        
        // Tables keep 1 blanket and no special value throughout.
        type = "Tables";
        room = "";
        blankets = 1;
        covers = "";
        paper = "";
        special = "";
        icon = "fur_table_office_desk";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Office Desk", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_night_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Night Table", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_dining_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Dining Table", 210, 30, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_breakfast_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Breakfast Table", 70, 10, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_tables_coffee";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tables, Coffee", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_tables_dropl_occasional";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tables, Dropl/Occasional", 84, 12, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_tables_end";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Tables, End", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_telephone_stand";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Telephone Stand", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_card_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Card Table", 14, 2, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_sewing_machine_console";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sewing Machine Console", 50, 7, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_sewing_machine_with_cabinet";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Sewing Machine with Cabinet", 140, 20, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_utility_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Utility Table", 35, 5, type, room, blankets, covers, paper, special, icon));
        
        icon = "fur_table_folding_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Folding Table", 40, 10, type, room, blankets, covers, paper, special, icon));
                    
        // Child table is the last row, the same last row populateDatabase inserts, so both methods
        // end with the same highest furId.
        icon = "fur_table_child_table";
        db.insert(TABLE_FURNITURE,null, createFurnitureRow("Child table", 35, 5, type, room, blankets, covers, paper, special, icon));
        
    }
    
}
