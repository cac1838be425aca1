/*
 * Dagger factory that builds a PriceLabelMapper from a CulturePreferencesRepository and a
 * ResourceLocaleProvider, each taken from its own Provider when get() runs.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class LocaleSettingsFactory implements Factory<PriceLabelMapper> {
    private final Provider<CulturePreferencesRepository> repositoryProvider;
    private final Provider<ResourceLocaleProvider> localeProvider;

    public LocaleSettingsFactory(Provider<CulturePreferencesRepository> provider, Provider<ResourceLocaleProvider> provider2) {
        this.repositoryProvider = provider;
        this.localeProvider = provider2;
    }

    public static LocaleSettingsFactory create(Provider<CulturePreferencesRepository> provider, Provider<ResourceLocaleProvider> provider2) {
        return new LocaleSettingsFactory(provider, provider2);
    }

    /**
     * Static path for building the mapper from ready objects without any Provider lookup;
     * arguments pass straight through in constructor order.
     */
    public static PriceLabelMapper newInstance(CulturePreferencesRepository culturePreferencesRepository, ResourceLocaleProvider resourceLocaleProvider) {
        return new PriceLabelMapper(culturePreferencesRepository, resourceLocaleProvider);
    }

    @Override
    public PriceLabelMapper get() {
        // Both providers are queried on every call, repository first, so each get() returns a
        // fresh mapper.
        return newInstance(this.repositoryProvider.get(), this.localeProvider.get());
    }
}
