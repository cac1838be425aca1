/*
 * Runs a time-boxed polling cycle on an Android Handler. start arms an overall timeout and a
 * self-repeating progress tick, and each advance call made in the Waiting state schedules one
 * onPoll after periodTimeMs, after which the state returns to Waiting. The timeout or cancel sets
 * Idle and removes every pending callback, which also ends the progress chain. Polls only continue
 * while the caller keeps calling advance, including once after start for the first poll.
 */
package net.brasaro.go.attachments.hotels.platform.core.util;

import android.os.Handler;

public class PollTimer {
    private long totalTimeMs;
    private long periodTimeMs;
    private long progressPeriodTimeMs;
    private long startedTime;
    private PollTimerListener listener;
    private PollTimerState timerState;
    private Handler mainThreadHandler;

    private Runnable totalTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTimeout();
            }
            timerState = PollTimerState.Idle;
            cancelRunnables();
        }
    };

    private Runnable periodTimeRunnable = new Runnable() {
        @Override
        public void run() {
            timerState = PollTimerState.Waiting;
            if (listener != null) {
                listener.onPoll();
            }
        }
    };

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Checking Idle here lets the tick stop reposting itself once the timer has been
            // cancelled or has timed out.
            if (timerState != PollTimerState.Idle) {
                if (listener != null) {
                    listener.onProgress(getCurrentProgress());
                }
                mainThreadHandler.postDelayed(progressRunnable, progressPeriodTimeMs);
            }
        }
    };

    public PollTimer(long totalTimeMs, long periodTimeMs, long progressPeriodTimeMs, PollTimerListener listener) {
        this.totalTimeMs = totalTimeMs;
        this.periodTimeMs = periodTimeMs;
        this.progressPeriodTimeMs = progressPeriodTimeMs;
        this.listener = listener;
        this.timerState = PollTimerState.Idle;

        // The no-argument Handler binds to the Looper of the constructing thread, so all callbacks
        // run there and construction needs a thread that has a Looper.
        mainThreadHandler = new Handler();
    }

    public void start() {
        // Restarting cancels first so callbacks from the previous run cannot fire alongside the
        // new ones.
        if (timerState != PollTimerState.Idle) {
            cancel();
        }

        timerState = PollTimerState.Waiting;

        mainThreadHandler.postDelayed(totalTimeRunnable, totalTimeMs);
        mainThreadHandler.post(progressRunnable);

        startedTime = System.currentTimeMillis();

        if (listener != null) {
            listener.onStart();
        }
    }

    public void cancel() {
        timerState = PollTimerState.Idle;
        cancelRunnables();
    }

    public void advance() {
        if (timerState == PollTimerState.Waiting) {
            timerState = PollTimerState.Running;
            mainThreadHandler.postDelayed(periodTimeRunnable, periodTimeMs);
        }
    }

    private void cancelRunnables() {
        mainThreadHandler.removeCallbacks(totalTimeRunnable);
        mainThreadHandler.removeCallbacks(periodTimeRunnable);
        mainThreadHandler.removeCallbacks(progressRunnable);
    }

    private float getCurrentProgress() {
        // Elapsed time over total time, capped at 1: 3000 ms into a 10000 ms timer gives 0.3, and
        // anything past the timeout gives 1.
        return Math.min((System.currentTimeMillis() - startedTime) / (float) totalTimeMs, 1f);
    }

    private enum PollTimerState {
        Idle, Waiting, Running
    }

    public interface PollTimerListener {
        void onStart();

        void onTimeout();

        void onPoll();

        void onProgress(float percent);
    }
}
