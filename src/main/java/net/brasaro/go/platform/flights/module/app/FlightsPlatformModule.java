/*
 * Wires the flights feature into a Dagger graph, where each @Provides method builds one dependency
 * from others the graph supplies. The FlightsClient sits near the root: the geo and prices clients
 * are taken from it, and a listener on the culture repository keeps it in step with culture
 * changes. Price polling uses CACHE_SIZE and CACHE_TIMEOUT_IN_MIN for both the polling handler and
 * its timed cache. The converters stack up: carrier and place converters feed the detailed-leg
 * converters, which together with the search-config converters feed the three watched-flight
 * converters. No method carries a scope annotation, so every request for one of these bindings
 * runs its method again.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Unit;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.headers.appversion.BuildAppVersionHeader;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers;
import net.brasaro.go.R;
import net.brasaro.go.placelookup.GeoLookupHandler;
import net.brasaro.go.recentplaces.RecentPlacesHandler;
import net.brasaro.go.core.util.localization.CultureChangeHandler;
import net.brasaro.go.datahandler.general.FlightsPollingCacheFactory;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.util.ItineraryLegViewModelFactory;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.configuration.DefaultRecentPlacesConfiguration;
import net.brasaro.go.platform.flights.configuration.DefaultServiceTimingConfig;
import net.brasaro.go.platform.flights.configuration.PriceAlertsConfiguration;
import net.brasaro.go.platform.flights.configuration.InMemoryTimetableSelectionConfig;
import net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration;
import net.brasaro.go.platform.flights.configuration.SharedPrefsPassengerConfigProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.localization.CachedPlaceNameTranslator;
import net.brasaro.go.platform.flights.datahandler.localization.GeoPlaceNameService;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManagerImpl;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameService;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl;
import net.brasaro.go.platform.flights.datahandler.polling.LegIdCorrector;
import net.brasaro.go.platform.flights.datahandler.polling.PriceAccuracyLogger;
import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenter;
import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenterImpl;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreaker;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.ItineraryUtilImpl;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.clients.PricesClientRx;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.model.ItineraryToLegBaggageMapper;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLogger;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl.PricesRepository;
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity;
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets;
import net.brasaro.go.sdk.flightssdk.internal.util.PriceListMapper;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.sdk.flightssdk.internal.util.UtcTimeZoneTranslator;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.PlaceNameTranslatorGateway;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.DateTruncator;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.datetime.GoCalendar;

import org.threeten.bp.LocalDateTime;
import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.go.platform.flights.configuration.WatchedFlightsConfiguration;
import net.brasaro.go.platform.flights.configuration.WatchedFlightsConfigurationImpl;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.ComputeNextExploreScreen;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactoryImpl;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFilterConverter;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFilterConverterImpl;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.pricealerts.PriceAlertConverterImpl;
import net.brasaro.pricealerts.PriceAlertsCachedRepository;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.pricealerts.PriceAlertsRepository;
import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.go.platform.flights.screenshare.DefaultScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.DefaultScreenshotUtil;
import net.brasaro.go.platform.flights.screenshare.ScreenshotUtil;
import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.app.domain.explorehome.repository.ExploreWideSectionGateway;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryExploreEverywhereGateway;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.travellerid.core.TidPriceAlerts;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.go.platform.flights.screenshare.ShowScreenShareTooltipStrategy;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.share.SocialUrlProviderImpl;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

@Module
public class FlightsPlatformModule {
    /**
     * Both constants go to providePollingDataHandler and to cachedPricePolls, so the polling
     * handler and the price-poll cache get the same values. cachedPricePolls reads
     * CACHE_TIMEOUT_IN_MIN with TimeUnit.MINUTES, which gives a 10-minute timeout.
     */
    private final static int CACHE_SIZE = 5;
    private final static int CACHE_TIMEOUT_IN_MIN = 10;
    /**
     * Name of the preferences file that provideLaunchModeSharedPreferences opens in MODE_PRIVATE,
     * so the file is kept to this app.
     */
    private static final String SCREEN_SHARE_PREFERENCES = "ScreenSharePreferences";

    /**
     * Receives a FlightsClient from provideFlightsClient, which builds a new client on each
     * request.
     */
    @Provides
    CultureChangeHandler provideCultureChangeHandler(FlightsClient flightsClient) {
        return new FlightsCultureChangeHandler(flightsClient);
    }

    @Provides
    RecentPlacesDataHandler provideDestinationRecentAutoSuggestDataHandler(
            Storage<String> destinationStringStorage,
            Storage<String> originStringStorage,
            GoPlacesDatabase goPlacesDatabase,
            ObjectMapper objectMapper,
            CulturePreferencesRepository culturePreferencesRepository,
            RelevantCityMapping relevantCityMapping,
            SchedulerProvider schedulerProvider) {
        return new RecentPlacesHandler(destinationStringStorage, originStringStorage, goPlacesDatabase, objectMapper, culturePreferencesRepository, relevantCityMapping, schedulerProvider);
    }

    /**
     * Stores destination history under the key that RecentPlacesConfiguration gives for
     * destinations. provideOriginStringStorage differs only in using the origin key.
     */
    @Provides
    Storage<String> provideDestinationStringStorage(SharedPreferences sharedPreferences,
                                                    RecentPlacesConfiguration recentPlacesConfiguration) {
        return new StringStorage(sharedPreferences, recentPlacesConfiguration.getDestinationPreferenceKey());
    }

    /**
     * Builds the SDK client from the current culture and the networking, mapping and configuration
     * pieces it needs, including the circuit-breaker interceptor.
     */
    @Provides
    FlightsClient provideFlightsClient(FlightsServiceConfig flightsServiceConfig,
                                       FlightsConstants flightsConstants,
                                       FlightsFactory flightsFactory,
                                       HttpClientBuilderFactory httpClientBuilderFactory,
                                       CircuitBreakerInterceptor circuitBreakerInterceptor,
                                       BaggageDimensionsMappers.FromResponseDtoToEntity mapper,
                                       PropositionMapper propositionMapper,
                                       Provider<PricesRepository> pricesRepositoryProvider,
                                       MapPluginDtosToSimpleMessageWidgets mapPluginDtosToSimpleMessageWidgets,
                                       ACGConfigurationRepository acgConfigurationRepository,
                                       MapConductorLegsAndCarrierSafetyToEntity carrierSafetyToEntity,
                                       CulturePreferencesRepository culturePreferencesRepository
    ) {
        // The culture settings are read once here, so the client starts with whatever culture is
        // current when it is provided.
        final FlightsClient flightsClient = new FlightsClient(culturePreferencesRepository.getCultureSettings(), flightsServiceConfig, flightsConstants, flightsFactory, httpClientBuilderFactory, circuitBreakerInterceptor, mapper, propositionMapper, pricesRepositoryProvider, mapPluginDtosToSimpleMessageWidgets, acgConfigurationRepository, carrierSafetyToEntity);
        // Whenever the repository invokes this listener, it re-reads the settings and pushes them
        // into the client. Without it the client would stay on the culture captured above. Each
        // call to this method registers one more listener, bound to the client that call created.
        culturePreferencesRepository.addListener(() -> {
            flightsClient.setCultureSettings(culturePreferencesRepository.getCultureSettings());
            // The listener is a Kotlin function type returning Unit, so a Java lambda has to
            // return Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        });
        return flightsClient;
    }

    @Provides
    GeoClientRx provideGeoClientRx(FlightsClient flightsClient) {
        // Taken from the client rather than built, so it belongs to the FlightsClient instance
        // supplied for this request.
        return flightsClient.getGeoClient();
    }

    protected GeoLookupDataHandler provideGeoLookupDataHandler(GoPlacesDatabase goPlacesDatabase, GeoClientRx geoClientRx) {
        return new GeoLookupHandler(goPlacesDatabase, geoClientRx);
    }


    protected TimeZoneTranslator provideTimeZoneTranslator() {
        return new UtcTimeZoneTranslator();
    }

    @Provides
    ItineraryFormatter provideItineraryFormatter(CommaProvider commaProvider, GoCalendar goCalendar, StringResources stringResources, ResourceLocaleProvider resourceLocaleProvider, CulturePreferencesRepository culturePreferencesRepository) {
        return new ItineraryFormatter(commaProvider, goCalendar, stringResources, resourceLocaleProvider, culturePreferencesRepository);
    }

    @Provides
    Calendar provideTodayCalendar() {
        // A fresh Calendar on every request, so one caller mutating it never affects another. It
        // is in UTC, so its date can differ from the device's local date: at 08:00 on a device at
        // UTC+10, it is still 22:00 of the previous day in UTC.
        Calendar todayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Truncation runs on the UTC calendar, so it applies to the UTC date and time, not the
        // local ones.
        DateTruncator.truncate(todayCalendar);
        return todayCalendar;
    }

    @Provides
    CircuitBreaker provideCircuitBreaker(SchedulerProvider schedulerProvider, Provider<LocalDateTime> localDateTimeProvider, AnalyticsDispatcher analyticsDispatcher) {
        // Every literal argument is fixed here rather than read from configuration, so each
        // breaker built from this graph gets the same values. The time source goes in as a
        // Provider, so the breaker can ask for a time whenever it needs one instead of keeping the
        // moment it was built.
        return new CircuitBreaker(
                5000L,
                0.3,
                3000L,
                localDateTimeProvider,
                schedulerProvider,
                3,
                analyticsDispatcher);
    }

    @Provides
    CircuitBreakerInterceptor provideCircuitBreakerInterceptor(CircuitBreaker circuitBreaker, ACGConfigurationRepository configurationRepository) {
        // provideFlightsClient takes this interceptor as a constructor argument of the client, so
        // the breaker built above reaches the SDK client through it.
        return new CircuitBreakerInterceptor(circuitBreaker, configurationRepository);
    }

    @Provides
    PlaceFormatter providePlaceFormatter(StringResources stringResources, CommaProvider commaProvider) {
        return new PlaceFormatter(stringResources, commaProvider);
    }

    @Provides
    PlaceNameManager providePlaceNameManager(FlightsClient flightsClient, GeoLookupDataHandler geoLookupDataHandler, StringResources stringResources) {
        return new PlaceNameManagerImpl(flightsClient, geoLookupDataHandler, stringResources);
    }

    @Provides
    PlaceNameService providePlaceNameService(GeoLookupDataHandler geoLookupDataHandler) {
        return new GeoPlaceNameService(geoLookupDataHandler);
    }

    /**
     * Forms a chain: the gateway is a CachedPlaceNameTranslator over GeoPlaceNameService, which in
     * turn wraps the GeoLookupDataHandler. The constructor takes the service before the locale
     * provider, the reverse of this method's parameter order.
     */
    @Provides
    PlaceNameTranslatorGateway providePlaceNameTranslatorGateway(ResourceLocaleProvider resourceLocaleProvider,
                                                                 PlaceNameService placeNameService) {
        return new CachedPlaceNameTranslator(placeNameService, resourceLocaleProvider);
    }

    @Provides
    BuildAppVersionHeader provideBuildAppVersionHeader(AppBuildInfo appBuildInfo) {
        // The header is built from the version name string alone, not from the whole AppBuildInfo.
        return new BuildAppVersionHeader(appBuildInfo.getVersionName());
    }

    @Provides
    FlightsPollingDataHandler providePollingDataHandler(
            LegIdCorrector legIdCorrector,
            ItineraryUtil itineraryUtil,
            LocalPriceCache localPriceCache,
            ConductorLogger conductorLogger,
            PriceAccuracyLogger priceAccuracyLogger,
            CurrentTime currentTime,
            TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult> pricePollCache,
            FlightsPollingCacheFactory pollingCacheFactory,
            PricesClientRx pricesClientRx,
            SchedulerProvider schedulerProvider
    ) {
        // The arguments are positional: CACHE_SIZE and CACHE_TIMEOUT_IN_MIN sit between
        // itineraryUtil and legIdCorrector, and both are ints, so swapping them would still
        // compile. The Handler is bound to Looper.getMainLooper(), so anything posted to it runs
        // on the main thread, whichever thread builds the handler.
        return new FlightsPollingDataHandlerImpl(pricesClientRx, schedulerProvider, itineraryUtil, CACHE_SIZE, CACHE_TIMEOUT_IN_MIN, legIdCorrector, localPriceCache, new Handler(Looper.getMainLooper()), pollingCacheFactory, conductorLogger, priceAccuracyLogger, currentTime, pricePollCache);
    }

    @Provides
    LegIdCorrector provideLegIdCorrector() {
        return new LegIdCorrector(true);
    }

    @Provides
    LocalPriceCache provideLocalPriceCache(CurrentTime currentTime) {
        // The cache is given the graph's CurrentTime rather than reading the clock itself.
        return new LocalPriceCache(currentTime);
    }

    @Provides
    ImageLoadingUtil provideImageLoadingUtil() {
        return new ImageLoadingUtil();
    }

    @Provides
    PassengerConfigurationProvider provideInitialConfigurationProvider(Context context, SharedPreferencesProvider sharedPreferencesProvider, DayViewConfiguration dayViewConfiguration) {
        // Passenger settings are read through SharedPreferencesProvider together with the day-view
        // configuration, not through a SharedPreferences instance from this module.
        return new SharedPrefsPassengerConfigProvider(context, sharedPreferencesProvider, dayViewConfiguration);
    }

    @Provides
    Storage<String> provideOriginStringStorage(SharedPreferences sharedPreferences, RecentPlacesConfiguration recentPlacesConfiguration) {
        return new StringStorage(sharedPreferences, recentPlacesConfiguration.getOriginPreferenceKey());
    }

    @Provides
    SharedPreferences provideSharedPreferences(Context context, SharedPreferencesProvider sharedPreferencesProvider, RecentPlacesConfiguration recentPlacesConfiguration) {
        // Opens the file named by RecentPlacesConfiguration through SharedPreferencesProvider
        // rather than calling Context directly.
        return sharedPreferencesProvider.getSharedPreferences(context, recentPlacesConfiguration.getName());
    }

    @Provides
    RecentPlacesConfiguration provideRecentPlacesConfiguration() {
        // DefaultRecentPlacesConfiguration supplies the file name and both keys that
        // provideSharedPreferences and the origin and destination storages read.
        return new DefaultRecentPlacesConfiguration();
    }

    @Provides
    SearchConfigConverterFromStoredToSdk provideSearchConfigConverterFromStoredToSdk() {
        return new SearchConfigConverterFromStoredToSdk();
    }

    @Provides
    SearchConfigConverterFromSdkToStored provideSearchConfigConverterFromSdkToStored() {
        return new SearchConfigConverterFromSdkToStored();
    }

    @Provides
    BehaviorSubject<Integer> provideHeaderSubject() {
        // Starts with the value 1, so a subscriber that arrives before any onNext still gets 1 at
        // once, followed by every later value. A new subject is created on each request.
        return BehaviorSubject.createDefault(1);
    }

    @Provides
    Observable<Integer> provideHeaderSubjectRx2(BehaviorSubject<Integer> subject) {
        // Returns the subject it is given, typed as Observable so consumers can subscribe but
        // cannot emit values without a cast.
        return subject;
    }

    @Provides
    SharedPreferences provideLaunchModeSharedPreferences(final Context context) {
        // Opens the SCREEN_SHARE_PREFERENCES file in private mode, calling Context directly rather
        // than going through SharedPreferencesProvider.
        return context.getSharedPreferences(SCREEN_SHARE_PREFERENCES, Context.MODE_PRIVATE);
    }

    @Provides
    Storage<Boolean> provideShareBooleanStorage(
            final Context context,
            SharedPreferencesProvider sharedPreferencesProvider) {
        // The flag is stored in the app's default preferences under the key SHARE_HAPPENED, apart
        // from the screen-share file above.
        return new BooleanStorage(sharedPreferencesProvider.getDefaultSharedPreferences(context), "SHARE_HAPPENED");
    }

    @Provides
    PricesClientRx providePricesClientRx(FlightsClient flightsClient) {
        // Like provideGeoClientRx, this comes from the FlightsClient. providePollingDataHandler
        // takes it as the client it polls prices with.
        return flightsClient.getPricesClient();
    }

    @Provides
    ItineraryUtil provideItineraryUtil() {
        return new ItineraryUtilImpl();
    }

    @Provides
    TimetableSelectionConfigProvider provideTimetableSelectionConfigProvider() {
        return new InMemoryTimetableSelectionConfig();
    }

    @Provides
    PricingModelV3Converter providePricingModelV3Converter(CultureSettings cultureSettings,
                                                           ItineraryToLegBaggageMapper itineraryToLegBaggageMapper,
                                                           BaggageDimensionsMappers.FromResponseDtoToEntity mapper,
                                                           PropositionMapper propositionMapper,
                                                           FlightsServiceConfig flightsServiceConfig,
                                                           MapPluginDtosToSimpleMessageWidgets mapPluginDtosToSimpleMessageWidgets,
                                                           ACGConfigurationRepository acgConfigurationRepository,
                                                           MapConductorLegsAndCarrierSafetyToEntity carrierSafetyToEntity) {

        // Declared as a PricingModelV3Converter but built as a PriceListMapper. The bar-image and
        // airline-logo base URLs are read from the service config once and passed in as values.
        // CultureSettings also arrives as a value, and nothing here registers for later culture
        // changes the way provideFlightsClient does.
        return new PriceListMapper(cultureSettings, flightsServiceConfig.getBarImageBaseUrl(), flightsServiceConfig.getAirlineLogoBaseUrl(), itineraryToLegBaggageMapper, mapper, propositionMapper, mapPluginDtosToSimpleMessageWidgets, acgConfigurationRepository, carrierSafetyToEntity);
    }

    @Provides
    PlaceUtil providePlaceUtil() {
        return new PlaceUtil();
    }

    @Provides
    ItineraryLegViewModelFactory provideItineraryLegViewModelFactory(ItineraryFormatter itineraryFormatter) {
        return new ItineraryLegViewModelFactory(itineraryFormatter);
    }

    @Provides
    PassengerInformationDialogPresenter providePresenter() {
        return new PassengerInformationDialogPresenterImpl();
    }

    @Provides
    ByteSizeLogger provideBundleByteSizeLogger(ACGConfigurationRepository acgConfigurationRepository, AnalyticsDispatcher analyticsDispatcher) {
        // The flag is read once, when the logger is built, so turning it on in configuration only
        // affects loggers built after that.
        boolean isBundleLoggingEnabled = acgConfigurationRepository.getBoolean(R.string.enable_day_view_bundle_size_logging);
        return new ByteSizeLogger(isBundleLoggingEnabled, analyticsDispatcher);
    }

    @Provides
    ByteSizeLogger provideItineraryMemorySizeByteSizeLogger(ACGConfigurationRepository acgConfigurationRepository, AnalyticsDispatcher analyticsDispatcher) {
        // Same class as the bundle logger; the two differ only in which configuration flag
        // switches them on.
        boolean isMemorySizeLoggingEnabled = acgConfigurationRepository.getBoolean(R.string.enable_day_view_itinerary_memory_size_logging);
        return new ByteSizeLogger(isMemorySizeLoggingEnabled, analyticsDispatcher);
    }

    @Provides
    FlightsPollingCacheFactory flightsPollingCacheFactory() {
        // A factory built with no arguments. cachedPricePolls and providePollingDataHandler each
        // take one as a parameter.
        return new FlightsPollingCacheFactory();
    }

    @Provides
    TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult> cachedPricePolls(CurrentTime currentTime, FlightsPollingCacheFactory pollingCacheFactory) {
        // With CACHE_SIZE 5 and CACHE_TIMEOUT_IN_MIN 10, the call asks for a cache of size 5 with
        // a timeout of 10 read as TimeUnit.MINUTES, and CurrentTime is passed in alongside.
        return pollingCacheFactory.createListPricesResultCache(CACHE_SIZE, CACHE_TIMEOUT_IN_MIN, TimeUnit.MINUTES, currentTime);
    }

    @Provides
    CarrierConverterFromSdkToStored provideCarrierConverterFromSdkToStored() {
        return new CarrierConverterFromSdkToStored();
    }

    @Provides
    CarrierConverterFromStoredToSdk provideCarrierConverterFromStoredToSdk() {
        return new CarrierConverterFromStoredToSdk();
    }

    @Provides
    PlaceConverterFromSdkToStored providePlaceConverterFromSdkToStored() {
        return new PlaceConverterFromSdkToStored();
    }

    @Provides
    PlaceConverterFromStoredToSdk providePlaceConverterFromStoredToSdk() {
        return new PlaceConverterFromStoredToSdk();
    }

    @Provides
    DetailedFlightLegConverterFromSdkToStored provideDetailedFlightLegConverterFromSdkToStored(CarrierConverterFromSdkToStored carrierConverter, PlaceConverterFromSdkToStored placeConverter) {
        // Leg conversion into stored form hands carriers and places to the two converters above.
        // provideDetailedFlightLegConverterFromStoredToSdk mirrors this in the other direction.
        return new DetailedFlightLegConverterFromSdkToStored(carrierConverter, placeConverter);
    }

    @Provides
    DetailedFlightLegConverterFromStoredToSdk provideDetailedFlightLegConverterFromStoredToSdk(CarrierConverterFromStoredToSdk carrierConverter, PlaceConverterFromStoredToSdk placeConverter) {
        return new DetailedFlightLegConverterFromStoredToSdk(carrierConverter, placeConverter);
    }

    @Provides
    SocialUrlProvider provideCoreShareProvider(LocalizationManager localizationManager, Context context) {
        // isTabletLayout is evaluated once against this Context when the provider is built, so the
        // URL provider receives that boolean, not the context.
        return new SocialUrlProviderImpl(localizationManager, UiUtil.isTabletLayout(context));
    }

    @Provides
    PriceTracker providePriceTracker(MixpanelAPI mixpanelAPI) {
        return new PriceTracker(mixpanelAPI);
    }

    @Provides
    ShowTooltipStrategy provideShowTooltipStrategy(SharedPreferences sharedPreferences, net.brasaro.shell.acg.repository.ACGConfigurationRepository acgConfigurationRepository) {
        // Takes the shell.acg repository type, which is a different type from the shell.config.acg
        // repository imported at the top.
        return new ShowScreenShareTooltipStrategy(sharedPreferences, acgConfigurationRepository);
    }

    @Provides
    WatchedFlightsConfiguration provideWatchedFlightsConfiguration() {
        return new WatchedFlightsConfigurationImpl();
    }

    /**
     * The watched flights live in their own preferences file, under the configuration's key.
     */
    @Provides
    Storage<String> provideStringStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider, WatchedFlightsConfiguration watchedFlightsConfiguration) {
        // The file name and the key both come from the WatchedFlightsConfiguration, so changing
        // either one moves where the watched flights are read and written.
        return new StringStorage(sharedPreferencesProvider.getSharedPreferences(context, watchedFlightsConfiguration.getSharedPreferencesFileName()), watchedFlightsConfiguration.getSharedPreferencesKey());
    }

    @Provides
    WatchedFlightsDateValidator provideWatchedDateValidator() {
        return new WatchedFlightsDateValidator();
    }

    @Provides
    WatchedFlightMatcher provideWatchedFlightMatcher() {
        return new WatchedFlightMatcher();
    }

    /**
     * The handler runs on the app's io and main schedulers, handed to it in the RxJava 1 form it
     * takes.
     */
    @Provides
    WatchedFlightsDataHandler provideWatchedFlightsDataHandler(Storage<String> storage, WatchedFlightMatcher watchedFlightMatcher, SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored, ObjectMapper objectMapper, WatchedFlightsDateValidator watchedFlightsDateValidator, Logger logger, SchedulerProvider schedulerProvider) {
        // Schedulers.from takes an Executor. Each lambda acts as that executor and hands every
        // runnable to the RxJava 2 scheduler through scheduleDirect, so the work runs on the io or
        // main scheduler respectively.
        return new WatchedFlightsDataHandler(storage, watchedFlightMatcher, searchConfigConverterFromSdkToStored, objectMapper, watchedFlightsDateValidator, logger, rx.schedulers.Schedulers.from(runnable -> schedulerProvider.getIoScheduler().scheduleDirect(runnable)),
                rx.schedulers.Schedulers.from(runnable -> schedulerProvider.getMainScheduler().scheduleDirect(runnable)));
    }

    @Provides
    ScreenShareUtil provideBitmapUtil(Context context, SchedulerProvider schedulerProvider, RtlManager rtlManager) {
        return new DefaultScreenShareUtil(context, schedulerProvider, rtlManager);
    }

    PriceAlertsConfiguration providePriceAlertsConfiguration() {
        return new DefaultServiceTimingConfig();
    }

    ScreenshotUtil provideScreenshotUtil(Context context) {
        return new DefaultScreenshotUtil(context);
    }

    MonthImageResolver provideIdToMonthResourceConverter(ACGConfigurationRepository acgConfigurationRepository) {
        // Calendar.getInstance() gives the current moment in the device's default zone, unlike the
        // UTC calendar from provideTodayCalendar.
        return new MonthImageResolver(Calendar.getInstance(), acgConfigurationRepository);
    }

    /**
     * The gateway reads the older shell.acg form of the configuration repository; its reads are
     * forwarded to this graph's repository.
     */
    ExploreWideSectionGateway provideExploreEverywhereGateway(LocalizationManager localizationManager, final ACGConfigurationRepository acgConfigurationRepository) {
        return new InMemoryExploreEverywhereGateway(localizationManager, new net.brasaro.shell.acg.repository.ACGConfigurationRepository() {
            // Each method passes the resource id through unchanged. getParsedObject also passes
            // the caller's class, so the caller still decides the parsed type.
            @Override public String getString(int id) { return acgConfigurationRepository.getString(id); }
            @Override public boolean getBoolean(int id) { return acgConfigurationRepository.getBoolean(id); }
            @Override public <T> T getParsedObject(int id, Class<T> clazz) { return acgConfigurationRepository.getParsedObject(id, clazz); }
        });
    }

    @Provides
    ComputeNextExploreScreen provideBuildConfigForExplore(net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler recentPlacesDataHandler,
                                                          net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler geoLookupDataHandler,
                                                          LocalizationManager localizationManager, SchedulerProvider schedulerProvider) {
        // Both data handlers here are the platform.flights.datahandler types, which are different
        // types from the dayviewlegacy and currentlocation contract types used earlier in this
        // module.
        return new ComputeNextExploreScreen(recentPlacesDataHandler, geoLookupDataHandler, localizationManager, schedulerProvider);
    }

    @Provides
    ExploreFunnelNavigator exploreFunnelNavigator(ComputeNextExploreScreen computeNextExploreScreen, NavigationHelper navigationHelper) {
        // Takes the ComputeNextExploreScreen built just above together with the graph's
        // NavigationHelper.
        return new ExploreFunnelNavigator(computeNextExploreScreen, navigationHelper);
    }

    @Provides
    TidPriceAlerts provideTidPriceAlerts(TravellerIdentity travellerIdentity) {
        // Price alerts come from the traveller identity rather than being built here, so they
        // belong to the identity object the graph supplies.
        return travellerIdentity.priceAlerts();
    }

    @Provides
    PriceAlertFiltersFactory providePriceAlertFiltersFactory() {
        return new PriceAlertFiltersFactoryImpl();
    }

    @Provides
    PriceAlertFilterConverter providePriceAlertFilterConverter(net.brasaro.go.platform.database.GoPlacesDatabase goPlacesDatabase) {
        // This database is net.brasaro.go.platform.database.GoPlacesDatabase, a different type
        // from the shell.placedb one that the recent-places handler takes.
        return new PriceAlertFilterConverterImpl(goPlacesDatabase);
    }

    /**
     * The converter tags the alerts it builds with the configuration's label as their channel.
     */
    @Provides
    PriceAlertConverterImpl providePriceAlertConverter(net.brasaro.go.platform.database.GoPlacesDatabase goPlacesDatabase, SdkPrimitiveModelConverter sdkPrimitiveModelConverter, LocalizationManager localizationManager,
                                                       PriceAlertFilterConverter priceAlertFilterConverter, PriceAlertsConfiguration priceAlertsConfiguration) {
        // The label is read once, when the converter is built, and passed in as a value.
        return new PriceAlertConverterImpl(goPlacesDatabase, sdkPrimitiveModelConverter, localizationManager, priceAlertFilterConverter, priceAlertsConfiguration.getLabel());
    }

    /**
     * Fetched alerts stand in memory for the configuration's update interval.
     */
    @Provides
    PriceAlertsDataHandler providePriceAlertsDataHandler(PriceAlertsConfiguration priceAlertsConfiguration, PriceAlertsRepository priceAlertsRepository, PriceAlertConverterImpl priceAlertConverter,
                                                         IsLoggedInProvider isLoggedInProvider, CurrentMillisProvider currentMillisProvider) {
        // getUpdateInterval is read once here, so later changes to the configuration object do not
        // reach this handler.
        return new PriceAlertsCachedRepository(priceAlertsConfiguration.getUpdateInterval(), priceAlertsRepository, priceAlertConverter, isLoggedInProvider, currentMillisProvider);
    }

    @Provides
    WatchedFlightConverterFromStoredToBooking provideWatchedFlightConverterFromStoredToBooking(SearchConfigConverterFromStoredToSdk searchConfigConverterFromStoredToSdk,
                                                                                         DetailedFlightLegConverterFromStoredToSdk detailedFlightLegConverterFromStoredToSdk) {
        // Conversion from stored form uses only the stored-to-SDK converters and takes no
        // LocalizationManager, unlike the two converters into stored form below.
        return new WatchedFlightConverterFromStoredToBooking(searchConfigConverterFromStoredToSdk, detailedFlightLegConverterFromStoredToSdk);
    }

    @Provides
    WatchedFlightConverterFromBookingToStored provideWatchedFlightConverterFromBookingToStored(SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
                                                                                         DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverterFromSdkToStored,
                                                                                         LocalizationManager localizationManager) {
        return new WatchedFlightConverterFromBookingToStored(searchConfigConverterFromSdkToStored, detailedFlightLegConverterFromSdkToStored, localizationManager);
    }

    @Provides
    WatchedFlightConverterFromItineraryToStored provideWatchedFlightConverterFromItineraryToStored(SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
                                                                                             DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverterFromSdkToStored,
                                                                                             LocalizationManager localizationManager) {
        // Uses the same SDK-to-stored search-config and leg converter types as the booking
        // converter above; only the source type differs.
        return new WatchedFlightConverterFromItineraryToStored(searchConfigConverterFromSdkToStored, detailedFlightLegConverterFromSdkToStored, localizationManager);
    }
}
