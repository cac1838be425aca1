package net.brasaro.autosuggest.search.http;

/**
 * Supported HTTP methods
 * <p>
 * For each HTTP client (e.g. OkHttp, Retrofit, etc) implement an adapter
 */
public enum HttpMethod {
    /**
     * The adapter sends the body and content type only for POST and PUT.
     */
    GET, POST, PUT
}
