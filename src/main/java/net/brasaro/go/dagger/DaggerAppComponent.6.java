package net.brasaro.go.dagger;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import net.brasaro.app.application.launch.AppStartModule;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelDBookDetailsTransformerFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsAccommodationsClientRxFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsClientFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapBaseServiceFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapClientFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapClientImplFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapResultConverterFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapServiceFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsPollingDataHandlerFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsPricesClientRxFactory;
import net.brasaro.app.di.reactnative.ReactModule_ProvideNavigationResolverFactory;
import net.brasaro.app.di.reactnative.ReactModule_ProvideReactContextGatewayFactory;
import net.brasaro.app.di.reactnative.ReactModule_ProvideReactNativeHostFactory;
import net.brasaro.app.di.reactnative.ReactModule_ProvideSkyscannerPackageFactory;
import net.brasaro.app.di.storage.module.StorageModule;
import net.brasaro.app.di.storage.module.StorageModule_ProvideHotelDayviewStorageFactory;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.core.handler.AnalyticsNotificationHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler_Factory;
import net.brasaro.go.application.appstart.ProcessStartHelper;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCubanWarningManagerFactory;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireFilterExecutor;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireClientFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireFilterExecutorFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireSessionManagerFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory;
import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;
import net.brasaro.go.attachments.carhire.quote.di.CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper_Factory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideCubanWarningManagerFactory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.go.core.channel.ChannelProvider;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;
import net.brasaro.go.core.module.app.CoreModule;
import net.brasaro.go.core.module.app.CoreModule_ProvideTrackerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAnalyticsCoreHelperFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppAnalyticsContextProviderFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideCwiHelperFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideDebugAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideFacebookConfiguratorFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoApplicationModule_GetProcessStartHelperFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideAnalyticsLoggerFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCarHireFactoryFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideHotelsFactoryFactory;
import net.brasaro.go.module.app.unifiedsdk.HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideChannelProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireServiceUrlProvider;
import net.brasaro.nid.NIDModule_GetNIDConfigurationFactory;
import net.brasaro.nid.migration.NIDWrapper_Factory;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor_Factory;
import net.brasaro.shell.config.remote.logging.AnalyticsLogger;
import net.brasaro.shell.coreanalytics.logging.AsyncAnalyticsDispatcher;

