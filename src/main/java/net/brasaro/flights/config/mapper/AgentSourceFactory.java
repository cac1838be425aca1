/*
 * Builds SonarResponseMapper objects on demand from an ItineraryMapper provider, which is read
 * only inside get; get passes the resulting mapper on to newInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentSourceFactory implements Factory<SonarResponseMapper> {
    private final Provider<ItineraryMapper> acgConfigProvider;

    public AgentSourceFactory(Provider<ItineraryMapper> acgConfigProvider) {
        this.acgConfigProvider = acgConfigProvider;
    }

    @Override
    public SonarResponseMapper get() {
        // A fresh SonarResponseMapper is constructed per call around whatever ItineraryMapper the
        // provider returns.
        return newInstance(this.acgConfigProvider.get());
    }

    public static AgentSourceFactory create(Provider<ItineraryMapper> acgConfigProvider) {
        return new AgentSourceFactory(acgConfigProvider);
    }

    public static SonarResponseMapper newInstance(ItineraryMapper acgConfigMapper) {
        return new SonarResponseMapper(acgConfigMapper);
    }
}
