/*
 * Assembles PriceMapper objects for Dagger from three dependencies: a
 * CulturePreferencesRepository, a StringResources and a ResourceLocaleProvider, each fetched from
 * its own stored provider at the moment get is called. The static create method wires the
 * providers in. The static newInstance method does the same construction from objects that already
 * exist, with no providers involved.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class CulturePresenterFactory implements Factory<PriceMapper> {
    private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

    private final Provider<StringResources> stringResourcesProvider;

    private final Provider<ResourceLocaleProvider> localeProviderProvider;

    /**
     * The providers are only stored here, and no dependency is resolved until get runs.
     */
    public CulturePresenterFactory(Provider<CulturePreferencesRepository> culturePreferencesProvider,
        Provider<StringResources> stringResourcesProvider,
        Provider<ResourceLocaleProvider> localeProviderProvider) {
        this.culturePreferencesProvider = culturePreferencesProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    @Override
    public PriceMapper get() {
        // Arguments are evaluated left to right, so the culture preferences are fetched first and
        // the locale provider last, and a new PriceMapper results on every call.
        return newInstance(culturePreferencesProvider.get(), stringResourcesProvider.get(), localeProviderProvider.get());
    }

    public static CulturePresenterFactory create(Provider<CulturePreferencesRepository> culturePreferencesProvider,
        Provider<StringResources> stringResourcesProvider,
        Provider<ResourceLocaleProvider> localeProviderProvider) {
        return new CulturePresenterFactory(culturePreferencesProvider, stringResourcesProvider, localeProviderProvider);
    }

    public static PriceMapper newInstance(CulturePreferencesRepository culturePreferences,
        StringResources stringResources, ResourceLocaleProvider localeProvider) {
        return new PriceMapper(culturePreferences, stringResources, localeProvider);
    }
}
