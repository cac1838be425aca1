/*
 * Builds a URI string from an optional base, encoded path segments and encoded query parameters,
 * with each method returning the builder for chaining. Nothing is joined until toString(). Query
 * parameters keep insertion order, and setting a name again replaces its value in place.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UriBuilder {

    private static final String TAG = "UriBuilder";
    private static final String ENCODING = "UTF-8";

    private String appendPath;
    private List<String> pathSegments = new ArrayList<>();
    private Map<String, String> queryParams = new LinkedHashMap<>();

    /**
     * Ignores a null path. The segment is URL-encoded as UTF-8, so "/" becomes %2F and "a/b" stays
     * one segment. URLEncoder writes spaces as "+", which becomes %20, while a literal "+" was
     * already encoded as %2B.
     */
    public UriBuilder appendPath(String path) {
        if (path == null) {
            return this;
        }
        try {
            String encodedValue = URLEncoder.encode(path, ENCODING).replace("+", "%20");
            pathSegments.add(encodedValue);
        } catch (UnsupportedEncodingException e) {
            Log.d(TAG, e.toString());
            pathSegments.add(path);
        }
        return this;
    }

    /**
     * Drops the pair if either part is null. Only the value is encoded; the name is stored as
     * given.
     */
    public UriBuilder addQueryParam(String paramName, String paramValue) {
        if (paramName == null || paramValue == null) {
            return this;
        }
        try {
            String encodedValue = URLEncoder.encode(paramValue, ENCODING).replace("+", "%20");
            queryParams.put(paramName, encodedValue);
        } catch (UnsupportedEncodingException e) {
            Log.d(TAG, e.toString());
            queryParams.put(paramName, paramValue);
        }
        return this;
    }

    /**
     * The base is stored unencoded and replaces any earlier base.
     */
    public UriBuilder setBase(String base) {
        appendPath = base;
        return this;
    }


    @Override
    public String toString() {
        StringBuilder uri = new StringBuilder();

        if (appendPath != null) {
            uri.append(appendPath);
        }

        for (String pathSegment : pathSegments) {
            uri.append("/");
            uri.append(pathSegment);
        }

        if (!queryParams.isEmpty()) {
            uri.append("/?");
        }


        List<String> keys = new ArrayList<>(queryParams.keySet());
        for (String paramName : keys) {
            uri.append("&");
            uri.append(paramName);
            uri.append("=");
            uri.append(queryParams.get(paramName));
        }

        String path = uri.toString();

        //Turn the leading "/?&" of the query into "?", and drop a leading "?" when there is
        //no base and no path
        return path.replace("/?&", "?").replaceAll("^\\?(.*)$", "$1");
    }
}
