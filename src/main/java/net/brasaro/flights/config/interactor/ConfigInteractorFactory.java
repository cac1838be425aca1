/*
 * Builds PollingSettings from an ACGConfigurationRepository, which comes from a provider on each
 * get() or is passed straight to newInstance; create only wraps the provider in a new factory.
 */
package net.brasaro.flights.config.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigInteractorFactory implements Factory<PollingSettings> {
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ConfigInteractorFactory(Provider<ACGConfigurationRepository> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    public PollingSettings get() {
        // Every call asks the provider again and produces a separate PollingSettings.
        return newInstance(this.repositoryProvider.get());
    }

    public static ConfigInteractorFactory create(Provider<ACGConfigurationRepository> repositoryProvider2) {
        return new ConfigInteractorFactory(repositoryProvider2);
    }

    public static PollingSettings newInstance(ACGConfigurationRepository repository) {
        return new PollingSettings(repository);
    }
}
