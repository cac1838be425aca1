package net.brasaro.go.sdk.hotelssdk.clients;

import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;

import rx.Observable;

/**
 * Hotel accommodation search whose results and errors arrive through an RxJava Observable.
 */
public interface HotelsAccommodationsClientRx extends ClientBase {

    /**
     * Request for Hotels search using a Rx Observable
     *
     * @param config accommodation config for search
     * @return a reactive Observable of results or errors
     */
    Observable<AccommodationsResult> searchAccommodations(AccommodationConfig config);

}
