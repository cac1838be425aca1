package net.brasaro.go.network.client;

import net.brasaro.go.network.timer.Timer2;

/**
 * Builds timers, run on the main (UI) thread or a background thread
 */
public interface TaskFactory {
    /**
     * Builds a repeating timer
     *
     * @param ms         interval in ms
     * @param decay      delay increase in ms
     * @param maxDelay   maximum delay, in ms
     * @param mainThread whether the timer runs on the main thread
     * @return timer task
     */
    Timer2 createTask(long ms, long decay, long maxDelay, boolean mainThread);

    /**
     * Builds a timer using the session timeout as both decay and maximum delay
     *
     * @param mainThread whether the timer runs on the main thread
     * @return timer task
     */
    Timer2 createTaskWithTimeouts(long ms, long pollSessionTimeout, boolean mainThread);
}
