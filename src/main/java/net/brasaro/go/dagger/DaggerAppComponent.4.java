package net.brasaro.go.dagger;

import com.facebook.appevents.AppEventsLogger;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;
import net.brasaro.app.data.destination.mapper.DestinationMapper;
import net.brasaro.app.data.destination.service.DestinationService;
import net.brasaro.app.data.mytravel.network.MyTravelService;
import net.brasaro.app.data.mytravel.network.MyTravelService_Factory;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.mytravel.MyTravelModule;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideRetrofitFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideSearchFlightsRepositoryFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideTimelineChangeFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideTimelineRepositoryFactory;
import net.brasaro.app.di.shieldsup.ShieldsUpModule_ProvideLastDismissTimeFactory;
import net.brasaro.app.di.shieldsup.ShieldsUpModule_ProvideShieldsUpFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory;
import net.brasaro.app.domain.common.application.CurrentMillisProvider;
import net.brasaro.app.domain.common.application.NavigationHelper;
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
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepositoryImpl;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository_Network_Factory;
import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository_Network_Factory;
import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.module.app.CoreModule;
import net.brasaro.go.core.module.app.CoreModule_ProvideMixPanelApiWithoutPushFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideCampaignRepositoryFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideDeeplinkAnalyticsFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideKahunaFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoApplicationModule_ProvideAnalyticsConfigurationFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCurrentTimeFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideFactoryFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideFlightsConfigFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideMyTravelSettingsClientImplFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSubscriptionClientFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSubscriptionServiceFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideGlobalLoginLogoutFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideIsLoggedInProviderFactory;
import net.brasaro.go.platform.analytics.helper.AppsFlyerHelper;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration_Factory;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ExploreFunnelNavigatorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideBuildConfigForExploreFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideFlightsClientFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideGeoClientRxFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideInitialConfigurationProviderFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTimeZoneTranslatorFactory;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkNavigationIdHolderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkPageValidatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationRepositoryImplFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideExperimentServiceRetrofitFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideExploreCommonParamsBuilderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFirstTimeCheckerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFirstTimeSharedPreferencesFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsCommonParamsParserFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFragmentFactoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFragmentNavigatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHasNewBookingsFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHomeDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHttpClientFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideKahunaAttributeMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelPersistentStatesFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideNavigationParamsResolverFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideNotificationPreferenceRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePageHandlerProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXClientDecoratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXHeaderProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXWrapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePollTimerPauserFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideProfileDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSaasquatchReferralManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSwitchCellModelMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMetaSearchMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMetaSearchServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicRepositoryImplFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicReviewMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesBaseServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesResultMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTripInterceptorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTripRetrofitFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideWidgetDataManagerFactory;
import net.brasaro.nid.NIDHttpClientFactory;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private ConfigComponent configComponent;

  private Provider<TravellerIdentityHandler> getTravellerIdentityHelperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository
      getAcgConfigurationRepositoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper getObjectMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient
      getConfigurationClientProvider;

  private Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory
      getHttpClientBuilderFactoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider
      getSchedulerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getContext getContextProvider;

  private Provider<List<DeeplinkConverter>> provideDeeplinkTransformerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider
      getSharedPreferencesProvider;

  private Provider<RecentPlacesDataHandler> provideDestinationRecentAutoSuggestDataHandlerProvider;

  private Provider<CarHireDayViewDeeplinkGenerator> provideCarHireDayViewDeeplinkGeneratorProvider;

  private FlightsPlatformModule_ProvideBuildConfigForExploreFactory
      provideBuildConfigForExploreProvider;

  private Provider<NavigationHelper> provideDeeplinkNavigationHelperProvider;

  private Provider<AnalyticsConfiguration> provideAnalyticsConfigurationProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAppLaunchMonitoringGateway
      getAppLaunchMonitoringGatewayProvider;

  private Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  private Provider<AppsFlyerHelper> provideAppsFlyerHelperProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<DeeplinkNavigationIdHolder> provideDeeplinkNavigationIdHolderProvider;

  private Provider<Retrofit> provideExperimentServiceRetrofitProvider;

  private Provider<DeeplinkParameterGlobalValidator> provideDeeplinkParameterGlobalValidatorProvider;

  private Provider<DeeplinkMacroGenerator> provideDeeplinkMacroGeneratorProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider
      getLocalizationDataProvider;

  private Provider<ExploreCommonParamsBuilder> provideExploreCommonParamsBuilderProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager
      getAcgConfigurationManagerProvider;

  private GoApplicationModule_ProvideCurrentTimeFactory provideCurrentTimeProvider;

  private FlightsPlatformModule_ExploreFunnelNavigatorFactory exploreFunnelNavigatorProvider;

  private Provider<DeeplinkParameterValidator> provideDeeplinkValidatorProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager
      getLocalizationManagerProvider;

  private FlightsPlatformModule flightsPlatformModule;

  private Provider<DeeplinkSchemaRepository> provideDeeplinkSchemaRepositoryProvider;

  private Provider<DeeplinkPageValidator> provideDeeplinkPageValidatorProvider;

  private Provider<DeeplinkHandler> provideDeeplinkHandlerProvider;

  private Provider<DeeplinkAnalyticsLogger> provideDeeplinkAnalyticsMangerProvider;

  private Provider<CurrentMillisProvider> provideCurrentMillisProvider;

  private Provider<DayViewConfiguration> dayViewConfigurationProvider;

  private Provider<DestinationService> provideDestinationServiceProvider;

  private Provider<DestinationMapper> provideDestinationMapperProvider;

  private Provider<DestinationRepositoryImpl> provideDestinationRepositoryImplProvider;

  private Provider<DestinationRepository> provideDestinationRepositoryProvider;

  private MyTravelRepository_Network_Factory networkProvider;

  private MyTravelModule myTravelModule;

  private SearchFlightsRepository_Network_Factory networkProvider2;

  private Provider<DeeplinkAnalytics> provideDeeplinkAnalyticsProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<MyTravelService> myTravelServiceProvider;

  private Provider<NIDHttpClientFactory> getHttpClientFactoryProvider;

  private CoreModule coreModule;

  private GoApplicationModule goApplicationModule;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getOkHttpClientDecorator
      getOkHttpClientDecoratorProvider;

  private PlatformModule platformModule;

  /**
   * Wires the flights, platform, my-travel, topic, analytics and destination providers.
   */
  private void initialize2(final Builder builder) {
    // Each create() call keeps the provider reference it is handed at that moment. A field must
    // therefore be assigned before any line below passes it on, or the factory will hold null.
    // Fields read here but never assigned in this method, such as getContextProvider,
    // provideGoConfigurationProvider and getAcgConfigurationRepositoryProvider, must be assigned
    // before this method is called. DoubleCheck.provider memoizes: the first get() builds the
    // instance, and every later get() on the same component returns that same object.
    this.provideAnalyticsConfigurationProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideAnalyticsConfigurationFactory.create(
                builder.goApplicationModule, this.provideGoConfigurationProvider));
    // Must stay after provideAnalyticsConfigurationProvider, because that provider is passed in
    // here.
    this.provideMixPanelApiWithoutPushProvider =
        DoubleCheck.provider(
            CoreModule_ProvideMixPanelApiWithoutPushFactory.create(
                builder.coreModule,
                this.getContextProvider,
                this.provideAnalyticsConfigurationProvider));
    // Needs the analytics client provider assigned just above. Moving this line before it would
    // hand the factory a null provider.
    this.provideFlightsConfigProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideFlightsConfigFactory.create(
                builder.goApplicationModule,
                this.provideGoConfigurationProvider,
                this.getConfigurationClientProvider,
                this.getContextProvider,
                this.provideMixPanelApiWithoutPushProvider,
                this.getTravellerIdentityHelperProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.getLocalizationManagerProvider));
    this.provideTimeZoneTranslatorProvider =
        DoubleCheck.provider(
            FlightsPlatformModule_ProvideTimeZoneTranslatorFactory.create(
                builder.flightsPlatformModule,
                this.getContextProvider,
                this.getObjectMapperProvider));
    this.provideFlightsSdkExperimentMapperProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory.create(
                builder.goApplicationModule, this.getConfigurationClientProvider));
    // provideCurrentTimeProvider is a bare factory with no DoubleCheck wrapper. This scoped
    // factory only asks it for a value when the factory itself is first built.
    this.provideFactoryProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideFactoryFactory.create(
                builder.goApplicationModule,
                this.provideTimeZoneTranslatorProvider,
                this.provideFlightsSdkExperimentMapperProvider,
                provideCurrentTimeProvider,
                this.getAcgConfigurationRepositoryProvider));
    // Adapter constructed over builder.configComponent, with no DoubleCheck wrapper. Each get()
    // goes back to the config component rather than to a cached value.
    this.getLocalizationDataProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider(
            builder.configComponent);
    // The next four providers must all be assigned before providePerimeterXManagerProvider and
    // providePerimeterXClientDecoratorProvider, which consume them.
    this.providePerimeterXHeaderProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePerimeterXHeaderProviderFactory.create(
                builder.platformModule, this.getContextProvider));
    this.providePollTimerPauserProvider =
        DoubleCheck.provider(PlatformModule_ProvidePollTimerPauserFactory.create(builder.platformModule));
    this.providePerimeterXWrapperProvider =
        DoubleCheck.provider(PlatformModule_ProvidePerimeterXWrapperFactory.create(builder.platformModule));
    // Only consumed by providePerimeterXManagerProvider within this method.
    this.getAppLaunchMonitoringGatewayProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getAppLaunchMonitoringGateway(
            builder.configComponent);
    // Order matters here: the pauser, wrapper and app-launch gateway providers are all read at
    // this line.
    this.providePerimeterXManagerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePerimeterXManagerFactory.create(
                builder.platformModule,
                this.getAcgConfigurationRepositoryProvider,
                this.providePollTimerPauserProvider,
                this.providePerimeterXWrapperProvider,
                this.getAppLaunchMonitoringGatewayProvider));
    // Must follow both the header provider and the manager provider. The result is one decorator
    // shared by every consumer, including the flights client.
    this.providePerimeterXClientDecoratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePerimeterXClientDecoratorFactory.create(
                builder.platformModule,
                this.providePerimeterXHeaderProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.providePerimeterXManagerProvider));
    // Last step of two chains: the configuration chain (analytics config, analytics client,
    // flights config, factory) and the request-decorator chain. Every input provider above has to
    // exist by now.
    this.provideFlightsClientProvider =
        DoubleCheck.provider(
            FlightsPlatformModule_ProvideFlightsClientFactory.create(
                builder.flightsPlatformModule,
                this.provideFlightsConfigProvider,
                this.provideFactoryProvider,
                this.getLocalizationDataProvider,
                this.getHttpClientBuilderFactoryProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.providePerimeterXClientDecoratorProvider));
    // Built from the single flights client, so geo calls go through the same decorated client.
    this.provideGeoClientRxProvider =
        DoubleCheck.provider(
            FlightsPlatformModule_ProvideGeoClientRxFactory.create(
                builder.flightsPlatformModule, this.provideFlightsClientProvider));
    // goPlacesDatabaseProvider is not assigned in this method. It has to be set beforehand.
    this.provideGeoLookupDataHandlerProvider =
        DoubleCheck.provider(
            FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory.create(
                builder.flightsPlatformModule,
                this.goPlacesDatabaseProvider,
                this.provideGeoClientRxProvider));
    // DayViewConfiguration_Factory.create() takes no arguments, so DayViewConfiguration is built
    // without dependencies. DoubleCheck keeps one instance, which the initial configuration
    // provider shares.
    this.dayViewConfigurationProvider =
        DoubleCheck.provider(DayViewConfiguration_Factory.create());
    this.provideInitialConfigurationProvider =
        DoubleCheck.provider(
            FlightsPlatformModule_ProvideInitialConfigurationProviderFactory.create(
                builder.flightsPlatformModule,
                this.getContextProvider,
                this.getSharedPreferencesProvider,
                this.dayViewConfigurationProvider));
    // This HTTP client exists only to feed the experiment-service Retrofit below.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideHttpClientFactory.create(
                builder.platformModule, this.getHttpClientBuilderFactoryProvider));
    // Despite its name, this Retrofit also backs the travel-API-names base service on the next
    // step.
    this.provideExperimentServiceRetrofitProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideExperimentServiceRetrofitFactory.create(
                builder.platformModule, this.provideHttpClientProvider));
    this.provideTravelApiNamesBaseServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesBaseServiceFactory.create(
                builder.platformModule, this.provideExperimentServiceRetrofitProvider));
    this.provideTravelApiNamesResultMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesResultMapperFactory.create(
                builder.platformModule, this.getLocalizationManagerProvider));
    // Combines the base service and the result mapper. Both must be assigned first.
    this.provideTravelApiNamesServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesServiceFactory.create(
                builder.platformModule,
                this.provideTravelApiNamesBaseServiceProvider,
                this.provideTravelApiNamesResultMapperProvider));
    this.provideTravelApiNamesRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesRepositoryFactory.create(
                builder.platformModule,
                this.getLocalizationManagerProvider,
                this.provideTravelApiNamesServiceProvider));
    // Left unwrapped, so every get() calls the module method again and gets no cached value. It
    // reads provideDestinationRecentAutoSuggestDataHandlerProvider, which this method does not
    // assign, and the geo lookup handler set above.
    this.provideBuildConfigForExploreProvider =
        FlightsPlatformModule_ProvideBuildConfigForExploreFactory.create(
            builder.flightsPlatformModule,
            this.provideDestinationRecentAutoSuggestDataHandlerProvider,
            this.provideGeoLookupDataHandlerProvider,
            this.getLocalizationManagerProvider,
            this.getSchedulerProvider);
    // Also unwrapped. It depends on the build-config factory on the previous line, so these two
    // lines must keep this order.
    this.exploreFunnelNavigatorProvider =
        FlightsPlatformModule_ExploreFunnelNavigatorFactory.create(
            builder.flightsPlatformModule,
            this.provideBuildConfigForExploreProvider,
            this.provideDeeplinkNavigationHelperProvider);
    // Reads many providers that this method does not assign: the validator, global validator,
    // macro generator, navigation helper and analytics logger. It also needs the geo lookup,
    // initial configuration, travel-API-names repository and explore navigator providers assigned
    // above. The unscoped explore navigator is asked for a value only when this singleton is first
    // built.
    this.providePageHandlerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePageHandlerProviderFactory.create(
                builder.platformModule,
                this.provideDeeplinkValidatorProvider,
                this.provideDeeplinkParameterGlobalValidatorProvider,
                this.provideDeeplinkMacroGeneratorProvider,
                this.provideDeeplinkNavigationHelperProvider,
                this.provideGeoLookupDataHandlerProvider,
                this.provideInitialConfigurationProvider,
                this.getSchedulerProvider,
                this.provideTravelApiNamesRepositoryProvider,
                this.provideDeeplinkAnalyticsMangerProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.exploreFunnelNavigatorProvider,
                this.getTravellerIdentityHelperProvider));
    // Must follow providePageHandlerProvider. The schema repository and converter-list providers
    // come from outside this method.
    this.provideDeeplinkHandlerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDeeplinkHandlerFactory.create(
                builder.platformModule,
                this.provideDeeplinkSchemaRepositoryProvider,
                this.provideDeeplinkTransformerProvider,
                this.providePageHandlerProvider));
    this.provideDeeplinkNavigationIdHolderProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDeeplinkNavigationIdHolderFactory.create(
                builder.platformModule,
                this.getSchedulerProvider,
                this.getContextProvider));
    // Must follow provideDeeplinkHandlerProvider and provideDeeplinkNavigationIdHolderProvider,
    // which are passed in here.
    this.provideDeeplinkPageValidatorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDeeplinkPageValidatorFactory.create(
                builder.platformModule,
                this.provideDeeplinkHandlerProvider,
                this.getSchedulerProvider,
                this.instrumentationEventBusProvider,
                this.provideDeeplinkAnalyticsMangerProvider,
                this.provideDeeplinkNavigationIdHolderProvider));
    this.provideHomeDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideHomeDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideMyTravelDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideMyTravelDetailsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory.create(
                builder.platformModule));
    // This stores the same module object that the MyTravel factories below receive through
    // builder.myTravelModule.
    this.myTravelModule = builder.myTravelModule;
    // provideNIDManagerProvider and getHttpClientFactoryProvider are read here but not assigned in
    // this method.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideRetrofitFactory.create(
                builder.myTravelModule,
                this.getContextProvider,
                this.getLocalizationManagerProvider,
                this.getHttpClientFactoryProvider,
                this.provideNIDManagerProvider,
                this.getAcgConfigurationRepositoryProvider));
    // One service instance, so every MyTravel repository built below shares a single Retrofit.
    this.myTravelServiceProvider =
        DoubleCheck.provider(MyTravelService_Factory.create(this.provideRetrofitProvider));
    // Bare factory with no DoubleCheck wrapper. It feeds both the timeline repository and the
    // cached-segments use case, and each gets its own repository object over the one shared
    // service.
    this.networkProvider = MyTravelRepository_Network_Factory.create(this.myTravelServiceProvider);
    this.provideTimelineRepositoryProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideTimelineRepositoryFactory.create(
                builder.myTravelModule, this.networkProvider));
    this.provideMyTravelPersistentStatesProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideMyTravelPersistentStatesFactory.create(
                builder.platformModule,
                this.getContextProvider,
                this.getTravellerIdentityHelperProvider));
    this.provideHasNewBookingsProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideHasNewBookingsFactory.create(builder.platformModule));
    // One shared timeline-change instance. The cached-segments use case receives this same object.
    this.provideTimelineChangeProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideTimelineChangeFactory.create(builder.myTravelModule));
    this.provideGlobalLoginLogoutProvider =
        DoubleCheck.provider(
            TravellerIdentityModule_ProvideGlobalLoginLogoutFactory.create(
                builder.travellerIdentityModule));
    // Unscoped, so every consumer build calls the module method afresh. provideRemoteUserProvider
    // comes from outside this method. The segments use case and the subscription client both read
    // this factory.
    this.provideIsLoggedInProvider =
        TravellerIdentityModule_ProvideIsLoggedInProviderFactory.create(
            builder.travellerIdentityModule,
            this.provideRemoteUserProvider);
    // Must come after networkProvider, provideTimelineChangeProvider,
    // provideGlobalLoginLogoutProvider and provideIsLoggedInProvider. provideCurrentMillisProvider
    // is assigned elsewhere.
    this.provideMyTravelGetSegmentsCachedUseCaseProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory.create(
                builder.analyticsModule,
                this.networkProvider,
                this.getSchedulerProvider,
                this.provideCurrentMillisProvider,
                this.provideTimelineChangeProvider,
                this.provideGlobalLoginLogoutProvider,
                this.provideIsLoggedInProvider));
    // Second unscoped repository factory over the same MyTravel service. Within this method, only
    // the search-flights repository consumes it.
    this.networkProvider2 =
        SearchFlightsRepository_Network_Factory.create(this.myTravelServiceProvider);
    this.provideSearchFlightsRepositoryProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideSearchFlightsRepositoryFactory.create(
                builder.myTravelModule, this.networkProvider2));
    this.provideWebArticleDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory.create(
                builder.platformModule));
    // One builder instance, shared by the top-deals and inspiration deeplink generators.
    this.provideExploreCommonParamsBuilderProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideExploreCommonParamsBuilderFactory.create(
                builder.platformModule));
    this.provideFlightsTopDealsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideExploreCommonParamsBuilderProvider));
    this.provideFlightsInspirationDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideExploreCommonParamsBuilderProvider));
    // Must follow provideInitialConfigurationProvider. The day-view and booking-details generators
    // share this single parser.
    this.provideFlightsCommonParamsParserProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsCommonParamsParserFactory.create(
                builder.platformModule, this.provideInitialConfigurationProvider));
    this.provideFlightsDayViewDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideFlightsCommonParamsParserProvider));
    this.provideFlightsBookingDetailsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideFlightsCommonParamsParserProvider));
    this.provideCarHireDayViewDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.providePriceAlertDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.provideKahunaProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideKahunaFactory.create(builder.analyticsModule));
    // Unwrapped. Within this method, its only consumer is the notification preference repository,
    // so it is asked for a value once, when that repository is first built.
    this.provideKahunaAttributeMapperProvider =
        PlatformModule_ProvideKahunaAttributeMapperFactory.create(builder.platformModule);
    this.provideNotificationPreferenceRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideNotificationPreferenceRepositoryFactory.create(
                builder.platformModule,
                this.provideKahunaProvider,
                this.provideKahunaAttributeMapperProvider));
    // Unwrapped, and only read by the push preference switch repository below.
    this.provideSwitchCellModelMapperProvider =
        PlatformModule_ProvideSwitchCellModelMapperFactory.create(
            builder.platformModule, this.getLocalizationManagerProvider);
    this.getOkHttpClientDecoratorProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getOkHttpClientDecorator(
            builder.configComponent);
    // Must follow getOkHttpClientDecoratorProvider on the line above. The subscription client then
    // wraps this single service.
    this.provideSubscriptionServiceProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideSubscriptionServiceFactory.create(
                builder.goApplicationModule,
                this.getContextProvider,
                this.getHttpClientFactoryProvider,
                this.getOkHttpClientDecoratorProvider,
                this.getAcgConfigurationRepositoryProvider));
    this.provideSubscriptionClientProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideSubscriptionClientFactory.create(
                builder.goApplicationModule,
                this.provideSubscriptionServiceProvider,
                this.getLocalizationManagerProvider,
                this.provideIsLoggedInProvider));
    this.provideMyTravelSettingsClientImplProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideMyTravelSettingsClientImplFactory.create(
                builder.goApplicationModule, this.provideMyTravelPersistentStatesProvider));
    // Gathers five providers, so the notification preference repository, switch mapper,
    // subscription client and settings client must all be assigned first.
    this.providePushPreferenceSwitchRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory.create(
                builder.platformModule,
                this.provideNotificationPreferenceRepositoryProvider,
                this.provideSwitchCellModelMapperProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.provideSubscriptionClientProvider,
                this.provideMyTravelSettingsClientImplProvider));
    this.provideFirstTimeSharedPreferencesProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFirstTimeSharedPreferencesFactory.create(
                builder.platformModule, this.getContextProvider));
    this.getAcgConfigurationManagerProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager(
            builder.configComponent);
    // Needs both the first-time preferences provider and getAcgConfigurationManagerProvider, which
    // are assigned just above in that order.
    this.provideFirstTimeCheckerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFirstTimeCheckerFactory.create(
                builder.platformModule,
                this.provideFirstTimeSharedPreferencesProvider,
                this.getAcgConfigurationManagerProvider));
    this.provideLastDismissTimeProvider =
        DoubleCheck.provider(
            ShieldsUpModule_ProvideLastDismissTimeFactory.create(
                builder.shieldsUpModule, this.getContextProvider));
    // Must follow provideLastDismissTimeProvider.
    this.provideShieldsUpProvider =
        DoubleCheck.provider(
            ShieldsUpModule_ProvideShieldsUpFactory.create(
                builder.shieldsUpModule,
                this.getAcgConfigurationRepositoryProvider,
                this.provideLastDismissTimeProvider));
    this.provideFragmentFactoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFragmentFactoryFactory.create(
                builder.platformModule, this.getAcgConfigurationRepositoryProvider));
    // Must follow provideFragmentFactoryProvider, so there is one navigator over one fragment
    // factory.
    this.provideFragmentNavigatorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFragmentNavigatorFactory.create(
                builder.platformModule, this.provideFragmentFactoryProvider));
    this.provideNavigationParamsResolverProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideNavigationParamsResolverFactory.create(builder.platformModule));
    this.provideExploreHomeDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.provideProfileDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideProfileDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideTopicDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideNotificationSettingsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.provideTripInterceptorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTripInterceptorFactory.create(
                builder.platformModule,
                this.getContextProvider,
                this.getLocalizationManagerProvider));
    // One trip Retrofit backs the topic service, the topic meta-search service and the destination
    // service. Moving it below any of them would pass null.
    this.provideTripRetrofitProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTripRetrofitFactory.create(
                builder.platformModule,
                this.getHttpClientBuilderFactoryProvider,
                this.provideTripInterceptorProvider,
                this.getContextProvider));
    this.provideTopicServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicServiceFactory.create(
                builder.platformModule, this.provideTripRetrofitProvider));
    this.provideTopicMapperProvider =
        DoubleCheck.provider(PlatformModule_ProvideTopicMapperFactory.create(builder.platformModule));
    // Needs the topic service and mapper above. The public topic repository on the next step wraps
    // this single instance.
    this.provideTopicRepositoryImplProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicRepositoryImplFactory.create(
                builder.platformModule,
                this.provideTopicServiceProvider,
                this.provideTopicMapperProvider,
                this.getSchedulerProvider));
    this.provideTopicRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicRepositoryFactory.create(
                builder.platformModule, this.provideTopicRepositoryImplProvider));
    this.provideTopicMetaSearchServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicMetaSearchServiceFactory.create(
                builder.platformModule, this.provideTripRetrofitProvider));
    this.provideTopicMetaSearchMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicMetaSearchMapperFactory.create(builder.platformModule));
    // Same pattern as the topic repository: service and mapper first, then the implementation.
    this.provideTopicMetaSearchRepositoryImplProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory.create(
                builder.platformModule,
                this.provideTopicMetaSearchServiceProvider,
                this.provideTopicMetaSearchMapperProvider,
                this.getSchedulerProvider));
    this.provideTopicReviewMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicReviewMapperFactory.create(builder.platformModule));
    this.provideSaasquatchReferralManagerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideSaasquatchReferralManagerFactory.create(
                builder.platformModule,
                this.getContextProvider,
                this.getSharedPreferencesProvider,
                this.getTravellerIdentityHelperProvider,
                this.getAcgConfigurationRepositoryProvider));
    this.provideWidgetDataManagerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideWidgetDataManagerFactory.create(builder.platformModule));
    this.provideRailsDayViewDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory.create(
                builder.platformModule));
    // Unwrapped. Its only reader here is the first-vertical handler, which is built once.
    this.provideIdentifyFirstVerticalStringStorageProvider =
        StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory.create(
            builder.storageModule,
            this.getContextProvider,
            this.getSharedPreferencesProvider);
    this.provideIdentifyFirstVerticalHandlerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory.create(
                builder.platformModule, this.provideIdentifyFirstVerticalStringStorageProvider));
    // provideAppsFlyerHelperProvider is read but not assigned in this method.
    this.provideDeeplinkAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideDeeplinkAnalyticsFactory.create(
                builder.analyticsModule, this.provideAppsFlyerHelperProvider));
    // Must follow provideDeeplinkAnalyticsProvider, which it is built from.
    this.provideCampaignRepositoryProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideCampaignRepositoryFactory.create(
                builder.analyticsModule, this.provideDeeplinkAnalyticsProvider));
    // Reuses the push-preference client instance created earlier, plus the campaign repository
    // above. provideAppEventsLoggerProvider comes from outside this method.
    this.providePushCampaignAnalyticsHandlerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory.create(
                builder.analyticsModule,
                this.getAcgConfigurationRepositoryProvider,
                this.provideKahunaProvider,
                this.provideAppEventsLoggerProvider,
                this.getTravellerIdentityHelperProvider,
                this.provideCampaignRepositoryProvider));
    // Wraps the same push campaign handler instance, so both handlers share its state.
    this.provideRailsPushCampaignAnalyticsHandlerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory.create(
                builder.analyticsModule, this.providePushCampaignAnalyticsHandlerProvider));
    this.provideMyTravelErrorEventFactoryProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory.create(
                builder.goApplicationModule));
    // Shares provideTripRetrofitProvider with the topic services above, so that line must stay
    // earlier.
    this.provideDestinationServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationServiceFactory.create(
                builder.platformModule, this.provideTripRetrofitProvider));
    this.provideDestinationMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationMapperFactory.create(builder.platformModule));
    this.provideDestinationRepositoryImplProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationRepositoryImplFactory.create(
                builder.platformModule,
                this.provideDestinationServiceProvider,
                this.provideDestinationMapperProvider,
                this.getSchedulerProvider));
    // The public repository wraps the single implementation built on the previous step. Swapping
    // these two lines would pass null.
    this.provideDestinationRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationRepositoryFactory.create(
                builder.platformModule, this.provideDestinationRepositoryImplProvider));
  }

}
