package net.brasaro.go.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads (vector) drawables, themed or tinted.
 */
public final class IconUtils {

    private IconUtils() {
    }

    /**
     * The drawable resolved against the theme, so theme attributes in it take that theme's values.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int drawableResId, @StyleRes int themeId) {
        return AppCompatResources.getDrawable(new ContextThemeWrapper(context, themeId), drawableResId);
    }

    /**
     * The drawable tinted with the colour resource, or null when it can't be loaded.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableResId, @ColorRes int colorResId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
        return drawable == null ? null : tint(drawable, ContextCompat.getColor(context, colorResId));
    }

    /**
     * A mutated copy of the drawable tinted with the colour; the drawable given keeps its colour.
     */
    public static Drawable tint(Drawable drawable, @ColorInt int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
