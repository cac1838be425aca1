/*
 * Fetches browse data with one GET per call and parses the JSON body into the DTO each method
 * returns. Every method follows the same order: build the URI, execute it through the shared
 * adapter, and check cancellation. It then either parses a success body or reads an error body,
 * closes the response, and checks cancellation again before returning. The three differ in path
 * kind and in the extra argument listCalendarEstimates passes to execute. They also differ in
 * error wrapping: listCheapestRoutesForDates and listCalendarEstimates turn unexpected exceptions
 * into UNKNOWN_ERROR, while listCheapestRoutesForPlaces lets them escape unchanged.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.browse;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;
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
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByDateDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByPlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates.CalendarEstimatesDto;
import net.brasaro.go.sdk.flightssdk.internal.util.UriBuilder;

/**
 * Client for browse v3. All three methods build
 * baseUrl/dataservices/browse/v3/{channel}/{market}/{currency}/{locale}/{kind}/{origin}/{destination}/{outbound}/{inbound},
 * where kind is placeType, "calendar" or "calendarestimates". Values are placed by position only,
 * so reordering the addPathParameter calls changes which value lands in which segment.
 */
public class BrowseServiceImpl extends ServiceBase<FlightsServiceConfig> implements BrowseService {

    /**
     * Set only by the constructor and shared by all three methods, where it fills the segment
     * right after v3.
     */
    private String channel;

    public BrowseServiceImpl(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter, String channel) {
        super(baseUrl, jsonParser, httpAdapter);

        this.channel = channel;
    }

