/*
 * Looks up places for a text query with one GET request and returns them as an array parsed from
 * the JSON body. The URI is built from the arguments and sent through the shared HTTP adapter. The
 * response is then checked for cancellation, parsed or turned into an error, and closed. Failures
 * come back as SkyException, with a type that separates network, timeout, parse and service
 * errors.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.autosuggest;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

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
import net.brasaro.go.sdk.flightssdk.internal.services.model.autosuggest.PlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.util.UriBuilder;

public class AutoSuggestServiceImpl extends ServiceBase implements AutoSuggestService {

    public AutoSuggestServiceImpl(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter) {
        super(baseUrl, jsonParser, httpAdapter);
    }

    @Override
    public PlaceDto[] searchLocation(String market, String locale, String currency, String query, boolean isDestination, CancellationToken cancellationToken) throws SkyException, CancellationException {
        HttpResponse response;
        try {
            // The URI gets market, locale and query as path segments after baseUrl, then ccy and
            // isDestination as query parameters. For example, market UK, locale en-GB, query lon,
            // currency GBP and isDestination false give segments UK, en-GB, lon and parameters
            // ccy=GBP and isDestination=false.
            HttpRequest request = new HttpRequest(new UriBuilder()
                    .setBase(baseUrl)
                    .appendPath(market)
                    .appendPath(locale)
                    .appendPath(query)
                    .addQueryParam("ccy", currency)
                    .addQueryParam("isDestination", isDestination ? "true" : "false")
                    .toString(), HttpMethod.GET);

            response = httpAdapter.execute(request, cancellationToken);
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so this catch must come before the general
            // one to keep timeouts reported as SOCKET_TIMEOUT rather than NETWORK.
            throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorType.NETWORK, e);
        }

        // Cancellation is checked before the body is touched.
        throwIfCancelled(cancellationToken, response);

        if (response.isSuccess()) {
            PlaceDto[] places;
            try {
                // Any exception from parsing is caught, not only I/O, so malformed JSON also ends
                // up as a deserialization error.
                places = jsonParser.readValue(response.getBody(), PlaceDto[].class);
            } catch (Exception e) {
                try {
                    // The body is read again to attach its text to the error. If that read throws,
                    // the inner catch builds the exception without the text.
                    throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e, StreamHelper.readString(response.getBody()));
                } catch (IOException ignored) {
                    // The type depends on the original parse exception e, not on the failed read:
                    // a parse that timed out gives JSON_DESERIALIZATION_TIMEOUT, and anything else
                    // gives JSON_DESERIALIZATION.
                    if (e instanceof SocketTimeoutException) {
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT, e);
                    } else {
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e);
                    }
                }
            } finally {
                // The response is closed whether or not parsing succeeded. Close errors are
                // dropped so they cannot replace the parsed places or the exception in flight.
                try {
                    response.close();
                } catch (Exception ignore) {
                }
            }

            // A second cancellation check, after parsing: a call cancelled while the body was read
            // throws here, and the parsed places are discarded.
            if (cancellationToken != null) {
                cancellationToken.throwIfCancelled();
            }
            return places;
        } else {
            String errorContent = null;
            try {
                // The inner finally closes the response even if reading the body fails. The outer
                // catch swallows an IOException from either step, leaving errorContent null so the
                // SERVICE error still carries the status.
                try {
                    errorContent = StreamHelper.readString(response.getBody());
                } finally {
                    response.close();
                }
            } catch (IOException ignored) {
            }

            throw new SkyException(SkyErrorType.SERVICE, response.getStatus(), errorContent);
        }
    }
}
