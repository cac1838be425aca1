package net.brasaro.go.autosuggestsdk.internal.services;

import net.brasaro.go.autosuggestsdk.internal.services.network.HttpAdapter;
import net.brasaro.go.sdk.common.parser.JsonParser;

/**
 * What an autosuggest service holds: the base URL it calls, the parser for its answers and the
 * HTTP adapter that sends its requests.
 */
public abstract class ServiceBase {

    protected String baseUrl;
    protected JsonParser jsonParser;
    protected HttpAdapter httpAdapter;

    public ServiceBase(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter) {
        this.baseUrl = baseUrl;
        this.jsonParser = jsonParser;
        this.httpAdapter = httpAdapter;
    }
}
