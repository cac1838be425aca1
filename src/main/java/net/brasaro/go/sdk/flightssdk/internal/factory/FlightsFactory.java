/*
 * Declares the factory that supplies the flights SDK's network pieces. These are a time zone
 * translator, a pricing factory, and HTTP executors built from a network config and a client
 * builder factory, either plain or with a circuit breaker interceptor added.
 */
package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.go.network.client.NetworkDependencies;
import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.http.HttpExecutor;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public interface FlightsFactory extends NetworkDependencies {

    TimeZoneTranslator getTimeZoneTranslator();

    PricingFactory createPricingFactory();

    /**
     * Differs from createClient only in the extra interceptor put on the builder before the
     * executor is built.
     */
    HttpExecutor createClientWithInterceptor(NetworkConfig networkConfig, HttpClientBuilderFactory httpClientBuilderFactory, CircuitBreakerInterceptor circuitBreakerInterceptor);

    HttpExecutor createClient(NetworkConfig networkConfig, HttpClientBuilderFactory httpClientBuilderFactory);
}
