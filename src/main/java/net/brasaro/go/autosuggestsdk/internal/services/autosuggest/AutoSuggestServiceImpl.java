/*
 * Fetches location suggestions from an autosuggest endpoint and turns the JSON reply into an array
 * of item DTOs. searchLocation builds a GET URL and an Accept header, then hands off to
 * performRequest. performRequest runs the call through the shared HttpAdapter and maps timeouts
 * and other I/O failures to SkyException types. It checks the cancellation token, parses the body
 * in a shape that depends on the vertical, and closes the response on every path. A non-2xx status
 * becomes a SERVICE error that carries the status and the body text.
 */
package net.brasaro.go.autosuggestsdk.internal.services.autosuggest;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.autosuggestsdk.error.SkyErrorType;
import net.brasaro.go.autosuggestsdk.error.SkyException;
import net.brasaro.go.autosuggestsdk.internal.services.ServiceBase;
import net.brasaro.go.autosuggestsdk.internal.services.model.autosuggest.AutosuggestItemDtoWrapperForCarHire;
import net.brasaro.go.autosuggestsdk.internal.services.network.HttpAdapter;
import net.brasaro.go.network.http.HttpMethod;
import net.brasaro.go.autosuggestsdk.internal.services.network.HttpRequest;
import net.brasaro.go.autosuggestsdk.internal.services.network.HttpResponse;
import net.brasaro.go.sdk.common.parser.JsonParser;
import net.brasaro.go.sdk.common.util.StreamHelper;
import net.brasaro.go.autosuggestsdk.internal.services.util.UriBuilder;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;

public class AutoSuggestServiceImpl extends ServiceBase implements AutoSuggestService {

    public AutoSuggestServiceImpl(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter) {
        super(baseUrl, jsonParser, httpAdapter);
    }

    @Override
    public net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto[] searchLocation(String market, String locale, Vertical vertical, String text, CancellationToken token) throws SkyException, CancellationException {

        // Path segments are appended in the order market, locale, then the search text, and every
        // request carries rf=map.
        UriBuilder uriBuilder = new UriBuilder()
                .setBaseUri(baseUrl)
                .addPathParameter(market).addPathParameter(locale).addPathParameter(text)
                .addQueryParameter("rf", "map");
        // Calling equals on the constant keeps a null vertical from throwing; only car hire adds
        // programme=carhire.
        if (Vertical.CARHIRE.equals(vertical)) {
            uriBuilder.addQueryParameter("programme", "carhire");
        }

        HttpRequest httpSearchLocationRequest = new HttpRequest(uriBuilder.toString(), HttpMethod.GET);

        // The two-argument constructor leaves headers null, so a map is created here, and
        // setHeaders is needed to attach that new map.
        Map<String, String> headers = httpSearchLocationRequest.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Accept", "application/json");
        httpSearchLocationRequest.setHeaders(headers);

        // The vertical is passed on because it decides which JSON shape performRequest parses.
        return performRequest(httpSearchLocationRequest, token, vertical);
    }

    private net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto[] performRequest(HttpRequest request, CancellationToken token, Vertical vertical) {

        HttpResponse response;
        try {
            // SocketTimeoutException is a subclass of IOException, so it must be caught first or
            // timeouts would be reported as NETWORK.
            response = httpAdapter.execute(request, token);
        } catch (SocketTimeoutException e) {
            throw new SkyException(SkyErrorType.TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorType.NETWORK, e);
        }

        // Cancellation may arrive while the call is returning; the response is closed before the
        // exception is rethrown, so its body is not left open.
        if (token != null) {
            try {
                token.throwIfCancelled();
            } catch (RuntimeException e) {
                try {
                    response.close();
                } catch (Exception ignored) {
                }
                throw e;
            }
        }

        if (response.isSuccess()) {
            net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto[] res;
            try {
                try {
                // HOTELS expects a bare JSON array, while every other vertical, null included,
                // expects an object whose "result" key holds the array.
                if(vertical == Vertical.HOTELS) {
                    res = jsonParser.readValue(response.getBody(), net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto[].class);
                } else {
                    res = jsonParser
                            .readValue(response.getBody(), AutosuggestItemDtoWrapperForCarHire.class)
                            .getAutosuggestItemDtos();
                }

                } finally {
                    // The close in finally runs whether parsing succeeds or fails; any exception
                    // from the parse or the close becomes JSONDESERIALIZATION.
                    response.close();
                }
            } catch (Exception e) {
                throw new SkyException(SkyErrorType.JSONDESERIALIZATION, e);
            }
            // A second check means a cancel that lands during parsing discards the parsed result.
            if (token != null) {
                token.throwIfCancelled();
            }
            return res;
        }

        // On a non-2xx status the body is read only for the error; responseBody stays null if
        // reading or closing fails.
        String responseBody = null;
        try {
            try {
                responseBody = StreamHelper.readString(response.getBody());
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // Ignore
        }

        // For example, a 500 reply with body "oops" yields SERVICE with status 500 and that text.
        throw new SkyException(SkyErrorType.SERVICE, response.getStatus(), responseBody);
    }
}
