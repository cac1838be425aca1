/*
 * Builds and holds the object graph for the day view screen. A builder collects a
 * DayViewFragmentModule and a parent DayViewComponent, and the constructor wires every provider
 * once, before any injection happens. Providers come in two kinds. Memoized wrappers around module
 * factories create their object on first request and reuse it for the life of this component.
 * Small adapters forward each request to the parent component and reject a null result. The two
 * inject methods then fill a DayViewFragment or a CarrierGroupView from those providers or
 * straight from the parent, so every fragment injected through one component instance shares the
 * memoized presenter and helpers.
 */
package net.brasaro.go.dayview.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.ads.AdViewRepository;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.advs.AdvsWidgetStateRegistry;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.module.DayViewFragmentModule;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideAdRepositoryFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideAdvsWidgetStateRegistryFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideCubanWarningShownBooleanStorageFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideDayViewActivityParametersFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideDayViewPresenterFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideDayViewPriceAlertOnboardingUtilFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideDayviewResultsConverterFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideSortFilterMediatorFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideTimetableShownBooleanStorageFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideTimetableWidgetAnalyticsHelperFactory;
import net.brasaro.go.dayview.module.DayViewFragmentModule_ProvideTimetableWidgetConverterFactory;
import net.brasaro.go.dayview.presenter.DayViewPresenter;
import net.brasaro.go.dayview.util.DayviewResultsConverter;
import net.brasaro.go.dayview.view.timetable.CarrierGroupView;
import net.brasaro.go.dayview.view.timetable.CarrierGroupView_MembersInjector;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.database.GoPlacesDatabase;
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
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.onboarding.DayViewPriceAlertOnboardingUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.subjects.BehaviorSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDayViewFragment_DayViewFragmentComponent implements DayViewFragment.DayViewFragmentComponent {
  // Memoized: the SearchConfig is built once from the module and then reused by the presenter
  // factory.
  private Provider<SearchConfig> provideDayViewActivityParametersProvider;

  // Pass-through adapter: each get asks the parent component again, so this class never caches the
  // polling data handler; any sharing of that object depends on the parent.
  private GetPollingDataHandler getPollingDataHandlerProvider;

  // Memoized and shared: the same registry instance goes to the results converter and is injected
  // into the fragment, so both observe one set of widget states.
  private Provider<AdvsWidgetStateRegistry> provideAdvsWidgetStateRegistryProvider;

  private ProvideImageLoading provideImageLoadingProvider;

  private GetLocalizationManager getLocalizationManagerProvider;

  private GetRecentSearchesDataHandler getRecentSearchesDataHandlerProvider;

  private GetContext getContextProvider;

  private ProvideGoDatabase provideGoDatabaseProvider;

  private GetKahunaAnalyticsHelper getKahunaAnalyticsHelperProvider;

  private GetWatchedFlightMatcher getWatchedFlightMatcherProvider;

  private GetConfig getConfigProvider;

  private Provider<DayViewPriceAlertOnboardingUtil> provideDayViewPriceAlertOnboardingUtilProvider;

  // Parent graph, kept so the inject methods can read values straight from it without going
  // through the adapter objects.
  private DayViewComponent dayViewComponent;

  private GetPriceTracker getPriceTrackerProvider;

  private GetAppsFlyerHelper getAppsFlyerHelperProvider;

  // Held as the bare module factory without memoization, unlike the other module-backed fields, so
  // every get on it calls into the module again rather than returning a cached object.
  private DayViewFragmentModule_ProvideSortFilterMediatorFactory provideSortFilterMediatorProvider;

  private ProvidePriceAlertFiltersFactory providePriceAlertFiltersFactoryProvider;

  private GetTravellerIdentityHelper getTravellerIdentityHelperProvider;

  private ProvidePricesHandler providePricesHandlerProvider;

  private GetPassengerConfigurationProvider getPassengerConfigurationProvider;

  private ProvidedWatchedHandler providedWatchedHandlerProvider;

  private GetShowHideBehaviour getShowHideBehaviourProvider;

  private GetSharedPreferencesProvider getSharedPreferencesProvider;

  // Memoized Boolean storage built from context and shared preferences; one instance is handed
  // both to the results converter and to the presenter.
  private Provider<Storage<Boolean>> provideCubanWarningShownBooleanStorageProvider;

  private GetWatchdog getWatchdogProvider;

  private Provider<TimetableWidgetConverter> provideTimetableWidgetConverterProvider;

  private GetItineraryUtil getItineraryUtilProvider;

  private Provider<TimetableWidgetAnalyticsHelper> provideTimetableWidgetAnalyticsHelperProvider;

  private GetTimetableSelectionConfigProvider getTimetableSelectionConfigProvider;

  private Provider<Storage<Boolean>> provideTimetableShownBooleanStorageProvider;

  private GetAcgConfigurationRepository getAcgConfigurationRepositoryProvider;

  private GetAdConfiguration getAdConfigurationProvider;

  private Provider<DayviewResultsConverter> provideDayviewResultsConverterProvider;

  // Memoized presenter; created on the first injection of a fragment and returned unchanged for
  // every later injection through this component.
  private Provider<DayViewPresenter> provideDayViewPresenterProvider;

  // Memoized ad repository, created only when a fragment is injected, since no other provider in
  // this class takes it as a dependency.
  private Provider<AdViewRepository> provideAdRepositoryProvider;

  // Only reachable through Builder.build, which has already verified that both inputs are set, so
  // initialize can read them without null checks.
  private DaggerDayViewFragment_DayViewFragmentComponent(Builder builder) {
    initialize(builder);
  }

  // Returns a fresh, empty builder; both dayViewFragmentModule and dayViewComponent must be set
  // before build, or build throws.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider field in dependency order. Each factory captures the provider
  // references passed to create at that moment, so a provider must be assigned before any line
  // that passes it on. Moving, say, the database or image-loading adapter below the onboarding
  // util line would hand that factory a null field. Creating providers does no real work; objects
  // are built only when get is first called, which happens inside inject.
  private void initialize(final Builder builder) {
    // Stored first because injectDayViewFragment and injectCarrierGroupView call the parent
    // directly through this field.
    this.dayViewComponent = builder.dayViewComponent;
    this.getPollingDataHandlerProvider = new GetPollingDataHandler(builder.dayViewComponent);
    // DoubleCheck wraps the factory so the first get runs the module method and caches the result;
    // later calls, from any thread, return that same object.
    this.provideDayViewActivityParametersProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideDayViewActivityParametersFactory.create(builder.dayViewFragmentModule));
    this.getLocalizationManagerProvider = new GetLocalizationManager(builder.dayViewComponent);
    this.provideSortFilterMediatorProvider = DayViewFragmentModule_ProvideSortFilterMediatorFactory.create(builder.dayViewFragmentModule);
    this.getRecentSearchesDataHandlerProvider = new GetRecentSearchesDataHandler(builder.dayViewComponent);
    this.getConfigProvider = new GetConfig(builder.dayViewComponent);
    this.getPassengerConfigurationProvider = new GetPassengerConfigurationProvider(builder.dayViewComponent);
    this.providePricesHandlerProvider = new ProvidePricesHandler(builder.dayViewComponent);
    this.providedWatchedHandlerProvider = new ProvidedWatchedHandler(builder.dayViewComponent);
    this.getTravellerIdentityHelperProvider = new GetTravellerIdentityHelper(builder.dayViewComponent);
    this.getContextProvider = new GetContext(builder.dayViewComponent);
    this.provideGoDatabaseProvider = new ProvideGoDatabase(builder.dayViewComponent);
    this.provideImageLoadingProvider = new ProvideImageLoading(builder.dayViewComponent);
    // Depends on five earlier fields (database, image loading, localization, recent searches,
    // context), all assigned above; the util is memoized, so the presenter receives one instance.
    this.provideDayViewPriceAlertOnboardingUtilProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideDayViewPriceAlertOnboardingUtilFactory.create(builder.dayViewFragmentModule, provideGoDatabaseProvider, provideImageLoadingProvider, getLocalizationManagerProvider, getRecentSearchesDataHandlerProvider, getContextProvider));
    this.getWatchedFlightMatcherProvider = new GetWatchedFlightMatcher(builder.dayViewComponent);
    this.getKahunaAnalyticsHelperProvider = new GetKahunaAnalyticsHelper(builder.dayViewComponent);
    this.getItineraryUtilProvider = new GetItineraryUtil(builder.dayViewComponent);
    this.getPriceTrackerProvider = new GetPriceTracker(builder.dayViewComponent);
    this.getAppsFlyerHelperProvider = new GetAppsFlyerHelper(builder.dayViewComponent);
    this.getWatchdogProvider = new GetWatchdog(builder.dayViewComponent);
    this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(builder.dayViewComponent);
    // The timetable-shown storage and the later Cuban-warning storage are built from the same
    // context and shared-preferences adapters but are separate memoized objects, one per factory.
    this.provideTimetableShownBooleanStorageProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideTimetableShownBooleanStorageFactory.create(builder.dayViewFragmentModule, getContextProvider, getSharedPreferencesProvider));
    this.provideTimetableWidgetAnalyticsHelperProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideTimetableWidgetAnalyticsHelperFactory.create(builder.dayViewFragmentModule));
    // The converter factory captures getItineraryUtilProvider, which must already be assigned a
    // few lines above.
    this.provideTimetableWidgetConverterProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideTimetableWidgetConverterFactory.create(builder.dayViewFragmentModule, getItineraryUtilProvider));
    this.getTimetableSelectionConfigProvider = new GetTimetableSelectionConfigProvider(builder.dayViewComponent);
    this.getShowHideBehaviourProvider = new GetShowHideBehaviour(builder.dayViewComponent);
    this.provideCubanWarningShownBooleanStorageProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideCubanWarningShownBooleanStorageFactory.create(builder.dayViewFragmentModule, getContextProvider, getSharedPreferencesProvider));
    this.getAcgConfigurationRepositoryProvider = new GetAcgConfigurationRepository(builder.dayViewComponent);
    this.getAdConfigurationProvider = new GetAdConfiguration(builder.dayViewComponent);
    this.provideAdvsWidgetStateRegistryProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideAdvsWidgetStateRegistryFactory.create(builder.dayViewFragmentModule));
    this.providePriceAlertFiltersFactoryProvider = new ProvidePriceAlertFiltersFactory(builder.dayViewComponent);
    // Takes the memoized Cuban-warning storage and widget state registry, so the converter, the
    // presenter on the next line and the fragment share those objects; all six providers it needs
    // are assigned earlier.
    this.provideDayviewResultsConverterProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideDayviewResultsConverterFactory.create(builder.dayViewFragmentModule, getPassengerConfigurationProvider, provideCubanWarningShownBooleanStorageProvider, getLocalizationManagerProvider, getAcgConfigurationRepositoryProvider, getAdConfigurationProvider, provideAdvsWidgetStateRegistryProvider));
    // Placed after all its dependencies because it consumes 26 providers plus the module. The
    // memoized results converter and onboarding util are passed as providers, so they too are
    // created only when the presenter is first requested.
    this.provideDayViewPresenterProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideDayViewPresenterFactory.create(builder.dayViewFragmentModule, getPollingDataHandlerProvider, provideDayViewActivityParametersProvider, getLocalizationManagerProvider, provideSortFilterMediatorProvider, getRecentSearchesDataHandlerProvider, getConfigProvider, getPassengerConfigurationProvider, providePricesHandlerProvider, providedWatchedHandlerProvider, getTravellerIdentityHelperProvider, getContextProvider, provideDayViewPriceAlertOnboardingUtilProvider, getWatchedFlightMatcherProvider, getKahunaAnalyticsHelperProvider, getItineraryUtilProvider, getPriceTrackerProvider, getAppsFlyerHelperProvider, getWatchdogProvider, provideTimetableShownBooleanStorageProvider, provideTimetableWidgetAnalyticsHelperProvider, provideTimetableWidgetConverterProvider, getTimetableSelectionConfigProvider, getShowHideBehaviourProvider, provideCubanWarningShownBooleanStorageProvider, providePriceAlertFiltersFactoryProvider, provideDayviewResultsConverterProvider));
    // Takes only the module and no other provider, so its position does not matter for ordering.
    this.provideAdRepositoryProvider = DoubleCheck.provider(DayViewFragmentModule_ProvideAdRepositoryFactory.create(builder.dayViewFragmentModule));
  }

  // Entry point for the fragment; delegates to the private method and discards its return value.
  @Override
  public void inject(DayViewFragment fragment) {
    injectDayViewFragment(fragment);
  }

  // Entry point for carrier group views; same delegation pattern as the fragment overload.
  @Override
  public void inject(CarrierGroupView view) {
    injectCarrierGroupView(view);
  }

  // Fills base-class fields first through GoFragmentBase_MembersInjector, then the fragment's own
  // fields. Parent-sourced values are fetched fresh on each call, and any null result throws
  // NullPointerException with the given message, stopping injection part-way with earlier fields
  // already set. The presenter, ad repository and widget state registry come from memoized
  // providers, so a second injection through the same component hands over the very same
  // instances.
  private DayViewFragment injectDayViewFragment(DayViewFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(dayViewComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(dayViewComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(dayViewComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(dayViewComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The first get here triggers creation of the presenter and, through its factory, of every
    // memoized dependency it takes.
    DayViewFragment_MembersInjector.injectPresenter(instance, provideDayViewPresenterProvider.get());
    DayViewFragment_MembersInjector.injectItineraryUtil(instance, Preconditions.checkNotNull(dayViewComponent.getItineraryUtil(), "Cannot return null from a non-@Nullable component method"));
    DayViewFragment_MembersInjector.injectAdConfiguration(instance, Preconditions.checkNotNull(dayViewComponent.getAdConfiguration(), "Cannot return null from a non-@Nullable component method"));
    DayViewFragment_MembersInjector.injectFacebookAnalyticsHelper(instance, Preconditions.checkNotNull(dayViewComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    DayViewFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(dayViewComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    DayViewFragment_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(dayViewComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    // The screen-share field takes whatever the parent returns from getBitmapUtil; changing either
    // side means keeping their types compatible.
    DayViewFragment_MembersInjector.injectScreenShareUtil(instance, Preconditions.checkNotNull(dayViewComponent.getBitmapUtil(), "Cannot return null from a non-@Nullable component method"));
    DayViewFragment_MembersInjector.injectAdViewRepository(instance, provideAdRepositoryProvider.get());
    // Same registry instance the results converter received, so the fragment and the converter
    // work on shared widget state.
    DayViewFragment_MembersInjector.injectWidgetStateRegistry(instance, provideAdvsWidgetStateRegistryProvider.get());
    DayViewFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(dayViewComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    DayViewFragment_MembersInjector.injectDeeplinkNavigationIdHolder(instance, Preconditions.checkNotNull(dayViewComponent.getDeeplinkNavigationIdHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Only the itinerary util is injected into a carrier group view; no memoized provider is
  // touched, so injecting views never creates the presenter.
  private CarrierGroupView injectCarrierGroupView(CarrierGroupView instance) {
    CarrierGroupView_MembersInjector.injectItineraryUtil(instance, Preconditions.checkNotNull(dayViewComponent.getItineraryUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Adapter pattern repeated by every nested provider below: it stores the parent component and,
  // on each get, calls one parent method and throws NullPointerException if that returns null.
  // Nothing is cached, so repeated gets return new or identical objects depending only on the
  // parent.
  private static class GetPriceTracker implements Provider<PriceTracker> {
    private final DayViewComponent dayViewComponent;

    GetPriceTracker(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public PriceTracker get() {
      return Preconditions.checkNotNull(dayViewComponent.getPriceTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies an RxJava BehaviorSubject of Integer from the parent; because a BehaviorSubject
  // replays its latest value to each new subscriber, the presenter sees the current value as soon
  // as it subscribes.
  private static class GetShowHideBehaviour implements Provider<BehaviorSubject<Integer>> {
    private final DayViewComponent dayViewComponent;

    GetShowHideBehaviour(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public BehaviorSubject<Integer> get() {
      return Preconditions.checkNotNull(dayViewComponent.getShowHideBehaviour(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Image loading adapter, consumed only by the onboarding util factory.
  private static class ProvideImageLoading implements Provider<ImageLoadingUtil> {
    private final DayViewComponent dayViewComponent;

    ProvideImageLoading(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public ImageLoadingUtil get() {
      return Preconditions.checkNotNull(dayViewComponent.provideImageLoading(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Polling data handler adapter, passed only to the presenter factory.
  private static class GetPollingDataHandler implements Provider<FlightsPollingDataHandler> {
    private final DayViewComponent dayViewComponent;

    GetPollingDataHandler(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public FlightsPollingDataHandler get() {
      return Preconditions.checkNotNull(dayViewComponent.getPollingDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Ad configuration adapter for the results converter; the fragment's own ad configuration is
  // read from the parent directly, so both paths end at the same parent method.
  private static class GetAdConfiguration implements Provider<AdConfiguration> {
    private final DayViewComponent dayViewComponent;

    GetAdConfiguration(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public AdConfiguration get() {
      return Preconditions.checkNotNull(dayViewComponent.getAdConfiguration(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Database adapter, consumed only by the onboarding util factory.
  private static class ProvideGoDatabase implements Provider<GoPlacesDatabase> {
    private final DayViewComponent dayViewComponent;

    ProvideGoDatabase(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public GoPlacesDatabase get() {
      return Preconditions.checkNotNull(dayViewComponent.provideGoDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the Android Context used by the onboarding util and both Boolean storages; the
  // presenter factory also receives this adapter directly.
  private static class GetContext implements Provider<Context> {
    private final DayViewComponent dayViewComponent;

    GetContext(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(dayViewComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvidedWatchedHandler implements Provider<WatchedFlightsDataHandler> {
    private final DayViewComponent dayViewComponent;

    ProvidedWatchedHandler(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public WatchedFlightsDataHandler get() {
      return Preconditions.checkNotNull(dayViewComponent.providedWatchedHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies FlightsServiceConfig, consumed only by the presenter factory.
  private static class GetConfig implements Provider<FlightsServiceConfig> {
    private final DayViewComponent dayViewComponent;

    GetConfig(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public FlightsServiceConfig get() {
      return Preconditions.checkNotNull(dayViewComponent.getConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvidePriceAlertFiltersFactory implements Provider<PriceAlertFiltersFactory> {
    private final DayViewComponent dayViewComponent;

    ProvidePriceAlertFiltersFactory(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public PriceAlertFiltersFactory get() {
      return Preconditions.checkNotNull(dayViewComponent.providePriceAlertFiltersFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetTimetableSelectionConfigProvider implements Provider<TimetableSelectionConfigProvider> {
    private final DayViewComponent dayViewComponent;

    GetTimetableSelectionConfigProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public TimetableSelectionConfigProvider get() {
      return Preconditions.checkNotNull(dayViewComponent.getTimetableSelectionConfigProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Localization manager adapter, passed to the onboarding util, results converter and presenter;
  // injectDayViewFragment instead calls the parent method directly for the base-class field.
  private static class GetLocalizationManager implements Provider<LocalizationManager> {
    private final DayViewComponent dayViewComponent;

    GetLocalizationManager(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(dayViewComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetWatchdog implements Provider<Watchdog> {
    private final DayViewComponent dayViewComponent;

    GetWatchdog(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public Watchdog get() {
      return Preconditions.checkNotNull(dayViewComponent.getWatchdog(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetTravellerIdentityHelper implements Provider<TravellerIdentityHandler> {
    private final DayViewComponent dayViewComponent;

    GetTravellerIdentityHelper(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(dayViewComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetRecentSearchesDataHandler implements Provider<RecentSearchesDataHandler> {
    private final DayViewComponent dayViewComponent;

    GetRecentSearchesDataHandler(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public RecentSearchesDataHandler get() {
      return Preconditions.checkNotNull(dayViewComponent.getRecentSearchesDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetWatchedFlightMatcher implements Provider<WatchedFlightMatcher> {
    private final DayViewComponent dayViewComponent;

    GetWatchedFlightMatcher(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public WatchedFlightMatcher get() {
      return Preconditions.checkNotNull(dayViewComponent.getWatchedFlightMatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Shared-preferences adapter feeding both Boolean storage factories; each storage is memoized,
  // so this adapter is asked at most once per storage.
  private static class GetSharedPreferencesProvider implements Provider<SharedPreferencesProvider> {
    private final DayViewComponent dayViewComponent;

    GetSharedPreferencesProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public SharedPreferencesProvider get() {
      return Preconditions.checkNotNull(dayViewComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetAppsFlyerHelper implements Provider<AppsFlyerHelper> {
    private final DayViewComponent dayViewComponent;

    GetAppsFlyerHelper(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public AppsFlyerHelper get() {
      return Preconditions.checkNotNull(dayViewComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Shared by the timetable converter and the presenter; the fragment and the carrier group view
  // get their itinerary util by calling the parent directly instead.
  private static class GetItineraryUtil implements Provider<ItineraryUtil> {
    private final DayViewComponent dayViewComponent;

    GetItineraryUtil(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public ItineraryUtil get() {
      return Preconditions.checkNotNull(dayViewComponent.getItineraryUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetAcgConfigurationRepository implements Provider<ACGConfigurationRepository> {
    private final DayViewComponent dayViewComponent;

    GetAcgConfigurationRepository(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(dayViewComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvidePricesHandler implements Provider<PriceAlertsDataHandler> {
    private final DayViewComponent dayViewComponent;

    ProvidePricesHandler(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public PriceAlertsDataHandler get() {
      return Preconditions.checkNotNull(dayViewComponent.providePricesHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetPassengerConfigurationProvider implements Provider<PassengerConfigurationProvider> {
    private final DayViewComponent dayViewComponent;

    GetPassengerConfigurationProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public PassengerConfigurationProvider get() {
      return Preconditions.checkNotNull(dayViewComponent.getPassengerConfigurationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The parent method named getKahunaAnalyticsHelper returns a
  // FlightsPushCampaignAnalyticsHandler; the adapter passes it through unchanged to the presenter
  // factory.
  private static class GetKahunaAnalyticsHelper implements Provider<FlightsPushCampaignAnalyticsHandler> {
    private final DayViewComponent dayViewComponent;

    GetKahunaAnalyticsHelper(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public FlightsPushCampaignAnalyticsHandler get() {
      return Preconditions.checkNotNull(dayViewComponent.getKahunaAnalyticsHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Collects the two inputs; setters return this for chaining and may be called in any order or
  // more than once, with the last value winning.
  public static final class Builder {
    private DayViewFragmentModule dayViewFragmentModule;

    private DayViewComponent dayViewComponent;

    private Builder() {
    }

    /**
     * Checks both inputs and throws IllegalStateException naming the canonical class name of the
     * missing type; on success the new component wires all providers at once, though no dependency
     * object is built yet.
     */
    public DayViewFragment.DayViewFragmentComponent build() {
      if (dayViewFragmentModule == null) {
        throw new IllegalStateException(DayViewFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (dayViewComponent == null) {
        throw new IllegalStateException(DayViewComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDayViewFragment_DayViewFragmentComponent(this);
    }

    public Builder dayViewFragmentModule(DayViewFragmentModule dayViewFragmentModule) {
      // Rejects null right away with NullPointerException, so a bad argument is reported at the
      // setter, while a setter never called is reported later by build.
      this.dayViewFragmentModule = Preconditions.checkNotNull(dayViewFragmentModule);
      return this;
    }

    public Builder dayViewComponent(DayViewComponent dayViewComponent) {
      // Same null rejection as the module setter; the parent passed here backs every adapter and
      // every direct lookup in the inject methods.
      this.dayViewComponent = Preconditions.checkNotNull(dayViewComponent);
      return this;
    }
  }
}
