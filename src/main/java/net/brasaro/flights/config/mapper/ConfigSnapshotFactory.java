/*
 * Produces AgentMapper objects from six collaborators, each behind its own provider: a
 * BookingPropositionMapper, TransferProtectionMapper, UpdateStatusMapper, SegmentMapper,
 * RatingMapper and MetadataMapper. Five of these types are made by argument-free factories in this
 * package, while SegmentMapper itself needs an AirportMapper and a CarrierMapper. Nothing is
 * resolved until get, which passes all six values to newInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigSnapshotFactory implements Factory<AgentMapper> {
    private final Provider<BookingPropositionMapper> pricingSourceProvider;
    private final Provider<TransferProtectionMapper> statusSourceProvider;
    private final Provider<UpdateStatusMapper> configOptionsProvider;
    private final Provider<SegmentMapper> proposalSourceProvider;
    private final Provider<RatingMapper> agentConfigProvider;
    private final Provider<MetadataMapper> preferenceSourceProvider;

    /**
     * Every parameter has a distinct type, so a misordered call site fails to compile rather than
     * silently swapping mappers.
     */
    public ConfigSnapshotFactory(Provider<BookingPropositionMapper> pricingSourceProvider, Provider<TransferProtectionMapper> statusSourceProvider, Provider<UpdateStatusMapper> configOptionsProvider, Provider<SegmentMapper> proposalSourceProvider, Provider<RatingMapper> agentConfigProvider, Provider<MetadataMapper> preferenceSourceProvider) {
        this.pricingSourceProvider = pricingSourceProvider;
        this.statusSourceProvider = statusSourceProvider;
        this.configOptionsProvider = configOptionsProvider;
        this.proposalSourceProvider = proposalSourceProvider;
        this.agentConfigProvider = agentConfigProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
    }

    @Override
    public AgentMapper get() {
        // Each get reads all six providers in declaration order and returns a newly constructed
        // AgentMapper; an exception from any provider ends the call before the constructor runs.
        return newInstance(this.pricingSourceProvider.get(), this.statusSourceProvider.get(), this.configOptionsProvider.get(), this.proposalSourceProvider.get(), this.agentConfigProvider.get(), this.preferenceSourceProvider.get());
    }

    public static ConfigSnapshotFactory create(Provider<BookingPropositionMapper> pricingSourceProvider, Provider<TransferProtectionMapper> statusSourceProvider, Provider<UpdateStatusMapper> configOptionsProvider, Provider<SegmentMapper> proposalSourceProvider, Provider<RatingMapper> agentConfigProvider, Provider<MetadataMapper> preferenceSourceProvider) {
        return new ConfigSnapshotFactory(pricingSourceProvider, statusSourceProvider, configOptionsProvider, proposalSourceProvider, agentConfigProvider, preferenceSourceProvider);
    }

    /**
     * Parameter order must track the AgentMapper constructor.
     */
    public static AgentMapper newInstance(BookingPropositionMapper pricingSourceMapper, TransferProtectionMapper statusSourceMapper, UpdateStatusMapper configOptionsMapper, SegmentMapper proposalSourceMapper, RatingMapper agentConfigMapper, MetadataMapper preferenceSourceMapper) {
        return new AgentMapper(pricingSourceMapper, statusSourceMapper, configOptionsMapper, proposalSourceMapper, agentConfigMapper, preferenceSourceMapper);
    }
}
