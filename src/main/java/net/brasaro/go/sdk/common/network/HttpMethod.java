package net.brasaro.go.sdk.common.network;

public enum HttpMethod {
    GET,
    POST,
    PUT
}
