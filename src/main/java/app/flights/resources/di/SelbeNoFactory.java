/*
 * Dagger factory for HeaderProvider, built from a SelbeNoNavigationParams, a StringResources and a
 * CulturePreferencesRepository. The constructor or create() only stores their providers. get()
 * resolves all three in that order and passes them to newInstance(), which calls the
 * HeaderProvider constructor with the same order. The providers are the only state kept, so every
 * get() produces a new HeaderProvider.
 */
package app.flights.resources.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class SelbeNoFactory implements Factory<HeaderProvider> {
  private final Provider<SelbeNoNavigationParams> selbeNoParamsProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  /**
   * None of the providers is called during construction, so a failure in any of the three
   * dependencies surfaces only from get().
   */
  public SelbeNoFactory(
      Provider<SelbeNoNavigationParams> selbeNoParamsProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    this.selbeNoParamsProvider = selbeNoParamsProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
  }

  public static SelbeNoFactory create(
      Provider<SelbeNoNavigationParams> selbeNoParamsProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    return new SelbeNoFactory(
        selbeNoParamsProvider, stringResourcesProvider, culturePreferencesProvider);
  }

  /**
   * Argument order must match the HeaderProvider constructor. get() builds through this method
   * rather than calling the constructor itself, so a change here affects both paths.
   */
  public static HeaderProvider newInstance(
      SelbeNoNavigationParams selbeNoParams,
      StringResources stringResources,
      CulturePreferencesRepository culturePreferencesRepository) {
    return new HeaderProvider(
        selbeNoParams, stringResources, culturePreferencesRepository);
  }

  @Override
  public HeaderProvider get() {
    return newInstance(
        selbeNoParamsProvider.get(),
        stringResourcesProvider.get(),
        culturePreferencesProvider.get());
  }
}
