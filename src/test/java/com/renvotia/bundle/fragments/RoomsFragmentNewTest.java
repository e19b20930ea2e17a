/*
 * Exercises the room list opened from Home's inventory tile. Tests on the default setup call
 * open(), which keeps the activity, its ListView and a database helper. Tests that need stored
 * items first seed the database with setUpStudioAsTheMoveSetupDoes and addItem and only then open
 * the list through openRoomListFromHome, so the list and summary are built from that data. Most
 * assertions read the whole list as text through listText and match substrings. row asks the
 * adapter for the view at a position, and rowView finds a room's row by name, so taps reach the
 * adapter's click handlers.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.fragments.InventoryFragmentTest.dragIntoGrid;
import static com.renvotia.bundle.fragments.InventoryFragmentTest.heading;
import static com.renvotia.bundle.fragments.InventoryFragmentTest.listText;
import static com.renvotia.bundle.fragments.InventoryFragmentTest.openRoom;
import static com.renvotia.bundle.fragments.InventoryFragmentTest.openRoomList;
import static com.renvotia.bundle.fragments.InventoryFragmentTest.openRoomListFromHome;
import static com.renvotia.bundle.fragments.InventoryFragmentTest.setUpStudioAsTheMoveSetupDoes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.utilities.FurnitureInfo;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.RoomInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/** The room list of Home's inventory tile: rooms by category, their totals and the summary row. */
@RunWith(RobolectricTestRunner.class)
public class RoomsFragmentNewTest {

    /**
     * Set by open(); the seeded-data tests assign db themselves and leave list unset, since they
     * only read text.
     */
    private WhiteBarActivity activity;
    private ListView list;
    private InventoryDatabaseHelper db;

    @Before
    public void setUp() {
        StubServer.ensureStarted();
    }

    private void open() {
        activity = openRoomList();
        list = activity.findViewById(R.id.listViewRooms);
        // Used to check what add, rename and delete wrote to storage, independently of what the
        // list shows.
        db = new InventoryDatabaseHelper(activity);
    }

    @Test
    public void setupRoomsShowUnderTheirCategoriesWithPicturesCountsAndSummary() {
        open();

        // The category headers come from resources; the first six are each expected to be followed
        // by one default room with empty counts.
        String[] categories = activity.getResources().getStringArray(R.array.room_names);
        String[] rooms = {"Master Bedroom", "Kitchen", "Living room", "Master Bathroom", "Garage", "Other 1"};
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            expected.append(categories[i]).append('\n').append(rooms[i]).append("\n0 items\n0 boxes\n");
        }
        String shown = listText(activity);
        // startsWith pins the order of headers and rooms, and the assertion message prints the
        // whole list text on failure.
        assertTrue(shown, shown.startsWith(expected.toString()));
        assertTrue(shown, shown.contains("Approx. weight: 0 lbs \nTotal boxes: 0\nApprox. volume: 0 Cu. Ft.\n"
                + "Blankets needed: 0 blankets\nTotal items: 0\n"));
        // Even an empty inventory names a truck size in the summary.
        assertTrue(shown, shown.contains("Truck to fit items: 12 ft. truck"));
        // Position 1 is the first room row, just below the first category header.
        ImageView picture = row(1).findViewById(R.id.iv_room);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void rowsCountTheirItemsAndBoxesAndTheSummaryAddsUpPastTheLargestTruck() {
        setUpStudioAsTheMoveSetupDoes();
        db = new InventoryDatabaseHelper(RuntimeEnvironment.getApplication());
        // Items as the room editor stores them: boxes in the kitchen, more than the largest
        // truck carries in the garage.
        FurnitureInfo box = db.getFurnitureByType("Boxes", "").get(0);
        // Starting from the box guarantees a result even if no furniture is heavier.
        FurnitureInfo heaviest = box;
        for (FurnitureInfo f : db.getAllFurniture()) {
            if (f.getFurWeight() > heaviest.getFurWeight()) {
                heaviest = f;
            }
        }
        // Category 2's first room is the kitchen and category 5's is the garage, as the row
        // assertions on "Kitchen" and "Garage" below confirm.
        int kitchen = db.getRoomsFromCat(2).get(0).getRoomId();
        int garage = db.getRoomsFromCat(5).get(0).getRoomId();
        // Quantity 3 is stored here; the remaining arguments copy the furniture's own name, type,
        // room, weight and volume, as the room editor does.
        db.addItem(box.getFurId(), 0, kitchen, box.getFurName(), box.getFurType(), box.getFurRoom(), 3,
                box.getFurWeight(), box.getFurVolume());
        // The count is picked so count times weight passes 12000 lbs, enough for the over-capacity
        // message; e.g. a 350 lb piece gives 12000 / 350 + 1 = 35 pieces, 12250 lbs.
        int heavyCount = 12000 / heaviest.getFurWeight() + 1;
        db.addItem(heaviest.getFurId(), 0, garage, heaviest.getFurName(), heaviest.getFurType(),
                heaviest.getFurRoom(), heavyCount, heaviest.getFurWeight(), heaviest.getFurVolume());
        activity = openRoomListFromHome();

        String shown = listText(activity);
        assertTrue(shown, shown.contains("Kitchen\n3 items\n3 boxes\n"));
        assertTrue(shown, shown.contains("Garage\n" + heavyCount + " items\n0 boxes\n"));
        // Summary weight is the sum of quantity times unit weight over both rooms.
        int weight = 3 * box.getFurWeight() + heavyCount * heaviest.getFurWeight();
        // Under "Total boxes" the summary lists each box kind with its count, indented.
        assertTrue(shown, shown.contains("Approx. weight: " + weight + " lbs \nTotal boxes: 3\n   " + box.getFurName() + ": 3\n"));
        // Only rooms holding items are counted, so the empty default rooms add nothing.
        assertTrue(shown, shown.contains("Total items: " + (3 + heavyCount) + "\nTotal rooms with items: 2\n"));
        assertTrue(shown, shown.contains("exceed the storage capacity of the largest moving truck"));
    }

