/*
 * Dagger factory that builds a DayViewACGConfiguration from an ACGConfigurationRepository taken
 * from a provider; create wraps the provider, and each get call asks it for a repository and hands
 * that to newInstance, so each get yields a new configuration object.
 */
package net.brasaro.go.dayview.configuration;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AcgConfigurationFactory implements dagger.internal.Factory<DayViewACGConfiguration> {
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public AcgConfigurationFactory(Provider<ACGConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AcgConfigurationFactory create(Provider<ACGConfigurationRepository> repositoryProvider) {
        return new AcgConfigurationFactory(repositoryProvider);
    }

    public static DayViewACGConfiguration newInstance(ACGConfigurationRepository repository) {
        return new DayViewACGConfiguration(repository);
    }

    @Override
    public DayViewACGConfiguration get() {
        return newInstance(repositoryProvider.get());
    }
}
