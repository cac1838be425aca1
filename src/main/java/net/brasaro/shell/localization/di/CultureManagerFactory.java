/*
 * Supplies the DistanceFormatter binding. get() resolves a CulturePreferencesRepository and a
 * ResourceLocaleProvider and passes them through the static provideCultureManager to the module's
 * createCultureFormatter. The result must pass a non-null check before it is returned.
 */
package net.brasaro.shell.localization.di;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DistanceFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class CultureManagerFactory implements dagger.internal.Factory<DistanceFormatter> {
  private final LocalizationFactory module;
  private final Provider<CulturePreferencesRepository> repositoryProvider;
  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public CultureManagerFactory(LocalizationFactory module,
      Provider<CulturePreferencesRepository> repositoryProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  public static CultureManagerFactory create(LocalizationFactory module,
      Provider<CulturePreferencesRepository> repositoryProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new CultureManagerFactory(module, repositoryProvider, resourceLocaleProvider);
  }

  public static DistanceFormatter provideCultureManager(LocalizationFactory module,
      CulturePreferencesRepository repository, ResourceLocaleProvider resourceLocaleProvider) {
    DistanceFormatter formatter = module.createCultureFormatter(repository, resourceLocaleProvider);
    // Throws a NullPointerException when createCultureFormatter returns null, so a null formatter
    // never reaches the code that injects it.
    dagger.internal.Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  @Override
  public DistanceFormatter get() {
    // Java evaluates arguments left to right, so the repository is resolved first and any failure
    // while building it surfaces before the ResourceLocaleProvider is requested.
    return provideCultureManager(module, repositoryProvider.get(), resourceLocaleProvider.get());
  }
}
