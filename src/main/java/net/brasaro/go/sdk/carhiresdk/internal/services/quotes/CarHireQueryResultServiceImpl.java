/*
 * Polls the car-hire quotes endpoint once and returns the parsed result. The request URL puts the
 * search fields in as path segments in a fixed order and adds three query parameters. A socket
 * timeout is reported as POLL_TIMEOUT and any other I/O failure as NETWORK. A successful body that
 * cannot be parsed gives JSON_DESERIALIZATION, and a non-success status gives SERVICE with the
 * status and the error body. The response is closed on every path after its body is read.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.quotes;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.CarHireQueryResultDto;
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

public class CarHireQueryResultServiceImpl extends ServiceBase implements CarHireQueryResultService {

    private CarHireServiceUrlProvider carHireServiceUrlProvider;

    public CarHireQueryResultServiceImpl(String baseUrl,
                                         JsonParser jsonParser,
                                         HttpAdapter httpAdapter,
                                         CarHireServiceUrlProvider carHireServiceUrlProvider) {
        super(baseUrl, jsonParser, httpAdapter);
        this.carHireServiceUrlProvider = carHireServiceUrlProvider;
    }

    @Override
    public CarHireQueryResultDto pollQuotes(String market,
                                            String pickUpPlace,
                                            String dropOffPlace,
                                            String pickUpDate,
                                            String dropOffDate,
                                            String pickUpTime,
                                            String dropOffTime,
                                            String driversAge,
                                            String channel,
                                            CancellationToken cancellationToken)
            throws SkyException, CancellationException {
        HttpResponse httpResponse;
        try {
            // The segment order is fixed by the service and differs from the method's parameter
            // order: the driver's age goes after the two places and before the dates. The market
            // is corrected first.
            String url = carHireServiceUrlProvider.getUrlBuilder(baseUrl)
                    .addPathParameter(correctMarket(market))
                    .addPathParameter(pickUpPlace)
                    .addPathParameter(dropOffPlace)
                    .addPathParameter(driversAge)
                    .addPathParameter(pickUpDate)
                    .addPathParameter(dropOffDate)
                    .addPathParameter(pickUpTime)
                    .addPathParameter(dropOffTime)
                    .addPathParameter("") // adds a trailing slash before the query string
                    .addQueryParameter("channel", channel)
                    .addQueryParameter("group", "true")
                    .addQueryParameter("sipp_map", "true")
                    .toString();

            HttpRequest httpRequest = new HttpRequest(url, HttpMethod.GET);

            // A null cancellation token is passed through as is; it is checked here only after
            // parsing.
            httpResponse = httpAdapter.execute(httpRequest, cancellationToken);
        } catch (SocketTimeoutException e) {
            throw new SkyException(SkyErrorType.POLL_TIMEOUT, e);
        } catch (IOException e) {
            throw new SkyException(SkyErrorType.NETWORK, e);
        }
        if (httpResponse.isSuccess()) {
            CarHireQueryResultDto response;
            try {
                // The inner finally closes the response even when parsing throws. The outer catch
                // then wraps any exception from either step as a deserialization error.
                try {
                    response = jsonParser.readValue(httpResponse.getBody(), CarHireQueryResultDto.class);
                } finally {
                    httpResponse.close();
                }
            } catch (Exception e) {
                throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e);
            }
            // A cancelled poll still downloads and parses the body; the token is consulted only
            // afterwards, so no result is returned past a cancellation.
            if (cancellationToken != null) {
                cancellationToken.throwIfCancelled();
            }
            return response;
        } else {
            // Reading the error body is best effort. If it fails the text stays null, but the
            // SERVICE error is still thrown with the HTTP status.
            String errorString = null;
            try {
                try {
                    errorString = StreamHelper.readString(httpResponse.getBody());
                } finally {
                    httpResponse.close();
                }
            } catch (IOException e) {
            }
            throw new SkyException(SkyErrorType.SERVICE, httpResponse.getStatus(), errorString);
        }
    }

    // the service expects the GB market code instead of UK
    private String correctMarket(String market) {
        // The comparison is exact and case-sensitive: "UK" becomes "GB", while "uk", "GB" and null
        // pass through unchanged.
        if ("UK".equals(market)) {
            return "GB";
        } else {
            return market;
        }

    }
}