/**
 * Component for AppComponent. Each field holds either a module copied from the Builder or a
 * Provider that is built once during setup and shared by everything that depends on it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This is a plain factory, not wrapped in DoubleCheck, so every get() builds a new interactor.
     */
    private ACGTweakEnabledInteractor_Factory aCGTweakEnabledInteractorProvider;

    private AppStartModule appStartModule;

    private CarHireDayViewModule carHireDayViewModule;

    private CarHirePlatformModule carHirePlatformModule;

    private ConfigComponent configComponent;

    private CoreModule coreModule;

    /**
     * Set up as a DoubleCheck provider, so one CrashlyticsHandler exists per component instance.
     */
    private Provider<CrashlyticsHandler> crashlyticsHandlerProvider;

    private Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider;

    /**
     * The ConfigComponent_get* fields are small adapters over the ConfigComponent passed to the
     * Builder. Each get() asks that component again, so how long a result lives depends on the
     * ConfigComponent, not on this one.
     */
    private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager getAcgConfigurationManagerProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository getAcgConfigurationRepositoryProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider getCommaProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getContext getContextProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getDefaultLocaleRepository getDefaultLocaleRepositoryProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getExperimentAnalyticsCalculator getExperimentAnalyticsCalculatorProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getGrapplerAnalyticsHelper getGrapplerAnalyticsHelperProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory getHttpClientBuilderFactoryProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider getLocalizationDataProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager getLocalizationManagerProvider;

    private NIDModule_GetNIDConfigurationFactory getNIDConfigurationProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper getObjectMapperProvider;

    private Provider<ProcessStartHelper> getProcessStartHelperProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider getSchedulerProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider getSharedPreferencesProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getSystemLocale getSystemLocaleProvider;

    private Provider<TravellerIdentityHandler> getTravellerIdentityHelperProvider;

    private GoApplicationModule goApplicationModule;

    private NIDWrapper_Factory nIDWrapperProvider;

    private PlatformModule platformModule;

    private Provider<AnalyticsConfiguration> provideAnalyticsConfigurationProvider;

    private Provider<AnalyticsCoreManager> provideAnalyticsCoreHelperProvider;

    private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<AnalyticsNotificationHandler> provideAnalyticsNotificationHandlerProvider;

    private Provider<AppAnalyticsContextProvider> provideAppAnalyticsContextProvider;

    private Provider<AsyncAnalyticsDispatcher> provideAsyncAnalyticsDispatcherProvider;

    private Provider<CampaignRepository> provideCampaignRepositoryProvider;

    private Provider<CarHireClient> provideCarHireClientProvider;

    private Provider<CarHireDayViewAnalyticsHelper> provideCarHireDayViewAnalyticsHelperProvider;

    private Provider<CarHireFactory> provideCarHireFactoryProvider;

    private Provider<CarHireFilterExecutor> provideCarHireFilterExecutorProvider;

    private Provider<CarHirePollingDataHandler> provideCarHirePollingDataHandlerProvider;

    private Provider<CarHirePushCampaignAnalyticsHandler> provideCarHirePushCampaignAnalyticsHandlerProvider;

    private Provider<CarHireQuotePageAnalyticsHelper> provideCarHireQuotePageAnalyticsHelperProvider;

    private Provider<CarHireServiceUrlProvider> provideCarHireServiceUrlProvider;

    private Provider<CarHireSessionManager> provideCarHireSessionManagerProvider;

    private Provider<ChannelProvider> provideChannelProvider;

    private Provider<CtripDeviceProfileManager> provideCtripDeviceProfileManagerProvider;

    /**
     * One storage provider and one warning manager serve hotels; the ones ending in 2 serve car
     * hire. The suffix is the only thing telling the twin fields apart, so check which one you are
     * wiring.
     */
    private HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory provideCubanWarningCarHireShownBooleanStorageProvider;

    private CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory provideCubanWarningCarHireShownBooleanStorageProvider2;

    private Provider<HotelsCubanWarningManager> provideCubanWarningManagerProvider;

    private Provider<CarHireCubanWarningManager> provideCubanWarningManagerProvider2;

    private StorageModule storageModule;

    /**
     * Wires the hotels, car hire, React, app start and analytics bindings from the Builder's
     * modules. A factory keeps the Provider references it is given at create() time. Every
     * provider must therefore be assigned before any line that passes it on; otherwise the factory
     * keeps null and fails on its first get(). The same holds for fields read here but not
     * assigned here: they must already be set before this method runs.
     */
    private void initialize4(final Builder builder) {
        // Depends on provideExperimentServiceRetrofitProvider2, which must already be set at this
        // point.
        this.provideHotelsMapBaseServiceProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapBaseServiceFactory.create(builder.hotelsModule, provideExperimentServiceRetrofitProvider2));
        this.provideHotelsMapResultConverterProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapResultConverterFactory.create(builder.hotelsModule));
        // Uses the base service and the result converter from the two lines above. Moving this
        // line above them would pass null providers.
        this.provideHotelsMapServiceProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapServiceFactory.create(builder.hotelsModule, provideHotelsMapBaseServiceProvider, provideHotelsMapResultConverterProvider, getAcgConfigurationRepositoryProvider));
        this.provideHotelsMapClientImplProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapClientImplFactory.create(builder.hotelsModule, provideHotelsMapServiceProvider, getLocalizationManagerProvider, getLocalizationDataProvider));
        // Last link of the map chain: base service, then map service, then client impl, then
        // client. Each step uses the provider built just before it.
        this.provideHotelsMapClientProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapClientFactory.create(builder.hotelsModule, provideHotelsMapClientImplProvider, getSchedulerProvider));
        this.provideHotelsDayViewAnalyticsHelperProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory.create(builder.hotelsDayViewModule));
        this.provideHotelsServiceConfigProvider = DoubleCheck.provider(HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory.create(builder.hotelsUnifiedSdkModule, getContextProvider, getTravellerIdentityHelperProvider, getAcgConfigurationRepositoryProvider));
        this.provideHotelsDayViewDeeplinkGeneratorProvider = DoubleCheck.provider(PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory.create(builder.platformModule));
        // Left unscoped, so each get() builds a new storage object from the shared context and
        // shared-preferences providers. The manager on the next line is scoped, so it keeps the
        // single instance it got first.
        this.provideCubanWarningCarHireShownBooleanStorageProvider = HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory.create(builder.hotelsDayViewModule, getContextProvider, getSharedPreferencesProvider);
        this.provideCubanWarningManagerProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideCubanWarningManagerFactory.create(builder.hotelsDayViewModule, getLocalizationManagerProvider, provideCubanWarningCarHireShownBooleanStorageProvider));
        this.provideHotelsDayviewInitialConfigMapperProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory.create(builder.hotelsDayViewModule));
        // Also unscoped. A new hotel day view storage object is made each time the search config
        // handler on the next line is first resolved.
        this.provideHotelDayviewStorageProvider = StorageModule_ProvideHotelDayviewStorageFactory.create(builder.storageModule, getContextProvider, getSharedPreferencesProvider);
        // Needs both the config mapper and the day view storage, which are set on the two lines
        // above.
        this.provideHotelsDayViewInitialSearchConfigHandlerProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory.create(builder.hotelsDayViewModule, provideHotelsDayviewInitialConfigMapperProvider, provideHotelDayviewStorageProvider));
        this.provideHotelDBookDetailsTransformerProvider = DoubleCheck.provider(HotelsModule_ProvideHotelDBookDetailsTransformerFactory.create(builder.hotelsModule, getAcgConfigurationRepositoryProvider, getLocalizationManagerProvider));
        this.provideGeneralAutosuggestClientProvider = DoubleCheck.provider(CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory.create(builder.commonAttachmentAutoSuggestModule, getLocalizationManagerProvider, getLocalizationDataProvider, getHttpClientBuilderFactoryProvider, getAcgConfigurationRepositoryProvider));
        // DetailsPageAnalyticsHelper has no module binding. Its own factory needs only the
        // localization manager.
        this.detailsPageAnalyticsHelperProvider = DoubleCheck.provider(DetailsPageAnalyticsHelper_Factory.create(getLocalizationManagerProvider));
        // provideMapCookieInterceptorProvider must be assigned before this call.
        this.provideHotelsFactoryProvider = DoubleCheck.provider(GoApplicationModule_ProvideHotelsFactoryFactory.create(builder.goApplicationModule, provideMapCookieInterceptorProvider, getCommaProvider));
        this.provideHotelsClientProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsClientFactory.create(builder.hotelsModule, provideHotelsServiceConfigProvider, provideHotelsFactoryProvider, getLocalizationManagerProvider, getLocalizationDataProvider, getHttpClientBuilderFactoryProvider, getAcgConfigurationRepositoryProvider));
        this.provideHotelsAccommodationsClientRxProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsAccommodationsClientRxFactory.create(builder.hotelsModule, provideHotelsClientProvider));
        this.provideHotelsPricesClientRxProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsPricesClientRxFactory.create(builder.hotelsModule, provideHotelsClientProvider));
        // Built from the accommodations and prices clients created on the two lines above. Both of
        // them share the single hotels client.
        this.provideHotelsPollingDataHandlerProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsPollingDataHandlerFactory.create(builder.hotelsModule, provideHotelsAccommodationsClientRxProvider, provideHotelsPricesClientRxProvider));
        // The hotels and car hire push campaign handlers both wrap the same
        // providePushCampaignAnalyticsHandlerProvider, which must be set before these lines.
        this.provideHotelsPushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory.create(builder.analyticsModule, providePushCampaignAnalyticsHandlerProvider));
        this.provideCarHirePushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory.create(builder.analyticsModule, providePushCampaignAnalyticsHandlerProvider));
        // The module is copied onto the component because this method keeps no reference to the
        // Builder.
        this.carHirePlatformModule = builder.carHirePlatformModule;
        this.provideCarHireSessionManagerProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireSessionManagerFactory.create(builder.carHirePlatformModule, getLocalizationManagerProvider));
        this.carHireDayViewModule = builder.carHireDayViewModule;
        this.provideCarHireDayViewAnalyticsHelperProvider = DoubleCheck.provider(CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory.create(builder.carHireDayViewModule));
        // Needs providePerimeterXClientDecoratorProvider and providePollTimerPauserProvider to be
        // assigned already.
        this.provideCarHireFactoryProvider = DoubleCheck.provider(GoApplicationModule_ProvideCarHireFactoryFactory.create(builder.goApplicationModule, providePerimeterXClientDecoratorProvider, providePollTimerPauserProvider));
        this.provideCarHireServiceUrlProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory.create(builder.carHirePlatformModule, getAcgConfigurationRepositoryProvider));
        // Needs the car hire factory and the service URL provider from the two lines above.
        this.provideCarHireClientProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireClientFactory.create(builder.carHirePlatformModule, getContextProvider, getLocalizationManagerProvider, getLocalizationDataProvider, provideCarHireFactoryProvider, getHttpClientBuilderFactoryProvider, provideCarHireServiceUrlProvider));
        this.provideCarHireFilterExecutorProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireFilterExecutorFactory.create(builder.carHirePlatformModule));
        // Uses the client and the filter executor, which are both built just before it.
        this.provideCarHirePollingDataHandlerProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory.create(builder.carHirePlatformModule, provideCarHireClientProvider, provideCarHireFilterExecutorProvider));
        this.provideCubanWarningCarHireShownBooleanStorageProvider2 = CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory.create(builder.carHireDayViewModule, getContextProvider, getSharedPreferencesProvider);
        this.provideCubanWarningManagerProvider2 = DoubleCheck.provider(CarHireDayViewModule_ProvideCubanWarningManagerFactory.create(builder.carHireDayViewModule, getLocalizationManagerProvider, provideCubanWarningCarHireShownBooleanStorageProvider2));
        this.provideCarHireQuotePageAnalyticsHelperProvider = DoubleCheck.provider(CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory.create(builder.carHireQuoteModule));
        this.goApplicationModule = builder.goApplicationModule;
        // Needs the deeplink navigation helper and the navigation params resolver providers to be
        // set before this line.
        this.provideNavigationResolverProvider = DoubleCheck.provider(ReactModule_ProvideNavigationResolverFactory.create(builder.reactModule, provideDeeplinkNavigationHelperProvider, provideNavigationParamsResolverProvider));
        // Uses the navigation resolver from the previous line, along with NID, custom tabs and
        // device profile providers. All of them must be assigned before this call.
        this.provideSkyscannerPackageProvider = DoubleCheck.provider(ReactModule_ProvideSkyscannerPackageFactory.create(builder.reactModule, getAcgConfigurationRepositoryProvider, getLocalizationManagerProvider, provideDeeplinkNavigationHelperProvider, provideNavigationResolverProvider, provideCustomTabsHandlerProvider, getNIDConfigurationProvider, provideCtripDeviceProfileManagerProvider, nIDWrapperProvider));
        // The React Native host is built from the package provider on the line above. Keep this
        // order.
        this.provideReactNativeHostProvider = DoubleCheck.provider(ReactModule_ProvideReactNativeHostFactory.create(builder.reactModule, getContextProvider, provideSkyscannerPackageProvider));
        this.provideReactContextGatewayProvider = DoubleCheck.provider(ReactModule_ProvideReactContextGatewayFactory.create(builder.reactModule));
        this.appStartModule = builder.appStartModule;
        this.getProcessStartHelperProvider = DoubleCheck.provider(GoApplicationModule_GetProcessStartHelperFactory.create(builder.goApplicationModule));
        this.getExperimentAnalyticsCalculatorProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getExperimentAnalyticsCalculator(builder.configComponent);
        this.provideCwiHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideCwiHelperFactory.create(builder.analyticsModule, getContextProvider));
        this.getSystemLocaleProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getSystemLocale(builder.configComponent);
        this.getDefaultLocaleRepositoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getDefaultLocaleRepository(builder.configComponent);
        this.provideChannelProvider = DoubleCheck.provider(PlatformModule_ProvideChannelProviderFactory.create(builder.platformModule));
        // Takes twenty-one providers. Every one of them must be non-null here, including those set
        // outside this method, such as the location, flights client, campaign repository and
        // identify-first-vertical providers. Argument order follows the factory's parameter list,
        // and several arguments share a type, so a swap may still compile.
        this.provideAppAnalyticsContextProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppAnalyticsContextProviderFactory.create(builder.analyticsModule, getContextProvider, provideLocationProvider, getLocalizationManagerProvider, getTravellerIdentityHelperProvider, provideFlightsClientProvider, provideSortFilterRememberMyFiltersProvider, provideDataHandlerProvider, provideNavigationAnalyticsManagerProvider, provideWatchedFlightsDataHandlerProvider, provideMixPanelApiWithoutPushProvider, provideNotificationPreferenceRepositoryProvider, getProcessStartHelperProvider, getAcgConfigurationManagerProvider, getExperimentAnalyticsCalculatorProvider, provideCampaignRepositoryProvider, provideCwiHelperProvider, getSystemLocaleProvider, getDefaultLocaleRepositoryProvider, provideChannelProvider, provideIdentifyFirstVerticalHandlerProvider));
        // Unscoped, so the notification handler on the next line captures this factory and gets
        // one interactor on its first resolution.
        this.aCGTweakEnabledInteractorProvider = ACGTweakEnabledInteractor_Factory.create(getAcgConfigurationRepositoryProvider);
        this.provideAnalyticsNotificationHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory.create(builder.analyticsModule, getContextProvider, getAcgConfigurationRepositoryProvider, aCGTweakEnabledInteractorProvider));
        this.provideDebugAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideDebugAnalyticsHandlerFactory.create(builder.analyticsModule, getObjectMapperProvider));
        this.crashlyticsHandlerProvider = DoubleCheck.provider(CrashlyticsHandler_Factory.create());
        // Needs provideAnalyticsConfigurationProvider already set. The tracker must exist before
        // the handler on the next line is wired.
        this.provideTrackerProvider = DoubleCheck.provider(CoreModule_ProvideTrackerFactory.create(builder.coreModule, getContextProvider, provideAnalyticsConfigurationProvider));
        this.provideGoogleAnalyticsAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory.create(builder.analyticsModule, provideTrackerProvider, getContextProvider));
        this.getGrapplerAnalyticsHelperProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getGrapplerAnalyticsHelper(builder.configComponent);
        this.provideGrapplerAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory.create(builder.analyticsModule, getAcgConfigurationRepositoryProvider, getGrapplerAnalyticsHelperProvider));
        this.provideMixpanelAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory.create(builder.analyticsModule, provideMixPanelApiWithoutPushProvider, getAcgConfigurationRepositoryProvider));
        this.provideAsyncAnalyticsDispatcherProvider = DoubleCheck.provider(AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory.create(builder.analyticsModule, provideDebugAnalyticsHandlerProvider, crashlyticsHandlerProvider, provideGoogleAnalyticsAnalyticsHandlerProvider, provideGrapplerAnalyticsHandlerProvider, provideMixpanelAnalyticsHandlerProvider, getAcgConfigurationRepositoryProvider, getContextProvider, provideAnalyticsNotificationHandlerProvider));
        this.provideAnalyticsCoreHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsCoreHelperFactory.create(builder.analyticsModule, provideAppAnalyticsContextProvider, getContextProvider, provideAnalyticsNotificationHandlerProvider, provideSkippyUrlModifierImplProvider, provideAsyncAnalyticsDispatcherProvider, getObjectMapperProvider));
        this.provideAnalyticsLoggerProvider = DoubleCheck.provider(GoApplicationModule_ProvideAnalyticsLoggerFactory.create(builder.goApplicationModule));
        // Needs the deeplink storage, deferred deeplink data and deeplink analytics providers to
        // be set before this call.
        this.provideDeferredDeeplinkTweakConfiguratorProvider = DoubleCheck.provider(GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory.create(builder.goApplicationModule, provideDeepLinkStorageProvider, provideDeferedDeeplinkDataProvider, getAcgConfigurationRepositoryProvider, provideDeeplinkAnalyticsMangerProvider));
        // Shares the deferred deeplink data and deeplink analytics providers with the configurator
        // above. Because both are scoped, each provider yields the same instance to both users.
        this.provideFacebookConfiguratorProvider = DoubleCheck.provider(AnalyticsModule_ProvideFacebookConfiguratorFactory.create(builder.analyticsModule, provideDeferedDeeplinkDataProvider, provideDeeplinkAnalyticsMangerProvider));
    }
}
