package net.brasaro.go.network.timer;

import android.os.Handler;

import net.brasaro.app.polling.PollTimerRegistry;

/**
 * Broadcasts {@code onTick()} event periodically during the specified interval duration.
 */
public class IntervalTimer implements Timer2 {

    private Handler handler;
    private TimerListener listener;

    private volatile TimerState state;
    private volatile int tickCount;
    private long initialDelay; // delay until first tick
    private long repeatDelay; // delay between ticks

    private long duration; // length of the interval
    private long startTime;
    private long elapsed;

    /**
     * Runnable called after the specified interval timeout.
     */
    private Runnable timeoutTask;

    /**
     * Runnable called after the specified delay.
     */
    private Runnable tickTask;

    private PollTimerRegistry observer;

    /**
     * Creates an IntervalTimer instance.
     *
     * @param duration duration of the interval
     * @param delay delay before the first tick and between ticks
     */
    public IntervalTimer(long duration, long delay) {
        // The same delay is used before the first tick and between ticks; the Handler binds to the
        // calling thread's looper.
        this(duration, delay, delay, new Handler());
    }

    /**
     * Creates an IntervalTimer instance. Registers with the observer, if provided, when started.
     *
     * @param duration duration of the interval
     * @param repeatDelay delay between ticks for repeat ticks
     * @param initialDelay initial delay
     * @param handler handler instance
     */
    public IntervalTimer(long duration, long repeatDelay, long initialDelay, Handler handler,
                         PollTimerRegistry observer) {
        this(duration, repeatDelay, initialDelay, handler);
        this.observer = observer;
    }

    /**
     * Creates an IntervalTimer instance.
     *
     * @param duration duration of the interval
     * @param repeatDelay delay between ticks for repeat ticks
     * @param initialDelay initial delay
     * @param handler handler instance
     */
    public IntervalTimer(long duration, long repeatDelay, long initialDelay, Handler handler) {
        // All three values must be above zero; zero or a negative value throws.
        if (duration <= 0 || repeatDelay <= 0 || initialDelay <= 0) {
            throw new IllegalArgumentException("Only positive intervals are valid!");
        }

        this.duration = duration;
        this.initialDelay = initialDelay;
        this.repeatDelay = repeatDelay;

        this.tickCount = 0;
        this.state = TimerState.IDLE;

        this.handler = handler;

        // Fires duration ms after start. It stops the loop before telling the listener, so the
        // timer is IDLE when onTimeout runs.
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                stop();
                if (IntervalTimer.this.listener != null) {
                    IntervalTimer.this.listener.onTimeout();
                }
            }
        };

        this.tickTask = new Runnable() {
            @Override
            public void run() {
                // The state returns to WAITING, so another tick comes only if the listener calls
                // scheduleTick again; without that call, ticking halts.
                IntervalTimer.this.state = TimerState.WAITING;
                IntervalTimer.this.tickCount++;
                if (IntervalTimer.this.listener != null) {
                    IntervalTimer.this.listener.onTick();
                }
            }
        };
    }

    @Override
    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    /**
     * Pauses the interval timeout.
     */
    public void pauseTimeout() {
        this.elapsed = System.currentTimeMillis() - startTime;
        // Only the timeout is removed; a tick that is already posted still fires.
        this.handler.removeCallbacks(this.timeoutTask);
    }

    /**
     * Resumes the interval timeout.
     */
    public void resumeTimeout() {
        // re-schedule interval timeout task
        long remaining = this.duration - this.elapsed;
        this.startTime = System.currentTimeMillis() - this.elapsed;
        // E.g. with duration 30000 and a pause 12000 ms after start, the timeout is posted 18000
        // ms later. If elapsed is beyond duration, the delay is negative and the timeout runs as
        // soon as possible.
        this.handler.postDelayed(timeoutTask, remaining);
    }

    /**
     * Schedule a tick callback with the handler.
     */
    @Override
    public void scheduleTick() {
        // Only a WAITING timer posts a tick, so repeated calls before the tick fires post just
        // one, and calls while IDLE do nothing.
        if (this.state == TimerState.WAITING) {
            this.state = TimerState.RUNNING;

            // the first tick waits for initialDelay ms, later ones for repeatDelay ms
            long timeOffset = tickCount > 0 ? repeatDelay : initialDelay;
            this.handler.postDelayed(tickTask, timeOffset);
        }
    }

    /**
     * Starts the tick loop. Registers with the observer, if supplied.
     */
    @Override
    public void start() {
        // Restarting clears pending callbacks and resets tickCount, so the first tick waits
        // initialDelay again.
        if (state != TimerState.IDLE) {
            this.stop();
        }

        if (observer != null) {
            observer.register(this);
        }

        // start posts only the timeout; no tick is posted until scheduleTick is called.
        this.state = TimerState.WAITING;
        this.startTime = System.currentTimeMillis();

        // schedule interval timeout
        this.handler.postDelayed(timeoutTask, this.duration);

        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    /**
     * Stops the loop. Unregisters from the observer, if supplied.
     */
    @Override
    public void stop() {
        if (observer != null) {
            observer.unregister(this);
        }

        // Resetting the count makes the next run's first tick use initialDelay.
        this.tickCount = 0;
        this.state = TimerState.IDLE;
        this.cancelCallbacks();
    }

    private void cancelCallbacks() {
        handler.removeCallbacks(this.timeoutTask);
        handler.removeCallbacks(this.tickTask);
    }
}
