/*
 * Receives destination outcomes from the manager: onDestinationResults for a typed query or in
 * countries-only mode, onRecentDestinations otherwise, and onError when a request fails.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;

public interface DestinationSuggestCallback {

    void onError(SkyException skyException);

    void onDestinationResults(Place everywhere, List<AutoSuggestVisitable> autosuggestions, List<Place> recents);

    void onRecentDestinations(Place everywhere, List<Place> recents);
}
