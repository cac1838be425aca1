/*
 * Entry point for autosuggest: retrieveSuggestion takes query text and a vertical, and returns a
 * PendingResult that ends with an AutoSuggestResult or a SkyException.
 */
package net.brasaro.go.autosuggestsdk.clients;

import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.go.autosuggestsdk.common.PendingResult;
import net.brasaro.go.autosuggestsdk.error.SkyException;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestResult;

public interface AutoSuggestClient extends ClientBase {
    PendingResult<AutoSuggestResult, SkyException> retrieveSuggestion(String query, Vertical vertical);
}
