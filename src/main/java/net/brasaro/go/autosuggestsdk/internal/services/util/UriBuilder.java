/*
 * Builds a URL string from an optional base, URL-encoded path segments and query parameters kept
 * in insertion order. Setters chain and toString assembles the result without changing state, so
 * it can be called at any point. Null segments, keys or values are skipped.
 */
package net.brasaro.go.autosuggestsdk.internal.services.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UriBuilder {

    private List<String> pathParams;
    private Map<String, String> queryParams;
    private String baseUrl;

    public UriBuilder() {
        pathParams = new ArrayList<>();
        queryParams = new LinkedHashMap<>();
    }

    public UriBuilder setBaseUri(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public UriBuilder addPathParameter(String param) {
        if (param == null) return this;
        try {
            // URLEncoder form-encodes a space as "+" and a literal "+" as "%2B", so swapping "+"
            // for "%20" only changes spaces: "a b+c" becomes "a%20b%2Bc".
            pathParams.add(URLEncoder.encode(param, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            Log.d("UriBuilder", e.toString());
            pathParams.add(param);
        }
        return this;
    }

    public UriBuilder addQueryParameter(String key, String value) {
        if (key == null || value == null) return this;
        try {
            // Only the value is encoded; a repeated key overwrites its value but keeps its first
            // insertion position.
            queryParams.put(key, URLEncoder.encode(value, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            Log.d("UriBuilder", e.toString());
            queryParams.put(key, value);
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if(baseUrl != null) sb.append(this.baseUrl);
        for (String p : pathParams) {
            sb.append("/");
            sb.append(p);
        }
        if (!queryParams.isEmpty()) sb.append("/?");

        for (String k : new ArrayList<>(queryParams.keySet())) {
            sb.append("&");
            sb.append(k);
            sb.append("=");
            sb.append(queryParams.get(k));
        }

        // Each pair is appended as "&k=v" after "/?", then "/?&" collapses to "?": base "h", path
        // "x" and q=1 give "h/x?q=1"; with no base or path, "?q=1" loses its leading "?" and
        // becomes "q=1".
        return sb.toString().replace("/?&", "?").replaceAll("^\\?(.*)$", "$1");
    }
}
