package com.renvotia.bundle.utilities;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The room inventory of the timeline's database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void takingOneOfSeveralChairsKeepsEveryPlace() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.addRoom("Kitchen", 2);
        db.addItem(0, "Kitchen", "Dining Chair", "Chairs", 2, 35, 5);
        db.addItem(1, "Kitchen", "Mirror", "", 1, 35, 5);

        db.deleteItem("Dining Chair", 0, "Kitchen");

        Cursor rows = db.getReadableDatabase().rawQuery("SELECT " + DatabaseHelper.COLUMN_ITEMNAME + ", "
                + DatabaseHelper.COLUMN_ITEMCOUNT + ", " + DatabaseHelper.COLUMN_ITEMPOS + " FROM " + DatabaseHelper.TABLE_ITEMS + " ORDER BY " + DatabaseHelper.COLUMN_ITEMPOS, null);
        List<String> kitchen = new ArrayList<>();
        while (rows.moveToNext()) {
            kitchen.add(rows.getString(0) + " x" + rows.getInt(1) + " at " + rows.getInt(2));
        }
        rows.close();
        assertEquals(List.of("Dining Chair x1 at 0", "Mirror x1 at 1"), kitchen);
    }
}
