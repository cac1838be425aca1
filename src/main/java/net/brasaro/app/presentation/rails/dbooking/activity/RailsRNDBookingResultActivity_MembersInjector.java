/*
 * Fills the three injected fields of RailsRNDBookingResultActivity: the analytics helper, the
 * AppsFlyer helper and the NavigationRouter stored in navigationHelper. injectMembers calls get()
 * on each stored provider every time it runs. The static inject methods set one field from a value
 * the caller already holds, without any provider. The fields are package-private, so this class
 * must share the activity's package.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class RailsRNDBookingResultActivity_MembersInjector implements
        MembersInjector<RailsRNDBookingResultActivity> {
  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<NavigationRouter> navigationHelperProvider;

  public RailsRNDBookingResultActivity_MembersInjector(
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<NavigationRouter> navigationHelperProvider) {
    // The asserts reject null providers only when assertions are enabled. Otherwise a null
    // provider goes unnoticed until injectMembers calls get() on it and throws.
    assert railsPlatformAnalyticsHelperProvider != null;
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
    assert appsFlyerHelperProvider != null;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  public static MembersInjector<RailsRNDBookingResultActivity> create(
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<NavigationRouter> navigationHelperProvider) {
    return new RailsRNDBookingResultActivity_MembersInjector(
        railsPlatformAnalyticsHelperProvider, appsFlyerHelperProvider, navigationHelperProvider);
  }

  @Override
  public void injectMembers(RailsRNDBookingResultActivity instance) {
    // A null instance is rejected before any provider runs, so no dependencies are created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in order: analytics helper, AppsFlyer helper, then navigation router. If
    // a provider throws, the fields after it stay unset.
    instance.railsPlatformAnalyticsHelper = this.railsPlatformAnalyticsHelperProvider.get();
    instance.appsFlyerHelper = this.appsFlyerHelperProvider.get();
    instance.navigationHelper = this.navigationHelperProvider.get();
  }

  /**
   * These static setters skip the providers and null checks, so the caller is responsible for
   * passing a usable instance and value.
   */
  public static void injectRailsPlatformAnalyticsHelper(
      RailsRNDBookingResultActivity instance,
      RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }

  public static void injectAppsFlyerHelper(
      RailsRNDBookingResultActivity instance, AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  public static void injectNavigationHelper(
      RailsRNDBookingResultActivity instance, NavigationRouter navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
