/*
 * Builds a ReOwnViewModel from nine dependencies covering navigation input, authentication,
 * booking preferences, analytics and remote configuration. get() resolves every provider once,
 * left to right, and passes the results to provideReOwnViewModel, which forwards them unchanged to
 * the constructor, so one call yields one new view model. ReOwnNavigationParams can come from
 * ReOwnNavigationParamsFactory and the ReownStateListener from CareNavigatorFactory. Nothing is
 * resolved in the constructor or in create, so a failing provider surfaces only when get() runs.
 */
package net.brasaro.inappcare.reown.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.inappcare.analytics.ReownAnalytics;
import net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam;
import net.brasaro.inappcare.domain.preferences.BookingPreferences;
import net.brasaro.inappcare.reown.ReownStateListener;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;

public final class TripsViewModelFactory implements Factory<ReOwnViewModel> {
  /**
   * Supplies the TripsReOwnNavigationParam, a separate type from the ReOwnNavigationParams
   * supplied below; both reach the constructor.
   */
  private final Provider<TripsReOwnNavigationParam> tripsReOwnNavigationParamProvider;

  private final Provider<ReOwnNavigationParams> reOwnNavigationParamsProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  /**
   * The two AuthStateProvider fields share a type, so the compiler cannot catch a swap.
   * authStateProvider must stay fourth and sessionAuthStateProvider fifth in every parameter list
   * here.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<AuthStateProvider> sessionAuthStateProvider;

  private final Provider<ReownStateListener> reownStateListenerProvider;

  private final Provider<BookingPreferences> bookingPreferencesProvider;

  private final Provider<ReownAnalytics> reownAnalyticsProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public TripsViewModelFactory(
      Provider<TripsReOwnNavigationParam> tripsReOwnNavigationParamProvider,
      Provider<ReOwnNavigationParams> reOwnNavigationParamsProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<AuthStateProvider> sessionAuthStateProvider,
      Provider<ReownStateListener> reownStateListenerProvider,
      Provider<BookingPreferences> bookingPreferencesProvider,
      Provider<ReownAnalytics> reownAnalyticsProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.tripsReOwnNavigationParamProvider = tripsReOwnNavigationParamProvider;
    this.reOwnNavigationParamsProvider = reOwnNavigationParamsProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.authStateProvider = authStateProvider;
    this.sessionAuthStateProvider = sessionAuthStateProvider;
    this.reownStateListenerProvider = reownStateListenerProvider;
    this.bookingPreferencesProvider = bookingPreferencesProvider;
    this.reownAnalyticsProvider = reownAnalyticsProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public ReOwnViewModel get() {
    // Each get() asks every provider again, so unscoped bindings give fresh dependencies to each
    // view model, while scoped ones return whatever instance their scope keeps.
    return provideReOwnViewModel(
        tripsReOwnNavigationParamProvider.get(),
        reOwnNavigationParamsProvider.get(),
        navigationRouterProvider.get(),
        authStateProvider.get(),
        sessionAuthStateProvider.get(),
        reownStateListenerProvider.get(),
        bookingPreferencesProvider.get(),
        reownAnalyticsProvider.get(),
        acgConfigurationRepositoryProvider.get());
  }

  public static TripsViewModelFactory create(
      Provider<TripsReOwnNavigationParam> tripsReOwnNavigationParamProvider,
      Provider<ReOwnNavigationParams> reOwnNavigationParamsProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<AuthStateProvider> sessionAuthStateProvider,
      Provider<ReownStateListener> reownStateListenerProvider,
      Provider<BookingPreferences> bookingPreferencesProvider,
      Provider<ReownAnalytics> reownAnalyticsProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The arguments are positional and mirror the constructor above; keep the two
    // AuthStateProvider arguments in the same order.
    return new TripsViewModelFactory(
        tripsReOwnNavigationParamProvider,
        reOwnNavigationParamsProvider,
        navigationRouterProvider,
        authStateProvider,
        sessionAuthStateProvider,
        reownStateListenerProvider,
        bookingPreferencesProvider,
        reownAnalyticsProvider,
        acgConfigurationRepositoryProvider);
  }

  /**
   * Callable without a factory instance; it does no checking and passes each argument straight to
   * the ReOwnViewModel constructor, so a null here reaches the view model.
   */
  public static ReOwnViewModel provideReOwnViewModel(
      TripsReOwnNavigationParam tripsReOwnNavigationParam,
      ReOwnNavigationParams reOwnNavigationParams,
      NavigationRouter navigationRouter,
      AuthStateProvider authStateProvider,
      AuthStateProvider sessionAuthStateProvider,
      ReownStateListener reownStateListener,
      BookingPreferences bookingPreferences,
      ReownAnalytics reownAnalytics,
      ACGConfigurationRepository acgConfigurationRepository) {
    return new ReOwnViewModel(
        tripsReOwnNavigationParam,
        reOwnNavigationParams,
        navigationRouter,
        authStateProvider,
        sessionAuthStateProvider,
        reownStateListener,
        bookingPreferences,
        reownAnalytics,
        acgConfigurationRepository);
  }
}
