/*
 * Plain holder for a request's URL, method, optional headers, body and content type, which
 * SquareOkHttpAdapter reads to build the OkHttp request.
 */
package net.brasaro.autosuggest.search.http;

import java.util.Map;

/**
 * Low-level HTTP request
 * <p>
 * For each HTTP client (e.g. OkHttp, Retrofit, etc) implement an adapter
 */
public class HttpRequest {
    private String url;
    private HttpMethod method;
    private Map<String, String> headers;
    private String body;
    private String contentType;

    /**
     * Headers, body and content type all start null; this suits GET, while POST and PUT in the
     * adapter read the body and content type.
     */
    public HttpRequest(String url, HttpMethod method) {
        this(url, method, null, null, null);
    }

    public HttpRequest(String url, HttpMethod method, Map<String, String> headers, String body, String contentType) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getContentType() {
        return contentType;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Headers are the only field that can change after construction; SearchApiImpl uses this to
     * attach Accept.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Prints only the method and URL, so headers and body stay out of log output.
     */
    @Override
    public String toString() {
        return "HttpRequest{" +
                "method=" + method +
                ", url='" + url + '\'' +
                '}';
    }
}
