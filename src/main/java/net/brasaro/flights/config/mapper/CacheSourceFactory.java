/*
 * Produces LayoverMapper objects, each constructed around an AirportMapper drawn from the stored
 * provider at get time rather than when the factory is created.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheSourceFactory implements Factory<LayoverMapper> {
    private final Provider<AirportMapper> flightsSourceProvider;

    public CacheSourceFactory(Provider<AirportMapper> flightsSourceProvider) {
        this.flightsSourceProvider = flightsSourceProvider;
    }

    @Override
    public LayoverMapper get() {
        return newInstance(this.flightsSourceProvider.get());
    }

    public static CacheSourceFactory create(Provider<AirportMapper> flightsSourceProvider) {
        return new CacheSourceFactory(flightsSourceProvider);
    }

    /**
     * Builds directly from an AirportMapper already in hand, skipping the provider.
     */
    public static LayoverMapper newInstance(AirportMapper flightsSourceMapper) {
        return new LayoverMapper(flightsSourceMapper);
    }
}
