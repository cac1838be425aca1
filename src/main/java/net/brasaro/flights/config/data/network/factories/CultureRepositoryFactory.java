/*
 * Builds a MarketHeaderProvider from a CulturePreferencesRepository, resolving the repository on
 * every get() and constructing the header provider through newInstance.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class CultureRepositoryFactory implements dagger.internal.Factory<MarketHeaderProvider> {
    private final Provider<CulturePreferencesRepository> provider;

    public CultureRepositoryFactory(Provider<CulturePreferencesRepository> provider) {
        this.provider = provider;
    }

    public static CultureRepositoryFactory create(Provider<CulturePreferencesRepository> repositoryProvider) {
        return new CultureRepositoryFactory(repositoryProvider);
    }

    public static MarketHeaderProvider newInstance(CulturePreferencesRepository repository) {
        return new MarketHeaderProvider(repository);
    }

    @Override
    public MarketHeaderProvider get() {
        // Reads from the same repository type as CurrencyHeaderProvider, but each call returns a
        // separate MarketHeaderProvider object.
        return newInstance(provider.get());
    }
}
