/*
 * Connects a Watchdog to a hotels timeout fragment. startWatchdog hands this presenter to the
 * watchdog as its handler, and handleTimeout and hasTimeoutError forward to the view only while
 * one is attached. The two error-dialog choices become new-search or restart-search calls on the
 * view. Watchdog state is saved to and restored from the instance Bundle.
 */
package net.brasaro.go.attachments.hotels.platform.presenter;

import android.os.Bundle;

import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseTimeOutFragment;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.core.presenter.base.Watchdog;

public class HotelsBaseTimeOutPresenterImpl extends FragmentPresenter<HotelsBaseTimeOutFragment> implements HotelsBaseTimeOutPresenter {

    private static final String TAG = "HotelsBaseTimeOutPresenterImpl";
    private Watchdog watchdog;

    public HotelsBaseTimeOutPresenterImpl(Watchdog watchdog) {
        this.watchdog = watchdog;
    }

    @Override
    public void handleTimeout() {
        // The view is null while no fragment is attached, so a timeout that fires then is dropped
        // rather than shown.
        if (getView() != null) {
            getView().showTimeOutError();
        }
    }

    @Override
    public boolean hasTimeoutError() {
        return getView() != null && getView().hasTimeoutError();
    }

    @Override
    protected void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        // A null bundle means there is no saved state, so the watchdog keeps its current values.
        if (bundle != null) {
            watchdog.onLoad(bundle);
        }
    }

    @Override
    protected void onSave(Bundle bundle) {
        super.onSave(bundle);
        if (bundle != null) {
            watchdog.onSave(bundle);
        }
    }

    @Override
    public void updateTimeoutHandler() {
        // The timestamp is refreshed before starting so the watchdog measures from now, and this
        // presenter is registered again as the handler.
        watchdog.setCurrentTimestamp();
        startWatchdog();
    }

    @Override
    public void resetTimeoutHandler() {
        watchdog.reset();
    }


    @Override
    public void startWatchdog() {
        watchdog.startWatchdog(this);
    }

    @Override
    public void stopWatchdog() {
        watchdog.stopWatchdog();
    }

    @Override
    public void onErrorAcknowledge(String s) {
        if (getView() != null) {
            getView().onTimeOutNewSearchSelected();
        }
    }

    @Override
    public void onErrorCancel(String s) {
        if (getView() != null) {
            getView().onTimeOutRestartSearchSelected();
        }
    }


}
