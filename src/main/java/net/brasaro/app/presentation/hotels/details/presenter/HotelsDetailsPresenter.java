/*
 * Holds the state shared by the hotel details presenters: the price request config, the data
 * handler and schedulers used to poll, and the latest hotel details view model. Subclasses read
 * and replace these fields. The Bundle methods save and restore the config and the model, so a
 * recreated presenter can show results without polling again.
 */
package net.brasaro.app.presentation.hotels.details.presenter;

import android.os.Bundle;

import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Base presenter for hotel details.
 */
public abstract class HotelsDetailsPresenter<T> extends AbstractPresenterBase<T> {

    private static final String HOTEL_DETAILS_VIEW_MODEL_KEY = "HotelDetailsViewModelKey";
    private static final String PRICES_CONFIG_KEY = "priceConfigKey";

    protected HotelsPollingDataHandler hotelsPollingDataHandler;
    protected SchedulerProvider schedulerProvider;
    protected PricesConfig pricesConfig;
    /**
     * Null until a price result arrives or a saved state is restored. Subclasses overwrite it with
     * each new result.
     */
    protected HotelDetailsViewModel hotelDetailsViewModel;

    public HotelsDetailsPresenter(PricesConfig pricesConfig, HotelsPollingDataHandler hotelsPollingDataHandler, SchedulerProvider schedulerProvider) {
        this.hotelsPollingDataHandler = hotelsPollingDataHandler;
        this.schedulerProvider = schedulerProvider;
        this.pricesConfig = pricesConfig;
    }

    @Override
    public void onLoadInstanceState(Bundle bundle) {
        super.onLoadInstanceState(bundle);
        if (bundle != null) {
            // A bundle saved before any result arrived restores a null model. The same holds for
            // pricesConfig if it was null when saved.
            hotelDetailsViewModel = bundle.getParcelable(HOTEL_DETAILS_VIEW_MODEL_KEY);
            pricesConfig = bundle.getParcelable(PRICES_CONFIG_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(HOTEL_DETAILS_VIEW_MODEL_KEY, hotelDetailsViewModel);
        bundle.putParcelable(PRICES_CONFIG_KEY, pricesConfig);
    }

}
