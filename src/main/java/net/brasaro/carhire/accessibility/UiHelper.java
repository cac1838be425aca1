/*
 * Static helpers for screen chrome and text: tinting the back arrow white, composing a title with
 * a smaller subtitle, choosing one or two list columns from orientation and screen size, and
 * shortening large counts with a metric suffix.
 */
package net.brasaro.carhire.accessibility;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import net.brasaro.carhire.R;
import net.brasaro.shell.appbar.LayoutUtils;

public class UiHelper {

    public static Drawable getBackArrowIcon(Activity activity) {
        final Drawable navigationBackArrow = AppCompatResources.getDrawable(activity, R.drawable.ic_navigation_back_light_24dp);
        // SRC_ATOP keeps the arrow's shape and paints its pixels white.
        navigationBackArrow.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP);

        return navigationBackArrow;
    }

    /**
     * Build a formatted text containing a title and a subtitle where:
     * - the title keeps the default style
     * - the subtitle is smaller, and uses the provided color unless it is 0
     */
    public static CharSequence buildSubtitledText(String title, String subtitle, @ColorInt int subtitleColor) {
        SpannableStringBuilder result = new SpannableStringBuilder(title);

        // A null or empty subtitle returns the title alone, with no trailing newline.
        if (!TextUtils.isEmpty(subtitle)) {
            result.append("\n");

            SpannableString spannableSubtitle = new SpannableString(subtitle);

            if (subtitleColor != 0) {
                spannableSubtitle.setSpan(new ForegroundColorSpan(subtitleColor), 0, spannableSubtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The subtitle is 78% as big as the title
            spannableSubtitle.setSpan(new RelativeSizeSpan(0.78f), 0, spannableSubtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            result.append(spannableSubtitle);
        }

        return result;
    }

    /**
     * Two columns only in landscape when the short side exceeds 525 dp; a phone whose short side
     * is 411 dp gets 1 column.
     */
    public static int getColumnCount(Context context) {
        return LayoutUtils.isLandscape(context) && !isSmallScreen(context) ? 2 : 1;
    }

    public static String formatCompactCount(int count, Locale locale) {
        char[] suffixes = new char[] {
                Character.MIN_VALUE, 'K', 'M', 'G', 'T', 'P', 'E', 'Z', 'Y'
        };
        double resultCount = count;
        int loopCounts = 0;
        // Divides by 1000 per step, capped at 8 steps to stay inside the suffix array; 1,500,000
        // takes two steps to 1.5 and suffix M. Index 0 is never read, since zero steps take the
        // plain branch, as do negative counts.
        while (resultCount >= 1000 && loopCounts < 8) {
            resultCount /= 1000;
            loopCounts++;
        }

        if (loopCounts > 0) {
            // The quotient is at least 1 here, so the divisor is not 0; 2000 gives 2.0 % 2 == 0
            // and prints 2 K, while 1500 leaves 0.5 and prints 1.5 K.
            if (resultCount % ((int) resultCount) == 0) {
                return String.format(locale, "%s %c", (int) resultCount, suffixes[loopCounts]);
            }
            return String.format(locale, "%.1f %c", resultCount, suffixes[loopCounts]);
        } else {
            return String.format(locale, "%d", count);
        }
    }

    private static boolean isSmallScreen(final Context context) {
        // A null context counts as not small.
        if (context == null) {
            return false;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Dividing pixels by density gives dp: 1080 px at density 2.625 is about 411 dp.
        float heightDp = displayMetrics.heightPixels / displayMetrics.density;
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        // Uses the smaller of the two sides in dp. A result of 525dp or less counts as small.
        float shortSideDp = Math.min(heightDp, widthDp);

        return shortSideDp <= 525;
    }
}
