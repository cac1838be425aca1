/*
 * Carries the method, URL, headers, body and content type that OkHttpExecutor turns into an OkHttp
 * request; it has no setters.
 */
package net.brasaro.go.network.http;

import java.util.Map;

public class HttpRequest {
    private HttpMethod method;
    private String url;
    private Map<String, String> headers;
    private String body;
    private String contentType;

    public HttpRequest(String url, HttpMethod method, Map<String, String> headers, String body, String contentType) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }

    public HttpRequest(String url, HttpMethod method) {
        // Headers, body and content type stay null; OkHttpExecutor skips null headers, so this
        // form fits GET.
        this(url, method, null, null, null);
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

    @Override
    public String toString() {
        // Prints only method and URL, leaving headers and body out of any log line.
        return "HttpRequest{" +
                "method=" + method +
                ", url='" + url + "'" +
                '}';
    }
}
