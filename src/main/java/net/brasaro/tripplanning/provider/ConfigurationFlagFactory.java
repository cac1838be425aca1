/*
 * Exposes a Boolean binding computed by TripPlanningModule.isEverywhereOriginEnabled from an
 * ACGConfigurationRepository. The repository Provider is resolved only when get runs.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigurationFlagFactory implements Factory<Boolean> {
    private final TripPlanningModule module;
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ConfigurationFlagFactory(TripPlanningModule module, Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ConfigurationFlagFactory create(TripPlanningModule module, Provider<ACGConfigurationRepository> repositoryProvider){
        return new ConfigurationFlagFactory(module, repositoryProvider);
    }

    public static boolean newInstance(TripPlanningModule module, ACGConfigurationRepository repositoryProvider) {
        return module.isEverywhereOriginEnabled(repositoryProvider);
    }

    @Override
    public Boolean get() {
        // The flag is recomputed on every get call from a freshly resolved repository, and the
        // primitive result of newInstance is autoboxed to Boolean here.
        return newInstance(module, repositoryProvider.get());
    }
}
