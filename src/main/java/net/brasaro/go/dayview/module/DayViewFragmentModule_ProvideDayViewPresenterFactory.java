/*
 * Builds a DayViewPresenter on demand by resolving twenty-six injected dependencies and handing
 * them to DayViewFragmentModule.provideDayViewPresenter. Control runs from get() to the static
 * provideInstance, which calls get() on every provider, and then to proxyProvideDayViewPresenter,
 * which invokes the module and rejects a null result. The constructor and create only store the
 * module and providers, so no dependency is resolved until get() runs. The factory keeps no built
 * presenter, so each get() resolves all inputs again and returns whatever the module produces from
 * them. The static methods let a caller that already holds the module and providers, or fully
 * resolved instances, build a presenter without a factory object.
 */
package net.brasaro.go.dayview.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.DayViewPresenter;
import net.brasaro.go.dayview.util.DayviewResultsConverter;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.analytics.helper.TimetableWidgetAnalyticsHelper;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.converter.timetable.TimetableWidgetConverter;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.onboarding.DayViewPriceAlertOnboardingUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.subjects.BehaviorSubject;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so this object can be passed
 * anywhere a Provider<DayViewPresenter> is expected.
 */
public final class DayViewFragmentModule_ProvideDayViewPresenterFactory implements Factory<DayViewPresenter> {
  /**
   * The module whose provideDayViewPresenter does the construction; it is held for the factory's
   * lifetime and called on every get(), so a null module only fails, with a NullPointerException,
   * when get() is first called rather than at construction.
   */
  private final DayViewFragmentModule module;

  private final Provider<FlightsPollingDataHandler> pollingDataHandlerProvider;

  /**
   * Supplies the SearchConfig that reaches the module as its params argument; the field name and
   * the type name differ, so match this slot by type and position when wiring.
   */
  private final Provider<SearchConfig> paramsProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Typed SortFilterViewModel, the same type that
   * DayViewFragmentModule_ProvideSortFilterMediatorFactory returns, so that factory fits this
   * slot.
   */
  private final Provider<SortFilterViewModel> sortFilterMediatorProvider;

  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<FlightsServiceConfig> configProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider;

  private final Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  /**
   * Only the provider is kept, not a resolved Context, so the factory holds no Context instance
   * between calls to get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Carries a DayViewPriceAlertOnboardingUtil despite its name; this is the type that
   * DayViewFragmentModule_ProvideDayViewPriceAlertOnboardingUtilFactory builds.
   */
  private final Provider<DayViewPriceAlertOnboardingUtil> dayViewLoadedCntrStorageProvider;

  private final Provider<WatchedFlightMatcher> watchedFlightMatcherProvider;

  private final Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  private final Provider<PriceTracker> priceTrackerProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<Watchdog> watchdogProvider;

  /**
   * One of two Provider<Storage<Boolean>> fields; the types cannot tell this one from
   * cubanWarningShownBooleanStorageProvider, so only argument position in the constructor, create
   * and provideInstance keeps them apart, and swapping them would compile and silently wire the
   * wrong storage.
   */
  private final Provider<Storage<Boolean>> timetableShownStorageProvider;

  private final Provider<TimetableWidgetAnalyticsHelper> timetableWidgetAnalyticsHelperProvider;

  private final Provider<TimetableWidgetConverter> timetableWidgetConverterProvider;

  private final Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider;

  /**
   * Provides the RxJava BehaviorSubject<Integer> passed to the module as showHideBehaviour;
   * whether successive presenters share one subject depends solely on what this provider returns.
   */
  private final Provider<BehaviorSubject<Integer>> showHideBehaviourProvider;

  /**
   * Second Provider<Storage<Boolean>>, positioned after showHideBehaviourProvider; keep it in this
   * position in every argument list, since a swap with timetableShownStorageProvider would not be
   * caught by the compiler.
   */
  private final Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider;

  private final Provider<PriceAlertFiltersFactory> priceAlertFiltersFactoryProvider;

  /**
   * Typed DayviewResultsConverter, the product of
   * DayViewFragmentModule_ProvideDayviewResultsConverterFactory; that converter is built from
   * passenger configuration, a Boolean storage and localization of its own, separately from the
   * ones this factory passes to the presenter.
   */
  private final Provider<DayviewResultsConverter> dayviewResultsConverterProvider;

