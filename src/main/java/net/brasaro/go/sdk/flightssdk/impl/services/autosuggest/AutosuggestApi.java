/*
 * Declares a blocking place-suggestion lookup for query text in a market, which can be cancelled.
 */
package net.brasaro.go.sdk.flightssdk.impl.services.autosuggest;

import net.brasaro.go.network.async.Cancellable;
import net.brasaro.go.sdk.flightssdk.internal.services.model.autosuggest.PlaceDto;

public interface AutosuggestApi {
    PlaceDto[] autosuggest(String sKey, String sMarketId, String sQuery, boolean isDestination, Cancellable cancellable);
}
