/*
 * Builds a TripsMenuViewModel for Dagger from eight providers. get() reads one value from each
 * provider and passes them to newInstance, which calls the view model constructor with the same
 * arguments in the same positions. create() only stores the providers, and newInstance builds the
 * view model from values the caller already holds. Nothing is cached here, so each get() returns a
 * new view model.
 */
package net.brasaro.trips.detailsmenu;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.trips.analytics.TripsAnalyticsLogger;
import net.brasaro.trips.domain.usecase.GetTripsUseCase;
import net.brasaro.trips.domain.usecase.NotificationPermissionChecker;
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam;

public final class TripsDetailsPresenterFactory implements Factory<TripsMenuViewModel> {
  /**
   * Supplies the GetTripsUseCase, the first constructor argument.
   */
  private final Provider<GetTripsUseCase> tripsRepositoryProvider;

  private final Provider<CulturePreferencesRepository> cultureProvider;

  private final Provider<StringResources> resourcesProvider;

  private final Provider<ACGConfigurationRepository> acgConfigProvider;

  private final Provider<TripsDetailsBottomMenuNavigationParam> navigationParamProvider;

  /**
   * tripProvider supplies the NotificationPermissionChecker, passed sixth to the view model.
   */
  private final Provider<NotificationPermissionChecker> tripProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  /**
   * tProvider supplies the TripsAnalyticsLogger, passed last.
   */
  private final Provider<TripsAnalyticsLogger> tProvider;

  public TripsDetailsPresenterFactory(
      Provider<GetTripsUseCase> tripsRepositoryProvider,
      Provider<CulturePreferencesRepository> cultureProvider,
      Provider<StringResources> resourcesProvider,
      Provider<ACGConfigurationRepository> acgConfigProvider,
      Provider<TripsDetailsBottomMenuNavigationParam> navigationParamProvider,
      Provider<NotificationPermissionChecker> tripProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TripsAnalyticsLogger> tProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.cultureProvider = cultureProvider;
    this.resourcesProvider = resourcesProvider;
    this.acgConfigProvider = acgConfigProvider;
    this.navigationParamProvider = navigationParamProvider;
    this.tripProvider = tripProvider;
    this.authStateProvider = authStateProvider;
    this.tProvider = tProvider;
  }

  @Override
  public TripsMenuViewModel get() {
    // The providers are read left to right in constructor order. If any provider throws, the build
    // stops before the view model exists, and the providers already read have still done their
    // work.
    return newInstance(tripsRepositoryProvider.get(), cultureProvider.get(), resourcesProvider.get(), acgConfigProvider.get(), navigationParamProvider.get(), tripProvider.get(), authStateProvider.get(), tProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get().
   */
  public static TripsDetailsPresenterFactory create(
      Provider<GetTripsUseCase> tripsRepositoryProvider,
      Provider<CulturePreferencesRepository> cultureProvider,
      Provider<StringResources> resourcesProvider,
      Provider<ACGConfigurationRepository> acgConfigProvider,
      Provider<TripsDetailsBottomMenuNavigationParam> navigationParamProvider,
      Provider<NotificationPermissionChecker> tripProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<TripsAnalyticsLogger> tProvider) {
    return new TripsDetailsPresenterFactory(tripsRepositoryProvider, cultureProvider, resourcesProvider, acgConfigProvider, navigationParamProvider, tripProvider, authStateProvider, tProvider);
  }

  /**
   * Does no null checks, so each value reaches the TripsMenuViewModel constructor exactly as
   * given. The parameter order here must match the constructor order.
   */
  public static TripsMenuViewModel newInstance(GetTripsUseCase tripsRepository, CulturePreferencesRepository culture, StringResources resources, ACGConfigurationRepository acgConfig, TripsDetailsBottomMenuNavigationParam navigationParam, NotificationPermissionChecker trip, AuthStateProvider authStateProvider, TripsAnalyticsLogger t) {
    return new TripsMenuViewModel(tripsRepository, culture, resources, acgConfig, navigationParam, trip, authStateProvider, t);
  }
}
