/*
 * Connects a timeout watchdog and error dialog choices to a car hire fragment. Timeouts and error
 * choices reach the view only while one is attached. The watchdog's state is carried across the
 * presenter's bundle save and load. updateTimeoutHandler stamps the current time before starting
 * the watchdog, and the watchdog is given this presenter as the handler it calls back.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import android.os.Bundle;

import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.presenter.base.WatchdogHandler;

public class CarHireErrorHandlingBasePresenterImpl extends FragmentPresenter<CarHireErrorHandlingBaseFragment> implements CarHireErrorHandlingBasePresenter, WatchdogHandler {

    /**
     * Set once through the constructor and never replaced here. Every timeout method delegates to
     * it.
     */
    private Watchdog watchdog;

    public CarHireErrorHandlingBasePresenterImpl(Watchdog watchdog) {
        this.watchdog = watchdog;
    }

    @Override
    public void handleTimeout() {
        // The view can be absent when a timeout arrives. In that case the check skips the error
        // instead of throwing.
        if (getView() != null) {
            getView().showTimeOutError();
        }
    }

    @Override
    public boolean hasTimeoutError() {
        // Reports false when no view is attached, even if a timeout happened.
        return getView() != null && getView().hasTimeoutError();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // The bundle is null on a first load, so the watchdog is only asked to restore when there
        // is saved state.
        if (savedInstanceState != null) {
            watchdog.onLoad(savedInstanceState);
        }
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        if (outState != null) {
            watchdog.onSave(outState);
        }
    }

    @Override
    public void updateTimeoutHandler() {
        // The timestamp is set before the start, so the watchdog measures from this call.
        watchdog.setCurrentTimestamp();
        startWatchdog();
    }

    @Override
    public void resetTimeoutHandler() {
        watchdog.reset();
    }

    @Override
    public void startWatchdog() {
        // Passes this presenter as the WatchdogHandler, so handleTimeout is what the watchdog
        // calls.
        watchdog.startWatchdog(this);
    }

    @Override
    public void stopWatchdog() {
        watchdog.stopWatchdog();
    }

    @Override
    public void onErrorAcknowledge(String errorId) {
        // errorId is not used, so acknowledging any error leads the view to a new search.
        if (getView() != null) {
            getView().onErrorNewSearchSelected();
        }
    }

    @Override
    public void onErrorCancel(String errorId) {
        if (getView() != null) {
            getView().onErrorRestartSearchSelected();
        }
    }
}
