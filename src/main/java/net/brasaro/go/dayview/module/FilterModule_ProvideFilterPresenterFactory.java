/*
 * Builds a FilterPresenter through FilterModule.provideFilterPresenter. The factory keeps the
 * module and two providers. get() resolves the localization manager first and the itinerary helper
 * second, then the proxy method calls the module and rejects a null result.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.presenter.FilterPresenter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class FilterModule_ProvideFilterPresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  public FilterModule_ProvideFilterPresenterFactory(FilterModule module,
      Provider<LocalizationManager> localizationManagerProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.itineraryUtilProvider = itineraryUtilProvider;
  }

  @Override
  public FilterPresenter get() {
    return provideInstance(module, localizationManagerProvider, itineraryUtilProvider);
  }

  /**
   * Each call resolves both providers anew before building; if the localization provider throws,
   * the itinerary provider is never called.
   */
  public static FilterPresenter provideInstance(FilterModule module,
      Provider<LocalizationManager> localizationManagerProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    return proxyProvideFilterPresenter(module, localizationManagerProvider.get(), itineraryUtilProvider.get());
  }

  public static FilterModule_ProvideFilterPresenterFactory create(FilterModule module,
      Provider<LocalizationManager> localizationManagerProvider, Provider<ItineraryUtil> itineraryUtilProvider) {
    return new FilterModule_ProvideFilterPresenterFactory(module, localizationManagerProvider, itineraryUtilProvider);
  }

  /**
   * Calls the package-private provideFilterPresenter, which is reachable because this class shares
   * the module's package. The result is checked with Preconditions.checkNotNull, which throws a
   * NullPointerException with the given message on null.
   */
  public static FilterPresenter proxyProvideFilterPresenter(FilterModule instance,
      LocalizationManager localizationManager, ItineraryUtil itineraryUtil) {
    return Preconditions.checkNotNull(instance.provideFilterPresenter(localizationManager, itineraryUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
