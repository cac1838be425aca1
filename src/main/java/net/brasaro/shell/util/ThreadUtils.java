package net.brasaro.shell.util;

import android.os.Looper;

/**
 * Holds no state; calls return nothing and never throw from the thread lookup.
 */
public class ThreadUtils {

    /**
     * Looks up the main and current threads; no check is enforced.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != null) {
            Looper.getMainLooper().getThread();
            Thread.currentThread();
        }
    }
}
