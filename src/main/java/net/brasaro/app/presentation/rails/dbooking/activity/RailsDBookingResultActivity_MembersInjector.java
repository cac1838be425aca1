/*
 * Fills the five injected fields of the result activity (presenter, navigation router, custom tabs
 * handler, rail analytics helper and AppsFlyer helper) from one provider each. The constructor and
 * the static create factory only store the providers, and nothing is fetched until injectMembers
 * runs. Each field is package-private, so the static setters here, in the same package, write them
 * directly.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultActivityPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;

public final class RailsDBookingResultActivity_MembersInjector implements MembersInjector<RailsDBookingResultActivity> {
  /**
   * Providers are stored rather than instances, so each injectMembers call asks them again;
   * whether that yields a new or a shared object is up to each provider.
   */
  private final Provider<RailsDBookingResultActivityPresenter> presenterProvider;
  private final Provider<NavigationRouter> navigationHelperProvider;
  private final Provider<CustomTabsHandler> customTabsHandlerProvider;
  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;
  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  public RailsDBookingResultActivity_MembersInjector(
      Provider<RailsDBookingResultActivityPresenter> presenterProvider,
      Provider<NavigationRouter> navigationHelperProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.customTabsHandlerProvider = customTabsHandlerProvider;
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector typed as a MembersInjector.
   */
  public static MembersInjector<RailsDBookingResultActivity> create(
      Provider<RailsDBookingResultActivityPresenter> presenterProvider,
      Provider<NavigationRouter> navigationHelperProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    return new RailsDBookingResultActivity_MembersInjector(presenterProvider, navigationHelperProvider,
        customTabsHandlerProvider, railsPlatformAnalyticsHelperProvider, appsFlyerHelperProvider);
  }

  @Override
  public void injectMembers(RailsDBookingResultActivity instance) {
    // Fields are set in this fixed order, each from a fresh get on its provider. The activity's
    // onCreate uses the presenter and the custom tabs handler, so this has to run before that.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectCustomTabsHandler(instance, customTabsHandlerProvider.get());
    injectRailsPlatformAnalyticsHelper(instance, railsPlatformAnalyticsHelperProvider.get());
    injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
  }

  /**
   * Each static setter assigns a single field and can be used alone with an instance obtained
   * elsewhere.
   */
  public static void injectPresenter(RailsDBookingResultActivity instance,
      RailsDBookingResultActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationHelper(RailsDBookingResultActivity instance,
      NavigationRouter navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectCustomTabsHandler(RailsDBookingResultActivity instance,
      CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  public static void injectRailsPlatformAnalyticsHelper(RailsDBookingResultActivity instance,
      RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }

  public static void injectAppsFlyerHelper(RailsDBookingResultActivity instance,
      AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }
}