  /**
   * Only stores references: no provider is called and no argument is null-checked, so a null
   * provider surfaces as a NullPointerException inside provideInstance on the first get(). The
   * parameter order must match create, provideInstance and proxyProvideDayViewPresenter exactly,
   * because several parameters share a type.
   */
  public DayViewFragmentModule_ProvideDayViewPresenterFactory(DayViewFragmentModule module,
      Provider<FlightsPollingDataHandler> pollingDataHandlerProvider,
      Provider<SearchConfig> paramsProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<FlightsServiceConfig> configProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<Context> contextProvider,
      Provider<DayViewPriceAlertOnboardingUtil> dayViewLoadedCntrStorageProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<Watchdog> watchdogProvider,
      Provider<Storage<Boolean>> timetableShownStorageProvider,
      Provider<TimetableWidgetAnalyticsHelper> timetableWidgetAnalyticsHelperProvider,
      Provider<TimetableWidgetConverter> timetableWidgetConverterProvider,
      Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
      Provider<BehaviorSubject<Integer>> showHideBehaviourProvider,
      Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider,
      Provider<PriceAlertFiltersFactory> priceAlertFiltersFactoryProvider,
      Provider<DayviewResultsConverter> dayviewResultsConverterProvider) {
    this.module = module;
    this.pollingDataHandlerProvider = pollingDataHandlerProvider;
    this.paramsProvider = paramsProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.sortFilterMediatorProvider = sortFilterMediatorProvider;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.configProvider = configProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.priceAlertsDataHandlerProvider = priceAlertsDataHandlerProvider;
    this.watchedFlightsDataHandlerProvider = watchedFlightsDataHandlerProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.contextProvider = contextProvider;
    this.dayViewLoadedCntrStorageProvider = dayViewLoadedCntrStorageProvider;
    this.watchedFlightMatcherProvider = watchedFlightMatcherProvider;
    this.flightsPushCampaignAnalyticsHandlerProvider = flightsPushCampaignAnalyticsHandlerProvider;
    this.itineraryUtilProvider = itineraryUtilProvider;
    this.priceTrackerProvider = priceTrackerProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.watchdogProvider = watchdogProvider;
    this.timetableShownStorageProvider = timetableShownStorageProvider;
    this.timetableWidgetAnalyticsHelperProvider = timetableWidgetAnalyticsHelperProvider;
    this.timetableWidgetConverterProvider = timetableWidgetConverterProvider;
    this.timetableSelectionConfigProvider = timetableSelectionConfigProvider;
    this.showHideBehaviourProvider = showHideBehaviourProvider;
    this.cubanWarningShownBooleanStorageProvider = cubanWarningShownBooleanStorageProvider;
    this.priceAlertFiltersFactoryProvider = priceAlertFiltersFactoryProvider;
    this.dayviewResultsConverterProvider = dayviewResultsConverterProvider;
  }

  @Override
  public DayViewPresenter get() {
    // Forwards the stored fields unchanged to the static provideInstance, so the instance path and
    // the static path build the presenter the same way.
    return provideInstance(module, pollingDataHandlerProvider, paramsProvider, localizationManagerProvider, sortFilterMediatorProvider, recentSearchesDataHandlerProvider, configProvider, passengerConfigurationProvider, priceAlertsDataHandlerProvider, watchedFlightsDataHandlerProvider, travellerIdentityProvider, contextProvider, dayViewLoadedCntrStorageProvider, watchedFlightMatcherProvider, flightsPushCampaignAnalyticsHandlerProvider, itineraryUtilProvider, priceTrackerProvider, appsFlyerHelperProvider, watchdogProvider, timetableShownStorageProvider, timetableWidgetAnalyticsHelperProvider, timetableWidgetConverterProvider, timetableSelectionConfigProvider, showHideBehaviourProvider, cubanWarningShownBooleanStorageProvider, priceAlertFiltersFactoryProvider, dayviewResultsConverterProvider);
  }

