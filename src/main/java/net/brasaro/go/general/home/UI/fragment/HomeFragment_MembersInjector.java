/*
 * Fills the injectable fields of a HomeFragment from nine javax.inject providers, acting as its
 * Dagger MembersInjector. A caller gets an instance through create, which passes one provider per
 * dependency to the private constructor, where they are kept in final fields. Each injectMembers
 * call asks every provider for a value with get and hands it to a static inject method that writes
 * one field of the fragment, in a fixed order from the presenter to the launch monitoring gateway.
 * The static inject methods can also be called directly to set a single field.
 */
package net.brasaro.go.general.home.UI.fragment;

import dagger.MembersInjector;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.home.HomeFragmentPresenter;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.go.upcomingflights.GetUpcomingFlightViewModels;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.travellerid.core.IsLoggedInProvider;

/**
 * Holds nothing but the nine providers, so one injector can serve any number of fragments. Each
 * injectMembers call reads the providers again rather than caching values.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are assigned in the order of the calls below. Whether get returns a shared or a new
    // object depends on how each provider was bound. Fields are written directly, so HomeFragment
    // must keep them non-private and in this package.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectColorInterpolator(instance, colorInterpolatorProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectAcgTweakEnabledInteractor(instance, acgTweakEnabledInteractorProvider.get());
    injectNidManager(instance, nidManagerProvider.get());
    injectGetUpcomingFlightViewModels(instance, getUpcomingFlightViewModelsProvider.get());
    // The isLoggedIn field receives the IsLoggedInProvider object taken from isLoggedInProvider,
    // not a boolean value.
    injectIsLoggedIn(instance, isLoggedInProvider.get());
    injectAppLaunchMonitoringGateway(instance, appLaunchMonitoringGatewayProvider.get());
  }

  /**
   * This is the only way to get an injector, since the constructor is private. Providers are only
   * stored here, not called, so no dependency is created until injectMembers runs.
   */
  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<HomeFragmentPresenter> presenterProvider,
      javax.inject.Provider<NavigationHelper> navigationHelperProvider,
      javax.inject.Provider<ColorInterpolator> colorInterpolatorProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      javax.inject.Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider,
      javax.inject.Provider<NIDManager> nidManagerProvider,
      javax.inject.Provider<GetUpcomingFlightViewModels> getUpcomingFlightViewModelsProvider,
      javax.inject.Provider<IsLoggedInProvider> isLoggedInProvider,
      javax.inject.Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider) {
    return new HomeFragment_MembersInjector(
        presenterProvider,
        navigationHelperProvider,
        colorInterpolatorProvider,
        acgConfigurationRepositoryProvider,
        acgTweakEnabledInteractorProvider,
        nidManagerProvider,
        getUpcomingFlightViewModelsProvider,
        isLoggedInProvider,
        appLaunchMonitoringGatewayProvider);
  }

  /**
   * Each inject method writes its argument to one field unconditionally, null included, with no
   * checking. Calling one again replaces the earlier value.
   */
  public static void injectPresenter(HomeFragment instance, HomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationHelper(
      HomeFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectColorInterpolator(
      HomeFragment instance, ColorInterpolator colorInterpolator) {
    instance.colorInterpolator = colorInterpolator;
  }

  public static void injectAcgConfigurationRepository(
      HomeFragment instance, ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  public static void injectAcgTweakEnabledInteractor(
      HomeFragment instance, ACGTweakEnabledInteractor acgTweakEnabledInteractor) {
    instance.acgTweakEnabledInteractor = acgTweakEnabledInteractor;
  }

  public static void injectNidManager(HomeFragment instance, NIDManager nidManager) {
    instance.nidManager = nidManager;
  }

  public static void injectGetUpcomingFlightViewModels(
      HomeFragment instance, GetUpcomingFlightViewModels getUpcomingFlightViewModels) {
    instance.getUpcomingFlightViewModels = getUpcomingFlightViewModels;
  }

  public static void injectIsLoggedIn(HomeFragment instance, IsLoggedInProvider isLoggedIn) {
    instance.isLoggedIn = isLoggedIn;
  }

  public static void injectAppLaunchMonitoringGateway(
      HomeFragment instance, AppLaunchMonitoringGateway appLaunchMonitoringGateway) {
    instance.appLaunchMonitoringGateway = appLaunchMonitoringGateway;
  }

  /**
   * Final and set once in the constructor; injectMembers reads all nine on every call.
   */
  private final javax.inject.Provider<HomeFragmentPresenter> presenterProvider;

  private final javax.inject.Provider<NavigationHelper> navigationHelperProvider;

  private final javax.inject.Provider<ColorInterpolator> colorInterpolatorProvider;

  private final javax.inject.Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final javax.inject.Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider;

  private final javax.inject.Provider<NIDManager> nidManagerProvider;

  private final javax.inject.Provider<GetUpcomingFlightViewModels> getUpcomingFlightViewModelsProvider;

  private final javax.inject.Provider<IsLoggedInProvider> isLoggedInProvider;

  private final javax.inject.Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider;

  private HomeFragment_MembersInjector(
      javax.inject.Provider<HomeFragmentPresenter> presenterProvider,
      javax.inject.Provider<NavigationHelper> navigationHelperProvider,
      javax.inject.Provider<ColorInterpolator> colorInterpolatorProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      javax.inject.Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider,
      javax.inject.Provider<NIDManager> nidManagerProvider,
      javax.inject.Provider<GetUpcomingFlightViewModels> getUpcomingFlightViewModelsProvider,
      javax.inject.Provider<IsLoggedInProvider> isLoggedInProvider,
      javax.inject.Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    // Otherwise a null provider is stored, and the first injectMembers call fails with a
    // NullPointerException.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
    assert colorInterpolatorProvider != null;
    this.colorInterpolatorProvider = colorInterpolatorProvider;
    assert acgConfigurationRepositoryProvider != null;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    assert acgTweakEnabledInteractorProvider != null;
    this.acgTweakEnabledInteractorProvider = acgTweakEnabledInteractorProvider;
    assert nidManagerProvider != null;
    this.nidManagerProvider = nidManagerProvider;
    assert getUpcomingFlightViewModelsProvider != null;
    this.getUpcomingFlightViewModelsProvider = getUpcomingFlightViewModelsProvider;
    assert isLoggedInProvider != null;
    this.isLoggedInProvider = isLoggedInProvider;
    assert appLaunchMonitoringGatewayProvider != null;
    this.appLaunchMonitoringGatewayProvider = appLaunchMonitoringGatewayProvider;
  }
}
