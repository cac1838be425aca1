package net.brasaro.go.dagger;
import android.support.v4.app.BundleSizeLogger;

import com.facebook.appevents.AppEventsLogger;

import java.util.List;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.brasaro.app.application.launch.AppStartModule;
import net.brasaro.app.data.common.deeplink.mapper.DeeplinkSchemaMapper;
import net.brasaro.app.data.destination.mapper.DestinationMapper;
import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapper;
import net.brasaro.app.data.destination.service.DestinationNearbyListService;
import net.brasaro.app.data.mytravel.network.MyTravelService;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.mytravel.MyTravelModule;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.common.application.CurrentMillisProvider;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepositoryImpl;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment_Factory;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository_Network_Factory;
import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository_Network_Factory;
import net.brasaro.go.analytics.AppAnalytics;
import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.core.handler.AnalyticsNotificationHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler;
import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.BranchProxy;
import net.brasaro.go.application.AppsFlyerConfiguration;
import net.brasaro.go.application.appstart.ProcessStartHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireFilterExecutor;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.go.core.channel.ChannelProvider;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.module.app.CoreModule;
import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideCacheFactory;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCurrentTimeFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideDeepLinkStorageFactory;
import net.brasaro.go.platform.analytics.helper.AppsFlyerHelper;
import net.brasaro.go.platform.apprating.AppRater;
import net.brasaro.go.platform.configuration.SmartLockConfiguration;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ExploreFunnelNavigatorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideBuildConfigForExploreFactory;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireServiceUrlProvider;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.go.util.network.AuthenticationTokenInterceptor;
import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.NIDLogger_Factory;
import net.brasaro.nid.NIDModule_GetConfigVariantMapperFactory;
import net.brasaro.nid.NIDModule_GetLoggerFactory;
import net.brasaro.nid.NIDModule_GetNIDConfigurationFactory;
import net.brasaro.nid.core.NIDDeleteAccountService_Factory;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDRegistrationService_Factory;
import net.brasaro.nid.entity.NIDAnonymousUtidRepository;
import net.brasaro.nid.entity.NIDUserFactory_Factory;
import net.brasaro.nid.migration.NIDRegistrar_Factory;
import net.brasaro.nid.migration.NIDTravellerIdentityHandlerImpl_Factory;
import net.brasaro.nid.migration.NIDWrapper_Factory;
import net.brasaro.pricealerts.NIDPriceAlertsRepository;
import net.brasaro.pricealerts.PriceAlertsHTTPClient;
import net.brasaro.pricealerts.PriceAlertsRepository;
import net.brasaro.pricealerts.PriceAlertsTidWrapper;
import net.brasaro.pricealerts.dto.PriceAlertsMapper;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor_Factory;
import net.brasaro.shell.config.remote.logging.AnalyticsLogger;
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.logging.AsyncAnalyticsDispatcher;
import net.brasaro.travellerid.core.CredentialStore;

