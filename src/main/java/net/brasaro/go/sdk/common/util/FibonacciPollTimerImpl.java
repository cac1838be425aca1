/*
 * Drives a poll loop on an Android Handler, with gaps between polls that grow and an overall
 * timeout. start moves the timer from IDLE to WAITING and schedules the timeout. Each advance call
 * is accepted only while WAITING: it moves the timer to RUNNING and schedules one poll after a
 * delay chosen by pollCount. When that delay ends, the timer is WAITING again and the listener
 * gets onPoll. The caller must call advance after start and after each onPoll to keep polling.
 * stop cancels both runnables and resets the count.
 */
package net.brasaro.go.sdk.common.util;

import android.os.Handler;

public class FibonacciPollTimerImpl implements PollTimer {
    private Handler handler;
    private volatile PollTimerState timerState;
    private volatile int pollCount;
    private long timeoutInterval;
    /**
     * Seconds to wait before each poll, indexed by pollCount; getPollInterval multiplies the entry
     * by 1000.
     */
    private static int[] sPollIntervals = {1, 1, 2, 3, 5, 5};

    private PollTimerListener listener;
    private Runnable totalTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Stopping first puts the timer back to IDLE, so a listener that calls start from
            // onTimeout gets a fresh run without a second stop.
            stop();
            if (listener != null) {
                listener.onTimeout();
            }
        }
    };
    private Runnable periodTimeRunnable = new Runnable() {
        @Override
        public void run() {
            //Interval has elapsed, send poll event and wait for advance signal
            timerState = PollTimerState.WAITING;
            pollCount++;

            if (listener != null) {
                listener.onPoll();
            }
        }
    };


    public FibonacciPollTimerImpl(long totalInterval, Handler handler) {

        if (totalInterval <= 0) {
            throw new IllegalArgumentException("Only positive intervals are valid!");
        }

        this.timeoutInterval = totalInterval;
        this.pollCount = 0;
        this.timerState = PollTimerState.IDLE;

        this.handler = handler;
    }

    @Override
    public void setListener(PollTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {

        //Make sure the timer is set to idle state
        if (timerState != PollTimerState.IDLE) {
            stop();
        }

        timerState = PollTimerState.WAITING;

        //Schedule the timeout event to be sent after the total time specified.
        handler.postDelayed(totalTimeRunnable, timeoutInterval);

        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void stop() {
        pollCount = 0;
        timerState = PollTimerState.IDLE;

        cancelRunnables();
    }

    @Override
    public void advance() {

        if (timerState != PollTimerState.WAITING) {
            //timer is not waiting for advance command, we are either idle or running
            return;
        }

        timerState = PollTimerState.RUNNING;

        handler.postDelayed(periodTimeRunnable, getPollInterval(pollCount));
    }

    private long getPollInterval(int pollCount) {

        if (pollCount < sPollIntervals.length) {
            // Example: pollCount 3 gives 1000 * 3 = 3000 ms, while pollCount 6 or more is past the
            // table and gets the 5000 ms default.
            return 1000 * sPollIntervals[pollCount];
        }

        //default
        return 5000;
    }

    private void cancelRunnables() {
        handler.removeCallbacks(totalTimeRunnable);
        handler.removeCallbacks(periodTimeRunnable);
    }

}
