/*
 * Runs each test from the company page of "Big Apple Movers", opened through the
 * MoversAroundFragmentTest helpers before every test. A tap on a contact row, found by companyRow,
 * opens an overlay fragment in the full-screen container. Tapping the overlay's own row leads on
 * by kind of contact. A phone number goes to a dialer chooser and a mail address to a mail
 * chooser. A website loads in the app's own WebView fragment, but only with a network; without one
 * the app toasts and the overlay stays. "Contact this mover", from the page or from the overlay,
 * starts GreenBarActivity with the company's details as extras, and assertContactForm checks them
 * for both paths.
 */
package com.renvotia.bundle.fragments;

import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.companyRow;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.openCompany;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.openMovers;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.resourceOf;
import static com.renvotia.bundle.fragments.MoversAroundFragmentTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.GreenBarActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The company page's contact rows and the contact overlay (ContactMoverFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ContactMoverFragmentTest {

    /**
     * Passed as companyRow's second argument for every row these tests tap, from the phone number
     * to "Contact this mover".
     */
    private static final int CONTACT = 1;

    /**
     * Both fields are set again before each test: the movers activity and the list of the opened
     * company page.
     */
    private WhiteBarActivity movers;
    private ListView company;

    @Before
    public void openBigAppleMovers() {
        StubServer.ensureStarted();
        // "33" is handed to openMovers as it stands; the company page is then opened by its name.
        movers = openMovers("33");
        company = openCompany(movers, "Big Apple Movers");
    }

    @Test
    public void aPhoneRowOpensTheOverlayWhoseTapOpensTheDialer() {
        View overlay = openOverlay("800-555-0101");
        // The overlay's label joins "Contact" and the company name, and its second text repeats
        // the tapped row.
        assertEquals("Contact Big Apple Movers", text(overlay, R.id.textViewLabel));
        assertEquals("800-555-0101", text(overlay, R.id.textViewContact));
        assertEquals(R.drawable.free_phone, resourceOf(overlay, R.id.imageViewContact));

        overlay.findViewById(R.id.linearLayoutContact).performClick();
        // The app starts a chooser, so the dial intent is read from the chooser's EXTRA_INTENT
        // extra.
        Intent chooser = shadowOf(movers).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number goes into a tel: URI unchanged, dashes included.
        assertEquals(Uri.parse("tel:800-555-0101"), dial.getData());

        overlay.findViewById(R.id.imageViewClose).performClick();
        // Fragment transactions commit later, so pending ones are run before the overlay is looked
        // up again.
        movers.getFragmentManager().executePendingTransactions();
        assertNull(overlayFragment());
    }

    @Test
    public void theWebsiteRowOpensTheSiteInTheAppsWebScreenWhenOnline() {
        View overlay = openOverlay("https://company.example/movers/101");
        ConnectivityManager connectivity = (ConnectivityManager) movers.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so the second half of the test can restore it.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();

        // With no active network the app treats itself as offline: it shows a toast, keeps the
        // overlay, and adds no fragment tagged "WebView".
        shadowOf(connectivity).setActiveNetworkInfo(null);
        overlay.findViewById(R.id.linearLayoutContact).performClick();
        movers.getFragmentManager().executePendingTransactions();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNotNull(overlayFragment());
        assertNull(movers.getFragmentManager().findFragmentByTag("WebView"));

        // Once the network is back, the same tap swaps the overlay for the WebView fragment, which
        // loads the row's URL as given.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        overlay.findViewById(R.id.linearLayoutContact).performClick();
        movers.getFragmentManager().executePendingTransactions();
        assertNull(overlayFragment());
        Fragment web = movers.getFragmentManager().findFragmentByTag("WebView");
        WebView page = web.getView().findViewById(R.id.webview);
        assertEquals("https://company.example/movers/101", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theWebScreenKeepsItsPageWhenTheActivityIsMadeAgain() {
        openOverlay("https://company.example/movers/101").findViewById(R.id.linearLayoutContact).performClick();
        movers.getFragmentManager().executePendingTransactions();

        // As on a rotation: the system keeps the activity's state and makes it and its fragments again.
        Activity again = AppDriver.recreate(movers);

        // After the recreation the WebView fragment is found again by its tag in the new activity,
        // and its page is again the company's URL.
        Fragment web = again.getFragmentManager().findFragmentByTag("WebView");
        assertNotNull(web);
        WebView page = web.getView().findViewById(R.id.webview);
        assertEquals("https://company.example/movers/101", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theMailRowOpensTheMailChooser() {
        View overlay = openOverlay("info@bigapplemovers.example");
        // A mail row is told apart from a phone row by its drawable, email instead of free_phone.
        assertEquals(R.drawable.email, resourceOf(overlay, R.id.imageViewContact));

        overlay.findViewById(R.id.linearLayoutContact).performClick();
        Intent chooser = shadowOf(movers).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL must hold exactly one address, the one shown in the row.
        assertArrayEquals(new String[]{"info@bigapplemovers.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void contactThisMoverOpensTheContactForm() {
        // The company list's own row starts the form directly, with no overlay in between.
        companyRow(company, CONTACT, "Contact this mover").performClick();
        assertContactForm(shadowOf(movers).getNextStartedActivity());

        // The overlay's own "contact this mover" closes it and opens the same form.
        View overlay = openOverlay("212-555-0141");
        overlay.findViewById(R.id.linearLayoutContactThisMover).performClick();
        movers.getFragmentManager().executePendingTransactions();
        // Pending transactions run first, so the overlay's removal is visible before the started
        // intent is checked.
        assertNull(overlayFragment());
        assertContactForm(shadowOf(movers).getNextStartedActivity());
    }

    /** The form itself is tested in MoverSendMessageFragmentTest: only the started intent and its extras are checked here. */
    static void assertContactForm(Intent form) {
        // The component holds class names as strings, so the name of GreenBarActivity is compared.
        assertEquals(GreenBarActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("CompanyFragment", form.getStringExtra("NavigatedFrom"));
        assertEquals("Big Apple Movers", form.getStringExtra("CompanyName"));
        assertEquals("https://company.example/images/logos/101-big-apple-movers.png", form.getStringExtra("CompanyLogoURL"));
        // -1 is the default for both int extras, so a missing extra fails the check instead of
        // matching a real count such as 0.
        assertEquals(3, form.getIntExtra("CompanyReviews", -1));
        assertEquals(5, form.getIntExtra("CompanyRating", -1));
        assertEquals("info@bigapplemovers.example", form.getStringExtra("CompanyEmail"));
    }

    private View openOverlay(String contact) {
        // The click adds the overlay fragment, and pending transactions are run so it is attached.
        // idle then runs the work still queued, before the fragment's view is returned. A row that
        // opens no overlay fails here with a null fragment.
        companyRow(company, CONTACT, contact).performClick();
        movers.getFragmentManager().executePendingTransactions();
        AppDriver.idle();
        return overlayFragment().getView();
    }

    private Fragment overlayFragment() {
        // The overlay is found by its container id, not by a tag, so after it closes this returns
        // null.
        return movers.getFragmentManager().findFragmentById(R.id.frame_container_full_screen);
    }
}
