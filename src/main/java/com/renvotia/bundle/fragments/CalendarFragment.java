/*
 * Shows a month calendar in a three-page ViewPager and lets the user pick one day from it. The
 * month shown in the middle page lives in CalendarSharedPrefs; the side pages show the month
 * before and the month after it. After a swipe settles on a side page, all three pages are
 * refilled, the stored month steps by one, and the pager jumps back to the middle page without
 * animation. Tapping a day in the middle grid marks it and builds a Date at midnight. Depending on
 * a stored flag and a Utils check, that date is either saved and passed to MovePreferencesFragment
 * at once or handed to a ConfirmFragment.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.PreferencesActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.adapters.CalendarGridViewAdapter;
import com.renvotia.bundle.components.CalendarPageModel;
import com.renvotia.bundle.utilities.CalendarSharedPrefs;
import com.renvotia.bundle.utilities.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Fixed pager positions, which are also indexes into mPageModel. Every month change ends by
     * returning to PAGE_MIDDLE, so the middle index shows the stored middle month whenever the
     * pager is idle.
     */
    private static final int PAGE_LEFT = 0;
    private static final int PAGE_MIDDLE = 1;
    private static final int PAGE_RIGHT = 2;

    /**
     * Written by onPageSelected and read only when scrolling goes idle, so page contents are
     * swapped after the swipe animation rather than during it.
     */
    private int selectedPageIndex = PAGE_MIDDLE;
    /**
     * Position of the day cell that shows the green circle, or -1 until the first tap.
     */
    private int selectedDayPosition = -1;
    /**
     * The tapped day at 00:00:00, built in onItemClick and passed on by setDate; it is null before
     * any tap.
     */
    private Date date;

    private Context context;
    private LayoutInflater layoutInflater;

    private RelativeLayout relativeParent;
    private TextView currentDay, textViewMonth;
    private CalendarGridViewAdapter adapterLeftPage;
    private CalendarGridViewAdapter adapterMiddlePage;
    private CalendarGridViewAdapter adapterRightPage;
    /**
     * Holds three models whose index matches the pager position. They are created in onCreate,
     * before the pager adapter asks for pages.
     */
    private ArrayList<CalendarPageModel> mPageModel = new ArrayList<CalendarPageModel>();
    private ViewPager viewPager;
    private ImageView imageViewPrev, imageViewNext;
    /**
     * Receives the chosen date in setDate. It is looked up by tag once, when this fragment is
     * created.
     */
    private MovePreferencesFragment movePreferencesFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: context must be set before setMonthInMiddlePageOnLaunch and
        // initPageModel, which both read it. The middle month must also be stored before
        // onCreateView attaches the pager, because instantiateItem reads it.
        super.onCreate(savedInstanceState);

        movePreferencesFragment =
                (MovePreferencesFragment) getFragmentManager()
                        .findFragmentByTag("MovePreferences");
        context = getActivity();
        setMonthInMiddlePageOnLaunch();
        initPageModel();
        layoutInflater = getActivity().getLayoutInflater();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_calendar, container, false);
        // Must run before setListeners, which uses the views that initUI looks up.
        initUI(view);
        setListeners();
        return view;
    }

    private void initUI(View view) {
        relativeParent = (RelativeLayout) view.findViewById(R.id.parentRelative);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerAdaper());
        // Starts on the middle page without animation. The listener is added afterwards, so this
        // first jump does not pass through onPageSelected; selectedPageIndex already starts at
        // PAGE_MIDDLE.
        viewPager.setCurrentItem(PAGE_MIDDLE, false);
        viewPager.addOnPageChangeListener(this);
        textViewMonth = (TextView) view.findViewById(R.id.textViewMonth);
        imageViewPrev = (ImageView) view.findViewById(R.id.imageViewPrev);
        imageViewNext = (ImageView) view.findViewById(R.id.imageViewNext);
    }

    /**
     * Always reports three pages and inflates a new grid each time a page is instantiated,
     * choosing its month offset from the position.
     */
    private class ViewPagerAdaper extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager to drop and rebuild every page whenever this
            // adapter's data set is reported as changed.
            return POSITION_NONE;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container below. The returned layout is
            // the page key, which isViewFromObject matches by identity.
            LinearLayout mLinearLayout = (LinearLayout) layoutInflater.inflate(R.layout.content, null);
            CalendarPageModel calendarPageModel = mPageModel.get(position);

            calendarPageModel.gridView = (GridView) mLinearLayout.findViewById(R.id.gridView);

            // The offsets -1, 0 and +1 follow the position. For example, with Calendar.MARCH (2)
            // as the middle month, the pages hold February, March and April.
            if (position == PAGE_LEFT) {
                calendarPageModel.setGridViewContent(-1);
                adapterLeftPage = new CalendarGridViewAdapter(context,
                        calendarPageModel.getListDays(), -1);
                calendarPageModel.gridView.setAdapter(adapterLeftPage);

            } else if (position == PAGE_MIDDLE){
                calendarPageModel.setGridViewContent(0);
                adapterMiddlePage = new CalendarGridViewAdapter(context, calendarPageModel.getListDays(), 0);
                calendarPageModel.gridView.setAdapter(adapterMiddlePage);
                // Only the middle grid gets the click listener, so a day can be picked only in the
                // month named in the header.
                calendarPageModel.gridView.setOnItemClickListener(CalendarFragment.this);
                setTextViewMonth(CalendarSharedPrefs.getMonthInMiddlePage(context));
            } else {
                calendarPageModel.setGridViewContent(1);
                adapterRightPage = new CalendarGridViewAdapter(context,
                        calendarPageModel.getListDays(), 1);
                calendarPageModel.gridView.setAdapter(adapterRightPage);
            }
            container.addView(mLinearLayout);
            return mLinearLayout;
        }
    }

    private void setListeners() {
        imageViewPrev.setOnClickListener(this);
        imageViewNext.setOnClickListener(this);
        relativeParent.setOnClickListener(this);
    }

    private void fadeIn() {
        // Fades the root layout in over 1000 ms, with the change in opacity slowing toward the
        // end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(1000);
        relativeParent.setAnimation(alphaAnimation);
    }

    private void fadeOut() {
        // Fades the root layout out over 500 ms; setDate runs this before leaving.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500);
        relativeParent.setAnimation(alphaAnimation);
    }

    private void setMonthInMiddlePageOnLaunch() {
        // A stored selection is reopened only when both its month and year are set, meaning
        // neither is -1. Otherwise the pager opens on the current month and year.
        if (CalendarSharedPrefs.getSelectedMonth(context) != -1
                && CalendarSharedPrefs.getSelectedYear(context) != -1) {
            CalendarSharedPrefs.setMonthInMiddlePage(context,
                    CalendarSharedPrefs.getSelectedMonth(context));
            CalendarSharedPrefs.setYearInMiddlePage(context,
                    CalendarSharedPrefs.getSelectedYear(context));
        } else {
            Calendar currentCalendarInstance = Calendar.getInstance();
            CalendarSharedPrefs.setMonthInMiddlePage(context,
                    currentCalendarInstance.get(Calendar.MONTH));
            CalendarSharedPrefs.setYearInMiddlePage(context,
                    currentCalendarInstance.get(Calendar.YEAR));
        }
    }

    private void initPageModel() {
        // Creates one model per pager position: left, middle and right.
        for (int i = 0; i < 3; i++) {

            CalendarPageModel calendarPageModel = new CalendarPageModel(context);
            mPageModel.add(calendarPageModel);
        }
    }

    private void setTextViewMonth(int monthInt) {
        // Month values are Calendar constants counted from JANUARY = 0. Any other value leaves the
        // header text unchanged.
        switch (monthInt) {
            case Calendar.JANUARY:
                textViewMonth.setText(context.getString(R.string.january));
                break;

            case Calendar.FEBRUARY:
                textViewMonth.setText(context.getString(R.string.february));
                break;

            case Calendar.MARCH:
                textViewMonth.setText(context.getString(R.string.march));
                break;

            case Calendar.APRIL:
                textViewMonth.setText(context.getString(R.string.april));
                break;

            case Calendar.MAY:
                textViewMonth.setText(context.getString(R.string.may));
                break;

            case Calendar.JUNE:
                textViewMonth.setText(context.getString(R.string.june));
                break;

            case Calendar.JULY:
                textViewMonth.setText(context.getString(R.string.july));
                break;

            case Calendar.AUGUST:
                textViewMonth.setText(context.getString(R.string.august));
                break;

            case Calendar.SEPTEMBER:
                textViewMonth.setText(context.getString(R.string.september));
                break;

            case Calendar.OCTOBER:
                textViewMonth.setText(context.getString(R.string.october));
                break;

            case Calendar.NOVEMBER:
                textViewMonth.setText(context.getString(R.string.november));
                break;

            case Calendar.DECEMBER:
                textViewMonth.setText(context.getString(R.string.december));
                break;

            default:
                break;
        }
    }

    private Calendar getPreviouslySelectedDate() {
        // Rebuilds the stored selection as a Calendar with hour, minute and second set to zero.
        // onItemClick reads it before the new tap is saved.
        Calendar previouslySelectedCalendarInstance = Calendar.getInstance();
        previouslySelectedCalendarInstance.set(
                    Calendar.YEAR, CalendarSharedPrefs.getSelectedYear(context));
        previouslySelectedCalendarInstance.set(
                    Calendar.MONTH, CalendarSharedPrefs.getSelectedMonth(context));
        previouslySelectedCalendarInstance.set(
                    Calendar.DAY_OF_MONTH, CalendarSharedPrefs.getSelectedDay(context));
        previouslySelectedCalendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        previouslySelectedCalendarInstance.set(Calendar.MINUTE, 0);
        previouslySelectedCalendarInstance.set(Calendar.SECOND, 0);
        return previouslySelectedCalendarInstance;
    }


    public void setSelectionInSharedPrefs() {
        // Reads the day number from the cell last tapped and takes month and year from the middle
        // page. currentDay is only set in onItemClick, so call this after a tap.
        CalendarSharedPrefs.setSelectedDay(context, Integer.parseInt(currentDay.getText().toString()));
        CalendarSharedPrefs.setSelectedMonth(context, CalendarSharedPrefs.getMonthInMiddlePage(context));
        CalendarSharedPrefs.setSelectedYear(context, CalendarSharedPrefs.getYearInMiddlePage(context));
    }

    public void setDate() {
        // Fades out and pops this fragment off the back stack, then passes the last tapped date to
        // MovePreferencesFragment.
        fadeOut();
        getActivity().getFragmentManager().popBackStack();
        movePreferencesFragment.setDate(date);
    }

    @Override
    public void onClick(View v) {
        // Prev and next only scroll the pager; the month itself changes in
        // onPageScrollStateChanged once scrolling is idle. A tap on the background layout closes
        // the calendar by popping the back stack.
        switch (v.getId()) {
            case R.id.imageViewPrev:
                viewPager.setCurrentItem(PAGE_LEFT);
                break;

            case R.id.imageViewNext:
                viewPager.setCurrentItem(PAGE_RIGHT);
                break;

            case R.id.parentRelative:
                getFragmentManager().popBackStack();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Hides the circle on the previously tapped cell, so at most one day is marked at a time.
        if (selectedDayPosition != -1) {
            final TextView textViewGreenCircle =(TextView)
                    parent.getChildAt(selectedDayPosition).findViewById(R.id.textViewGreenCircle);
            textViewGreenCircle.setVisibility(View.INVISIBLE);
        }

        selectedDayPosition = position;

        currentDay = (TextView) view.findViewById(R.id.textViewDay);
        TextView textViewGreenCircle = (TextView) view.findViewById(R.id.textViewGreenCircle);
        // The circle shows the same number as the tapped day.
        textViewGreenCircle.setText(currentDay.getText());
        textViewGreenCircle.setVisibility(View.VISIBLE);

        CalendarGridViewAdapter middlePageAdapter =
                (CalendarGridViewAdapter) parent.getAdapter();
        middlePageAdapter.notifyDataSetChanged();


        // Read before setSelectionInSharedPrefs can overwrite the stored selection, so it still
        // holds the previous choice.
        Calendar previouslySelectedCalendarInstance = getPreviouslySelectedDate();

        // Example: tapping 15 while the middle month is 2 gives March 15 of the stored middle year
        // at 00:00:00.
        Calendar selectedCalendarInstance = Calendar.getInstance();
        selectedCalendarInstance.set(
                Calendar.YEAR, CalendarSharedPrefs.getYearInMiddlePage(context));
        selectedCalendarInstance.set(
                Calendar.MONTH, CalendarSharedPrefs.getMonthInMiddlePage(context));
        selectedCalendarInstance.set(
                Calendar.DAY_OF_MONTH, Integer.parseInt(currentDay.getText().toString()));
        selectedCalendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        selectedCalendarInstance.set(Calendar.MINUTE, 0);
        selectedCalendarInstance.set(Calendar.SECOND, 0);
        date = selectedCalendarInstance.getTime();

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "move_advisor_pref", Context.MODE_PRIVATE);


        // Skips confirmation when movePreferencesInitialized is false or when the Utils check is
        // true for the old and new calendars. In that case the selection is saved and the date is
        // passed on at once.
        if (!sharedPreferences.getBoolean("movePreferencesInitialized", false) ||
                Utils.checkIfThePreviouslySelectedDayIsToday(previouslySelectedCalendarInstance, selectedCalendarInstance)) {
            setSelectionInSharedPrefs();
            setDate();
            // Returning here keeps the confirmation screen from being added as well.
            return;
        }

        ConfirmFragment confirmFragment = new ConfirmFragment();
        // Tells ConfirmFragment which screen opened it.
        confirmFragment.setNavigatedFrom("CalendarFragment");

        // Which container is used depends on the host activity. With any other host, no
        // confirmation is shown and the tap only moves the circle and updates date.
        if (getActivity() instanceof PreferencesActivity) {
            getFragmentManager().beginTransaction()
                    .add(R.id.frame_container , confirmFragment, "ConfirmFragment")
                    .addToBackStack(null)
                    .commit();
        } else if (getActivity() instanceof WhiteBarActivity) {
            getFragmentManager().beginTransaction()
                    .add(R.id.frame_container_full_screen , confirmFragment, "ConfirmFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Not needed here; it only exists to satisfy the listener interface.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only records the target page, because the content swap waits for the idle state.
        selectedPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle on the middle page does nothing. Example: a left swipe from March settles on
        // PAGE_LEFT (February), and selectedLeftPage then makes February the middle month and
        // moves back to PAGE_MIDDLE.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (selectedPageIndex == PAGE_LEFT) {
                selectedLeftPage();
            } else if (selectedPageIndex == PAGE_RIGHT) {
               selectedRightPage();
            }
        }
    }

    /**
     * Stepping back a month keeps the three pages in place and changes their content. The right
     * and middle pages get offsets 0 and -1 while the stored middle month is still the old one.
     * The month then steps back, and the left page gets -1 from the new month.
     */
    private void selectedLeftPage() {
        CalendarPageModel pageModelLeft = mPageModel.get(PAGE_LEFT);
        CalendarPageModel pageModelMiddle = mPageModel.get(PAGE_MIDDLE);
        CalendarPageModel pageModelRight = mPageModel.get(PAGE_RIGHT);

        // Offset 0 is still relative to the old middle month here, so the right page takes the
        // month that was in the middle.
        pageModelRight.setGridViewContent(0);
        adapterRightPage.refreshData(pageModelRight.getListDays(), 0);

        pageModelMiddle.setGridViewContent(-1);
        adapterMiddlePage.refreshData(pageModelMiddle.getListDays(), -1);

        // January wraps to December of the previous year. For example, month 0 in year Y becomes
        // month 11 in year Y - 1.
        if (CalendarSharedPrefs.getMonthInMiddlePage(context) == Calendar.JANUARY) {
            CalendarSharedPrefs.setMonthInMiddlePage(context, Calendar.DECEMBER);
            CalendarSharedPrefs.setYearInMiddlePage(context,
                    CalendarSharedPrefs.getYearInMiddlePage(context) - 1);
        } else {
            CalendarSharedPrefs.setMonthInMiddlePage(context,
                    CalendarSharedPrefs.getMonthInMiddlePage(context) - 1);
        }

        pageModelLeft.setGridViewContent(-1);
        adapterLeftPage.refreshData(pageModelLeft.getListDays(), -1);
        // The jump is not animated, so the user stays on what looks like the same page, which now
        // holds the month they swiped to.
        viewPager.setCurrentItem(PAGE_MIDDLE, false);
        setTextViewMonth(CalendarSharedPrefs.getMonthInMiddlePage(context));
    }

    /**
     * Mirrors selectedLeftPage. The left page takes the old middle month (offset 0) and the middle
     * page takes the next one (+1). The stored month then steps forward, and the right page gets
     * +1 from the new month.
     */
    private void selectedRightPage() {
        CalendarPageModel pageModelLeft = mPageModel.get(PAGE_LEFT);
        CalendarPageModel pageModelMiddle = mPageModel.get(PAGE_MIDDLE);
        CalendarPageModel pageModelRight = mPageModel.get(PAGE_RIGHT);

        pageModelLeft.setGridViewContent(0);
        adapterLeftPage.refreshData(pageModelLeft.getListDays(), 0);

        pageModelMiddle.setGridViewContent(1);
        adapterMiddlePage.refreshData(pageModelMiddle.getListDays(), 1);

        // December wraps to January of the next year. For example, month 11 in year Y becomes
        // month 0 in year Y + 1, so the right page then shows February.
        if (CalendarSharedPrefs.getMonthInMiddlePage(context) == Calendar.DECEMBER) {
            CalendarSharedPrefs.setMonthInMiddlePage(context,Calendar.JANUARY);
            CalendarSharedPrefs.setYearInMiddlePage(context,
                    CalendarSharedPrefs.getYearInMiddlePage(context) + 1);
        } else {
            CalendarSharedPrefs.setMonthInMiddlePage(context,
                    CalendarSharedPrefs.getMonthInMiddlePage(context) + 1);
        }

        pageModelRight.setGridViewContent(1);
        adapterRightPage.refreshData(pageModelRight.getListDays(), 1);
        // Returns to the middle page without animation, and the header is updated to the new
        // middle month.
        viewPager.setCurrentItem(PAGE_MIDDLE, false);
        setTextViewMonth(CalendarSharedPrefs.getMonthInMiddlePage(context));
    }
}
