package net.brasaro.go.common.startup;

/**
 * Each start() is meant to be matched by a finish() once startup succeeds.
 */
public interface StartupGateContract {
    /**
     * Mark launch as completed successfully and clear the lock
     */
    void finish();

    /**
     * Mark launch as started and return the type of launch
     *
     * @return 1 if the previous launch never finished, 2 on the first launch after an update, 0 otherwise
     */
    int start();
}
