/*
 * Binds a list of NotificationInfo items to timeline rows of three kinds: hidden placeholders for
 * locked or deleted items, separators with a countdown to the move date, and expandable task rows.
 * getView picks the kind with getItemViewType and reuses a holder kept in the row tag. Task-row
 * listeners write changes through DatabaseHelper, update the item in place, then call
 * notifyDataSetChanged so every row rebinds from item state. showPast and hidePast change which
 * items are locked, and so which are shown. Reminder, action and link handling open dialogs or
 * fragments on the host activity, which must be a WhiteBarActivity for the link paths.
 */
package com.renvotia.bundle.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.components.NotificationAction;
import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.fragments.QuoteFragment;
import com.renvotia.bundle.fragments.RoomsFragmentNew;
import com.renvotia.bundle.fragments.TimelineActionsFragment;
import com.renvotia.bundle.fragments.TimelineFragment;
import com.renvotia.bundle.fragments.WebFragment;
import com.renvotia.bundle.utilities.DatabaseHelper;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.ScheduleClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Row state such as expanded, completed and locked lives in the NotificationInfo objects rather
 * than in views, because rows are recycled and must be rebuilt from item state on each bind.
 */
public class NotificationsAdapter extends BaseAdapter {
    /**
     * Replaced in the constructor by the caller's list object, whose items the listeners and
     * showPast/hidePast then change in place.
     */
    ArrayList<NotificationInfo> data = new ArrayList<NotificationInfo>();
    DatabaseHelper mDBHelper;
    Activity mContext;
    /**
     * Shared by all instances. now is fixed at construction and drives the separator countdowns,
     * and nowWeek is the current period that showPast and hidePast compare against getPeriodWeeks.
     */
    public static long now, nowWeek;
    ScheduleClient mScheduleClient;
    private long mLongMoveDate;
    /**
     * Indexed by getUserWeek() + 2, so user weeks from -2 up to the array length minus 3 are
     * valid; any other week throws ArrayIndexOutOfBoundsException.
     */
    int[] timelineColors;
    /**
     * Body of the last row expanded by a head tap. It is static, so it is shared across adapter
     * instances and may point at a body that a recycled row now uses for another item.
     */
    public static View toCollapse;
    int mIntExpanded = -1;
    private String mStrMoreItemsIn;
    /**
     * Both constants are computed in int before widening. A week is 604800000 ms, under
     * Integer.MAX_VALUE, but four weeks or more would overflow unless a literal is made long.
     */
    private final long weeksInMilli = (1000 * 60 * 60 * 24 * 7);
    /**
     * 86400000 ms. Divisions by it truncate, so 1.9 days left counts as 1 day.
     */
    private final long daysInMilli = (1000 * 60 * 60 * 24);
    SharedPreferences sharedPreferences;

    /**
     * Reads colors and strings once and binds the schedule service so that callRemindDialog can
     * set alarms later. It also fixes now at this moment, so separator countdowns stay relative to
     * construction time until a new adapter is made.
     */
    public NotificationsAdapter(Activity context, ArrayList<NotificationInfo> objects, long moveDate, ScheduleClient scheduleClient) {
        mContext = context;
        data = objects;
        mDBHelper = new DatabaseHelper(mContext);
        mLongMoveDate = moveDate;

        // The array length sets how many user weeks have a color.
        TypedArray timelineColorArray = mContext.getResources().obtainTypedArray(R.array.timeline_colors);
        timelineColors = new int[timelineColorArray.length()];

        for (int i = 0; i < timelineColorArray.length(); i++) {
            // getColor falls back to 0 for an entry that is not a color.
            timelineColors[i] = timelineColorArray.getColor(i, 0);
        }
        // The values are copied into timelineColors first, because a TypedArray must not be used
        // after recycle.
        timelineColorArray.recycle();

        mStrMoreItemsIn = mContext.getResources().getString(R.string.text_more_items_in);

        mScheduleClient = scheduleClient;
        mScheduleClient.doBindService();

        now = System.currentTimeMillis();

        sharedPreferences = context.getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
    }

    /**
     * Caches view lookups for a task row so that a recycled row skips findViewById.
     */
    static class NotificationHolder {
        public TextView mTitle;
        public TextView mDescription;
        public TextView mNote;
        public TextView mTextComplete;
        public LinearLayout mHead;
        public LinearLayout mBody;
        public LinearLayout mNoteArea;
        public LinearLayout mDone;
        public LinearLayout mAction;
        public LinearLayout mRemind;
        public LinearLayout mDelete;
        public TextView mTime;
        public ImageView mIcon;
        public ImageView mCircle;
    }

