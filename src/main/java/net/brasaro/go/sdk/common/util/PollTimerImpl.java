/*
 * Runs a poll loop on an Android Handler with a fixed delay between polls, a separate delay before
 * the first poll, and an overall timeout that can be paused. start schedules the timeout and
 * enters WAITING. Each advance while WAITING schedules one poll; after it the timer is WAITING
 * again and the listener gets onPoll. So the caller must call advance after start and after each
 * onPoll. When a PollTimerPauser is given, the timer registers with it on start and unregisters on
 * stop.
 */
package net.brasaro.go.sdk.common.util;

import android.os.Handler;

import net.brasaro.app.data.common.client.PollTimerPauser;

public class PollTimerImpl implements PollTimer {

    private Handler handler;
    private volatile PollTimerState timerState;
    private volatile int pollCount;
    private long timeoutInterval;
    private long pollInterval;
    private long initialPollInterval;
    /**
     * Milliseconds of the timeout already used, set by pause and consumed by resume.
     */
    private long elapsed;
    private long startTime;

    private PollTimerListener listener;
    private Runnable totalTimeRunnable = new Runnable() {
        public void run() {
            stop();
            if (listener != null) {
                listener.onTimeout();
            }
        }
    };
    private Runnable periodTimeRunnable = new Runnable() {
        public void run() {
            //Interval has elapsed, send poll event and wait for advance signal
            timerState = PollTimerState.WAITING;
            pollCount++;

            if (listener != null) {
                listener.onPoll();
            }
        }
    };
    private PollTimerPauser pollTimerPauser;

    public PollTimerImpl(long totalInterval, long pollInterval, long initialPollInterval, Handler handler) {

        if (totalInterval <= 0 || pollInterval <= 0 || initialPollInterval <= 0) {
            throw new IllegalArgumentException("Only positive intervals are valid!");
        }

        this.timeoutInterval = totalInterval;
        this.pollInterval = pollInterval;
        this.initialPollInterval = initialPollInterval;
        this.pollCount = 0;
        this.timerState = PollTimerState.IDLE;

        this.handler = handler;
    }

    public PollTimerImpl(long totalInterval, long pollInterval, long initialPollInterval, Handler handler, PollTimerPauser pollTimerPauser) {
        this(totalInterval, pollInterval, initialPollInterval, handler);
        this.pollTimerPauser = pollTimerPauser;
    }

    public void setListener(PollTimerListener listener) {
        this.listener = listener;
    }

    public void start() {

        //Make sure the timer is set to idle state
        if (timerState != PollTimerState.IDLE) {
            stop();
        }

        if (pollTimerPauser != null) {
            pollTimerPauser.register(this);
        }

        timerState = PollTimerState.WAITING;
        // Recorded so that pause can work out how much of the timeout has passed.
        startTime = System.currentTimeMillis();
        //Schedule the timeout event to be sent after the total time specified.
        handler.postDelayed(totalTimeRunnable, timeoutInterval);

        if (listener != null) {
            listener.onStart();
        }
    }

    public void stop() {
        if (pollTimerPauser != null) {
            pollTimerPauser.unregister(this);
        }

        pollCount = 0;
        timerState = PollTimerState.IDLE;

        cancelRunnables();
    }

    public void advance() {

        if (timerState != PollTimerState.WAITING) {
            //timer is not waiting for advance command, we are either idle or running
            return;
        }

        timerState = PollTimerState.RUNNING;
        // pollCount stays 0 until the first poll fires, so the first advance waits
        // initialPollInterval and every later one waits pollInterval.
        long intervalToScheduleOn = (pollCount > 0 ? pollInterval : initialPollInterval);

        handler.postDelayed(periodTimeRunnable, intervalToScheduleOn);
    }

    private void cancelRunnables() {
        handler.removeCallbacks(totalTimeRunnable);
        handler.removeCallbacks(periodTimeRunnable);
    }

    /**
     * Only the timeout is frozen here; a poll that is already scheduled still fires.
     */
    public void pause() {
        elapsed = System.currentTimeMillis() - startTime;
        handler.removeCallbacks(totalTimeRunnable);
    }

    public void resume() {
        // Example: with a 30000 ms timeout paused after 12000 ms, the timeout is posted again for
        // 18000 ms and startTime moves back 12000 ms. A later pause then measures total running
        // time rather than time since resume.
        startTime = System.currentTimeMillis() - elapsed;
        handler.postDelayed(totalTimeRunnable, timeoutInterval - elapsed);
    }

}
