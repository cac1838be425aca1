/*
 * Shares one timeout watchdog of the rail detail screens among several handlers. A single instance
 * wraps a RealWatchdog and passes itself to it as the handler. When the timer fires, handleTimeout
 * forwards the timeout to each registered handler that does not already report a timeout error.
 */
package net.brasaro.app.presentation.rails.detailview.util;

import android.os.Bundle;

import java.util.ArrayList;

import net.brasaro.go.core.presenter.base.RealWatchdog;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.presenter.base.WatchdogHandler;

public class RailsWatchdogHelper implements Watchdog, WatchdogHandler {

    private static volatile RailsWatchdogHelper watchdogHelper;
    // timeout of 30 minutes, in milliseconds
    private final Watchdog watchdog = new RealWatchdog(1800000);
    private final ArrayList<WatchdogHandler> handlers = new ArrayList<>();

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads from each creating one.
     */
    public static RailsWatchdogHelper getInstance() {
        if (watchdogHelper == null) {
            synchronized (RailsWatchdogHelper.class) {
                if (watchdogHelper == null) {
                    watchdogHelper = new RailsWatchdogHelper();
                }
            }
        }

        return watchdogHelper;
    }

    private RailsWatchdogHelper() {
    }

    @Override
    public boolean hasTimeoutError() {
        // Always false, so the helper never reports a timeout error of its own.
        return false;
    }

    /**
     * The handler which would handle the timeout error.
     */
    @Override
    public void handleTimeout() {
        for (WatchdogHandler handler : handlers) {
            if (!handler.hasTimeoutError()) {
                handler.handleTimeout();
            }
        }
    }

    @Override
    public void onLoad(Bundle data) {
        watchdog.onLoad(data);
    }

    @Override
    public void onSave(Bundle data) {
        watchdog.onSave(data);
    }

    @Override
    public void setCurrentTimestamp() {
        watchdog.setCurrentTimestamp();
    }

    @Override
    public void startWatchdog(WatchdogHandler handler) {
        // Each handler is kept only once, by equals, so a repeated startWatchdog with the same
        // handler calls the inner watchdog again without adding a duplicate.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
        watchdog.startWatchdog(RailsWatchdogHelper.this);
    }

    @Override
    public void stopWatchdog() {
        watchdog.stopWatchdog();
    }

    @Override
    public void reset() {
        watchdog.reset();
    }

    /**
     * Adds a handler for timeout notices without starting the timer, unlike startWatchdog.
     */
    public void register(WatchdogHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }
}
