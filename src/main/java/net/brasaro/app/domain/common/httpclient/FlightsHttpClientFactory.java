/*
 * Overrides client creation from FlightsFactoryImpl so that each HTTP client carries a
 * network-logging interceptor. Each interceptor is tagged per service and tied to its own config
 * string id. Both creation paths take a fresh builder from the builder factory, add interceptors
 * to it and pass it to the inherited createHttpExecutor. The autosuggest path also adds the given
 * circuit breaker ahead of logging. The time zone translator and current-time source are injected
 * and kept as they are.
 */
package net.brasaro.app.domain.common.httpclient;

import net.brasaro.go.R;
import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.http.HttpExecutor;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactoryImpl;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.networking.analytics.InterceptorFactory;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.util.datetime.CurrentTime;

import okhttp3.OkHttpClient;

public class FlightsHttpClientFactory extends FlightsFactoryImpl {
    private final TimeZoneTranslator timeZoneTranslator;
    private final CurrentTime currentTime;
    private final InterceptorFactory networkLogging;

    public FlightsHttpClientFactory(TimeZoneTranslator timeZoneTranslator,
                                    CurrentTime currentTime,
                                    InterceptorFactory networkLogging) {
        this.timeZoneTranslator = timeZoneTranslator;
        this.currentTime = currentTime;
        this.networkLogging = networkLogging;
    }

    @Override
    public TimeZoneTranslator getTimeZoneTranslator() {
        return this.timeZoneTranslator;
    }

    @Override
    public HttpExecutor createClientWithInterceptor(NetworkConfig config, HttpClientBuilderFactory httpClientBuilderFactory, CircuitBreakerInterceptor interceptor) {
        OkHttpClient.Builder builder = httpClientBuilderFactory.create();
        // OkHttp application interceptors run in the order they were added, so the circuit breaker
        // sees each request first. If it returns without proceeding down the chain, the logging
        // interceptor is never reached.
        builder.addInterceptor(interceptor);
        this.addNetworkLogging(builder, "FlightsAutoSuggestService", R.string.config_flights_autosuggest_network_logging);
        return this.createHttpExecutor(config, builder);
    }

    @Override
    public HttpExecutor createClient(NetworkConfig config, HttpClientBuilderFactory httpClientBuilderFactory) {
        OkHttpClient.Builder builder = httpClientBuilderFactory.create();
        // The geo client gets no circuit breaker, only logging under its own tag and config id.
        this.addNetworkLogging(builder, "GeoService", R.string.config_geo_network_logging);
        return this.createHttpExecutor(config, builder);
    }

    /**
     * This method creates a logging interceptor and adds it to the okhttp builder
     *
     * @param builder        The okhttp builder used for create the HttpClient
     * @param tag            Of the interceptor to be used for logging
     * @param configStringId id of the config string for the network logging
     */
    protected void addNetworkLogging(OkHttpClient.Builder builder, String tag, int configStringId) {
        // A new interceptor is made on every call, each sharing the same injected current-time
        // source.
        builder.addInterceptor(networkLogging.createInterceptor(tag, configStringId, currentTime));
    }
}
