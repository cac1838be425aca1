/*
 * Provides a FlightsCompareRadarServiceClient built from a Retrofit instance by
 * FlightsCompareModule.Companion.provideRadarServiceClient. get() reads the Retrofit provider each
 * time it is called, and create() simply wraps the constructor.
 */
package net.brasaro.hokkaido.flights.compare.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.flights.compare.model.network.FlightsCompareRadarServiceClient;

import retrofit2.Retrofit;

public final class CompareRadarServiceFactory implements Factory<FlightsCompareRadarServiceClient> {
    private final Provider<Retrofit> retrofitProvider;

    public CompareRadarServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public FlightsCompareRadarServiceClient get() {
        return provideClient(this.retrofitProvider.get());
    }

    public static CompareRadarServiceFactory create(Provider<Retrofit> provider) {
        return new CompareRadarServiceFactory(provider);
    }

    public static FlightsCompareRadarServiceClient provideClient(Retrofit retrofit) {
        // A null client from the module method is turned into a NullPointerException here instead
        // of being handed on to callers.
        return Preconditions.checkNotNullFromProvides(FlightsCompareModule.Companion.provideRadarServiceClient(retrofit));
    }
}
