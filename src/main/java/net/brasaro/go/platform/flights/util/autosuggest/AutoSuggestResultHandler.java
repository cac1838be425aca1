/*
 * Contract between the autosuggest screen and its data: chosen places, a location choice and typed
 * queries go in, and ready-made row lists or errors come back through the AutoSuggestCallback
 * given to setCallback.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import java.util.List;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.shell.location.LocationEnabledChecker;

public interface AutoSuggestResultHandler {
    void onPlaceSelected(Place place, AutoSuggestType autoSuggestType);

    void onLocationSelected(LocationEnabledChecker locationEnabledChecker);

    void setQuery(final String query, AutoSuggestType autoSuggestType);

    void setCallback(AutoSuggestCallback callback);

    /**
     * Receives the list items built for the origin and destination suggestions.
     */
    interface AutoSuggestCallback {
        /**
         * The type tells whether the failure came from the origin or the destination side.
         */
        void onError(final Throwable error, AutoSuggestType type);

        void onOriginResults(List items);

        void onDestinationResults(List items);
    }

}
