package net.brasaro.go.sdk.common.network;

import java.util.Map;

import net.brasaro.go.network.http.HttpMethod;

/**
 * Represents an HTTP request with a type of {@link HttpMethod}, and optionally headers and a request body.
 */
public class HttpRequest {

    private String url;
    private HttpMethod method;
    private Map<String, String> headers;
    private String body;
    private String mediaType;

    /**
     * Constructor for creating a HTTP request
     *
     * @param url    - The target URL
     * @param method - one of the known types {@link HttpMethod}
     */
    public HttpRequest(String url, HttpMethod method, Map<String, String> headers, String body, String mediaType) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.mediaType = mediaType;
    }

    /**
     * Leaves headers, body and media type null, which suits GET; the adapter reads body and media
     * type only for POST and PUT.
     */
    public HttpRequest(String url, HttpMethod method) {
        this(url, method, null, null, null);
    }

    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public String getMediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        // Only method and URL are printed, so headers and body never appear in this text.
        return "HttpRequest{" +
                "method=" + method +
                ", url='" + url + '\'' +
                '}';
    }
}
