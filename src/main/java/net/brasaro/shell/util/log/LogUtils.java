/*
 * Wraps android.util.Log so that every call can be switched off by the shared static enabled flag;
 * the If variants also need their condition to be true. Each method returns the Log call's result,
 * or 0 when nothing is logged. Levels are debug, error, info, verbose, warn and wtf, with
 * Throwable variants for error and warn.
 */
package net.brasaro.shell.util.log;

import android.util.Log;

public class LogUtils {
    /**
     * Public and read on every call, so setting it false anywhere silences all methods at once.
     */
    public static boolean enabled = true;

    public static int debug(String tag, String message) {
        if (enabled) {
            return Log.d(tag, message);
        }

        return 0;
    }

    /**
     * The caller builds the message before the call, so that work is done even when the condition
     * is false.
     */
    public static int debugIf(boolean condition, String tag, String message) {
        if (enabled && condition) {
            return Log.d(tag, message);
        }

        return 0;
    }

    public static int error(String tag, String message) {
        if (enabled) {
            return Log.e(tag, message);
        }

        return 0;
    }

    public static int errorWithThrowable(String tag, String message, Throwable throwable) {
        if (enabled) {
            return Log.e(tag, message, throwable);
        }

        return 0;
    }

    public static int errorIf(boolean condition, String tag, String message) {
        if (enabled && condition) {
            return Log.e(tag, message);
        }

        return 0;
    }

    public static int errorIfWithThrowable(boolean condition, String tag, String message, Throwable throwable) {
        if (enabled && condition) {
            return Log.e(tag, message, throwable);
        }

        return 0;
    }

    public static int info(String tag, String message) {
        if (enabled) {
            return Log.i(tag, message);
        }

        return 0;
    }

    public static int verbose(String tag, String message) {
        if (enabled) {
            return Log.v(tag, message);
        }

        return 0;
    }

    public static int warn(String tag, String message) {
        if (enabled) {
            return Log.w(tag, message);
        }

        return 0;
    }

    public static int warnWithThrowable(String tag, String message, Throwable throwable) {
        if (enabled) {
            return Log.w(tag, message, throwable);
        }

        return 0;
    }

    public static int warnIf(boolean condition, String tag, String message) {
        if (enabled && condition) {
            return Log.w(tag, message);
        }

        return 0;
    }

    /**
     * Log.wtf may do more than log, depending on system settings, and enabled gates that too.
     */
    public static int wtf(String tag, String message) {
        if (enabled) {
            return Log.wtf(tag, message);
        }

        return 0;
    }

    public static int wtfIf(boolean condition, String tag, String message) {
        if (enabled && condition) {
            return Log.wtf(tag, message);
        }

        return 0;
    }
}
