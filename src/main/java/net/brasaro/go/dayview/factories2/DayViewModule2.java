/*
 * Builds the objects of the day view: a sponsored ads tracker, a polling cache cleaner typed as
 * Action, a cache clearer, the DayViewPresenterImpl, price alert onboarding and its storage, sort
 * and item list builders, a fare family checker and timetable helpers. The module keeps three of
 * its constructor values, the SearchConfig, the SortFilterViewModel and filtersEnabled. It hands
 * the first two out as they are and passes filtersEnabled into what it builds, while every other
 * method builds a new object from its arguments. Where a factory in this package calls one of
 * these methods, it null-checks the result, so those methods must not return null. Some parts are
 * created inline rather than taken as parameters, such as the DefaultWatchdog, the ItemMerger and
 * one PriceAlertWidgetFactory.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;
import android.preference.PreferenceManager;

import io.reactivex.subjects.BehaviorSubject;

import app.sydeVex.ShowConfigEventRepository;

import net.brasaro.ads.contract.config.ConfigLoader;
import net.brasaro.ads.contract.tracking.ErrorListener;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.flights.config.contract.search.SearchConfigResolver;
import net.brasaro.flights.config.contract.validation.StringListChecker;
import net.brasaro.flights.config.mappers.FlightsConfigNavigationParamMapper;
import net.brasaro.flights.config.providers2.ItineraryFareFamiliesChecker;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.networking.callbacks.Action;
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.pricealert.PriceAlertWidgetFactory;
import net.brasaro.go.dayview.util.DayViewItemListBuilder;
import net.brasaro.go.dayview.util.DayViewItemsBuilder;
import net.brasaro.go.dayview.util.ItemMerger;
import net.brasaro.go.dayview.util.SponsoredItineraryOrdering;
import net.brasaro.go.dayview.util.StringResourceProvider;
import net.brasaro.go.pricealerts.SortFilterFactory;
import net.brasaro.go.flights.timetable.filter.TimetableItineraryFilter;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetInvoker;
import net.brasaro.go.ads.analytics.SponsoredAdsTracker;
import net.brasaro.go.flightsdayview.cache.FlightsCacheClearer;
import net.brasaro.go.flightsdayview.fqs.FqsSortItemsFactory;
import net.brasaro.go.flightsdayview.fqs.SortTypeChangeHandler;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.factories.SearchEventLogger;
import net.brasaro.go.dayviewlegacy.presenter.DayViewPresenter;
import net.brasaro.go.dayview.presenter.DayViewPresenterImpl;
import net.brasaro.go.platform.flights.analytics.helper.DefaultTimetableAnalyticsMapper;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.analytics.helper.TimetableAnalyticsMapper;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.cache.FlightsPollingCacheCleaner;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.onboarding.PriceAlertOnboarding;
import net.brasaro.go.showcase.ShowcasePreferences;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.pricealerts.contract.PriceAlertsManager;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage;
import net.brasaro.shell.persistence.sharedpref.storage.LongStorage;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.watchdog.DefaultWatchdog;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;

public class DayViewModule2 {
    /**
     * Returned as is by getSearchConfig; SearchConfigFactory throws NullPointerException when this
     * is null.
     */
    private final SearchConfig searchConfig;
    /**
     * Returned by getSortFilterModel. createDayViewPresenter and createSortFilterUtil each take
     * their own SortFilterViewModel parameter, which hides this field inside them.
     */
    private final SortFilterViewModel sortFilterViewModel;
    /**
     * Read only by createNetworkingBridge, which passes it to every FlightsCacheClearer it builds.
     */
    private final boolean filtersEnabled;
    public DayViewModule2(SearchConfig searchConfig, SortFilterViewModel sortFilterViewModel, boolean filtersEnabled, LaunchMode launchMode) {
        this.searchConfig = searchConfig;
        this.sortFilterViewModel = sortFilterViewModel;
        this.filtersEnabled = filtersEnabled;
    }

    /**
     * Argument order differs between this method and the tracker's constructor: the tracker takes
     * authStateProvider second and errorListener last.
     */
    SponsoredAdsTracker createAuthBridge(TrackingListener trackingListener,
                                                ErrorListener errorListener,
                                                AuthStateProvider authStateProvider) {
        return new SponsoredAdsTracker(trackingListener, authStateProvider, errorListener);
    }

    /**
     * Returns a FlightsPollingCacheCleaner under the Action type, which is how
     * PollingSessionFactory exposes it.
     */
    Action createPollingSession(FlightsPollingDataHandler dataHandler,
                                       TimedCacheSessionIdRepository sessionIdRepository,
                                       CrashlyticsNonFatalLogger crashlyticsNonFatalLogger) {
        return new FlightsPollingCacheCleaner(dataHandler, sessionIdRepository, crashlyticsNonFatalLogger);
    }

    SearchConfig getSearchConfig() {
        return searchConfig;
    }

    /**
     * Each call wraps the given Action with this module's filtersEnabled flag, so all clearers
     * from one module share the same flag value.
     */
    FlightsCacheClearer createNetworkingBridge(Action action) {
        return new FlightsCacheClearer(action, filtersEnabled);
    }

    /**
     * Uses the searchConfig and sortFilterViewModel parameters, not the module's fields of the
     * same names, so the presenter gets whatever instances the caller injects rather than those
     * given to the constructor.
     */
    DayViewPresenter createDayViewPresenter(FlightsPollingDataHandler pollingDataHandler, SearchConfig searchConfig, CulturePreferencesRepository culturePreferencesRepository, ResourceLocaleProvider resourceLocaleProvider, SortFilterViewModel sortFilterViewModel, RecentSearchesDataHandler recentSearchesDataHandler, PassengerConfigurationProvider passengerConfigurationProvider, PriceAlertsManager priceAlertsManager, AuthStateProvider authStateProvider, Context context, PriceAlertOnboarding priceAlertOnboarding, FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler, ItineraryUtil multiicStatefulItineraryMapper, AppsFlyerHelper appsFlyerHelper, Storage<Boolean> timetableShownStorage, TimetableAnalyticsMapper analyticsHelper, TimetableWidgetFunction timetableWidgetFunction, TimetableSelectionConfigProvider timetableSelectionConfigProvider, BehaviorSubject<Integer> currentPageSubjectBS, SortFilterFactory sortFilterFactory, DayViewItemsBuilder dayViewModelBuilder, FlightSearchResultPageEventLogger resultPageEventLogger, FlightSearchResultsOptionEventLogger resultsOptionEventLogger, ByteSizeLogger byteSizeLogger, PriceAlertWidgetFactory priceAlertWidgetFactory, SchedulerProvider schedulerProvider, AnalyticsDispatcher analyticsDispatcher, DayViewACGConfigurationRepository dayViewConfigRepository, FlightsCacheClearer cacheBusterWrapper, UserPreferencesLogger userPreferencesLogger, SortTypeChangeHandler sortTypeChangeHandler, StringResourceProvider stringResourceProvider, ItineraryFareFamiliesChecker fareFamiliesChecker, FlightsConfigNavigationParamMapper flightsConfigNavigationParamMapper, SavedFlightIdChecker savedFlightIdChecker, SavedFlightsCoordinator savedFlightsCoordinator, SavedFlightActionsHandler savedFlightActionsHandler, SearchEventLogger searchEventLogger, DayViewEventLogger dayViewEventLogger, SponsoredAdsTracker sponsoredAdsTracker, ConfigLoader configLoader) {
        // Arguments follow DayViewPresenterImpl's constructor order, not this method's. A new
        // DefaultWatchdog is inserted right after appsFlyerHelper, so each presenter gets its own.
        // timetableWidgetFunction moves ahead of timetableShownStorage and analyticsHelper. Check
        // positions when adding or moving a parameter.
        return new DayViewPresenterImpl(
                pollingDataHandler,
                searchConfig,
                culturePreferencesRepository,
                resourceLocaleProvider,
                sortFilterViewModel,
                recentSearchesDataHandler,
                passengerConfigurationProvider,
                priceAlertsManager,
                authStateProvider,
                context,
                priceAlertOnboarding,
                flightsPushCampaignAnalyticsHandler,
                multiicStatefulItineraryMapper,
                appsFlyerHelper,
                new DefaultWatchdog(),
                timetableWidgetFunction,
                timetableShownStorage,
                analyticsHelper,
                timetableSelectionConfigProvider,
                currentPageSubjectBS,
                sortFilterFactory,
                dayViewModelBuilder,
                resultPageEventLogger,
                resultsOptionEventLogger,
                byteSizeLogger,
                priceAlertWidgetFactory,
                schedulerProvider,
                analyticsDispatcher,
                dayViewConfigRepository,
                cacheBusterWrapper,
                userPreferencesLogger,
                sortTypeChangeHandler,
                stringResourceProvider,
                fareFamiliesChecker,
                flightsConfigNavigationParamMapper,
                savedFlightIdChecker,
                savedFlightsCoordinator,
                savedFlightActionsHandler,
                searchEventLogger,
                dayViewEventLogger,
                sponsoredAdsTracker,
                configLoader);
    }

    /**
     * The literal hint_dialog_2 is given twice, once to ShowcasePreferences and once as
     * PriceAlertOnboarding's fifth argument; editing only one makes the two disagree. The
     * Storage<Long> taken here is the type createPriceAlertOnboardingStorage builds.
     */
    protected PriceAlertOnboarding createPriceAlertOnboarding(StringResources stringResources, Storage<Long> onboardingStorage, ACGConfigurationRepository acgRepository, Context androidContext, SchedulerProvider schedulerProvider, PriceAlertTracker priceAlertTracker) {
        return new PriceAlertOnboarding(
                stringResources,
                onboardingStorage,
                new ShowcasePreferences(androidContext, "hint_dialog_2"),
                acgRepository,
                "hint_dialog_2",
                schedulerProvider,
                priceAlertTracker);
    }

    /**
     * The three lambdas read the SortFilterViewModel each time the builder calls them, so the
     * builder sees the current sort type, cabin class and flexible-tickets flag rather than values
     * fixed at construction. For example, if the sort type changes after this runs, the next call
     * to the first supplier returns the new one. Each call walks getConfiguration() or
     * getParameters() afresh, so those must not return null while the builder is in use.
     */
    DayViewItemListBuilder createSortFilterUtil(SortFilterViewModel sortFilterViewModel, PassengerConfigurationProvider passengerConfigurationProvider, CulturePreferencesRepository culturePreferencesRepository, StringResources stringResources, DayViewACGConfigurationRepository dayViewConfigRepository, FqsSortItemsFactory fqsSortItemsFactory) {
        return new DayViewItemListBuilder(
                () -> sortFilterViewModel.getConfiguration().getSortType(),
                () -> sortFilterViewModel.getParameters().getCabinClass(),
                passengerConfigurationProvider,
                culturePreferencesRepository,
                stringResources,
                dayViewConfigRepository,
                fqsSortItemsFactory,
                () -> sortFilterViewModel.getConfiguration().isFlexibleTicketsOnly());
    }

    /**
     * Creates its own PriceAlertWidgetFactory from stringResources and the day view repository
     * instead of using the one createDayViewModelHelper returns, and a new ItemMerger on every
     * call. The SponsoredItineraryOrdering parameter, named mergeNativeContent, goes in last.
     */
    DayViewItemsBuilder createDayViewUtil(StringResources stringResources, DayViewACGConfigurationRepository dayViewConfigRepository, DayViewItemListBuilder sortFilterUtil, PrivacyRepository privacyRepository, SponsoredItineraryOrdering mergeNativeContent) {
        return new DayViewItemsBuilder(
                new PriceAlertWidgetFactory(stringResources, dayViewConfigRepository),
                new ItemMerger(),
                sortFilterUtil,
                dayViewConfigRepository,
                privacyRepository,
                mergeNativeContent);
    }

    /**
     * The returned checker is the type createDayViewPresenter takes as fareFamiliesChecker; the
     * three arguments are forwarded in the same order.
     */
    ItineraryFareFamiliesChecker createFlightsConfig(SearchConfigResolver searchConfigResolver, PassengerConfigurationProvider passengerConfigurationProvider, ShowConfigEventRepository showConfigEventRepository) {
        return new ItineraryFareFamiliesChecker(searchConfigResolver, passengerConfigurationProvider, showConfigEventRepository);
    }

    /**
     * Reads the default SharedPreferences straight from PreferenceManager, unlike
     * createTimetableShownStorage, which goes through SharedPreferencesProvider. The string is the
     * key the count is stored under; renaming it means a value saved under the old key is no
     * longer read.
     */
    protected Storage<Long> createPriceAlertOnboardingStorage(Context context) {
        return new LongStorage(PreferenceManager.getDefaultSharedPreferences(context), "PRICE_ALERT_ONBOARDING_NUMBER_OF_SEARCHES");
    }


    /**
     * Takes the general ACGConfigurationRepository, while createDayViewUtil builds its own
     * PriceAlertWidgetFactory from a DayViewACGConfigurationRepository, so the two factories are
     * separate instances.
     */
    PriceAlertWidgetFactory createDayViewModelHelper(StringResources stringResources, ACGConfigurationRepository acgRepository) {
        return new PriceAlertWidgetFactory(stringResources, acgRepository);
    }

    SortFilterViewModel getSortFilterModel() {
        return sortFilterViewModel;
    }

    /**
     * Takes no input, so each call yields a new SponsoredItineraryOrdering sharing nothing;
     * createDayViewUtil accepts this type as its last parameter.
     */
    SponsoredItineraryOrdering createDayViewConfigHelper() {
        return new SponsoredItineraryOrdering();
    }

    /**
     * Stores a Boolean under TIMETABLE_SHOWN in the default preferences that
     * SharedPreferencesProvider returns for the context. The result is the Storage<Boolean> that
     * createDayViewPresenter passes on as timetableShownStorage.
     */
    Storage<Boolean> createTimetableShownStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new BooleanStorage(sharedPreferencesProvider.getDefaultSharedPreferences(context), "TIMETABLE_SHOWN");
    }

    /**
     * Always returns a new DefaultTimetableAnalyticsMapper; with no arguments there is nothing to
     * configure.
     */
    TimetableAnalyticsMapper createAnalyticsHelper() {
        return new DefaultTimetableAnalyticsMapper();
    }

    /**
     * Wraps the ItineraryUtil, here named mergeNativeContent, in a TimetableWidgetInvoker and
     * gives that to TimetableItineraryFilter with the ACG repository and StringListChecker. The
     * filter takes the repository before the checker, the reverse of this method's parameter
     * order.
     */
    TimetableWidgetFunction createItineraryHelper(ItineraryUtil mergeNativeContent, StringListChecker stringListChecker, ACGConfigurationRepository acgConfigurationRepository) {
        return new TimetableItineraryFilter(new TimetableWidgetInvoker(mergeNativeContent), acgConfigurationRepository, stringListChecker);
    }
}
