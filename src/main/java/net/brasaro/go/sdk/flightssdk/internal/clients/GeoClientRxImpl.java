package net.brasaro.go.sdk.flightssdk.internal.clients;

import java.util.List;

import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.flightssdk.clients.GeoClient;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;

import rx.Observable;

/**
 * Flavour of {@link GeoClient} that uses {@link Observable} transport mechanism from RxJava library.
 */
public class GeoClientRxImpl extends RxClientBase<GeoClient> implements GeoClientRx {

    /**
     * @param wrappedClient {@link GeoClient} implementation that will perform operations which will be later wrapped in RxJava transport
     */
    public GeoClientRxImpl(GeoClient wrappedClient) {
        super(wrappedClient);
    }


    /**
     * Finds the nearby geo places (like a city or an airport) near to a geo place referenced by placeId.
     *
     * @param referencePlaceId The ID of the original geo place, you'll ask about nearby geo places to this one.
     * @param maxItems         Defines the maximum number of items the API should return.
     * @param maxDistance      The maximum distance for the nearby geo place, to its original geo place reference.
     * @param placeType        Type of the nearby geo place to be returned.
     * @return An RxJava {@link Observable}
     */
    @Override
    public Observable<List<NearbyPlace>> getNearbyGeoPlaces(final String referencePlaceId, final int maxItems, final int maxDistance, final PlaceType placeType) {
        // The wrapped client is called from the provider rather than here, so the base class
        // decides when the request starts. The arguments are captured as finals for that later
        // call.
        return createObservableFromPendingResult(new PendingResultProvider<List<NearbyPlace>, SkyException>() {
            @Override
            public PendingResult<List<NearbyPlace>, SkyException> providePendingResult() {
                return wrappedClient.getNearbyGeoPlaces(referencePlaceId, maxItems, maxDistance, placeType);
            }
        });
    }

    /**
     * Finds the geo place information based on a route node geo geonameId.
     *
     * @param geonameId The numeric ID of a geographic location.
     * @return An RxJava {@link Observable}
     */
    @Override
    public Observable<GeoPlace> geoLookup(final long geonameId) {
        // Same deferred pattern as getNearbyGeoPlaces: the lookup runs only when the base class
        // asks the provider for its pending result.
        return createObservableFromPendingResult(new PendingResultProvider<GeoPlace, SkyException>() {
            @Override
            public PendingResult<GeoPlace, SkyException> providePendingResult() {
                return wrappedClient.geoLookup(geonameId);
            }
        });
    }
}
