/*
 * Declares the contract for reading, clearing, saving and observing recently used places; reads
 * and saves return RxJava streams and take an autosuggest type.
 */
package net.brasaro.flights.dayviewlegacy.contract.recentplaces;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public interface RecentPlacesDataHandler {
    Observable<List<Place>> getRecentPlaces(AutoSuggestType type);

    void clearRecentPlaces();

    Observable<Place> observeRecentPlace();

    Observable<List<Place>> saveRecentPlace(Place place, AutoSuggestType type);
}
