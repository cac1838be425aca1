/*
 * Declares the place search behind autosuggest, returning the matches as an array of PlaceDto.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.autosuggest;

import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.flightssdk.internal.services.model.autosuggest.PlaceDto;

public interface AutoSuggestService {
    /**
     * Answers directly rather than through a pending result, so it occupies the caller's thread
     * until done.
     */
    PlaceDto[] searchLocation(String market, String locale, String currency, String query, boolean isDestination, CancellationToken cancellationToken) throws SkyException, CancellationException;
}
