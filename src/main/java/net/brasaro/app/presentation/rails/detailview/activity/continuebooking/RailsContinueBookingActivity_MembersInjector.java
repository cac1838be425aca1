/*
 * Fills the six dependency fields of the continue-booking activity from providers. create() stores
 * one provider for each field, and injectMembers calls get() on each provider every time it runs,
 * assigning the results in one fixed order. The static inject methods set a single field directly
 * with a given value and bypass the providers, which lets a caller supply one dependency by hand.
 */
package net.brasaro.app.presentation.rails.detailview.activity.continuebooking;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsContinueBookingActivityPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class RailsContinueBookingActivity_MembersInjector implements MembersInjector<RailsContinueBookingActivity> {
  /**
   * Takes a provider for each dependency, in the order the constructor expects.
   */
  public static MembersInjector<RailsContinueBookingActivity> create(
      Provider<RailsContinueBookingActivityPresenter> presenterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<NavigationRouter> navigationHelperProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    return new RailsContinueBookingActivity_MembersInjector(
        presenterProvider,
        localizationManagerProvider,
        localisationAttributorFactoryProvider,
        navigationHelperProvider,
        railsPlatformAnalyticsHelperProvider,
        appsFlyerHelperProvider);
  }

  /**
   * One final provider for each injected field, kept for the injector's lifetime and read again on
   * every injection.
   */
  private final Provider<RailsContinueBookingActivityPresenter> presenterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider;

  private final Provider<NavigationRouter> navigationHelperProvider;

  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private RailsContinueBookingActivity_MembersInjector(
      Provider<RailsContinueBookingActivityPresenter> presenterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<NavigationRouter> navigationHelperProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null shows up later as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localizationManagerProvider != null;
    this.localizationManagerProvider = localizationManagerProvider;
    assert localisationAttributorFactoryProvider != null;
    this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
    assert railsPlatformAnalyticsHelperProvider != null;
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
    assert appsFlyerHelperProvider != null;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
  }

  @Override
  public void injectMembers(RailsContinueBookingActivity instance) {
    // Whatever each provider returns is assigned without checks, so the activity gets a new or a
    // shared instance depending on the provider's scope. This must run before onCreate uses the
    // presenter.
    instance.presenter = presenterProvider.get();
    instance.localizationManager = localizationManagerProvider.get();
    instance.localisationAttributorFactory = localisationAttributorFactoryProvider.get();
    instance.navigationHelper = navigationHelperProvider.get();
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelperProvider.get();
    instance.appsFlyerHelper = appsFlyerHelperProvider.get();
  }

  /**
   * Each static setter writes exactly one field and leaves the others as they are, so callers must
   * set every field the activity reads.
   */
  public static void injectLocalizationManager(
      RailsContinueBookingActivity instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectPresenter(
      RailsContinueBookingActivity instance, RailsContinueBookingActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalisationAttributorFactory(
      RailsContinueBookingActivity instance,
      LocalisationAttributorFactory localisationAttributorFactory) {
    instance.localisationAttributorFactory = localisationAttributorFactory;
  }

  public static void injectNavigationHelper(
      RailsContinueBookingActivity instance, NavigationRouter navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectRailsPlatformAnalyticsHelper(
      RailsContinueBookingActivity instance,
      RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }

  public static void injectAppsFlyerHelper(
      RailsContinueBookingActivity instance, AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }
}
