/*
 * Drives the review page end to end under Robolectric. Each test opens the movers list for a code
 * ("33" or "10") and a company through MoversAroundFragmentTest's helpers, then taps one writer's
 * read button through readReview and compares the page's fields with the stub server's data.
 * readReview waits for the fragment tagged "Review", and back pops it and checks that it is gone.
 * That lets one test read several reviews of the same company list in turn. bars folds the five
 * service bars into one string, so a single assertEquals covers both their visibility and their
 * values.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.fragments.ContactMoverFragmentTest.assertContactForm;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.companyRow;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.openCompany;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.openMovers;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.WhiteBarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A review's page (ReviewFragment), opened by a review's read button on the company page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ReviewFragmentTest {

    /**
     * Handed to companyRow with the writer's name when readReview looks up the row that holds that
     * review's read button.
     */
    private static final int REVIEW = 3;

    @Before
    public void startServer() {
        // Runs before every test, so the screens opened below have the stub server to load from;
        // each test triggers it again.
        StubServer.ensureStarted();
    }

    @Test
    public void aReviewsReadButtonOpensTheReviewPage() {
        WhiteBarActivity movers = openMovers("33");
        ListView company = openCompany(movers, "Big Apple Movers");
        View page = readReview(movers, company, "Carlos Rivera");

        assertEquals("Carlos Rivera", text(page, R.id.text_review_writer));
        assertEquals("Good crew, one scratch", text(page, R.id.text_review_subj));
        assertEquals("2016-06-14", text(page, R.id.text_date));
        // The rating is a float, so it is compared within 0.01 rather than exactly.
        assertEquals(4.0f, ((RatingBar) page.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        assertEquals("Moved within NY", text(page, R.id.text_from_to));
        assertEquals("Friendly crew. A table got a scratch, the rest arrived fine.", text(page, R.id.text_full));
        assertEquals("Move cost: 980 USD", text(page, R.id.text_service_cost));
        assertEquals("Reported damaged items.", text(page, R.id.text_damage_rep));
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_damage_rep).getVisibility());
        // Each of the five bars shows its progress value, so here only the communication bar (the
        // fourth) differs.
        assertEquals("4 4 4 3 4", bars(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_photo2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.img_pdf).getVisibility());

        // The photo button shows the photo once it has arrived; a tap on the photo closes it.
        ImageView loaded = photoOf(movers.getFragmentManager().findFragmentByTag("Review"), "imgp1");
        // photoOf reaches the page's own ImageView, and the test waits up to 20000 ms for its
        // drawable; tapping the button before then would show a dialog with no bitmap to check.
        AppDriver.waitFor(() -> loaded.getDrawable() != null, 20000);
        page.findViewById(R.id.img_photo1).performClick();
        // The photo button opens a plain Dialog, so the latest one Robolectric recorded is the
        // photo viewer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RelativeLayout frame = dialog.findViewById(R.id.main_rel);
        // The photo is expected as the first child of the dialog's main_rel layout.
        ImageView photo = (ImageView) frame.getChildAt(0);
        assertNotNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
        // Tapping the enlarged photo itself dismisses the dialog.
        photo.performClick();
        assertFalse(dialog.isShowing());

        page.findViewById(R.id.text_contact_mover).performClick();
        // The contact link starts a new activity, and assertContactForm checks the intent
        // Robolectric captured for it.
        assertContactForm(shadowOf(movers).getNextStartedActivity());
    }

    @Test
    public void aReviewOfAMoverWithoutMailHasNoContactLink() {
        WhiteBarActivity movers = openMovers("33");
        ListView company = openCompany(movers, "Hudson Valley Van Lines");
        View page = readReview(movers, company, "Sam Lee");

        // This company's review carries a from/to pair across states and several damage kinds,
        // joined with commas in the report line.
        assertEquals("Moved from NY to CA", text(page, R.id.text_from_to));
        assertEquals("Reported stolen, dirty items.", text(page, R.id.text_damage_rep));
        assertEquals("Move cost: 4100 USD", text(page, R.id.text_service_cost));
        // This review has no first photo, so its button is hidden rather than left empty.
        assertEquals(View.GONE, page.findViewById(R.id.img_photo1).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.text_contact_mover).getVisibility());
    }

    @Test
    public void scoresOfZeroShowAsOneMinusOneHidesTheRowAndPricesDropTheirCents() {
        WhiteBarActivity movers = openMovers("33");
        ListView company = openCompany(movers, "Empire State Relocation");

        View page = readReview(movers, company, "Mei Chen");
        // Mei Chen's last bar reads 1, and with no damage reported the damage line is hidden.
        assertEquals("4 4 4 4 1", bars(page));
        assertEquals("Move cost: 2300 USD", text(page, R.id.text_service_cost));
        assertEquals(View.GONE, page.findViewById(R.id.text_damage_rep).getVisibility());
        // back must run between reviews: readReview waits for any fragment tagged "Review", so a
        // page left open would satisfy the wait at once and return the old view.
        back(movers);

        page = readReview(movers, company, "Ana Lopez");
        // The fifth bar's row is hidden, so bars reports "-" in its place.
        assertEquals("4 3 2 3 -", bars(page));
        back(movers);

        page = readReview(movers, company, "Priya Shah");
        assertEquals("Move cost: 640 USD", text(page, R.id.text_service_cost));
        back(movers);

        page = readReview(movers, company, "Jane Doe");
        // Jane Doe's review shows no cost line at all.
        assertEquals(View.GONE, page.findViewById(R.id.text_service_cost).getVisibility());
    }

    @Test
    public void accentedReviewsShowAndOneWithAMissingScoreStillOpens() {
        // A different code opens a list whose company and writer names carry accented letters,
        // written here as Unicode escapes.
        WhiteBarActivity movers = openMovers("10");
        ListView company = openCompany(movers, "Se\u00f1or Mudanzas Miami");

        View page = readReview(movers, company, "Jos\u00e9 N\u00fa\u00f1ez");
        assertEquals("Jos\u00e9 N\u00fa\u00f1ez", text(page, R.id.text_review_writer));
        assertEquals("\u00a1Excelente!", text(page, R.id.text_review_subj));
        assertEquals("Muy r\u00e1pido y amable; todo lleg\u00f3 bien.", text(page, R.id.text_full));
        back(movers);

        // Her experience score is missing (null): the page opens with its service bars hidden.
        page = readReview(movers, company, "Zo\u00eb \u00c5ngstr\u00f6m");
        assertEquals("Moved within FL", text(page, R.id.text_from_to));
        // Every bar row is hidden, yet the page still fills its other fields.
        assertEquals("- - - - -", bars(page));
    }

    /** Taps the read button of that writer's review and waits for the review page. */
    private static View readReview(WhiteBarActivity movers, ListView company, String writer) {
        // The button lives on the company list row, not on the review page.
        companyRow(company, REVIEW, writer).findViewById(R.id.buttonReview).performClick();
        AppDriver.waitFor(() -> movers.getFragmentManager().findFragmentByTag("Review") != null, 20000);
        // After the fragment is found, idle lets pending main-looper work run so the page's views
        // are filled before the caller reads them.
        AppDriver.idle();
        Fragment review = movers.getFragmentManager().findFragmentByTag("Review");
        return review.getView();
    }

    /** The view the page loads a photo into before its button is tapped (the page keeps it to itself). */
    private static ImageView photoOf(Fragment review, String field) {
        try {
            // The field is looked up by name on ReviewFragment and opened with setAccessible; a
            // missing field becomes an AssertionError, so a renamed field fails the test instead
            // of silently passing.
            java.lang.reflect.Field photo = ReviewFragment.class.getDeclaredField(field);
            photo.setAccessible(true);
            return (ImageView) photo.get(review);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void back(WhiteBarActivity movers) {
        movers.findViewById(R.id.toolBarBack).performClick();
        // Applies the pop at once, so the null check below sees the state after going back.
        movers.getFragmentManager().executePendingTransactions();
        assertEquals(null, movers.getFragmentManager().findFragmentByTag("Review"));
    }

    /** The five service bars (honesty, experience, promptness, communication, appearance): a value, or "-" when hidden. */
    private static String bars(View page) {
        // Each pair is the row container and its progress bar; visibility is read from the
        // container, the value from the bar.
        int[][] rows = {{R.id.linear_honesty, R.id.progressHonesty}, {R.id.linear_exp, R.id.progressExp},
                {R.id.linear_prompt, R.id.progressPrompt}, {R.id.linear_comm, R.id.progressComm},
                {R.id.linear_appear, R.id.progressAppear}};
        StringBuilder shown = new StringBuilder();
        for (int[] row : rows) {
            // A space goes before every entry but the first, e.g. "4 4 4 3 4".
            if (shown.length() > 0) shown.append(' ');
            boolean visible = page.findViewById(row[0]).getVisibility() == View.VISIBLE;
            // A hidden row adds "-" without reading its bar, so a hidden honesty row followed by
            // four bars of 4 gives "- 4 4 4 4".
            shown.append(visible ? String.valueOf(((ProgressBar) page.findViewById(row[1])).getProgress()) : "-");
        }
        return shown.toString();
    }
}
