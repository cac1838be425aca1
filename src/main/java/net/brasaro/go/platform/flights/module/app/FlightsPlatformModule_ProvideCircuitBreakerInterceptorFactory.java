/*
 * Supplies a CircuitBreakerInterceptor on demand by handing a CircuitBreaker and an
 * ACGConfigurationRepository to FlightsPlatformModule.provideCircuitBreakerInterceptor. Each of
 * the two is fetched from its provider only when get() runs. The constructor just stores the
 * module and the providers, and get() goes through the static method, which refuses a null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.presenter.search.CircuitBreaker;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class FlightsPlatformModule_ProvideCircuitBreakerInterceptorFactory implements Factory<CircuitBreakerInterceptor> {
    private final FlightsPlatformModule module;
    private final Provider<CircuitBreaker> circuitBreakerProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public FlightsPlatformModule_ProvideCircuitBreakerInterceptorFactory(FlightsPlatformModule module, Provider<CircuitBreaker> circuitBreakerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.circuitBreakerProvider = circuitBreakerProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    public static FlightsPlatformModule_ProvideCircuitBreakerInterceptorFactory create(FlightsPlatformModule module, Provider<CircuitBreaker> circuitBreakerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new FlightsPlatformModule_ProvideCircuitBreakerInterceptorFactory(module, circuitBreakerProvider, acgConfigurationRepositoryProvider);
    }

    /**
     * Static entry that needs no factory instance: the module builds the interceptor, and
     * checkNotNullFromProvides throws a NullPointerException if the module returned null, so
     * callers never receive null.
     */
    public static CircuitBreakerInterceptor provideCircuitBreakerInterceptor(FlightsPlatformModule module, CircuitBreaker circuitBreaker, ACGConfigurationRepository acgConfigurationRepository) {
        CircuitBreakerInterceptor provided = module.provideCircuitBreakerInterceptor(circuitBreaker, acgConfigurationRepository);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public CircuitBreakerInterceptor get() {
        // Both providers are queried on every call, in argument order, and no result is kept, so
        // each call returns whatever the module builds from that call's inputs.
        return provideCircuitBreakerInterceptor(this.module, this.circuitBreakerProvider.get(), this.acgConfigurationRepositoryProvider.get());
    }
}
