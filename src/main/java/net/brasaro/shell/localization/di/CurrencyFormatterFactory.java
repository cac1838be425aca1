/*
 * Supplies the CurrencyFormatter binding by feeding a CulturePreferencesRepository and a
 * ResourceLocaleProvider into the module's createCurrencyFormatter. get() resolves both and
 * delegates to the static provideCurrencyFormatter. That method holds the single null check, so
 * callers that use the static method directly get the same guarantee.
 */
package net.brasaro.shell.localization.di;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class CurrencyFormatterFactory implements dagger.internal.Factory<CurrencyFormatter> {
  private final LocalizationFactory module;
  private final Provider<CulturePreferencesRepository> repositoryProvider;
  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public CurrencyFormatterFactory(LocalizationFactory module,
      Provider<CulturePreferencesRepository> repositoryProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  public static CurrencyFormatterFactory create(LocalizationFactory module,
      Provider<CulturePreferencesRepository> repositoryProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new CurrencyFormatterFactory(module, repositoryProvider, resourceLocaleProvider);
  }

  /**
   * Usable without a factory instance when the repository and the ResourceLocaleProvider are
   * already at hand. A null from the module throws a NullPointerException here.
   */
  public static CurrencyFormatter provideCurrencyFormatter(LocalizationFactory module,
      CulturePreferencesRepository repository, ResourceLocaleProvider resourceLocaleProvider) {
    CurrencyFormatter formatter = module.createCurrencyFormatter(repository, resourceLocaleProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  @Override
  public CurrencyFormatter get() {
    // The repository is requested before the ResourceLocaleProvider, because Java evaluates
    // arguments left to right.
    return provideCurrencyFormatter(module, repositoryProvider.get(), resourceLocaleProvider.get());
  }
}
