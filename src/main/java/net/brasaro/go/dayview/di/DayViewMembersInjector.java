/*
 * Fills the dependency fields of a DayViewFragment by direct assignment. The constructor stores
 * nineteen providers; injectMembers takes one value from each, in a fixed order, and passes it to
 * a public static setter that writes one field. Several setter names do not match the field they
 * write, so go by the assignment when looking for where a field is set. Because the fields are
 * assigned from this class, none of them can be private in the fragment.
 */
package net.brasaro.go.dayview.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayviewlegacy.presenter.DayViewPresenter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.share.navigation.DayViewShareNavigator;
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.pricealerts.contract.filters.DialogFragmentFactory;
import net.brasaro.pricealerts.contract.filters.FiltersDialogFactory;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;

/**
 * Holds no state beyond its providers, so one instance can inject any number of fragments, each
 * receiving whatever the providers return at that moment.
 */
public final class DayViewMembersInjector implements MembersInjector<DayViewFragment> {
  private final Provider<DayViewPresenter> presenterProvider;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

  private final Provider<DayViewACGConfigurationRepository> configStoreProvider;

  private final Provider<DayViewVisibilityChecker> visibilityCheckerProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<DayViewShareNavigator> shareNavigatorProvider;

  private final Provider<LegacyNavigationHelper> navigationHelperProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<DetailsBottomMenuNavigator> detailsBottomMenuNavigatorProvider;

  private final Provider<TripUpdateNavigator> tripUpdateNavigatorProvider;

  private final Provider<ByteSizeLogger> byteSizeLoggerProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<DayViewEventLogger> eventLoggerProvider;

  private final Provider<ResultTracker> resultTrackerProvider;

  private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

  private final Provider<DialogFragmentFactory> dialogFragmentFactoryProvider;

  private final Provider<FiltersDialogFactory> filtersDialogFactoryProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider fails
   * only when injectMembers calls get() on it.
   */
  public DayViewMembersInjector(Provider<DayViewPresenter> presenterProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider,
      Provider<DayViewACGConfigurationRepository> configStoreProvider,
      Provider<DayViewVisibilityChecker> visibilityCheckerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<DayViewShareNavigator> shareNavigatorProvider,
      Provider<LegacyNavigationHelper> navigationHelperProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<DetailsBottomMenuNavigator> detailsBottomMenuNavigatorProvider,
      Provider<TripUpdateNavigator> tripUpdateNavigatorProvider,
      Provider<ByteSizeLogger> byteSizeLoggerProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<DayViewEventLogger> eventLoggerProvider,
      Provider<ResultTracker> resultTrackerProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<DialogFragmentFactory> dialogFragmentFactoryProvider,
      Provider<FiltersDialogFactory> filtersDialogFactoryProvider) {
    // Plain assignments; nothing is resolved until injectMembers runs.
    this.presenterProvider = presenterProvider;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.itineraryUtilProvider = itineraryUtilProvider;
    this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
    this.configStoreProvider = configStoreProvider;
    this.visibilityCheckerProvider = visibilityCheckerProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.shareNavigatorProvider = shareNavigatorProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.detailsBottomMenuNavigatorProvider = detailsBottomMenuNavigatorProvider;
    this.tripUpdateNavigatorProvider = tripUpdateNavigatorProvider;
    this.byteSizeLoggerProvider = byteSizeLoggerProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.resultTrackerProvider = resultTrackerProvider;
    this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    this.dialogFragmentFactoryProvider = dialogFragmentFactoryProvider;
    this.filtersDialogFactoryProvider = filtersDialogFactoryProvider;
  }

