/*
 * Shows the timeline of notifications for one move type. onCreateView finds the list and starts
 * AsyncTaskLoadRes. That task reads stored dates from preferences and queries DatabaseHelper off
 * the main thread, then builds a NotificationsAdapter on the UI thread and may reveal the host's
 * toolbar button. When a notification number was given, onPostExecute then expands that row and
 * scrolls to it. pastItems toggles past rows through the adapter and keeps the button text in
 * step, while the lifecycle methods switch the window's soft-input mode between pan while shown
 * and resize otherwise.
 */
package com.renvotia.bundle.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.adapters.NotificationsAdapter;
import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.utilities.DatabaseHelper;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.ScheduleClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimelineFragment extends BaseFragment {

    /**
     * Rows from the latest load, replaced on each load; the adapter is built from this list.
     */
    ArrayList<NotificationInfo> mArrListNotifs;
    NotificationsAdapter mAdapterNotifs;
    HashMap<String, NotificationInfo> mHashMapChildData;
    List<String> mListParentData;

    /**
     * Whether past rows are shown; it starts false and only pastItems flips it.
     */
    boolean mBoolShowPast = false;

    /**
     * Static, so it holds the list of the most recently created view for every instance.
     */
    public static ListView mListViewNotifs;

    /**
     * With 0, the type stored under "timeLineMoveType" is used; 1 to 3 are passed to the database
     * as they are.
     */
    int mIntMoveType;
    public static int mIntMaxWeek;
    /**
     * Number of the notification to open after loading; -1, set by the first two constructors,
     * opens none.
     */
    int mIntNotifNumber;

    DatabaseHelper mDBHelper;

    SharedPreferences sharedPreferences;

    ScheduleClient mScheduleClient;

    /**
     * Null until a load reveals the toolbar button or pastItems runs.
     */
    private String pastItemsButtonText;

    public TimelineFragment() {
        mIntNotifNumber = -1;
    }

    public TimelineFragment(int moveType){
        mIntMoveType = moveType;
        mIntNotifNumber = -1;
    }

    public TimelineFragment(int moveType, int notifNumber){
        mIntMoveType = moveType;
        mIntNotifNumber = notifNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Initialize tag
        FRAGMENT_TAG = "Timeline";

        // Runs after the tag is set, so the tag is already in place while the superclass's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Private preference file read for the move type, the move date under "dateLong" and the
        // timeline start under "timeDateActive".
        sharedPreferences = getActivity().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);

        mDBHelper = new DatabaseHelper(getActivity().getApplicationContext());

        // Made for each view and unbound in onDestroy, which checks for null because the client
        // exists only once a view was made.
        mScheduleClient = new ScheduleClient(getActivity());

        View v = inflater.inflate(R.layout.fragment_timeline, container, false);

        mListViewNotifs = (ListView) v.findViewById(R.id.list_notifs);
        mListViewNotifs.setDivider(null); //removes the line in between each list item

        // A task runs only once, so each new view loads with a new one.
        new AsyncTaskLoadRes().execute();

        //set soft input adjust pan mode
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return v;
    }

    class AsyncTaskLoadRes extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            // Null once the user has left the screen: then there is nothing to load or show.
            Activity activity = getActivity();
            if (activity == null) return null;

            // First load only: stamps the current time as the timeline start and sets the flag, so
            // later loads keep that first stamp.
            if(!sharedPreferences.getBoolean("timeLineInit", false)) {
                Functions.savePreferencesLong("timeDateActive", System.currentTimeMillis(), activity);
                Functions.savePreferences("timeLineInit", true, activity);
            }

            // Stays empty when mIntMoveType is outside 0 to 3, so the list then shows no rows.
            mArrListNotifs = new ArrayList<>();

            // Each case passes the move date and the timeline start, and each falls back to the
            // current time when not stored.
            switch(mIntMoveType){
                case 0:
                    // Reads the type chosen in the pop-up, or 0 when none was saved.
                    mArrListNotifs = mDBHelper.getNotificationsByMoveType(sharedPreferences.getInt("timeLineMoveType", 0),
                            sharedPreferences.getLong("dateLong", System.currentTimeMillis()),
                            sharedPreferences.getLong("timeDateActive", System.currentTimeMillis()));
                    break;
                case 1:
                    mArrListNotifs = mDBHelper.getNotificationsByMoveType(1,
                            sharedPreferences.getLong("dateLong", System.currentTimeMillis()),
                            sharedPreferences.getLong("timeDateActive", System.currentTimeMillis()));
                    break;
                case 2:
                    mArrListNotifs = mDBHelper.getNotificationsByMoveType(2,
                            sharedPreferences.getLong("dateLong", System.currentTimeMillis()),
                            sharedPreferences.getLong("timeDateActive", System.currentTimeMillis()));
                    break;
                case 3:
                    mArrListNotifs = mDBHelper.getNotificationsByMoveType(3,
                            sharedPreferences.getLong("dateLong", System.currentTimeMillis()),
                            sharedPreferences.getLong("timeDateActive", System.currentTimeMillis()));
                    break;
            }

            // The adapter and list must be touched on the main thread; this post is queued before
            // onPostExecute, so the adapter is set by the time that method runs.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Nothing is shown if the screen was left between the query and this post.
                    if (getActivity() == null) return;
                    mAdapterNotifs = new NotificationsAdapter(getActivity(),
                            mArrListNotifs, sharedPreferences.getLong("dateLong", System.currentTimeMillis()), mScheduleClient);

                    for (int i = 0; i < mArrListNotifs.size(); i++) {
                        NotificationInfo notifInfo = mArrListNotifs.get(i);
                        // Any separator whose week is greater than NotificationsAdapter.nowWeek
                        // reveals the button. For example, with separators at weeks 1 and 5 and
                        // nowWeek 3, only week 5 matches. The loop does not stop early, so later
                        // matches set the same text again.
                        if ((notifInfo.getPeriodWeeks() > NotificationsAdapter.nowWeek) && (notifInfo.isSeparator())) {
                            ((WhiteBarActivity) getActivity()).setToolBarButtonVisibility(View.VISIBLE);
                            ((WhiteBarActivity) getActivity()).setToolBarButtonText(getResources().getString(R.string.text_show_all_past));
                            // Kept so the host can read the current text back through
                            // getPastItemsButtonText.
                            pastItemsButtonText = getResources().getString(R.string.text_show_all_past);

                        }
                    }
                    // Attached after the loop, once the button state has been decided.
                    mListViewNotifs.setAdapter(mAdapterNotifs);
                }
            });

            return null;
        }

        // Expands the row whose getNumber() equals mIntNotifNumber and scrolls to it. Separator
        // rows are skipped.
        @Override
        protected void onPostExecute(Void result) {
            // A value of -1 skips this, as does a screen the user has already left.
            if(mIntNotifNumber>-1 && getActivity() != null){
                for(int i=0;i<mAdapterNotifs.getCount();i++){
                    NotificationInfo notifInfo=(NotificationInfo)mAdapterNotifs.getItem(i);
                    if(!notifInfo.isSeparator() && notifInfo.getNumber()==mIntNotifNumber){
                        notifInfo.setExpanded(true);
                        // The body view is stored in the adapter's static toCollapse before it is
                        // expanded.
                        NotificationsAdapter.toCollapse = mAdapterNotifs.getView(i, null, null).findViewById(R.id.linear_body);
                        mAdapterNotifs.notifyDataSetChanged();
                        mListViewNotifs.smoothScrollToPosition(i);
                        NotificationsAdapter.expand(mAdapterNotifs.getView(i, null, null).findViewById(R.id.linear_body));
                        mAdapterNotifs.getView(i, null, null).findViewById(R.id.img_white_circle).setBackgroundResource(R.drawable.circle_grey_small);
                        // Only the first matching row is opened.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Needs a finished load, since it calls the adapter, and a WhiteBarActivity host. Each call
     * flips the state: the first shows past rows, sets the hide text and scrolls to the last row,
     * and the next hides them and sets the show text.
     */
    public void pastItems(){
        if(!mBoolShowPast){
            ((WhiteBarActivity)getActivity()).setToolBarButtonText(getResources().getString(R.string.text_hide_all_past));
            pastItemsButtonText = getResources().getString(R.string.text_hide_all_past);
            mAdapterNotifs.showPast();
            mBoolShowPast=true;
            // The last index is the count minus one, so 12 rows scroll to position 11.
            mListViewNotifs.smoothScrollToPosition(mAdapterNotifs.getCount()-1);
        }else{
            ((WhiteBarActivity)getActivity()).setToolBarButtonText(getResources().getString(R.string.text_show_all_past));
            pastItemsButtonText = getResources().getString(R.string.text_show_all_past);
            mAdapterNotifs.hidePast();
            mBoolShowPast=false;
        }
    }

    /**
     * Returns the text last set; it is null before the button was ever set.
     */
    public String getPastItemsButtonText() {
        return pastItemsButtonText;
    }

    /**
     * Restores pan mode on return, because onPause switched the window to resize.
     */
    @Override
    public void onResume() {
        super.onResume();
        //set soft input adjust pan mode
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onPause() {
        //set soft input adjust resize mode
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onPause();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Resize mode is set after unbinding, matching onPause.
        if(mScheduleClient != null) mScheduleClient.doUnbindService();
        //set soft input adjust resize mode
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
