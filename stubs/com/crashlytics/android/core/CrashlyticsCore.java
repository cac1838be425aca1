// Stand-in for the Crashlytics kit of the Fabric SDK, which no registry serves: only the members this app calls.
package com.crashlytics.android.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Logs go to the device log only; nothing is sent. A crash is noted in a marker file in the app's
 * files folder, so the next run can tell the listener that the previous one crashed.
 */
public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";
    private static final String CRASH_MARKER = "crashlytics_crash_marker";

    private final CrashlyticsListener listener;
    private boolean started;

    private CrashlyticsCore(CrashlyticsListener listener) {
        this.listener = listener;
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    /**
     * Called once by the Crashlytics kit when Fabric starts.
     */
    public synchronized void start(Context applicationContext) {
        if (started) {
            return;
        }
        started = true;
        final File marker = new File(applicationContext.getFilesDir(), CRASH_MARKER);
        if (marker.exists()) {
            marker.delete();
            if (listener != null) {
                listener.crashlyticsDidDetectCrashDuringPreviousExecution();
            }
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    marker.createNewFile();
                } catch (IOException ignored) {
                    // The crash is still handed on below.
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    public static class Builder {
        private CrashlyticsListener listener;

        public Builder listener(CrashlyticsListener listener) {
            this.listener = listener;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(listener);
        }
    }
}
