package net.brasaro.shell.ui.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Loads vector drawables and renders them into bitmaps.
 */
public final class VectorDrawableHelper {

    private VectorDrawableHelper() {
    }

    public static VectorDrawableCompat getVectorDrawable(@DrawableRes int resId, Resources resources) {
        return VectorDrawableCompat.create(resources, resId, null);
    }

    /**
     * Draws the drawable scaled to width x height into a new bitmap.
     */
    public static Bitmap toBitmap(VectorDrawableCompat drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
