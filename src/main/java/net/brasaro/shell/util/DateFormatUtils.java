/*
 * Builds SimpleDateFormat instances with English symbols and strict parsing, either in the default
 * zone or in UTC, and also converts dp values to pixels. localFormat and utcFormat both go through
 * createFormat, which reads the public static forceUtc flag each time, so changing the flag
 * affects only formatters built afterwards.
 */
package net.brasaro.shell.util;

import android.annotation.SuppressLint;
import android.content.Context;

import net.brasaro.shell.util.device.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

@SuppressLint("NoSimpleDateFormatUsage")
@Deprecated
public class DateFormatUtils {

    /**
     * Force localFormat instances to use UTC.
     */
    public static boolean forceUtc = false;

    static {
        new AtomicReference<>(null);
    }

    private static SimpleDateFormat createFormat(boolean local, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        // Local formatters keep the zone SimpleDateFormat starts with unless forceUtc is set.
        if (!local || forceUtc) {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        formatter.setLenient(false);
        return formatter;
    }

    public static SimpleDateFormat localFormat(String format) {
        return createFormat(true, format);
    }

    public static SimpleDateFormat utcFormat(String format) {
        return createFormat(false, format);
    }

    /**
     * Convert dp to pixels.
     */
    @Deprecated
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5.
        return Math.round(dp * density);
    }

    /**
     * Delegates to the device check.
     */
    public static boolean isFeatureEnabled() {
        return DeviceUtils.isAppCrawler();
    }
}
