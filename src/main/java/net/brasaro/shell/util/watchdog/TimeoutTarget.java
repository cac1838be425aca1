package net.brasaro.shell.util.watchdog;

/**
 * Defines an object that has a timeout event
 */
public interface TimeoutTarget {
    void onTimeout();
    /**
     * DefaultWatchdog checks this before scheduling and again before calling onTimeout.
     */
    boolean hasTimedOut();
}
