/*
 * Makes poll timers; all durations are in milliseconds, and the Fibonacci form takes only a
 * timeout.
 */
package net.brasaro.go.sdk.common.factory;

import net.brasaro.go.sdk.common.util.PollTimer;

public interface PollTimerFactory {
    PollTimer createPollTimer(long timeoutInMs, long timerIntervalInMs, boolean onMainThread);

    PollTimer createPollTimerWithInitial(long timeoutInMs, long timerIntervalInMs, long initialIntervalInMs, boolean onMainThread);

    PollTimer createFibonacciPollTimer(long timeoutInMs, boolean onMainThread);
}
