/*
 * Timer that calls a handler's timeout once a stored result timestamp is older than the timeout,
 * which defaults to 30 minutes. setCurrentTimestamp records when a result arrived, and
 * startWatchdog schedules the check relative to that time. onSave and onLoad carry the timestamp
 * and the timeout across a state restore.
 */
package net.brasaro.go.core.presenter.base;

import android.os.Bundle;
import android.os.Handler;

import java.util.Calendar;

public class RealWatchdog implements Watchdog {
    private int WATCHDOG_TIMEOUT = 30 * 60 * 1000;
    private long latestResultTimeStamp = -1;
    private Runnable notifyRunnable;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so an instance must be
     * created on a thread that has one, and timeouts run there.
     */
    private final Handler handler = new Handler();

    public RealWatchdog() {
    }

    public RealWatchdog(int watchdogTimeoutMillis) {
        WATCHDOG_TIMEOUT = watchdogTimeoutMillis;
    }

    @Override
    public void startWatchdog(final WatchdogHandler watchdogHandler) {
        // Cancels any pending check first, so at most one runnable stays scheduled.
        stopWatchdog();

        if (watchdogHandler.hasTimeoutError()) {
            return;
        }

        // A timestamp of -1 means no result is recorded, so nothing is scheduled.
        if (latestResultTimeStamp >= 0) {
            long nowInMillis = Calendar.getInstance().getTimeInMillis();
            // Example: a result at t with a 30-minute timeout, checked at t+10 minutes, gives a
            // 20-minute delay; past the deadline the delay clamps to 0.
            long delay = Math.max(0, latestResultTimeStamp + WATCHDOG_TIMEOUT - nowInMillis);

            notifyRunnable = new Runnable() {
                @Override
                public void run() {
                    // Checked again at fire time, so a timeout error raised meanwhile skips
                    // handleTimeout.
                    if (!watchdogHandler.hasTimeoutError()) {
                        watchdogHandler.handleTimeout();
                    }
                }
            };
            handler.postDelayed(notifyRunnable, delay);
        }
    }

    @Override
    public void stopWatchdog() {
        if (notifyRunnable != null) {
            handler.removeCallbacks(notifyRunnable);
            notifyRunnable = null;
        }
    }

    @Override
    public void reset() {
        latestResultTimeStamp = -1;
    }

    @Override
    public void onLoad(Bundle state) {
        latestResultTimeStamp = state.getLong("key_timestamp", -1);
        if (state.containsKey("key_watchdog_timeout")) {
            // A saved timeout replaces the one passed to the constructor.
            WATCHDOG_TIMEOUT = state.getInt("key_watchdog_timeout", 30 * 60 * 1000);
        }
    }

    @Override
    public void onSave(Bundle state) {
        state.putLong("key_timestamp", latestResultTimeStamp);
        state.putInt("key_watchdog_timeout", WATCHDOG_TIMEOUT);
    }

    @Override
    public void setCurrentTimestamp() {
        latestResultTimeStamp = System.currentTimeMillis();
    }
}
