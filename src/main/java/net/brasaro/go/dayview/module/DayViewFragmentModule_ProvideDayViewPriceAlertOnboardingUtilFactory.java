/*
 * Builds a DayViewPriceAlertOnboardingUtil by resolving five providers, for the places database,
 * image loading, localization, recent searches and a Context, and passing the results to
 * DayViewFragmentModule.provideDayViewPriceAlertOnboardingUtil. get() goes through the static
 * provideInstance, which resolves the providers, and then through
 * proxyProvideDayViewPriceAlertOnboardingUtil, which calls the module and refuses a null result.
 * No built util is stored, so each get() repeats the whole resolution.
 */
package net.brasaro.go.dayview.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.onboarding.DayViewPriceAlertOnboardingUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DayViewFragmentModule_ProvideDayViewPriceAlertOnboardingUtilFactory implements Factory<DayViewPriceAlertOnboardingUtil> {
  /**
   * Held for the factory's lifetime; its provideDayViewPriceAlertOnboardingUtil method is called
   * once per get().
   */
  private final DayViewFragmentModule module;

  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and providers without calling or null-checking them; a null argument only
   * fails when get() runs.
   */
  public DayViewFragmentModule_ProvideDayViewPriceAlertOnboardingUtilFactory(
      DayViewFragmentModule module, Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DayViewPriceAlertOnboardingUtil get() {
    // Delegates to the static path so both routes produce the util the same way.
    return provideInstance(module, goPlacesDatabaseProvider, imageLoadingUtilProvider, localizationManagerProvider, recentSearchesDataHandlerProvider, contextProvider);
  }

  public static DayViewPriceAlertOnboardingUtil provideInstance(DayViewFragmentModule module,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved left to right in parameter order before the module is called; if one
    // throws, the rest are skipped and the module is not invoked.
    return proxyProvideDayViewPriceAlertOnboardingUtil(module, goPlacesDatabaseProvider.get(), imageLoadingUtilProvider.get(), localizationManagerProvider.get(), recentSearchesDataHandlerProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory each time and resolves
   * nothing.
   */
  public static DayViewFragmentModule_ProvideDayViewPriceAlertOnboardingUtilFactory create(
      DayViewFragmentModule module, Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<Context> contextProvider) {
    return new DayViewFragmentModule_ProvideDayViewPriceAlertOnboardingUtilFactory(module, goPlacesDatabaseProvider, imageLoadingUtilProvider, localizationManagerProvider, recentSearchesDataHandlerProvider, contextProvider);
  }

  public static DayViewPriceAlertOnboardingUtil proxyProvideDayViewPriceAlertOnboardingUtil(
      DayViewFragmentModule instance, GoPlacesDatabase goPlacesDatabase,
      ImageLoadingUtil imageLoadingUtil, LocalizationManager localizationManager,
      RecentSearchesDataHandler recentSearchesDataHandler, Context context) {
    // Throws a NullPointerException carrying this message when the module returns null, so callers
    // never receive a null util.
    return Preconditions.checkNotNull(instance.provideDayViewPriceAlertOnboardingUtil(goPlacesDatabase, imageLoadingUtil, localizationManager, recentSearchesDataHandler, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
