/*
 * A Dagger factory for PricesRepository that keeps providers for the prices service adapter and
 * the error mapper. Each get() pulls one value from both and passes them to the constructor in
 * that order. create() returns a new factory per call, and newInstance() builds a repository
 * straight from dependencies that already exist.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.legacy.PricesServiceV3RetrofitAdapter;

public final class PricesRepositoryFactory implements Factory<PricesRepository> {
    private final Provider<PricesServiceV3RetrofitAdapter> pricesServiceProvider;
    private final Provider<ErrorTypeMapper> errorMapperProvider;

    public PricesRepositoryFactory(Provider<PricesServiceV3RetrofitAdapter> pricesServiceProvider,
                                   Provider<ErrorTypeMapper> errorMapperProvider) {
        this.pricesServiceProvider = pricesServiceProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public PricesRepository get() {
        // Both providers are queried on every call, so whether dependencies are shared between
        // repositories depends on how the providers hand them out.
        return newInstance(this.pricesServiceProvider.get(), this.errorMapperProvider.get());
    }

    public static PricesRepositoryFactory create(Provider<PricesServiceV3RetrofitAdapter> pricesServiceProvider,
                                                 Provider<ErrorTypeMapper> errorMapperProvider) {
        return new PricesRepositoryFactory(pricesServiceProvider, errorMapperProvider);
    }

    public static PricesRepository newInstance(PricesServiceV3RetrofitAdapter pricesService, ErrorTypeMapper errorMapper) {
        return new PricesRepository(pricesService, errorMapper);
    }
}
