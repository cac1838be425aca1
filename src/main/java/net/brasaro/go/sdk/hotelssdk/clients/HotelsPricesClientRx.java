package net.brasaro.go.sdk.hotelssdk.clients;

import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;

import rx.Observable;

/**
 * Fetches prices for one hotel and delivers results and errors through an RxJava Observable.
 */
public interface HotelsPricesClientRx extends ClientBase {

    /**
     * Request for Hotels prices using a Rx Observable
     *
     * @param priceConfig price config for prices request
     * @return a reactive Observable of results or errors
     */
    Observable<PricesResult> fetchPrices(PricesConfig priceConfig);
}
