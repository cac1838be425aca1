/*
 * Tracks retry state for one target: whether the last request failed, when the last outcome was
 * recorded, and how long to wait before letting another request through. Callers record each
 * outcome with the set, reset and increment methods and ask mustAbort before each request. It has
 * no locking of its own.
 */
package net.brasaro.go.util.network;

import java.util.concurrent.TimeUnit;

import net.brasaro.utilities.SLOG;

class ExponentialBackOff {
    private final static long DEFAULT_INITIAL_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(3);
    private final static long DEFAULT_MAX_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(81);

    private long startTimeMillis;
    private CurrentTime currentTime;
    private long intervalMillis;
    private long initialIntervalMillis;
    private long maxIntervalMillis;
    private double multiplier;
    private boolean lastRequestFailed;
    private boolean doLog;

    ExponentialBackOff(CurrentTime currentTime) {
        this.currentTime = currentTime;
        this.initialIntervalMillis = DEFAULT_INITIAL_INTERVAL_MILLIS;
        this.intervalMillis = DEFAULT_INITIAL_INTERVAL_MILLIS;
        this.maxIntervalMillis = DEFAULT_MAX_INTERVAL_MILLIS;
        this.multiplier = 3d;
        this.doLog = false;
        this.lastRequestFailed = false;
        resetStartTime();
    }

    /**
     * Blocks only while the last request failed and less than the current interval has passed
     * since the start time was last reset.
     */
    boolean mustAbort() {
        if (doLog) {
            SLOG.d("ExponentialBackOff", "Backoff elapsed time is: " + getElapsedTimeMillis() + " Interval to wait is: " + intervalMillis);
        }
        return lastRequestFailed && getElapsedTimeMillis() < intervalMillis;
    }

    void resetStartTime() {
        startTimeMillis = currentTime.now();
    }

    private long getElapsedTimeMillis() {
        return currentTime.now() - startTimeMillis;
    }

    void incrementIntervalTime() {
        // The multiplier is 3 plus up to 0.01 of random jitter, then capped: from 3000 ms a first
        // failure gives about 9000, a second about 27000, and a third reaches the 81000 cap.
        intervalMillis = (long) (intervalMillis * (multiplier + Math.random() * .01));
        if (intervalMillis >= maxIntervalMillis)
            intervalMillis = maxIntervalMillis;
    }

    void resetIntervalTime() {
        intervalMillis = initialIntervalMillis;
    }

    void setLastRequestSuccess() {
        lastRequestFailed = false;
    }

    void setLastRequestFailed() {
        lastRequestFailed = true;
    }
}
