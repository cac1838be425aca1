/*
 * Exposes the callback-based prices client as an rx Observable. fetchPrices hands RxClientBase a
 * provider that starts the wrapped client's getPrices, and the base class turns that pending poll
 * result into the Observable.
 */
package net.brasaro.go.sdk.hotelssdk.internal.clients;

import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClient;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;

import rx.Observable;

public class HotelsPricesClientRxImpl extends RxClientBase<HotelsPricesClient> implements HotelsPricesClientRx {

    public HotelsPricesClientRxImpl(HotelsPricesClient wrappedClient) {
        super(wrappedClient);
    }

    @Override
    public Observable<PricesResult> fetchPrices(final PricesConfig config) {
        return createObservableFromSimplePollPendingResult(new SimplePendingPollResultProvider<PricesResult, SkyException>() {
            @Override
            public SimplePendingPollResult<PricesResult, SkyException> provideSimplePendingPollResult() {
                // Each time the base class asks the provider, a new search with its own session
                // and poll timer is started on the wrapped client.
                return wrappedClient.getPrices(config);
            }
        });
    }
}
