/*
 * Produces LegMapper objects from three providers: an AirportMapper, a SegmentMapper and a
 * LayoverMapper. Construction waits for get, which reads each provider once and passes the results
 * through newInstance to the LegMapper constructor.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigBundleFactory implements Factory<LegMapper> {
    private final Provider<AirportMapper> flightsSourceProvider;
    private final Provider<SegmentMapper> proposalSourceProvider;
    private final Provider<LayoverMapper> cacheSourceProvider;

    public ConfigBundleFactory(Provider<AirportMapper> flightsSourceProvider, Provider<SegmentMapper> proposalSourceProvider, Provider<LayoverMapper> cacheSourceProvider) {
        this.flightsSourceProvider = flightsSourceProvider;
        this.proposalSourceProvider = proposalSourceProvider;
        this.cacheSourceProvider = cacheSourceProvider;
    }

    @Override
    public LegMapper get() {
        // Providers are read left to right on each call and a new LegMapper is built every time;
        // whether the three mappers are shared between LegMappers depends on what the providers
        // return.
        return newInstance(this.flightsSourceProvider.get(), this.proposalSourceProvider.get(), this.cacheSourceProvider.get());
    }

    public static ConfigBundleFactory create(Provider<AirportMapper> flightsSourceProvider, Provider<SegmentMapper> proposalSourceProvider, Provider<LayoverMapper> cacheSourceProvider) {
        return new ConfigBundleFactory(flightsSourceProvider, proposalSourceProvider, cacheSourceProvider);
    }

    public static LegMapper newInstance(AirportMapper flightsSourceMapper, SegmentMapper proposalSourceMapper, LayoverMapper cacheSourceMapper) {
        return new LegMapper(flightsSourceMapper, proposalSourceMapper, cacheSourceMapper);
    }
}
