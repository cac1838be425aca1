/*
 * Dagger factory that builds a PriceMapper from a CulturePreferencesRepository. The repository is
 * fetched from the injected provider on each get call, so every call yields a new mapper.
 */
package net.brasaro.hokkaido.analytics.datetime;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class CultureSettingsFactory implements dagger.internal.Factory<PriceMapper> {
  private final Provider<CulturePreferencesRepository> repositoryProvider;

  public CultureSettingsFactory(
      Provider<CulturePreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceMapper get() {
    // The repository is taken from the provider here rather than at construction, so the provider
    // alone decides whether repository instances are shared.
    return newCultureSettings(repositoryProvider.get());
  }

  public static CultureSettingsFactory create(
      Provider<CulturePreferencesRepository> repositoryProvider) {
    return new CultureSettingsFactory(repositoryProvider);
  }

  public static PriceMapper newCultureSettings(CulturePreferencesRepository repository) {
    return new PriceMapper(repository);
  }
}
