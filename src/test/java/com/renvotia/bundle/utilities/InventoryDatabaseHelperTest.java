/*
 * Adds two rooms and checks that addRoom returns each new room's id and that getEmptyRooms lists
 * them in the order added with those ids. Adding a name already taken must return -1 and leave the
 * list at two rooms.
 */
package com.renvotia.bundle.utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rooms the inventory keeps, as the e-mail of the move info lists them. */
@RunWith(RobolectricTestRunner.class)
public class InventoryDatabaseHelperTest {

    @Test
    public void roomsKeepTheirOwnIdsAndATakenNameAddsNoRoom() {
        InventoryDatabaseHelper db = new InventoryDatabaseHelper(RuntimeEnvironment.getApplication());
        int bedroom = db.addRoom("Bedroom 1", 1);
        int kitchen = db.addRoom("Kitchen 1", 2);

        assertEquals(bedroom, db.getEmptyRooms().get(0).getRoomId());
        assertEquals(kitchen, db.getEmptyRooms().get(1).getRoomId());
        assertEquals(-1, db.addRoom("Bedroom 1", 1));
        assertEquals(2, db.getEmptyRooms().size());
    }
}
