/*
 * Robolectric tests that launch MainActivity with different saved setup flags and check which
 * screen the launch ends on. With no flags it reaches PreferencesActivity holding the
 * MovePreferences form. With runOnce and movePreferencesInitialized it reaches the AccountDetails
 * form, which a recreate must not add twice. With accountPreferencesInitialized as well it reaches
 * HomeActivity. The flags are committed to AppDriver.prefs() before the launch because the launch
 * reads them, and the stub server is started before each test.
 */
package com.renvotia.bundle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renvotia.bundle.AppDriver;
import com.renvotia.bundle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    @Test
    public void firstRunOpensTheMoveForm() {
        Activity reached = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));

        assertEquals(PreferencesActivity.class, reached.getClass());
        assertNotNull(reached.getFragmentManager().findFragmentByTag("MovePreferences"));
        assertEquals(View.VISIBLE, reached.findViewById(R.id.btn_plan_move).getVisibility());
        // The first launch is counted: the default 0 means the key was never written, so 1 shows
        // exactly one counted launch.
        assertEquals(1, AppDriver.prefs().getInt("launchCounter", 0));
    }

    @Test
    public void aRecreatedSetupScreenShowsItsFormOnce() {
        // The move details are saved, the account details not yet: the setup screen shows the account form.
        AppDriver.prefs().edit()
                .putBoolean("runOnce", true)
                .putBoolean("movePreferencesInitialized", true)
                .commit();
        Activity setup = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        // Turned: the form comes back from the saved state, once.
        Activity turned = AppDriver.recreate(setup);

        // Exactly one fragment in the container shows that the restored form was not added again
        // on top of the saved one.
        assertEquals(1, AppDriver.fragmentsIn(turned, R.id.frame_container));
        assertNotNull(turned.getFragmentManager().findFragmentByTag("AccountDetails"));
    }

    @Test
    public void savedDetailsOpenHome() {
        AppDriver.prefs().edit()
                .putBoolean("runOnce", true)
                .putBoolean("movePreferencesInitialized", true)
                .putBoolean("accountPreferencesInitialized", true)
                .commit();

        Activity reached = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));

        assertEquals(HomeActivity.class, reached.getClass());
        assertEquals(View.VISIBLE, reached.findViewById(R.id.linearHomeInventory).getVisibility());
        // A non-empty movers line shows that the home screen filled it in.
        assertTrue(((TextView) reached.findViewById(R.id.textViewMovers)).getText().length() > 0);
    }
}
