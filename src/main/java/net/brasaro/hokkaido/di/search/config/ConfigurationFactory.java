/*
 * Supplies a BucketPillsFilter to Dagger, built from an ACGConfigurationRepository. The repository
 * Provider is stored unresolved and read on each get(), which hands the value to newInstance. The
 * filter constructor does the rest, and a new filter is returned on every call.
 */
package net.brasaro.hokkaido.di.search.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigurationFactory implements Factory<BucketPillsFilter> {
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ConfigurationFactory(Provider<ACGConfigurationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ConfigurationFactory create(Provider<ACGConfigurationRepository> repositoryProvider) {
        return new ConfigurationFactory(repositoryProvider);
    }

    public static BucketPillsFilter newInstance(ACGConfigurationRepository aCGConfigurationRepository) {
        return new BucketPillsFilter(aCGConfigurationRepository);
    }

    @Override
    public BucketPillsFilter get() {
        return ConfigurationFactory.newInstance(this.repositoryProvider.get());
    }
}