    @Test
    public void aTackleBoxOrSandBoxIsNoPackingBox() {
        setUpStudioAsTheMoveSetupDoes();
        db = new InventoryDatabaseHelper(RuntimeEnvironment.getApplication());
        int garage = db.getRoomsFromCat(5).get(0).getRoomId();
        for (FurnitureInfo f : db.getAllFurniture()) {
            if (f.getFurName().equals("Tackle Box") || f.getFurName().equals("Sand Box")) {
                // Each is added once to the garage, which makes the expected row "2 items".
                db.addItem(f.getFurId(), 0, garage, f.getFurName(), f.getFurType(), f.getFurRoom(), 1, f.getFurWeight(), f.getFurVolume());
            }
        }
        activity = openRoomListFromHome();

        String shown = listText(activity);
        assertTrue(shown, shown.contains("Garage\n2 items\n0 boxes\n"));
        assertTrue(shown, shown.contains("Total boxes: 0\nApprox. volume:"));
    }

    @Test
    public void addARoomFromTheToolbarAddsTheNextNameUnderItsHeaderAndShowsTheAlert() {
        open();

        // btn_cat1 adds to the bedrooms category; the first add produces "Bedroom 2" next to the
        // existing "Master Bedroom".
        addRoom(R.id.btn_cat1);
        assertRoomAddedAlertShown();
        // Dismissing the alert removes its fragment and brings the toolbar's add button back, so
        // the second add below can use it.
        activity.findViewById(R.id.alertBack).performClick();
        AppDriver.idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("AlertFragment"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolBarButton).getVisibility());

