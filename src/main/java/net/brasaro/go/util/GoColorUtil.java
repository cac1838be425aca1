/*
 * Maps a rating to a color by thresholds: above 7 is green, above 4 is yellow, above 0 is red, and
 * anything else is tertiary gray.
 */
package net.brasaro.go.util;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import net.brasaro.go.R;

public class GoColorUtil {

    @ColorInt
    public static int getEndColorForRating(Context context, float rating) {
        @ColorInt int endColor;
        // The bounds are strict, so exactly 7.0 is yellow and exactly 4.0 is red; zero, negative
        // values and NaN fall through to gray.
        if (rating > 7.0f) {
            endColor = ContextCompat.getColor(context, R.color.green_500);
        } else if (rating > 4.0f) {
            endColor = ContextCompat.getColor(context, R.color.yellow_500);
        } else if (rating > 0.0f) {
            endColor = ContextCompat.getColor(context, R.color.red_500);
        } else {
            endColor = ContextCompat.getColor(context, R.color.gray_tertiary);
        }

        return endColor;
    }
}
