package net.brasaro.go.dagger;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapper;
import net.brasaro.app.data.destination.service.DestinationNearbyListService;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideExperimentServiceRetrofitFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapParamsConverterFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHttpClientFactory;
import net.brasaro.app.di.mytravel.MyTravelModule;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideGetTimelineFactory;
import net.brasaro.app.di.storage.module.StorageModule;
import net.brasaro.app.di.storage.module.StorageModule_ProvideDateSelectionStorageFactory;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.common.application.CurrentMillisProvider;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment_Factory;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.BranchProxy;
import net.brasaro.go.application.AppsFlyerConfiguration;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideIcaoToIataMapperFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvidePqsInputSurveyNavigatorFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvidePricingOptionUtilFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyCacheFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyClientFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyConverterFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyServiceFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyUrlFactory;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase_Factory;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.configuration.AdConfiguration_Factory;
import net.brasaro.go.dayview.module.DayViewAppModule_ProvideExchangeLoaderFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideCacheFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideInspirationOkHttpClientFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideNetworkLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppsFlyerConfigurationFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppsFlyerConfiguratorFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideBranchHelperFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideBranchProxyFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideDeferedDeeplinkDataFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCurrentTimeFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideDeepLinkStorageFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideGDPROptInPopupServantFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideGdprPushOptInStorageFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideMapCookieInterceptorFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideOnboardingHomePopupServantFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideTweakHandlersFactory;
import net.brasaro.go.module.app.PlayServicesModule_ProvidePlayServicesUtilFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideUserIdProviderFactory;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideBitmapUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideHeaderSubjectFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideImageLoadingUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideItineraryFormatterFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideItineraryUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLegIdCorrectorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLocalPriceCacheFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceNameManagerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePollingDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertConverterFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceTrackerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideShowTooltipStrategyFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideStringStorageFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTidPriceAlertsFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedDateValidatorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightMatcherFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCtripDeviceProfileManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationNearbyListMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationNearbyListRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationNearbyListServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideInitStringStorageFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelScheduledExecutorFactory;
import net.brasaro.go.widget.module.WidgetModule_ProvideWidgetDataHandlerFactory;
import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.pricealerts.NIDPriceAlertsRepository;
import net.brasaro.pricealerts.NIDPriceAlertsRepository_Factory;
import net.brasaro.pricealerts.PriceAlertsHTTPClient;
import net.brasaro.pricealerts.PriceAlertsModule_PriceAlertsHttpClientFactory;
import net.brasaro.pricealerts.PriceAlertsModule_PriceAlertsRepositoryFactory;
import net.brasaro.pricealerts.PriceAlertsRepository;
import net.brasaro.pricealerts.PriceAlertsTidWrapper;
import net.brasaro.pricealerts.PriceAlertsTidWrapper_Factory;
import net.brasaro.pricealerts.dto.PriceAlertsMapper;
import net.brasaro.pricealerts.dto.PriceAlertsMapper_Factory;

