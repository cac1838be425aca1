/*
 * Dagger factory that builds a WeekendImageResolver from an ACGConfigurationRepository. get()
 * pulls a repository from the injected provider and hands it to the static newInstance, which
 * calls the constructor. The static create wraps a provider so callers can build the factory
 * without using the constructor directly.
 */
package net.brasaro.go.autosuggest.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigRepositoryFactory implements Factory<WeekendImageResolver> {
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ConfigRepositoryFactory(Provider<ACGConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ConfigRepositoryFactory create(Provider<ACGConfigurationRepository> repositoryProvider) {
        return new ConfigRepositoryFactory(repositoryProvider);
    }

    public static WeekendImageResolver newInstance(ACGConfigurationRepository repository) {
        return new WeekendImageResolver(repository);
    }

    @Override
    public WeekendImageResolver get() {
        // Each call builds a new resolver, and asks the provider again for its repository, so
        // whether resolvers share a repository depends only on that provider.
        return newInstance(repositoryProvider.get());
    }
}