/**
 * Root implementation of AppComponent. It is final, so it cannot be subclassed. Every field below
 * is declared without an initializer and stays null until something assigns it, so a field must be
 * set before anything reads it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These module instances are held as plain objects rather than behind a Provider. The ones whose
   * factories or methods need a module receiver read it from these fields, so each must be set
   * before any dependent provider runs.
   */
  private PlatformModule platformModule;

  private CoreModule coreModule;

  private AppStartModule appStartModule;

  private BookingDetailsAppModule bookingDetailsAppModule;

  private MyTravelModule myTravelModule;

  private FlightsPlatformModule flightsPlatformModule;

  private CarHirePlatformModule carHirePlatformModule;

  private GoApplicationModule goApplicationModule;

  private CarHireDayViewModule carHireDayViewModule;

  /**
   * Parent configuration component. Every field whose type is named
   * net_brasaro_app_di_bootstrap_ConfigComponent_get... is named after a getter on this
   * component, so those fields depend on it being set first.
   */
  private ConfigComponent configComponent;

  /**
   * Held as its concrete factory type rather than as Provider. Code that reads this field depends
   * on that exact class, so widening it to Provider<...> changes what can be called on it.
   */
  private InspirationClientModule_ProvideCacheFactory provideCacheProvider;

  /**
   * From here on, most bindings are held as javax.inject.Provider. A consumer calls get() on
   * demand, so a binding can be built lazily, and swapping one Provider implementation for another
   * keeps the field type.
   */
  private Provider<AnalyticsNotificationHandler> provideAnalyticsNotificationHandlerProvider;

  private Provider<DebugAnalyticsHandler> provideDebugAnalyticsHandlerProvider;

  private Provider<CrashlyticsHandler> crashlyticsHandlerProvider;

  private Provider<AsyncAnalyticsDispatcher> provideAsyncAnalyticsDispatcherProvider;

  private Provider<AnalyticsDispatcher> provideAnalyticsDispatcherProvider;

  private Provider<AppAnalyticsContextProvider> provideAppAnalyticsContextProvider;

  private Provider<AnalyticsCoreManager> provideAnalyticsCoreHelperProvider;

  private Provider<AnalyticsConfiguration> provideAnalyticsConfigurationProvider;

  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<AppsFlyerConfiguration> provideAppsFlyerConfigurationProvider;

  private Provider<AppsFlyerConfigurator> provideAppsFlyerConfiguratorProvider;

  /**
   * This binding is a whole List<DeeplinkConverter>, not a single converter. A consumer receives
   * every converter in one value, and the field type must stay a List for that.
   */
  private Provider<List<DeeplinkConverter>> provideDeeplinkTransformerProvider;

  private Provider<BranchProxy> provideBranchProxyProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<BranchHelper> provideBranchHelperProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<DeeplinkAnalytics> provideDeeplinkAnalyticsProvider;

  private Provider<DeeplinkAnalyticsLogger> provideDeeplinkAnalyticsMangerProvider;

  private Provider<ChannelProvider> provideChannelProvider;

  private Provider<AppAnalytics> provideAppAnalyticsProvider;

  private Provider<SocialUrlProvider> provideCoreShareProvider;

  private Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  private Provider<DateSelectionStorage> provideDateSelectionStorageProvider;

  /**
   * Field types with the net_brasaro_app_di_bootstrap_ConfigComponent_ prefix bridge a value
   * from ConfigComponent into this component. Each field name drops the prefix and keeps the
   * getter name with a Provider suffix. For example, getPortStorage becomes
   * getPortStorageProvider.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getPortStorage
      getPortStorageProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAddressStorage
      getAddressStorageProvider;

  private Provider<CarHireFactory> provideCarHireFactoryProvider;

  private Provider<CarHireClient> provideCarHireClientProvider;

  private Provider<CurrentMillisProvider> provideCurrentMillisProvider;

  private Provider<AuthenticationTokenInterceptor> provideAuthenticationTokenInterceptorProvider;

  private Provider<DeferredDeeplinkTweakConfigurator>
      provideDeferredDeeplinkTweakConfiguratorProvider;

  private Provider<DeeplinkPageValidator> provideDeeplinkPageValidatorProvider;

  private Provider<DeeplinkParameterGlobalValidator> provideDeeplinkParameterGlobalValidatorProvider;

  private Provider<DeeplinkParameterValidator> provideDeeplinkValidatorProvider;

  private Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper
      getObjectMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory
      getHttpClientBuilderFactoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getOkHttpClientDecorator
      getOkHttpClientDecoratorProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient
      getConfigurationClientProvider;

  private Provider<ProcessStartHelper> getProcessStartHelperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getStringResources
      getStringResourcesProvider;

  /**
   * The field name is getSchedulerProvider, not getSchedulerProviderProvider. The bridged getter
   * already ends in Provider, so the usual suffix was not added again. The same pattern appears
   * for getSharedPreferencesProvider, getCommaProvider and getLocalizationDataProvider below.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider
      getSchedulerProvider;

  private Provider<DeeplinkMacroGenerator> provideDeeplinkMacroGeneratorProvider;

  private Provider<CWIHelper> provideCwiHelperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider
      getSharedPreferencesProvider;

  private Provider<NavigationHelper> provideDeeplinkNavigationHelperProvider;

  private Provider<DeeplinkSchemaRepository> provideDeeplinkSchemaRepositoryProvider;

  private Provider<DeeplinkSchemaMapper> provideDeeplinkSchemaMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAppLaunchMonitoringGateway
      getAppLaunchMonitoringGatewayProvider;

  private Provider<DeferredDeeplinkData> provideDeferedDeeplinkDataProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAppVersion getAppVersionProvider;

  private Provider<DeeplinkHandler> provideDeeplinkHandlerProvider;

  private Provider<DeeplinkNavigationIdHolder> provideDeeplinkNavigationIdHolderProvider;

  private Provider<CarHireSessionManager> provideCarHireSessionManagerProvider;

  private Provider<CarHirePushCampaignAnalyticsHandler>
      provideCarHirePushCampaignAnalyticsHandlerProvider;

  private Provider<SmartLockConfiguration> getSmartLockConfigurationProvider;

  /**
   * Typed as Storage<Boolean>, not Boolean. Consumers read and write a stored flag through this
   * object rather than receiving a fixed value.
   */
  private Provider<Storage<Boolean>> getSmartLockFiredStorageProvider;

  private Provider<AppRater> provideAppRaterProvider;

  private Provider<BundleSizeLogger> provideBundleSizeLoggerProvider;

  private Provider<TravellerIdentityHandler> getTravellerIdentityHelperProvider;

  private Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private Provider<RecentSearchesDataHandler> provideDataHandlerProvider;

  private Provider<DayViewConfiguration> dayViewConfigurationProvider;

  private Provider<RecentPlacesDataHandler> provideDestinationRecentAutoSuggestDataHandlerProvider;

  private Provider<CarrierConverterFromSdkToStored> provideCarrierConverterFromSdkToStoredProvider;

  private Provider<CarrierConverterFromStoredToSdk> provideCarrierConverterFromStoredToSdkProvider;

  private Provider<CtripDeviceProfileManager> provideCtripDeviceProfileManagerProvider;

  /**
   * Like the other *_Factory-typed fields, this is held as its concrete factory class rather than
   * Provider. Changing it to Provider<...> changes the declared type seen by every reader of the
   * field.
   */
  private GoApplicationModule_ProvideDeepLinkStorageFactory provideDeepLinkStorageProvider;

  private GoApplicationModule_ProvideCurrentTimeFactory provideCurrentTimeProvider;

  private Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider;

  private Provider<CarHireDayViewAnalyticsHelper> provideCarHireDayViewAnalyticsHelperProvider;

  private Provider<CarHireQuotePageAnalyticsHelper> provideCarHireQuotePageAnalyticsHelperProvider;

  private Provider<CarHireDayViewDeeplinkGenerator> provideCarHireDayViewDeeplinkGeneratorProvider;

  /**
   * Holds HotelsCubanWarningManager. provideCubanWarningManagerProvider2 below holds
   * CarHireCubanWarningManager. The two names differ only by the 2 suffix, yet their types are
   * unrelated, so check the declared type before swapping one for the other.
   */
  private Provider<HotelsCubanWarningManager> provideCubanWarningManagerProvider;

  private FlightsPlatformModule_ProvideBuildConfigForExploreFactory
      provideBuildConfigForExploreProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAppStartCounter
      getAppStartCounterProvider;

  private FlightsPlatformModule_ExploreFunnelNavigatorFactory exploreFunnelNavigatorProvider;

  private ACGTweakEnabledInteractor_Factory aCGTweakEnabledInteractorProvider;

  private Provider<ScreenShareUtil> provideBitmapUtilProvider;

  private Provider<CredentialStore> provideCredentialStoreProvider;

  private AddFlightSegment_Factory addFlightSegmentProvider;

  /**
   * Holds MyTravelRepository_Network_Factory. networkProvider2 holds
   * SearchFlightsRepository_Network_Factory. The names differ only by the suffix and cannot be
   * interchanged.
   */
  private MyTravelRepository_Network_Factory networkProvider;

  private Provider<MyTravelService> myTravelServiceProvider;

  private SearchFlightsRepository_Network_Factory networkProvider2;

  private Provider<ColorInterpolator> colorInterpolatorProvider;

  private Provider<AdConfiguration> adConfigurationProvider;

  private Provider<DestinationNearbyListService> provideDestinationNearbyListServiceProvider;

  private Provider<DestinationNearbyListMapper> provideDestinationNearbyListMapperProvider;

  private Provider<DestinationNearbyListRepository> provideDestinationNearbyListRepositoryProvider;

  private Provider<PriceAlertsMapper> priceAlertsMapperProvider;

  private Provider<AppAuthConfiguration> getAppAuthConfigurationProvider;

  private Provider<PriceAlertsHTTPClient> priceAlertsHttpClientProvider;

  private Provider<CustomTabsHandler> provideCustomTabsHandlerProvider;

  private Provider<PriceAlertsRepository> priceAlertsRepositoryProvider;

  private Provider<DestinationMapper> provideDestinationMapperProvider;

  private Provider<DestinationRepositoryImpl> provideDestinationRepositoryImplProvider;

  /**
   * Hotels storage factory. provideCubanWarningCarHireShownBooleanStorageProvider2 below has the
   * same base name but comes from CarHireDayViewModule, so the two fields are distinct types.
   */
  private HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory
      provideCubanWarningCarHireShownBooleanStorageProvider;

  private Provider<CarHireFilterExecutor> provideCarHireFilterExecutorProvider;

  private Provider<CarHirePollingDataHandler> provideCarHirePollingDataHandlerProvider;

  private Provider<CarHireServiceUrlProvider> provideCarHireServiceUrlProvider;

  private Provider<CarHireCubanWarningManager> provideCubanWarningManagerProvider2;

  private CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory provideCubanWarningCarHireShownBooleanStorageProvider2;

  private Provider<AppsFlyerHelper> provideAppsFlyerHelperProvider;

  private Provider<ActivityStartStopCallback> provideActivityStartStopCallbackProvider;

  private Provider<NIDExceptionMapper> nIDExceptionMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository
      getNIDAuthStateRepositoryProvider;

  /**
   * Bridges getContext from ConfigComponent. The NID-related fields around it mix three forms:
   * Provider fields, concrete *_Factory fields and ConfigComponent bridges. Each keeps its own
   * declared type.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getContext getContextProvider;

  private Provider<NIDHttpClientFactory> getHttpClientFactoryProvider;

  private Provider<NIDAnonymousUtidRepository> getNIDAnonymousUtidRepositoryProvider;

  private NIDWrapper_Factory nIDWrapperProvider;

  private NIDUserFactory_Factory nIDUserFactoryProvider;

  private NIDLogger_Factory nIDLoggerProvider;

  /**
   * getLoggerProvider2 is NIDModule_GetLoggerFactory. getLoggerProvider, declared last, is the
   * ConfigComponent getLogger bridge. The suffix is the only thing separating two unrelated logger
   * sources.
   */
  private NIDModule_GetLoggerFactory getLoggerProvider2;

  private Provider<PriceAlertsTidWrapper> priceAlertsTidWrapperProvider;

  private NIDRegistrar_Factory nIDRegistrarProvider;

  private Provider<NIDPriceAlertsRepository> nIDPriceAlertsRepositoryProvider;

  /**
   * Declared as NIDModule_GetConfigVariantMapperFactory. Readers depend on that concrete factory
   * class, not on a Provider interface.
   */
  private NIDModule_GetConfigVariantMapperFactory getConfigVariantMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager
      getAcgConfigurationManagerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getGrapplerAnalyticsHelper
      getGrapplerAnalyticsHelperProvider;

  /**
   * Declared as NIDModule_GetNIDConfigurationFactory. Like the other NID*_Factory fields here,
   * readers depend on the concrete class.
   */
  private NIDModule_GetNIDConfigurationFactory getNIDConfigurationProvider;

  private NIDRegistrationService_Factory nIDRegistrationServiceProvider;

  private NIDTravellerIdentityHandlerImpl_Factory nIDTravellerIdentityHandlerImplProvider;

  private NIDDeleteAccountService_Factory nIDDeleteAccountServiceProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getExperimentAnalyticsCalculator
      getExperimentAnalyticsCalculatorProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getDefaultLocaleRepository
      getDefaultLocaleRepositoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSystemLocale getSystemLocaleProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider getCommaProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider
      getLocalizationDataProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager
      getLocalizationManagerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository
      getAcgConfigurationRepositoryProvider;

  /**
   * Bridges getLogger from ConfigComponent. The name lacks a 2 suffix only because the NID logger
   * factory above already took the suffixed name.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getLogger getLoggerProvider;
}
