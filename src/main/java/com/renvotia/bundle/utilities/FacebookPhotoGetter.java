/*
 * Stand-in for a look-up of a reviewer's profile picture, by e-mail, in Facebook's sign-in
 * services, which are not part of this build. It leaves the image view as it is, so the picture
 * PhotoLoader shows (the Gravatar) stays.
 */
package com.renvotia.bundle.utilities;

import android.widget.ImageView;

public class FacebookPhotoGetter {

    public static void getPhoto(PhotoLoader photoLoader, ImageView imageView, String email) {
    }
}
