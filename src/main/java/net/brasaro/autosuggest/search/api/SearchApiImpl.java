/*
 * Performs an autosuggest lookup: search builds a GET URL from the market, locale, location and
 * query, and executeRequest sends it through the HTTP client with the cancel token and decodes the
 * JSON body into item DTOs. Socket timeouts, other I/O errors, decoding errors and unsuccessful
 * statuses each map to their own SkyException code. The token is checked once after the response
 * arrives and again after decoding, and the response is closed before a cancellation or decoding
 * error is rethrown.
 */
package net.brasaro.autosuggest.search.api;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import net.brasaro.autosuggest.search.SearchBase;
import net.brasaro.autosuggest.executor.ResponseBodyReader;
import net.brasaro.autosuggest.executor.UriBuilder;
import net.brasaro.autosuggest.search.http.HttpClient;
import net.brasaro.autosuggest.search.http.HttpMethod;
import net.brasaro.autosuggest.search.http.HttpRequest;
import net.brasaro.autosuggest.search.http.HttpResponse;
import net.brasaro.autosuggest.json.JsonDeserializer2;
import net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto;
import net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestResponse;
import net.brasaro.autosuggestcontract.autosuggestsdk.error.ErrorCode;
import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.autosuggestcontract.callback.CancelToken;

public class SearchApiImpl extends SearchBase implements SearchApi {
    public SearchApiImpl(String market, JsonDeserializer2 repository, HttpClient httpClient) {
        super(market, repository, httpClient);
    }

    private AutoSuggestItemDto[] executeRequest(HttpRequest request, CancelToken cancelToken, Vertical vertical) {
        HttpResponse response;
        try {
            response = httpClient.execute(request, cancelToken);
        } catch (SocketTimeoutException ex) {
            throw new SkyException(ErrorCode.TIMEOUT, ex);
        } catch (IOException ex) {
            throw new SkyException(ErrorCode.NETWORK, ex);
        }
        // Catches a cancel that arrives after the call has already returned; the response is
        // closed before the cancellation propagates, so the body is released.
        if (cancelToken != null) {
            try {
                cancelToken.throwIfCanceled();
            } catch (RuntimeException ex) {
                closeQuietly(response);
                throw ex;
            }
        }
        // For OkHttpResponse, success means a status from 200 to 299.
        if (response.isSuccessful()) {
            AutoSuggestItemDto[] autoSuggestItemDtos;
            try {
                if (vertical == Vertical.HOTELS) {
                    // Hotels are read as a bare array of items,
                    // other verticals as a response object wrapping the items
                    autoSuggestItemDtos = repository.read(response.getBody(), AutoSuggestItemDto[].class);
                } else {
                    autoSuggestItemDtos = repository.read(response.getBody(), AutoSuggestResponse.class).getAutosuggestItemDtos();
                }
                // Closed only after decoding, because read consumes the body stream.
                response.close();
            } catch (Exception ex) {
                closeQuietly(response);
                throw new SkyException(ErrorCode.JSONDESERIALIZATION, ex);
            }
            // Second check, so that a cancel arriving during decoding discards the items instead
            // of returning them.
            if (cancelToken != null) {
                cancelToken.throwIfCanceled();
            }
            return autoSuggestItemDtos;
        } else {
            // The error body is read on a best-effort basis and attached to the SkyException along
            // with the status; if reading fails, the body stays null.
            String body = null;
            try {
                body = ResponseBodyReader.read(response.getBody());
            } catch (IOException ioEx) {
                // the error is reported without a body
            }
            throw new SkyException(ErrorCode.SERVICE, response.getStatus(), body);
        }
    }

    /**
     * Close failures are swallowed so they cannot hide the exception the caller is about to
     * rethrow.
     */
    private static void closeQuietly(HttpResponse response) {
        try {
            response.close();
        } catch (Exception ignored) {
            // nothing more can be done with the response
        }
    }

    @Override
    public AutoSuggestItemDto[] search(String locale, String locationId, Vertical vertical, String startswithQuery, CancelToken cancelToken) throws SkyException, CancellationException {
        // The path is the market followed by locale, location and query as separate segments, plus
        // the query parameter rf=map; how segments are joined and encoded is left to UriBuilder.
        UriBuilder uriBuilder = new UriBuilder();
        uriBuilder.setPath(market);
        uriBuilder.addPathSegment(locale);
        uriBuilder.addPathSegment(locationId);
        uriBuilder.addPathSegment(startswithQuery);
        uriBuilder.addQueryParam("rf", "map");
        // Only CARHIRE gets extra parameters; calling equals on the constant also handles a null
        // vertical without throwing.
        if (Vertical.CARHIRE.equals(vertical)) {
            uriBuilder.addQueryParam("programme", "carhire");
            uriBuilder.addQueryParam("limit_taxonomy", "Airport,City,TrainStation");
        }
        HttpRequest request = new HttpRequest(uriBuilder.toString(), HttpMethod.GET);
        Map<String, String> headers = request.getHeaders();
        // The two-argument HttpRequest constructor leaves headers null, so a map is created here
        // before Accept is added.
        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        headers.put("Accept", "application/json");
        request.setHeaders(headers);
        return executeRequest(request, cancelToken, vertical);
    }

}
