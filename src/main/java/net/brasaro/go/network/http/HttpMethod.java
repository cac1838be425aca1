/*
 * Request methods OkHttpExecutor maps; POST and PUT carry a body, GET none.
 */
package net.brasaro.go.network.http;

public enum HttpMethod {
    GET,
    POST,
    PUT,
}
