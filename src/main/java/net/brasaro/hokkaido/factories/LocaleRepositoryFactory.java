/*
 * Supplies a MarketHeader built around a CulturePreferencesRepository obtained from the injected
 * Provider. get() resolves the repository and delegates to the static provideLocaleRepository,
 * which callers already holding a repository can call directly.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class LocaleRepositoryFactory implements Factory<MarketHeader> {
  private final Provider<CulturePreferencesRepository> repositoryProvider;

  public LocaleRepositoryFactory(
      Provider<CulturePreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketHeader get() {
    // The provider is consulted on every call, and a new header results each time.
    return provideLocaleRepository(repositoryProvider.get());
  }

  public static LocaleRepositoryFactory create(
      Provider<CulturePreferencesRepository> repositoryProvider) {
    return new LocaleRepositoryFactory(repositoryProvider);
  }

  public static MarketHeader provideLocaleRepository(
      CulturePreferencesRepository repository) {
    return new MarketHeader(repository);
  }
}
