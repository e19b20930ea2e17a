package com.renvotia.bundle.utilities;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps loaded by PhotoLoader, by url. The map is static, so every instance sees the same
 * cache, and clear() on a new instance empties it. Soft references let the system take the
 * bitmaps back when memory runs low.
 */
public class MemoryCache {

    private static final Map<String, SoftReference<Bitmap>> cache =
            Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

    /**
     * Returns null when the url is not cached or its bitmap was reclaimed.
     */
    public Bitmap get(String url) {
        SoftReference<Bitmap> ref = cache.get(url);
        return ref == null ? null : ref.get();
    }

    public void put(String url, Bitmap bitmap) {
        cache.put(url, new SoftReference<Bitmap>(bitmap));
    }

    public void clear() {
        cache.clear();
    }
}
