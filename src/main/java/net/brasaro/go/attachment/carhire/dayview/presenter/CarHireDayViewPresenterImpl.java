package net.brasaro.go.attachment.carhire.dayview.presenter;

import net.brasaro.go.attachment.carhire.platform.di.CarHireErrorHandlingBasePresenterImpl;
import net.brasaro.go.core.presenter.base.Watchdog;

/**
 * The day view list's presenter: its watchdog's timeouts and the error dialog choices go to the
 * list as the base presenter relays them.
 */
public class CarHireDayViewPresenterImpl extends CarHireErrorHandlingBasePresenterImpl implements CarHireDayViewPresenter {

    public CarHireDayViewPresenterImpl(Watchdog watchdog) {
        super(watchdog);
    }
}
