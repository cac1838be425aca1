/*
 * Builds a CurrencyHeaderProvider from a CulturePreferencesRepository. get() resolves the
 * repository through the injected Provider, and newInstance passes it to the header provider's
 * constructor.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class CulturePreferencesRepositoryFactory implements dagger.internal.Factory<CurrencyHeaderProvider> {
    private final Provider<CulturePreferencesRepository> provider;

    public CulturePreferencesRepositoryFactory(Provider<CulturePreferencesRepository> provider) {
        this.provider = provider;
    }

    public static CulturePreferencesRepositoryFactory create(Provider<CulturePreferencesRepository> repositoryProvider) {
        return new CulturePreferencesRepositoryFactory(repositoryProvider);
    }

    public static CurrencyHeaderProvider newInstance(CulturePreferencesRepository repository) {
        return new CurrencyHeaderProvider(repository);
    }

    @Override
    public CurrencyHeaderProvider get() {
        // A new CurrencyHeaderProvider is created on every call, and CultureRepositoryFactory
        // builds MarketHeaderProvider from the same repository type.
        return newInstance(provider.get());
    }
}
