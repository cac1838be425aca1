/*
 * Contract for a presenter that attaches to a hotels timeout fragment, drives a watchdog timer
 * through start, stop, update and reset calls, and routes the two timeout-error choices back to
 * it.
 */
package net.brasaro.go.attachments.hotels.platform.presenter;

import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseTimeOutFragment;
import net.brasaro.go.core.presenter.base.WatchdogHandler;

public interface HotelsBaseTimeOutPresenter extends WatchdogHandler {

    void takeView(HotelsBaseTimeOutFragment view);

    void dropView(HotelsBaseTimeOutFragment view);

    void startWatchdog();

    void stopWatchdog();

    void updateTimeoutHandler();

    void resetTimeoutHandler();

    void onErrorAcknowledge(String negativeString);

    void onErrorCancel(String positiveString);
}
