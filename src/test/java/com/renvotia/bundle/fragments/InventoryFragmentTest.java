/*
 * Tests the room editor against the same prefs and six rooms that setUpStudioAsTheMoveSetupDoes
 * writes, one room for each of the categories 1 to 6. setUp then opens the room list from Home,
 * and openRoom taps a room's row to open the editor, the fragment tagged "Inventory". Items reach
 * the grid through dragIntoGrid, which sends a touch swipe on a strip icon and then the platform's
 * drag events through the window's ViewRootImpl. Tiles move inside the grid, or onto the delete
 * zone, through dragTile, a long press followed by a move. Checks read the grid's tiles and
 * counters, the rows that InventoryDatabaseHelper returns, the "invWeightString" pref and the list
 * rows rebuilt by listText. The package-visible static helpers can be used by other tests of the
 * same package.
 */
package com.renvotia.bundle.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.components.DraggableGridView;
import com.renvotia.bundle.utilities.FurnitureInfo;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.ItemInfo;
import com.renvotia.bundle.utilities.RoomInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The room editor, reached from Home's inventory tile and a tap on a room of the list. */
@RunWith(RobolectricTestRunner.class)
public class InventoryFragmentTest {

    /**
     * The room list activity that setUp opens; each test opens a room from it.
     */
    private WhiteBarActivity activity;
    /**
     * Opened on the same activity, so the checks read the rows the editor writes.
     */
    private InventoryDatabaseHelper db;

    @Before
    public void setUp() {
        StubServer.ensureStarted();
        activity = openRoomList();
        db = new InventoryDatabaseHelper(activity);
    }

    @Test
    public void roomOpensOnItsCategoryDefaultTypeAndATabShowsItsType() {
        openRoom(activity, "Kitchen");

        assertEquals("Kitchen", heading(activity));
        // The toolbar button is hidden while the editor shows.
        assertEquals(View.GONE, activity.findViewById(R.id.toolBarButton).getVisibility());
        // A Kitchen opens on the Appliances tab, and every strip item below it is of that type.
        assertEquals("Appliances", selectedTab(activity).getText().toString());
        assertStripShows("Appliances");

        TextView boxes = tab(activity, "Boxes");
        // A tab's click moves the green selection to it and refills the strip with items of its
        // type.
        boxes.performClick();
        assertEquals(boxes, selectedTab(activity));
        assertStripShows("Boxes");
    }

    @Test
    public void droppingAnItemAddsATileAndDroppingItAgainRaisesItsCount() {
        RoomInfo bedroom = openRoom(activity, "Master Bedroom");
        assertEquals("Beds", selectedTab(activity).getText().toString());
        // Index 1 is the strip's first furniture icon; child 0 is left out here just as
        // assertStripShows leaves it out.
        View icon = stripIcon(activity, 1);
        // The icon's tag is the FurnitureInfo it shows, whose id and weight the checks below use.
        FurnitureInfo bed = (FurnitureInfo) icon.getTag();
        DraggableGridView grid = activity.findViewById(R.id.gridInventory);

        dragIntoGrid(activity, icon, grid);
        assertEquals(1, grid.getChildCount());
        // One unit shows an empty counter; the second drop of the same item adds no tile and sets
        // the counter to "2".
        assertEquals("", counter(grid, 0));
        assertEquals(1, db.getItemCount(bed.getFurId(), bedroom.getRoomId()));
        // The drag hint hides once the grid has a tile, and shows again when the last tile goes.
        assertEquals(View.GONE, activity.findViewById(R.id.text_hint_drag).getVisibility());

        dragIntoGrid(activity, icon, grid);
        assertEquals(1, grid.getChildCount());
        assertEquals("2", counter(grid, 0));
        assertEquals(2, db.getItemCount(bed.getFurId(), bedroom.getRoomId()));
        // The stored weight is twice the bed's weight, written with String.valueOf.
        assertEquals(String.valueOf(2 * bed.getFurWeight()), storedWeight());

        // The info line reads like "2x <name> | Lbs: <weight> | Cu. Ft.: <volume>", and it appears
        // only after a tap on the tile.
        String shown = "2x " + bed.getFurName() + " | Lbs: " + bed.getFurWeight() + " | Cu. Ft.: " + bed.getFurVolume();
        assertFalse(switcherTexts(activity).contains(shown));
        tap(grid, 0);
        assertTrue(switcherTexts(activity).contains(shown));
    }

