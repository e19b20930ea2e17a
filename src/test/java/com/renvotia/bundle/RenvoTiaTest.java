/*
 * Starts MainActivity under Robolectric and checks that the application object is a RenvoTia. It
 * then checks that the application has registered itself among its own activity lifecycle
 * callbacks. The stub server is brought up before each test, so the app's start-up requests have
 * something to answer them.
 */
package com.renvotia.bundle;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.renvotia.bundle.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RenvoTiaTest {

    @Before
    public void startServer() {
        // Runs before each test, so the server is up before any activity of the app is created.
        StubServer.ensureStarted();
    }

    /** Android calls onActivityResumed (the screen report) only on callbacks the application registered. */
    @Test
    public void theApplicationHearsOfEachResumedScreen() {
        AppDriver.start(MainActivity.class, new Intent());
        Application application = RuntimeEnvironment.getApplication();

        assertTrue(application instanceof RenvoTia);
        // Reads Application's private callback list by reflection, because the list is a private
        // field of the framework class.
        List<?> callbacks = ReflectionHelpers.getField(application, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(application));
    }
}
