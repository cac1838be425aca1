/*
 * Polls the v3 pricing search endpoint for flight price lists and booking details, and turns each
 * HTTP response into a ListPricesServiceResultV3 or a SkyException. Every public poll builds a URI
 * under baseUrl/search with shared query parameters, builds headers through
 * PricesServiceHttpHeaderBuilder, optionally serializes a JSON body, and hands everything to
 * pollListPricesToGetServiceResultV3. That method runs the request, and processPricingResultV3
 * then maps the status code: 304 and success codes yield a result, while 204 and error codes
 * throw. The list-price polls also sign the request with secretKey through
 * ProductionKeyConstructor, and the ADVS variants forward served-by and etag values into the
 * headers.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.v3;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.brasaro.go.R;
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
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.ADVSRequestParamsDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.ADVSSessionParamsDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceListResultV3Dto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceRequestAdvsParameterDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceRequestOptionsParametersDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceRequestParametersDto;
import net.brasaro.go.sdk.flightssdk.internal.util.ProductionKeyConstructor;
import net.brasaro.go.sdk.flightssdk.internal.util.UriBuilder;
import net.brasaro.go.sdk.flightssdk.model.Leg;
import net.brasaro.go.sdk.flightssdk.model.ReturnLeg;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsRequestParams;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsSessionParams;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * Relies on baseUrl, jsonParser and httpAdapter inherited from ServiceBase, which are set by the
 * super constructor.
 */
public class PricesServiceV3Impl extends ServiceBase<FlightsServiceConfig> implements PricesServiceV3 {

    private static final String TAG = "PricesServiceV3Impl";
    /**
     * Lower-cased once so that response header names, also lower-cased, can be compared without
     * regard to case.
     */
    private static final String X_GATEWAY_SERVEDBY = "X-Gateway-ServedBy".toLowerCase(Locale.ENGLISH);

    /**
     * Used only as input to the authentication string of list-price requests.
     */
    private String secretKey;
    private final PricesServiceHttpHeaderBuilder pricesServiceHttpHeaderBuilder;
    /**
     * Read on every URI build to decide whether the force_fps query parameter is added.
     */
    private ACGConfigurationRepository acgConfigurationRepository;

