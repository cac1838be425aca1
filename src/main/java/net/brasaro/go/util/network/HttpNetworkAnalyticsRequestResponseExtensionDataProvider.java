/*
 * Turns a NetworkAnalyticsPack into analytics context entries: category, request URL, method and
 * id, request headers as a JSON string, response code and elapsed time. Apart from the category,
 * each entry is written only when its source value is present, so packs from different stages
 * (request only, response, blocked) fill different subsets of keys. Headers are copied with
 * Authorization dropped and Cookie values filtered through CookiePredicate before serialization
 * with the supplied ObjectWriter.
 */
package net.brasaro.go.util.network;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.utilities.SLOG;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

class HttpNetworkAnalyticsRequestResponseExtensionDataProvider implements ExtensionDataProvider {

    private final NetworkAnalyticsPack networkAnalyticsPack;
    private final Predicate<String> cookiePredicate;
    private final ObjectWriter jsonObjectWriter;
    private final String category;

    /**
     * Factory used by HttpNetworkLogger.logEvent; the constructor takes the CookiePredicate
     * explicitly.
     */
    static HttpNetworkAnalyticsRequestResponseExtensionDataProvider newInstance(NetworkAnalyticsPack networkAnalyticsPack, String category, ObjectWriter objectWriter) {
        return new HttpNetworkAnalyticsRequestResponseExtensionDataProvider(networkAnalyticsPack, category, objectWriter, new CookiePredicate());
    }

    HttpNetworkAnalyticsRequestResponseExtensionDataProvider(NetworkAnalyticsPack networkAnalyticsPack, String category, ObjectWriter objectWriter, CookiePredicate cookiePredicate) {
        this.networkAnalyticsPack = networkAnalyticsPack;
        this.category = category;
        this.jsonObjectWriter = objectWriter;
        this.cookiePredicate = cookiePredicate;
    }

    @Override
    public void fillContext(Map<String, Object> contextData) {
        fillCategory(contextData);
        fillRequest(contextData, networkAnalyticsPack.request);
        fillResponse(contextData, networkAnalyticsPack.response);
        fillResponseTookTime(contextData, networkAnalyticsPack.responseTookTime);
    }

    private void fillCategory(Map<String, Object> contextData) {
        contextData.put("HTTPCategory", this.category);
    }

    private void fillRequest(Map<String, Object> contextData, Request request) {
        if (request != null) {
            HttpUrl httpUrl = request.url();
            if (httpUrl != null) {
                contextData.put("RequestUrl", httpUrl.toString());
            }
            String method = request.method();
            if (method != null) {
                contextData.put("RequestType", method);
            }
            addHeaderToContext(request, contextData);
        }

        // The request id is written even when the request itself is null.
        String requestId = networkAnalyticsPack.requestId;
        if (requestId != null) {
            contextData.put("HTTPRequestIdentifier", requestId);
        }
    }

    private void addHeaderToContext(Request request, Map<String, Object> contextData) {
        Headers headers = request.headers();
        if (headers != null) {
            // A header name that repeats ends up with only its last value, since later puts
            // replace earlier ones in the map.
            Map<String, String> headersToLog = new HashMap<>();
            int headersLength = headers.size();
            for (int i = 0; i < headersLength; i++) {
                String key = headers.name(i);
                String value = headers.value(i);

                // Example: "a=1; ssid=2; b=3" splits into "a=1", " ssid=2" and " b=3"; the middle
                // part is dropped and the rest rejoin as "a=1; b=3".
                if ("Cookie".equalsIgnoreCase(key)) {
                    List<String> cookies = Arrays.asList(value.split(";"));
                    value = Joiner.on(";").join(Collections2.filter(cookies, cookiePredicate));
                    headersToLog.put(key, value);
                } else if (!"Authorization".equalsIgnoreCase(key)) {
                    headersToLog.put(key, value);
                }
            }
            try {
                String jsonHeaders = jsonObjectWriter.writeValueAsString(headersToLog);
                if (jsonHeaders != null) {
                    contextData.put("HTTPHeaders", jsonHeaders);
                }
            } catch (JsonProcessingException e) {
                SLOG.e("HttpNetworkAnalyticsRequestResponseExtensionDataProvider", "Unable to serialize json", e);
            }
        }
    }

    private void fillResponse(Map<String, Object> contextData, Response response) {
        if (response != null) {
            int code = response.code();
            contextData.put("ResponseCode", code);
        }
    }

    private void fillResponseTookTime(Map<String, Object> contextData, long responseTookInMillis) {
        // Zero stands for no timing, as in request-only and blocked packs, so no entry is written.
        if (responseTookInMillis != 0) {
            contextData.put("ResponseTimeInMs", responseTookInMillis);
        }
    }

    public static class CookiePredicate implements Predicate<String> {
        @Override
        public boolean apply(String input) {
            // Keeps non-null parts unless, after trimming, they start with "ss" followed by at
            // least one more character; a bare "ss" is kept.
            return input != null && !input.trim().matches("^ss.+"); // Filter out any cookie starting with ss
        }
    }
}
