package net.brasaro.go.core.presenter.base;

/**
 * Receives the timeout of a {@link Watchdog}; one that already shows a timeout error gets none.
 */
public interface WatchdogHandler {

    boolean hasTimeoutError();

    void handleTimeout();
}
