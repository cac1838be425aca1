/*
 * Contract for destination search state: leg places and queries go in, and results leave through
 * the registered DestinationSuggestCallback.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public interface DestinationAutoSuggestManager {
    String getQuery();

    void setLegPlaces(Place origin, Place destination);

    void setQuery(String query);

    List<Place> getRecentPlaces();

    void setCallback(DestinationSuggestCallback callback);
}
