/*
 * Builds the request header maps for the v3 list-prices and booking-details calls. Both public
 * methods start from the same base headers and finish with one Cookie header; only the list-prices
 * variant adds the view-id and authentication headers. The experiments cookie resolver is called
 * again for every header set, so its value is never cached here.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.v3;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func0;

public class PricesServiceHttpHeaderBuilder {

    private final String mixpanelID;
    /**
     * Supplies the ssab cookie value; a null result leaves that cookie out.
     */
    private final Func0<String> activeExperimentsCookieValueResolver;

    public PricesServiceHttpHeaderBuilder(Func0<String> activeExperimentsCookieValueResolver, String mixpanelID) {
        this.activeExperimentsCookieValueResolver = activeExperimentsCookieValueResolver;
        this.mixpanelID = mixpanelID;
    }

    /**
     * Optional arguments that are null add no header; channelId is put even when null.
     */
    public Map<String, String> createListPricesHttpHeaders(String travellerContextId,
                                                           boolean isTravellerContextEnabled,
                                                           String channelId,
                                                           String viewId,
                                                           String authenticationString,
                                                           Map<String, String> cookieValues,
                                                           String servedBy,
                                                           String etag) {
        HashMap<String, String> headers = createBaseHttpHeaders(travellerContextId, isTravellerContextEnabled, channelId,
            servedBy, etag);

        if (viewId != null) {
            headers.put("X-Skyscanner-ViewId", viewId);
        }
        if (authenticationString != null) {
            headers.put("X-SSAT", authenticationString);
        }

        // Adds a Cookie header only when the resolver or cookieValues yields at least one cookie.
        setupCookiesInHeader(cookieValues, headers);
        return headers;
    }

    /**
     * Same base headers and cookies as the list-prices headers, without view id or authentication.
     */
    public Map<String, String> createBookingHttpHeaders(String travellerContextId,
                                                        boolean isTravellerContextEnabled,
                                                        String channelId,
                                                        Map<String, String> cookieValues,
                                                        String servedBy,
                                                        String etag) {

        HashMap<String, String> headers = createBaseHttpHeaders(travellerContextId, isTravellerContextEnabled, channelId,
            servedBy, etag);
        setupCookiesInHeader(cookieValues, headers);
        return headers;
    }

    private HashMap<String, String> createBaseHttpHeaders(String travellerContextId, boolean isTravellerContextEnabled, String channelId, String servedBy, String etag) {

        HashMap<String, String> headers = new HashMap<>();

        if (mixpanelID != null) {
            headers.put("X-Skyscanner-MixPanelId", mixpanelID);
        }

        // The value is the id, a semicolon and a mode flag: id "abc" with the context enabled
        // gives "abc;2", a null id with it disabled gives ";1".
        String context = travellerContextId == null ? "" : travellerContextId;
        context += ";" + (isTravellerContextEnabled ? "2" : "1");
        headers.put("X-Skyscanner-Traveller-Context", context);
        headers.put("X-Skyscanner-ChannelId", channelId);

        // Sent only when the caller passes an etag from an earlier response; PricesServiceV3Impl
        // treats a 304 reply as not modified.
        if (etag != null) {
            headers.put("X-Skyscanner-If-None-Match", etag);
        }

        if (servedBy != null) {
            headers.put("X-Gateway-ServedBy", servedBy);
        }

        return headers;
    }

    private void setupCookiesInHeader(Map<String, String> cookieValues, Map<String, String> headers) {
        Map<String, String> cookieMap = new HashMap<>();

        // The resolver value goes in first under ssab, then cookieValues is copied over it, so a
        // caller-supplied ssab entry replaces the resolved one.
        String cookie = activeExperimentsCookieValueResolver.call();
        if (cookie != null) {
            cookieMap.put("ssab", cookie);
        }

        if (cookieValues != null) {
            cookieMap.putAll(cookieValues);
        }

        // Pairs are joined as name=value with "; " between them in HashMap order: resolver "x" and
        // {a=1} give "ssab=x; a=1" or "a=1; ssab=x".
        StringBuilder cookieBuilder = new StringBuilder();
        for (String key : cookieMap.keySet()) {
            if (cookieBuilder.length() > 0) {
                cookieBuilder.append("; ");
            }

            cookieBuilder.append(String.format("%s=%s", key, cookieMap.get(key)));
        }

        if (cookieBuilder.length() > 0) {
            headers.put("Cookie", cookieBuilder.toString());
        }

    }
}
