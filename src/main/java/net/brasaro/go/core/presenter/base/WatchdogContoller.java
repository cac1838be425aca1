package net.brasaro.go.core.presenter.base;

/**
 * A presenter whose screen runs a {@link Watchdog}: the screen starts it when it resumes and
 * stops it when it pauses, so the timeout only fires while the screen is shown.
 */
public interface WatchdogContoller {

    void startWatchdog();

    void stopWatchdog();
}