    /**
     * Has no outer catch-all, so an unexpected runtime exception, such as one thrown while
     * building the URI, reaches the caller as it is rather than as UNKNOWN_ERROR.
     */
    @Override
    public BrowseByPlaceDto listCheapestRoutesForPlaces(String market, String currency, String locale,
                                                        String originPlace, String destinationPlace,
                                                        String outboundPartialDate, String inboundPartialDate,
                                                        boolean directOnly, String placeType,
                                                        CancellationToken cancellationToken)
            throws SkyException, CancellationException {


        HttpResponse response;
        try {
            // Boolean.TRUE.toString() is already "true", and lowercasing it with Locale.ENGLISH
            // keeps it "true" on every device, so includemetadata=true is sent whatever the
            // default locale is.
            UriBuilder uri = new UriBuilder()
                    .setBase(baseUrl)
                    .appendPath("dataservices")
                    .appendPath("browse")
                    .appendPath("v3")
                    .appendPath(channel)
                    .appendPath(market)
                    .appendPath(currency)
                    .appendPath(locale)
                    .appendPath(placeType)
                    .appendPath(originPlace)
                    .appendPath(destinationPlace)
                    .appendPath(outboundPartialDate)
                    .appendPath(inboundPartialDate)
                    .addQueryParam("includemetadata", Boolean.TRUE.toString().toLowerCase(Locale.ENGLISH));

            // directonly is added only when true; false sends no directonly parameter at all
            // rather than directonly=false.
            if (directOnly) {
                uri.addQueryParam("directonly", Boolean.TRUE.toString().toLowerCase(Locale.ENGLISH));
            }

            HttpRequest request = new HttpRequest(uri.toString(), HttpMethod.GET);
            // Only URI building and the execute call sit in this try, so only their I/O errors are
            // mapped to SOCKET_TIMEOUT or NETWORK. Failures while reading the body are handled
            // further down.
            response = this.httpAdapter.execute(request, cancellationToken);
        }
        catch (SocketTimeoutException e) {
            // Timeouts are caught first because SocketTimeoutException extends IOException. The
            // exception text is logged at debug level before it is wrapped.
            Log.d("BrowseServiceImpl", e.toString());
            throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
        }
        catch (IOException e) {
            Log.d("BrowseServiceImpl", e.toString());
            throw new SkyException(SkyErrorType.NETWORK, e);
        }

        // Checked before the success branch, so cancellation is noticed before the body is read.
        throwIfCancelled(cancellationToken, response);

        if (response.isSuccess()) {
            BrowseByPlaceDto result;
            try {
                // Any exception from parsing is caught, not only I/O, so malformed JSON also
                // becomes a deserialization error.
                result = this.jsonParser.readValue(response.getBody(), BrowseByPlaceDto.class);
            }
            catch (Exception e) {
                Log.d("BrowseServiceImpl", e.toString());
                try {
                    // The body is read again to put its text into the exception. If that read
                    // throws an IOException, the catch below builds the error without the text.
                    throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e, StreamHelper.readString(response.getBody()));
                }
                catch (IOException e2) {
                    // The choice looks at the parse exception e, not at the failed read e2: a
                    // parse that timed out gives JSON_DESERIALIZATION_TIMEOUT, and anything else
                    // gives JSON_DESERIALIZATION.
                    if (e instanceof SocketTimeoutException)
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT, e);
                    throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e);
                }
            }
            finally {
                // Runs on success and on every parse failure. Close errors are swallowed so they
                // never hide the result or the exception being thrown.
                try {
                    response.close();
                }
                catch (Exception ignored) {
                }
            }
            // A cancellation that arrived during parsing is reported here, and the parsed result
            // is dropped.
            if (cancellationToken != null) cancellationToken.throwIfCancelled();
            return result;
        }
        else {
            String responseText = null;
            try {
                try {
                    // The nested try makes close run even when reading fails. The outer catch
                    // drops an IOException from either step, so responseText may be null and the
                    // SERVICE error then carries only the status.
                    responseText = StreamHelper.readString(response.getBody());
                }
                finally {
                    response.close();
                }
            }
            catch (IOException ignored) {
            }

            throw new SkyException(SkyErrorType.SERVICE, response.getStatus(), responseText);
        }
    }

    /**
     * Same flow as listCheapestRoutesForPlaces with the calendar path kind. An outer try logs
     * every other exception and rethrows it as UNKNOWN_ERROR.
     */
    @Override
    public BrowseByDateDto listCheapestRoutesForDates(String market, String currency, String locale,
                                                      String originPlace, String destinationPlace,
                                                      String outboundPartialDate, String inboundPartialDate,
                                                      boolean directOnly, CancellationToken cancellationToken)
            throws SkyException, CancellationException {

        try {
            HttpResponse response;
            try {
                // Same segment order as the places query, with the fixed word calendar in the kind
                // position.
                UriBuilder uri = new UriBuilder()
                        .setBase(baseUrl)
                        .appendPath("dataservices")
                        .appendPath("browse")
                        .appendPath("v3")
                        .appendPath(channel)
                        .appendPath(market)
                        .appendPath(currency)
                        .appendPath(locale)
                        .appendPath("calendar")
                        .appendPath(originPlace)
                        .appendPath(destinationPlace)
                        .appendPath(outboundPartialDate)
                        .appendPath(inboundPartialDate)
                        .addQueryParam("includemetadata", Boolean.TRUE.toString().toLowerCase(Locale.ENGLISH));

                if (directOnly) {
                    uri.addQueryParam("directonly", Boolean.TRUE.toString().toLowerCase(Locale.ENGLISH));
                }

                HttpRequest request = new HttpRequest(uri.toString(), HttpMethod.GET);
                response = httpAdapter.execute(request, cancellationToken);
            }
            catch (SocketTimeoutException e) {
                // Timeouts again come before the general IOException so they keep their own type.
                Log.d("BrowseServiceImpl", e.toString());
                throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
            }
            catch (IOException e) {
                Log.d("BrowseServiceImpl", e.toString());
                throw new SkyException(SkyErrorType.NETWORK, e);
            }

            throwIfCancelled(cancellationToken, response);

            // Declared here, but assigned and read only in the error branch.
            String responseText;

            if (response.isSuccess()) {
                BrowseByDateDto result;
                try {
                    result = jsonParser.readValue(response.getBody(), BrowseByDateDto.class);
                }
                catch (Exception e) {
                    try {
                        // Unlike the other two methods, this one does not log a parse failure
                        // before wrapping it.
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e, StreamHelper.readString(response.getBody()));
                    }
                    catch (IOException e2) {
                        if (e instanceof SocketTimeoutException) {
                            throw new SkyException(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT, e);
                        }
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e);
                    }
                }
                finally {
                    try {
                        response.close();
                    }
                    catch (Exception ignored) {
                    }
                }
                // Late cancellation wins over the parsed result, as in the other methods.
                if (cancellationToken != null) cancellationToken.throwIfCancelled();
                return result;
            }
            else {
                responseText = null;
                try {
                    try {
                        // Read and close are nested so close runs even when the read fails. An
                        // IOException from either leaves responseText null.
                        responseText = StreamHelper.readString(response.getBody());
                    }
                    finally {
                        response.close();
                    }
                }
                catch (IOException ignored) {
                }

                throw new SkyException(SkyErrorType.SERVICE, response.getStatus(), responseText);
            }
        }
        catch (CancellationException | SkyException e) {
            // Cancellation and errors already mapped above pass through unchanged. Without this
            // catch, the generic one below would rewrap them as UNKNOWN_ERROR and lose their type.
            throw e;
        }
        catch (Exception e) {
            Log.d("BrowseServiceImpl", e.toString());
            // Any other exception, such as a runtime one from building the URI, is logged and
            // becomes UNKNOWN_ERROR.
            throw new SkyException(SkyErrorType.UNKNOWN_ERROR, e);
        }
    }

    /**
     * Same flow and error wrapping as listCheapestRoutesForDates, with the calendarestimates path
     * kind.
     */
    @Override
    public CalendarEstimatesDto listCalendarEstimates(String market, String currency, String locale, String originPlace,
                                                      String destinationPlace, String outboundPartialDate,
                                                      String inboundPartialDate, boolean directOnly,
                                                      CancellationToken cancellationToken)
            throws SkyException, CancellationException {

        try {
            HttpResponse response;
            try {
                UriBuilder uriBuilder = new UriBuilder()
                        .setBase(baseUrl)
                        .appendPath("dataservices")
                        .appendPath("browse")
                        .appendPath("v3")
                        .appendPath(channel)
                        .appendPath(market)
                        .appendPath(currency)
                        .appendPath(locale)
                        .appendPath("calendarestimates")
                        .appendPath(originPlace)
                        .appendPath(destinationPlace)
                        .appendPath(outboundPartialDate)
                        .appendPath(inboundPartialDate)
                        .addQueryParam("includemetadata",
                                Boolean.TRUE.toString().toLowerCase(Locale.ENGLISH));

                // As in the other methods, directonly is sent only when true.
                if (directOnly) {
                    uriBuilder.addQueryParam("directonly",
                            Boolean.TRUE.toString().toLowerCase(Locale.ENGLISH));
                }

                final HttpRequest request = new HttpRequest(uriBuilder.toString(), HttpMethod.GET);
                // The only execute call in this class with a third argument, true. What that
                // argument does belongs to HttpAdapter, and the response is handled exactly as in
                // the other methods.
                response = httpAdapter.execute(request, cancellationToken, true);
            }
            catch (SocketTimeoutException e) {
                Log.d("BrowseServiceImpl", e.toString());
                throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
            }
            catch (IOException e) {
                Log.d("BrowseServiceImpl", e.toString());
                throw new SkyException(SkyErrorType.NETWORK, e);
            }

            // Cancellation is checked before the body is read, as in the other methods.
            throwIfCancelled(cancellationToken, response);

            String responseText;

            if (response.isSuccess()) {
                CalendarEstimatesDto result;
                try {
                    // A parse failure here is logged, then wrapped just as in
                    // listCheapestRoutesForPlaces.
                    result = jsonParser.readValue(response.getBody(), CalendarEstimatesDto.class);
                }
                catch (Exception e) {
                    Log.d("BrowseServiceImpl", e.toString());
                    try {
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e, StreamHelper.readString(response.getBody()));
                    }
                    catch (IOException e2) {
                        // The timeout type again depends on the parse exception e, not on the
                        // failed re-read e2.
                        if (e instanceof SocketTimeoutException) {
                            throw new SkyException(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT, e);
                        }
                        throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e);
                    }
                }
                finally {
                    // Close errors are swallowed so they cannot mask the result or the
                    // deserialization error.
                    try {
                        response.close();
                    }
                    catch (Exception ignored) {
                    }
                }

                // A cancellation during parsing throws here, and the parsed estimates are
                // discarded.
                if (cancellationToken != null) cancellationToken.throwIfCancelled();
                return result;
            }
            else {
                responseText = null;
                try {
                    try {
                        // Close runs even when reading fails. The SERVICE error then has the
                        // status and possibly a null body text.
                        responseText = StreamHelper.readString(response.getBody());
                    }
                    finally {
                        response.close();
                    }
                }
                catch (IOException ignored) {
                }

                throw new SkyException(SkyErrorType.SERVICE, response.getStatus(), responseText);
            }
        }
        catch (CancellationException | SkyException e) {
            // SkyException and CancellationException are rethrown as they are, so only other
            // exceptions reach the UNKNOWN_ERROR wrap below.
            throw e;
        }
        catch (Exception e) {
            Log.d("BrowseServiceImpl", e.toString());
            throw new SkyException(SkyErrorType.UNKNOWN_ERROR, e);
        }
    }
}
