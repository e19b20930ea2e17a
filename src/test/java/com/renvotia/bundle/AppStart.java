package com.renvotia.bundle;

import android.app.Activity;
import android.content.Intent;

import com.renvotia.bundle.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Starts the app as its launcher does, under Robolectric, and prints what the reached screen
 * shows. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        StubServer.ensureStarted();
        Activity reached = AppDriver.follow(AppDriver.start(MainActivity.class, new Intent()));
        AppDriver.idle();
        System.out.println("== " + reached.getClass().getSimpleName());
        System.out.print(AppDriver.screenText(reached));
    }
}
