/*
 * Adapter for the room inventory list, which mixes three row kinds in one List<Object>:
 * RoomCategory headers, RoomInfo rows and an OverallInfo summary that the refresh methods keep in
 * the last slot. Room rows read their image from listBitmaps at the same position and query the
 * inventory database for item and box totals on each bind. Row actions go outward: delete goes to
 * the fragment tagged "RoomList", and rename opens a dialog that writes the new name to the
 * database and then updates the list in place. The summary row's controls start a quote request or
 * open the email screen.
 */
package com.renvotia.bundle.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.fragments.RoomsFragmentNew;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.ItemInfo;
import com.renvotia.bundle.utilities.OverallInfo;
import com.renvotia.bundle.utilities.RoomCategory;
import com.renvotia.bundle.utilities.RoomInfo;

import java.util.List;

public class RoomsAdapterNew extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller rather than copied, so the set and remove calls made here are visible
     * to the owner as well.
     */
    private List<Object> list;
    /**
     * Indexed by the same positions as list; getView reads listBitmaps.get(position) for room
     * rows, so both lists must stay aligned.
     */
    private List<Bitmap> listBitmaps;
    private InventoryDatabaseHelper mDBHelper;


    public RoomsAdapterNew(Context context, List<Object> objects, List<Bitmap> listBitmaps) {
        this.context = context;
        this.list = objects;
        this.listBitmaps = listBitmaps;
        // One database helper per adapter, used for the totals in getView and for renames.
        mDBHelper = new InventoryDatabaseHelper(context);
    }

    //refreshingAdapter
    public void refereshOverallInfoAfterAdd(OverallInfo overallInfo, int bitmapIndex, Bitmap bitmap) {

        // Replaces rather than inserts, so bitmapIndex must already exist in listBitmaps.
        listBitmaps.set(bitmapIndex, bitmap);
        // The last slot holds the summary row; replacing it refreshes the totals text shown there.
        if (list.size() > 0) {
            list.set(list.size() - 1, overallInfo);
        } else {
            list.set(0, overallInfo);
        }

        this.notifyDataSetChanged();
    }

    //refereshingAdapter
    public void refreshOverallInfoAfterDelete(OverallInfo overallInfo, int bitmapIndex) {

        // Removing the same index from both lists keeps images aligned with rows: deleting index 3
        // shifts later rooms and their bitmaps down together.
        listBitmaps.remove(bitmapIndex);
        list.remove(bitmapIndex);

        // After the removal the summary is still last, so it is replaced in that slot.
        list.set(list.size() - 1, overallInfo);

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three values from getItemViewType, so a recycled view handed to getView
        // always comes from a row of the same kind and its tag casts to the right holder.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is neither a RoomCategory nor a RoomInfo is treated as the OverallInfo
        // summary (type 2).
        if (list.get(position) instanceof RoomCategory) {
            return 0;
        } else if (list.get(position) instanceof RoomInfo) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;

        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ViewHolderCategory viewHolderCategory = null;

                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.listview_rooms_category, parent, false);
                    viewHolderCategory = new ViewHolderCategory();

                    viewHolderCategory.textViewCategoryName = (TextView) convertView.findViewById(R.id.textViewRoomName);
                    convertView.setTag(viewHolderCategory);
                } else {
                    viewHolderCategory = (ViewHolderCategory) convertView.getTag();
                }

                RoomCategory roomCategory = (RoomCategory) list.get(position);

                String categoryNameString = roomCategory.getCategoryName();
                viewHolderCategory.textViewCategoryName.setText(categoryNameString);

                // Matching is exact and case-sensitive; a name not listed here sets no drawable in
                // this call.
                switch (categoryNameString) {
                    case "Kitchen & Dining rooms":
                        viewHolderCategory.textViewCategoryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kitchen_dining_icon, 0, 0, 0);
                        break;
                    case "Garage, Basement & Garden":
                        viewHolderCategory.textViewCategoryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.garage_icon, 0, 0, 0);
                        break;
                    case "Living rooms":
                        viewHolderCategory.textViewCategoryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.living_icon, 0, 0, 0);
                        break;
                    case "Bathrooms & Restrooms":
                        viewHolderCategory.textViewCategoryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bathroom_icon, 0, 0, 0);
                        break;
                    case "Others":
                        viewHolderCategory.textViewCategoryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.other_icon, 0, 0, 0);
                        break;
                    case "Bedrooms":
                        viewHolderCategory.textViewCategoryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bedroom_icon, 0, 0, 0);
                        break;
                }

                view = convertView;
                break;

            case 1:
                ViewHolderRoom viewHolderRoom = null;

                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.listview_rooms_child, parent, false);
                    viewHolderRoom = new ViewHolderRoom();

                    viewHolderRoom.imageViewRoom = (ImageView) convertView.findViewById(R.id.iv_room);
                    viewHolderRoom.textViewRoomName = (TextView) convertView.findViewById(R.id.tv_roomname);
                    viewHolderRoom.textViewTotalItems = (TextView) convertView.findViewById(R.id.tv_total_items);
                    viewHolderRoom.textViewTotalBoxes = (TextView) convertView.findViewById(R.id.tv_total_boxes);
                    viewHolderRoom.viewVerticalLine = convertView.findViewById(R.id.viewVerticalLine);
                    viewHolderRoom.imageViewDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
                    viewHolderRoom.imageViewRename = (ImageView) convertView.findViewById(R.id.iv_rename);

                    convertView.setTag(viewHolderRoom);
                } else {
                    viewHolderRoom = (ViewHolderRoom) convertView.getTag();
                }

                // Listeners are set on every bind, not only at inflation, because a recycled row
                // must act on its current position, which the final parameter captures.
                viewHolderRoom.imageViewRename.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callRenameDialog((RoomInfo) list.get(position), position);
                    }
                });

                viewHolderRoom.imageViewDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete confirmation lives in the fragment, which is looked up by
                        // tag; if that fragment is not attached, the tap does nothing. The cast
                        // assumes context is an Activity.
                        RoomsFragmentNew roomsFragment = (RoomsFragmentNew) ((Activity) context).getFragmentManager().findFragmentByTag("RoomList");
                        if (roomsFragment != null) {
                            roomsFragment.callDeleteDialog((RoomInfo) list.get(position), position);
                        }
                    }
                });

                RoomInfo roomInfo = (RoomInfo) list.get(position);

                // Image chosen by list position, which relies on listBitmaps being aligned with
                // list.
                viewHolderRoom.imageViewRoom.setImageBitmap(listBitmaps.get(position));

                viewHolderRoom.textViewRoomName.setText(roomInfo.getRoomName());

                // Both database queries run on every bind of a room row.
                final List<ItemInfo> items = mDBHelper.getItemsFromRoom(roomInfo.getRoomId());

                int nrTotalItems = 0;
                // The total is the sum of per-item counts, not the number of items: two items with
                // counts 2 and 3 give 5.
                for (int i = 0; i < items.size(); i++) {
                    nrTotalItems += items.get(i).getItemCount();
                }

                viewHolderRoom.textViewTotalItems.setText(context.getResources()
                        .getString(R.string.text_total_items, nrTotalItems));
                int nrTotalBoxes = mDBHelper.getBoxesCountFromRoom(roomInfo.getRoomId());
                viewHolderRoom.textViewTotalBoxes.setText(context.getResources()
                        .getString(R.string.text_total_boxes, nrTotalBoxes));

                view = convertView;
                break;

            case 2:
                ViewHolderInfo viewHolderInfo = null;

                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.listview_rooms_inventory_info, parent, false);
                    viewHolderInfo = new ViewHolderInfo();

                    viewHolderInfo.textViewInfo = (TextView) convertView.findViewById(R.id.tv_overview);
                    viewHolderInfo.buttonQuote = (Button) convertView.findViewById(R.id.buttonQuote);
                    viewHolderInfo.linearEmailInformation = (LinearLayout) convertView.findViewById(R.id.linearEmailInformation);

                    convertView.setTag(viewHolderInfo);
                } else {
                    viewHolderInfo = (ViewHolderInfo) convertView.getTag();
                }

                OverallInfo overallInfo = (OverallInfo) list.get(position);
                viewHolderInfo.textViewInfo.setText(overallInfo.getInfo());

                // Acts only when the adapter was built with a WhiteBarActivity context; with any
                // other context the button does nothing.
                viewHolderInfo.buttonQuote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof WhiteBarActivity) {
                            ((WhiteBarActivity) context).onQuoteRequest();
                        }
                    }
                });

                // Launches the email screen from the adapter's context, with NavigatedFrom marking
                // this row as the source.
                viewHolderInfo.linearEmailInformation.setOnClickListener(v -> {
                    Intent itent = new Intent(context, GreenBarActivity.class);
                    itent.putExtra("NavigatedFrom", "EmailMyMoveInfo");
                    context.startActivity(itent);
                });

                view = convertView;
                break;
        }
        return view;
    }

    /**
     * Holds the header's text view; the category icon is set as its left compound drawable.
     */
    static class ViewHolderCategory {
        TextView textViewCategoryName;
    }

    /**
     * Child views of a room row, found once at inflation and kept in the row's tag.
     */
    static class ViewHolderRoom {
        ImageView imageViewRoom;
        TextView textViewRoomName;
        TextView textViewTotalItems;
        TextView textViewTotalBoxes;
        View viewVerticalLine;
        ImageView imageViewDelete;
        ImageView imageViewRename;
    }

    /**
     * Views of the summary row: the totals text, the quote button and the tappable email area.
     */
    static class ViewHolderInfo {
        TextView textViewInfo;
        Button buttonQuote;
        LinearLayout linearEmailInformation;
    }

    /**
     * Shows a rename dialog prefilled with the current name, with all of its text selected and the
     * keyboard forced open. The database update is keyed by the old name, and the list row is
     * changed only after that update reports affected rows.
     */
    private void callRenameDialog(final RoomInfo roomInfo, final int position) {

        AlertDialog.Builder build = new AlertDialog.Builder(context, R.style.Theme_RenvoTia_Dialog_Alert);
        final View dialogView = View.inflate(context, R.layout.layout_dialog_rename, null);
        build.setView(dialogView);

        build.setTitle("Rename " + roomInfo.getRoomName());
        final AlertDialog dialog = build.create();

        final EditText edit_roomName = (EditText) dialogView.findViewById(R.id.edit_room_name);
        edit_roomName.setText(roomInfo.getRoomName());
        // Selecting the whole name lets the first keystroke replace it.
        edit_roomName.setSelection(0, edit_roomName.getText().length());
        final Button buttonOk = (Button) dialogView.findViewById(R.id.btn_dialog_ok);
        buttonOk.setText("Rename");
        edit_roomName.requestFocus();
        // Forces the soft keyboard to appear with the dialog instead of waiting for a tap in the
        // field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String roomName = edit_roomName.getText().toString();

                // Keyed by the current name, so this must run before setRoomName changes the
                // model.
                int affectedRows = mDBHelper.updateRoomName(roomInfo.getRoomName(), roomName);
                // On success the model, list entry and rows are refreshed. If no row changed, the
                // dialog closes only when the name was left as it was; otherwise it stays open for
                // another try.
                if (affectedRows > 0) {
                    roomInfo.setRoomName(roomName);
                    list.set(position, roomInfo);
                    notifyDataSetChanged();
                    dialog.dismiss();
                } else {
                    if (roomInfo.getRoomName().equals(roomName)) {
                        dialog.dismiss();
                    }
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard opened above, but only while the field is still attached to a
                // window.
                if (edit_roomName.getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit_roomName.getWindowToken(), 0);
                }
            }
        });
        dialog.show();

        // getIdentifier returns 0 when the platform has no titleDivider id, and the null check
        // then skips tinting; the lookup only finds views after show() has built the dialog.
        int dividerId = context.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(context.getResources().getColor(R.color.green));
        }
    }


}
