package net.brasaro.go.sdk.flightssdk.internal.clients;

import java.util.List;

import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;

import net.brasaro.shell.localization.manager.model.CultureSettings;

import rx.Observable;

/**
 * Flavour of {@link GeoClientImpl} that uses {@link Observable} transport mechanism from RxJava library.
 */
public class GeoClientRxImpl extends RxClientBase<GeoClientImpl> implements GeoClientRx {

    /**
     * @param wrappedClient {@link GeoClientImpl} implementation that will perform operations which will be later wrapped in RxJava transport
     */
    public GeoClientRxImpl(GeoClientImpl wrappedClient) {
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

    /**
     * GeoClientRx's nearby places and place: the wrapped client's, through the current Rx adapter.
     */
    @Override
    public io.reactivex.Observable<List<net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace>> findNearbyPlaces(String placeId, int radius, int maxPlaces, net.brasaro.flights.dayviewlegacy.contract.models.PlaceType type) {
        return new net.brasaro.go.sdk.flightssdk.geo.GeoClientRxImpl(wrappedClient).findNearbyPlaces(placeId, radius, maxPlaces, type);
    }

    @Override
    public io.reactivex.Observable<net.brasaro.flights.dayviewlegacy.contract.models.Place> getPlace(long placeId) {
        return new net.brasaro.go.sdk.flightssdk.geo.GeoClientRxImpl(wrappedClient).getPlace(placeId);
    }

    @Override
    public void setCultureSettings(CultureSettings cultureSettings) {
        updateCultureSettings(cultureSettings);
    }
}
