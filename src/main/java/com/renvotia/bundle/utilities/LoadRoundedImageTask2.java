/*
 * Downloads an image, crops it to a 40 dp circle, writes it as PNG to a given file and returns a
 * BitmapDrawable read back from that file. laodImage first looks for the file in a private app
 * directory and returns it at once when found. On a miss it starts this task and returns null, and
 * the listener receives the drawable in onPostExecute. laodImageSync does the same lookup but
 * blocks on a LoadImageTask. After each save, one file may be deleted from the directory once it
 * passes 50 MB.
 */
package com.renvotia.bundle.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LoadRoundedImageTask2 extends AsyncTask<Void, Void, Drawable> {

    public interface OnImageDownload {
        void onDownload(String imageName, Drawable drawable);
    }

    private Context context;
    private String url;
    private String checkUrl;
    private File image;
    /**
     * The listener is typed as LoadImageTask.OnImageDownload rather than the OnImageDownload
     * declared above, so callers must pass that other interface.
     */
    private LoadImageTask.OnImageDownload listener;
    private String directoryName;

    public LoadRoundedImageTask2(Context context, String url, File image, LoadImageTask.OnImageDownload listener, String directoryName) {
        this.context = context;
        this.url = url;
        this.checkUrl = url;
        this.image = image;
        this.listener = listener;
        this.directoryName = directoryName;
    }

    @Override
    protected Drawable doInBackground(Void... params) {

        try {

            // With a null URL nothing is downloaded, and the method falls through to build a
            // drawable from whatever is at the image path.
            if (url != null) {

                InputStream is = (InputStream) new URL(url).getContent();

                ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

                byte[] byteChunk = new byte[16384];
                int n;

                try {

                    while ( (n = is.read(byteChunk, 0, byteChunk.length)) != -1 ) {
                        arrayOutputStream.write(byteChunk, 0, n);
                    }
                    arrayOutputStream.flush();

                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    is.close();
                }

                byte[] imageData = arrayOutputStream.toByteArray();
                Bitmap sourceBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

                // decodeByteArray yields null for data it cannot decode; then no file is written
                // here, but a drawable is still built from the image path below.
                if (sourceBitmap != null) {

                    // Density converts dp to pixels: at density 2.0 the canvas is 80 by 80 pixels.
                    final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

                    // 40dp square canvas for the circular crop
                    Bitmap roundBitmap =  Bitmap.createBitmap(
                            (int)(40 * displayMetrics.density),
                            (int)(40 * displayMetrics.density), Bitmap.Config.ARGB_8888);

                    Rect srcRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
                    Rect dstRect = new Rect(0, 0, roundBitmap.getWidth(), roundBitmap.getHeight());

                    Paint paint = new Paint();
                    Canvas canvas = new Canvas(roundBitmap);

                    // The default paint fills an opaque circle centred on the canvas with radius
                    // half its height, e.g. centre (40, 40) and radius 40 for 80 pixels; this mask
                    // must be drawn before the bitmap.
                    canvas.drawCircle(roundBitmap.getWidth() / 2, roundBitmap.getHeight() / 2,
                            roundBitmap.getHeight() / 2, paint);

                    // SRC_IN keeps source pixels only where the circle already has alpha, so the
                    // corners stay transparent; the whole source is scaled into the square,
                    // stretching non-square images.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                    canvas.drawBitmap(sourceBitmap, srcRect, dstRect, paint);

                    FileOutputStream stream = new FileOutputStream(image);

                    roundBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();

                    while (n > 0) {
                        stream.write(byteChunk, 0, n);
                        n = is.read(byteChunk);
                    }

                    is.close();
                    stream.close();

                    // Trim the cache directory once it grows past 50 MB
                    if (directoryName != null) {
                        File temp = context.getDir(directoryName, Context.MODE_PRIVATE);
                        // dirSize gives bytes, and the two integer divisions give whole MiB, so
                        // 52,428,800 bytes becomes 50 and does not trigger a trim while 51 MiB
                        // does.
                        long dirSize = dirSize(temp);
                        dirSize = dirSize / 1024 / 1024;

                        if (dirSize > 50) {
                            // Only one entry is deleted per save, the first in the array listFiles
                            // returns, and only when it is a plain file; listFiles does not
                            // guarantee order, so which file goes is not fixed and the directory
                            // can stay above the limit.
                            File[] files = temp.listFiles();
                            if (!files[0].isDirectory()) {
                                files[0].delete();
                            }
                        }
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return new BitmapDrawable(context.getResources(), image.getAbsolutePath());
    }

    private static long dirSize(File dir) {
        if (dir.exists()) {
            long result = 0;
            File[] fileList = dir.listFiles();
            for(int i = 0; i < fileList.length; i++) {
                if(fileList[i].isDirectory()) {
                    result += dirSize(fileList[i]);
                } else {
                    result += fileList[i].length();
                }
            }
            return result;
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        // Runs on the main thread; the listener gets the construction-time URL and a null drawable
        // after an IOException.
        if (listener != null)
            listener.onDownload(checkUrl, drawable);
    }

    public static Drawable laodImage(Context context, String dirName, String photoName, String url, LoadImageTask.OnImageDownload listener) {

        File temp = context.getDir(dirName, Context.MODE_PRIVATE);
        String fileName;

        if (photoName == null) {
            // With no photo name the text after the last slash becomes the file name, so a URL
            // ending in /img/p1.png gives p1.png; with no slash, lastIndexOf returns -1 and the
            // whole URL is used.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } else {
            fileName = photoName;
        }
        File file = new File(temp, fileName);

        if (file.exists()) {

            return new BitmapDrawable(context.getResources(), file.getAbsolutePath());

        } else {

            // Each cache miss creates a new five-thread pool; letting core threads time out ends
            // its idle threads after 60 seconds.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            executor.allowCoreThreadTimeOut(true);

            new LoadRoundedImageTask2(context, url, file, listener, dirName).executeOnExecutor(executor);

            return null;
        }
    }

    public static Drawable laodImageSync(Context context, String dirName, String photoName, String url) {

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

            // The null listener means no callback; get() blocks the caller until the task
            // finishes, and interruption or a failure in the task returns null.
            LoadImageTask task = new LoadImageTask(context, url, file, null, dirName);

            try {
                return task.execute().get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
