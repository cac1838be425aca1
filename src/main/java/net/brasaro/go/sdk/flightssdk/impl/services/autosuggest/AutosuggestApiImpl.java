/*
 * Fetches place suggestions with one blocking HTTP GET and turns the JSON array body into PlaceDto
 * objects. The URL starts from the inherited key, adds the version path, market and query as path
 * segments, and ends with two query flags. Transport errors, HTTP failures and unreadable bodies
 * each surface as a SkyException of a distinct kind. Once parsing or reading the error body
 * starts, a finally block closes the response.
 */
package net.brasaro.go.sdk.flightssdk.impl.services.autosuggest;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.network.async.Cancellable;
import net.brasaro.go.network.http.HttpExecutor;
import net.brasaro.go.network.http.HttpMethod;
import net.brasaro.go.network.http.HttpRequest;
import net.brasaro.go.network.http.HttpResponse;
import net.brasaro.go.network.json.Deserializer;
import net.brasaro.go.network.request.DataSource;
import net.brasaro.go.network.core.timer.ResponseBodyReader;
import net.brasaro.go.sdk.flightssdk.internal.services.model.autosuggest.PlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.util.UriBuilder;

public class AutosuggestApiImpl extends DataSource implements AutosuggestApi {
    public AutosuggestApiImpl(String sBaseUrl, Deserializer deserializer, HttpExecutor httpExecutor) {
        super(sBaseUrl, deserializer, httpExecutor);
    }

    @Override
    public PlaceDto[] autosuggest(final String sVersionPath, final String sMarketId, final String sQuery, final boolean isDestination, final Cancellable cancellable) throws SkyException, CancellationException {
        HttpResponse response = null;
        HttpRequest request = null;

        try {
            UriBuilder uriBuilder = new UriBuilder();
            uriBuilder.setBase(key);
            uriBuilder.appendPath(sVersionPath);
            uriBuilder.appendPath(sMarketId);
            uriBuilder.appendPath(sQuery);
            uriBuilder.addQueryParam("isDestination", isDestination ? "true" : "false");
            uriBuilder.addQueryParam("enable_general_search_v2", "true");
            request = new HttpRequest(uriBuilder.toString(), HttpMethod.GET);

            response = httpExecutor.execute(request, cancellable);
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is a subclass of IOException, so this catch must stay ahead
            // of the IOException one or timeouts would be reported as plain network errors.
            throw new SkyException(SkyErrorKind.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorKind.NETWORK, e);
        } catch (IllegalArgumentException e) {
            // The request is still null when building the URL failed, so the message then names
            // the URL as null; the original exception is kept as the cause.
            String requestUrl = request == null ? "null" : request.getUrl();
            throw new IllegalArgumentException(e.getMessage() + ". Attempted to launch URL: " + requestUrl, e);
        }

        // Runs the inherited cancellation check, which also receives the response, before any body
        // is read.
        throwIfCanceled(cancellable, response);

        if (response.isSuccessful()) {
            PlaceDto[] result;
            try {
                result = deserializer.deserialize(response.getBody(), PlaceDto[].class);
            } catch (Exception e) {
                // include the raw body in the error where it can be read
                try {
                    throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION, e, ResponseBodyReader.read(response.getBody()));
                } catch (IOException e2) {
                    // Reaching here means the raw body could not be read either, so the error
                    // carries no text, and a timeout in the original failure selects its own kind.
                    if (e instanceof SocketTimeoutException){
                        throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION_TIMEOUT, e);
                    } else {
                        throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION, e);
                    }

                }
            } finally {
                closeQuietly(response);
            }
            // Cancellation is checked again after parsing, so a call cancelled in the meantime
            // throws instead of returning the parsed places.
            if (cancellable != null) {
                cancellable.throwIfCanceled();
            }
            return result;
        } else {
            if (response.getStatus() == 408){
                closeQuietly(response);
                // A 408 status is reported as an open circuit breaker carrying the status code,
                // without reading the body.
                throw new SkyException(SkyErrorKind.CIRCUIT_BREAKER_OPEN, 408);
            }

            String text = null;
            try {
                // A failed body read is ignored and leaves text null, so the service error below
                // is still thrown with the status.
                text = ResponseBodyReader.read(response.getBody());
            } catch (IOException e) {
            } finally {
                closeQuietly(response);
            }

            throw new SkyException(SkyErrorKind.SERVICE, response.getStatus(), text);
        }
    }
}
