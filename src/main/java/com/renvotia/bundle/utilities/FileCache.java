package com.renvotia.bundle.utilities;

import android.content.Context;

import java.io.File;

/**
 * Image files downloaded by PhotoLoader, in the folder "photos" under the app's cache dir. Each
 * file is named after the hash code of its url.
 */
public class FileCache {

    private File cacheDir;

    public FileCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "photos");
        if (!cacheDir.exists())
            cacheDir.mkdirs();
    }

    /**
     * The file for url; it need not exist yet.
     */
    public File getFile(String url) {
        String filename = String.valueOf(url.hashCode());
        return new File(cacheDir, filename);
    }

    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files == null)
            return;
        for (File f : files)
            f.delete();
    }
}
