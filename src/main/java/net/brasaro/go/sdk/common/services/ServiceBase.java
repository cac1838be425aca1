package net.brasaro.go.sdk.common.services;

import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.sdk.common.network.HttpResponse;
import net.brasaro.go.sdk.common.parser.JsonParser;
import net.brasaro.go.sdk.common.polling.CancellationToken;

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

    /**
     * Throws when the token is cancelled, closing the response first so its connection is
     * released. A null token means the call can't be cancelled.
     */
    protected static void throwIfCancelled(CancellationToken cancellationToken, HttpResponse response) {
        if (cancellationToken == null) {
            return;
        }
        try {
            cancellationToken.throwIfCancelled();
        } catch (RuntimeException e) {
            try {
                response.close();
            } catch (Exception ignored) {
                // nothing more can be done with the response
            }
            throw e;
        }
    }
}