    public PricesServiceV3Impl(String secretKey,
                               String serviceBaseUrl,
                               JsonParser jsonParser,
                               HttpAdapter httpAdapter,
                               PricesServiceHttpHeaderBuilder pricesServiceHttpHeaderBuilder,
                               ACGConfigurationRepository acgConfigurationRepository) {
        super(serviceBaseUrl, jsonParser, httpAdapter);
        this.secretKey = secretKey;
        this.pricesServiceHttpHeaderBuilder = pricesServiceHttpHeaderBuilder;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    /**
     * Polls one price list without ADVS data. With usePostForListPrices the search goes as a JSON
     * body by POST; otherwise a GET carries no body. No served-by or etag headers are sent.
     */
    @Override
    public ListPricesServiceResultV3 pollListPrices(String channelId,
                                                    String market,
                                                    String currency,
                                                    String locale,
                                                    List<Leg> legs,
                                                    int adults,
                                                    int children,
                                                    int infants,
                                                    String cabinClass,
                                                    CancellationToken cancellationToken,
                                                    String envId,
                                                    Map<String, String> cookieValues,
                                                    String travellerContextId,
                                                    boolean isTravellerContextEnabled,
                                                    String viewId,
                                                    boolean usePostForListPrices)
        throws SkyException, CancellationException {

        String postBody = null;

        // Any failure while building or serializing the body, including a null legs list, surfaces
        // as INVALID_ARGUMENT rather than as its original exception.
        if (usePostForListPrices) {
            try {
                PriceRequestParametersDto requestParameters = getPriceRequestParametersDto(market, currency, locale, legs, adults, children, infants, cabinClass);
                postBody = jsonParser.writeValue(requestParameters);
            } catch (Exception exception) {
                throw new SkyException(SkyErrorType.INVALID_ARGUMENT, "Creating session failed");
            }
        }

        // The URI is built before signing because the authentication string is computed from it
        // together with the search parameters.
        String uri = getUriString(envId, baseUrl);
        String authenticationString = getAuthenticationString(market, currency, locale, legs, adults, children, infants, cabinClass, uri);
        return pollListPricesToGetServiceResultV3(
            uri, pricesServiceHttpHeaderBuilder.createListPricesHttpHeaders(travellerContextId, isTravellerContextEnabled, channelId, viewId, authenticationString, cookieValues, null, null),
            cookieValues, postBody, cancellationToken, usePostForListPrices
        );
    }

    /**
     * Works like pollListPrices but always builds a body carrying ADVS session and request data,
     * and passes servedBy and etag on so the gateway and conditional headers can be set.
     */
    @Override
    public ListPricesServiceResultV3 pollListPricesADVS(String channelId,
                                                        String market,
                                                        String currency,
                                                        String locale,
                                                        List<Leg> legs,
                                                        int adults,
                                                        int children,
                                                        int infants,
                                                        String cabinClass,
                                                        CancellationToken cancellationToken,
                                                        String envId,
                                                        Map<String, String> cookieValues,
                                                        String travellerContextId,
                                                        boolean isTravellerContextEnabled,
                                                        String viewId,
                                                        AdvsSessionParams advsSessionParams,
                                                        String servedBy,
                                                        String etag,
                                                        AdvsRequestParams advsRequestParams,
                                                        boolean usePostForListPrices) throws SkyException, CancellationException {
        String postBody = getAdvsPostBody(market, currency, locale, legs, adults, children, infants, cabinClass, usePostForListPrices, advsSessionParams, advsRequestParams);

        String uri = getUriString(envId, baseUrl);
        String authenticationString = getAuthenticationString(market, currency, locale, legs, adults, children, infants, cabinClass, uri);
        return pollListPricesToGetServiceResultV3(
            uri, pricesServiceHttpHeaderBuilder.createListPricesHttpHeaders(travellerContextId, isTravellerContextEnabled, channelId, viewId, authenticationString, cookieValues, servedBy, etag),
            cookieValues, postBody, cancellationToken, usePostForListPrices
        );
    }

    /**
     * With POST the body is the full search plus ADVS session data copied from advsSessionParams;
     * otherwise it is an empty PriceRequestParametersDto carrying only the ADVS client state, with
     * the session part null.
     */
    private String getAdvsPostBody(String market, String currency, String locale, List<Leg> legs, int adults, int children, int infants, String cabinClass, boolean usePostForListPrices, AdvsSessionParams advsSessionParams, AdvsRequestParams advsRequestParams) {
        PriceRequestParametersDto postBody;
        ADVSSessionParamsDto advsSessionParamsDto = null;
        if (usePostForListPrices) {
            postBody = getPriceRequestParametersDto(market, currency, locale, legs, adults, children, infants, cabinClass);
            // The experiment list is copied into a new ArrayList, so the DTO does not share the
            // caller's list.
            advsSessionParamsDto = new ADVSSessionParamsDto(
                advsSessionParams.getAppVersion(),
                advsSessionParams.getBundleIdentifier(),
                advsSessionParams.getConnectivity(),
                advsSessionParams.getManufacturer(),
                advsSessionParams.getDisplay(),
                new java.util.ArrayList<>(advsSessionParams.getExperimentList()),
                advsSessionParams.getOs(),
                advsSessionParams.getOsVersion()
            );
        } else {
            postBody = new PriceRequestParametersDto();
        }
        // A null advsRequestParams still yields an ADVS request object, just with a null client
        // state.
        Map clientState = null;
        if (advsRequestParams != null) {
            clientState = advsRequestParams.getClientState();
        }
        ADVSRequestParamsDto advsRequestParamsDto = new ADVSRequestParamsDto(clientState);
        PriceRequestAdvsParameterDto advsParamsDto = new PriceRequestAdvsParameterDto(advsSessionParamsDto, advsRequestParamsDto);
        postBody.setAdvs(advsParamsDto);

        // Serialization failures become INVALID_ARGUMENT, and nothing is sent.
        try {
            return jsonParser.writeValue(postBody);
        } catch (Exception e) {
            throw new SkyException(SkyErrorType.INVALID_ARGUMENT, "Session body creation failed");
        }
    }

    /**
     * A new ProductionKeyConstructor is made on each call; the result goes into the authentication
     * header built by the header builder.
     */
    private String getAuthenticationString(String market, String currency, String locale, List<Leg> legs, int adults, int children, int infants, String cabinClass, String uri) {
        ProductionKeyConstructor constructor = new ProductionKeyConstructor();
        return constructor.getAuthenticationHeaderStringV3(secretKey,
            uri,
            legs,
            adults,
            children,
            infants,
            cabinClass,
            currency,
            locale,
            market
        );
    }

    /**
     * Builds the search body shared by both list-price POSTs, and always requests mixed booking
     * options.
     */
    private PriceRequestParametersDto getPriceRequestParametersDto(String market, String currency, String locale, List<Leg> legs, int adults, int children, int infants, String cabinClass) {
        PriceRequestParametersDto postBody = new PriceRequestParametersDto();
        postBody.setMarket(market);
        postBody.setCurrency(currency);
        postBody.setLocale(locale);
        // Two mirrored legs are sent as a single return leg
        if (legs.size() == 2 &&
            legs.get(0).getDestination().equals(legs.get(1).getOrigin()) &&
            legs.get(1).getDestination().equals(legs.get(0).getOrigin())) {
            // For example, A→B on day 1 and B→A on day 5 become one return leg A→B with outbound
            // day 1 and return day 5; one leg, three legs or a non-mirrored pair are sent
            // unchanged.
            Leg outboundLeg = legs.get(0);
            Leg returnLeg = legs.get(1);
            ReturnLeg finalLeg = new ReturnLeg(outboundLeg.getOrigin(), outboundLeg.getDestination(), outboundLeg.getDate(), returnLeg.getDate());
            postBody.setLegs(Collections.singletonList(finalLeg));
        } else {
            postBody.setLegs(legs);
        }
        // Passenger counts are sent as strings, so 2 adults become "2".
        postBody.setAdults(Integer.toString(adults));
        postBody.setChildren(Integer.toString(children));
        postBody.setInfants(Integer.toString(infants));
        postBody.setCabin_class(cabinClass);

        PriceRequestOptionsParametersDto optionsParameters = new PriceRequestOptionsParametersDto();
        optionsParameters.setInclude_mixed_booking_options(true);
        postBody.setOptions(optionsParameters);
        return postBody;
    }

    /**
     * Booking details for one itinerary, without served-by or etag headers.
     */
    @Override
    public ListPricesServiceResultV3 pollBookingDetails(String channelId,
                                                        String envId,
                                                        String itineraryId,
                                                        CancellationToken cancellationToken,
                                                        Map<String, String> cookieValues,
                                                        String travellerContextId,
                                                        boolean isTravellerContextEnabled,
                                                        boolean usePostForBookingDetails)
        throws SkyException, CancellationException {

        return pollBookingDetailsBase(channelId, envId, itineraryId, cancellationToken, cookieValues, travellerContextId, null,
            null, isTravellerContextEnabled, usePostForBookingDetails);
    }

    /**
     * Booking details variant that forwards servedBy and etag into the request headers.
     */
    @Override
    public ListPricesServiceResultV3 pollBookingDetailsADVS(String channelId,
                                                            String envId,
                                                            String itineraryId,
                                                            CancellationToken cancellationToken,
                                                            Map<String, String> cookieValues,
                                                            String travellerContextId,
                                                            String servedBy,
                                                            boolean isTravellerContextEnabled,
                                                            boolean usePostForBookingDetails,
                                                            String etag) throws SkyException, CancellationException {
        return pollBookingDetailsBase(channelId, envId, itineraryId, cancellationToken, cookieValues, travellerContextId, servedBy,
            etag, isTravellerContextEnabled, usePostForBookingDetails);
    }

    private ListPricesServiceResultV3 pollBookingDetailsBase(String channelId,
                                                             String envId,
                                                             String itineraryId,
                                                             CancellationToken cancellationToken,
                                                             Map<String, String> cookieValues,
                                                             String travellerContextId,
                                                             String servedBy,
                                                             String etag,
                                                             boolean isTravellerContextEnabled,
                                                             boolean usePostForBookingDetails) {
        // The itinerary id travels in the path for GET and in the JSON body for POST, never both.
        String uri = buildBookingDetailsUri(envId, itineraryId, usePostForBookingDetails, baseUrl);
        String postBody = buildBookingDetailsBody(itineraryId, usePostForBookingDetails);
        return pollListPricesToGetServiceResultV3(
            uri, pricesServiceHttpHeaderBuilder.createBookingHttpHeaders(travellerContextId, isTravellerContextEnabled, channelId, cookieValues, servedBy, etag),
            cookieValues, postBody, cancellationToken, usePostForBookingDetails);
    }

    /**
     * Returns null for GET; for POST the id is wrapped in a one-field JSON object, so "X1" gives
     * {"itinerary_id":"X1"}.
     */
    private String buildBookingDetailsBody(String itineraryId, boolean usePost) {
        if (usePost) {
            return String.format("{\"itinerary_id\":\"%s\"}", itineraryId);
        }
        return null;
    }

    /**
     * Gives baseUrl/search[/environmentId]/booking[/itineraryId] plus the shared query parameters;
     * a null environmentId drops that segment.
     */
    private String buildBookingDetailsUri(String environmentId, String itineraryId, boolean usePost, String baseUrl) {
        final UriBuilder uriBuilder = new UriBuilder().setBase(baseUrl + "/search");

        if (environmentId != null) {
            uriBuilder.appendPath(environmentId);
        }
        uriBuilder.appendPath("booking");
        if (!usePost) {
            uriBuilder.appendPath(itineraryId);
        }
        addExtraQueryParams(uriBuilder);
        return uriBuilder.toString();
    }

    /**
     * Shared by all four polls. Despite its name, usePostForListPrices also picks POST or GET for
     * booking requests, and the cookie values are passed on so that response cookies can be merged
     * into them.
     */
    private ListPricesServiceResultV3 pollListPricesToGetServiceResultV3(String uri,
                                                                         Map<String, String> headers,
                                                                         Map<String, String> cookieValues,
                                                                         String postBody,
                                                                         CancellationToken cancellationToken,
                                                                         boolean usePostForListPrices) {
        HttpResponse res;
        // SocketTimeoutException is caught before IOException because it is a subclass; in the
        // reverse order Java would reject the second catch as unreachable. Timeouts map to
        // SOCKET_TIMEOUT and other I/O failures to NETWORK.
        try {
            // The flag selects the verb; the body is passed either way, null for plain GETs, and
            // the content type is always JSON.
            res = this.httpAdapter.execute(new HttpRequest(uri, usePostForListPrices ? HttpMethod.POST : HttpMethod.GET, headers, postBody, "application/json"),
                cancellationToken, true);
        } catch (SocketTimeoutException e) {
            Log.d(TAG, e.toString());
            throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            Log.d(TAG, e.toString());
            throw new SkyException(SkyErrorType.NETWORK, e);
        }
        // Served-by and etag are read from the response headers before the body is parsed, and are
        // stored in the result, where servedBy becomes regionalDomain.
        return processPricingResultV3(cookieValues, cancellationToken, res, getServedBy(res), getEtag(res));
    }

    /**
     * Success codes and 304 produce a result, except that a 204 on the success path throws
     * SESSION_STILL_BEING_CREATED. Every other status throws a SkyException typed by its code,
     * with the error body text attached.
     */
    private ListPricesServiceResultV3 processPricingResultV3(Map<String, String> cookieValues, CancellationToken cancellationToken, HttpResponse res, String servedBy, String etag) {
        boolean notModified = res.getStatus() == 304;

        if (res.isSuccess() || notModified) {
            throwIfCancelled(cancellationToken, res);

            // Reached only for a success status, since 204 is not 304, so the caller gets an
            // exception here rather than an empty result.
            if (res.getStatus() == 204) {
                throw new SkyException(SkyErrorType.SESSION_STILL_BEING_CREATED, res.getStatus());
            }

            // A 304 carries no new data, so an empty PriceListResultV3Dto is returned instead of
            // parsing the body.
            PriceListResultV3Dto resDto = notModified ? new PriceListResultV3Dto() : deserializeResponse(res);
            // The result status carries the not-modified flag: 1 for 304, otherwise 0
            return newPricesResult(updatedCookieMapFromResponse(cookieValues, res), cancellationToken, servedBy, etag, resDto, notModified ? 1 : 0);
        } else {
            // The error body is read as text when possible; if the read fails, errorContent stays
            // null and the exception is still thrown.
            String errorContent = null;
            try {
                errorContent = StreamHelper.readString(res.getBody());
            } catch (IOException ignored) {
            }

            // Specific codes are tested before the ranges, so 404 gives SESSION_NOT_FOUND, 418
            // falls to UNKNOWN_CLIENT_ERROR, 503 to UNKNOWN_SERVER_ERROR, and any status outside
            // 400 to 599 to UNKNOWN_ERROR.
            if (res.getStatus() == 400) {
                throw new SkyException(SkyErrorType.BAD_REQUEST, res.getStatus(), errorContent);
            } else if (res.getStatus() == 401) {
                throw new SkyException(SkyErrorType.UNAUTHORIZED_SESSION, res.getStatus(), errorContent);
            } else if (res.getStatus() == 403) {
                throw new SkyException(SkyErrorType.AUTHORISATION_REFUSED, res.getStatus(), errorContent);
            } else if (res.getStatus() == 404) {
                throw new SkyException(SkyErrorType.SESSION_NOT_FOUND, res.getStatus(), errorContent);
            } else if (res.getStatus() == 410) {
                throw new SkyException(SkyErrorType.SESSION_EXPIRED, res.getStatus(), errorContent);
            } else if (res.getStatus() == 429) {
                throw new SkyException(SkyErrorType.TOO_MANY_REQUESTS, res.getStatus(), errorContent);
            } else if (res.getStatus() >= 400 && res.getStatus() < 500) {
                throw new SkyException(SkyErrorType.UNKNOWN_CLIENT_ERROR, res.getStatus(), errorContent);
            } else if (res.getStatus() >= 500 && res.getStatus() < 600) {
                throw new SkyException(SkyErrorType.UNKNOWN_SERVER_ERROR, res.getStatus(), errorContent);
            } else {
                throw new SkyException(SkyErrorType.UNKNOWN_ERROR, res.getStatus(), errorContent);
            }
        }
    }

    /**
     * When a token is given, it is checked again after parsing, just before the result is built.
     */
    private ListPricesServiceResultV3 newPricesResult(Map<String, String> cookieMap, CancellationToken cancellationToken, String regionalDomain, String etag, PriceListResultV3Dto priceListResultV3Dto, int status) {
        if (cancellationToken != null) {
            cancellationToken.throwIfCancelled();
        }

        return new ListPricesServiceResultV3(regionalDomain, etag, priceListResultV3Dto, cookieMap, status);
    }

    /**
     * Parses the body stream into PriceListResultV3Dto. On failure it tries to read the body as
     * text for the exception, and it closes the response in every case, ignoring close errors.
     */
    private PriceListResultV3Dto deserializeResponse(HttpResponse res) {
        PriceListResultV3Dto result;
        try {
            result = jsonParser.readValue(res.getBody(), PriceListResultV3Dto.class);
        } catch (Exception e1) {
            String content;
            try {
                content = StreamHelper.readString(res.getBody());
            } catch (Exception e2) {
                // When the text cannot be read either, only the parse error is kept, typed as a
                // timeout if parsing failed on a socket timeout.
                throw new SkyException(e1 instanceof SocketTimeoutException ? SkyErrorType.JSON_DESERIALIZATION_TIMEOUT : SkyErrorType.JSON_DESERIALIZATION, e1);
            }
            throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e1, content);
        } finally {
            try {
                res.close();
            } catch (Exception e1) {
            }
        }
        return result;
    }

