/*
 * Declares an autosuggest search that takes a query string and a vertical, and inherits culture
 * handling from CultureAware.
 */
package net.brasaro.autosuggestcontract.search;

import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestResults;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.autosuggestcontract.callback.AsyncRequest;

public interface AutosuggestService extends CultureAware {
    /**
     * The returned request reports results or a SkyException to the callback set on it, and can be
     * cancelled.
     */
    AsyncRequest<AutoSuggestResults, SkyException> search(String autosuggestString, Vertical vertical);
}
