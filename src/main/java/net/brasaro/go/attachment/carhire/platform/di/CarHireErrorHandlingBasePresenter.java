package net.brasaro.go.attachment.carhire.platform.di;

import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment;

/**
 * Presenter of the older car hire screens' timeout and network error handling (written from
 * CarHireErrorHandlingBasePresenterImpl and the base fragment that calls it).
 */
public interface CarHireErrorHandlingBasePresenter {

    void takeView(CarHireErrorHandlingBaseFragment view);

    void dropView(CarHireErrorHandlingBaseFragment view);

    void updateTimeoutHandler();

    void resetTimeoutHandler();

    void startWatchdog();

    void stopWatchdog();

    void onErrorAcknowledge(String errorId);

    void onErrorCancel(String errorId);
}