    /**
     * Returns the value of the first header whose name matches the served-by header
     * case-insensitively, or null if none does.
     */
    private String getServedBy(HttpResponse res) {
        for (Map.Entry<String, String> header : res.getHeaders()) {
            if (header.getKey().toLowerCase(Locale.ENGLISH).equals(X_GATEWAY_SERVEDBY)) {
                return header.getValue();
            }
        }

        return null;
    }

    /**
     * Same lookup for the etag response header name: the first match wins, and the result is null
     * when the header is absent.
     */
    private String getEtag(HttpResponse res) {
        for (Map.Entry<String, String> header : res.getHeaders()) {
            if (header.getKey().toLowerCase(Locale.ENGLISH).equals("x-skyscanner-etag")) {
                return header.getValue();
            }
        }

        return null;
    }

    /**
     * With no Set-Cookie pairs, the caller's map is returned as is, possibly null. Otherwise
     * response cookies are written into the caller's map itself, or into a new map if it was null,
     * replacing entries with the same name.
     */
    private Map<String, String> updatedCookieMapFromResponse(Map<String, String> cookieValues, HttpResponse res) {
        Map<String, String> currentCookieMap = getCookieMap(res);
        if (currentCookieMap == null) {
            return cookieValues;
        }

        Map<String, String> newCookieMap = (cookieValues == null) ? new HashMap<String, String>() : cookieValues;
        newCookieMap.putAll(currentCookieMap);
        return newCookieMap;
    }

