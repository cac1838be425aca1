package net.brasaro.go.sdk.common.services;

import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.sdk.common.parser.JsonParser;

/**
 * What every service of the SDKs holds: the base URL it calls, the parser for its answers and the
 * HTTP adapter that sends its requests.
 */
public abstract class ServiceBase<S extends BaseServiceConfig> {

    protected String baseUrl;
    protected JsonParser jsonParser;
    protected HttpAdapter httpAdapter;
    protected S serviceConfig;

    public ServiceBase(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter) {
        this(baseUrl, jsonParser, httpAdapter, null);
    }

    public ServiceBase(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter, S serviceConfig) {
        this.baseUrl = baseUrl;
        this.jsonParser = jsonParser;
        this.httpAdapter = httpAdapter;
        this.serviceConfig = serviceConfig;
    }
}
