/*
 * Produces PricingOptionMapper objects, each wrapping one AgentMapper read from the stored
 * provider at get time; ConfigSnapshotFactory in this package also produces AgentMapper objects.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultSourceFactory implements Factory<PricingOptionMapper> {
    private final Provider<AgentMapper> configSnapshotProvider;

    public ResultSourceFactory(Provider<AgentMapper> configSnapshotProvider) {
        this.configSnapshotProvider = configSnapshotProvider;
    }

    @Override
    public PricingOptionMapper get() {
        return newInstance(this.configSnapshotProvider.get());
    }

    public static ResultSourceFactory create(Provider<AgentMapper> configSnapshotProvider) {
        return new ResultSourceFactory(configSnapshotProvider);
    }

    public static PricingOptionMapper newInstance(AgentMapper configSnapshotMapper) {
        // Direct path for callers that already hold an AgentMapper and need no provider.
        return new PricingOptionMapper(configSnapshotMapper);
    }
}
