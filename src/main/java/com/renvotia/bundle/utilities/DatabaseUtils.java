/*
 * Reads a typed value from the cursor's current row by column name. When the cursor has no such
 * column, it returns 0, 0L or an empty string instead of passing -1 on to the getter.
 */
package com.renvotia.bundle.utilities;

import android.database.Cursor;

public class DatabaseUtils
{
    public static int getIntFromCursor(Cursor cursor, String key)
    {
        int val = 0;
        int colIndex = cursor.getColumnIndex(key);
        if(colIndex != -1)
            val = cursor.getInt(colIndex);
        return val;
    }

    public static long getLongFromCursor(Cursor cursor, String key)
    {
        long val = 0;
        int colIndex = cursor.getColumnIndex(key);
        if(colIndex != -1)
            val = cursor.getLong(colIndex);
        return val;
    }

    public static String getStringFromCursor(Cursor cursor, String key)
    {
        String val = "";
        int colIndex = cursor.getColumnIndex(key);
        if(colIndex != -1)
            val = cursor.getString(colIndex);
        return val;
    }
}
