/*
 * Helpers for the attachment screens: a grid column count taken from orientation and screen size,
 * a white-tinted back arrow, a show-time colour for one dialog button, and byte counts shortened
 * with a decimal K/M/G suffix.
 */
package net.brasaro.go.attachment.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.DisplayMetrics;

import java.util.Locale;

import net.brasaro.go.R;
import net.brasaro.utilities.UiUtil;

public class AttachmentUiUtil {

    /**
     * Returns 2 only in landscape on a screen that is not small; portrait, or a small landscape
     * screen, gives 1.
     */
    public static int getGridColumNum(Context aContext) {
        int columnNumber = 1;
        if (UiUtil.isLandscape(aContext)) {
            if (!isSmallScreen(aContext)) {
                columnNumber = 2;
            }
        }

        return columnNumber;
    }

    private static boolean isSmallScreen(Context aContext) {
        // A null context counts as not small, so it never forces a single column by itself.
        if (aContext == null) {
            return false;
        }
        DisplayMetrics dm = aContext.getResources().getDisplayMetrics();
        // Converts pixels to dp. For example, 1920x1080 px at density 3 is 640x360 dp; the longer
        // side, 640, is over 525, so the screen is not small.
        float screenHeight = dm.heightPixels / dm.density;
        float screenWidth = dm.widthPixels / dm.density;
        return Math.max(screenHeight, screenWidth) <= 525;
    }

    public static Drawable colorToolBarBackArrow(Activity aActivity) {
        Drawable upArrow = AppCompatResources.getDrawable(aActivity, R.drawable.ic_navigation_back_light_24dp);
        // SRC_ATOP paints white over the drawable's opaque pixels and keeps its shape.
        upArrow.setColorFilter(ContextCompat.getColor(aActivity, R.color.white), PorterDuff.Mode.SRC_ATOP);
        return upArrow;
    }

    public static void colorDialogButton(final Context context, final AlertDialog dialog, final int whichButton) {
        // The colour is applied when the dialog is shown, because AlertDialog creates its buttons
        // at that point. This call replaces any OnShowListener already set on the dialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface aDialogInterface) {
                // Context.getColor exists from API 23 (M) onward; older versions go through
                // ContextCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialog.getButton(whichButton).setTextColor(context.getColor(R.color.blue_500));
                } else {
                    dialog.getButton(whichButton).setTextColor(ContextCompat.getColor(context, R.color.blue_500));
                }
            }
        });
    }

    /**
     * Returns a count in a higher unit's format
     *
     * @param bytes count that needs to be represented in the higher unit's format
     * @param locale locale to be used for number formatting
     * @return value with a K/M/G/T/P/E/Z/Y suffix, e.g. 1500 is returned as "1.5 K" and 2000 as "2 K"
     */
    public static String getUnitRoundedValue(int bytes, final Locale locale) {
        String suffixTable = "KMGTPEZY";
        double kBytes = 1000.0;
        int suffixIndex = 0;
        double doubleBytes = bytes;
        // Divides by 1000 once per suffix. For example, 1500 becomes 1.5 with suffixIndex 1, which
        // maps to 'K'.
        while (doubleBytes >= kBytes && suffixIndex < suffixTable.length()) {
            doubleBytes /= kBytes;
            suffixIndex++;
        }
        String bValue;
        if (suffixIndex > 0) {
            double intpart = (int) (doubleBytes);
            // A whole value such as 2000 becomes 2.0, and 2.0 % 2 is 0, so it prints "2 K". A
            // fractional value prints with one decimal: 1999999 becomes 1.999999 with index 2,
            // which prints "2.0 M".
            if (doubleBytes % intpart == 0) {
                bValue = String.format(locale, "%s %c", (int) intpart, suffixTable.charAt(suffixIndex - 1));
            } else {
                bValue = String.format(locale, "%.1f %c", doubleBytes, suffixTable.charAt(suffixIndex - 1));
            }
        } else {
            // Values below 1000, negative values included, skip the loop and print as a plain
            // integer.
            bValue = String.format(locale, "%d", bytes);
        }
        return bValue;
    }
}
