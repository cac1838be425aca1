/*
 * A Dagger factory for MapConductorLegsAndCarrierSafetyToEntity. Each get() pulls an
 * ACGConfigurationRepository from the provider and constructs a new mapper with it. create() wraps
 * a provider in a new factory, while newInstance() skips providers when the repository is already
 * at hand.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class MapConductorLegsAndCarrierSafetyToEntityFactory implements Factory<MapConductorLegsAndCarrierSafetyToEntity> {
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public MapConductorLegsAndCarrierSafetyToEntityFactory(Provider<ACGConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MapConductorLegsAndCarrierSafetyToEntity get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static MapConductorLegsAndCarrierSafetyToEntityFactory create(Provider<ACGConfigurationRepository> repositoryProvider) {
        return new MapConductorLegsAndCarrierSafetyToEntityFactory(repositoryProvider);
    }

    public static MapConductorLegsAndCarrierSafetyToEntity newInstance(ACGConfigurationRepository repository) {
        return new MapConductorLegsAndCarrierSafetyToEntity(repository);
    }
}
