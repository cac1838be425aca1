/*
 * Yields the SettingsProvider that RumFactory.createVariantMapper builds from the configuration
 * repository, resolving the repository provider again on each get().
 */
package net.brasaro.shell.config.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.networking.analytics.SettingsProvider;

public final class SettingsFactory implements Factory<SettingsProvider> {
    private final RumFactory module;

    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public SettingsFactory(RumFactory module, Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingsProvider get() {
        return provide(module, repositoryProvider.get());
    }

    /**
     * create and the constructor are equivalent; create only offers a static entry point.
     */
    public static SettingsFactory create(RumFactory module, Provider<ACGConfigurationRepository> repositoryProvider) {
        return new SettingsFactory(module, repositoryProvider);
    }

    public static SettingsProvider provide(RumFactory instance, ACGConfigurationRepository repository) {
        // A null from createVariantMapper is rejected by checkNotNullFromProvides with a
        // NullPointerException, so callers always receive a non-null SettingsProvider.
        return (SettingsProvider) Preconditions.checkNotNullFromProvides(instance.createVariantMapper(repository));
    }
}
