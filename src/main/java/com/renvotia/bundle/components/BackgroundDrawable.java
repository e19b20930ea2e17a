/*
 * Draws one resource image stretched to the screen's pixel size. The image is scaled once in the
 * constructor, and each draw then copies that cached bitmap to the canvas's top-left corner.
 */
package com.renvotia.bundle.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.renvotia.bundle.R;

public class BackgroundDrawable extends Drawable {
    private Bitmap bitmap;

    public BackgroundDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.init);
        // The cast throws ClassCastException if the resource does not decode to a BitmapDrawable.
        Bitmap b= ((BitmapDrawable)drawable).getBitmap();

        // The scale takes width and height separately, so a source with a different aspect ratio
        // is stretched; filtering is on.
        bitmap = Bitmap.createScaledBitmap(b, context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels, true);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // Reports the drawable as fully opaque.
        return PixelFormat.OPAQUE;
    }
}
