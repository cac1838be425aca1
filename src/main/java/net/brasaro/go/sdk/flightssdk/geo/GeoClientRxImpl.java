/*
 * Adapts a callback-style GeoClient to an Observable-based interface. Each public method passes a
 * lambda that starts the matching base call to toObservable, and the base call runs only when that
 * lambda is invoked.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.network.observable.ObservableRequestBase;
import net.brasaro.go.sdk.flightssdk.clients.GeoClient;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;

public class GeoClientRxImpl extends ObservableRequestBase<GeoClient> implements GeoClientRx {
    public GeoClientRxImpl(GeoClient base) {
        super(base);
    }

    /**
     * Returns the raw ResultTask from the base client, which toObservable needs in that form.
     */
    private ResultTask fetchPlace(final long placeId) {
        return base.getPlace(placeId);
    }

    private ResultTask fetchNearbyPlaces(final String refPlaceId, final int limit, final int offset, final PlaceType placeType) {
        return base.findNearbyPlaces(refPlaceId, limit, offset, placeType);
    }


    @Override
    public Observable<List<NearbyPlace>> findNearbyPlaces(String refPlaceId, int limit, int offset, PlaceType placeType) {
        // The arguments are captured by the lambda, so the base client checks them, including the
        // null refPlaceId check, only when the lambda runs.
        return toObservable(() -> fetchNearbyPlaces(refPlaceId, limit, offset, placeType));
    }


    @Override
    public Observable<Place> getPlace(long placeId) {
        return toObservable(() -> fetchPlace(placeId));
    }
}
