/*
 * Downloads the bytes at a URL on a background thread, then on the main thread passes them to
 * Utils.saveImage with the "customers" name and a true flag; a failed download saves nothing.
 */
package com.renvotia.bundle.utilities;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class LoadRoundedImageTask extends AsyncTask<Void, Void, byte[]> {

    private Context context;
    private String url;
    private String imageID;

    public LoadRoundedImageTask(Context context, String url, String imageID) {
        this.context = context;
        this.url = url;
        this.imageID = imageID;
    }

    @Override
    protected byte[] doInBackground(Void... params) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try (InputStream is = (InputStream) new URL(url).getContent()) {

            byte[] byteChunk = new byte[16384];
            int n;

            // Copies in 16 KB chunks until read returns -1, writing only n bytes each time so a
            // short final read adds just its real data.
            while ( (n = is.read(byteChunk, 0, byteChunk.length)) != -1 ) {
                baos.write(byteChunk, 0, n);
            }
            baos.flush();

        } catch (IOException e) {
            e.printStackTrace();
            // Nothing is saved after a failed download.
            return null;
        }

        return baos.toByteArray();
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);

        // doInBackground returns null only after an IOException, so this check is what skips the
        // save.
        if (bytes != null)
            Utils.saveImage(context, url, "customers", bytes, true);

    }
}
