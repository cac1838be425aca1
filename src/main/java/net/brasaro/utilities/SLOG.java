/*
 * Static logging that writes to Android's Log only while one process-wide flag is on. Each level
 * method checks the flag first, then passes the message through String.valueOf, so a null message
 * is logged as the text null. When the flag is off, nothing reaches logcat.
 */
package net.brasaro.utilities;

import android.util.Log;

/**
 * Static log for the app's own diagnostics, written to logcat. Nothing is written until
 * {@link SLOGInitializer#init()} has run at process start.
 */
public final class SLOG {

    /**
     * Starts false; volatile so that a write from one thread is seen by logging calls on any
     * other.
     */
    private static volatile boolean enabled;

    /**
     * No instances; every member is static.
     */
    private SLOG() {
    }

    /**
     * Package-private, so only code in this package, such as SLOGInitializer, can switch logging.
     */
    static void setEnabled(boolean enabled) {
        SLOG.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void v(String tag, String msg) {
        if (enabled) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg), throwable);
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg), throwable);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }

    public static void wtf(String tag, String msg) {
        if (enabled) {
            Log.wtf(tag, String.valueOf(msg));
        }
    }
}
