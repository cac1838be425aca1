package net.brasaro.go.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.content.res.AppCompatResources;
import android.widget.TextView;

public class DrawableUtil {

    /**
     * Mutates before wrapping so the tint does not spread to other drawables sharing the same
     * constant state. SRC_IN keeps the shape's alpha and replaces its colour.
     */
    public static Drawable getTintedDrawable(Drawable drawable, @ColorInt int color) {
        drawable = DrawableCompat.wrap(drawable.mutate());

        DrawableCompat.setTint(drawable, color);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);

        return drawable;
    }

    /**
     * @param id      the resource id of the drawable
     * @param color   the resource id of the color
     * @return the tinted {@link Drawable}
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int id, @ColorRes int color) {
        // Resolves both resources first; AppCompatResources also loads vector drawables on older
        // API levels.
        return getTintedDrawable(AppCompatResources.getDrawable(context, id), ContextCompat.getColor(context, color));
    }

    /**
     * Sets drawable to start of {@link TextView} and tint it's color.
     *
     * @param textView the TextView.
     * @param id       the resource id of the drawable.
     * @param padding  the dimension resource id of the text padding.
     * @param tint     the tint color.
     */
    public static void setVectorDrawableStart(Context context, TextView textView, @DrawableRes int id, int padding, @ColorInt int tint) {
        // A drawable that cannot be loaded leaves the TextView unchanged.
        Drawable drawable = AppCompatResources.getDrawable(context, id);
        if (drawable != null) {
            drawable = DrawableUtil.getTintedDrawable(drawable, tint);
            setVectorDrawableStart(context, drawable, textView, padding);
        }
    }

    /**
     * Sets drawable to start of {@link TextView}.
     *
     * @param textView the TextView.
     * @param id       the resource id of the drawable.
     * @param padding  the dimension resource id of the text padding.
     */
    public static void setVectorDrawableStart(Context context, TextView textView, @DrawableRes int id, int padding) {
        Drawable drawable = AppCompatResources.getDrawable(context, id);
        if (drawable != null) {
            setVectorDrawableStart(context, drawable, textView, padding);
        }
    }

    /**
     * Replaces all four compound drawables, so any others already set are cleared. padding is a
     * dimension resource id, not a pixel value.
     */
    private static void setVectorDrawableStart(Context context, Drawable drawable, TextView textView, int padding) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(padding));
    }
}
