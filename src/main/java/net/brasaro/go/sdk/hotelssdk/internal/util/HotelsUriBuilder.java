/*
 * Collects a base URL, ordered path segments and ordered query pairs, then joins them in toString.
 * Segments and values are UTF-8 percent-encoded when added, with spaces as %20, while query keys
 * are stored unencoded. Null inputs are ignored, so callers can chain optional values without
 * checks.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util;

import android.util.Log;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class to create URL for different apis
 */
public class HotelsUriBuilder {
    private static final String LOG_TAG = "HotelsUriBuilder";

    private List<String> pathParams = new ArrayList<>();
    private List<Pair<String, String>> queryParams = new ArrayList<>();
    private String baseUrl;

    public HotelsUriBuilder setBaseUri(String url) {
        baseUrl = url;
        return this;
    }

    /**
     * Segments keep call order, and each one gets a leading slash when the URL is built.
     */
    public HotelsUriBuilder addPathParameter(String param) {
        if (param == null) {
            return this;
        }
        try {
            // URLEncoder encodes spaces as '+', so they are replaced with %20 here
            pathParams.add(URLEncoder.encode(param, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // value is not expected to run.
            Log.d(LOG_TAG, e.toString());
            pathParams.add(param);
        }
        return this;
    }

    public HotelsUriBuilder addQueryParameter(String key, String value) {
        if (key == null || value == null) {
            return this;
        }
        try {
            // URLEncoder encodes spaces as '+', so they are replaced with %20 here
            queryParams.add(new Pair<String, String>(key, URLEncoder.encode(value, "UTF-8").replace("+", "%20")));
        } catch (UnsupportedEncodingException e) {
            Log.d(LOG_TAG, e.toString());
            queryParams.add(new Pair<String, String>(key, value));
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (baseUrl != null) {
            sb.append(baseUrl);
        }

        for (String param : pathParams) {
            sb.append("/").append(param);
        }

        // A "/?" marker and a leading "&" for each pair are written first and tidied up below.
        if (!queryParams.isEmpty()) {
            sb.append("/?");
        }
        Iterator<Pair<String, String>> iterator = queryParams.iterator();
        while (iterator.hasNext()) {
            Pair<String, String> keyValue = iterator.next();
            sb.append("&")
                    .append(keyValue.first).append("=")
                    .append(keyValue.second);
        }

        // For base B, segments a and b, and pairs x=1 and y=2, the raw B/a/b/?&x=1&y=2 becomes
        // B/a/b?x=1&y=2. With no base or segments, /?&x=1 becomes ?x=1, and the regex then strips
        // the leading "?", leaving x=1.
        return sb.toString().replace("/?&", "?").replaceAll("^\\?(.*)$", "$1");
    }


}
