/*
 * Builds the dependency graph for DayViewFragment and fills the fragment's fields from it. A
 * builder collects eight dependency sources, the private constructor turns them into a web of
 * javax.inject Provider objects, and inject() pushes the cached DayViewPresenter plus values read
 * straight from the legacy and trips navigation sources into the fragment. Many leaf values come
 * from small nested adapter classes, each calling one accessor on a source at every get() and
 * rejecting null. The rest come from factory classes, some wrapped in DoubleCheck so that this
 * component keeps a single instance. Each provider captures the providers passed to it when it is
 * created, so initialize has to create inputs before their consumers. The provider fields are
 * written only while the component is constructed and are read again on every inject call.
 */
package net.brasaro.go.dayview.di;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.sydeVex.FlightSearchEventRepository;
import grappler.flights.search.events.FlightSearchEventRepositoryFactory;
import app.sydeVex.ShowConfigEventRepository;
import grappler.flights.search.events.ShowConfigEventRepositoryFactory;
import net.brasaro.ads.contract.tracking.ErrorListener;
import net.brasaro.ads.contract.config.ConfigLoader;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.flights.config.contract.ConfigContractProvider;
import net.brasaro.flights.config.contract.search.SearchConfigResolver;
import net.brasaro.flights.config.contract.validation.StringListChecker;
import net.brasaro.flights.config.mappers.DayChangeMapper;
import net.brasaro.flights.config.mappers.DetailedFlightLegToLegMapper;
import net.brasaro.flights.config.mappers.FlightsConfigNavigationParamMapper;
import net.brasaro.flights.config.mappers.ItemMapperFactory;
import net.brasaro.flights.config.mappers.LabelMapperFactory;
import net.brasaro.flights.config.mappers.LayoverListMapper;
import net.brasaro.flights.config.mappers.LayoverMapper;
import net.brasaro.flights.config.mappers.PlaceToAirportMapper;
import net.brasaro.flights.config.mappers.PriceMapperFactory;
import net.brasaro.flights.config.mappers.RouteMapperFactory;
import net.brasaro.flights.config.mappers.SegmentMapper;
import net.brasaro.flights.config.mappers.SummaryMapperFactory;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.analytics.AnalyticsMarker;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory;
import net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore;
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore;
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository;
import net.brasaro.flights.networking.callbacks.Action;
import net.brasaro.go.flights.dayview.internal.mapping.SearchConfigToInternalMapper;
import net.brasaro.go.share.CommonShareNavigator;
import net.brasaro.go.share.navigation.DayViewShareNavigator;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.model.sortfilter.DefaultSortFilterFactory;
import net.brasaro.go.dayview.model.sortfilter.InboundArrivalTimeComparator;
import net.brasaro.go.dayview.model.sortfilter.InboundArrivalTimeComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.InboundDepartureTimeComparator;
import net.brasaro.go.dayview.model.sortfilter.InboundDepartureTimeComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.ItineraryHelperFactory;
import net.brasaro.go.dayview.model.sortfilter.ItineraryRankComparator;
import net.brasaro.go.dayview.model.sortfilter.ItineraryRankComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.MultiTicketComparator;
import net.brasaro.go.dayview.model.sortfilter.MultiTicketComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.OutboundArrivalComparator;
import net.brasaro.go.dayview.model.sortfilter.OutboundArrivalComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.OutboundDepartureComparator;
import net.brasaro.go.dayview.model.sortfilter.OutboundDepartureComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.sortfilter.SortPriorityComparators;
import net.brasaro.go.dayview.model.sortfilter.SortTypeComparatorMapper;
import net.brasaro.go.dayview.util.DayViewItemListBuilder;
import net.brasaro.go.dayview.util.DayViewItemsBuilder;
import net.brasaro.go.dayview.util.SponsoredItineraryOrdering;
import net.brasaro.go.dayview.util.StringResourceProvider;
import net.brasaro.go.dayview.util.StringResourceProviderFactory;
import net.brasaro.go.ads.analytics.SponsoredAdsTracker;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.factories.FlightsSearchCache;
import net.brasaro.go.dayview.factories.SearchEventLogger;
import net.brasaro.go.dayview.factories.SearchRequestIdCreator;
import net.brasaro.go.dayview.factories2.DayViewModule2;
import net.brasaro.go.dayview.factories2.LongStorageFactory;
import net.brasaro.go.dayview.factories2.PollingSessionFactory;
import net.brasaro.go.dayview.factories2.SearchConfigFactory;
import net.brasaro.go.dayviewlegacy.presenter.DayViewPresenter;
import net.brasaro.go.flightsdayview.cache.FlightsCacheClearer;
import net.brasaro.go.flightsdayview.fqs.DurationLabelMapper;
import net.brasaro.go.flightsdayview.fqs.PriceLabelMapper;
import net.brasaro.go.flightsdayview.fqs.SortTypeChangeHandler;
import net.brasaro.flights.config.mappers.CompositeMapperFactory;
import net.brasaro.flights.config.mappers.ConfigMapperFactory;
import net.brasaro.flights.config.mappers.DefaultMapperFactory;
import net.brasaro.flights.config.mappers.DisplayMapperFactory;
import net.brasaro.flights.config.mappers.ResultMapperFactory;
import net.brasaro.flights.config.mappers.ScreenMapperFactory;
import net.brasaro.flights.config.mappers.ViewStateFactory;
import net.brasaro.flights.config.providers2.ItineraryFareFamiliesChecker;
import net.brasaro.go.pricealerts.SortFilterFactory;
import net.brasaro.go.flights.dayview.internal.mapping.CabinClassToInternalMapperFactory;
import net.brasaro.go.flights.dayview.internal.mapping.GeoCoordinateToInternalMapperFactory;
import net.brasaro.go.flights.dayview.internal.mapping.LegsToInternalMapper;
import net.brasaro.go.flights.dayview.internal.mapping.LegsToInternalMapperFactory;
import net.brasaro.go.flights.dayview.internal.mapping.PlaceToInternalMapper;
import net.brasaro.go.flights.dayview.internal.mapping.PlaceToInternalMapperFactory;
import net.brasaro.go.flights.dayview.internal.mapping.PlaceTypeToInternalMapperFactory;
import net.brasaro.go.flights.dayview.internal.mapping.SearchConfigToInternalMapperFactory;
import net.brasaro.go.dayview.model.sortfilter.DayViewConfigurationFactory;
import net.brasaro.go.dayview.model.sortfilter.SortFilterChainFactory;
import net.brasaro.go.dayview.model.sortfilter.SortPriorityListFactory;
import net.brasaro.go.dayview.model.pricealert.PriceAlertWidgetFactory;
import net.brasaro.go.dayview.factories.GrapplerLoggerFactory;
import net.brasaro.go.dayview.factories.PricesCacheFactory;
import net.brasaro.go.dayview.factories.RequestIdHeaderFactory;
import net.brasaro.go.dayview.factories2.AcgConfigFactory;
import net.brasaro.go.dayview.factories2.AcgModelFactory;
import net.brasaro.go.dayview.factories2.AnalyticsHelperFactory;
import net.brasaro.go.dayview.factories2.AuthBridgeFactory;
import net.brasaro.go.dayview.factories2.DayViewHelperFactory;
import net.brasaro.go.dayview.factories2.DayViewPresenterFactory2;
import net.brasaro.go.dayview.factories2.DayViewUtilFactory;
import net.brasaro.go.dayview.factories2.DayViewUtilFactory3;
import net.brasaro.go.dayview.factories2.FlightsConfigFactory;
import net.brasaro.go.dayview.factories2.ItineraryFactory;
import net.brasaro.go.dayview.factories2.NetworkingBridgeFactory;
import net.brasaro.go.dayview.factories2.StorageFactory;
import net.brasaro.go.flightsdayview.fqs.DisplayConfigFactory;
import net.brasaro.go.flightsdayview.fqs.FqsSelectionMapper;
import net.brasaro.go.flightsdayview.fqs.FqsSortItemMapper;
import net.brasaro.go.flightsdayview.fqs.FqsSortItemsFactory;
import net.brasaro.go.flightsdayview.fqs.LocaleSettingsFactory;
import net.brasaro.go.flightsdayview.fqs.RankedItineraryProvider;
import net.brasaro.go.flightsdayview.fqs.SortFilterCacheFactory;
import net.brasaro.go.flightsdayview.fqs.SortFilterControllerFactory;
import net.brasaro.go.flightsdayview.fqs.SortFilterLabelsFactory;
import net.brasaro.go.flightsdayview.fqs.SortFilterPresenterFactory;
import net.brasaro.go.flightsdayview.fqs.SortFilterRouterFactory;
import net.brasaro.go.flightsdayview.fqs.SortFilterScreenFactory;
import net.brasaro.go.flightsdayview.fqs.SortFilterStoreFactory;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl.ListPricesPollKey;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.go.formatting.DurationFormatterFactory;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.analytics.helper.TimetableAnalyticsMapper;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.onboarding.PriceAlertOnboarding;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.di.AuthStateProviderSource;
import net.brasaro.pricealerts.contract.PriceAlertsManager;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeSettingProvider;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeSettingProvider_Factory;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger_Factory;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.string.UUIDGenerator;
import net.brasaro.trips.navigation.NavigationProvider;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsComponent;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;

