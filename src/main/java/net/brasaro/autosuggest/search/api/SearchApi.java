/*
 * Contract for a blocking autosuggest lookup that returns items for a query prefix in a given
 * locale, location and vertical, reporting failures as SkyException and cancellation as
 * CancellationException.
 */
package net.brasaro.autosuggest.search.api;

import java.util.concurrent.CancellationException;

import net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto;
import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.autosuggestcontract.callback.CancelToken;

public interface SearchApi {

    public AutoSuggestItemDto[] search(String locale, String locationId, Vertical vertical, String startswithQuery, CancelToken cancelToken) throws SkyException, CancellationException;

}
