package com.renvotia.bundle.utilities;

/**
 * Only the type of MoversAdapter's unused imgLoader field; the lists load their logos with
 * LoadImageTask.
 */
public class ImageLoader {
}