    /**
     * Collects name/value pairs from all Set-Cookie headers. It returns null, not an empty map,
     * when there is no response, no header list or no usable pair.
     */
    private Map<String, String> getCookieMap(HttpResponse res) {
        if (res == null) {
            return null;
        }

        Map<String, String> cookieMap = null;
        List<Map.Entry<String, String>> headers = res.getHeaders();
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, String> header : headers) {
            // Header names are compared in lower case, so Set-Cookie and set-cookie both match;
            // all other headers are skipped.
            if (!(header.getKey().toLowerCase(Locale.ENGLISH).equals("Set-Cookie".toLowerCase(Locale.ENGLISH)))) {
                continue;
            }
            // Each match ends a value at the end of the text, at a semicolon, or at a comma not
            // followed by a space. So "a=1,b=2" yields two cookies, a comma-space inside a value
            // does not split it, and "sid=42; Path=/" yields sid=42 with Path skipped.
            Pattern pattern = Pattern.compile("\\s*(.*?)=(.*?)($|;|,(?! ))");
            Matcher matcher = pattern.matcher(header.getValue());

            while (matcher.find()) {
                String key = matcher.group(1);
                // Attribute names are matched in lower case, so Path and PATH are both skipped.
                String key_lw = key.toLowerCase(Locale.ENGLISH);
                // Skip cookie attributes, keep only name/value pairs
                if (key_lw.equals("domain")
                    || key_lw.equals("path")
                    || key_lw.equals("expires")
                    || key_lw.equals("version")
                    || key_lw.equals("max-age")) {
                    continue;
                }
                String value = matcher.group(2);

                // Pairs with an empty name or an empty value, such as "a=;", are dropped.
                if (!key.isEmpty() && value != null && !value.isEmpty()) {
                    if (null == cookieMap) {
                        cookieMap = new HashMap<>();
                    }
                    cookieMap.put(key, value);
                }
            }
        }
        return cookieMap;
    }

    /**
     * Every URI built here gets the same three query parameters; force_fps is added only while the
     * conductor config flag is true.
     */
    private void addExtraQueryParams(UriBuilder uriBuilder) {
        uriBuilder.addQueryParam("response_include", "segment;deeplink;pqs")
            .addQueryParam("geo_schema", "skyscanner")
            .addQueryParam("carrier_schema", "skyscanner");
        if (acgConfigurationRepository.getBoolean(R.string.config_conductor_enabled)) {
            uriBuilder.addQueryParam("force_fps", "aws");
        }
    }

    /**
     * Gives baseUrl/search[/envId] plus the shared query parameters; used by both list-price
     * polls, whose path carries no itinerary.
     */
    private String getUriString(String envId, String baseUrl) {
        final UriBuilder uriBuilder = new UriBuilder().setBase(baseUrl + "/search");

        if (envId != null) {
            uriBuilder.appendPath(envId);
        }

        addExtraQueryParams(uriBuilder);
        return uriBuilder.toString();
    }

}
