/*
 * Robolectric tests for the company page, opened from a movers list, on a tall 360 by 2400 dp
 * screen. Each test opens a list with openMovers, opens a company with openCompany and reads rows
 * of one kind through companyRows. Those helpers and the text helpers come from
 * MoversAroundFragmentTest, while texts, bars and licences here turn rows into lists of strings so
 * that each can be checked in one assertion. The tests cover a full profile with the toolbar's
 * Back path, a company missing logo, mail, site and info, a rebuilt page, Back before the reply
 * arrives, and accented text with an unrated review.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.companyRows;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.loadedList;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.openCompany;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.openMovers;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.rebuildView;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.resourceOf;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.text;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.viewText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.WhiteBarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The company page (CompanyFragmentNew with CompanyAdapter), opened from the movers list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CompanyFragmentNewTest {

    /**
     * Kinds of row in the page's list; companyRows takes one of these and returns the rows of that
     * kind.
     */
    private static final int HEADER = 0, CONTACT = 1, OVERALL = 2, REVIEW = 3, QUOTE = 4;

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    @Test
    public void aCompanysPageShowsItsProfileAndBackReturnsToTheList() {
        WhiteBarActivity movers = openMovers("33");
        ListView company = openCompany(movers, "Big Apple Movers");

        assertEquals("Big Apple Movers", text(movers, R.id.toolBarHeading));
        View header = companyRows(company, HEADER).get(0);
        assertEquals("Big Apple Movers", text(header, R.id.textViewCompanyName));
        // The count agrees with the three review rows and with "3 reviews in total", and the bars
        // add up the same: Excellent 2 plus Good 1 is 3.
        assertEquals("based on 3 reviews", text(header, R.id.textViewReviewsCount));
        assertEquals(R.drawable.rating5, resourceOf(header, R.id.imageViewRating));
        // The logo is set later than the texts, so the test polls until the ImageView has a
        // drawable, with a limit of 20000.
        AppDriver.waitFor(() -> ((ImageView) header.findViewById(R.id.imageViewCompanyLogo)).getDrawable() != null, 20000);

        // The contact rows run phone, phone, mail, website, then the contact action; the second
        // test shows that without a mail address the action is dropped too.
        assertEquals(Arrays.asList("800-555-0101", "212-555-0141", "info@bigapplemovers.example",
                "https://company.example/movers/101", "Contact this mover"), texts(companyRows(company, CONTACT), R.id.textViewContact));

        View overall = companyRows(company, OVERALL).get(0);
        assertEquals(R.drawable.rating5, resourceOf(overall, R.id.imageViewRating));
        assertEquals(Arrays.asList("Excellent 2", "Good 1", "Average 0", "Unsatisfactory 0", "Poor 0"), bars(overall));
        assertEquals(Arrays.asList("1234561", "MC-456101", "NYDOT T-38001", "Moves interstate"), licences(overall));
        assertEquals("Family owned since 1990. Local and long distance moves.", text(overall, R.id.textViewInfo));
        assertEquals("3 reviews in total", text(overall, R.id.textViewTotalReviews));

        List<View> reviews = companyRows(company, REVIEW);
        assertEquals(Arrays.asList("Tom Baker", "Carlos Rivera", "Jane Doe"), texts(reviews, R.id.textViewCustomerName));
        assertEquals("Friendly crew. A table got a scratch, the rest arrived fine.", text(reviews.get(1), R.id.textViewReviewText));
        assertEquals(R.drawable.rating4, resourceOf(reviews.get(1), R.id.imageViewRating));
        // Carlos has an avatar; Tom has none and keeps the placeholder.
        AppDriver.waitFor(() -> resourceOf(companyRows(company, REVIEW).get(1), R.id.imageViewCustomer) != R.drawable.gravatar, 20000);
        assertEquals(View.VISIBLE, companyRows(company, REVIEW).get(1).findViewById(R.id.viewBorder).getVisibility());
        // Rows are fetched again after the wait rather than reusing reviews, so these checks look
        // at the rows as they are now.
        assertEquals(R.drawable.gravatar, resourceOf(companyRows(company, REVIEW).get(0), R.id.imageViewCustomer));

        assertEquals(2, companyRows(company, QUOTE).size());
        companyRows(company, QUOTE).get(0).findViewById(R.id.buttonQuote).performClick();
        // Fragment transactions run later; executePendingTransactions runs them now so the Quote
        // fragment can be found at once.
        movers.getFragmentManager().executePendingTransactions();
        assertNotNull(movers.getFragmentManager().findFragmentByTag("Quote"));
        assertEquals("Moving Quote", text(movers, R.id.toolBarHeading));

        // The toolbar's Back (Robolectric's Activity.onBackPressed finishes instead of popping fragments).
        movers.findViewById(R.id.toolBarBack).performClick();
        movers.getFragmentManager().executePendingTransactions();
        assertNull(movers.getFragmentManager().findFragmentByTag("Quote"));
        assertEquals("Big Apple Movers", text(movers, R.id.toolBarHeading));

        // A second Back pops the company page as well, bringing back the list's heading and its
        // three movers.
        movers.findViewById(R.id.toolBarBack).performClick();
        movers.getFragmentManager().executePendingTransactions();
        assertNull(movers.getFragmentManager().findFragmentByTag("Company"));
        assertEquals("New York", text(movers, R.id.toolBarHeading));
        assertEquals(3, ((ListView) movers.findViewById(R.id.listViewMovers)).getAdapter().getCount());
    }

    @Test
    public void aCompanyWithoutLogoMailOrSiteShowsOnlyWhatItHas() {
        WhiteBarActivity movers = openMovers("33");
        ListView company = openCompany(movers, "Hudson Valley Van Lines");

        View header = companyRows(company, HEADER).get(0);
        // With no logo the header shows the no_logo drawable instead of waiting for an image.
        assertEquals(R.drawable.no_logo, resourceOf(header, R.id.imageViewCompanyLogo));
        assertEquals("based on 1 reviews", text(header, R.id.textViewReviewsCount));
        assertEquals(R.drawable.rating2, resourceOf(header, R.id.imageViewRating));
        // Two phones; no e-mail, so no "contact this mover" either, and no website.
        assertEquals(Arrays.asList("888-555-0103", "718-555-0133"), texts(companyRows(company, CONTACT), R.id.textViewContact));

        View overall = companyRows(company, OVERALL).get(0);
        // Missing company info hides its text with GONE, so it takes no space.
        assertEquals(View.GONE, overall.findViewById(R.id.textViewInfo).getVisibility());
        // A single Unsatisfactory review gives the header the rating2 image, against rating5 for
        // Big Apple's two Excellent and one Good.
        assertEquals(Arrays.asList("Excellent 0", "Good 0", "Average 0", "Unsatisfactory 1", "Poor 0"), bars(overall));
        assertEquals(Arrays.asList("3234563", "MC-456103", "Moves interstate"), licences(overall));
        assertEquals("1 reviews in total", text(overall, R.id.textViewTotalReviews));
        assertEquals(Arrays.asList("Sam Lee"), texts(companyRows(company, REVIEW), R.id.textViewCustomerName));
    }

    @Test
    public void aPageBuiltAgainListsItsRowsOnce() {
        WhiteBarActivity movers = openMovers("33");
        // The row count before the rebuild is the baseline that the rebuilt page must match.
        int rows = openCompany(movers, "Big Apple Movers").getAdapter().getCount();

        rebuildView(movers, "Company");
        ListView company = movers.findViewById(R.id.listViewCompanyInfo);
        // The rebuilt view has its own ListView, which is looked up afresh and polled until its
        // adapter is set.
        AppDriver.waitFor(() -> company.getAdapter() != null, 20000);

        assertEquals(rows, company.getAdapter().getCount());
        // One header row shows the rows were not appended to the earlier set.
        assertEquals(1, companyRows(company, HEADER).size());
    }

    @Test
    public void backBeforeThePageHasLoadedLeavesTheList() {
        WhiteBarActivity movers = openMovers("33");
        // Clicking the first row directly, rather than through openCompany, leaves the page still
        // waiting for its reply.
        shadowOf(loadedList(movers)).performItemClick(0);
        movers.getFragmentManager().executePendingTransactions();
        // The spinner is taken from the fragment's view so it can still be watched after Back
        // removes the fragment.
        View progress = movers.getFragmentManager().findFragmentByTag("Company").getView().findViewById(R.id.progressBar);
        // The page's spinner: the reply has been handled once it is hidden.
        assertEquals(View.VISIBLE, progress.getVisibility());

        movers.findViewById(R.id.toolBarBack).performClick();
        movers.getFragmentManager().executePendingTransactions();
        // Waiting for the spinner to hide lets the late reply be handled after the page is gone;
        // the list must still be showing afterwards.
        AppDriver.waitFor(() -> progress.getVisibility() == View.GONE, 20000);

        assertNull(movers.getFragmentManager().findFragmentByTag("Company"));
        assertEquals("New York", text(movers, R.id.toolBarHeading));
    }

    @Test
    public void accentedTextsShowAndAReviewWithoutRatingLeavesThePageUp() {
        WhiteBarActivity movers = openMovers("10");
        ListView company = openCompany(movers, "Se\u00f1or Mudanzas Miami");

        assertEquals("Se\u00f1or Mudanzas Miami", text(companyRows(company, HEADER).get(0), R.id.textViewCompanyName));
        View overall = companyRows(company, OVERALL).get(0);
        assertEquals("Mudanzas r\u00e1pidas \u2014 en espa\u00f1ol y ingl\u00e9s.", text(overall, R.id.textViewInfo));
        // Bob Grant gave no rating: his review is left out and counted in no bar.
        assertEquals(Arrays.asList("Excellent 1", "Good 1", "Average 0", "Unsatisfactory 0", "Poor 0"), bars(overall));
        List<View> reviews = companyRows(company, REVIEW);
        assertEquals(Arrays.asList("Jos\u00e9 N\u00fa\u00f1ez", "Zo\u00eb \u00c5ngstr\u00f6m"), texts(reviews, R.id.textViewCustomerName));
        assertEquals("P\u00fcnktlich, nur ein Karton fehlte.", text(reviews.get(1), R.id.textViewReviewText));
    }

    private static List<String> texts(List<View> rows, int id) {
        List<String> texts = new ArrayList<>();
        // One text per row, in the rows' order.
        for (View row : rows) texts.add(text(row, id));
        return texts;
    }

    /** The rating bars' rows: each type with its count. */
    private static List<String> bars(View overall) {
        ListView bars = overall.findViewById(R.id.listViewRating);
        ListAdapter adapter = bars.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows come from the adapter's getView with no view to reuse, so each is built fresh
            // and every row is read, whether or not the ListView has laid it out.
            View row = adapter.getView(i, null, bars);
            rows.add(text(row, R.id.textViewRatingType) + " " + text(row, R.id.textViewRatingValue));
        }
        return rows;
    }

    /** The licence strip's labels, in order. */
    private static List<String> licences(View overall) {
        LinearLayout numbers = overall.findViewById(R.id.linearNumbers);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < numbers.getChildCount(); i++) {
            // Labels are trimmed and blank ones skipped, so empty slots in the strip are left out;
            // Hudson Valley's strip yields three labels.
            String shown = viewText(numbers.getChildAt(i)).trim();
            if (!shown.isEmpty()) labels.add(shown);
        }
        return labels;
    }
}
