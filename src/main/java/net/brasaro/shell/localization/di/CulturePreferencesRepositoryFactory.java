/*
 * Assembles the CulturePreferencesRepository binding from three inputs: a CulturePreferencesStore,
 * a CulturePreferencesProvider and a ResourceLocaleProvider. get() resolves each from its Provider
 * and passes them to the static provideCulturePreferencesRepository. That method calls the
 * module's createCulturePreferencesRepository and checks the result for null. Callers that already
 * hold the three objects can use the static method to build a repository without the Provider
 * wrappers.
 */
package net.brasaro.shell.localization.di;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.CulturePreferencesProvider;
import net.brasaro.shell.localization.provider.CulturePreferencesStore;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class CulturePreferencesRepositoryFactory implements dagger.internal.Factory<CulturePreferencesRepository> {
  private final LocalizationFactory module;
  /**
   * Supplies the CulturePreferencesStore that becomes the first argument to
   * createCulturePreferencesRepository.
   */
  private final Provider<CulturePreferencesStore> loggingProvider;
  private final Provider<CulturePreferencesProvider> cultureProvider;
  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public CulturePreferencesRepositoryFactory(LocalizationFactory module,
      Provider<CulturePreferencesStore> loggingProvider,
      Provider<CulturePreferencesProvider> cultureProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.cultureProvider = cultureProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  public static CulturePreferencesRepositoryFactory create(LocalizationFactory module,
      Provider<CulturePreferencesStore> loggingProvider,
      Provider<CulturePreferencesProvider> cultureProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new CulturePreferencesRepositoryFactory(module, loggingProvider, cultureProvider, resourceLocaleProvider);
  }

  public static CulturePreferencesRepository provideCulturePreferencesRepository(
      LocalizationFactory module, CulturePreferencesStore store, CulturePreferencesProvider provider,
      ResourceLocaleProvider resourceLocaleProvider) {
    CulturePreferencesRepository repository =
        module.createCulturePreferencesRepository(store, provider, resourceLocaleProvider);
    // A null repository from the module stops here with a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public CulturePreferencesRepository get() {
    // The three get() calls run left to right: the store first, then the preferences provider,
    // then the ResourceLocaleProvider.
    return provideCulturePreferencesRepository(module, loggingProvider.get(), cultureProvider.get(), resourceLocaleProvider.get());
  }
}