/**
 * Instances come only from builder(), because this constructor and the builder's constructor are
 * both private. After construction the only instance method reachable from outside is the
 * inject(DayViewFragment) override that the superclass declares.
 */
final class FlightsDayviewComponent extends DayViewFragment.DayViewFragmentComponent {
    /**
     * Kept as a field, unlike most constructor arguments, because injectDayviewDependencies,
     * createShellSettings and createDayviewConfiguration read legacy accessors directly on every
     * inject call, outside the provider graph.
     */
    private final DayViewDependencies legacyDayviewComponent;
    /**
     * Read only in injectDayviewDependencies, for the two trips navigators. initialize receives
     * the same object as a parameter but does not use it.
     */
    private final NavigationProvider tripsNavigationComponent;
    /**
     * The provider fields cannot be final, because Java lets final fields be assigned only in a
     * constructor or initializer and these are set in initialize. Each one is assigned once there,
     * before any later statement passes it on.
     */
    private Provider<FlightsPollingDataHandler> flightsPollingDataHandlerProvider;
    /**
     * Consumed only by the presenter factory. Since it is wrapped in DoubleCheck, the presenter
     * gets the one SearchConfig that appModule produces on the first request.
     */
    private Provider<SearchConfig> searchConfigProvider;
    private Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;
    private Provider<ResourceLocaleProvider> resourceLocaleProvider;
    /**
     * This component does not cache it, so whether consumers share one view model depends on the
     * factory behind it. It feeds the item list builder, the sort filter presenter and router
     * factories, the navigation param mapper and the presenter.
     */
    private Provider<SortFilterViewModel> sortFilterViewModelProvider;
    private Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;
    private Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    private Provider<PriceAlertsManager> priceAlertsManagerProvider;
    private Provider<AuthStateProvider> authStateProviderProvider;
    private Provider<Context> contextProvider;
    private Provider<StringResources> stringResourcesProvider;
    /**
     * Long and Boolean storage are separate providers from different factories. The Long one feeds
     * only price alert onboarding, and the Boolean one goes only to the presenter.
     */
    private Provider<Storage<Long>> storageLongProvider;
    private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<PriceAlertTracker> priceAlertTrackerProvider;
    private Provider<PriceAlertOnboarding> priceAlertOnboardingProvider;
    private Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider;
    private Provider<ItineraryUtil> itineraryUtilProvider;
    private Provider<AppsFlyerHelper> appsFlyerHelperProvider;
    private Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private Provider<Storage<Boolean>> storageBooleanProvider;
    private Provider<TimetableAnalyticsMapper> timetableAnalyticsMapperProvider;
    private Provider<SearchConfigResolver> searchConfigResolverProvider;
    private Provider<TimetableWidgetFunction> timetableWidgetFunctionProvider;
    private Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider;
    /**
     * Filled from the legacy dayViewStateSubject() accessor and passed only to the presenter
     * factory.
     */
    private Provider<BehaviorSubject<Integer>> behaviorSubjectProvider;
    /**
     * This is the imported pricealerts SortFilterFactory. The two other SortFilterFactory classes
     * used in initialize are written fully qualified so that they do not clash with this simple
     * name.
     */
    private Provider<SortFilterFactory> pricealertsSortFilterFactoryProvider;
    private Provider<DayViewACGConfigurationRepository> dayViewAcgConfigurationRepositoryProvider;
    /**
     * Holds the SortPriorityListFactory that DayViewConfigurationFactory makes from the day view
     * configuration store. sortTypeComparatorMapperProvider pairs it with the comparator set.
     */
    private Provider<SortPriorityListFactory> defaultSortFilterProvider;
    private Provider<OutboundDepartureComparator> outboundDepartureComparatorProvider;
    private Provider<OutboundArrivalComparator> outboundArrivalComparatorProvider;
    private Provider<InboundDepartureTimeComparator> inboundDepartureTimeComparatorProvider;
    private Provider<InboundArrivalTimeComparator> inboundArrivalTimeComparatorProvider;
    private Provider<ItineraryRankComparator> itineraryRankComparatorProvider;
    private Provider<MultiTicketComparator> multiTicketComparatorProvider;
    private Provider<SortPriorityComparators> sortPriorityComparatorsProvider;
    private Provider<SortTypeComparatorMapper> sortTypeComparatorMapperProvider;
    /**
     * Despite the field name, this provides a RankedItineraryProvider built by
     * SortFilterControllerFactory from a sort filter store and the sort type comparator mapper.
     */
    private Provider<RankedItineraryProvider> fqsSortItemMapperProvider;
    private Provider<DurationFormatter> durationFormatterProvider;
    private Provider<DurationLabelMapper> durationLabelMapperProvider;
    private Provider<PriceLabelMapper> priceLabelMapperProvider;
    /**
     * This field and the next two are named after other types. sortFilterLabelsProvider holds an
     * FqsSortItemMapper, fqsSortItemsProvider holds an FqsSelectionMapper and
     * sortFilterDisplayMapperProvider holds an FqsSortItemsFactory, so go by the declared types
     * when rewiring.
     */
    private Provider<FqsSortItemMapper> sortFilterLabelsProvider;
    private Provider<FqsSelectionMapper> fqsSortItemsProvider;
    private Provider<FqsSortItemsFactory> sortFilterDisplayMapperProvider;
    private Provider<DayViewItemListBuilder> dayViewItemListBuilderProvider;
    private Provider<PrivacyRepository> privacyRepositoryProvider;
    private Provider<SponsoredItineraryOrdering> sponsoredItineraryOrderingProvider;
    private Provider<DayViewItemsBuilder> dayViewItemsBuilderProvider;
    private Provider<FlightSearchResultPageEventLogger> flightSearchResultPageEventLoggerProvider;
    private Provider<FlightSearchResultsOptionEventLogger> flightSearchResultsOptionEventLoggerProvider;
    private Provider<ByteSizeLogger> byteSizeLoggerProvider;
    private Provider<PriceAlertWidgetFactory> priceAlertWidgetProvider;
    private Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private Provider<TimedCacheSessionIdRepository> timedCacheSessionIdRepositoryProvider;
    private Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider;
    /**
     * Typed as the networking callback Action, built by PollingSessionFactory, and consumed only
     * by the cache clearer factory.
     */
    private Provider<Action> pollingSessionProvider;
    private Provider<FlightsCacheClearer> flightsCacheClearerProvider;
    private Provider<MiniEventsLogger> miniEventsLoggerProvider;
    private Provider<DarkModeSettingProvider> darkModeSettingProvider;
    private Provider<UserPreferencesLogger> userPreferencesLoggerProvider;
    /**
     * Filled by the TripsNavigationProvider adapter, which reads dayViewDependencyProvider(). The
     * fragment's analytics tracker is injected from that same accessor.
     */
    private Provider<DayViewEventLogger> dayViewEventLoggerProvider;
    private Provider<SortTypeChangeHandler> sortTypeChangeHandlerProvider;
    private Provider<StringResourceProvider> stringResourceProvider;
    /**
     * Declared here but assigned in initialize just before the itinerary factory that needs it. It
     * is the only consumer of this StringListChecker.
     */
    private Provider<StringListChecker> configValidatorProvider;
    private Provider<GrapplerEventIdStore> grapplerEventIdStoreProvider;
    private Provider<FlightSearchEventRepository> flightSearchEventRepositoryProvider;
    private Provider<ShowConfigEventRepository> showConfigEventRepositoryProvider;
    /**
     * Holds the ItineraryFareFamiliesChecker from FlightsConfigFactory, which sits at the end of
     * the event repository chain. It is passed to the presenter.
     */
    private Provider<ItineraryFareFamiliesChecker> flightsConfigParamsProvider;
    private Provider<PlaceToAirportMapper> placeToAirportMapperProvider;
    private Provider<DayChangeMapper> dayChangeMapperProvider;
    private Provider<SegmentMapper> segmentMapperProvider;
    private Provider<LayoverMapper> layoverMapperProvider;
    private Provider<LayoverListMapper> layoverListMapperProvider;
    private Provider<DetailedFlightLegToLegMapper> detailedFlightLegToLegMapperProvider;
    private Provider<RegionalDomainStore> regionalDomainStoreProvider;
    private Provider<FlightsConfigNavigationParamMapper> flightsConfigNavigationParamMapperProvider;
    private Provider<SavedFlightIdChecker> savedFlightIdCheckerProvider;
    private Provider<SavedFlightsCoordinator> savedFlightsCoordinatorProvider;
    private Provider<SavedFlightActionsHandler> savedFlightActionsHandlerProvider;
    private Provider<RequestIdStore> requestIdStoreProvider;
    private Provider<FlightRequestIdHeaderFactory> flightRequestIdHeaderFactoryProvider;
    /**
     * Holds a PlaceToInternalMapper, despite the leg in its name. It is the first link of the
     * internal search config mapping chain.
     */
    private Provider<PlaceToInternalMapper> legToInternalMapperProvider;
    private Provider<LegsToInternalMapper> legsToInternalMapperProvider;
    private Provider<SearchConfigToInternalMapper> searchConfigToInternalMapperProvider;
    private Provider<UUIDGenerator> uuidGeneratorProvider;
    private Provider<SearchRequestIdCreator> searchRequestIdCreatorProvider;
    private Provider<TimedCache<ListPricesPollKey, FlightsListPricesResult>> flightsPricesCacheProvider;
    private Provider<FlightsSearchCache> flightsSearchCacheProvider;
    private Provider<SearchEventLogger> searchEventLoggerProvider;
    private Provider<TrackingListener> trackingListenerProvider;
    private Provider<ConfigLoader> configLoaderProvider;
    private Provider<SponsoredAdsTracker> sponsoredAdsTrackerProvider;
    private Provider<ErrorListener> errorListenerProvider;
    /**
     * Typed as DayViewPresenter. Its cached value becomes the fragment's session state on every
     * inject call.
     */
    private Provider<DayViewPresenter> dayviewInjectorProvider;