  /**
   * Resolves each provider and then delegates; callers holding providers but no factory object can
   * build a presenter through this method directly.
   */
  public static DayViewPresenter provideInstance(DayViewFragmentModule module,
      Provider<FlightsPollingDataHandler> pollingDataHandlerProvider,
      Provider<SearchConfig> paramsProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<FlightsServiceConfig> configProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<Context> contextProvider,
      Provider<DayViewPriceAlertOnboardingUtil> dayViewLoadedCntrStorageProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<Watchdog> watchdogProvider,
      Provider<Storage<Boolean>> timetableShownStorageProvider,
      Provider<TimetableWidgetAnalyticsHelper> timetableWidgetAnalyticsHelperProvider,
      Provider<TimetableWidgetConverter> timetableWidgetConverterProvider,
      Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
      Provider<BehaviorSubject<Integer>> showHideBehaviourProvider,
      Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider,
      Provider<PriceAlertFiltersFactory> priceAlertFiltersFactoryProvider,
      Provider<DayviewResultsConverter> dayviewResultsConverterProvider) {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from pollingDataHandlerProvider to dayviewResultsConverterProvider, and all twenty-six get()
    // calls finish before the module runs. If any provider throws, the providers after it are not
    // queried and the module method is never invoked.
    return proxyProvideDayViewPresenter(module, pollingDataHandlerProvider.get(), paramsProvider.get(), localizationManagerProvider.get(), sortFilterMediatorProvider.get(), recentSearchesDataHandlerProvider.get(), configProvider.get(), passengerConfigurationProvider.get(), priceAlertsDataHandlerProvider.get(), watchedFlightsDataHandlerProvider.get(), travellerIdentityProvider.get(), contextProvider.get(), dayViewLoadedCntrStorageProvider.get(), watchedFlightMatcherProvider.get(), flightsPushCampaignAnalyticsHandlerProvider.get(), itineraryUtilProvider.get(), priceTrackerProvider.get(), appsFlyerHelperProvider.get(), watchdogProvider.get(), timetableShownStorageProvider.get(), timetableWidgetAnalyticsHelperProvider.get(), timetableWidgetConverterProvider.get(), timetableSelectionConfigProvider.get(), showHideBehaviourProvider.get(), cubanWarningShownBooleanStorageProvider.get(), priceAlertFiltersFactoryProvider.get(), dayviewResultsConverterProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on every call and resolves
   * nothing.
   */
  public static DayViewFragmentModule_ProvideDayViewPresenterFactory create(
      DayViewFragmentModule module,
      Provider<FlightsPollingDataHandler> pollingDataHandlerProvider,
      Provider<SearchConfig> paramsProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<FlightsServiceConfig> configProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<Context> contextProvider,
      Provider<DayViewPriceAlertOnboardingUtil> dayViewLoadedCntrStorageProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<ItineraryUtil> itineraryUtilProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<Watchdog> watchdogProvider,
      Provider<Storage<Boolean>> timetableShownStorageProvider,
      Provider<TimetableWidgetAnalyticsHelper> timetableWidgetAnalyticsHelperProvider,
      Provider<TimetableWidgetConverter> timetableWidgetConverterProvider,
      Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
      Provider<BehaviorSubject<Integer>> showHideBehaviourProvider,
      Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider,
      Provider<PriceAlertFiltersFactory> priceAlertFiltersFactoryProvider,
      Provider<DayviewResultsConverter> dayviewResultsConverterProvider) {
    return new DayViewFragmentModule_ProvideDayViewPresenterFactory(module, pollingDataHandlerProvider, paramsProvider, localizationManagerProvider, sortFilterMediatorProvider, recentSearchesDataHandlerProvider, configProvider, passengerConfigurationProvider, priceAlertsDataHandlerProvider, watchedFlightsDataHandlerProvider, travellerIdentityProvider, contextProvider, dayViewLoadedCntrStorageProvider, watchedFlightMatcherProvider, flightsPushCampaignAnalyticsHandlerProvider, itineraryUtilProvider, priceTrackerProvider, appsFlyerHelperProvider, watchdogProvider, timetableShownStorageProvider, timetableWidgetAnalyticsHelperProvider, timetableWidgetConverterProvider, timetableSelectionConfigProvider, showHideBehaviourProvider, cubanWarningShownBooleanStorageProvider, priceAlertFiltersFactoryProvider, dayviewResultsConverterProvider);
  }

  /**
   * Final step shared by both paths; it takes already-resolved dependencies, so it can also be
   * called with hand-built instances, bypassing every provider.
   */
  public static DayViewPresenter proxyProvideDayViewPresenter(DayViewFragmentModule instance,
      FlightsPollingDataHandler pollingDataHandler, SearchConfig params,
      LocalizationManager localizationManager, SortFilterViewModel sortFilterMediator,
      RecentSearchesDataHandler recentSearchesDataHandler, FlightsServiceConfig config,
      PassengerConfigurationProvider passengerConfigurationProvider,
      PriceAlertsDataHandler priceAlertsDataHandler,
      WatchedFlightsDataHandler watchedFlightsDataHandler,
      TravellerIdentityHandler travellerIdentityHandler, Context context,
      DayViewPriceAlertOnboardingUtil dayViewLoadedCntrStorage,
      WatchedFlightMatcher watchedFlightMatcher,
      FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
      ItineraryUtil itineraryUtil, PriceTracker priceTracker, AppsFlyerHelper appsFlyerHelper,
      Watchdog watchdog, Storage<Boolean> timetableShownStorage,
      TimetableWidgetAnalyticsHelper timetableWidgetAnalyticsHelper,
      TimetableWidgetConverter timetableWidgetConverter,
      TimetableSelectionConfigProvider timetableSelectionConfigProvider,
      BehaviorSubject<Integer> showHideBehaviour,
      Storage<Boolean> cubanWarningShownBooleanStorage,
      PriceAlertFiltersFactory priceAlertFiltersFactory,
      DayviewResultsConverter dayviewResultsConverter) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a presenter from this factory is never null; a non-null result is returned unchanged, and
    // the arguments reach the module in the order they were received.
    return Preconditions.checkNotNull(instance.provideDayViewPresenter(pollingDataHandler, params, localizationManager, sortFilterMediator, recentSearchesDataHandler, config, passengerConfigurationProvider, priceAlertsDataHandler, watchedFlightsDataHandler, travellerIdentityHandler, context, dayViewLoadedCntrStorage, watchedFlightMatcher, flightsPushCampaignAnalyticsHandler, itineraryUtil, priceTracker, appsFlyerHelper, watchdog, timetableShownStorage, timetableWidgetAnalyticsHelper, timetableWidgetConverter, timetableSelectionConfigProvider, showHideBehaviour, cubanWarningShownBooleanStorage, priceAlertFiltersFactory, dayviewResultsConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
