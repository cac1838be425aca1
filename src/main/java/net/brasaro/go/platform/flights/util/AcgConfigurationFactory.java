/*
 * Dagger factory that builds a DefaultSearchConfigFactory around an ACGConfigurationRepository
 * taken from an injected provider.
 */
package net.brasaro.go.platform.flights.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AcgConfigurationFactory implements Factory<DefaultSearchConfigFactory> {
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public AcgConfigurationFactory(Provider<ACGConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AcgConfigurationFactory create(Provider<ACGConfigurationRepository> repositoryProvider) {
        return new AcgConfigurationFactory(repositoryProvider);
    }

    /**
     * Builds directly from an already resolved repository, with no provider involved; get()
     * delegates here.
     */
    public static DefaultSearchConfigFactory newInstance(ACGConfigurationRepository repository) {
        return new DefaultSearchConfigFactory(repository);
    }

    @Override // javax.inject.Provider
    public DefaultSearchConfigFactory get() {
        // The provider is queried on every call, so each get() returns a new
        // DefaultSearchConfigFactory instance.
        return newInstance(this.repositoryProvider.get());
    }
}