    @Test
    public void draggingATileToAnotherPlaceReordersAndTheOrderIsStored() {
        RoomInfo bedroom = openRoom(activity, "Master Bedroom");
        DraggableGridView grid = activity.findViewById(R.id.gridInventory);
        FurnitureInfo first = (FurnitureInfo) stripIcon(activity, 1).getTag();
        FurnitureInfo second = (FurnitureInfo) stripIcon(activity, 2).getTag();
        FurnitureInfo third = (FurnitureInfo) stripIcon(activity, 3).getTag();
        // Dropped in strip order, the tiles stand as first, second, third at grid positions 0, 1,
        // 2.
        dragIntoGrid(activity, stripIcon(activity, 1), grid);
        dragIntoGrid(activity, stripIcon(activity, 2), grid);
        dragIntoGrid(activity, stripIcon(activity, 3), grid);

        View last = grid.getChildAt(2);
        // Tile 0 is dropped on the centre of the last tile, so it goes to the end and the others
        // shift up. The order becomes second, third, first, in the grid (whose tile ids are fur
        // ids) and in the stored rows alike.
        dragTile(grid, 0, last.getLeft() + last.getWidth() / 2f, last.getTop() + last.getHeight() / 2f);

        assertEquals(second.getFurId(), grid.getChildAt(0).getId());
        assertEquals(third.getFurId(), grid.getChildAt(1).getId());
        assertEquals(first.getFurId(), grid.getChildAt(2).getId());
        List<ItemInfo> stored = db.getItemsFromRoom(bedroom.getRoomId());
        assertEquals(second.getFurId(), stored.get(0).getFurId());
        assertEquals(third.getFurId(), stored.get(1).getFurId());
        assertEquals(first.getFurId(), stored.get(2).getFurId());

        // Reopened, the room shows its tiles in the stored order.
        activity.findViewById(R.id.btn_save).performClick();
        AppDriver.idle();
        // Save closes the editor; opening the room again builds its grid anew from the stored
        // rows.
        openRoom(activity, "Master Bedroom");
        grid = activity.findViewById(R.id.gridInventory);
        assertEquals(second.getFurId(), grid.getChildAt(0).getId());
        assertEquals(first.getFurId(), grid.getChildAt(2).getId());
    }

