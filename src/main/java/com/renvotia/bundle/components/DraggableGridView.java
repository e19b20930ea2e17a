package com.renvotia.bundle.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvotia.bundle.fragments.InventoryFragment;
import com.renvotia.bundle.interfaces.OnRearrangeListener;
import com.renvotia.bundle.utilities.FurnitureInfo;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.ItemInfo;

/**
 * The room grid of InventoryFragment. Its children are square tiles, laid out left to right in
 * rows of COLUMNS. A tap on a tile goes to the OnItemClickListener with the tile's index. A long
 * press picks the tile up and it follows the finger; dropped on another place, the tiles are
 * reordered and the OnRearrangeListener gets the old and the new index. Dropped on
 * InventoryFragment's delete zone, the tile's item loses one unit: the counter goes down, and a
 * tile with a single unit is removed.
 */
public class DraggableGridView extends ViewGroup {

    private static final int COLUMNS = 5;
    // Tile size when the grid is given no width, in dp.
    private static final int DEFAULT_TILE_DP = 64;

    private AdapterView.OnItemClickListener onItemClickListener;
    private OnRearrangeListener onRearrangeListener;

    private int tileSize;
    private int touchSlop;
    private int longPressTimeout;

    // The tile under the finger at ACTION_DOWN, -1 for none.
    private int downIndex = -1;
    private float downX, downY;
    // Set when the finger moved too far before the long press, so the gesture is neither a tap
    // nor a drag.
    private boolean movedOff;
    // Last finger position, in this view's coordinates.
    private float lastX, lastY;
    // The tile being dragged and the place it would take if dropped now, -1 when no drag.
    private int dragged = -1;
    private int target = -1;

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (downIndex != -1 && !movedOff && dragged == -1)
                startDrag();
        }
    };

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dragged tile is drawn last, above the others.
        setChildrenDrawingOrderEnabled(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnRearrangeListener(OnRearrangeListener listener) {
        this.onRearrangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (COLUMNS * DEFAULT_TILE_DP * getResources().getDisplayMetrics().density)
                    + getPaddingLeft() + getPaddingRight();
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        tileSize = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / COLUMNS);

        int tileSpec = MeasureSpec.makeMeasureSpec(tileSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(tileSpec, tileSpec);
        }

        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int height = rows * tileSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == dragged) {
                // Centred on the finger.
                int left = (int) lastX - tileSize / 2;
                int top = (int) lastY - tileSize / 2;
                child.layout(left, top, left + tileSize, top + tileSize);
            } else {
                int slot = i;
                if (dragged != -1) {
                    // The other tiles close the dragged tile's gap and open one at target.
                    if (i > dragged)
                        slot--;
                    if (slot >= target)
                        slot++;
                }
                int left = getPaddingLeft() + (slot % COLUMNS) * tileSize;
                int top = getPaddingTop() + (slot / COLUMNS) * tileSize;
                child.layout(left, top, left + tileSize, top + tileSize);
            }
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        if (dragged == -1 || dragged >= childCount)
            return i;
        if (i == childCount - 1)
            return dragged;
        return i >= dragged ? i + 1 : i;
    }

    /**
     * The tile place at x, y (this view's coordinates), or -1 when no tile is there.
     */
    private int slotAt(float x, float y) {
        if (tileSize <= 0)
            return -1;
        float cx = x - getPaddingLeft();
        float cy = y - getPaddingTop();
        if (cx < 0 || cy < 0)
            return -1;
        int col = (int) (cx / tileSize);
        int row = (int) (cy / tileSize);
        if (col >= COLUMNS)
            return -1;
        int slot = row * COLUMNS + col;
        return slot < getChildCount() ? slot : -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The tiles take no touches of their own: every gesture is the grid's.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        lastX = x;
        lastY = y;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = slotAt(x, y);
                downX = x;
                downY = y;
                movedOff = false;
                if (downIndex != -1)
                    postDelayed(longPress, longPressTimeout);
                return true;

            case MotionEvent.ACTION_MOVE:
                if (dragged != -1) {
                    moveDrag(x, y);
                    return true;
                }
                if (downIndex == -1 || movedOff)
                    return true;
                if (event.getEventTime() - event.getDownTime() >= longPressTimeout) {
                    // The finger was held long enough: the long press counts even if its
                    // callback has not run yet.
                    removeCallbacks(longPress);
                    startDrag();
                    moveDrag(x, y);
                } else if (Math.hypot(x - downX, y - downY) > touchSlop) {
                    movedOff = true;
                    removeCallbacks(longPress);
                }
                return true;

            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                if (dragged != -1) {
                    drop(x, y);
                } else if (downIndex != -1 && !movedOff
                        && event.getEventTime() - event.getDownTime() < longPressTimeout
                        && downIndex < getChildCount() && onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, getChildAt(downIndex), downIndex, downIndex);
                }
                downIndex = -1;
                return true;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag puts the tile back where it was.
                removeCallbacks(longPress);
                if (dragged != -1)
                    endDrag();
                downIndex = -1;
                return true;
        }
        return true;
    }

    private void startDrag() {
        if (downIndex >= getChildCount())
            return;
        dragged = downIndex;
        target = downIndex;
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
        getChildAt(dragged).setAlpha(0.7f);
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        requestLayout();
        invalidate();
    }

    private void moveDrag(float x, float y) {
        // Inside the grid, the finger picks the new place (past the last tile: the end).
        // Outside it, e.g. over the delete zone, the last place stays.
        if (x >= 0 && y >= 0 && x < getWidth() && y < getHeight()) {
            int slot = slotAt(x, y);
            target = slot == -1 ? getChildCount() - 1 : slot;
        }
        requestLayout();
        invalidate();
    }

    private void endDrag() {
        if (dragged < getChildCount())
            getChildAt(dragged).setAlpha(1f);
        dragged = -1;
        target = -1;
        requestLayout();
        invalidate();
    }

    private void drop(float x, float y) {
        int from = dragged;
        int to = target;
        endDrag();

        if (isOverDeleteZone(x, y)) {
            deleteTile(from);
        } else if (to != from) {
            View child = getChildAt(from);
            removeViewAt(from);
            addView(child, to);
            if (onRearrangeListener != null)
                onRearrangeListener.onRearrange(from, to);
        }
    }

    /**
     * Whether x, y (this view's coordinates) lies on InventoryFragment's delete zone, compared in
     * screen coordinates. The zone's position is kept in InventoryFragment.delete_pos.
     */
    private boolean isOverDeleteZone(float x, float y) {
        RelativeLayout zone = InventoryFragment.mImgViewDelZone;
        if (zone == null || !zone.isShown())
            return false;

        int[] gridPos = new int[2];
        getLocationOnScreen(gridPos);
        zone.getLocationOnScreen(InventoryFragment.delete_pos);

        float screenX = gridPos[0] + x;
        float screenY = gridPos[1] + y;
        return screenX >= InventoryFragment.delete_pos[0]
                && screenX < InventoryFragment.delete_pos[0] + zone.getWidth()
                && screenY >= InventoryFragment.delete_pos[1]
                && screenY < InventoryFragment.delete_pos[1] + zone.getHeight();
    }

    /**
     * Takes one unit of the tile's item out of the room: in the database (deleteItem, which also
     * closes the gap in the positions when the last unit goes), on the counter, and, for the last
     * unit, the tile itself. Then the stored total weight and the hints are brought up to date.
     */
    private void deleteTile(int index) {
        View tile = getChildAt(index);
        FurnitureInfo fInfo = (FurnitureInfo) tile.getTag();

        InventoryDatabaseHelper dbHelper = new InventoryDatabaseHelper(getContext());
        // A tile's index is its item's stored position: both follow the same order.
        dbHelper.deleteItem(fInfo.getFurId(), InventoryFragment.getRoomInfo().getRoomId(), index);

        if (fInfo instanceof ItemInfo)
            ((ItemInfo) fInfo).increaseItemCountBy(-1);

        // As in InventoryFragment, an empty counter stands for one unit.
        TextView counter = (TextView) tile.findViewWithTag(InventoryFragment.ITEM_COUNTER_TAG);
        String strIC = counter.getText().toString().trim();
        int count = strIC.equals("") ? 1 : Integer.parseInt(strIC);

        if (count > 2) {
            counter.setText(String.valueOf(count - 1));
        } else if (count == 2) {
            counter.setText("");
            counter.setBackgroundResource(0);
        } else {
            removeViewAt(index);
        }

        Functions.savePreferences("invWeightString", dbHelper.getOverallInfo().getTotalWeightString(), getContext());

        // The same hint rules as InventoryFragment's drop of a new item.
        if (getChildCount() == 0 && InventoryFragment.mTxtViewHintDrag != null)
            InventoryFragment.mTxtViewHintDrag.setVisibility(View.VISIBLE);
        if (InventoryFragment.mTxtViewHintDelete != null) {
            float alpha = getChildCount() > 0 && getChildCount() < 6 ? 0.7f : 0f;
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(InventoryFragment.mTxtViewHintDelete, "alpha", alpha);
            alphaAnim.setDuration(2000);
            alphaAnim.start();
        }
    }
}
