/*
 * Lists the objects a day view implementation must hand out: event and analytics loggers, ads and
 * price-alert collaborators, localization helpers, configuration repositories, polling and caching
 * pieces, and an Android Context. Every member but subcomponentBuilder is a no-argument accessor,
 * so an implementation only returns instances. DayViewACGConfigurationRepository and
 * DayViewEventLogger appear here and are also the types built by DayViewConfigurationFactory and
 * DayViewCoreDependencyFactory.
 */
package net.brasaro.flights.legacy.dayview.injection;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

import net.brasaro.ads.contract.config.ConfigLoader;
import net.brasaro.ads.contract.tracking.ErrorListener;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory;
import net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore;
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore;
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment;
import net.brasaro.go.dayview.factories2.PresenterModule;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.flights.cabin.enummap.SearchConfigMapper;
import net.brasaro.go.pricealerts.SortFilterFactory;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.pricealerts.contract.PriceAlertsManager;
import net.brasaro.pricealerts.contract.filters.DialogFragmentFactory;
import net.brasaro.pricealerts.contract.filters.FiltersDialogFactory;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.string.UUIDGenerator;

public interface DayViewDependencies {
    /**
     * A BehaviorSubject keeps its latest Integer and replays it to each new subscriber, so late
     * observers still get the current value.
     */
    BehaviorSubject<Integer> dayViewStateSubject();

    MiniEventsLogger miniEventsLogger();

    AnalyticsDispatcher analyticsDispatcher();

    /**
     * Method names here do not always match their return types, as with this SearchConfigMapper;
     * go by the declared type when wiring or calling.
     */
    SearchConfigMapper flightsSearchStore();

    ResultTracker flightsPreferences();

    /**
     * Returns a NavigationRouter, not a repository type.
     */
    NavigationRouter flightsSearchRepository();

    /**
     * Same type that DayViewCoreDependencyFactory yields from a DelegatingDayViewEventLogger.
     */
    DayViewEventLogger dayViewDependencyProvider();

    FlightSearchResultPageEventLogger searchResultPageEventLogger();

    FacebookAnalyticsHelper facebookAnalyticsHelper();

    AppsFlyerHelper appsFlyerHelper();

    FlightSearchResultsOptionEventLogger searchResultsOptionEventLogger();

    /**
     * ErrorListener here and TrackingListener below both come from the ads tracking contract,
     * despite the provider and data-source names.
     */
    ErrorListener adsProvider();

    TrackingListener adsDataSource();

    UUIDGenerator uuidGenerator();

    GrapplerEventIdStore grapplerEventIdStore();

    /**
     * The four price-alert accessors return, in order, a manager, a filters dialog factory, a
     * tracker and a dialog fragment factory.
     */
    PriceAlertsManager priceAlertsProvider();

    FiltersDialogFactory priceAlertsRepository();

    PriceAlertTracker priceAlertsBuilder();

    DialogFragmentFactory priceAlertsConfig();

    FlightsDayViewUrlBuilder deepLinkUseCaseProvider();

    SharedPreferencesProvider sharedPreferencesProvider();

    LegacyNavigationHelper commonDomainProvider();

    DayViewConfiguration dayViewConfiguration();

    StringResources stringResources();

    DateTimeFormatter dateTimeFormatter();

    CommaProvider commaProvider();

    CulturePreferencesRepository culturePreferencesRepository();

    ResourceLocaleProvider resourceLocaleProvider();

    PassengerConfigurationProvider passengerConfigurationProvider();

    ACGConfigurationRepository acgConfigurationRepository();

    CrashlyticsNonFatalLogger nonFatalLogger();

    TimetableSelectionConfigProvider timetableSelectionConfigProvider();

    /**
     * Plain Android Context, the only Android framework type among these accessors.
     */
    Context context();

    ConfigLoader adsRepository();

    /**
     * The only member with a parameter: the caller supplies a PresenterModule and receives a
     * DayViewHeaderCommonFragment.HeaderComponent.
     */
    DayViewHeaderCommonFragment.HeaderComponent subcomponentBuilder(PresenterModule module);

    SchedulerProvider schedulerProvider();

    FlightsPollingDataHandler flightsPollingDataHandler();

    /**
     * Cache keyed by FlightsPollingDataHandlerImpl.ListPricesPollKey and holding
     * FlightsListPricesResult values. Its key type comes from the concrete handler class, not from
     * the FlightsPollingDataHandler interface above.
     */
    TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult> flightsPricesCache();

    ByteSizeLogger sizeLogger();

    TimedCacheSessionIdRepository sessionIdRepository();

    ItineraryUtil itineraryUtil();

    GeoLookupDataHandler geoLookupDataHandler();

    RegionalDomainStore regionalDomainStore();

    /**
     * Second accessor returning ByteSizeLogger besides sizeLogger; an implementation has to supply
     * both.
     */
    ByteSizeLogger byteSizeLogger();

    FlightRequestIdHeaderFactory requestIdHeaderFactory();

    RequestIdStore requestIdStore();

    /**
     * Same type that DayViewConfigurationFactory produces by casting a DayViewACGConfiguration.
     */
    DayViewACGConfigurationRepository dayViewConfigurationStore();

    /**
     * DeeplinkAnalyticsTracker here and DeeplinkUtils below are returned under use-case names; go
     * by the types.
     */
    DeeplinkAnalyticsTracker launchDeepLinkUseCase();

    DeeplinkUtils closeDeepLinkUseCase();

    PrivacyRepository privacyRepository();

    /**
     * Returns a SortFilterFactory from the price-alerts package.
     */
    SortFilterFactory dayViewSearchStore();

    FlightsPushCampaignAnalyticsHandler pushCampaignAnalyticsHandler();
}
