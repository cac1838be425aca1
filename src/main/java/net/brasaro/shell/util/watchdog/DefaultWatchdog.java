package net.brasaro.shell.util.watchdog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.Calendar;

/**
 * Watchdog that times out its target a set period after the last recorded timestamp.
 */
@SuppressLint("NoCalendarUsage")
public class DefaultWatchdog implements Watchdog {

    private final static String TAG = "RealWatchdog";

    // Default timeout in ms
    private final static int DEFAULT_TIMEOUT = 30 * 60 * 1000;
    private final static String KEY_TIMESTAMP = "key_timestamp";
    private final static String KEY_TIMEOUT = "key_watchdog_timeout";

    /**
     * new Handler() binds to the constructing thread's Looper, so timeouts run on that thread and
     * construction needs a Looper.
     */
    private final Handler handler = new Handler();

    private Runnable pendingTimeout;
    /**
     * -1 means no timestamp has been recorded; start then schedules nothing.
     */
    private long lastTimestamp = -1;
    private int timeoutMs = DEFAULT_TIMEOUT;

    @Override
    public void cancel() {
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
    }

    /**
     * Records the current time as the latest timestamp.
     */
    @Override
    public void touch() {
        lastTimestamp = System.currentTimeMillis();
    }

    /**
     * Starts a single-shot watchdog for the given target
     */
    @Override
    public void start(final TimeoutTarget target) {
        Log.d(TAG, String.format("%s: starting watchdog", target.getClass().getSimpleName()));

        // Always cancel the last one
        cancel();

        // If the target has already timed out, don't start another timeout check
        if (target.hasTimedOut()) {
            Log.d(TAG, String.format("%s: has timeout error", target.getClass().getSimpleName()));
            return;
        }

        // With no timestamp, nothing is scheduled. Example: touched at 1,000,000 with 1,800,000 ms
        // timeout, now 2,000,000, leaves 800,000 ms. An overdue watchdog gets 0 and fires on the
        // next loop.
        if (lastTimestamp >= 0) {
            // How long from now until the next timeout?
            final long remainingTimeout = Math.max(0, lastTimestamp + timeoutMs - Calendar.getInstance().getTimeInMillis());

            Log.d(TAG, String.format("%s: will time out in %d ms", target.getClass().getSimpleName(), remainingTimeout));

            pendingTimeout = () -> {
                // Rechecked at fire time, so a target that timed out in the meantime is not
                // notified again.
                if (!target.hasTimedOut()) {
                    Log.d(TAG, String.format("%s: timed out", target.getClass().getSimpleName()));
                    target.onTimeout();
                }
            };

            // Kept so cancel can remove it; start cancels first, so at most one is pending.
            handler.postDelayed(pendingTimeout, remainingTimeout);
        }
    }

    /**
     * Loads the last timestamp and timeout value from a given Bundle.
     *
     * @param savedInstanceState Contains the last timestamp and timeout ms value.
     */
    @Override
    public void onLoad(final Bundle savedInstanceState) {
        // The bundle must not be null. A missing key gives -1, meaning no timestamp.
        lastTimestamp = savedInstanceState.getLong(KEY_TIMESTAMP, -1);
        savedInstanceState.remove(KEY_TIMESTAMP);

        if (savedInstanceState.containsKey(KEY_TIMEOUT)) {
            // When the key is absent, the current timeoutMs is kept.
            timeoutMs = savedInstanceState.getInt(KEY_TIMEOUT, DEFAULT_TIMEOUT);
            Log.w(TAG, String.format("Removing %s from saved state bundle as it has been consumed", KEY_TIMEOUT));
            savedInstanceState.remove(KEY_TIMEOUT);
        }
    }

    /**
     * Stores the last timestamp and timeout value in a given Bundle.
     *
     * @param outState Object to save state on.
     */
    @Override
    public void onSave(final Bundle outState) {
        Log.d(TAG, String.format("Saving latest result (%d) and timeout value (%d)", lastTimestamp, timeoutMs));
        // A wall-clock time, so it stays comparable with the clock after recreation.
        outState.putLong(KEY_TIMESTAMP, lastTimestamp);
        outState.putInt(KEY_TIMEOUT, timeoutMs);
    }

    /**
     * Resets the last timestamp.
     */
    @Override
    public void reset() {
        // Keeps timeoutMs and any pending timeout; start schedules again only after a new touch.
        lastTimestamp = -1;
    }
}
