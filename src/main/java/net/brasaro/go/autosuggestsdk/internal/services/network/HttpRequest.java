/*
 * Plain request holder for the adapters: URL, method, optional headers, body and media type. Only
 * the headers can be replaced after construction.
 */
package net.brasaro.go.autosuggestsdk.internal.services.network;

import java.util.Map;

import net.brasaro.go.network.http.HttpMethod;

public class HttpRequest {
    private String url;
    private HttpMethod method;
    private Map<String, String> headers;
    private String body;
    /**
     * SquareOkHttpAdapter passes this to MediaType.parse for POST and PUT only.
     */
    private String mediaType;

    public HttpRequest(String url, HttpMethod method, Map<String, String> headers, String body, String mediaType) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.mediaType = mediaType;
    }

    /**
     * Leaves headers, body and mediaType null, so callers that need headers must supply a map, as
     * searchLocation does.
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

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getBody() {
        return body;
    }

    public String getMediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        // Shows only the method and URL, leaving headers and body out.
        return "HttpRequest{" +
                "method=" + method +
                ", url='" + url + '\'' +
                '}';
    }
}