    static class SeparatorHolder {
        public TextView mTextWeeks;
        public TextView mTextSeparator;
        public TextView mTextMoreIn;
        public RelativeLayout mRelativeMoreIn;
    }

    /**
     * Empty because hidden rows have no views to bind; the tag only marks the row as inflated.
     */
    static class HiddenHolder {
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the three values getItemViewType returns (0 to 2). The list then only hands
        // back a convertView of the same kind, so the holder casts in getView succeed.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        NotificationInfo notificationInfo = data.get(position);

        // The locked and deleted checks come before the separator check, so a locked separator is
        // hidden as well.
        if (!notificationInfo.isLocked() && !notificationInfo.isDeleted()) {
            if (notificationInfo.isSeparator()) {
                return 1;
            } else {
                return 2; // Not a separator
            }
        } else {
            return 0; // Hidden item
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View rowView;
        final NotificationInfo mNotif = data.get(position);

        switch (getItemViewType(position)) {

            case 0: // Hidden item
                if (convertView == null) {
                    // With a null parent the layout root's own layout parameters are dropped.
                    rowView = LayoutInflater.from(mContext).inflate(R.layout.row_null, null);
                    HiddenHolder hiddenHolder = new HiddenHolder();
                    rowView.setTag(hiddenHolder);
                } else {
                    rowView = convertView;
                    final HiddenHolder holder = (HiddenHolder) rowView.getTag();
                }
                break;

            case 1: // Separator
                final SeparatorHolder mSeparatorHolder;
                if (convertView == null) {
                    rowView = LayoutInflater.from(mContext).inflate(R.layout.list_notif_separator, null);
                    mSeparatorHolder = new SeparatorHolder();
                    mSeparatorHolder.mTextWeeks = (TextView) rowView.findViewById(R.id.text_weeks);
                    mSeparatorHolder.mTextSeparator = (TextView) rowView.findViewById(R.id.text_separator);
                    mSeparatorHolder.mRelativeMoreIn = (RelativeLayout) rowView.findViewById(R.id.relative_more_in);
                    mSeparatorHolder.mTextMoreIn = (TextView) rowView.findViewById(R.id.text_more_in);
                    rowView.setTag(mSeparatorHolder);
                } else {
                    rowView = convertView;
                    mSeparatorHolder = (SeparatorHolder) rowView.getTag();
                }

                // Separator text depends on the period relative to the move
                switch (mNotif.getPeriodWeeks()) {
                    case -2:
                        mSeparatorHolder.mTextSeparator.setText(" 2-3 days after moving day");
                        break;
                    case -1:
                        mSeparatorHolder.mTextSeparator.setText("Moving day");
                        mSeparatorHolder.mTextMoreIn.setText(mStrMoreItemsIn + " 2 days");
                        break;
                    case 0:
                        mSeparatorHolder.mTextSeparator.setText("2-3 days before moving day");
                        mSeparatorHolder.mTextMoreIn.setText(mStrMoreItemsIn + " 2 days");
                        break;
                    case 1:
                        mSeparatorHolder.mTextWeeks.setText(String.valueOf(mNotif.getPeriodWeeks()));
                        mSeparatorHolder.mTextSeparator.setText("Week before moving day");
                        // Whole days to the move, truncated: 1.5 days gives 1, which falls through
                        // to the tomorrow text.
                        long daysBeforeMoveWeek = (mLongMoveDate - now) / daysInMilli;
                        if (daysBeforeMoveWeek > 1) {
                            mSeparatorHolder.mTextMoreIn.setText(mStrMoreItemsIn + " " + daysBeforeMoveWeek + " days");
                        } else {
                            mSeparatorHolder.mTextMoreIn.setText("More items will be available tomorrow");
                        }
                        break;
                    default:
                        mSeparatorHolder.mTextWeeks.setText(String.valueOf(mNotif.getPeriodWeeks()));
                        mSeparatorHolder.mTextSeparator.setText("Weeks before moving day");

                        // Negative once now is past the move date, which makes days and weeks
                        // negative too.
                        long millis = mLongMoveDate - now;

                        // Total days
                        long days = millis / daysInMilli;

                        // Whole weeks, plus one more if there are excess days
                        long weeks = days / 7;
                        long additionalWeek = 0;

                        // Excess days over weeks
                        long daysExcess = days - (weeks * 7);

                        // If the days are not an exact number of weeks, count an additional week
                        if(daysExcess > 0) {

                            // For non-negative days, daysExcess is 0 to 6, so weeksExcess is 0 and
                            // additionalWeek becomes 1.
                            long weeksExcess = daysExcess / 7;
                            additionalWeek = weeksExcess + 1;

                        }

                        // Total number of weeks left in move timer
                        long currentWeek = weeks + additionalWeek;
                        // Remaining days (from milliseconds)
                        long daysRemaining = (millis % weeksInMilli) / daysInMilli;

                        // With 60 days left, weeks is 8, excess is 4 and currentWeek is 9, so
                        // dayRemainder is 60 - 49 = 11 and the text ends in " 11 days".
                        if(currentWeek > 8) {

                            // More than eight weeks away
                            long dayRemainder = days - 49;

                            // A remainder of 1 or less, including 0 or a negative value, takes the
                            // singular "day".
                            if (dayRemainder > 1) {
                                mSeparatorHolder.mTextMoreIn.setText(mStrMoreItemsIn + " " + dayRemainder + " days");
                            } else {
                                mSeparatorHolder.mTextMoreIn.setText(mStrMoreItemsIn + " " + dayRemainder + " day");
                            }

                        } else {

                            // 20 days gives daysRemaining 6 and day 7, so the text reads " 7
                            // days". Exactly 14 days gives day 1 and the tomorrow text.
                            long day = daysRemaining + 1;

                            // Days left in the current week, or tomorrow
                            if (day > 1) {
                                mSeparatorHolder.mTextMoreIn.setText(mStrMoreItemsIn + " " + day + " days");
                            } else {
                                mSeparatorHolder.mTextMoreIn.setText("More items will be available tomorrow");
                            }

                        }

                        break;
                }

                // The cast requires the text_weeks background in the separator layout to be a
                // shape drawable.
                GradientDrawable mBackground = (GradientDrawable) mSeparatorHolder.mTextWeeks.getBackground();
                mBackground.setColor(timelineColors[mNotif.getUserWeek() + 2]);
                mSeparatorHolder.mTextSeparator.setTextColor(timelineColors[mNotif.getUserWeek() + 2]);

                // Show "more items in" only when the previous item is hidden
                if (position > 0 && getItemViewType(position - 1) == 0) {
                    mSeparatorHolder.mRelativeMoreIn.setVisibility(View.VISIBLE);
                } else {
                    mSeparatorHolder.mRelativeMoreIn.setVisibility(View.GONE);
                }
                break;

            case 2: // Not a separator
                final NotificationHolder holder;
                // Loaded on every bind, but only recycled rows play it, so a freshly inflated row
                // appears without the scale effect.
                final Animation animScaleIn = AnimationUtils.loadAnimation(mContext, R.anim.scale);
                if (convertView == null) {
                    rowView = LayoutInflater.from(mContext).inflate(R.layout.list_notif_item, null);
                    holder = new NotificationHolder();
                    holder.mHead = (LinearLayout) rowView.findViewById(R.id.head);
                    holder.mBody = (LinearLayout) rowView.findViewById(R.id.linear_body);
                    holder.mTitle = (TextView) rowView.findViewById(R.id.text_title);
                    holder.mTime = (TextView) rowView.findViewById(R.id.text_time);
                    holder.mIcon = (ImageView) rowView.findViewById(R.id.img_notif_icon);
                    holder.mCircle = (ImageView) rowView.findViewById(R.id.img_white_circle);
                    holder.mDescription = (TextView) rowView.findViewById(R.id.text_description);
                    holder.mNote = (TextView) rowView.findViewById(R.id.edit_note);
                    holder.mNoteArea = (LinearLayout) rowView.findViewById(R.id.linear_note);
                    holder.mDone = (LinearLayout) rowView.findViewById(R.id.btn_done);
                    holder.mTextComplete = (TextView) rowView.findViewById(R.id.text_complete);
                    holder.mRemind = (LinearLayout) rowView.findViewById(R.id.btn_remind);
                    holder.mDelete = (LinearLayout) rowView.findViewById(R.id.btn_delete);
                    holder.mAction = (LinearLayout) rowView.findViewById(R.id.btn_action);
                    rowView.setTag(holder);
                } else {
                    rowView = convertView;
                    holder = (NotificationHolder) rowView.getTag();
                    holder.mIcon.startAnimation(animScaleIn);
                }

                // Expanding also collapses the body toCollapse last recorded and clears the
                // expanded flag on the other items, leaving the tapped item as the one marked
                // expanded.
                holder.mHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.mBody.getVisibility() == View.GONE) {
                            expand(holder.mBody);
                            mNotif.setExpanded(true);

                            holder.mCircle.setBackgroundResource(R.drawable.circle_grey_small);

                            // Collapse all other opened notifications
                            for (int i = 0; i < data.size(); i++) {
                                if (!data.get(i).isSeparator()) {
                                    if (data.get(i).isExpanded() && i != position) {
                                        // If toCollapse is null, the other items keep their
                                        // expanded flag and open again on the next bind.
                                        if (toCollapse != null) {
                                            // Collapse previous
                                            collapse(toCollapse);
                                            // Reset circle
                                            ((View) toCollapse.getParent()).findViewById(R.id.img_white_circle).setBackgroundResource(R.drawable.circle_white_grey); // small
                                            // mark as not expanded
                                            data.get(i).setExpanded(false);
                                        }
                                    }
                                }
                            }

                            // Depends on TimelineFragment's static list view being set.
                            // setSelection jumps to the row, then smoothScrollToPosition animates
                            // toward the same row.
                            TimelineFragment.mListViewNotifs.setSelection(position);

                            TimelineFragment.mListViewNotifs.smoothScrollToPosition(position);

                            // Set as last
                            toCollapse = holder.mBody;
                        } else {
                            holder.mCircle.setBackgroundResource(R.drawable.circle_white_grey);
                            collapse(holder.mBody);
                            mNotif.setExpanded(false);
                        }
                    }
                });

                // Restores body visibility from the item, because a recycled row may still show
                // another item's open body.
                if (mNotif.isExpanded()) {
                    holder.mBody.setVisibility(View.VISIBLE);
                    holder.mCircle.setBackgroundResource(R.drawable.circle_grey_small);
                } else {
                    holder.mBody.setVisibility(View.GONE);
                    holder.mCircle.setBackgroundResource(R.drawable.circle_white_grey);
                }

                // Sentence-cases the title, so "PACK BOXES" becomes "Pack boxes". An empty title
                // makes substring(0, 1) throw.
                holder.mTitle.setText(mNotif.getTitle().substring(0, 1).toUpperCase() + mNotif.getTitle().substring(1).toLowerCase());

                // Push date
                Date mPushDate = new Date(mNotif.getPushDate());

                // Week date
                Date mPushDatePlusWeek = new Date(mNotif.getPushDate() + weeksInMilli);

                // Day 2,3 date
                Date mPushDatePlus2Days = new Date(mNotif.getPushDate() + 2 * daysInMilli);

                // Day -2,-3 date
                Date mPushDateMinus2Days = new Date(mNotif.getPushDate() - 2 * daysInMilli);

                // Period -2 shows the two days ending on the push date, -1 the push date alone, 0
                // the push date to two days later, and 1 or more the push date to a week later.
                // Only the end date carries the year.
                switch (mNotif.getPeriodWeeks()) {
                    case -2:
                        holder.mTime.setText(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(mPushDateMinus2Days) + " - " + new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(mPushDate));
                        break;

                    case -1:
                        holder.mTime.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(mPushDate));
                        break;

                    case 0:
                        holder.mTime.setText(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(mPushDate) + " - " + new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(mPushDatePlus2Days));
                        break;

                    case 1:
                        holder.mTime.setText(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(mPushDate) + " - " + new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(mPushDatePlusWeek));
                        break;

                    default:
                        holder.mTime.setText(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(mPushDate) + " - " + new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(mPushDatePlusWeek));
                        break;
                }

                holder.mTime.setTextColor(timelineColors[mNotif.getUserWeek() + 2]);
                holder.mIcon.setBackgroundColor(timelineColors[mNotif.getUserWeek() + 2]);

                // getIdentifier returns 0 when no drawable has that name, and getDrawable then
                // throws Resources.NotFoundException, so getIcon must name an existing drawable.
                holder.mIcon.setImageDrawable(mContext.getResources().getDrawable(mContext.getResources().getIdentifier(mNotif.getIcon(), "drawable", mContext.getPackageName())));

                if (mNotif.isCompleted()) {
                    // Replaces the plain icon set just above with the icon plus a completion
                    // overlay drawn on top.
                    holder.mIcon.setImageDrawable(createLayeredDrawable(mNotif.getIcon(), R.drawable.tl_comp_dg_op65));
                    holder.mTextComplete.setText(mContext.getString(R.string.text_uncomplete));
                    holder.mTitle.setAlpha(0.65f);
                    holder.mTime.setAlpha(0.65f);
                } else {
                    holder.mTextComplete.setText(mContext.getString(R.string.text_complete));
                    holder.mTitle.setAlpha(1f);
                    holder.mTime.setAlpha(1f);
                }

                holder.mDescription.setText(mNotif.getDescription());


                holder.mNote.setText(mNotif.getNote());

                // One listener serves both the note area and the note text, so a tap on either
                // opens the same dialog.
                View.OnClickListener mNoteListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // View layout
                        AlertDialog.Builder mAlertBuilder = new AlertDialog.Builder(mContext, R.style.Theme_RenvoTia_Dialog_Alert);
                        View mView = View.inflate(mContext, R.layout.layout_dialog_note, null);
                        mAlertBuilder.setView(mView);

                        // Title
                        mAlertBuilder.setTitle("Write a note");

                        // Dialog
                        final EditText mEditNote = (EditText) mView.findViewById(R.id.edit_note);
                        final Button mBtnSaveNote = (Button) mView.findViewById(R.id.btn_save);

                        final AlertDialog mAlertDialog;

                        mEditNote.setText(mNotif.getNote());
                        mEditNote.requestFocus();

                        mAlertDialog = mAlertBuilder.create();
                        // Set before show so the keyboard opens together with the dialog and the
                        // focused EditText.
                        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                        // Move cursor to the end
                        mEditNote.setSelection(mEditNote.getText().length());

                        mBtnSaveNote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dismiss() below fires the dismiss listener, so pressing save
                                // writes the same note twice.
                                mNotif.setNote(mEditNote.getText().toString());
                                holder.mNote.setText(mNotif.getNote());

                                // Save to database
                                mDBHelper.setNotificationNote(mNotif.getNumber(), mNotif.getNote());

                                mAlertDialog.dismiss();
                            }
                        });

                        // Saves on every dismissal, including back or a tap outside, so closing
                        // without the button still keeps the edits.
                        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                mNotif.setNote(mEditNote.getText().toString());
                                holder.mNote.setText(mNotif.getNote());

                                // Save to db
                                mDBHelper.setNotificationNote(mNotif.getNumber(), mNotif.getNote());
                            }
                        });

                        mAlertDialog.show();

                        // Set green divider
                        int dividerId = mContext.getResources().getIdentifier("titleDivider", "id", "android");
                        View divider = mAlertDialog.findViewById(dividerId);
                        if (divider != null) {
                            divider.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                        }
                    }
                };

                holder.mNoteArea.setOnClickListener(mNoteListener);
                holder.mNote.setOnClickListener(mNoteListener);

                // Completing collapses the row and uncompleting reopens it. notifyDataSetChanged
                // rebinds so that the icon, alpha and button text follow the new state.
                holder.mDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mNotif.isCompleted()) {
                            mDBHelper.setNotificationNotDone(mNotif.getNumber());
                            mNotif.setCompleted(false);
                            mNotif.setExpanded(true);

                            notifyDataSetChanged();

                        } else {
                            mDBHelper.setNotificationDone(mNotif.getNumber());
                            mNotif.setCompleted(true);
                            mNotif.setExpanded(false);

                            notifyDataSetChanged();
                        }
                    }
                });

                // Stores the tapped row's list position under "lastNotNum", not the item number,
                // before opening the date and time picker.
                holder.mRemind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Save last notification position
                        Functions.savePreferences("lastNotNum", position, mContext); // Position.

                        callRemindDialog(mNotif);
                    }
                });

                // Marks the item both deleted and locked, in memory and in the database.
                // getItemViewType then hides it, and it stays hidden even after showPast or
                // hidePast unlocks it.
                holder.mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("Delete item");
                        // setCancelable(false) means only Yes or No closes the dialog.
                        builder.setMessage("Delete this notification?\nDeletion is irreversible!")
                                .setCancelable(false)
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                })
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        mDBHelper.setNotificationDeleted(mNotif.getNumber());

                                        mNotif.setDeleted(true);
                                        mNotif.setExpanded(false);
                                        mNotif.setLocked(true);

                                        notifyDataSetChanged();

                                    }
                                });
                        AlertDialog alert = builder.create();

                        alert.show();

                        int dividerId = mContext.getResources().getIdentifier("titleDivider", "id", "android");

                        View divider = alert.findViewById(dividerId);
                        if (divider != null) {
                            divider.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                        }
                    }
                });

                // The action button appears only when the item has actions, and its listener opens
                // them in a full-screen fragment.
                if (mNotif.getActionsCount() > 0) {
                    holder.mAction.setVisibility(View.VISIBLE);
                    holder.mAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callActionsDialog(mNotif.getActions());
                        }
                    });
                } else {
                    holder.mAction.setVisibility(View.GONE);
                }

                break;

            default:
                // Not reached for the three types getItemViewType returns.
                rowView = null;
                break;
        }

        return rowView;
    }

    /**
     * Routes a link: one containing "QuoteApp" or "RoomListApp" opens that in-app screen, and
     * anything else opens in a WebFragment. Each path needs network access, and the host activity
     * must be a WhiteBarActivity or the cast throws.
     */
    class ActionClickListener implements View.OnClickListener {
        String mStrLink;
        Dialog mDialogAction;

        public ActionClickListener(String link, Dialog dialog) {
            mStrLink = link;
            mDialogAction = dialog;
        }

        @Override
        public void onClick(View v) {
            if (mStrLink.contains("QuoteApp")) {

                // Open Quote fragment

                // Check if fragment already present
                Fragment fragment = mContext.getFragmentManager().findFragmentByTag("Quote");

                // If a Quote fragment is already present nothing is added, but the dialog still
                // closes below.
                if (fragment == null) {
                    if (haveInternetAccess()) {
                        ((WhiteBarActivity) mContext).setToolBarHeading(mContext.getString(R.string.title_moving_quote));

                        // Add fragment
                        mContext.getFragmentManager().beginTransaction().add(R.id.frame_container, new QuoteFragment(), "Quote").addToBackStack(null).commit();
                    } else {
                        showToast("No internet connection");
                    }
                }

            } else if (mStrLink.contains("RoomListApp")) {

                // Open Room list fragment

                // Check if fragment already present
                Fragment fragment = mContext.getFragmentManager().findFragmentByTag("RoomList");

                if (fragment == null) {
                    if (haveInternetAccess()) {
                        // Add fragment
                        mContext.getFragmentManager().beginTransaction()
                                .add(R.id.frame_container, new RoomsFragmentNew(), "RoomList")
                                .addToBackStack(null).commit();
                        ((WhiteBarActivity) mContext).setToolBarHeading(mContext.getResources().getString(R.string.title_inventory));
                        ((WhiteBarActivity) mContext).setToolBarButtonVisibility(View.VISIBLE);
                        ((WhiteBarActivity) mContext).setToolBarButtonText(mContext.getResources().getString(R.string.add_a_room));

                    } else {
                        showToast("No internet connection");
                    }
                }
            } else {

                // Open link in web fragment

                Uri uriURL = Uri.parse(mStrLink);
                if (haveInternetAccess()) {
                    // Saved under "urlLastOpened" before the fragment is added.
                    Functions.savePreferences("urlLastOpened", uriURL.toString(), mContext);

                    ((WhiteBarActivity) mContext).setToolBarHeading("");

                    WebFragment mWebFragment = new WebFragment();
                    mWebFragment.setURL(uriURL.toString());
                    mWebFragment.setRetainInstance(false);
                    // Uses the back stack name "WebView", where the other adds here pass null.
                    mContext.getFragmentManager().beginTransaction().add(R.id.frame_container, mWebFragment, "WebView").addToBackStack("WebView").commit();
                } else {
                    showToast("No internet connection");
                }
            }

            // Runs on every path, including no connection and an already open fragment.
            mDialogAction.dismiss();
        }
    }

    /**
     * Adds a TimelineActionsFragment over frame_container_full_screen and pushes it on the back
     * stack, so Back removes it.
     */
    public void callActionsDialog(ArrayList<NotificationAction> actions) {

        TimelineActionsFragment mTimelineActionsFragment = new TimelineActionsFragment();
        mTimelineActionsFragment.setListActions(actions);

        mContext.getFragmentManager()
                .beginTransaction()
                .add(R.id.frame_container_full_screen, mTimelineActionsFragment, "TimelineActionsFragment")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Lets the user pick a date and time, then stores it with setNotificationTime and re-arms the
     * alarm through mScheduleClient, which the constructor bound.
     */
    public void callRemindDialog(final NotificationInfo mNotif) {
        Dialog dialog = new Dialog(mContext, R.style.Theme_RenvoTia_Dialog_Alert);
        dialog.setContentView(R.layout.layout_dialog_date_time);
        dialog.setTitle("Pick time");
        final DatePicker mDatePicker = (DatePicker) dialog.findViewById(R.id.datePicker1);
        final TimePicker mTimePicker = (TimePicker) dialog.findViewById(R.id.timePicker1);
        final Button mBtnSet = (Button) dialog.findViewById(R.id.btn_set);

        // One second before now, so today stays selectable while earlier days are blocked.
        mDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis() - (1000));

        // Set current time into timepicker
        Calendar c = Calendar.getInstance();

        mTimePicker.setIs24HourView(false);
        mTimePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        // Defaults to one minute ahead of the current time.
        mTimePicker.setCurrentMinute(c.get(Calendar.MINUTE) + 1);

        mBtnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar date = Calendar.getInstance();
                // Builds the chosen moment in the default time zone with seconds set to 0.
                // DatePicker and Calendar both count months from zero, so the month passes
                // straight through.
                date.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(), mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute(), 0);

                // Save to local DB
                mDBHelper.setNotificationTime(mNotif.getNumber(), date.getTimeInMillis());
                // Reset alarm for this notification
                mScheduleClient.setAlarmForNotification(date, mNotif);
                dialog.dismiss();
            }
        });

        dialog.show();

        // Set green divider
        int dividerId = mContext.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.green));
        }
    }

    /**
     * Unlocks each item whose period is nowWeek or greater, locks the rest, then rebinds. With
     * nowWeek 3, periods 3 and up are shown, and deleted items stay hidden either way.
     */
    public void showPast() {
        for (int i = 0; i < data.size(); i++) {
            NotificationInfo notifInfo = data.get(i);
            if (nowWeek <= notifInfo.getPeriodWeeks()) {
                notifInfo.setLocked(false);
            } else {
                notifInfo.setLocked(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlocks only items whose period equals nowWeek, and when nowWeek is 8 or more every item is
     * unlocked. With nowWeek 3, only period-3 items remain visible.
     */
    public void hidePast() {
        for (int i = 0; i < data.size(); i++) {
            NotificationInfo notifInfo = data.get(i);
            if (nowWeek == notifInfo.getPeriodWeeks()) {
                notifInfo.setLocked(false);
            } else {
                notifInfo.setLocked(true);
            }

            if (nowWeek >= 8) {
                notifInfo.setLocked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Measures the body's full height, sets it to height 0 and visible, and grows it in step with
     * the animation.
     */
    public static void expand(final View v) {
        v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height returns to WRAP_CONTENT, so later content changes,
                // such as a longer note, resize the body.
                v.getLayoutParams().height = interpolatedTime == 1 ? LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration in ms equals the height in dp, so 300 px at density 2 gives 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks from the height of the last layout pass and hides the view on the final frame. The
     * layout height keeps its last shrunk value, which expand resets to 0 before growing.
     */
    private void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * The icon is looked up by resource name as in getView, so a missing name throws the same way.
     * The overlay is the top layer.
     */
    private Drawable createLayeredDrawable(String imageName, int backgroundId) {
        Drawable[] layers = new Drawable[2];

        // Main icon
        layers[0] = mContext.getResources().getDrawable(mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName()));

        // Overlay
        layers[1] = mContext.getResources().getDrawable(backgroundId);

        return new LayerDrawable(layers);
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network. The result reports local
     * connectivity only, not whether any server answers.
     */
    public boolean haveInternetAccess() {

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    /**
     * A long toast centered on screen, used here for the offline messages.
     */
    public void showToast(String message) {
        Toast mToast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
