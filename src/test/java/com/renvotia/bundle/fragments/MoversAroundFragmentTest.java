package com.renvotia.bundle.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.MainActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

/** Movers around you: Home's movers tile, the state's companies from the server and the two sorts. */
@RunWith(RobolectricTestRunner.class)
public class MoversAroundFragmentTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    @Test
    public void theStatesCompaniesShowSortedByRatingAndTheButtonsResort() {
        WhiteBarActivity movers = openMovers("33");
        ListView list = loadedList(movers);

        assertEquals("New York", ((TextView) movers.findViewById(R.id.toolBarHeading)).getText().toString());
        assertEquals("3 moving companies", text(movers, R.id.textViewTotalMoversCount));
        assertEquals(Arrays.asList("Big Apple Movers", "Empire State Relocation", "Hudson Valley Van Lines"), rows(list, R.id.textViewCompany));
        assertEquals(Arrays.asList("3 reviews", "4 reviews", "1 reviews"), rows(list, R.id.textViewReviews));
        assertEquals(R.drawable.rating5, resourceOf(list.getChildAt(0), R.id.imageViewRating));
        assertEquals(R.drawable.rating4, resourceOf(list.getChildAt(1), R.id.imageViewRating));
        assertEquals(R.drawable.rating2, resourceOf(list.getChildAt(2), R.id.imageViewRating));
        // The first two logos come from the server; the third company has none.
        AppDriver.waitFor(() -> logo(list, 0) != null && logo(list, 1) != null, 20000);
        assertNotEquals(R.drawable.no_logo, shadowOf(logo(list, 0)).getCreatedFromResId());
        assertEquals(R.drawable.no_logo, shadowOf(logo(list, 2)).getCreatedFromResId());

        tap(movers.findViewById(R.id.buttonReviews));
        assertEquals(Arrays.asList("Empire State Relocation", "Big Apple Movers", "Hudson Valley Van Lines"), rows(list, R.id.textViewCompany));
        assertEquals(Arrays.asList("4 reviews", "3 reviews", "1 reviews"), rows(list, R.id.textViewReviews));
        assertEquals(true, movers.findViewById(R.id.buttonReviews).isSelected());

        tap(movers.findViewById(R.id.buttonRating));
        assertEquals(Arrays.asList("Big Apple Movers", "Empire State Relocation", "Hudson Valley Van Lines"), rows(list, R.id.textViewCompany));
        assertEquals(true, movers.findViewById(R.id.buttonRating).isSelected());
        assertEquals(false, movers.findViewById(R.id.buttonReviews).isSelected());
    }

    @Test
    public void aStateWithoutCompaniesShowsACountOfZero() {
        WhiteBarActivity movers = openMovers("2");
        ListView list = loadedList(movers);

        assertEquals(0, list.getAdapter().getCount());
        assertEquals("0 moving companies", text(movers, R.id.textViewTotalMoversCount));
    }

    @Test
    public void aFailedReplyShowsACountOfZero() {
        // The server answers this stateID (a broken escape in the query) with an error status.
        WhiteBarActivity movers = openMovers("%zz");
        ListView list = loadedList(movers);

        assertEquals(0, list.getAdapter().getCount());
        assertEquals("0 moving companies", text(movers, R.id.textViewTotalMoversCount));
        assertEquals(View.GONE, movers.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void theListBuiltAgainShowsEachCompanyOnce() {
        WhiteBarActivity movers = openMovers("33");
        loadedList(movers);

        // Its view is built again while the fragment stays (detached, then attached).
        rebuildView(movers, "Movers");
        ListView list = loadedList(movers);

        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3 moving companies", text(movers, R.id.textViewTotalMoversCount));
    }

    // ------------------------------------------------------------------ steps shared by the movers tests

    /** The movers list as a user reaches it: the app's start after a finished setup, then Home's movers tile. */
    static WhiteBarActivity openMovers(String stateID) {
        Calendar move = Calendar.getInstance();
        move.add(Calendar.DAY_OF_MONTH, 30);
        AppDriver.finishedSetup(move).putString("stateID", stateID).commit();
        Activity home = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        assertEquals(HomeActivity.class, home.getClass());
        home.findViewById(R.id.linearMoversAround).performClick();
        return (WhiteBarActivity) AppDriver.follow(home);
    }

    /** Detaches the fragment of that tag and attaches it again: it keeps its state and builds a new view. */
    static void rebuildView(Activity activity, String tag) {
        android.app.Fragment fragment = activity.getFragmentManager().findFragmentByTag(tag);
        activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /** Waits for the server's reply to fill the movers list. */
    static ListView loadedList(Activity movers) {
        ListView list = movers.findViewById(R.id.listViewMovers);
        AppDriver.waitFor(() -> list.getAdapter() != null, 20000);
        AppDriver.idle();
        return list;
    }

    /** Taps the company of that name on the movers list and waits for its page. */
    static ListView openCompany(WhiteBarActivity movers, String name) {
        ListView list = loadedList(movers);
        int position = rows(list, R.id.textViewCompany).indexOf(name);
        shadowOf(list).performItemClick(position);
        movers.getFragmentManager().executePendingTransactions();
        ListView company = movers.findViewById(R.id.listViewCompanyInfo);
        AppDriver.waitFor(() -> company.getAdapter() != null, 20000);
        AppDriver.idle();
        return company;
    }

    /** The company page's rows on screen of that row type, in order (the test screen is tall enough for all). */
    static List<View> companyRows(ListView company, int type) {
        AppDriver.idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < company.getChildCount(); i++) {
            if (company.getAdapter().getItemViewType(company.getFirstVisiblePosition() + i) == type) rows.add(company.getChildAt(i));
        }
        return rows;
    }

    /** The first row on screen of that type that shows the text. */
    static View companyRow(ListView company, int type, String text) {
        for (View row : companyRows(company, type)) {
            if (viewText(row).contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts shown in a view and its children, one a line. */
    static String viewText(View view) {
        StringBuilder shown = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) shown.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shown.append(viewText(group.getChildAt(i)));
        }
        return shown.toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int resourceOf(View root, int imageViewId) {
        return shadowOf(((ImageView) root.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    /** A finger's tap: down and up on the view, then the posted click runs. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    private static List<String> rows(ListView list, int id) {
        AppDriver.idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    private static android.graphics.drawable.Drawable logo(ListView list, int child) {
        return ((ImageView) list.getChildAt(child).findViewById(R.id.imageViewCompany)).getDrawable();
    }
}
