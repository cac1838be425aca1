package net.brasaro.go.network.timer;

/**
 * Possible states of an {@code IntervalTimer}
 *
 */
public enum TimerState {
    /**
     * IDLE is stopped, WAITING can schedule a tick, and RUNNING has a tick posted.
     */
    IDLE, RUNNING, WAITING
}