    @Test
    public void aTileDroppedOnTheDeleteZoneLosesOneUnitThenGoes() {
        RoomInfo bedroom = openRoom(activity, "Master Bedroom");
        DraggableGridView grid = activity.findViewById(R.id.gridInventory);
        FurnitureInfo first = (FurnitureInfo) stripIcon(activity, 1).getTag();
        FurnitureInfo second = (FurnitureInfo) stripIcon(activity, 2).getTag();
        dragIntoGrid(activity, stripIcon(activity, 1), grid);
        dragIntoGrid(activity, stripIcon(activity, 2), grid);
        // Item 2 is dropped twice, so the grid holds first with one unit and second with two.
        dragIntoGrid(activity, stripIcon(activity, 2), grid);

        // Tile 1 has two units, so one is removed: the tile stays with an empty counter and one
        // stored unit.
        dragTileToDeleteZone(activity, grid, 1);
        assertEquals(2, grid.getChildCount());
        assertEquals("", counter(grid, 1));
        assertEquals(1, db.getItemCount(second.getFurId(), bedroom.getRoomId()));

        // The last unit of the first tile goes: the tile and its row go, the next tile moves up.
        dragTileToDeleteZone(activity, grid, 0);
        assertEquals(1, grid.getChildCount());
        assertEquals(second.getFurId(), grid.getChildAt(0).getId());
        assertFalse(db.itemExists(first.getFurId(), bedroom.getRoomId()));
        // The remaining row is renumbered to position 0. The weight drops from first + second to
        // second alone.
        assertEquals(0, db.getItemsFromRoom(bedroom.getRoomId()).get(0).getItemPos());
        assertEquals(String.valueOf(second.getFurWeight()), storedWeight());

        dragTileToDeleteZone(activity, grid, 0);
        // With the last unit of the last tile gone, the grid and the room's rows are empty, the
        // hint shows again and the stored weight is "0".
        assertEquals(0, grid.getChildCount());
        assertTrue(db.getItemsFromRoom(bedroom.getRoomId()).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_hint_drag).getVisibility());
        assertEquals("0", storedWeight());
    }

    @Test
    public void renameInsideTheRoomRenamesItAndTheHeadingFollows() {
        RoomInfo bedroom = openRoom(activity, "Master Bedroom");

        activity.findViewById(R.id.btn_rename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_room_name)).setText("Kitchen");
        // "Kitchen" already exists, so OK keeps the dialog open, shows the toast and leaves the
        // old name stored.
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("A room with this name already exists!", ShadowToast.getTextOfLatestToast());
        assertTrue(db.roomExists("Master Bedroom"));

        ((EditText) dialog.findViewById(R.id.edit_room_name)).setText("Sleeping room");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        AppDriver.idle();
        // A new name closes the dialog, renames the stored room and sets the heading to it.
        assertFalse(dialog.isShowing());
        assertEquals("Sleeping room", heading(activity));
        assertTrue(db.roomExists("Sleeping room"));
        assertFalse(db.roomExists("Master Bedroom"));

        activity.findViewById(R.id.btn_save).performClick();
        AppDriver.idle();
        // listText ends each text with a newline, so this matches the row's name as one whole
        // text.
        assertTrue(listText(activity).contains("Sleeping room\n"));
        // Renaming keeps the room's id: category 1's first room is still the same one.
        assertEquals(bedroom.getRoomId(), db.getRoomsFromCat(1).get(0).getRoomId());
    }

    @Test
    public void saveStoresThePictureAndTheListShowsTheNewCountsAndTotals() {
        RoomInfo bedroom = openRoom(activity, "Master Bedroom");
        FurnitureInfo bed = (FurnitureInfo) stripIcon(activity, 1).getTag();
        DraggableGridView grid = activity.findViewById(R.id.gridInventory);
        dragIntoGrid(activity, stripIcon(activity, 1), grid);
        dragIntoGrid(activity, stripIcon(activity, 1), grid);

        activity.findViewById(R.id.btn_save).performClick();
        AppDriver.idle();

        // Save removes the editor fragment, and the toolbar heading goes back to the inventory
        // title.
        assertNull(activity.getFragmentManager().findFragmentByTag("Inventory"));
        assertPictureSaved(bedroom);
        assertEquals(activity.getString(R.string.title_inventory), heading(activity));
        String weight = String.valueOf(2 * bed.getFurWeight());
        assertEquals(weight, storedWeight());
        String screen = listText(activity);
        // Each check passes the list text as its message, so a failure shows what the rows said.
        assertTrue(screen, screen.contains("Master Bedroom\n" + activity.getString(R.string.text_total_items, 2)));
        assertTrue(screen, screen.contains("Approx. weight: " + weight + " lbs"));
        assertTrue(screen, screen.contains("Total items: 2"));
    }

    @Test
    public void toolbarBackSavesAsTheSaveButtonDoes() {
        RoomInfo garage = openRoom(activity, "Garage");
        // A Garage opens on the Outdoor tab.
        assertEquals("Outdoor", selectedTab(activity).getText().toString());
        DraggableGridView grid = activity.findViewById(R.id.gridInventory);
        dragIntoGrid(activity, stripIcon(activity, 1), grid);

        activity.findViewById(R.id.toolBarBack).performClick();
        AppDriver.idle();

        assertNull(activity.getFragmentManager().findFragmentByTag("Inventory"));
        // The toolbar's back closes only the editor; the activity stays open on the room list,
        // with the new count.
        assertFalse(activity.isFinishing());
        assertPictureSaved(garage);
        String screen = listText(activity);
        assertTrue(screen, screen.contains("Garage\n" + activity.getString(R.string.text_total_items, 1)));
    }

    // ----------------------------------------------------------------------------------------

    private static void assertPictureSaved(RoomInfo room) {
        // Pictures are named by room id under the app's private "imageDir". File.length is 0 for a
        // missing file, so this one check covers both absence and an empty file.
        File picture = new File(RuntimeEnvironment.getApplication().getDir("imageDir", Context.MODE_PRIVATE), room.getRoomId() + ".png");
        assertTrue(picture.getPath(), picture.length() > 0);
    }

    private void assertStripShows(String type) {
        LinearLayout strip = activity.findViewById(R.id.linear_furniture);
        // More than one child is required, so the strip holds at least one item after child 0; the
        // loop then checks each item's type.
        assertTrue(strip.getChildCount() > 1);
        for (int i = 1; i < strip.getChildCount(); i++) {
            assertEquals(type, ((FurnitureInfo) strip.getChildAt(i).getTag()).getFurType());
        }
    }

    /** The total weight the app keeps for the quote. */
    private static String storedWeight() {
        // The empty default means a missing key equals no number, "0" included.
        return AppDriver.prefs().getString("invWeightString", "");
    }

    /** The texts of every row of the room list, as the adapter draws them, one per line. */
    static String listText(Activity activity) {
        // Each row's view is built afresh from the adapter with no view to reuse, so rows that the
        // ListView never laid out are read too.
        ListView list = activity.findViewById(R.id.listViewRooms);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            collect(list.getAdapter().getView(i, null, list), text);
        }
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Hidden and gone views are skipped with their whole subtree, matching what the row draws.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing, so no blank lines come out; each other text gets its own line,
        // in depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static String heading(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolBarHeading)).getText().toString();
    }

    private static TextView tab(Activity activity, String name) {
        LinearLayout tabs = activity.findViewById(R.id.linear_types);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // Tabs are matched by their exact text; an unknown name fails the test.
            if (tab.getText().toString().equals(name)) {
                return tab;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The tab shown selected: green, the others black. */
    private static TextView selectedTab(Activity activity) {
        LinearLayout tabs = activity.findViewById(R.id.linear_types);
        // Selection is read from the text color: the selected tab's text is green.
        int green = activity.getResources().getColor(R.color.green);
        TextView selected = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            if (tab.getCurrentTextColor() == green) {
                // A second green tab fails the test, and the check after the loop fails when none
                // is green.
                assertNull("two tabs selected", selected);
                selected = tab;
            }
        }
        assertNotNull(selected);
        return selected;
    }

    private static View stripIcon(Activity activity, int index) {
        // Returns the strip's child at that raw index, counting child 0.
        return ((LinearLayout) activity.findViewById(R.id.linear_furniture)).getChildAt(index);
    }

    private static String counter(ViewGroup grid, int index) {
        // The counter is found inside the tile by InventoryFragment's ITEM_COUNTER_TAG.
        return ((TextView) grid.getChildAt(index).findViewWithTag(InventoryFragment.ITEM_COUNTER_TAG)).getText().toString();
    }

    /**
     * The texts of the info line's two views. Robolectric's ViewAnimator keeps its own displayed
     * index, apart from the one TextSwitcher.setText writes by, so the text set last is looked
     * for in both.
     */
    private static List<String> switcherTexts(Activity activity) {
        TextSwitcher switcher = activity.findViewById(R.id.text_fur_info);
        List<String> texts = new ArrayList<>();
        // Every child is read, not only the one displayed.
        for (int i = 0; i < switcher.getChildCount(); i++) {
            texts.add(((TextView) switcher.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Taps the room's row of the list, as a user does. */
    static RoomInfo openRoom(WhiteBarActivity activity, String name) {
        ListView list = activity.findViewById(R.id.listViewRooms);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Rows that are not RoomInfo are skipped; the first room with the exact name is
            // clicked, with its position as the id.
            if (row instanceof RoomInfo && ((RoomInfo) row).getRoomName().equals(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Pending transactions run and then queued work runs, so the editor is in place
                // when this returns. The returned RoomInfo gives the tests the room's id.
                activity.getFragmentManager().executePendingTransactions();
                AppDriver.idle();
                return (RoomInfo) row;
            }
        }
        throw new AssertionError("no room " + name);
    }

    /**
     * A swipe down on a strip icon (the editor starts a platform drag), then the platform's drag
     * events through the window, dropped on the middle of the grid.
     */
    static void dragIntoGrid(Activity activity, View icon, View grid) {
        long down = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        MotionEvent move = MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 10, 10, 0);
        // addBatch makes (10, 60) this event's current point and keeps (10, 10) as its history, a
        // 50 px downward move within one event.
        move.addBatch(down + 20, 10, 60, 1, 1, 0);
        icon.dispatchTouchEvent(move);
        // The system cancels the touch stream of a view whose drag started.
        icon.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_CANCEL, 10, 60, 0));

        // The grid's window position plus half its size gives its centre in window coordinates,
        // where ViewRootImpl's drag events are placed.
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        float x = at[0] + grid.getWidth() / 2f;
        float y = at[1] + grid.getHeight() / 2f;
        ClipDescription description = new ClipDescription("", new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN});
        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        // STARTED, DROP and ENDED are sent in the platform's order, with idle after each so the
        // work they queue runs. ENDED reports the drop as taken.
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setX(x).setY(y).setClipDescription(description).build());
        AppDriver.idle();
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setX(x).setY(y).setClipDescription(description).setClipData(ClipData.newPlainText("", "")).build());
        AppDriver.idle();
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED)
                .setX(x).setY(y).setResult(true).build());
        AppDriver.idle();
    }

    private static void tap(View grid, int index) {
        View tile = ((ViewGroup) grid).getChildAt(index);
        // Getting the tile's left and top from the grid puts the tap at the tile's centre in the
        // grid's coordinates.
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up follows down after 50 ms, well under the long-press timeout that dragTile waits past,
        // so the grid sees a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** A long press on a tile, then the finger moves to x, y (the grid's coordinates) and lifts. */
    private static void dragTile(View grid, int index, float x, float y) {
        View tile = ((ViewGroup) grid).getChildAt(index);
        float fromX = tile.getLeft() + tile.getWidth() / 2f;
        float fromY = tile.getTop() + tile.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The first move, still at the start point, comes 10 ms after the long-press timeout; idle
        // runs the queued work before the finger moves to the target.
        long held = down + ViewConfiguration.getLongPressTimeout() + 10;
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, held, MotionEvent.ACTION_MOVE, fromX, fromY, 0));
        AppDriver.idle();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, held + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        AppDriver.idle();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, held + 100, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    private static void dragTileToDeleteZone(Activity activity, View grid, int index) {
        View zone = activity.findViewById(R.id.delete_zone_view);
        int[] zoneAt = new int[2];
        int[] gridAt = new int[2];
        zone.getLocationOnScreen(zoneAt);
        grid.getLocationOnScreen(gridAt);
        // The zone's centre is taken from screen into grid coordinates. Zone at (0, 1800) and 360
        // by 200, grid at (0, 300): the target is (0 - 0 + 180, 1800 - 300 + 100) = (180, 1600).
        dragTile(grid, index, zoneAt[0] - gridAt[0] + zone.getWidth() / 2f, zoneAt[1] - gridAt[1] + zone.getHeight() / 2f);
    }

    /** Leaves what the move setup leaves for a studio, then opens Home's inventory tile. */
    static WhiteBarActivity openRoomList() {
        setUpStudioAsTheMoveSetupDoes();
        return openRoomListFromHome();
    }

    static void setUpStudioAsTheMoveSetupDoes() {
        Context app = RuntimeEnvironment.getApplication();
        // These prefs are what the move setup leaves for a studio; the launch then lands on Home,
        // whose inventory tile openRoomListFromHome taps.
        AppDriver.prefs().edit()
                .putBoolean("runOnce", true)
                .putBoolean("movePreferencesInitialized", true)
                .putBoolean("accountPreferencesInitialized", true)
                .putString("sizeWeight", "2450")
                .putString("sizeServer", "Studio, 2450 lbs")
                .commit();
        // The rooms MovePreferencesFragment's "Plan my move" creates for a studio.
        InventoryDatabaseHelper db = new InventoryDatabaseHelper(app);
        // The second argument is the category that getRoomsFromCat reads; each room gets its own,
        // 1 to 6.
        db.addRoom("Master Bedroom", 1);
        db.addRoom("Kitchen", 2);
        db.addRoom("Living room", 3);
        db.addRoom("Master Bathroom", 4);
        db.addRoom("Garage", 5);
        db.addRoom("Other 1", 6);
    }

    /** MainActivity, then Home's inventory tile, until the room list has loaded. */
    static WhiteBarActivity openRoomListFromHome() {
        // follow turns MainActivity into Home, and after the inventory tile's tap, into the room
        // list's activity.
        Activity home = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        home.findViewById(R.id.linearHomeInventory).performClick();
        WhiteBarActivity activity = (WhiteBarActivity) AppDriver.follow(home);
        ListView list = activity.findViewById(R.id.listViewRooms);
        // The list's adapter arrives later, so this waits up to 10000 ms for it, then runs what is
        // still queued.
        AppDriver.waitFor(() -> list.getAdapter() != null, 10000);
        AppDriver.idle();
        return activity;
    }
}
