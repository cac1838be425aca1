package net.brasaro.go.platform.flights.datahandler.geo;

import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The go.platform geo lookup over the app graph's (the current location contract's) handler, for the
 * older classes that read it (the flights deeplink page handlers, the explore next-screen use case,
 * the autosuggest's current location): the contract GeoLookupDataHandler is this interface's later
 * version under the same name, whose lookups by string and by place stand for findPlaceByQuery and
 * resolvePlace; a geo place is the found place with its time zone and coordinates.
 */
public class ContractGeoLookupDataHandler implements GeoLookupDataHandler {
    private final net.brasaro.currentlocation.contract.GeoLookupDataHandler handler;

    public ContractGeoLookupDataHandler(net.brasaro.currentlocation.contract.GeoLookupDataHandler handler) {
        this.handler = handler;
    }

    private static Observable<Place> of(io.reactivex.Observable<net.brasaro.flights.dayviewlegacy.contract.models.Place> places) {
        return Observable.create(subscriber -> subscriber.add(Subscriptions.create(places.subscribe(
                place -> subscriber.onNext(SearchConfigContractConverter.fromContract(place)), subscriber::onError, subscriber::onCompleted)::dispose)));
    }

    @Override
    public Observable<Place> findPlaceByQuery(String query) {
        return of(handler.getPlaceById(query));
    }

    @Override
    public Observable<Place> resolvePlace(Place place) {
        return of(handler.getRelatedPlaces(SearchConfigContractConverter.toContract(place)));
    }

    @Override
    public Observable<GeoPlace> geolookup(Place place) {
        // As the older handler did: no place, no lookup.
        return place == null ? null : geolookup(place.getId());
    }

    @Override
    public Observable<GeoPlace> geolookup(String placeId) {
        return findPlaceByQuery(placeId).map(place -> new GeoPlace(place, place.getTimezone(), place.getCoordinates()));
    }
}
