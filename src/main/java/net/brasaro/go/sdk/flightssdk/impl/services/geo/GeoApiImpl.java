/*
 * Runs two blocking geo lookups over HTTP GET. Each one builds a URL from the inherited key plus
 * fixed and caller-supplied path segments, executes it through the inherited executor with the
 * caller's Cancellable, and deserializes a successful body into one result object. Both methods
 * handle errors the same way. Socket timeouts and other I/O errors become SkyException kinds, and
 * unreadable bodies become deserialization errors that carry the raw text when it can be read.
 * Non-success statuses become service errors with the status and body text.
 */
package net.brasaro.go.sdk.flightssdk.impl.services.geo;

import java.io.IOException;
import java.net.SocketTimeoutException;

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
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;
import net.brasaro.go.sdk.flightssdk.internal.util.UriBuilder;

public class GeoApiImpl extends DataSource implements GeoApi {
    public GeoApiImpl(String sBaseUrl, Deserializer deserializer, HttpExecutor httpExecutor) {
        super(sBaseUrl, deserializer, httpExecutor);
    }

    @Override
    public NearbyPlacesResultDto nearbyPlaces(final String placeID, final int limit, final int maxDistanceKm, final String type, final String sMarketId, final Cancellable cancellable) {
        // These stay unassigned here because every catch below throws, so both are definitely
        // assigned once the try completes.
        HttpRequest request;
        HttpResponse response;

        try {
            UriBuilder uriBuilder = new UriBuilder();
            uriBuilder.setBase(key);
            uriBuilder.appendPath("dataservices");
            uriBuilder.appendPath(sMarketId);
            uriBuilder.appendPath("geo");
            uriBuilder.appendPath("v1.1");
            uriBuilder.appendPath("nearby");
            uriBuilder.appendPath("code");
            uriBuilder.appendPath("skyscanner");
            uriBuilder.appendPath(placeID);
            // Numbers are sent as decimal text, so limit 10 and maxDistanceKm 50 give limit=10 and
            // maxDistancekm=50 in the query.
            uriBuilder.addQueryParam("type", type);
            uriBuilder.addQueryParam("limit", String.valueOf(limit));
            uriBuilder.addQueryParam("maxDistancekm", String.valueOf(maxDistanceKm));
            request = new HttpRequest(uriBuilder.toString(), HttpMethod.GET);
            response = httpExecutor.execute(request, cancellable);
        } catch (SocketTimeoutException e) {
            // Only I/O failures are mapped; an unchecked exception from building the URL or
            // request propagates unchanged.
            throw new SkyException(SkyErrorKind.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorKind.NETWORK, e);
        }

        throwIfCanceled(cancellable, response);

        if (response.isSuccessful()) {
            NearbyPlacesResultDto result;
            try {
                result = deserializer.deserialize(response.getBody(), NearbyPlacesResultDto.class);
            } catch (Exception e) {
                try {
                    throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION, e, ResponseBodyReader.read(response.getBody()));
                } catch (IOException e2) {
                    // Reaching here means the body could not be read either, and the original
                    // failure decides whether the timeout kind is used.
                    if (e instanceof SocketTimeoutException){
                        throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION_TIMEOUT, e);
                    } else {
                        throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION, e);
                    }
                }
            } finally {
                closeQuietly(response);
            }

            // Cancellation is checked again after parsing, so a call cancelled during it throws
            // rather than returning a result.
            if (cancellable != null) {
                cancellable.throwIfCanceled();
            }

            return result;
        } else {
            // An unreadable error body is ignored, which leaves text null while the service error
            // still carries the status.
            String text = null;
            try {
                text = ResponseBodyReader.read(response.getBody());
            } catch (IOException e) {

            } finally {
                closeQuietly(response);
            }
            // Every non-success status, 408 included, is reported here as a service error.
            throw new SkyException(SkyErrorKind.SERVICE, response.getStatus(), text);

        }

    }

    @Override
    public GeoPlaceResultDto lookupPlace(final long partnerId, final String sMarketId, final Cancellable cancellable) {
        HttpRequest request;
        HttpResponse response;

        try {
            UriBuilder uriBuilder = new UriBuilder();
            uriBuilder.setBase(key);
            uriBuilder.appendPath("dataservices");
            uriBuilder.appendPath("geo");
            uriBuilder.appendPath("v1.1");
            // In this URL the market follows the version segment, whereas nearbyPlaces puts it
            // right after dataservices.
            uriBuilder.appendPath(sMarketId);
            uriBuilder.appendPath("lookup");
            // Concatenating with an empty string turns the long into decimal text, so partner ID
            // 42 becomes the path segment 42.
            uriBuilder.appendPath(partnerId + "");
            uriBuilder.appendPath("all");
            request = new HttpRequest(uriBuilder.toString(), HttpMethod.GET);
            response = httpExecutor.execute(request, cancellable);
        } catch (SocketTimeoutException e) {
            throw new SkyException(SkyErrorKind.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorKind.NETWORK, e);
        }

        // This is the same inherited cancellation check as in nearbyPlaces, run before any body is
        // read.
        throwIfCanceled(cancellable, response);

        if (response.isSuccessful()) {
            GeoPlaceResultDto result;
            try {
                result = deserializer.deserialize(response.getBody(), GeoPlaceResultDto.class);
            } catch (Exception e) {
                try {
                    throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION, e, ResponseBodyReader.read(response.getBody()));
                } catch (IOException e2) {
                    if (e instanceof SocketTimeoutException){
                        throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION_TIMEOUT, e);
                    } else {
                        throw new SkyException(SkyErrorKind.JSON_DESERIALIZATION, e);
                    }
                }
            } finally {
                closeQuietly(response);
            }

            if (cancellable != null) {
                cancellable.throwIfCanceled();
            }

            return result;
        } else {
            String text = null;
            try {
                text = ResponseBodyReader.read(response.getBody());
            } catch (IOException e) {

            } finally {
                closeQuietly(response);
            }
            throw new SkyException(SkyErrorKind.SERVICE, response.getStatus(), text);
        }
    }
}
