/*
 * Supplies a MapView2 built by CanIGoModule.provideCanIGoRepository from an
 * ACGConfigurationRepository, a PrivacyRepository and a ResourceLocaleProvider. get() resolves the
 * three providers on each call and delegates to the static provideSettingsRepository. That method
 * makes the module call and a null check, and can also be called directly with already-resolved
 * dependencies.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.canigo.datasource.callback.MapView2;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class SettingsRepositoryFactory implements Factory<MapView2> {
    private final CanIGoModule module;

    private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;

    private final Provider<PrivacyRepository> privacyRepositoryProvider;

    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

    public SettingsRepositoryFactory(CanIGoModule module,
            Provider<ACGConfigurationRepository> configurationRepositoryProvider,
            Provider<PrivacyRepository> privacyRepositoryProvider,
            Provider<ResourceLocaleProvider> resourceLocaleProvider) {
        this.module = module;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.privacyRepositoryProvider = privacyRepositoryProvider;
        this.resourceLocaleProvider = resourceLocaleProvider;
    }

    @Override
    public MapView2 get() {
        // Each call resolves configuration, privacy and locale in that order and passes them
        // straight through. A repository built later therefore gets whatever those providers
        // return at that moment.
        return provideSettingsRepository(module, configurationRepositoryProvider.get(),
                privacyRepositoryProvider.get(), resourceLocaleProvider.get());
    }

    public static MapView2 provideSettingsRepository(CanIGoModule module,
            ACGConfigurationRepository configurationRepository, PrivacyRepository privacyRepository,
            ResourceLocaleProvider resourceLocaleProvider) {
        MapView2 repository = module.provideCanIGoRepository(configurationRepository, privacyRepository, resourceLocaleProvider);
        // A null repository from the module is rejected here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

}
