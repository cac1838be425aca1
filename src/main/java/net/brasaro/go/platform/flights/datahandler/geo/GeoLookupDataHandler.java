/*
 * Declares RxJava Observable lookups that find a Place from query text, resolve a Place, and fetch
 * a GeoPlace either from a Place or from a place id.
 */
package net.brasaro.go.platform.flights.datahandler.geo;

import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

import rx.Observable;

public interface GeoLookupDataHandler {

    Observable<Place> findPlaceByQuery(String query);

    Observable<Place> resolvePlace(Place place);

    Observable<GeoPlace> geolookup(Place place);

    Observable<GeoPlace> geolookup(String placeId);
}
