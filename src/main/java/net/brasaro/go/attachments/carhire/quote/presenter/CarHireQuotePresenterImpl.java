package net.brasaro.go.attachments.carhire.quote.presenter;

import net.brasaro.go.attachment.carhire.platform.di.CarHireErrorHandlingBasePresenterImpl;
import net.brasaro.go.core.presenter.base.Watchdog;

/**
 * The quote list's presenter: its watchdog's timeouts and the error dialog choices go to the list
 * as the base presenter relays them.
 */
public class CarHireQuotePresenterImpl extends CarHireErrorHandlingBasePresenterImpl {

    public CarHireQuotePresenterImpl(Watchdog watchdog) {
        super(watchdog);
    }
}