/**
 * The component's object graph. Every provider field is assigned once during initialization and
 * read by later factories. A factory's create() stores the provider it is given, so a field must
 * already be assigned before any later line passes it on. Otherwise the factory keeps the null it
 * saw.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdConfiguration> adConfigurationProvider;

  /**
   * Held as the bare factory with no caching wrapper, so each get() builds a new AddFlightSegment
   * from the timeline providers.
   */
  private AddFlightSegment_Factory addFlightSegmentProvider;

  private BookingDetailsAppModule bookingDetailsAppModule;

  private ConfigComponent configComponent;

  private Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider;

  private Provider<DayViewConfiguration> dayViewConfigurationProvider;

  private FlightsPlatformModule flightsPlatformModule;

  /**
   * Wrappers built from builder.configComponent so that what ConfigComponent supplies can be
   * handed to factories as providers. They are stored in fields because many bindings below share
   * them.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository getAcgConfigurationRepositoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAddressStorage getAddressStorageProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider getCommaProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient getConfigurationClientProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getContext getContextProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory getHttpClientBuilderFactoryProvider;

  private Provider<NIDHttpClientFactory> getHttpClientFactoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager getLocalizationManagerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLogger getLoggerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository getNIDAuthStateRepositoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper getObjectMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getPortStorage getPortStorageProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider getSchedulerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider getSharedPreferencesProvider;

  private Provider<TravellerIdentityHandler> getTravellerIdentityHelperProvider;

  private GoApplicationModule goApplicationModule;

  private Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private MyTravelModule myTravelModule;

  private Provider<NIDExceptionMapper> nIDExceptionMapperProvider;

  private Provider<NIDPriceAlertsRepository> nIDPriceAlertsRepositoryProvider;

  private PlatformModule platformModule;

  private Provider<PriceAlertsHTTPClient> priceAlertsHttpClientProvider;

  private Provider<PriceAlertsMapper> priceAlertsMapperProvider;

  private Provider<PriceAlertsRepository> priceAlertsRepositoryProvider;

  private Provider<PriceAlertsTidWrapper> priceAlertsTidWrapperProvider;

  private Provider<AppsFlyerConfiguration> provideAppsFlyerConfigurationProvider;

  private Provider<AppsFlyerConfigurator> provideAppsFlyerConfiguratorProvider;

  /**
   * Typed ScreenShareUtil although the name says bitmap util. It is filled from
   * FlightsPlatformModule_ProvideBitmapUtilFactory.
   */
  private Provider<ScreenShareUtil> provideBitmapUtilProvider;

  private Provider<BranchHelper> provideBranchHelperProvider;

  private Provider<BranchProxy> provideBranchProxyProvider;

  private InspirationClientModule_ProvideCacheFactory provideCacheProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<CarrierConverterFromSdkToStored> provideCarrierConverterFromSdkToStoredProvider;

  private Provider<CarrierConverterFromStoredToSdk> provideCarrierConverterFromStoredToSdkProvider;

  private Provider<CtripDeviceProfileManager> provideCtripDeviceProfileManagerProvider;

  private Provider<CurrentMillisProvider> provideCurrentMillisProvider;

  private GoApplicationModule_ProvideCurrentTimeFactory provideCurrentTimeProvider;

  private Provider<RecentSearchesDataHandler> provideDataHandlerProvider;

  private Provider<DateSelectionStorage> provideDateSelectionStorageProvider;

  private GoApplicationModule_ProvideDeepLinkStorageFactory provideDeepLinkStorageProvider;

  private Provider<DeferredDeeplinkData> provideDeferedDeeplinkDataProvider;

  private Provider<DestinationNearbyListMapper> provideDestinationNearbyListMapperProvider;

  private Provider<DestinationNearbyListRepository> provideDestinationNearbyListRepositoryProvider;

  private Provider<DestinationNearbyListService> provideDestinationNearbyListServiceProvider;

  private Provider<DetailedFlightLegConverterFromSdkToStored> provideDetailedFlightLegConverterFromSdkToStoredProvider;

  private Provider<DetailedFlightLegConverterFromStoredToSdk> provideDetailedFlightLegConverterFromStoredToSdkProvider;

  private StorageModule storageModule;

  /**
   * Wires one batch of bindings. Order matters: each line reads only fields already set, either
   * earlier in this method or before it runs. Moving a line above the one that assigns its input
   * would capture null. DoubleCheck.provider caches the first get() result behind a lock, so every
   * consumer shares one instance. Providers left unwrapped call their factory again on every
   * get().
   */
  private void initialize3(final Builder builder) {
    // Must precede 252, which captures this service provider. It also reads
    // provideTripRetrofitProvider, which must already be set when this method runs.
    this.provideDestinationNearbyListServiceProvider = DoubleCheck.provider(PlatformModule_ProvideDestinationNearbyListServiceFactory.create(builder.platformModule, provideTripRetrofitProvider));
    this.provideDestinationNearbyListMapperProvider = DoubleCheck.provider(PlatformModule_ProvideDestinationNearbyListMapperFactory.create(builder.platformModule));
    // Needs 250 and 251 assigned first. The repository is cached, so service, mapper and scheduler
    // are resolved once, on its first get().
    this.provideDestinationNearbyListRepositoryProvider = DoubleCheck.provider(PlatformModule_ProvideDestinationNearbyListRepositoryFactory.create(builder.platformModule, provideDestinationNearbyListServiceProvider, provideDestinationNearbyListMapperProvider, getSchedulerProvider));
    // Not wrapped, so each get() asks the module for a fresh result. Must be set before 254
    // captures it.
    this.provideGetTimelineProvider = MyTravelModule_ProvideGetTimelineFactory.create(builder.myTravelModule, provideTimelineRepositoryProvider, provideMyTravelPersistentStatesProvider, provideHasNewBookingsProvider);
    // Cached, so the executor calls provideGetTimelineProvider.get() only when it is first built.
    // Later timeline requests from other bindings still get fresh instances.
    this.provideMyTravelScheduledExecutorProvider = DoubleCheck.provider(PlatformModule_ProvideMyTravelScheduledExecutorFactory.create(builder.platformModule, provideGetTimelineProvider, getTravellerIdentityHelperProvider));
    this.provideWatchedFlightsConfigurationProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory.create(builder.flightsPlatformModule));
    // Needs the configuration from 255, so 255 must stay above it.
    this.provideStringStorageProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideStringStorageFactory.create(builder.flightsPlatformModule, getContextProvider, getSharedPreferencesProvider, provideWatchedFlightsConfigurationProvider));
    this.provideWatchedFlightMatcherProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightMatcherFactory.create(builder.flightsPlatformModule));
    this.provideSearchConfigConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule));
    this.provideWatchedDateValidatorProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedDateValidatorFactory.create(builder.flightsPlatformModule));
    // Depends on 256 through 259. All of them are cached, so every handler user shares the same
    // storage, matcher, converter and validator.
    this.provideWatchedFlightsDataHandlerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory.create(builder.flightsPlatformModule, provideStringStorageProvider, provideWatchedFlightMatcherProvider, provideSearchConfigConverterFromSdkToStoredProvider, getObjectMapperProvider, provideWatchedDateValidatorProvider, getLoggerProvider));
    this.providePriceAlertsConfigurationProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory.create(builder.flightsPlatformModule));
    this.priceAlertsHttpClientProvider = DoubleCheck.provider(PriceAlertsModule_PriceAlertsHttpClientFactory.create(builder.priceAlertsModule, getContextProvider, getAcgConfigurationRepositoryProvider, getHttpClientFactoryProvider));
    // Needs 262's HTTP client. Both are cached, so one client serves this repository.
    this.nIDPriceAlertsRepositoryProvider = DoubleCheck.provider(NIDPriceAlertsRepository_Factory.create(getLocalizationManagerProvider, priceAlertsHttpClientProvider));
    this.provideTidPriceAlertsProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideTidPriceAlertsFactory.create(builder.flightsPlatformModule, provideTravellerIdentityProvider));
    this.priceAlertsMapperProvider = DoubleCheck.provider(PriceAlertsMapper_Factory.create());
    // Needs 264 and 265 assigned first. It also captures nIDExceptionMapperProvider, which is not
    // set in this method.
    this.priceAlertsTidWrapperProvider = DoubleCheck.provider(PriceAlertsTidWrapper_Factory.create(provideTidPriceAlertsProvider, priceAlertsMapperProvider, nIDExceptionMapperProvider));
    // Combines both backends built at 263 and 266, and the ACG configuration. It must stay below
    // both.
    this.priceAlertsRepositoryProvider = DoubleCheck.provider(PriceAlertsModule_PriceAlertsRepositoryFactory.create(builder.priceAlertsModule, getAcgConfigurationRepositoryProvider, nIDPriceAlertsRepositoryProvider, priceAlertsTidWrapperProvider));
    this.providePriceAlertFilterConverterProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory.create(builder.flightsPlatformModule, goPlacesDatabaseProvider));
    // Uses 268's filter converter and the configuration from 261.
    this.providePriceAlertConverterProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertConverterFactory.create(builder.flightsPlatformModule, goPlacesDatabaseProvider, provideSdkPrimitiveModelConverterProvider, getLocalizationManagerProvider, providePriceAlertFilterConverterProvider, providePriceAlertsConfigurationProvider));
    // One cached data handler. 331 passes it to the global logout handler, so logout acts on the
    // same instance other consumers hold.
    this.providePriceAlertsDataHandlerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory.create(builder.flightsPlatformModule, providePriceAlertsConfigurationProvider, priceAlertsRepositoryProvider, providePriceAlertConverterProvider, provideIsLoggedInProvider, provideCurrentMillisProvider));
    this.providePriceAlertFiltersFactoryProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory.create(builder.flightsPlatformModule));
    this.provideImageLoadingUtilProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideImageLoadingUtilFactory.create(builder.flightsPlatformModule, getContextProvider));
    this.provideItineraryUtilProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideItineraryUtilFactory.create(builder.flightsPlatformModule));
    this.getCommaProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider(builder.configComponent);
    this.provideItineraryFormatterProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideItineraryFormatterFactory.create(builder.flightsPlatformModule, getCommaProvider, getLocalizationManagerProvider));
    this.provideSearchConfigConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule));
    this.provideCarrierConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule));
    this.providePlaceConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule));
    // Needs the stored-to-SDK carrier and place converters from 277 and 278.
    this.provideDetailedFlightLegConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule, provideCarrierConverterFromStoredToSdkProvider, providePlaceConverterFromStoredToSdkProvider));
    // Needs 276 and 279. The reverse chain at 281–284 mirrors it with the SDK-to-stored
    // converters.
    this.provideWatchedFlightConverterFromStoredToBookingProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory.create(builder.flightsPlatformModule, provideSearchConfigConverterFromStoredToSdkProvider, provideDetailedFlightLegConverterFromStoredToSdkProvider));
    this.provideCarrierConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule));
    this.providePlaceConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule));
    // Needs 281 and 282 set first.
    this.provideDetailedFlightLegConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule, provideCarrierConverterFromSdkToStoredProvider, providePlaceConverterFromSdkToStoredProvider));
    // Shares 258's search-config converter with the watched-flights handler at 260.
    this.provideWatchedFlightConverterFromBookingToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory.create(builder.flightsPlatformModule, provideSearchConfigConverterFromSdkToStoredProvider, provideDetailedFlightLegConverterFromSdkToStoredProvider, getLocalizationManagerProvider, getCommaProvider));
    // Shares 283's leg converter and 273's itinerary util with 284 and 289.
    this.provideWatchedFlightConverterFromItineraryToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory.create(builder.flightsPlatformModule, provideSearchConfigConverterFromSdkToStoredProvider, provideDetailedFlightLegConverterFromSdkToStoredProvider, getLocalizationManagerProvider, provideItineraryUtilProvider, getCommaProvider));
    this.provideCtripDeviceProfileManagerProvider = DoubleCheck.provider(PlatformModule_ProvideCtripDeviceProfileManagerFactory.create(builder.platformModule, provideLocationProvider, provideLocationPermissionCheckerProvider));
    this.provideLegIdCorrectorProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideLegIdCorrectorFactory.create(builder.flightsPlatformModule));
    this.provideLocalPriceCacheProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideLocalPriceCacheFactory.create(builder.flightsPlatformModule));
    // Needs 287 and 288 assigned first. 273's itinerary util is the same cached instance used at
    // 285 and 342.
    this.providePollingDataHandlerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePollingDataHandlerFactory.create(builder.flightsPlatformModule, provideFlightsClientProvider, provideLegIdCorrectorProvider, provideItineraryUtilProvider, getContextProvider, provideLocalPriceCacheProvider));
    this.provideDateSelectionStorageProvider = DoubleCheck.provider(StorageModule_ProvideDateSelectionStorageFactory.create(builder.storageModule, getContextProvider, getSharedPreferencesProvider));
    this.providePlaceUtilProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePlaceUtilFactory.create(builder.flightsPlatformModule));
    this.providePriceTrackerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceTrackerFactory.create(builder.flightsPlatformModule, provideMixPanelApiWithoutPushProvider));
    this.provideFlightsPushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory.create(builder.analyticsModule, providePushCampaignAnalyticsHandlerProvider));
    this.provideTimetableSelectionConfigProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory.create(builder.flightsPlatformModule));
    this.provideHeaderSubjectProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideHeaderSubjectFactory.create(builder.flightsPlatformModule));
    this.provideLaunchModeSharedPreferencesProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory.create(builder.flightsPlatformModule, getContextProvider));
    // Needs the launch-mode preferences from 296.
    this.provideShowTooltipStrategyProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideShowTooltipStrategyFactory.create(builder.flightsPlatformModule, provideLaunchModeSharedPreferencesProvider, getAcgConfigurationRepositoryProvider));
    this.provideBitmapUtilProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideBitmapUtilFactory.create(builder.flightsPlatformModule, getContextProvider, getSchedulerProvider, provideRtlProvider));
    // The module is also kept in a field so later code can call it directly. That uses the same
    // module object the factories above captured.
    this.flightsPlatformModule = builder.flightsPlatformModule;
    this.providePlaceNameManagerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePlaceNameManagerFactory.create(builder.flightsPlatformModule, provideFlightsClientProvider, provideGeoLookupDataHandlerProvider, getLocalizationManagerProvider));
    this.adConfigurationProvider = DoubleCheck.provider(AdConfiguration_Factory.create());
    this.provideExchangeLoaderProvider = DoubleCheck.provider(DayViewAppModule_ProvideExchangeLoaderFactory.create(builder.dayViewAppModule, getContextProvider, getObjectMapperProvider));
    this.providePricingOptionUtilProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvidePricingOptionUtilFactory.create(builder.bookingDetailsAppModule, getLocalizationManagerProvider));
    // Same as 299: the field and the factories share one module instance.
    this.bookingDetailsAppModule = builder.bookingDetailsAppModule;
    this.providePqsInputSurveyNavigatorProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvidePqsInputSurveyNavigatorFactory.create(builder.bookingDetailsAppModule));
    this.provideRouteHappyInterceptorProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory.create(builder.bookingDetailsAppModule, getLocalizationManagerProvider));
    // Needs the interceptor from 306.
    this.provideRouteHappyHttpClientProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory.create(builder.bookingDetailsAppModule, provideRouteHappyInterceptorProvider, getHttpClientBuilderFactoryProvider));
    // Not cached. Only 309 reads it here, and 309 is cached, so it is resolved once for the
    // Retrofit instance.
    this.provideRouteHappyUrlProvider = BookingDetailsAppModule_ProvideRouteHappyUrlFactory.create(builder.bookingDetailsAppModule);
    this.provideRouteHappyServiceRetrofitProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory.create(builder.bookingDetailsAppModule, provideRouteHappyHttpClientProvider, provideRouteHappyUrlProvider));
    // Needs 309. The service is built from a single cached Retrofit.
    this.provideRouteHappyServiceProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyServiceFactory.create(builder.bookingDetailsAppModule, provideRouteHappyServiceRetrofitProvider));
    this.provideIcaoToIataMapperProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideIcaoToIataMapperFactory.create(builder.bookingDetailsAppModule, getContextProvider));
    // Needs the mapper from 311.
    this.provideRouteHappyConverterProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyConverterFactory.create(builder.bookingDetailsAppModule, provideIcaoToIataMapperProvider));
    this.provideRouteHappyCacheProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyCacheFactory.create(builder.bookingDetailsAppModule, getLocalizationManagerProvider));
    // Needs 310, 312 and 313 assigned first.
    this.provideRouteHappyClientProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyClientFactory.create(builder.bookingDetailsAppModule, provideRouteHappyServiceProvider, provideRouteHappyConverterProvider, provideRouteHappyCacheProvider));
    // Kept in a field for direct use. The factories at 330, 331 and 336 read the same module from
    // builder.
    this.travellerIdentityModule = builder.travellerIdentityModule;
    this.provideInspirationServiceClientInterceptorProvider = InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory.create(builder.inspirationClientModule, getConfigurationClientProvider, getContextProvider);
    this.provideFineGrainedRequestIdentifierProvider = InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory.create(builder.inspirationClientModule);
    this.provideHttpNetworkLoggingInterceptorConfigProvider = InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory.create(builder.inspirationClientModule, getAcgConfigurationRepositoryProvider);
    this.provideNetworkLoggerProvider = InspirationClientModule_ProvideNetworkLoggerFactory.create(builder.inspirationClientModule);
    // Also captures provideCurrentTimeProvider, which is not set in this method and must already
    // hold a provider.
    this.provideHttpNetworkLoggingInterceptorProvider2 = InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory.create(builder.inspirationClientModule, provideFineGrainedRequestIdentifierProvider, provideHttpNetworkLoggingInterceptorConfigProvider, provideNetworkLoggerProvider, getAcgConfigurationRepositoryProvider, provideCurrentTimeProvider);
    // Unwrapped: any other binding that reads this field gets a new result from the module on each
    // get().
    this.provideCacheProvider = InspirationClientModule_ProvideCacheFactory.create(builder.inspirationClientModule, getContextProvider);
    // The one cached inspiration client, built from 316–321. It must stay below all of them.
    this.provideInspirationOkHttpClientProvider = DoubleCheck.provider(InspirationClientModule_ProvideInspirationOkHttpClientFactory.create(builder.inspirationClientModule, provideInspirationServiceClientInterceptorProvider, provideHttpNetworkLoggingInterceptorProvider2, provideCacheProvider, getHttpClientBuilderFactoryProvider));
    this.provideSortFilterRememberMyFiltersProvider = DoubleCheck.provider(AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory.create(builder.analyticsModule, getContextProvider, getSharedPreferencesProvider, dayViewConfigurationProvider));
    this.providePlayServicesUtilProvider = DoubleCheck.provider(PlayServicesModule_ProvidePlayServicesUtilFactory.create(builder.playServicesModule, getContextProvider));
    this.provideAppsFlyerConfigurationProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppsFlyerConfigurationFactory.create(builder.analyticsModule, provideGoConfigurationProvider));
    this.provideDeferedDeeplinkDataProvider = DoubleCheck.provider(AnalyticsModule_ProvideDeferedDeeplinkDataFactory.create(builder.analyticsModule));
    // Needs 325 and 326 set first. It also captures the campaign, executor and first-time-checker
    // providers, which must already be assigned.
    this.provideAppsFlyerConfiguratorProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppsFlyerConfiguratorFactory.create(builder.analyticsModule, provideAppsFlyerConfigurationProvider, getAcgConfigurationRepositoryProvider, getTravellerIdentityHelperProvider, provideCampaignRepositoryProvider, provideDeferedDeeplinkDataProvider, provideManualResetExecutorProvider, provideFirstTimeCheckerProvider));
    this.provideUpcomingFlightsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory.create(builder.analyticsModule, getSharedPreferencesProvider, getContextProvider, getObjectMapperProvider));
    // The bare factory stored at 143. It is passed straight into 330, which is cached, so
    // migration gets one AddFlightSegment.
    this.addFlightSegmentProvider = AddFlightSegment_Factory.create(provideTimelineRepositoryProvider, provideTimelineChangeProvider);
    // Needs 328 and 329 assigned first.
    this.provideUpcomingFlightsMigrationProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory.create(builder.travellerIdentityModule, provideUpcomingFlightsRepositoryProvider, addFlightSegmentProvider, getAcgConfigurationRepositoryProvider, provideIsLoggedInProvider, getSchedulerProvider, provideMyTravelGetSegmentsCachedUseCaseProvider));
    // Must stay below 270, 327 and 330, whose cached instances it shares.
    this.provideGlobalLogoutHandlerProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory.create(builder.travellerIdentityModule, provideKahunaConfiguratorProvider, getContextProvider, provideDataHandlerProvider, provideAppsFlyerConfiguratorProvider, providePriceAlertsDataHandlerProvider, provideSaasquatchReferralManagerProvider, provideUpcomingFlightsMigrationProvider, provideGlobalLoginLogoutProvider));
    this.provideInitStringStorageProvider = DoubleCheck.provider(PlatformModule_ProvideInitStringStorageFactory.create(builder.platformModule, getContextProvider, getSharedPreferencesProvider, provideGoConfigurationProvider));
    this.provideDeepLinkStorageProvider = GoApplicationModule_ProvideDeepLinkStorageFactory.create(builder.goApplicationModule, getContextProvider, getSharedPreferencesProvider);
    this.getAddressStorageProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAddressStorage(builder.configComponent);
    this.getPortStorageProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getPortStorage(builder.configComponent);
    this.provideUserIdProvider = TravellerIdentityModule_ProvideUserIdProviderFactory.create(builder.travellerIdentityModule, provideRemoteUserProvider);
    this.provideTweakHandlersProvider = DoubleCheck.provider(GoApplicationModule_ProvideTweakHandlersFactory.create(builder.goApplicationModule, getContextProvider, provideInitStringStorageProvider, provideDeepLinkStorageProvider, getAddressStorageProvider, getPortStorageProvider, provideUserIdProvider, getNIDAuthStateRepositoryProvider, provideMyTravelPersistentStatesProvider));
    this.provideBranchProxyProvider = DoubleCheck.provider(AnalyticsModule_ProvideBranchProxyFactory.create(builder.analyticsModule));
    this.provideUpcomingFlightsUseCaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory.create(builder.analyticsModule, provideUpcomingFlightsRepositoryProvider, getAcgConfigurationRepositoryProvider, provideUpcomingFlightsMigrationProvider, provideIsLoggedInProvider));
    // SingleCheck stores the first result without locking. Threads racing on the first get() can
    // each construct a use case, but calls made after a result is stored return it.
    this.customOnboardingUseCaseProvider = SingleCheck.provider(CustomOnboardingUseCase_Factory.create(getAcgConfigurationRepositoryProvider, getSchedulerProvider));
    // Needs 338, 339 and 340 set first. 339 shares 330's cached migration with the logout handler
    // at 331.
    this.provideBranchHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideBranchHelperFactory.create(builder.analyticsModule, getContextProvider, provideBranchProxyProvider, provideMixPanelApiWithoutPushProvider, getAcgConfigurationRepositoryProvider, provideDeferedDeeplinkDataProvider, provideSaasquatchReferralManagerProvider, provideUpcomingFlightsUseCaseProvider, customOnboardingUseCaseProvider));
    this.provideWidgetDataHandlerProvider = DoubleCheck.provider(WidgetModule_ProvideWidgetDataHandlerFactory.create(builder.widgetModule, provideFlightsClientProvider, getLocalizationManagerProvider, provideItineraryUtilProvider, provideFlightsInspirationDeeplinkGeneratorProvider, provideFlightsTopDealsDeeplinkGeneratorProvider, provideFlightsDayViewDeeplinkGeneratorProvider));
    this.provideOnboardingHomePopupServantProvider = DoubleCheck.provider(GoApplicationModule_ProvideOnboardingHomePopupServantFactory.create(builder.goApplicationModule, provideInitStringStorageProvider, provideNIDReloginUseCaseProvider));
    // Not cached. Only 345 reads it here, and 345 is cached.
    this.provideGdprPushOptInStorageProvider = GoApplicationModule_ProvideGdprPushOptInStorageFactory.create(builder.goApplicationModule, getContextProvider, getSharedPreferencesProvider);
    this.provideGDPROptInPopupServantProvider = DoubleCheck.provider(GoApplicationModule_ProvideGDPROptInPopupServantFactory.create(builder.goApplicationModule, provideGdprPushOptInStorageProvider, provideIsLoggedInProvider));
    this.provideHotelsMapParamsConverterProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapParamsConverterFactory.create(builder.hotelsModule));
    this.provideMapCookieInterceptorProvider = DoubleCheck.provider(GoApplicationModule_ProvideMapCookieInterceptorFactory.create(builder.goApplicationModule, getContextProvider, provideRemoteUserProvider));
    // Needs the cookie interceptor from 347.
    this.provideHttpClientProvider2 = DoubleCheck.provider(HotelsModule_ProvideHttpClientFactory.create(builder.hotelsModule, provideMapCookieInterceptorProvider, getHttpClientBuilderFactoryProvider));
    // Needs the hotels client from 348. That client is cached, so the experiment Retrofit and
    // other users of that field share one client.
    this.provideExperimentServiceRetrofitProvider2 = DoubleCheck.provider(HotelsModule_ProvideExperimentServiceRetrofitFactory.create(builder.hotelsModule, provideHttpClientProvider2, getAcgConfigurationRepositoryProvider));
  }
}
