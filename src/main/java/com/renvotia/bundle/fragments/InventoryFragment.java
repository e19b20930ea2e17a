/*
 * Fragment that edits one room's inventory: a strip of furniture types, a strip of furniture icons
 * for the selected type, and a draggable grid of items already placed in the room, all loaded from
 * InventoryDatabaseHelper by room category, type and room id. Clicking a type rebuilds the icon
 * strip. Swiping an icon downward starts a drag, and its drop on the grid either raises the count
 * of the matching tile or adds a new tile; each change and each grid reorder is written to the
 * database at once. The room comes from the arguments into a static field read through
 * getRoomInfo, and three selection indices tie the click, touch and drag listeners together. The
 * host activity must implement OnInventoryFragmentInteractionListener and hears of room creation,
 * renames made through a dialog and analytics actions, while saveImage snapshots the room view
 * into a private PNG.
 */
package com.renvotia.bundle.fragments;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.renvotia.bundle.R;
import com.renvotia.bundle.components.DraggableGridView;
import com.renvotia.bundle.interfaces.OnRearrangeListener;
import com.renvotia.bundle.utilities.Constants;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.FurnitureInfo;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.ItemInfo;
import com.renvotia.bundle.utilities.RoomInfo;
import com.renvotia.bundle.utilities.StringPair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Several views and the room are held in static fields, so every run of onCreate or onCreateView
 * overwrites what all instances see through them; the most recently created fragment's values win.
 */
public class InventoryFragment extends Fragment {
    /**
     * Argument keys under which newInstance stores the fragment tag and the room, read back in
     * onCreate.
     */
    private static final String ROOMINFO_ARGUMENT = "room_info";
    private static final String TAG_ARGUMENT = "fragment_tag";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST = 300;
    public static TextSwitcher mTxtSwitcherFurInfo;
    public static RelativeLayout mImgViewDelZone;
    /**
     * The counter TextView inside each grid tile carries this tag so findViewWithTag can reach it
     * from the tile.
     */
    public static final String ITEM_COUNTER_TAG = "ItemCounter";
    public static final String ITEM_TAG = "Item";
    public static int[] delete_pos = new int[] {0, 0};
    /**
     * Set from the arguments in onCreate and read everywhere through getRoomInfo; onCreateView
     * gives up and pops the back stack while it is null.
     */
    private static RoomInfo mRoomInfo;
    private DraggableGridView mDragGridView;
    private LinearLayout mLinearLayouFurniture;
    private LinearLayout mLinearLayoutTypes;
    LinearLayout mBtnConfirm;
    LinearLayout mBtnRename;
    static RelativeLayout mRelLayoutGlobalRoom;
    ClipData dragData;
    SensorManager mSensorManager = null;
    private String TAG;
    private String mStrDefaultFurType;
    TextView mTxtActionBarTitle;
    public static TextView mTxtViewHintDelete;
    public static TextView mTxtViewHintDrag;
    /**
     * Selection indices, with -1 meaning nothing selected. mIntSelTypeFur is a child index in the
     * types strip. mIntSelFur is a child index in the furniture strip, where index 0 is the count
     * button, so icons start at 1. mIntSelItemInGrid is a child position in the grid.
     */
    int mIntSelTypeFur = -1;
    int mIntSelFur = -1;
    int mIntSelItemInGrid = -1;

    /**
     * Horizontal scroll offset of the furniture strip, captured on every touch of that strip and
     * once when the view is built.
     */
    int mIntFurScrollDist = 0;
    HorizontalScrollView mScrlViewFurTypes;
    HorizontalScrollView mScrlViewFur;
    /**
     * Display density, cached in onCreate from the activity's display metrics.
     */
    private float density = 0;

    /**
     * Shared by every type label built in populateFurTypes; it moves the selected look from the
     * old label to the clicked one and rebuilds the furniture strip for the clicked type.
     */
    View.OnClickListener mClickListenerFurType = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView mClickedTypeOfFur = (TextView)view;

            mClickedTypeOfFur.setBackgroundResource(R.drawable.selector_triangle);
            mClickedTypeOfFur.setTextColor(getActivity().getResources().getColor(R.color.green));
            mClickedTypeOfFur.setTypeface(null, Typeface.BOLD);
            // populateFurs only adds children, so the old count button and icons must be cleared
            // first or the strips would pile up.
            mLinearLayouFurniture.removeAllViews();

            ViewGroup viewContainer = (ViewGroup) mClickedTypeOfFur.getParent();
            // The previous label is reset only when it differs from the clicked one; clicking the
            // selected label again would otherwise undo the selected style just applied.
            if(mIntSelTypeFur > -1 && mIntSelTypeFur != viewContainer.indexOfChild(mClickedTypeOfFur))
            {
                TextView mTxtSelType = (TextView) viewContainer.getChildAt(mIntSelTypeFur);
                mTxtSelType.setBackgroundResource(R.drawable.underline_green);
                mTxtSelType.setTypeface(null, Typeface.NORMAL);
                mTxtSelType.setTextColor(getActivity().getResources().getColor(R.color.text_black));

            }
            mIntSelTypeFur = viewContainer.indexOfChild(mClickedTypeOfFur);