    /**
     * Fills the fragment's fields through DayViewMembersInjector. Apart from the presenter, the
     * visibility checker and the share navigator, each value is fetched straight from
     * legacyDayviewComponent or tripsNavigationComponent at call time, so a later call picks up
     * whatever those sources return then. checkNotNullFromComponent throws NullPointerException on
     * a null result. Because the steps run in order, such a throw leaves the earlier fields
     * already set on the fragment. The method returns the same fragment it received.
     */
    private DayViewFragment injectDayviewDependencies(DayViewFragment dayViewFragment) {
        // The results view is cached by DoubleCheck. Every fragment injected by this component
        // gets the same DayViewPresenter instance, built by the first call.
        DayViewMembersInjector.injectSessionState(dayViewFragment, dayviewInjectorProvider.get());
        // The graph also holds a PrivacyRepository adapter, but the fragment gets its own direct
        // read here rather than a value from privacyRepositoryProvider.
        DayViewMembersInjector.injectPrivacyRepository(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.privacyRepository()));
        DayViewMembersInjector.injectItineraryUtil(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.itineraryUtil()));
        DayViewMembersInjector.injectFacebookAnalyticsHelper(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.facebookAnalyticsHelper()));
        // The store itself goes into one field, and a DayViewVisibilityChecker built over the same
        // store goes into the next.
        DayViewMembersInjector.injectDayViewConfiguration(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.dayViewConfigurationStore()));
        // A new DayViewVisibilityChecker is constructed on every inject call. Nothing caches it,
        // so two fragments injected by this component get different checkers.
        DayViewMembersInjector.injectDayViewSettings(dayViewFragment, createDayviewConfiguration());
        DayViewMembersInjector.injectAppsFlyerHelper(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.appsFlyerHelper()));
        // Also built per call: a DayViewShareNavigator wrapping a new CommonShareNavigator over
        // flightsSearchRepository().
        DayViewMembersInjector.injectShareNavigator(dayViewFragment, createDayViewShareNavigator());
        DayViewMembersInjector.injectCommonDomain(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.commonDomainProvider()));
        // flightsSearchRepository() is injected here as the deep link handler and also backs the
        // share navigator above. Each use calls the accessor separately.
        DayViewMembersInjector.injectDeepLinkHandler(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.flightsSearchRepository()));
        // These two lines are the only uses of tripsNavigationComponent. They take two different
        // navigators from it.
        DayViewMembersInjector.injectTripsNavigator(dayViewFragment, Preconditions.checkNotNullFromComponent(tripsNavigationComponent.getDetailsBottomMenuNavigator()));
        DayViewMembersInjector.injectTripsNavigation(dayViewFragment, Preconditions.checkNotNullFromComponent(tripsNavigationComponent.getTripUpdateToastNavigator()));
        // sizeLogger() is a different accessor from byteSizeLogger(), which is what the
        // presenter's ByteSizeLogger provider reads.
        DayViewMembersInjector.injectByteSizeLogger(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.sizeLogger()));
        DayViewMembersInjector.injectAnalyticsDispatcher(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.analyticsDispatcher()));
        // dayViewDependencyProvider() also backs dayViewEventLoggerProvider in the graph. The
        // fragment and the graph each call it on their own.
        DayViewMembersInjector.injectAnalyticsTracker(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.dayViewDependencyProvider()));
        DayViewMembersInjector.injectTrackingNavigator(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.flightsPreferences()));
        DayViewMembersInjector.injectGeoLookupDataHandler(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.geoLookupDataHandler()));
        // Price alert configuration and price alert repository come from two separate legacy
        // accessors and go into two separate fields.
        DayViewMembersInjector.injectPriceAlertsFirst(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.priceAlertsConfig()));
        DayViewMembersInjector.injectPriceAlertsSecond(dayViewFragment, Preconditions.checkNotNullFromComponent(legacyDayviewComponent.priceAlertsRepository()));
        return dayViewFragment;
    }

    /**
     * Returns a fresh builder each time. Builders share no state, so each build() call yields an
     * independent component with its own DoubleCheck caches.
     */
    public static FlightsDayviewComponentBuilder builder() {
        return new FlightsDayviewComponentBuilder();
    }

    /**
     * Builds a CommonShareNavigator over the legacy flightsSearchRepository(). It is called only
     * by createDayViewShareNavigator, once per inject.
     */
    private CommonShareNavigator createShellSettings() {
        return new CommonShareNavigator(Preconditions.checkNotNullFromComponent(legacyDayviewComponent.flightsSearchRepository()));
    }

    /**
     * Combines the day view configuration store and culture preferences into a visibility checker.
     * It is called once per inject with nothing cached.
     */
    private DayViewVisibilityChecker createDayviewConfiguration() {
        return new DayViewVisibilityChecker(Preconditions.checkNotNullFromComponent(legacyDayviewComponent.dayViewConfigurationStore()), Preconditions.checkNotNullFromComponent(legacyDayviewComponent.culturePreferencesRepository()));
    }

    /**
     * Reached only from FlightsDayviewComponentBuilder.build(), which has already rejected any
     * missing argument, so every source here is non-null.
     */
    private FlightsDayviewComponent(DayViewModule2 appModule, DayViewDependencies legacyDayviewComponent, SavedFlightsComponent savedFlightsComponent, ConfigContractProvider configContractProvider, NavigationProvider tripsNavigationComponent, net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider recentSearchesProvider, AuthStateProviderSource identityComponent, AnalyticsMarker analyticsDependencies) {
        super();
        // The two fields are set before initialize runs, but initialize reads only its own
        // parameters. The fields matter only for later inject calls.
        this.legacyDayviewComponent = legacyDayviewComponent;
        this.tripsNavigationComponent = tripsNavigationComponent;
        initialize(appModule, legacyDayviewComponent, savedFlightsComponent, configContractProvider, tripsNavigationComponent, recentSearchesProvider, identityComponent, analyticsDependencies);
    }

    // Builds the provider graph; each provider may depend on ones created before it.
    private void initialize(DayViewModule2 appModule, DayViewDependencies legacyDayviewComponent, SavedFlightsComponent savedFlightsComponent, ConfigContractProvider configContractProvider, NavigationProvider tripsNavigationComponent, net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider recentSearchesProvider, AuthStateProviderSource identityComponent, AnalyticsMarker analyticsDependencies) {
        // Creating an adapter does no work. It captures the dependency source, and the accessor is
        // first called when some consumer asks it for a value.
        flightsPollingDataHandlerProvider = new FlightsPollingDataHandlerProvider(legacyDayviewComponent);
        searchConfigProvider = DoubleCheck.provider(SearchConfigFactory.create(appModule));
        culturePreferencesRepositoryProvider = new CulturePreferencesRepositoryProvider(legacyDayviewComponent);
        resourceLocaleProvider = new ResourceLocaleProvider2(legacyDayviewComponent);
        // Fully qualified because the simple name SortFilterFactory already refers to the imported
        // pricealerts type. This factory comes from factories2 and takes appModule.
        sortFilterViewModelProvider = net.brasaro.go.dayview.factories2.SortFilterFactory.create(appModule);
        recentSearchesDataHandlerProvider = new RecentSearchesDataHandlerProvider(recentSearchesProvider);
        passengerConfigurationProvider = new PassengerConfigurationProvider2(legacyDayviewComponent);
        priceAlertsManagerProvider = new PriceAlertsContractProvider(legacyDayviewComponent);
        authStateProviderProvider = new AuthStateProviderProvider(identityComponent);
        contextProvider = new ContextProvider(legacyDayviewComponent);
        stringResourcesProvider = new StringResourcesProvider(legacyDayviewComponent);
        // DoubleCheck makes the first get() build the Storage<Long> and every later get() return
        // it, even when calls race. It depends on contextProvider, which is assigned above.
        storageLongProvider = DoubleCheck.provider(LongStorageFactory.create(appModule, contextProvider));
        acgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(legacyDayviewComponent);
        schedulerProvider = new SchedulerProviderProvider(legacyDayviewComponent);
        priceAlertTrackerProvider = new PriceAlertsStoreProvider(legacyDayviewComponent);
        // The factory's name aside, this yields the PriceAlertOnboarding. It draws on appModule,
        // string resources, the Long storage, the ACG repository, the context, the scheduler and
        // the price alert tracker, and it is cached like the storage it uses.
        priceAlertOnboardingProvider = DoubleCheck.provider(AcgConfigFactory.create(appModule, stringResourcesProvider, storageLongProvider, acgConfigurationRepositoryProvider, contextProvider, schedulerProvider, priceAlertTrackerProvider));
        flightsPushCampaignAnalyticsHandlerProvider = new FlightsPushCampaignAnalyticsProvider(legacyDayviewComponent);
        itineraryUtilProvider = new ItineraryUtilProvider(legacyDayviewComponent);
        appsFlyerHelperProvider = new AppsFlyerHelperProvider(legacyDayviewComponent);
        sharedPreferencesProvider = new SharedPreferencesProvider2(legacyDayviewComponent);
        // Uses the shared preferences adapter created just above. Cached, so the presenter sees
        // one Storage<Boolean> per component.
        storageBooleanProvider = DoubleCheck.provider(StorageFactory.create(appModule, contextProvider, sharedPreferencesProvider));
        timetableAnalyticsMapperProvider = DoubleCheck.provider(AnalyticsHelperFactory.create(appModule));
        // Both config adapters read from configContractProvider, which this component keeps only
        // inside these two adapters.
        searchConfigResolverProvider = new FlightsConfigProvider(configContractProvider);
        configValidatorProvider = new FlightsConfigContractProvider(configContractProvider);
        // Needs configValidatorProvider from the config dependency, assigned on the line above.
        timetableWidgetFunctionProvider = DoubleCheck.provider(ItineraryFactory.create(appModule, itineraryUtilProvider, configValidatorProvider, acgConfigurationRepositoryProvider));
        timetableSelectionConfigProvider = new TimetableConfigProvider(legacyDayviewComponent);
        behaviorSubjectProvider = new BehaviorSubjectProvider(legacyDayviewComponent);
        pricealertsSortFilterFactoryProvider = new DayviewRepositoryProvider(legacyDayviewComponent);
        dayViewAcgConfigurationRepositoryProvider = new DayviewConfigurationProvider(legacyDayviewComponent);
        // Reads the day view configuration store through the adapter created just above. The
        // resulting priority list factory is consumed only by the sort type comparator mapper.
        defaultSortFilterProvider = DayViewConfigurationFactory.create(dayViewAcgConfigurationRepositoryProvider);
        // The five time and rank comparators all draw on itineraryUtilProvider. The multi ticket
        // comparator below takes no input at all.
        outboundDepartureComparatorProvider = OutboundDepartureComparatorFactory.create(itineraryUtilProvider);
        outboundArrivalComparatorProvider = OutboundArrivalComparatorFactory.create(itineraryUtilProvider);
        inboundDepartureTimeComparatorProvider = InboundDepartureTimeComparatorFactory.create(itineraryUtilProvider);
        inboundArrivalTimeComparatorProvider = InboundArrivalTimeComparatorFactory.create(itineraryUtilProvider);
        itineraryRankComparatorProvider = ItineraryRankComparatorFactory.create(itineraryUtilProvider);
        multiTicketComparatorProvider = MultiTicketComparatorFactory.getInstance();
        // Builds the comparator set. The ItineraryHelperFactory and DefaultSortFilterFactory
        // arguments are created inline and not stored in fields, so nothing else in this component
        // refers to them.
        sortPriorityComparatorsProvider = SortFilterChainFactory.create(ItineraryHelperFactory.create(itineraryUtilProvider), itineraryRankComparatorProvider, outboundArrivalComparatorProvider, outboundDepartureComparatorProvider, inboundArrivalTimeComparatorProvider, inboundDepartureTimeComparatorProvider, DefaultSortFilterFactory.create(), multiTicketComparatorProvider);
        // Fully qualified for the same name clash. It combines the default sort priority list with
        // the comparator set, and the next statement consumes the result.
        sortTypeComparatorMapperProvider = net.brasaro.go.dayview.model.sortfilter.SortFilterFactory.create(defaultSortFilterProvider, sortPriorityComparatorsProvider);
        // SortFilterStoreFactory.create() is also called separately for the sort items and the
        // sort type change handler. Each consumer gets its own factory object.
        fqsSortItemMapperProvider = SortFilterControllerFactory.create(SortFilterStoreFactory.create(), sortTypeComparatorMapperProvider);
        // Label chain: string resources feed the duration formatter, which feeds the duration
        // label mapper. Culture preferences and resource locale feed the price label mapper, and
        // all three meet in SortFilterLabelsFactory.
        durationFormatterProvider = DurationFormatterFactory.create(stringResourcesProvider);
        durationLabelMapperProvider = DisplayConfigFactory.create(durationFormatterProvider);
        priceLabelMapperProvider = LocaleSettingsFactory.create(culturePreferencesRepositoryProvider, resourceLocaleProvider);
        sortFilterLabelsProvider = SortFilterLabelsFactory.create(stringResourcesProvider, durationLabelMapperProvider, priceLabelMapperProvider);
        fqsSortItemsProvider = SortFilterPresenterFactory.create(SortFilterStoreFactory.create(), sortFilterViewModelProvider);
        // Joins the ranked itinerary provider, the labels, the selection mapper and an inline
        // cache factory into the FqsSortItemsFactory that the item list builder needs.
        sortFilterDisplayMapperProvider = SortFilterScreenFactory.create(fqsSortItemMapperProvider, sortFilterLabelsProvider, fqsSortItemsProvider, SortFilterCacheFactory.create());
        // Cached. Its last argument is the display mapper from just above, so the whole sort chain
        // must be assigned before this point.
        dayViewItemListBuilderProvider = DoubleCheck.provider(DayViewUtilFactory3.create(appModule, sortFilterViewModelProvider, passengerConfigurationProvider, culturePreferencesRepositoryProvider, stringResourcesProvider, dayViewAcgConfigurationRepositoryProvider, sortFilterDisplayMapperProvider));
        privacyRepositoryProvider = new PrivacyRepositoryProvider(legacyDayviewComponent);
        // An uncached SponsoredItineraryOrdering from appModule, consumed only by the items
        // builder.
        sponsoredItineraryOrderingProvider = DayViewUtilFactory.create(appModule);
        // Cached and built over the cached item list builder. The first get() therefore builds
        // both objects, and later calls return the same pair to the presenter.
        dayViewItemsBuilderProvider = DoubleCheck.provider(DayViewHelperFactory.create(appModule, stringResourcesProvider, dayViewAcgConfigurationRepositoryProvider, dayViewItemListBuilderProvider, privacyRepositoryProvider, sponsoredItineraryOrderingProvider));
        flightSearchResultPageEventLoggerProvider = new FlightSearchResultPageEventLoggerProvider(legacyDayviewComponent);
        flightSearchResultsOptionEventLoggerProvider = new FlightSearchResultsOptionEventLoggerProvider(legacyDayviewComponent);
        byteSizeLoggerProvider = new ByteSizeLoggerProvider(legacyDayviewComponent);
        // A cached PriceAlertWidgetFactory built from string resources and the ACG repository.
        priceAlertWidgetProvider = DoubleCheck.provider(AcgModelFactory.create(appModule, stringResourcesProvider, acgConfigurationRepositoryProvider));
        analyticsDispatcherProvider = new AnalyticsDispatcherProvider(legacyDayviewComponent);
        timedCacheSessionIdRepositoryProvider = new TimedCacheSessionIdRepositoryProvider(legacyDayviewComponent);
        crashlyticsNonFatalLoggerProvider = new CrashlyticsNonFatalLoggerProvider(legacyDayviewComponent);
        // The polling session needs the polling data handler, the session id repository and the
        // non fatal logger, all of them adapters over the legacy source.
        pollingSessionProvider = PollingSessionFactory.create(appModule, flightsPollingDataHandlerProvider, timedCacheSessionIdRepositoryProvider, crashlyticsNonFatalLoggerProvider);
        // The cache clearer is the only consumer of the polling session. The presenter receives
        // the clearer, not the session.
        flightsCacheClearerProvider = NetworkingBridgeFactory.create(appModule, pollingSessionProvider);
        miniEventsLoggerProvider = new MiniEventsLoggerProvider(legacyDayviewComponent);
        // The dark mode setting is read through the context adapter. Together with the privacy,
        // mini events, locale and culture inputs, it feeds the user preferences logger.
        darkModeSettingProvider = DarkModeSettingProvider_Factory.create(contextProvider);
        userPreferencesLoggerProvider = UserPreferencesLogger_Factory.create(privacyRepositoryProvider, miniEventsLoggerProvider, darkModeSettingProvider, resourceLocaleProvider, culturePreferencesRepositoryProvider);
        dayViewEventLoggerProvider = new TripsNavigationProvider(legacyDayviewComponent);
        // Needs dayViewEventLoggerProvider from just above. The router output becomes the
        // presenter's sort type change handler.
        sortTypeChangeHandlerProvider = SortFilterRouterFactory.create(SortFilterStoreFactory.create(), sortFilterViewModelProvider, dayViewEventLoggerProvider);
        // Distinct from stringResourcesProvider. This StringResourceProvider is built from the
        // context, while the plural one reads stringResources() from the legacy source.
        stringResourceProvider = StringResourceProviderFactory.create(contextProvider);
        grapplerEventIdStoreProvider = new GrapplerEventIdStoreProvider(legacyDayviewComponent);
        // This starts a chain. The event id store feeds the flight search event repository. That
        // repository, with the search config resolver and mini events logger, feeds the show config
        // event repository, which the config params consume. Keep this order.
        flightSearchEventRepositoryProvider = FlightSearchEventRepositoryFactory.create(grapplerEventIdStoreProvider);
        showConfigEventRepositoryProvider = ShowConfigEventRepositoryFactory.create(flightSearchEventRepositoryProvider, searchConfigResolverProvider, miniEventsLoggerProvider);
        flightsConfigParamsProvider = FlightsConfigFactory.create(appModule, searchConfigResolverProvider, passengerConfigurationProvider, showConfigEventRepositoryProvider);
        // The date mapper factory is created afresh for each mapper that needs one.
        // The place-to-airport and day change mapper providers are shared by the segment, layover
        // and leg mappers instead.
        placeToAirportMapperProvider = ItemMapperFactory.create(SummaryMapperFactory.create());
        dayChangeMapperProvider = ResultMapperFactory.create(DefaultMapperFactory.create());
        // The segment mapper shares the airport and day change mappers made above, and it also
        // gets inline DefaultMapperFactory and LabelMapperFactory instances.
        segmentMapperProvider = PriceMapperFactory.create(placeToAirportMapperProvider, DefaultMapperFactory.create(), LabelMapperFactory.create(), dayChangeMapperProvider);
        layoverMapperProvider = DisplayMapperFactory.create(placeToAirportMapperProvider, DefaultMapperFactory.create());
        layoverListMapperProvider = ConfigMapperFactory.create(layoverMapperProvider);
        // Top of the leg mapping chain. It needs the segment and layover list mappers already
        // assigned, and it feeds the navigation param mapper below.
        detailedFlightLegToLegMapperProvider = CompositeMapperFactory.create(placeToAirportMapperProvider, segmentMapperProvider, layoverListMapperProvider, DefaultMapperFactory.create(), dayChangeMapperProvider);
        regionalDomainStoreProvider = new RegionalDomainStoreProvider(legacyDayviewComponent);
        // Combines the leg mapper, polling handler, regional domain store, sort filter view model
        // and passenger configuration, plus inline route and screen mapper factories, into the
        // navigation param mapper.
        flightsConfigNavigationParamMapperProvider = ViewStateFactory.create(RouteMapperFactory.create(), detailedFlightLegToLegMapperProvider, flightsPollingDataHandlerProvider, regionalDomainStoreProvider, sortFilterViewModelProvider, passengerConfigurationProvider, ScreenMapperFactory.create());
        // All three saved flights values come from savedFlightsComponent, which only these
        // adapters hold, and each goes straight to the presenter.
        savedFlightIdCheckerProvider = new SavedFlightsSyncProvider(savedFlightsComponent);
        savedFlightsCoordinatorProvider = new SavedFlightsRepositoryProvider(savedFlightsComponent);
        savedFlightActionsHandlerProvider = new SavedFlightsStoreProvider(savedFlightsComponent);
        requestIdStoreProvider = new RequestIdStoreProvider(legacyDayviewComponent);
        flightRequestIdHeaderFactoryProvider = new RequestIdHeaderFactoryProvider(legacyDayviewComponent);
        // Internal mapping chain: a place mapper built from geo coordinate and place type mappers,
        // then the legs mapper, then the whole search config mapper with a cabin class mapper.
        legToInternalMapperProvider = PlaceToInternalMapperFactory.create(GeoCoordinateToInternalMapperFactory.create(), PlaceTypeToInternalMapperFactory.create());
        legsToInternalMapperProvider = LegsToInternalMapperFactory.create(legToInternalMapperProvider);
        searchConfigToInternalMapperProvider = SearchConfigToInternalMapperFactory.create(legsToInternalMapperProvider, CabinClassToInternalMapperFactory.create());
        uuidGeneratorProvider = new UuidGeneratorProvider(legacyDayviewComponent);
        // The request id creator draws on the request id store, the header factory, the internal
        // search config mapper and the UUID generator, and it feeds only the search event logger.
        searchRequestIdCreatorProvider = RequestIdHeaderFactory.create(requestIdStoreProvider, flightRequestIdHeaderFactoryProvider, searchConfigToInternalMapperProvider, uuidGeneratorProvider);
        flightsPricesCacheProvider = new PollingCacheProvider(legacyDayviewComponent);
        // The search cache wraps the legacy prices cache with passenger, locale and culture
        // inputs. Its only consumer is the search event logger on the next statement.
        flightsSearchCacheProvider = PricesCacheFactory.create(flightsPricesCacheProvider, passengerConfigurationProvider, resourceLocaleProvider, culturePreferencesRepositoryProvider);
        searchEventLoggerProvider = GrapplerLoggerFactory.create(miniEventsLoggerProvider, grapplerEventIdStoreProvider, searchRequestIdCreatorProvider, flightsSearchCacheProvider);
        // Ads inputs: the tracking listener and the error listener go only into the sponsored ads
        // tracker, while the config loader goes straight to the presenter.
        trackingListenerProvider = new AdsRequestProvider(legacyDayviewComponent);
        configLoaderProvider = new AdsAccountProvider(legacyDayviewComponent);
        errorListenerProvider = new AdsSlotProvider(legacyDayviewComponent);
        // Built from tracking, error listener and authentication state. authStateProviderProvider
        // also reaches the presenter directly.
        sponsoredAdsTrackerProvider = AuthBridgeFactory.create(appModule, trackingListenerProvider, errorListenerProvider, authStateProviderProvider);
        // This is the cached root of the graph, and the only value injectDayviewDependencies takes
        // from it. The arguments are positional and must follow the parameter order of
        // DayViewPresenterFactory2.create. The compiler catches a swap only where the two
        // providers have different types. Every provider listed must already be assigned above, or
        // null is captured.
        dayviewInjectorProvider = DoubleCheck.provider(DayViewPresenterFactory2.create(appModule, flightsPollingDataHandlerProvider, searchConfigProvider, culturePreferencesRepositoryProvider, resourceLocaleProvider, sortFilterViewModelProvider, recentSearchesDataHandlerProvider, passengerConfigurationProvider, priceAlertsManagerProvider, authStateProviderProvider, contextProvider, priceAlertOnboardingProvider, flightsPushCampaignAnalyticsHandlerProvider, itineraryUtilProvider, appsFlyerHelperProvider, storageBooleanProvider, timetableAnalyticsMapperProvider, timetableWidgetFunctionProvider, timetableSelectionConfigProvider, behaviorSubjectProvider, pricealertsSortFilterFactoryProvider, dayViewItemsBuilderProvider, flightSearchResultPageEventLoggerProvider, flightSearchResultsOptionEventLoggerProvider, byteSizeLoggerProvider, priceAlertWidgetProvider, schedulerProvider, analyticsDispatcherProvider, dayViewAcgConfigurationRepositoryProvider, flightsCacheClearerProvider, userPreferencesLoggerProvider, sortTypeChangeHandlerProvider, stringResourceProvider, flightsConfigParamsProvider, flightsConfigNavigationParamMapperProvider, savedFlightIdCheckerProvider, savedFlightsCoordinatorProvider, savedFlightActionsHandlerProvider, searchEventLoggerProvider, dayViewEventLoggerProvider, sponsoredAdsTrackerProvider, configLoaderProvider));
    }

    /**
     * Wraps a fresh CommonShareNavigator. It is called once per inject, so share navigators are
     * never reused between fragments.
     */
    private DayViewShareNavigator createDayViewShareNavigator() {
        return new DayViewShareNavigator(createShellSettings());
    }

    /**
     * Entry point for the fragment. It discards the returned value, which is the same fragment
     * that was passed in.
     */
    @Override
    void inject(DayViewFragment dayViewFragment) {
        injectDayviewDependencies(dayViewFragment);
    }

    /**
     * Collects the eight dependency sources. Each setter rejects null at once with
     * NullPointerException, and calling a setter again replaces the earlier value.
     */
    static final class FlightsDayviewComponentBuilder {
        /**
         * These fields stay null until their setter runs. build() relies on that to detect a
         * missing dependency.
         */
        private DayViewModule2 appModule;
        private DayViewDependencies legacyDayviewComponent;
        private SavedFlightsComponent savedFlightsComponent;
        private ConfigContractProvider configContractProvider;
        private NavigationProvider tripsNavigationComponent;
        private net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider recentSearchesProvider;
        private AuthStateProviderSource identityComponent;
        private AnalyticsMarker analyticsDependencies;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private FlightsDayviewComponentBuilder() {
        }

        public FlightsDayviewComponentBuilder setAppModule(DayViewModule2 appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public FlightsDayviewComponentBuilder setAnalyticsDependencies(AnalyticsMarker analyticsDependencies) {
            this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
            return this;
        }

        public FlightsDayviewComponentBuilder setConfigDependencies(ConfigContractProvider configContractProvider) {
            this.configContractProvider = Preconditions.checkNotNull(configContractProvider);
            return this;
        }

        /**
         * The value becomes legacyDayviewComponent. It backs most adapters and every direct read
         * in injectDayviewDependencies.
         */
        public FlightsDayviewComponentBuilder setLegacyDayviewDependencies(DayViewDependencies legacyDayviewDependencies) {
            this.legacyDayviewComponent = Preconditions.checkNotNull(legacyDayviewDependencies);
            return this;
        }

        public FlightsDayviewComponentBuilder setIdentityDependencies(AuthStateProviderSource identityDependencies) {
            this.identityComponent = Preconditions.checkNotNull(identityDependencies);
            return this;
        }

        public FlightsDayviewComponentBuilder setRecentSearchesDependencies(net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider recentSearchesDependencies) {
            this.recentSearchesProvider = Preconditions.checkNotNull(recentSearchesDependencies);
            return this;
        }

        public FlightsDayviewComponentBuilder setSavedFlightsDependencies(SavedFlightsComponent savedFlightsDependencies) {
            this.savedFlightsComponent = Preconditions.checkNotNull(savedFlightsDependencies);
            return this;
        }

        public FlightsDayviewComponentBuilder setNavigationDependencies(NavigationProvider tripsNavigationDependencies) {
            this.tripsNavigationComponent = Preconditions.checkNotNull(tripsNavigationDependencies);
            return this;
        }

        /**
         * Checks all eight fields in a fixed order and throws IllegalStateException for the first
         * one that is still null. For example, if only setAppModule was skipped, it fails on the
         * first check whatever order the setters were called in. On success the whole provider
         * graph is wired at once, but values are fetched only when requested.
         */
        public DayViewFragment.DayViewFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appModule, DayViewModule2.class);
            Preconditions.checkBuilderRequirement(legacyDayviewComponent, DayViewDependencies.class);
            Preconditions.checkBuilderRequirement(savedFlightsComponent, SavedFlightsComponent.class);
            Preconditions.checkBuilderRequirement(configContractProvider, ConfigContractProvider.class);
            Preconditions.checkBuilderRequirement(tripsNavigationComponent, NavigationProvider.class);
            Preconditions.checkBuilderRequirement(recentSearchesProvider, net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider.class);
            Preconditions.checkBuilderRequirement(identityComponent, AuthStateProviderSource.class);
            Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsMarker.class);
            return new FlightsDayviewComponent(appModule, legacyDayviewComponent, savedFlightsComponent, configContractProvider, tripsNavigationComponent, recentSearchesProvider, identityComponent, analyticsDependencies);
        }
    }

    /**
     * Adapts legacyDayviewComponent.adsProvider() to Provider<ErrorListener>. Nothing is cached.
     * Each get() calls the accessor again, and a null result throws NullPointerException. It
     * supplies the error listener argument of the sponsored ads tracker.
     */
    private static class AdsSlotProvider implements Provider<ErrorListener> {
        private final DayViewDependencies legacyDayviewComponent;

        AdsSlotProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public ErrorListener get() {
            ErrorListener provided = legacyDayviewComponent.adsProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Same pattern, over adsRepository(). It supplies the ConfigLoader argument of the results
     * view factory.
     */
    private static class AdsAccountProvider implements Provider<ConfigLoader> {
        private final DayViewDependencies legacyDayviewComponent;

        AdsAccountProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public ConfigLoader get() {
            ConfigLoader provided = legacyDayviewComponent.adsRepository();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Same adapter pattern over adsDataSource(). Its TrackingListener goes only into the sponsored
     * ads tracker factory.
     */
    private static class AdsRequestProvider implements Provider<TrackingListener> {
        private final DayViewDependencies legacyDayviewComponent;

        AdsRequestProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public TrackingListener get() {
            TrackingListener provided = legacyDayviewComponent.adsDataSource();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Adapts flightsPricesCache(), a TimedCache keyed by ListPricesPollKey with
     * FlightsListPricesResult values. PricesCacheFactory wraps it into the FlightsSearchCache.
     */
    private static class PollingCacheProvider implements Provider<TimedCache<ListPricesPollKey, FlightsListPricesResult>> {
        private final DayViewDependencies legacyDayviewComponent;

        PollingCacheProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public TimedCache<ListPricesPollKey, FlightsListPricesResult> get() {
            TimedCache<ListPricesPollKey, FlightsListPricesResult> provided = legacyDayviewComponent.flightsPricesCache();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the legacy UUIDGenerator to RequestIdHeaderFactory for the search request id
     * creator.
     */
    private static class UuidGeneratorProvider implements Provider<UUIDGenerator> {
        private final DayViewDependencies legacyDayviewComponent;

        UuidGeneratorProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public UUIDGenerator get() {
            UUIDGenerator provided = legacyDayviewComponent.uuidGenerator();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the legacy FlightRequestIdHeaderFactory. It is an input of the request id creator,
     * not the same class as RequestIdHeaderFactory.
     */
    private static class RequestIdHeaderFactoryProvider implements Provider<FlightRequestIdHeaderFactory> {
        private final DayViewDependencies legacyDayviewComponent;

        RequestIdHeaderFactoryProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public FlightRequestIdHeaderFactory get() {
            FlightRequestIdHeaderFactory provided = legacyDayviewComponent.requestIdHeaderFactory();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the legacy RequestIdStore, also consumed only by the request id creator.
     */
    private static class RequestIdStoreProvider implements Provider<RequestIdStore> {
        private final DayViewDependencies legacyDayviewComponent;

        RequestIdStoreProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public RequestIdStore get() {
            RequestIdStore provided = legacyDayviewComponent.requestIdStore();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads getActions() from the saved flights source. The SavedFlightActionsHandler it returns
     * goes to the presenter.
     */
    private static class SavedFlightsStoreProvider implements Provider<SavedFlightActionsHandler> {
        private final SavedFlightsComponent savedFlightsComponent;

        SavedFlightsStoreProvider(SavedFlightsComponent savedFlightsComponent) {
            this.savedFlightsComponent = savedFlightsComponent;
        }

        @Override
        public SavedFlightActionsHandler get() {
            SavedFlightActionsHandler provided = savedFlightsComponent.getActions();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads getCoordinator() from the saved flights source for the presenter.
     */
    private static class SavedFlightsRepositoryProvider implements Provider<SavedFlightsCoordinator> {
        private final SavedFlightsComponent savedFlightsComponent;

        SavedFlightsRepositoryProvider(SavedFlightsComponent savedFlightsComponent) {
            this.savedFlightsComponent = savedFlightsComponent;
        }

        @Override
        public SavedFlightsCoordinator get() {
            SavedFlightsCoordinator provided = savedFlightsComponent.getCoordinator();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Despite the adapter's name, this reads getValidator() and supplies a SavedFlightIdChecker to
     * the presenter.
     */
    private static class SavedFlightsSyncProvider implements Provider<SavedFlightIdChecker> {
        private final SavedFlightsComponent savedFlightsComponent;

        SavedFlightsSyncProvider(SavedFlightsComponent savedFlightsComponent) {
            this.savedFlightsComponent = savedFlightsComponent;
        }

        @Override
        public SavedFlightIdChecker get() {
            SavedFlightIdChecker provided = savedFlightsComponent.getValidator();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the RegionalDomainStore that the navigation param mapper factory takes.
     */
    private static class RegionalDomainStoreProvider implements Provider<RegionalDomainStore> {
        private final DayViewDependencies legacyDayviewComponent;

        RegionalDomainStoreProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public RegionalDomainStore get() {
            RegionalDomainStore provided = legacyDayviewComponent.regionalDomainStore();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the GrapplerEventIdStore. It starts the event repository chain and is also an input
     * of the search event logger.
     */
    private static class GrapplerEventIdStoreProvider implements Provider<GrapplerEventIdStore> {
        private final DayViewDependencies legacyDayviewComponent;

        GrapplerEventIdStoreProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public GrapplerEventIdStore get() {
            GrapplerEventIdStore provided = legacyDayviewComponent.grapplerEventIdStore();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads getConfigValidator() from the config source. The StringListChecker goes only to the
     * itinerary factory behind the timetable widget function.
     */
    private static class FlightsConfigContractProvider implements Provider<StringListChecker> {
        private final ConfigContractProvider configContractProvider;

        FlightsConfigContractProvider(ConfigContractProvider configContractProvider) {
            this.configContractProvider = configContractProvider;
        }

        @Override
        public StringListChecker get() {
            StringListChecker provided = configContractProvider.getConfigValidator();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Despite its name, this supplies the DayViewEventLogger from dayViewDependencyProvider(). It
     * feeds the sort type change router and the presenter.
     */
    private static class TripsNavigationProvider implements Provider<DayViewEventLogger> {
        private final DayViewDependencies legacyDayviewComponent;

        TripsNavigationProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public DayViewEventLogger get() {
            DayViewEventLogger provided = legacyDayviewComponent.dayViewDependencyProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * The mini events logger is shared by three consumers: the user preferences logger, the show
     * config event repository and the search event logger.
     */
    private static class MiniEventsLoggerProvider implements Provider<MiniEventsLogger> {
        private final DayViewDependencies legacyDayviewComponent;

        MiniEventsLoggerProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public MiniEventsLogger get() {
            MiniEventsLogger provided = legacyDayviewComponent.miniEventsLogger();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads nonFatalLogger() for the polling session factory.
     */
    private static class CrashlyticsNonFatalLoggerProvider implements Provider<CrashlyticsNonFatalLogger> {
        private final DayViewDependencies legacyDayviewComponent;

        CrashlyticsNonFatalLoggerProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public CrashlyticsNonFatalLogger get() {
            CrashlyticsNonFatalLogger provided = legacyDayviewComponent.nonFatalLogger();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads sessionIdRepository() for the polling session factory.
     */
    private static class TimedCacheSessionIdRepositoryProvider implements Provider<TimedCacheSessionIdRepository> {
        private final DayViewDependencies legacyDayviewComponent;

        TimedCacheSessionIdRepositoryProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public TimedCacheSessionIdRepository get() {
            TimedCacheSessionIdRepository provided = legacyDayviewComponent.sessionIdRepository();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the presenter's AnalyticsDispatcher. The fragment reads analyticsDispatcher()
     * directly in inject instead of going through this adapter.
     */
    private static class AnalyticsDispatcherProvider implements Provider<AnalyticsDispatcher> {
        private final DayViewDependencies legacyDayviewComponent;

        AnalyticsDispatcherProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public AnalyticsDispatcher get() {
            AnalyticsDispatcher provided = legacyDayviewComponent.analyticsDispatcher();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads byteSizeLogger() for the presenter. The fragment's own logger comes from sizeLogger()
     * instead.
     */
    private static class ByteSizeLoggerProvider implements Provider<ByteSizeLogger> {
        private final DayViewDependencies legacyDayviewComponent;

        ByteSizeLoggerProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public ByteSizeLogger get() {
            ByteSizeLogger provided = legacyDayviewComponent.byteSizeLogger();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads searchResultsOptionEventLogger() for the presenter.
     */
    private static class FlightSearchResultsOptionEventLoggerProvider implements Provider<FlightSearchResultsOptionEventLogger> {
        private final DayViewDependencies legacyDayviewComponent;

        FlightSearchResultsOptionEventLoggerProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public FlightSearchResultsOptionEventLogger get() {
            FlightSearchResultsOptionEventLogger provided = legacyDayviewComponent.searchResultsOptionEventLogger();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads searchResultPageEventLogger() for the presenter.
     */
    private static class FlightSearchResultPageEventLoggerProvider implements Provider<FlightSearchResultPageEventLogger> {
        private final DayViewDependencies legacyDayviewComponent;

        FlightSearchResultPageEventLoggerProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public FlightSearchResultPageEventLogger get() {
            FlightSearchResultPageEventLogger provided = legacyDayviewComponent.searchResultPageEventLogger();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Feeds the items builder and the user preferences logger. The fragment's privacy field is
     * filled by a separate direct read.
     */
    private static class PrivacyRepositoryProvider implements Provider<PrivacyRepository> {
        private final DayViewDependencies legacyDayviewComponent;

        PrivacyRepositoryProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public PrivacyRepository get() {
            PrivacyRepository provided = legacyDayviewComponent.privacyRepository();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads dayViewConfigurationStore(), which this class reaches from the most places: the
     * priority list, the item list builder, the items builder and the presenter here, plus two
     * direct reads per inject.
     */
    private static class DayviewConfigurationProvider implements Provider<DayViewACGConfigurationRepository> {
        private final DayViewDependencies legacyDayviewComponent;

        DayviewConfigurationProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public DayViewACGConfigurationRepository get() {
            DayViewACGConfigurationRepository provided = legacyDayviewComponent.dayViewConfigurationStore();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads dayViewSearchStore() but returns the pricealerts SortFilterFactory type, which goes to
     * the presenter.
     */
    private static class DayviewRepositoryProvider implements Provider<SortFilterFactory> {
        private final DayViewDependencies legacyDayviewComponent;

        DayviewRepositoryProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public SortFilterFactory get() {
            SortFilterFactory provided = legacyDayviewComponent.dayViewSearchStore();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Each get() calls dayViewStateSubject() again. Whether callers share one subject depends on
     * what that accessor returns.
     */
    private static class BehaviorSubjectProvider implements Provider<BehaviorSubject<Integer>> {
        private final DayViewDependencies legacyDayviewComponent;

        BehaviorSubjectProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public BehaviorSubject<Integer> get() {
            BehaviorSubject<Integer> provided = legacyDayviewComponent.dayViewStateSubject();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the TimetableSelectionConfigProvider to the presenter.
     */
    private static class TimetableConfigProvider implements Provider<TimetableSelectionConfigProvider> {
        private final DayViewDependencies legacyDayviewComponent;

        TimetableConfigProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public TimetableSelectionConfigProvider get() {
            TimetableSelectionConfigProvider provided = legacyDayviewComponent.timetableSelectionConfigProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads getSearchConfig() from the config source as a SearchConfigResolver. It feeds the show
     * config event repository and the flights config factory.
     */
    private static class FlightsConfigProvider implements Provider<SearchConfigResolver> {
        private final ConfigContractProvider configContractProvider;

        FlightsConfigProvider(ConfigContractProvider configContractProvider) {
            this.configContractProvider = configContractProvider;
        }

        @Override
        public SearchConfigResolver get() {
            SearchConfigResolver provided = configContractProvider.getSearchConfig();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * The suffix keeps the simple name SharedPreferencesProvider free for the imported type it
     * returns. Its only consumer is the Boolean storage factory.
     */
    private static class SharedPreferencesProvider2 implements Provider<SharedPreferencesProvider> {
        private final DayViewDependencies legacyDayviewComponent;

        SharedPreferencesProvider2(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public SharedPreferencesProvider get() {
            SharedPreferencesProvider provided = legacyDayviewComponent.sharedPreferencesProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies AppsFlyerHelper to the presenter. The fragment gets its own direct read in inject.
     */
    private static class AppsFlyerHelperProvider implements Provider<AppsFlyerHelper> {
        private final DayViewDependencies legacyDayviewComponent;

        AppsFlyerHelperProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public AppsFlyerHelper get() {
            AppsFlyerHelper provided = legacyDayviewComponent.appsFlyerHelper();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Feeds the itinerary factory, every comparator that takes input, the itinerary helper and the
     * presenter. The fragment also reads itineraryUtil() directly.
     */
    private static class ItineraryUtilProvider implements Provider<ItineraryUtil> {
        private final DayViewDependencies legacyDayviewComponent;

        ItineraryUtilProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public ItineraryUtil get() {
            ItineraryUtil provided = legacyDayviewComponent.itineraryUtil();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads pushCampaignAnalyticsHandler() for the presenter.
     */
    private static class FlightsPushCampaignAnalyticsProvider implements Provider<FlightsPushCampaignAnalyticsHandler> {
        private final DayViewDependencies legacyDayviewComponent;

        FlightsPushCampaignAnalyticsProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public FlightsPushCampaignAnalyticsHandler get() {
            FlightsPushCampaignAnalyticsHandler provided = legacyDayviewComponent.pushCampaignAnalyticsHandler();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads priceAlertsBuilder() as a PriceAlertTracker, which only the onboarding factory
     * consumes.
     */
    private static class PriceAlertsStoreProvider implements Provider<PriceAlertTracker> {
        private final DayViewDependencies legacyDayviewComponent;

        PriceAlertsStoreProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public PriceAlertTracker get() {
            PriceAlertTracker provided = legacyDayviewComponent.priceAlertsBuilder();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Supplies the legacy SchedulerProvider to the onboarding factory and the presenter.
     */
    private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        private final DayViewDependencies legacyDayviewComponent;

        SchedulerProviderProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider provided = legacyDayviewComponent.schedulerProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Feeds the onboarding factory, the itinerary factory and the price alert widget factory.
     */
    private static class AcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
        private final DayViewDependencies legacyDayviewComponent;

        AcgConfigurationRepositoryProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public ACGConfigurationRepository get() {
            ACGConfigurationRepository provided = legacyDayviewComponent.acgConfigurationRepository();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Feeds the onboarding, duration formatter, labels, item list builder, items builder and price
     * alert widget factories.
     */
    private static class StringResourcesProvider implements Provider<StringResources> {
        private final DayViewDependencies legacyDayviewComponent;

        StringResourcesProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public StringResources get() {
            StringResources provided = legacyDayviewComponent.stringResources();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Provides the Context that the Long and Boolean storage, onboarding, dark mode and string
     * resource provider factories are built on.
     */
    private static class ContextProvider implements Provider<Context> {
        private final DayViewDependencies legacyDayviewComponent;

        ContextProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public Context get() {
            Context provided = legacyDayviewComponent.context();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * The only adapter over the identity source. The auth state it returns goes to the sponsored
     * ads tracker and the presenter.
     */
    private static class AuthStateProviderProvider implements Provider<AuthStateProvider> {
        private final AuthStateProviderSource identityComponent;

        AuthStateProviderProvider(AuthStateProviderSource identityComponent) {
            this.identityComponent = identityComponent;
        }

        @Override
        public AuthStateProvider get() {
            AuthStateProvider provided = identityComponent.getAuthStateProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Reads priceAlertsProvider() as a PriceAlertsManager for the presenter.
     */
    private static class PriceAlertsContractProvider implements Provider<PriceAlertsManager> {
        private final DayViewDependencies legacyDayviewComponent;

        PriceAlertsContractProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public PriceAlertsManager get() {
            PriceAlertsManager provided = legacyDayviewComponent.priceAlertsProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * The suffix avoids clashing with the imported PassengerConfigurationProvider type. It feeds
     * the item list builder, the config params, the navigation mapper, the search cache and the
     * presenter.
     */
    private static class PassengerConfigurationProvider2 implements Provider<PassengerConfigurationProvider> {
        private final DayViewDependencies legacyDayviewComponent;

        PassengerConfigurationProvider2(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public PassengerConfigurationProvider get() {
            PassengerConfigurationProvider provided = legacyDayviewComponent.passengerConfigurationProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    private static class RecentSearchesDataHandlerProvider implements Provider<RecentSearchesDataHandler> {
        /**
         * Fully qualified because, inside this class, the simple name
         * RecentSearchesDataHandlerProvider means this nested adapter.
         */
        private final net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider recentSearchesProvider;

        RecentSearchesDataHandlerProvider(net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider recentSearchesProvider) {
            this.recentSearchesProvider = recentSearchesProvider;
        }

        @Override
        public RecentSearchesDataHandler get() {
            RecentSearchesDataHandler provided = recentSearchesProvider.getDataHandler();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * The suffix leaves the simple name ResourceLocaleProvider free for the imported type. It
     * feeds the price label mapper, the user preferences logger, the search cache and the
     * presenter.
     */
    private static class ResourceLocaleProvider2 implements Provider<ResourceLocaleProvider> {
        private final DayViewDependencies legacyDayviewComponent;

        ResourceLocaleProvider2(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public ResourceLocaleProvider get() {
            ResourceLocaleProvider provided = legacyDayviewComponent.resourceLocaleProvider();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Feeds the price label mapper, the item list builder, the user preferences logger, the search
     * cache and the presenter. The visibility checker reads the same accessor directly.
     */
    private static class CulturePreferencesRepositoryProvider implements Provider<CulturePreferencesRepository> {
        private final DayViewDependencies legacyDayviewComponent;

        CulturePreferencesRepositoryProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public CulturePreferencesRepository get() {
            CulturePreferencesRepository provided = legacyDayviewComponent.culturePreferencesRepository();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }

    /**
     * Feeds the polling session, the navigation param mapper and the presenter. It is the first
     * provider created in initialize.
     */
    private static class FlightsPollingDataHandlerProvider implements Provider<FlightsPollingDataHandler> {
        private final DayViewDependencies legacyDayviewComponent;

        FlightsPollingDataHandlerProvider(DayViewDependencies legacyDayviewComponent) {
            this.legacyDayviewComponent = legacyDayviewComponent;
        }

        @Override
        public FlightsPollingDataHandler get() {
            FlightsPollingDataHandler provided = legacyDayviewComponent.flightsPollingDataHandler();
            return Preconditions.checkNotNullFromComponent(provided);
        }
    }
}
