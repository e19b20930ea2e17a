package com.renvotia.bundle.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows an image from a url in an ImageView. It looks in the MemoryCache, then in the FileCache,
 * and only then downloads, off the main thread. The view gets a BitmapDrawable on the main thread;
 * a failed download leaves the view as it is.
 */
public class PhotoLoader {

    private MemoryCache memoryCache = new MemoryCache();
    private FileCache fileCache;
    private Context context;
    // The last url asked for each view, so a view asked twice shows only the later image.
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private Handler handler = new Handler(Looper.getMainLooper());

    public PhotoLoader(Context context) {
        this.context = context;
        fileCache = new FileCache(context);
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        imageViews.put(imageView, url);

        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            return;
        }

        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = getBitmap(url);
                if (loaded == null)
                    return;
                memoryCache.put(url, loaded);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(imageViews.get(imageView)))
                            imageView.setImageDrawable(new BitmapDrawable(context.getResources(), loaded));
                    }
                });
            }
        });
    }

    /**
     * Reads the cached file, or downloads the url into it first. Returns null when the download
     * fails or the data is no image (no file is kept then).
     */
    private Bitmap getBitmap(String url) {
        File f = fileCache.getFile(url);

        Bitmap bitmap;
        if (f.exists()) {
            bitmap = BitmapFactory.decodeFile(f.getPath());
            if (bitmap != null)
                return bitmap;
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            InputStream is = conn.getInputStream();
            OutputStream os = new FileOutputStream(f);
            Utils.CopyStream(is, os);
            os.close();
            is.close();
            conn.disconnect();

            bitmap = BitmapFactory.decodeFile(f.getPath());
            if (bitmap == null)
                f.delete();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
            return null;
        }
    }
}
