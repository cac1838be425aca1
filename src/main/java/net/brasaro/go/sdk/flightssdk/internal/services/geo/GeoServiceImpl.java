/*
 * Fetches geo data over HTTP and turns the JSON reply into result DTOs, using the base URL, JSON
 * parser and HTTP adapter held by ServiceBase. Each public method follows the same path: build a
 * GET URL from fixed and caller-supplied path segments, execute it, run the inherited cancellation
 * check, then branch on the response status. On success the body is parsed, the response is closed
 * and cancellation is checked again before the DTO is returned. On failure the body is read as
 * text, the response is closed and a SERVICE SkyException carrying the status and that text is
 * thrown. Transport errors become SOCKET_TIMEOUT or NETWORK SkyExceptions.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.geo;

import java.io.IOException;
import java.net.SocketTimeoutException;

import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.network.http.HttpMethod;
import net.brasaro.go.sdk.common.network.HttpRequest;
import net.brasaro.go.sdk.common.network.HttpResponse;
import net.brasaro.go.sdk.common.parser.JsonParser;
import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.common.services.ServiceBase;
import net.brasaro.go.sdk.common.util.StreamHelper;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;
import net.brasaro.go.sdk.flightssdk.internal.util.UriBuilder;

public class GeoServiceImpl extends ServiceBase<FlightsServiceConfig> implements GeoService {

    /**
     * Everything is handed to ServiceBase; the methods below read baseUrl, jsonParser and
     * httpAdapter as inherited members rather than keeping their own copies.
     */
    public GeoServiceImpl(String baseUrl, JsonParser jsonParser, HttpAdapter adapter) {
        super(baseUrl, jsonParser, adapter);
    }

    /**
     * The URL puts localeId and entityId into path segments and type, limit and distance into
     * query parameters; distance is sent under the key maxDistancekm.
     */
    @Override
    public NearbyPlacesResultDto getNearbyPlaces(String entityId, int limit, int distance, String type, String localeId,
                                                 CancellationToken cancellationToken) {
        // Any IOException from building or executing the request leaves through a SkyException, so
        // code after the try runs only once execute has returned.
        HttpResponse response = null;

        try {
            HttpRequest request = new HttpRequest(new UriBuilder().setBase(baseUrl)
                            .appendPath("dataservices")
                            .appendPath(localeId)
                            .appendPath("geo")
                            .appendPath("v1.1")
                            .appendPath("nearby")
                            .appendPath("code")
                            .appendPath("skyscanner")
                            .appendPath(entityId)
                            .addQueryParam("type", type)
                            .addQueryParam("limit", String.valueOf(limit))
                            .addQueryParam("maxDistancekm", String.valueOf(distance))
                            .toString(),
                    HttpMethod.GET);
            response = httpAdapter.execute(request, cancellationToken);
        } catch (SocketTimeoutException e) {
            // This catch must come before the IOException one: SocketTimeoutException is a
            // subclass of IOException, so in the other order it would be unreachable and Java
            // would reject it.
            throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorType.NETWORK, e);
        }

        // Runs before the body is touched, so a request cancelled during execution does not go on
        // to parsing.
        throwIfCancelled(cancellationToken, response);

        if (response.isSuccess()) {
            NearbyPlacesResultDto nearbyPlacesResultDto;
            try {
                nearbyPlacesResultDto = jsonParser.readValue(response.getBody(), NearbyPlacesResultDto.class);
            } catch (Exception throwable) {
                // Tries to attach the raw body text to the error; if reading that text fails, the
                // fallback errors below carry only the parse exception.
                try {
                    throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, throwable,
                            StreamHelper.readString(response.getBody()));
                } catch (IOException e) {
                    // A parse failure caused by a socket timeout is reported as its own error type
                    // rather than as a plain deserialization error.
                    if (throwable instanceof SocketTimeoutException) {
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT, throwable);
                    }
                    throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, throwable);
                }

            } finally {
                // The finally closes the response on both the success and the failure path; close
                // errors are ignored so they cannot replace the parse result or the exception
                // already thrown.
                try {
                    response.close();
                } catch (Exception swallow) {
                }
            }

            // A second check after parsing, so a cancellation that happens while the body is read
            // still discards the result; the token may be null here.
            if (cancellationToken != null) {
                cancellationToken.throwIfCancelled();
            }
            return nearbyPlacesResultDto;
        }

        // errorBody stays null if the body cannot be read; the inner finally closes the response
        // even then, and the SERVICE error is thrown with the status either way.
        String errorBody = null;
        try {
            try {
                errorBody = StreamHelper.readString(response.getBody());
            } finally {
                response.close();
            }
        } catch (IOException swallow) {
        }

        throw new SkyException(SkyErrorType.SERVICE, response.getStatus(), errorBody);
    }

    /**
     * Builds dataservices/geo/v1.1/{type}/lookup/{entityId}/all with no query parameters; the long
     * id becomes a decimal segment, e.g. 12345 becomes "12345". Execution, parsing, cancellation
     * and error handling match getNearbyPlaces.
     */
    @Override
    public GeoPlaceResultDto getGeoPlace(long entityId, String type, CancellationToken cancellationToken) {
        HttpResponse response = null;

        try {
            HttpRequest request = new HttpRequest(new UriBuilder().setBase(baseUrl)
                            .appendPath("dataservices")
                            .appendPath("geo")
                            .appendPath("v1.1")
                            .appendPath(type)
                            .appendPath("lookup")
                            .appendPath("" + entityId)
                            .appendPath("all")
                            .toString(),
                    HttpMethod.GET);
            response = httpAdapter.execute(request, cancellationToken);
        } catch (SocketTimeoutException e) {
            throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorType.NETWORK, e);
        }

        throwIfCancelled(cancellationToken, response);

        if (response.isSuccess()) {
            GeoPlaceResultDto geoPlaceResultDto;
            try {
                geoPlaceResultDto = jsonParser.readValue(response.getBody(), GeoPlaceResultDto.class);
            } catch (Exception throwable) {
                try {
                    throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, throwable,
                            StreamHelper.readString(response.getBody()));
                } catch (IOException e) {
                    if (throwable instanceof SocketTimeoutException) {
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT, throwable);
                    }
                    throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, throwable);
                }

            } finally {
                try {
                    response.close();
                } catch (Exception swallow) {
                }
            }

            if (cancellationToken != null) {
                cancellationToken.throwIfCancelled();
            }
            return geoPlaceResultDto;
        }

        String errorBody = null;
        try {
            try {
                errorBody = StreamHelper.readString(response.getBody());
            } finally {
                response.close();
            }
        } catch (IOException swallow) {
        }

        throw new SkyException(SkyErrorType.SERVICE, response.getStatus(), errorBody);
    }

}
