/*
 * Implements FlightsFactory on top of BaseNetworkDependencies, whose createHttpExecutor turns a
 * network config and an HTTP client builder into an executor. Both client methods call the builder
 * factory's create() once per call and pass the builder straight on. createPricingFactory returns
 * a new PricingFactoryImpl on every call.
 */
package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.go.network.client.BaseNetworkDependencies;
import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.http.HttpExecutor;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public class FlightsFactoryImpl extends BaseNetworkDependencies implements FlightsFactory {

    @Override
    public PricingFactory createPricingFactory() {
        return new PricingFactoryImpl();
    }

    @Override
    public HttpExecutor createClientWithInterceptor(NetworkConfig networkConfig, HttpClientBuilderFactory httpClientBuilderFactory, CircuitBreakerInterceptor circuitBreakerInterceptor) {
        // The interceptor is added to the builder before createHttpExecutor runs, so the executor
        // receives a builder already carrying it.
        return createHttpExecutor(networkConfig, httpClientBuilderFactory.create().addInterceptor(circuitBreakerInterceptor));
    }

    @Override
    public HttpExecutor createClient(NetworkConfig networkConfig, HttpClientBuilderFactory httpClientBuilderFactory) {
        return createHttpExecutor(networkConfig, httpClientBuilderFactory.create());
    }

    @Override
    public TimeZoneTranslator getTimeZoneTranslator() {
        return null;
    }
}
