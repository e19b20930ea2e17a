package com.renvotia.bundle.utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    @Config(qualifiers = "hdpi")
    public void dpBecomePixelsAtAHighDensityScreensScale() {
        assertEquals(15, Utils.dpToPx(10, RuntimeEnvironment.getApplication()));
    }
}
