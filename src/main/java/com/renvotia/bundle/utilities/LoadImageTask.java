package com.renvotia.bundle.utilities;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image, writes its bytes unchanged to image, and hands a drawable read from that
 * file to the listener. LoadRoundedImageTask2 is the same with a circle crop.
 */
public class LoadImageTask extends AsyncTask<Void, Void, Drawable> {

    public interface OnImageDownload {
        void onDownload(String url, Drawable image);
    }

    private Context context;
    private String url;
    private File image;
    private OnImageDownload listener;
    private String directoryName;

    public LoadImageTask(Context context, String url, File image, OnImageDownload listener, String directoryName) {
        this.context = context;
        this.url = url;
        this.image = image;
        this.listener = listener;
        this.directoryName = directoryName;
    }

    @Override
    protected Drawable doInBackground(Void... params) {

        try {

            InputStream is = new URL(url).openStream();

            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

            byte[] byteChunk = new byte[16384];
            int n;

            try {

                while ( (n = is.read(byteChunk, 0, byteChunk.length)) != -1 ) {
                    arrayOutputStream.write(byteChunk, 0, n);
                }
                arrayOutputStream.flush();

            } finally {
                is.close();
            }

            byte[] imageData = arrayOutputStream.toByteArray();

            // Data that is no image is not cached, and the listener gets null.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }

            FileOutputStream stream = new FileOutputStream(image);
            try {
                stream.write(imageData);
            } finally {
                stream.close();
            }

            // Trim the cache directory once it grows past 50 MB, one file per download
            if (directoryName != null) {
                File temp = context.getDir(directoryName, Context.MODE_PRIVATE);
                long dirSize = dirSize(temp) / 1024 / 1024;

                if (dirSize > 50) {
                    File[] files = temp.listFiles();
                    if (files != null && files.length > 0 && !files[0].isDirectory()) {
                        files[0].delete();
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return new BitmapDrawable(context.getResources(), image.getAbsolutePath());
    }

    /**
     * Sums file lengths recursively through subdirectories. A directory that does not exist counts
     * as 0.
     */
    private static long dirSize(File dir) {
        long result = 0;
        File[] fileList = dir.listFiles();
        if (fileList != null) {
            for (File file : fileList) {
                if (file.isDirectory()) {
                    result += dirSize(file);
                } else {
                    result += file.length();
                }
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        // Runs on the main thread, and the listener may be null.
        if (listener != null)
            listener.onDownload(url, drawable);
    }

    /**
     * Returns the cached drawable at once if the file exists. Otherwise it starts a background
     * download, returns null, and the listener gets the result (null if the download failed). The
     * file name is photoName, or the url text after the last "/", e.g. "a/b.png" gives "b.png".
     */
    public static Drawable laodImage(Context context, String dirName, String photoName, String url, OnImageDownload listener) {

        File temp = context.getDir(dirName, Context.MODE_PRIVATE);
        String fileName;

        if (photoName == null) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } else {
            fileName = photoName;
        }
        File file = new File(temp, fileName);

        if (file.exists()) {

            return new BitmapDrawable(context.getResources(), file.getAbsolutePath());

        } else {

            // The shared pool, not execute(): logos must not wait behind the JSON requests on the
            // serial executor.
            new LoadImageTask(context, url, file, listener, dirName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            return null;
        }
    }
}
