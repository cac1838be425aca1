package net.brasaro.go.platform.util;

import android.os.Looper;

import net.brasaro.shell.config.local.BuildFlagDef;

/**
 * Asserts that a set of code is running on the main thread
 */
public class AssertThread {

    /**
     * Throws only when a main looper exists, the caller is on another thread and build flag 1 is
     * available; in every other case it returns silently.
     */
    public static void main() {
        if (Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() != Thread.currentThread()
                && BuildFlagDef.isAvailable(1)) {
            throw new RuntimeException("This code is expected to be run on the main thread.");
        }
    }
}