        addRoom(R.id.btn_cat1);
        String shown = listText(activity);
        // The new room is inserted under its own header, before the next category's header, not
        // appended at the end.
        assertTrue(shown, shown.startsWith("Bedrooms\nMaster Bedroom\n0 items\n0 boxes\nBedroom 2\n0 items\n0 boxes\n"
                + "Bedroom 3\n0 items\n0 boxes\nKitchen & Dining rooms\n"));
        assertTrue(db.roomExists("Bedroom 3"));
    }

    @Test
    public void aNewRoomSkipsTakenNamesAndGoesUnderTheHeaderOfAnEmptyCategory() {
        open();
        // "Other 1" becomes "Other 2": the next free name of the category is then "Other 3".
        rowView("Other 1").findViewById(R.id.iv_rename).performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.edit_room_name)).setText("Other 2");
        // Both rename and delete act on the room rows before anything is added.
        rename.findViewById(R.id.btn_dialog_ok).performClick();
        // Deleting the only garage room leaves the "Garage, Basement & Garden" header with no rows
        // under it.
        rowView("Garage").findViewById(R.id.iv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();

        // Other 3 is expected from btn_cat6, since Other 2 is now taken; btn_cat5 refills the
        // emptied category with "Garage 1".
        addRoom(R.id.btn_cat6);
        addRoom(R.id.btn_cat5);

        String shown = listText(activity);
        assertTrue(shown, shown.contains("Garage, Basement & Garden\nGarage 1\n0 items\n0 boxes\nOthers\nOther 2\n0 items\n0 boxes\n"
                + "Other 3\n0 items\n0 boxes\n"));
    }

    @Test
    public void renameKeepsTheDialogOpenForATakenNameAndRenamesOtherwise() {
        open();
        View row = rowView("Master Bedroom");
        // The rename dialog opens prefilled with the room's current name.
        row.findViewById(R.id.iv_rename).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.edit_room_name);
        assertEquals("Master Bedroom", name.getText().toString());

        // A name another room already has is refused: the dialog stays open and storage and list
        // keep the old name.
        name.setText("Kitchen");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(db.roomExists("Master Bedroom"));
        assertTrue(listText(activity).startsWith("Bedrooms\nMaster Bedroom\n"));

        // A free name closes the dialog, replaces the old name in storage and redraws the row in
        // place.
        name.setText("Sleeping room");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(db.roomExists("Master Bedroom"));
        assertTrue(listText(activity).startsWith("Bedrooms\nSleeping room\n0 items\n"));
    }

    @Test
    public void deleteAsksThenRemovesTheRoomItsItemsAndPictureAndTheSummaryFollows() {
        open();
        // openRoom returns the room's record, whose id names the picture file checked below.
        RoomInfo bedroom = openRoom(activity, "Master Bedroom");
        LinearLayout strip = activity.findViewById(R.id.linear_furniture);
        // The strip's second child is a furniture piece whose view tag carries its FurnitureInfo.
        FurnitureInfo bed = (FurnitureInfo) strip.getChildAt(1).getTag();
        dragIntoGrid(activity, strip.getChildAt(1), activity.findViewById(R.id.gridInventory));
        // Saving stores the dragged item and writes a PNG named by the room id into the private
        // imageDir.
        activity.findViewById(R.id.btn_save).performClick();
        AppDriver.idle();
        File picture = new File(activity.getDir("imageDir", Context.MODE_PRIVATE), bedroom.getRoomId() + ".png");
        assertTrue(picture.exists());
        assertTrue(listText(activity).contains("Approx. weight: " + bed.getFurWeight() + " lbs"));

        rowView("Master Bedroom").findViewById(R.id.iv_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete Master Bedroom?", shadowOf(ask).getMessage().toString());
        // Cancelling the confirmation leaves the room stored.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(db.roomExists("Master Bedroom"));

        rowView("Master Bedroom").findViewById(R.id.iv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();

        assertFalse(db.roomExists("Master Bedroom"));
        // Deletion also removes the room's stored items and its picture file, not just the row.
        assertTrue(db.getItemsFromRoom(bedroom.getRoomId()).isEmpty());
        assertFalse(picture.exists());
        String shown = listText(activity);
        // The bedrooms header stays even with no rooms left under it.
        assertTrue(shown, shown.startsWith("Bedrooms\nKitchen & Dining rooms\nKitchen\n"));
        assertTrue(shown, shown.contains("Approx. weight: 0 lbs"));
        assertTrue(shown, shown.contains("Total items: 0"));
    }

    @Test
    public void getQuoteOpensTheQuoteScreenAndEmailOpensTheEmailForm() {
        open();
        // The summary is the adapter's last position.
        View summary = row(list.getAdapter().getCount() - 1);

        summary.findViewById(R.id.buttonQuote).performClick();
        // The click commits a fragment transaction; executing it now makes the "Quote" tag
        // findable.
        activity.getFragmentManager().executePendingTransactions();
        AppDriver.idle();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("Quote"));
        assertEquals(activity.getString(R.string.title_moving_quote), heading(activity));

        summary.findViewById(R.id.linearEmailInformation).performClick();
        // The email link starts another activity, which follow brings up.
        Activity email = AppDriver.follow(activity);
        assertEquals(GreenBarActivity.class, email.getClass());
        assertNotNull(email.getFragmentManager().findFragmentByTag("MoveEmail"));
    }

    @Test
    public void getQuoteOfflineOnlySaysSo() {
        open();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        row(list.getAdapter().getCount() - 1).findViewById(R.id.buttonQuote).performClick();
        activity.getFragmentManager().executePendingTransactions();

        // Offline, the tap only shows a toast and adds no quote fragment.
        assertNull(activity.getFragmentManager().findFragmentByTag("Quote"));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    // ----------------------------------------------------------------------------------------

    /** The toolbar's "Add a room", then the category button of the dialog. */
    private void addRoom(int categoryButton) {
        // The toolbar button opens a plain Dialog of category buttons.
        activity.findViewById(R.id.toolBarButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(categoryButton).performClick();
        activity.getFragmentManager().executePendingTransactions();
        AppDriver.idle();
        // Choosing a category is expected to close that dialog.
        assertFalse(dialog.isShowing());
    }

    private void assertRoomAddedAlertShown() {
        assertNotNull(activity.getFragmentManager().findFragmentByTag("AlertFragment"));
        String screen = AppDriver.screenText(activity);
        assertTrue(screen, screen.contains(activity.getString(R.string.text_room_added)));
    }

    /** The row the list draws at position i. */
    private View row(int position) {
        // A null convertView makes the adapter build a fresh row, so the result is not the view on
        // screen, but its buttons carry the same handlers.
        return list.getAdapter().getView(position, null, list);
    }

    private View rowView(String roomName) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Header entries are not RoomInfo and are skipped, so only room rows match.
            if (item instanceof RoomInfo && ((RoomInfo) item).getRoomName().equals(roomName)) {
                return row(i);
            }
        }
        // A missing room fails the test with its name.
        throw new AssertionError("no room " + roomName);
    }
}