            // The label's text and tag, the key and value of its StringPair from populateFurTypes,
            // are the two filters passed to getFurnitureByType.
            populateFurs(mClickedTypeOfFur.getText().toString(), mClickedTypeOfFur.getTag().toString());
        }
    };

    private InventoryDatabaseHelper mIDBHelper;
    private OnInventoryFragmentInteractionListener mListener;

    public InventoryFragment() {}

    /**
     * The room goes in as a Serializable argument so the framework can hand it back in onCreate
     * even after it recreates the fragment.
     */
    public static InventoryFragment newInstance(String strFragTag, RoomInfo roomInfo) {
        InventoryFragment fragment = new InventoryFragment();
        Bundle args = new Bundle();
        args.putString(TAG_ARGUMENT, strFragTag);
        args.putSerializable(ROOMINFO_ARGUMENT, roomInfo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            TAG = getArguments().getString(TAG_ARGUMENT);
            mRoomInfo = (RoomInfo) getArguments().getSerializable(ROOMINFO_ARGUMENT);
        }

        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mIDBHelper = new InventoryDatabaseHelper(getActivity());
        density = getActivity().getResources().getDisplayMetrics().density;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        // With no room there is nothing to show, so the fragment removes itself and returns no
        // view, and none of the setup below runs.
        if(mRoomInfo == null) {
            getActivity().getFragmentManager().popBackStack();
            return null;
        }

        // Each category has its own layout, and all six must contain the ids looked up below; the
        // category has to be one of these six constants because rootView is dereferenced right
        // after.
        switch (getRoomInfo().getRoomCat()){
            case Constants.CATEGORY_BEDROOMS:
                rootView= inflater.inflate(R.layout.fragment_inventory_bed, container, false);
                break;
            case Constants.CATEGORY_KITCHEN_DINING:
                rootView = inflater.inflate(R.layout.fragment_inventory_kd, container, false);
                break;
            case Constants.CATEGORY_LIVING:
                rootView = inflater.inflate(R.layout.fragment_inventory_living, container, false);
                break;
            case Constants.CATEGORY_BATHROOMS:
                rootView = inflater.inflate(R.layout.fragment_inventory_bath, container, false);
                break;
            case Constants.CATEGORY_GARDEN_GARAGE:
                rootView = inflater.inflate(R.layout.fragment_inventory_garage, container, false);
                break;
            case Constants.CATEGORY_OTHERS:
                rootView = inflater.inflate(R.layout.fragment_inventory_other, container, false);
                break;
        }

        mDragGridView = (DraggableGridView) rootView.findViewById(R.id.gridInventory);
        mImgViewDelZone = (RelativeLayout) rootView.findViewById(R.id.delete_zone_view);
        mDragGridView.setOnDragListener(new GridDragListener());
        // Grid reorders are written straight to the database for this room, keyed by the old and
        // new positions the grid reports.
        mDragGridView.setOnRearrangeListener(new OnRearrangeListener() {
            @Override
            public void onRearrange(int oldIndex, int newIndex) {
                mIDBHelper.changeItemPos(oldIndex, newIndex, getRoomInfo().getRoomId());

            }
        });

        mDragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tiles without a tag are ignored by the check below.
                if (view == null) return;

                View v;
                if (view.getTag() != null) {
                    FurnitureInfo fInfo = (FurnitureInfo) view.getTag();
                    TextView mTxtViewIC = (TextView) view.findViewWithTag(ITEM_COUNTER_TAG);
                    // The counter text is blank for a count of one, so the prefix appears only for
                    // larger counts: a counter showing 3 puts "3x " before the name.
                    String strFurCount =  "";
                    if(!mTxtViewIC.getText().toString().equals(""))
                        strFurCount = mTxtViewIC.getText() + "x ";
                    mTxtSwitcherFurInfo.setText(Html.fromHtml(
                            "<font color='#039147'>"+ strFurCount + fInfo.getFurName() + "</font>" +
                                    "<font color='#777777'> | " + "Lbs: " + fInfo.getFurWeight() + " | Cu. Ft.: " + fInfo.getFurVolume() + "</font>" ));
                    // The previously selected tile is redrawn with the grey frame, built from its
                    // own tag's icon, before the clicked one is framed green.
                    if (mIntSelItemInGrid > -1) {
                        v = mDragGridView.getChildAt(mIntSelItemInGrid);
                        v.setBackground(createLayeredDrawable(R.drawable.furniture_frame_grey, ((FurnitureInfo)v.getTag()).getFurIcoFileName()));
                    }
                    view.setBackground(createLayeredDrawable(R.drawable.furniture_frame_green, fInfo.getFurIcoFileName()));
                    // Selecting a grid tile also clears the green frame of the selected strip
                    // icon; getChildAt yields null for -1 or an index past the end, which the
                    // check below covers.
                    v = mLinearLayouFurniture.getChildAt(mIntSelFur);
                    if (v != null)
                        v.setBackground(createLayeredDrawable(R.drawable.furniture_frame_grey, ((FurnitureInfo) v.getTag()).getFurIcoFileName()));
                    mIntSelItemInGrid = position;
                }
            }
        });

        mScrlViewFurTypes = (HorizontalScrollView) rootView.findViewById(R.id.scrollTypes);
        mScrlViewFur = (HorizontalScrollView) rootView.findViewById(R.id.scrollFurniture);
        // Returning false lets the scroll view still scroll; the listener only records the offset.
        mScrlViewFur.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                mIntFurScrollDist = mScrlViewFur.getScrollX();
                return false;
            }
        });
        mRelLayoutGlobalRoom = (RelativeLayout) rootView.findViewById(R.id.globalRoom);
        mLinearLayouFurniture = (LinearLayout) rootView.findViewById(R.id.linear_furniture);
        mBtnConfirm = (LinearLayout) rootView.findViewById(R.id.btn_save);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm leaves the screen through the activity's back handling; items are
                // already stored as each drop happens.
                getActivity().onBackPressed();
            }
        });

        mBtnRename = (LinearLayout) rootView.findViewById(R.id.btn_rename);
        mBtnRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRenameDialog(getRoomInfo());
            }
        });

        mTxtSwitcherFurInfo = (TextSwitcher) rootView.findViewById(R.id.text_fur_info);
        // The factory must be set before any setText on the switcher, and populateFurTypes below
        // reaches setText through populateFurs, so this setup has to stay ahead of it.
        mTxtSwitcherFurInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(getActivity());
                t.setGravity(Gravity.CENTER_VERTICAL);
                return t;
            }
        });
        // New info slides in from the left while the old text slides out to the right.
        Animation in = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);

        mTxtSwitcherFurInfo.setInAnimation(in);
        mTxtSwitcherFurInfo.setOutAnimation(out);

        mTxtViewHintDrag = (TextView) rootView.findViewById(R.id.text_hint_drag);
        mTxtViewHintDelete = (TextView) rootView.findViewById(R.id.text_hint_delete);

        mLinearLayoutTypes = (LinearLayout)rootView.findViewById(R.id.linear_types);
        populateFurTypes(mLinearLayoutTypes);

        // populateFurTypes has already filled the grid from the database, so these checks see the
        // stored items; the drop handler applies the same two rules after each drop.
        if (mDragGridView.getChildCount() > 0) {
            mTxtViewHintDrag.setVisibility(View.GONE);
        }

        // The delete hint is partly shown, at alpha 0.7, only while the room holds one to five
        // tiles.
        if (mDragGridView.getChildCount() > 0 && mDragGridView.getChildCount() < 6) {
            mTxtViewHintDelete.setAlpha(0.7f);
        }

        mIntFurScrollDist = mScrlViewFur.getScrollX();
        // The host is told about the room only once the whole view is built.
        createRoom(mRoomInfo);
        return rootView;

    }

    //gets furniture types for current room
    public void populateFurTypes(LinearLayout mainLayout) {
        // The first type is built as selected with index 0; the list must hold at least one type
        // because get(0) is called unconditionally.
        List<StringPair> furTypes = new ArrayList<>(mIDBHelper.getFurnitureTypesByRoom(getRoomInfo().getRoomCat()));

        TextView txtview = new TextView(getActivity());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtview.setLayoutParams(lp);
        txtview.setText(furTypes.get(0).getKey());
        txtview.setTag(furTypes.get(0).getValue());
        txtview.setBackgroundResource(R.drawable.selector_triangle);
        txtview.setTextColor(getActivity().getResources().getColor(R.color.green));
        txtview.setTypeface(null, Typeface.BOLD);
        txtview.setTextSize(14f);
        txtview.setGravity(Gravity.CENTER);
        txtview.setOnClickListener(mClickListenerFurType);

        mainLayout.addView(txtview);
        mIntSelTypeFur = 0;

        // Remaining types start unselected; the check below can move the selection to one of them.
        for(int i = 1; i < furTypes.size(); i++) {
            TextView typeView = new TextView(getActivity());
             lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            typeView.setLayoutParams(lp);
            typeView.setText(furTypes.get(i).getKey());
            typeView.setTag(furTypes.get(i).getValue());
            typeView.setBackgroundResource(R.drawable.underline_green);
            typeView.setTextColor(getActivity().getResources().getColor(R.color.text_black));
            typeView.setTypeface(null, Typeface.NORMAL);
            typeView.setTextSize(14f);
            typeView.setGravity(Gravity.CENTER);
            typeView.setOnClickListener(mClickListenerFurType);
            mainLayout.addView(typeView);

            // the room's default type replaces the first type as the selected one
            if((getRoomInfo().getRoomCat() == Constants.CATEGORY_BEDROOMS && "Beds".equals(furTypes.get(i).getKey())) ||
                    (getRoomInfo().getRoomCat() == Constants.CATEGORY_KITCHEN_DINING && "Appliances".equals(furTypes.get(i).getKey())) ||
                    (getRoomInfo().getRoomCat() == Constants.CATEGORY_LIVING && "Soft Furniture & Carpets".equals(furTypes.get(i).getKey())) ||
                    (getRoomInfo().getRoomCat() == Constants.CATEGORY_GARDEN_GARAGE && "Outdoor".equals(furTypes.get(i).getKey()))){
                // Example: for a bedroom whose third type is Beds, reaching it at i = 2 restyles
                // the first label as unselected, marks Beds as selected and sets mIntSelTypeFur to
                // 2. Bathrooms have no default here, so their first type stays selected.
                txtview.setBackgroundResource(R.drawable.underline_green);
                txtview.setTypeface(null, Typeface.NORMAL);
                txtview.setTextColor(getActivity().getResources().getColor(R.color.text_black));
                mIntSelTypeFur = i;

                typeView.setBackgroundResource(R.drawable.selector_triangle);
                typeView.setTextColor(getActivity().getResources().getColor(R.color.green));
                typeView.setTypeface(null, Typeface.BOLD);
            }
        }

        // The strip and the grid are filled only after all labels exist and the selected index is
        // final.
        populateFurs(furTypes.get(mIntSelTypeFur).getKey(), furTypes.get(mIntSelTypeFur).getValue());
        populateGrid();

        // After the first layout the labels have positions, so the strip can be scrolled to show
        // the selected type; the listener removes itself first so later layouts do not scroll
        // again.
        mLinearLayoutTypes.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mLinearLayoutTypes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Rect selType = new Rect();
                        Rect parent = new Rect();
                        Rect visibleParent = new Rect();
                        mLinearLayoutTypes.getChildAt(mIntSelTypeFur).getHitRect(selType);
                        mLinearLayoutTypes.getHitRect(parent);
                        mScrlViewFurTypes.getDrawingRect(visibleParent);
                        // The selected label's right edge in strip coordinates minus the visible
                        // left edge is how far that edge lies into the strip's view, and the strip
                        // scrolls by that less 200 px. Example: strip left 0, label right edge 900
                        // and view starting at 0 give a scroll of 700, leaving the label's end 200
                        // px from the left.
                        if(parent.left + selType.right - visibleParent.left > 0)
                            mScrlViewFurTypes.scrollBy(parent.left + selType.right - visibleParent.left - 200, 0);

                    }
                }
        );
    }
    // inflates ImageViews with icons for specific type
    private void populateFurs(String furTypeStr, String itemTypeFilenameStr) {
        // Builds the count button plus one icon per entry of the chosen type.
        ArrayList<FurnitureInfo> furInfoArrayList =  mIDBHelper.getFurnitureByType(furTypeStr, itemTypeFilenameStr);

        Button furCountBtn = new Button(getActivity());
        furCountBtn.setBackgroundResource(R.drawable.furniture_frame_white);
        furCountBtn.setTextColor(getResources().getColor(R.color.green));
        furCountBtn.setTextSize(12f);
        // The number is the size of the whole list, including entries without an icon: five
        // entries show "5", "units of" and "this type" on three lines.
        furCountBtn.setText(furInfoArrayList.size() + "\n" + "units of" + "\n" + "this type");
        LinearLayout.LayoutParams lp_btn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_btn.setMargins(0, 0, 4, 0);
        furCountBtn.setLayoutParams(lp_btn);
        furCountBtn.setClickable(false);
        furCountBtn.setEnabled(false);
        // The count button sits at child index 0, which is why icon indices start at 1.
        mLinearLayouFurniture.addView(furCountBtn, 0);
        // The new strip has no selection until its first icon is framed below.
        mIntSelFur = -1;
        int i = 0;

        for(FurnitureInfo f : furInfoArrayList)
        {
            // Entries with an empty icon name are skipped but still advance i, so only the list's
            // first entry can be framed green; if it has no icon, no icon starts selected and
            // mIntSelFur stays -1.
            if(f.getFurIcoFileName().equals("")) {
                i++;
                continue;
            }

            ImageView img = new ImageView(getActivity());

            // Icons are resolved by the resource name stored in the furniture record, among the
            // app's drawables.
            img.setImageResource(this.getResources().getIdentifier(
                    f.getFurIcoFileName(), "drawable", getActivity().getPackageName())
            );

            if (i == 0) {
                img.setBackgroundResource(R.drawable.furniture_frame_green);
                // Index 1 because the count button occupies index 0.
                mIntSelFur = 1;
                mTxtSwitcherFurInfo.setText(Html.fromHtml("<font color='#039147'>"+ f.getFurName() + "</font>" +
                        "<font color='#777777'> | " + "Lbs: " + f.getFurWeight() + " | Cu. Ft.: " + f.getFurVolume() + "</font>" ));
            } else {
                img.setBackgroundResource(R.drawable.furniture_frame_grey);

            }
            img.setTag(f);
            // A new listener per icon keeps each icon's drag flag separate.
            img.setOnTouchListener(new FurTouchListener());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 4, 0);

            img.setLayoutParams(lp);

            mLinearLayouFurniture.addView(img);
            i++;
        }
        // A freshly built strip starts scrolled to its beginning.
        mScrlViewFur.scrollTo(0, 0);
    }

    //adds already added items from db
    private void populateGrid() {
        // Each stored item becomes a tile whose view id is its furniture id, which is how the drop
        // handler later finds the tile of an item already in the room.
        List<ItemInfo> items = mIDBHelper.getItemsFromRoom(getRoomInfo().getRoomId());
        for(ItemInfo item : items) {
            RelativeLayout img = new RelativeLayout(getActivity());
            img.setId(item.getFurId());
            img.setTag(item);
            // The item's stored position is kept as the content description; the drop handler
            // gives new tiles the grid's child count here.
            img.setContentDescription(String.valueOf(item.getItemPos()));
            img.setBackground(createLayeredDrawable(R.drawable.furniture_frame_grey, item.getFurIcoFileName()));
            TextView mTxtViewIC = new TextView(getActivity());
            mTxtViewIC.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTxtViewIC.setGravity(Gravity.CENTER);
            mTxtViewIC.setTag(ITEM_COUNTER_TAG);
            mTxtViewIC.setTextSize(12f);
            mTxtViewIC.setTextColor(getResources().getColor(R.color.white));

            // A count of one leaves the counter empty and without a badge; the drop handler reads
            // an empty counter as 1.
            if(item.getItemCount() > 1) {
                mTxtViewIC.setText(String.valueOf(item.getItemCount()));
                mTxtViewIC.setBackgroundResource(R.drawable.circle_green);
            }

            img.addView(mTxtViewIC);
            mDragGridView.addView(img);
        }
    }

    public static RoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    //combines back and front sides of furniture icons
    private Drawable createLayeredDrawable(int backGroundDrawable, String furIcoFileName) {
        // Layer 0 is the frame and layer 1 the furniture icon drawn on top of it; the icon is
        // looked up by name among the app's drawables.
        Drawable[] layers = new Drawable[2];
        layers[0] = getResources().getDrawable(backGroundDrawable);
        layers[1] = getResources().getDrawable(
                getActivity().getResources().getIdentifier(furIcoFileName, "drawable", getActivity().getPackageName()));
        return new LayerDrawable(layers);
    }
    //calculates direction of finger during scroll
    private double getAngleOfLineBetweenTwoPoints(Double x1, Double y1, Double x2, Double y2) {
        // Screen y grows downward, so the atan2 angle is flipped to read counterclockwise as seen
        // on screen, in degrees within (0, 360]: moving right gives 360, up 90, left 180 and down
        // 270.
        double xDiff = x2 - x1;
        double yDiff = y2 - y1;
        double x = Math.atan2(yDiff, xDiff);
        if(x < 0) return Math.toDegrees(Math.abs(x));
        else return Math.toDegrees(Math.PI * 2 - x);
    }
    //operates renaming dialog
    private void callRenameDialog(final RoomInfo selectedRoom) {
        // Reports the rename action to the host before building the dialog.
        sendActionToAnalytics("Custom", "Rename room - Inventory screen");
        final AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.Theme_RenvoTia_Dialog_Alert);
        View mDialogLayout = View.inflate(getActivity(), R.layout.layout_dialog_rename, null);
        mDialogBuilder.setView(mDialogLayout);
        mDialogBuilder.setTitle("Rename " + getRoomInfo().getRoomName());
        final AlertDialog dialog = mDialogBuilder.create();
        final EditText edit_roomName = (EditText) mDialogLayout.findViewById(R.id.edit_room_name);
        edit_roomName.setText(getRoomInfo().getRoomName());
        edit_roomName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The whole current name starts selected so typing replaces it, and the keyboard is forced
        // visible below.
        edit_roomName.setSelection(0, edit_roomName.getText().length());
        Button btn_ok = (Button) mDialogLayout.findViewById(R.id.btn_dialog_ok);
        btn_ok.setText("Rename");
        edit_roomName.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //when OK button is clicked renaming is proceeded and stored in db
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = edit_roomName.getText().toString();
                // A positive result means the database row was renamed; zero covers both an
                // unchanged name and a clash with an existing room, which are told apart below.
                if (mIDBHelper.updateRoomName(getRoomInfo().getRoomName(), newName) > 0) {
                    // The old values are copied before setRoomName changes the shared RoomInfo, so
                    // the host receives the name both before and after the change.
                    RoomInfo oldRoom = new RoomInfo(getRoomInfo().getRoomId(), getRoomInfo().getRoomName(), getRoomInfo().getRoomCat());
                    oldRoom.setRoomImage(getRoomInfo().getRoomImage());
                    getRoomInfo().setRoomName(newName);
                    renameRoom(getRoomInfo(), oldRoom);
                    dialog.dismiss();
                } else {
                    if (getRoomInfo().getRoomName().equals(newName))
                        dialog.dismiss();
                    else {
                        showToast("A room with this name already exists!");
                    }
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The keyboard is hidden only while the edit field is still attached to a window.
                if (edit_roomName.getWindowToken() != null) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(edit_roomName.getWindowToken(), 0);
                }
            }
        });
        dialog.show();
        // The platform title divider is found by its id name in the android package and tinted
        // green; the lookup can come back empty, hence the check.
        View mDividerRes = dialog.findViewById(getResources().getIdentifier("titleDivider", "id", "android"));
        if (mDividerRes != null)
            mDividerRes.setBackgroundColor(getResources().getColor(R.color.green));
    }

    //saves image of the room
    public void saveImage() {
        proceedWithSavingImage();
    }
    //hides hints and saves image
    private void proceedWithSavingImage() {
        // Hints are hidden first so they do not appear in the snapshot.
        mTxtViewHintDelete.setVisibility(View.GONE);
        mTxtViewHintDrag.setVisibility(View.GONE);

        ContextWrapper cw = new ContextWrapper(getActivity().getApplicationContext());
        // The PNG goes to the app's private "imageDir" directory, named after the room id, and
        // replaces any earlier image of the same room.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, InventoryFragment.getRoomInfo().getRoomId() + ".png");


        Bitmap bitmap = null;
        // A snapshot is taken only once the room view has a size, then stretched to 480 by 480
        // without filtering, regardless of aspect ratio. If no bitmap was made, the stream is
        // still opened, which creates or truncates the file, and nothing is written.
        if (mRelLayoutGlobalRoom.getWidth() > 0 && mRelLayoutGlobalRoom.getHeight() > 0)
            bitmap = Bitmap.createScaledBitmap(
                    loadBitmapFromView(mRelLayoutGlobalRoom, mRelLayoutGlobalRoom.getWidth(), mRelLayoutGlobalRoom.getHeight()),
                    480, 480, false);


        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            if (bitmap != null)
                bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        // Draws v into a new ARGB_8888 bitmap of the given size, after laying v out at the width
        // and height from its layout params.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(c);
        return b;
    }

    /**
     * Long toast centered on screen, used here for the duplicate-name message.
     */
    private void showToast(String toastMessage){
        Toast imageToast = Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_LONG);
        imageToast.setGravity(Gravity.CENTER, 0, 0);
        imageToast.show();
    }
    //callbacks
    private void renameRoom(RoomInfo newRoom, RoomInfo oldRoom){
        // The three callback helpers do nothing while no listener is attached, before onAttach or
        // after onDetach.
        if (mListener != null) {
            mListener.onRenameRoom(oldRoom, newRoom);
        }
    }

    private void createRoom(RoomInfo roomInfo){
        if (mListener != null) {
            mListener.onRoomCreate(roomInfo);
        }
    }

    private void sendActionToAnalytics(String category, String action){
        if (mListener != null) {
            mListener.onInventoryAnalyticsAction(category, action);
        }
    }
    //=======================================MARSHMALLOW PERMISSIONS=========================================

    private void handleStoragePermissionsForAndroidM() {

        checkAllPermissions();



    }

    private void checkAllPermissions() {

        // Saves right away when storage write permission is held; otherwise it asks, and the save
        // then runs from onRequestPermissionsResult.
        if (hasStoragePermissions() )
            proceedWithSavingImage();
        else
            askForPermissions();

    }


    private boolean hasStoragePermissions() {

        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            return false;
        return true;

    }

    /**
     * A short rationale toast is shown when the system suggests one, and the request follows in
     * either case.
     */
    private void askForPermissions() {
        //Storage permission
        if (shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example, if the request has been denied previously.
            Toast.makeText(getActivity(), "Move Advisor needs storage permissions to save your data on the device", Toast.LENGTH_SHORT).show();
        }

        requestStoragePermissions();

    }

    private void requestStoragePermissions() {

        requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                MY_PERMISSIONS_REQUEST);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Saving proceeds when the response belongs to this request code and its first permission
        // is storage writing.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            if (grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                proceedWithSavingImage();

            }
        }
    }

    //=======================================FRAGMENT OVERRIDES=============================================

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement the listener; any other host fails here with a
        // ClassCastException naming the activity.
        try {
            mListener = (OnInventoryFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnInventoryFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so callbacks stop reaching an activity the fragment has left.
        mListener = null;
    }

    /**
     * Handles drags on the grid: a dropped strip icon either raises the count of its existing tile
     * or becomes a new tile stored at the end of the room's list.
     */
    class GridDragListener implements View.OnDragListener {



        int lastBoxPosition;




        @Override
        public boolean onDrag(View view, DragEvent event) {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Drags started by FurTouchListener carry the icon view as local state; only
                    // whether that state is present gets logged.
                    if (event.getLocalState() != null){
                        Log.d("InventoryFragment", "isDragEventFromThisApp = true");
                    }else{
                        Log.d("InventoryFragment", "isDragEventFromThisApp = false");
                    }
                    break;


                case DragEvent.ACTION_DROP:

                    ClipData cd = ClipData.newPlainText("dummyData", "");

                    view.startDrag(cd, new View.DragShadowBuilder(view), view, 0);
                    // The local state is the strip ImageView passed to startDrag, whose tag is its
                    // FurnitureInfo.
                    ImageView mImgViewDragged = (ImageView) event.getLocalState();

                    if (mImgViewDragged != null) {
                        Log.d("InventoryFragment", "mImgViewDragged is TRUEEEEEEEEEEEEEEEEEEe");
                        FurnitureInfo fInfo = (FurnitureInfo) mImgViewDragged.getTag();
                        String furName = fInfo.getFurName();

                        // The tile is prepared up front but added only in the branch for an item
                        // new to this room.
                        RelativeLayout img = new RelativeLayout(getActivity());
                           img.setContentDescription(String.valueOf(mDragGridView.getChildCount()));
                        img.setBackground(createLayeredDrawable(R.drawable.furniture_frame_grey, fInfo.getFurIcoFileName()));

                        TextView mTxtViewIC = new TextView(getActivity());
                        mTxtViewIC.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        mTxtViewIC.setGravity(Gravity.CENTER);
                        mTxtViewIC.setTag(ITEM_COUNTER_TAG);
                        mTxtViewIC.setTextSize(12f);
                        mTxtViewIC.setTextColor(getResources().getColor(R.color.white));
                        if (mIDBHelper.itemExists(fInfo.getFurId(), getRoomInfo().getRoomId())) {

                            // This lookup works because tiles carry their furniture id as view id,
                            // set in populateGrid and in the branch below.
                            RelativeLayout img_temp = (RelativeLayout) mDragGridView.findViewById(fInfo.getFurId());


                            if (img_temp.getTag() != null) {

                                ((ItemInfo)img_temp.getTag()).increaseItemCountBy(1);
                            }


                            final TextView mTxtViewCounter = (TextView) img_temp.findViewWithTag(ITEM_COUNTER_TAG);

                            mIDBHelper.updateItemCount(fInfo.getFurId(), getRoomInfo().getRoomId(), 1);
                            String strIC = mTxtViewCounter.getText().toString().trim();
                            // An empty counter means a count of 1, so empty becomes "2" and "2"
                            // becomes "3", while the database count rises by one alongside.
                            final int count = strIC.equals("") ? 1 : Integer.parseInt(strIC);
                            mTxtViewCounter.setText(String.valueOf(count + 1));
                            mTxtViewCounter.setBackgroundResource(R.drawable.circle_green);

                            Animation animCounter = AnimationUtils.loadAnimation(getActivity(), R.anim.animate_counter);
                             // The badge turns red while the pulse animation runs and returns to
                             // green when it ends.
                             animCounter.setAnimationListener(new Animation.AnimationListener() {
                                 @Override
                                 public void onAnimationStart(Animation animation) {
                                     mTxtViewCounter.setBackgroundResource(R.drawable.circle_red);
                                 }

                                 @Override
                                 public void onAnimationEnd(Animation animation) {
                                     mTxtViewCounter.setBackgroundResource(R.drawable.circle_green);
                                 }

                                 @Override
                                 public void onAnimationRepeat(Animation animation) {

                                 }
                             });

                             mTxtViewCounter.startAnimation(animCounter);

                        } else {

                            // The new item's position is the current child count, so it goes after
                            // all existing tiles; the tile gets the same id, tag and counter
                            // layout as those from populateGrid.
                            mIDBHelper.addItem(fInfo.getFurId(), mDragGridView.getChildCount(), getRoomInfo().getRoomId(), fInfo.getFurName(), fInfo.getFurType(), fInfo.getFurRoom(), 1, fInfo.getFurWeight(), fInfo.getFurVolume()
                            );

                            img.setId(fInfo.getFurId());
                            img.setTag(new ItemInfo(fInfo, getRoomInfo().getRoomId(), mDragGridView.getChildCount(), 1));
                            img.addView(mTxtViewIC);
                            mDragGridView.addView(img);
                        }

                        // After each drop the overall inventory weight string is saved to
                        // preferences under "invWeightString".
                        Functions.savePreferences("invWeightString", mIDBHelper.getOverallInfo().getTotalWeightString(), getActivity());

                        if(mDragGridView.getChildCount() > 0)
                            mTxtViewHintDrag.setVisibility(View.GONE);

                        // The delete hint fades over 2000 ms to 0.7 while one to five tiles exist
                        // and to 0 otherwise, matching the rule in onCreateView.
                        if(mDragGridView.getChildCount() > 0 && mDragGridView.getChildCount() < 6){
                            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mTxtViewHintDelete, "alpha", 0.7f);
                            alphaAnim.setDuration(2000);
                            alphaAnim.start();
                        }else {
                            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mTxtViewHintDelete, "alpha", 0f);
                            alphaAnim.setDuration(2000);
                            alphaAnim.start();
                        }
                    } else {
                        Log.d("InventoryFragment", "mImgViewDragged is NULLLLLLLLLLLLLLLLL");
                        return true;
                    }
            }
            // True is returned for every event, which keeps the grid receiving drag events after
            // ACTION_DRAG_STARTED.
            return true;
        }
    }
    //furniture icon touch events admin
    public final class FurTouchListener implements View.OnTouchListener {

        /**
         * Selects an icon on touch and turns a downward swipe into a drag toward the grid. This
         * flag is set once the icon starts a drag, so the remaining moves of the gesture do not
         * start another, and it is cleared on ACTION_CANCEL.
         */
        private boolean isObjectMoved = false;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            LinearLayout parent = (LinearLayout) view.getParent();

            int xPos = 0;
            int yPos = 0;
            int moveDelta = 0;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The previously selected icon, the selected grid tile and the info text are
                    // updated so only the touched icon shows as selected.
                    int furPos = parent.indexOfChild(view);
                    View mFur = parent.getChildAt(mIntSelFur);
                    if (mFur != null)
                        mFur.setBackgroundResource(R.drawable.furniture_frame_grey);
                    FurnitureInfo fInfo = (FurnitureInfo) view.getTag();
                    mTxtSwitcherFurInfo.setText(Html.fromHtml("<font color='#039147'>" + fInfo.getFurName() + "</font>" +
                            "<font color='#777777'> | " + "Lbs: " + fInfo.getFurWeight() + " | Cu. Ft.: " + fInfo.getFurVolume() + "</font>"));
                    view.setBackgroundResource(R.drawable.furniture_frame_green);

                    View v = mDragGridView.getChildAt(mIntSelItemInGrid);
                    if (mIntSelItemInGrid > -1 && mDragGridView.getChildAt(mIntSelItemInGrid) != null) {
                        v.setBackgroundDrawable(createLayeredDrawable(R.drawable.furniture_frame_grey, ((FurnitureInfo) v.getTag()).getFurIcoFileName()));
                    }

                    mIntSelFur = furPos;

                    // Consuming ACTION_DOWN is what makes the view receive the later move events.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (motionEvent.getHistorySize() > 0 && !isObjectMoved) {


                        // The oldest batched point and the current one give the swipe direction.
                        double x1 = motionEvent.getHistoricalX(0, 0);
                        double y1 = motionEvent.getHistoricalY(0, 0);
                        double x2 = motionEvent.getX();
                        double y2 = motionEvent.getY();

                        double angle = getAngleOfLineBetweenTwoPoints(x1, y1, x2, y2);
                        // The range from 210 to 325 degrees is the fan around straight down (270),
                        // from down-left to down-right. Example: moving 10 px right and 20 px down
                        // gives about 297 degrees and starts a drag.
                        if (angle < 325 && angle > 210) {

                            ClipData data = ClipData.newPlainText("", "");
                            // The icon view is passed as local state, which is what
                            // GridDragListener reads on drop.
                            view.startDrag(data, new View.DragShadowBuilder(view), view, 0);
                            isObjectMoved = true;
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    isObjectMoved = false;
                    break;
                case MotionEvent.ACTION_UP:

                    xPos = (int) motionEvent.getX();
                    yPos = (int) motionEvent.getY();

                    if (yPos < parent.getBottom() && yPos > parent.getTop())
                        moveDelta = 0;
                    else
                        moveDelta = 0;

                    break;
            }
            return false;
        }
    }
    //callbacks
    public interface OnInventoryFragmentInteractionListener {
        /**
         * Host callbacks: onRoomCreate after the view is built, onRenameRoom with a copy of the
         * old room and the renamed shared one, and onInventoryAnalyticsAction for tracked actions.
         */
        void onRoomCreate(RoomInfo r);
        void onRenameRoom(RoomInfo oldRoom, RoomInfo newRoom);
        void onInventoryAnalyticsAction(String strCategory, String strAction);
    }






}
