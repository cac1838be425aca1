/*
 * Supplies a long value to the dependency graph by passing an ACGConfigurationRepository, drawn
 * from the injected provider, to ExploreTripsModule.provideCacheTtl. The static create and
 * provideConfigTimestamp methods let callers build the factory or compute the value without an
 * instance.
 */
package net.brasaro.exploretrips.widget.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigTimestampFactory implements Factory<Long> {
    private final ExploreTripsModule module;
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ConfigTimestampFactory(ExploreTripsModule module, Provider<ACGConfigurationRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    public static ConfigTimestampFactory create(ExploreTripsModule module, Provider<ACGConfigurationRepository> provider) {
        return new ConfigTimestampFactory(module, provider);
    }

    public static long provideConfigTimestamp(ExploreTripsModule module, ACGConfigurationRepository acgConfigurationRepository) {
        return module.provideCacheTtl(acgConfigurationRepository);
    }

    @Override
    public Long get() {
        // The repository is resolved on every call and the primitive result is boxed into a Long,
        // so no null check is needed here.
        return ConfigTimestampFactory.provideConfigTimestamp(this.module, this.repositoryProvider.get());
    }
}
