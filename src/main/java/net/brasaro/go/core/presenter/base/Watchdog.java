package net.brasaro.go.core.presenter.base;

import android.os.Bundle;

/**
 * Fires a timeout on a {@link WatchdogHandler} some time after the last recorded result; the
 * timestamp of that result survives state saving through onSave/onLoad.
 */
public interface Watchdog {

    void startWatchdog(WatchdogHandler watchdogHandler);

    void stopWatchdog();

    void reset();

    void onLoad(Bundle state);

    void onSave(Bundle state);

    void setCurrentTimestamp();
}
