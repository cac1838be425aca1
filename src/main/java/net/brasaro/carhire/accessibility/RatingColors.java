/*
 * Picks a color for a rating in four bands: above 7 the theme's green, above 4 up to 7 a fixed
 * color resource, above 0 up to 4 the theme's red, and 0 or below, NaN included, the secondary
 * text color.
 */
package net.brasaro.carhire.accessibility;

import android.content.Context;

import androidx.core.content.ContextCompat;

import net.brasaro.carhire.R;
import net.brasaro.shell.appbar.LayoutUtils;

public class RatingColors {

    public static int getRatingColor(Context context, float rating) {
        final int resId;
        if (rating > 7) {
            return LayoutUtils.getThemeColor(context, R.attr.systemGreen);
        } else if (rating > 4) {
            resId = R.color.bpkKolkata;
            return ContextCompat.getColor(context, resId);
        } else if (rating > 0) {
            return LayoutUtils.getThemeColor(context, R.attr.systemRed);
        } else {
            resId = R.color.bpkTextSecondary;
            return ContextCompat.getColor(context, resId);
        }
    }
}
