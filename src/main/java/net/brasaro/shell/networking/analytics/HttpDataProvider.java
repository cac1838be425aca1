/*
 * Turns one NetworkPack into analytics context entries: fillContext writes the category, then the
 * request URL, method, headers and id, then the response code and the elapsed time into a map
 * supplied by the caller. Each entry is added only when its source value is present, so a
 * request-only pack yields no ResponseCode or ResponseTimeInMs.
 */
package net.brasaro.shell.networking.analytics;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.util.log.LogUtils;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

class HttpDataProvider implements ExtensionDataProvider {

    private final NetworkPack pack;
    private final String category;
    private final ObjectWriter writer;
    private final Function1<String, Boolean> cookieFilter;

    HttpDataProvider(NetworkPack pack, String category, ObjectWriter writer, CookieFilter cookies) {
        this.pack = pack;
        this.category = category;
        this.writer = writer;
        this.cookieFilter = cookies;
    }

    private void putHeaders(Request request, Map<String, Object> context) {
        Headers headers = request.headers();
        if (headers != null) {
            // Names keep their original case, and a repeated header name overwrites the earlier
            // value, so only the last one survives.
            Map<String, String> headersMap = new HashMap<>();
            int size = headers.size();

            for (int i = 0; i < size; i++) {
                String key = headers.name(i);
                String value = headers.value(i);

                // Cookie is matched case-insensitively and filtered. Authorization, also matched
                // case-insensitively, is left out entirely. Every other header is copied as is.
                if ("Cookie".equalsIgnoreCase(key)) {
                    // The value is split on ";", filtered, and rejoined with ";" and no limit, and
                    // the kept pieces keep their leading space, so "a=1; ssid=2; b=3" becomes
                    // "a=1; b=3".
                    headersMap.put(key, CollectionsKt.joinToString(
                            CollectionsKt.filter(Arrays.asList(value.split(";")), cookieFilter),
                            ";", "", "",
                            -1, "", null));
                } else if (!"Authorization".equalsIgnoreCase(key)) {
                    headersMap.put(key, value);
                }
            }

            try {
                String writeValueAsString = writer.writeValueAsString(headersMap);
                if (writeValueAsString != null) {
                    context.put("HTTPHeaders", writeValueAsString);
                }
            } catch (JsonProcessingException e) {
                LogUtils.errorWithThrowable("HttpNetworkAnalyticsRequestResponseExtensionDataProvider", "Unable to serialize json", e);
            }
        }
    }

    private void putCategory(Map<String, Object> context) {
        context.put("HTTPCategory", this.category);
    }

    private void putRequest(Map<String, Object> context, Request request) {
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                context.put("RequestUrl", url.toString());
            }
            String method = request.method();
            if (method != null) {
                context.put("RequestType", method);
            }
            putHeaders(request, context);
        }
        // The request id is written even when the pack has no request.
        String requestId = pack.requestId;
        if (requestId != null) {
            context.put("HTTPRequestIdentifier", requestId);
        }
    }

    private void putResponse(Map<String, Object> context, Response response) {
        if (response != null) {
            context.put("ResponseCode", response.code());
        }
    }

    private void putResponseTime(Map<String, Object> context, long tookTime) {
        // Zero means no timing here, since request packs are built with 0; a real call measured at
        // 0 ms is also left out.
        if (tookTime != 0) {
            context.put("ResponseTimeInMs", tookTime);
        }
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        putCategory(context);
        putRequest(context, pack.request);
        putResponse(context, pack.response);
        putResponseTime(context, pack.tookTime);
    }

    /**
     * Keeps only the cookies whose name does not start with "ss".
     */
    public static class CookieFilter implements Function1<String, Boolean> {
        @Override
        public Boolean invoke(String cookie) {
            // The piece is trimmed before matching, and "^ss.+" needs at least one character after
            // "ss". So " ssid=2" is removed, while "ss" alone and "Ssid=2" are kept, and null
            // pieces are removed.
            return cookie != null && !cookie.trim().matches("^ss.+");
        }
    }

    static HttpDataProvider create(NetworkPack pack, String category, ObjectWriter writer) {
        return new HttpDataProvider(pack, category, writer, new CookieFilter());
    }
}
