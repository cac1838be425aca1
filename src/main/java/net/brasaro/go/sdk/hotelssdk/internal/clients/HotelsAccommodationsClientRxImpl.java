/*
 * Adapts the callback-based accommodations client to an RxJava Observable. searchAccommodations
 * gives RxClientBase a provider that calls getAccommodations on the wrapped client. Turning the
 * pending poll result into emissions is done by the base class.
 */
package net.brasaro.go.sdk.hotelssdk.internal.clients;

import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClient;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;

import rx.Observable;

public class HotelsAccommodationsClientRxImpl extends RxClientBase<HotelsAccommodationsClient> implements HotelsAccommodationsClientRx {

    public HotelsAccommodationsClientRxImpl(HotelsAccommodationsClient hotelsAccommodationsClient) {
        super(hotelsAccommodationsClient);
    }

    @Override
    public Observable<AccommodationsResult> searchAccommodations(final AccommodationConfig searchConfig) {
        // The search call sits inside the provider rather than running here, so
        // createObservableFromSimplePollPendingResult decides when the search starts.
        return createObservableFromSimplePollPendingResult(new SimplePendingPollResultProvider<AccommodationsResult, SkyException>() {
            @Override
            public SimplePendingPollResult<AccommodationsResult, SkyException> provideSimplePendingPollResult() {
                // wrappedClient is the client given to this wrapper's constructor, so each call
                // starts a new polling search with its own session.
                return wrappedClient.getAccommodations(searchConfig);
            }
        });
    }

}
