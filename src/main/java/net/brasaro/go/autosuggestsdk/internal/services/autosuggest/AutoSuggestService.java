/*
 * A synchronous place lookup for autosuggest. searchLocation takes a market, a locale, a vertical
 * and the typed text, along with a CancellationToken. It returns raw item DTOs directly, or throws
 * SkyException or CancellationException.
 */
package net.brasaro.go.autosuggestsdk.internal.services.autosuggest;

import java.util.concurrent.CancellationException;

import net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.go.autosuggestsdk.error.SkyException;
import net.brasaro.go.sdk.common.polling.CancellationToken;

public interface AutoSuggestService {
    AutoSuggestItemDto[] searchLocation(String market, String locale, Vertical vertical, String text, CancellationToken token) throws SkyException, CancellationException;
}
