/*
 * Supplies a CurrencyHeader built around a CulturePreferencesRepository obtained from the injected
 * Provider. get() resolves the repository and delegates to the static provideLocalePreferences,
 * which callers already holding a repository can call directly.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class LocalePreferencesFactory implements Factory<CurrencyHeader> {
  private final Provider<CulturePreferencesRepository> repositoryProvider;

  public LocalePreferencesFactory(
      Provider<CulturePreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrencyHeader get() {
    // The provider is consulted on every call, and a new header results each time.
    return provideLocalePreferences(repositoryProvider.get());
  }

  public static LocalePreferencesFactory create(
      Provider<CulturePreferencesRepository> repositoryProvider) {
    return new LocalePreferencesFactory(repositoryProvider);
  }

  public static CurrencyHeader provideLocalePreferences(
      CulturePreferencesRepository repository) {
    return new CurrencyHeader(repository);
  }
}
