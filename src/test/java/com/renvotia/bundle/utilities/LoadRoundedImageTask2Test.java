/*
 * Loads a Gravatar address through LoadRoundedImageTask2.laodImage against the stub server and
 * checks that the listener receives a drawable together with that same address as its image name.
 */
package com.renvotia.bundle.utilities;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import com.renvotia.bundle.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.tkeunebr.gravatar.Gravatar;
import stubserver.StubServer;

/** A reviewer's avatar, downloaded and cut round. */
@RunWith(RobolectricTestRunner.class)
public class LoadRoundedImageTask2Test {

    @Test
    public void theListenerIsToldWhichImageArrived() {
        StubServer.ensureStarted();
        String url = Gravatar.init().with("jane.doe@example.com").force404().size(80).build();
        String[] name = new String[1];
        Drawable[] image = new Drawable[1];

        LoadRoundedImageTask2.laodImage(RuntimeEnvironment.getApplication(), "movers", null, url, (imageName, drawable) -> {
            name[0] = imageName;
            image[0] = drawable;
        });
        // The listener may be called after laodImage returns, so the test polls up to 10000 ms for
        // the drawable before comparing the name.
        AppDriver.waitFor(() -> image[0] != null, 10000);

        assertEquals(url, name[0]);
    }
}
