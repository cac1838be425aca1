/*
 * Builds the location-tab presenter for hotel details by pairing the PricesConfig captured at
 * construction with a polling data handler and a scheduler supplied by the caller.
 */
package net.brasaro.app.di.hotels.details;

import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailLocationFragmentPresenter;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class HotelsDetailLocationFragmentModule {
    /**
     * Passed as is to each presenter that providePresenter builds.
     */
    PricesConfig pricesConfig;

    public HotelsDetailLocationFragmentModule(PricesConfig pricesConfig) {
        this.pricesConfig = pricesConfig;
    }

    /**
     * Creates a new presenter on every call; nothing is cached.
     */
    public HotelsDetailLocationFragmentPresenter providePresenter(HotelsPollingDataHandler hotelsPollingDataHandler, SchedulerProvider schedulerProvider) {
        return new HotelsDetailLocationFragmentPresenter(pricesConfig, hotelsPollingDataHandler, schedulerProvider);
    }
}
