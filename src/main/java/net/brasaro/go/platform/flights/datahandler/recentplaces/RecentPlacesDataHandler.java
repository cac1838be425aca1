/*
 * Declares RxJava Observable operations over recent places: reading them per AutoSuggestType or
 * relative to a given place, reading the latest one, clearing them, and pushing a new one, which
 * yields a list of places.
 */
package net.brasaro.go.platform.flights.datahandler.recentplaces;

import java.util.List;

import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.sdk.flightssdk.model.Place;

import rx.Observable;

public interface RecentPlacesDataHandler {
    Observable<List<Place>> getRecentPlaces(AutoSuggestType autoSuggestType);

    Observable<List<Place>> getRecentPlacesFor(Place place, AutoSuggestType autoSuggestType);

    Observable<Place> getMostRecentPlace();

    /**
     * The most recent origin, or else the selected market's country.
     */
    Observable<Place> getLastOriginWithFallback();

    void clearRecentPlaces();

    Observable<List<Place>> pushRecentPlace(Place newPlace, AutoSuggestType type);
}