  @Override
  public void injectMembers(DayViewFragment instance) {
    // Calls get() on each provider once per injection, in this order, which differs from the
    // constructor's parameter order. If one get() throws, the fields set before it keep their new
    // values and the rest stay as they were.
    injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
    injectAnalyticsTracker(instance, eventLoggerProvider.get());
    injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
    injectTripsNavigator(instance, detailsBottomMenuNavigatorProvider.get());
    injectByteSizeLogger(instance, byteSizeLoggerProvider.get());
    injectDayViewConfiguration(instance, configStoreProvider.get());
    injectDayViewSettings(instance, visibilityCheckerProvider.get());
    injectShareNavigator(instance, shareNavigatorProvider.get());
    injectFacebookAnalyticsHelper(instance, facebookAnalyticsHelperProvider.get());
    injectGeoLookupDataHandler(instance, geoLookupDataHandlerProvider.get());
    injectItineraryUtil(instance, itineraryUtilProvider.get());
    injectCommonDomain(instance, navigationHelperProvider.get());
    // A new get() per injection: if presenterProvider is not memoized, each fragment receives its
    // own presenter.
    injectSessionState(instance, presenterProvider.get());
    injectPriceAlertsFirst(instance, dialogFragmentFactoryProvider.get());
    injectPriceAlertsSecond(instance, filtersDialogFactoryProvider.get());
    injectPrivacyRepository(instance, privacyRepositoryProvider.get());
    injectDeepLinkHandler(instance, navigationRouterProvider.get());
    injectTrackingNavigator(instance, resultTrackerProvider.get());
    injectTripsNavigation(instance, tripUpdateNavigatorProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building the whole injector; like
   * every setter here it assigns whatever it is given, null included.
   */
  public static void injectAnalyticsDispatcher(DayViewFragment instance,
      AnalyticsDispatcher analyticsDispatcher) {
    instance.analytics = analyticsDispatcher;
  }

  /**
   * The event logger goes into priceAlertTracker, not into a field named after analytics.
   */
  public static void injectAnalyticsTracker(DayViewFragment instance,
      DayViewEventLogger eventLogger) {
    instance.priceAlertTracker = eventLogger;
  }

  public static void injectAppsFlyerHelper(DayViewFragment instance,
      AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  /**
   * Fills tripsBottomMenuNavigator; tripsNavigator is set separately by injectTripsNavigation.
   */
  public static void injectTripsNavigator(DayViewFragment instance,
      DetailsBottomMenuNavigator detailsBottomMenuNavigator) {
    instance.tripsBottomMenuNavigator = detailsBottomMenuNavigator;
  }

  public static void injectByteSizeLogger(DayViewFragment instance,
      ByteSizeLogger byteSizeLogger) {
    instance.byteSizeLogger = byteSizeLogger;
  }

  /**
   * The configuration repository goes into configStore.
   */
  public static void injectDayViewConfiguration(DayViewFragment instance,
      DayViewACGConfigurationRepository dayViewACGConfigurationRepository) {
    instance.configStore = dayViewACGConfigurationRepository;
  }

  /**
   * Writes visibilityChecker, although the method and parameter are named for settings.
   */
  public static void injectDayViewSettings(DayViewFragment instance,
      DayViewVisibilityChecker dayViewSettings) {
    instance.visibilityChecker = dayViewSettings;
  }

  /**
   * The share navigator goes into the field named searchFormNavigator.
   */
  public static void injectShareNavigator(DayViewFragment instance,
      DayViewShareNavigator shareNavigator) {
    instance.searchFormNavigator = shareNavigator;
  }

  public static void injectFacebookAnalyticsHelper(DayViewFragment instance,
      FacebookAnalyticsHelper facebookAnalyticsHelper) {
    instance.facebookHelper = facebookAnalyticsHelper;
  }

  public static void injectGeoLookupDataHandler(DayViewFragment instance,
      GeoLookupDataHandler geoLookupDataHandler) {
    instance.geoLookupHandler = geoLookupDataHandler;
  }

  public static void injectItineraryUtil(DayViewFragment instance, ItineraryUtil itineraryUtil) {
    instance.itineraryUtil = itineraryUtil;
  }

  /**
   * The navigation helper goes into navigator, despite the method's name.
   */
  public static void injectCommonDomain(DayViewFragment instance,
      LegacyNavigationHelper navigationHelper) {
    instance.navigator = navigationHelper;
  }

  /**
   * Sets only the presenter field, whatever the method name suggests.
   */
  public static void injectSessionState(DayViewFragment instance, DayViewPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The dialog factory goes into priceAlertDialogFactory; injectPriceAlertsSecond fills the other
   * dialog field.
   */
  public static void injectPriceAlertsFirst(DayViewFragment instance,
      DialogFragmentFactory dialogFragmentFactory) {
    instance.priceAlertDialogFactory = dialogFragmentFactory;
  }

  /**
   * The filters dialog factory goes into priceWithAlertDialogFactory.
   */
  public static void injectPriceAlertsSecond(DayViewFragment instance,
      FiltersDialogFactory filtersDialogFactory) {
    instance.priceWithAlertDialogFactory = filtersDialogFactory;
  }

  public static void injectPrivacyRepository(DayViewFragment instance,
      PrivacyRepository privacyRepository) {
    instance.privacyRepository = privacyRepository;
  }

  /**
   * The router goes into shellNavigator.
   */
  public static void injectDeepLinkHandler(DayViewFragment instance, NavigationRouter router) {
    instance.shellNavigator = router;
  }

  /**
   * The result tracker goes into dataRefresher.
   */
  public static void injectTrackingNavigator(DayViewFragment instance, ResultTracker tracker) {
    instance.dataRefresher = tracker;
  }

  /**
   * Fills tripsNavigator with the trip update navigator, separate from tripsBottomMenuNavigator.
   */
  public static void injectTripsNavigation(DayViewFragment instance,
      TripUpdateNavigator tripUpdateNavigator) {
    instance.tripsNavigator = tripUpdateNavigator;
  }
}
