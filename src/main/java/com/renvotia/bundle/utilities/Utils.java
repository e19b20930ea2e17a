/*
 * Static helpers for screens and storage: a network check, a centered toast, bitmap loading and
 * saving in an app-private folder, the state list, the saved move size's position, stream copying,
 * a same-day test and dp to pixel conversion. saveImage either writes the given bytes unchanged
 * or, for a circle view, crops the middle square of the decoded picture, masks it to a circle and
 * writes it as a PNG. getImage reads a file back from the same folder layout. The methods share no
 * state; each reads only its arguments, resources and preferences.
 */
package com.renvotia.bundle.utilities;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import com.renvotia.bundle.R;
import com.renvotia.bundle.components.StateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class Utils {

    /**
     *
     * @param context
     * @return true is connection to the internet is available and false otherwise
     */
    public static boolean haveInternetAccess(Context context) {
        //Get connectivity service
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes first; a network that exists but is still connecting also counts as no access.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static void showToast(Context context, String strText) {
        Toast toast = Toast.makeText(context, strText, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The later setDuration wins, so the toast shows for the short length despite the
        // LENGTH_LONG passed to makeText.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    //Get bitmap from app directory
    public static Bitmap getImage(Context context, String fileName, String folderName) {
        ContextWrapper cw = new ContextWrapper(context);
        // private app directory for the given folder name
        File directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        File mypath = new File(directory, fileName);
        Bitmap b = null;
        // A missing file gives null, and decodeFile also returns null for a file it cannot decode,
        // so callers must handle null either way.
        if (mypath.exists()) {
            b = BitmapFactory.decodeFile(mypath.getAbsolutePath());
        }
        return b;
    }

    /**
     * Uses the same folder and file layout as getImage, so the same name and folder pair reads the
     * image back; an existing file is overwritten.
     */
    public static void saveImage(Context context, String fileName, String folderName, byte[] photoBytes, boolean isCircleView) {
        ContextWrapper cw = new ContextWrapper(context);
        // private app directory for the given folder name
        File directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        File mypath = new File(directory, fileName);
        FileOutputStream fos = null;
        try {
            if (!isCircleView) {
                fos = new FileOutputStream(mypath);
                // Non-circle images are stored byte for byte without decoding.
                fos.write(photoBytes);
                fos.close();
            } else {
                Bitmap sourceBitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
                Resources r = context.getResources();
                DisplayMetrics dm = r.getDisplayMetrics();

                // The output is a 40dp square in pixels, for example 80 by 80 at density 2.0.
                int mBitmapSize = (int) (40 * dm.density);
                Bitmap output = Bitmap.createBitmap(mBitmapSize, mBitmapSize, Bitmap.Config.ARGB_8888);

                Rect srcRect;
                // Crops the centered square of the longer side: a 300 by 400 portrait gives (400 -
                // 300) / 2 = 50, so rows 50 to 350 across the full width. A landscape picture is
                // trimmed left and right the same way.
                if (sourceBitmap.getHeight() > sourceBitmap.getWidth()) {
                    srcRect = new Rect(0, (sourceBitmap.getHeight() - sourceBitmap.getWidth()) / 2, sourceBitmap.getWidth(), sourceBitmap.getHeight() - (sourceBitmap.getHeight() - sourceBitmap.getWidth()) / 2);
                } else {
                    srcRect = new Rect((sourceBitmap.getWidth() - sourceBitmap.getHeight()) / 2, 0, sourceBitmap.getWidth() - (sourceBitmap.getWidth() - sourceBitmap.getHeight()) / 2, sourceBitmap.getHeight());
                }
                // The square source is scaled to fill the whole output.
                Rect dstRect = new Rect(0, 0, output.getWidth(), output.getHeight());

                Paint paint = new Paint();
                Canvas canvas = new Canvas(output);

                // The circle must be drawn first: with SRC_IN the bitmap is kept only where the
                // circle left opaque pixels, so the corners stay transparent.
                canvas.drawCircle(output.getWidth() / 2, output.getHeight() / 2, output.getHeight() / 2, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(sourceBitmap, srcRect, dstRect, paint);
                // The stream opens only after drawing; the PNG written next keeps the transparent
                // corners, and PNG ignores the quality value.
                fos = new FileOutputStream(mypath);
                // Use the compress method on the Bitmap object to write image to the OutputStream
                output.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closes the stream when a write failed before the close in the try; closing an
                // already closed FileOutputStream has no effect.
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *
     * @return arraylist of states sorted by state abbreviation
     */
    public static ArrayList<StateInfo> getArrStates() {
        ArrayList<StateInfo> arrayList = new ArrayList<>();
        arrayList.add(new StateInfo("Alaska", "AK"));
        arrayList.add(new StateInfo("Alabama", "AL"));
        arrayList.add(new StateInfo("Arkansas", "AR"));
        arrayList.add(new StateInfo("Arizona", "AZ"));
        arrayList.add(new StateInfo("California", "CA"));
        arrayList.add(new StateInfo("Colorado", "CO"));
        arrayList.add(new StateInfo("Connecticut", "CT"));
        arrayList.add(new StateInfo("District of Columbia", "DC"));
        arrayList.add(new StateInfo("Delaware", "DE"));
        arrayList.add(new StateInfo("Florida", "FL"));
        arrayList.add(new StateInfo("Georgia", "GA"));
        arrayList.add(new StateInfo("Hawaii", "HI"));
        arrayList.add(new StateInfo("Iowa", "IA"));
        arrayList.add(new StateInfo("Idaho", "ID"));
        arrayList.add(new StateInfo("Illinois", "IL"));
        arrayList.add(new StateInfo("Indiana", "IN"));
        arrayList.add(new StateInfo("Kansas", "KS"));
        arrayList.add(new StateInfo("Kentucky", "KY"));
        arrayList.add(new StateInfo("Louisiana", "LA"));
        arrayList.add(new StateInfo("Massachusetts", "MA"));
        arrayList.add(new StateInfo("Maryland", "MD"));
        arrayList.add(new StateInfo("Maine", "ME"));
        arrayList.add(new StateInfo("Michigan", "MI"));
        arrayList.add(new StateInfo("Minnesota", "MN"));
        arrayList.add(new StateInfo("Missouri", "MO"));
        arrayList.add(new StateInfo("Mississippi", "MS"));
        arrayList.add(new StateInfo("Montana", "MT"));
        arrayList.add(new StateInfo("North Carolina", "NC"));
        arrayList.add(new StateInfo("North Dakota", "ND"));
        arrayList.add(new StateInfo("Nebraska", "NE"));
        arrayList.add(new StateInfo("New Hampshire", "NH"));
        arrayList.add(new StateInfo("New Jersey", "NJ"));
        arrayList.add(new StateInfo("New Mexico", "NM"));
        arrayList.add(new StateInfo("Nevada", "NV"));
        arrayList.add(new StateInfo("New York", "NY"));
        arrayList.add(new StateInfo("Ohio", "OH"));
        arrayList.add(new StateInfo("Oklahoma", "OK"));
        arrayList.add(new StateInfo("Oregon", "OR"));
        arrayList.add(new StateInfo("Pennsylvania", "PA"));
        arrayList.add(new StateInfo("Puerto Rico", "PR"));
        arrayList.add(new StateInfo("Rhode Island", "RI"));
        arrayList.add(new StateInfo("South Carolina", "SC"));
        arrayList.add(new StateInfo("South Dakota", "SD"));
        arrayList.add(new StateInfo("Tennessee", "TN"));
        arrayList.add(new StateInfo("Texas", "TX"));
        arrayList.add(new StateInfo("Utah", "UT"));
        arrayList.add(new StateInfo("Virginia", "VA"));
        arrayList.add(new StateInfo("Vermont", "VT"));
        arrayList.add(new StateInfo("Washington", "WA"));
        arrayList.add(new StateInfo("Wisconsin", "WI"));
        arrayList.add(new StateInfo("West Virginia", "WV"));
        arrayList.add(new StateInfo("Wyoming", "WY"));
        return arrayList;
    }

    /**
     * Returns the index of the first arr_sizes entry equal to the saved size, ignoring case, or -1
     * when none matches.
     */
    public static int getSelectedMoveSizePosition(Context context) {
        String[] arrSizes = context.getResources().getStringArray(R.array.arr_sizes);
        SharedPreferences pref = context.getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
        String strSize = pref.getString("size", "");

        for (int i = 0; i < arrSizes.length; i++) {
            if (arrSizes[i].equalsIgnoreCase(strSize)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Any exception ends the copy silently, and
     * neither stream is closed or flushed here, so the caller owns both.
     */
    public static void CopyStream(InputStream is, OutputStream os)
    {
        final int buffer_size=1024;
        try
        {
            byte[] bytes=new byte[buffer_size];
            for(;;)
            {
              int count=is.read(bytes, 0, buffer_size);
              if(count==-1)
                  break;
              os.write(bytes, 0, count);
            }
        }
        catch(Exception ex){}
    }

    /**
     * Compares year, month and day of month, each read in its own calendar's time zone; the time
     * of day is ignored.
     */
    public static boolean checkIfThePreviouslySelectedDayIsToday(Calendar previouslySelectedCal, Calendar current_cal)
    {
        if((current_cal.get(Calendar.YEAR)==previouslySelectedCal.get(Calendar.YEAR) &&
                current_cal.get(Calendar.MONTH)==previouslySelectedCal.get(Calendar.MONTH) &&
                current_cal.get(Calendar.DAY_OF_MONTH)==previouslySelectedCal.get(Calendar.DAY_OF_MONTH)))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Integer division truncates, so 1dp at 213 dpi gives 213 / 160 = 1px.
     */
    public static int dpToPx(int dp, Context context) {
        // Multiplying first keeps the fractional scale: at 240 dpi 10dp becomes 15px.
        return dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }
}
