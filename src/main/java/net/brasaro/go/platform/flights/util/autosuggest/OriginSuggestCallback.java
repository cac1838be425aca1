/*
 * Receives origin outcomes: recent and nearby places, query suggestions with recents, or an error;
 * AutoSuggestResultHandlerImpl turns each into display rows.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;

public interface OriginSuggestCallback {
    void onNearbyResults(List<Place> recents, List<NearbyPlace> nearby);

    void onSuggestionResults(List<AutoSuggestVisitable> items, List<Place> recents);

    void onError(Throwable error);
}
