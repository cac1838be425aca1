/*
 * Produces SegmentMapper objects by combining an AirportMapper with a CarrierMapper, both taken
 * from providers when get is called. Both input types are also produced in this package by
 * argument-free factories, FlightsSourceFactory and ProposalOptionsFactory.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProposalSourceFactory implements Factory<SegmentMapper> {
    private final Provider<AirportMapper> flightsSourceProvider;
    private final Provider<CarrierMapper> proposalOptionsProvider;

    public ProposalSourceFactory(Provider<AirportMapper> flightsSourceProvider, Provider<CarrierMapper> proposalOptionsProvider) {
        this.flightsSourceProvider = flightsSourceProvider;
        this.proposalOptionsProvider = proposalOptionsProvider;
    }

    @Override
    public SegmentMapper get() {
        // Builds a new SegmentMapper per call; the two provider reads happen in argument order,
        // AirportMapper first.
        return newInstance(this.flightsSourceProvider.get(), this.proposalOptionsProvider.get());
    }

    public static ProposalSourceFactory create(Provider<AirportMapper> flightsSourceProvider, Provider<CarrierMapper> proposalOptionsProvider) {
        return new ProposalSourceFactory(flightsSourceProvider, proposalOptionsProvider);
    }

    public static SegmentMapper newInstance(AirportMapper flightsSourceMapper, CarrierMapper proposalOptionsMapper) {
        return new SegmentMapper(flightsSourceMapper, proposalOptionsMapper);
    }
}
