package net.brasaro.go.dagger;
import android.support.v4.app.BundleSizeLogger;

import com.facebook.appevents.AppEventsLogger;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.domain.common.application.CurrentMillisProvider;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;
import net.brasaro.go.analytics.AppAnalytics;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus_Factory;
import net.brasaro.go.core.module.app.CoreModule;
import net.brasaro.go.core.module.app.CoreModule_ProvideNavigationAnalyticsManagerFactory;
import net.brasaro.go.core.module.app.CoreModule_ProvideRtlFactory;
import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.go.core.util.ColorInterpolator_Factory;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAnalyticsDispatcherFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppAnalyticsFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppEventsLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideBundleSizeLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideFacebookEventLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideManualResetExecutorFactory;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoApplicationModule_ProvideAppsFlyerHelperFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCurrentTimeFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideNIDReloginUseCaseFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideOnboardingReloginStorageFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSkippyUrlModifierFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSkippyUrlModifierImplFactory;
import net.brasaro.go.module.app.GoRootModule_ProvideGoConfigurationFactory;
import net.brasaro.go.module.app.KahunaModule_ProvideActivityStartStopCallbackFactory;
import net.brasaro.go.module.app.KahunaModule_ProvideKahunaConfiguratorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideCredentialStoreFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideOkHttpClientFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideRegistrarFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideRemoteUserFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidConfiguratorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidHostsFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidHttpExecutorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidUrisFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidUserPropertiesFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTravellerIdentityFactory;
import net.brasaro.go.platform.analytics.helper.AppsFlyerHelper;
import net.brasaro.go.platform.apprating.AppRater;
import net.brasaro.go.platform.configuration.SmartLockConfiguration;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCoreShareProviderFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDestinationStringStorageFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideOriginStringStorageFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideSharedPreferencesFactory;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.platform.module.app.PlatformModule_GetSmartLockConfigurationFactory;
import net.brasaro.go.platform.module.app.PlatformModule_GetSmartLockFiredStorageFactory;
import net.brasaro.go.platform.module.app.PlatformModule_GetTravellerIdentityHelperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_GoPlacesDatabaseFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideAppRaterFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCurrentMillisProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCustomTabsHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDataHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkAnalyticsMangerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkMacroGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkNavigationHelperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkSchemaMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkSchemaRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkTransformerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkValidatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFeedbackSharedPreferencesFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightSearchFilterFactoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideGoCalendarFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideLocationHelperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideLocationPermissionCheckerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideLocationProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideRecentSearchRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSdkPrimitiveModelConverterFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSmartLockFlagFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideUserFeedbackManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideUserFeedbackSharedPreferencesFactory;
import net.brasaro.go.util.network.AuthenticationTokenInterceptor;
import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.NIDLogger_Factory;
import net.brasaro.nid.NIDModule_GetAppAuthConfigurationFactory;
import net.brasaro.nid.NIDModule_GetConfigVariantMapperFactory;
import net.brasaro.nid.NIDModule_GetHttpClientFactoryFactory;
import net.brasaro.nid.NIDModule_GetLoggerFactory;
import net.brasaro.nid.NIDModule_GetNIDAnonymousUtidRepositoryFactory;
import net.brasaro.nid.NIDModule_GetNIDConfigurationFactory;
import net.brasaro.nid.NIDModule_ProvideAuthenticationTokenInterceptorFactory;
import net.brasaro.nid.NIDModule_ProvideNIDManagerFactory;
import net.brasaro.nid.core.NIDDeleteAccountService_Factory;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDExceptionMapper_Factory;
import net.brasaro.nid.core.NIDJWTDecoder_Factory;
import net.brasaro.nid.core.NIDRegistrationService_Factory;
import net.brasaro.nid.entity.NIDAnonymousUtidRepository;
import net.brasaro.nid.entity.NIDUserFactory_Factory;
import net.brasaro.nid.migration.NIDRegistrar_Factory;
import net.brasaro.nid.migration.NIDTravellerIdentityHandlerImpl_Factory;
import net.brasaro.nid.migration.NIDWrapper_Factory;
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.utils.TidLogger_Factory;

/**
 * Holds the object graph for this component: each field is a provider, or a module kept from the
 * builder. Providers wrapped in DoubleCheck create their value on the first get() and return that
 * same instance for the life of this component. Unwrapped factories build a new value on every
 * get(). So a type's lifetime here depends on which of the two forms was chosen in initialize.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ColorInterpolator> colorInterpolatorProvider;

    private ConfigComponent configComponent;

    private CoreModule coreModule;

    private FlightsPlatformModule flightsPlatformModule;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository getAcgConfigurationRepositoryProvider;

    private Provider<AppAuthConfiguration> getAppAuthConfigurationProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getAppStartCounter getAppStartCounterProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getAppVersion getAppVersionProvider;

    private NIDModule_GetConfigVariantMapperFactory getConfigVariantMapperProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient getConfigurationClientProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getContext getContextProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory getHttpClientBuilderFactoryProvider;

    private Provider<NIDHttpClientFactory> getHttpClientFactoryProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager getLocalizationManagerProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getLogger getLoggerProvider;

    private NIDModule_GetLoggerFactory getLoggerProvider2;

    private Provider<NIDAnonymousUtidRepository> getNIDAnonymousUtidRepositoryProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository getNIDAuthStateRepositoryProvider;

    private NIDModule_GetNIDConfigurationFactory getNIDConfigurationProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper getObjectMapperProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider getSchedulerProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider getSharedPreferencesProvider;

    private Provider<SmartLockConfiguration> getSmartLockConfigurationProvider;

    private Provider<Storage<Boolean>> getSmartLockFiredStorageProvider;

    private net_brasaro_app_di_bootstrap_ConfigComponent_getStringResources getStringResourcesProvider;

    private Provider<TravellerIdentityHandler> getTravellerIdentityHelperProvider;

    private GoApplicationModule goApplicationModule;

    private Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

    private Provider<InstrumentationEventBus> instrumentationEventBusProvider;

    private NIDDeleteAccountService_Factory nIDDeleteAccountServiceProvider;

    private Provider<NIDExceptionMapper> nIDExceptionMapperProvider;

    private NIDLogger_Factory nIDLoggerProvider;

    private NIDRegistrar_Factory nIDRegistrarProvider;

    private NIDRegistrationService_Factory nIDRegistrationServiceProvider;

    private NIDTravellerIdentityHandlerImpl_Factory nIDTravellerIdentityHandlerImplProvider;

    private NIDUserFactory_Factory nIDUserFactoryProvider;

    private NIDWrapper_Factory nIDWrapperProvider;

    private PlatformModule platformModule;

    private Provider<ActivityStartStopCallback> provideActivityStartStopCallbackProvider;

    private Provider<AnalyticsDispatcher> provideAnalyticsDispatcherProvider;

    private Provider<AppAnalytics> provideAppAnalyticsProvider;

    private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

    private Provider<AppRater> provideAppRaterProvider;

    private Provider<AppsFlyerHelper> provideAppsFlyerHelperProvider;

    private Provider<AuthenticationTokenInterceptor> provideAuthenticationTokenInterceptorProvider;

    private Provider<BundleSizeLogger> provideBundleSizeLoggerProvider;

    private Provider<SocialUrlProvider> provideCoreShareProvider;

    private Provider<CredentialStore> provideCredentialStoreProvider;

    private Provider<CurrentMillisProvider> provideCurrentMillisProvider;

    private GoApplicationModule_ProvideCurrentTimeFactory provideCurrentTimeProvider;

    private Provider<CustomTabsHandler> provideCustomTabsHandlerProvider;

    private Provider<RecentSearchesDataHandler> provideDataHandlerProvider;

    private Provider<DeeplinkAnalyticsLogger> provideDeeplinkAnalyticsMangerProvider;

    private Provider<DeeplinkMacroGenerator> provideDeeplinkMacroGeneratorProvider;

    private Provider<NavigationHelper> provideDeeplinkNavigationHelperProvider;

    private Provider<List<DeeplinkConverter>> provideDeeplinkTransformerProvider;

    // Wires up the component's providers from the builder's modules and the config component.
    private void initialize(final Builder builder) {
        // Each create() call below captures the provider references as they are at that moment. A
        // provider therefore has to be assigned before any line that passes it on. If two lines
        // are swapped so that a field is read before it is assigned, the dependant captures null
        // and fails only when it first calls get(), not here.
        this.configComponent = builder.configComponent;
        // Takes no dependencies and is cached, so the whole component shares one event bus.
        this.instrumentationEventBusProvider = DoubleCheck.provider(InstrumentationEventBus_Factory.create());
        this.getAcgConfigurationRepositoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository(builder.configComponent);
        this.getContextProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getContext(builder.configComponent);
        this.getLocalizationManagerProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager(builder.configComponent);
        // Cached, so the hosts, URIs, HTTP executor and configurator below all share one
        // user-properties object built from the localization manager.
        this.provideTidUserPropertiesProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTidUserPropertiesFactory.create(builder.travellerIdentityModule, getLocalizationManagerProvider));
        this.provideGoConfigurationProvider = DoubleCheck.provider(GoRootModule_ProvideGoConfigurationFactory.create(builder.goRootModule));
        this.provideTidHostsProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTidHostsFactory.create(builder.travellerIdentityModule, provideGoConfigurationProvider));
        // Not cached: the HTTP executor and the configurator each get their own URI object. They
        // share the cached hosts and user properties underneath.
        this.provideTidUrisProvider = TravellerIdentityModule_ProvideTidUrisFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, provideTidHostsProvider, provideTidUserPropertiesProvider);
        // Not cached, so every get() goes back to the module for a fresh time value. Caching it
        // would freeze the time seen by the interceptors and the NID HTTP setup at the first call.
        this.provideCurrentTimeProvider = GoApplicationModule_ProvideCurrentTimeFactory.create(builder.goApplicationModule);
        // The back-off and logging interceptors are cached. Every OkHttp client built below reuses
        // the same two interceptor instances, and with them any state they hold.
        this.provideExponentialBackOffInterceptorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory.create(builder.travellerIdentityModule, getContextProvider, getAcgConfigurationRepositoryProvider, provideCurrentTimeProvider));
        this.provideHttpNetworkLoggingInterceptorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, provideCurrentTimeProvider));
        this.getHttpClientBuilderFactoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory(builder.configComponent);
        // Not cached; the app-auth configuration and the NID HTTP client factory each receive
        // their own mapper built from the same configuration repository.
        this.getConfigVariantMapperProvider = NIDModule_GetConfigVariantMapperFactory.create(builder.nIDModule, getAcgConfigurationRepositoryProvider);
        this.getAppAuthConfigurationProvider = DoubleCheck.provider(NIDModule_GetAppAuthConfigurationFactory.create(builder.nIDModule, getHttpClientBuilderFactoryProvider, getAcgConfigurationRepositoryProvider, getConfigVariantMapperProvider, provideCurrentTimeProvider, getContextProvider));
        this.getNIDConfigurationProvider = NIDModule_GetNIDConfigurationFactory.create(builder.nIDModule, getContextProvider, getAcgConfigurationRepositoryProvider);
        this.getLoggerProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getLogger(builder.configComponent);
        this.getStringResourcesProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getStringResources(builder.configComponent);
        // Both NID user factory and NID logger are unscoped and are created again for each object
        // that asks for them.
        this.nIDUserFactoryProvider = NIDUserFactory_Factory.create(getLoggerProvider, getStringResourcesProvider);
        this.provideAnalyticsDispatcherProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDispatcherFactory.create(builder.analyticsModule));
        this.nIDLoggerProvider = NIDLogger_Factory.create(provideAnalyticsDispatcherProvider, getStringResourcesProvider);
        this.getSharedPreferencesProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider(builder.configComponent);
        // Not cached, but its only consumer here is the cached relogin use case, so through this
        // component it is built at most once.
        this.provideOnboardingReloginStorageProvider = GoApplicationModule_ProvideOnboardingReloginStorageFactory.create(builder.goApplicationModule, getContextProvider, getSharedPreferencesProvider);
        this.provideNIDReloginUseCaseProvider = DoubleCheck.provider(GoApplicationModule_ProvideNIDReloginUseCaseFactory.create(builder.goApplicationModule, provideOnboardingReloginStorageProvider));
        this.getNIDAuthStateRepositoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository(builder.configComponent);
        this.getNIDAnonymousUtidRepositoryProvider = DoubleCheck.provider(NIDModule_GetNIDAnonymousUtidRepositoryFactory.create(builder.nIDModule, getContextProvider));
        // The NID manager is the hub of the sign-in graph: the token interceptor, wrapper and
        // configurator below all depend on it. Everything passed in is assigned above. The JWT
        // decoder factory is created inline and not stored, so no other provider here can share
        // it.
        this.provideNIDManagerProvider = DoubleCheck.provider(NIDModule_ProvideNIDManagerFactory.create(builder.nIDModule, getContextProvider, getAppAuthConfigurationProvider, getNIDConfigurationProvider, nIDUserFactoryProvider, nIDLoggerProvider, provideNIDReloginUseCaseProvider, getNIDAuthStateRepositoryProvider, NIDJWTDecoder_Factory.create(), getNIDAnonymousUtidRepositoryProvider));
        this.nIDExceptionMapperProvider = DoubleCheck.provider(NIDExceptionMapper_Factory.create());
        this.provideThirdPartyProviderRegistryProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory.create(builder.travellerIdentityModule));
        this.provideCredentialStoreProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideCredentialStoreFactory.create(builder.travellerIdentityModule, getContextProvider));
        // Not cached, so each HTTP executor built from it gets a new OkHttp client. The executor
        // is also unscoped, so each consumer that asks gets its own executor and client.
        this.provideOkHttpClientProvider = TravellerIdentityModule_ProvideOkHttpClientFactory.create(builder.travellerIdentityModule, getHttpClientBuilderFactoryProvider, provideExponentialBackOffInterceptorProvider, provideHttpNetworkLoggingInterceptorProvider);
        this.provideTidHttpExecutorProvider = TravellerIdentityModule_ProvideTidHttpExecutorFactory.create(builder.travellerIdentityModule, provideTidUrisProvider, provideTidUserPropertiesProvider, provideOkHttpClientProvider);
        // Built here rather than beside the NID logger because it needs the analytics dispatcher
        // and string resources, which are both already assigned above.
        this.tidLoggerProvider = TidLogger_Factory.create(provideAnalyticsDispatcherProvider, getStringResourcesProvider);
        this.provideSkyscannerAuthenticatorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory.create(builder.travellerIdentityModule, provideCredentialStoreProvider, provideTidHttpExecutorProvider, provideThirdPartyProviderRegistryProvider, tidLoggerProvider));
        // The interceptor depends on the NID manager, so the NID HTTP client factory on the next
        // line also pulls in the whole NID manager graph when first used.
        this.provideAuthenticationTokenInterceptorProvider = DoubleCheck.provider(NIDModule_ProvideAuthenticationTokenInterceptorFactory.create(builder.nIDModule, provideNIDManagerProvider));
        this.getHttpClientFactoryProvider = DoubleCheck.provider(NIDModule_GetHttpClientFactoryFactory.create(builder.nIDModule, getHttpClientBuilderFactoryProvider, getAcgConfigurationRepositoryProvider, getConfigVariantMapperProvider, provideCurrentTimeProvider, provideAuthenticationTokenInterceptorProvider));
        this.nIDRegistrationServiceProvider = NIDRegistrationService_Factory.create(getContextProvider, getHttpClientFactoryProvider, getLocalizationManagerProvider, getNIDConfigurationProvider);
        // The wrapper is unscoped but all three of its inputs are, or come from, cached or
        // stateless providers. Each copy therefore wraps the same NID manager.
        this.nIDWrapperProvider = NIDWrapper_Factory.create(provideNIDManagerProvider, nIDLoggerProvider, nIDExceptionMapperProvider);
        this.nIDRegistrarProvider = NIDRegistrar_Factory.create(nIDRegistrationServiceProvider, nIDLoggerProvider, nIDWrapperProvider, nIDExceptionMapperProvider);
        // The registrar receives both the NID registrar and the TID executor and logger. Which one
        // it uses is decided in the module from the configuration repository passed in first.
        this.provideRegistrarProvider = TravellerIdentityModule_ProvideRegistrarFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, nIDRegistrarProvider, provideTidHttpExecutorProvider, tidLoggerProvider);
        this.provideRemoteUserProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideRemoteUserFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, provideSkyscannerAuthenticatorProvider, nIDWrapperProvider));
        this.nIDDeleteAccountServiceProvider = NIDDeleteAccountService_Factory.create(getContextProvider, getHttpClientFactoryProvider, getNIDConfigurationProvider);
        // This is a different logger from getLoggerProvider above, which comes from the config
        // component. This one is built by the NID module and combines the NID and TID loggers.
        this.getLoggerProvider2 = NIDModule_GetLoggerFactory.create(builder.nIDModule, getAcgConfigurationRepositoryProvider, nIDLoggerProvider, tidLoggerProvider);
        // Cached, so its fifteen dependencies are resolved together on its first get(). Every one
        // of them must already be assigned at this point, including the NID manager and the
        // registrar.
        this.provideTidConfiguratorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTidConfiguratorFactory.create(builder.travellerIdentityModule, getContextProvider, provideTidUserPropertiesProvider, provideTidUrisProvider, provideExponentialBackOffInterceptorProvider, provideHttpNetworkLoggingInterceptorProvider, getAcgConfigurationRepositoryProvider, provideNIDManagerProvider, nIDExceptionMapperProvider, provideThirdPartyProviderRegistryProvider, provideCredentialStoreProvider, provideSkyscannerAuthenticatorProvider, provideRegistrarProvider, provideRemoteUserProvider, nIDDeleteAccountServiceProvider, getLoggerProvider2));
        // The traveller identity built here depends on the configurator, and through it on both
        // the TID and NID graphs.
        this.provideTravellerIdentityProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTravellerIdentityFactory.create(builder.travellerIdentityModule, provideTidConfiguratorProvider, getHttpClientBuilderFactoryProvider));
        this.nIDTravellerIdentityHandlerImplProvider = NIDTravellerIdentityHandlerImpl_Factory.create(provideTravellerIdentityProvider, nIDWrapperProvider, provideCredentialStoreProvider);
        // Cached, so the unscoped NID handler implementation above is created at most once through
        // this path. The AppsFlyer, Kahuna and Skippy providers below all share this one helper.
        this.getTravellerIdentityHelperProvider = DoubleCheck.provider(PlatformModule_GetTravellerIdentityHelperFactory.create(builder.platformModule, provideTravellerIdentityProvider, nIDTravellerIdentityHandlerImplProvider, getAcgConfigurationRepositoryProvider));
        this.provideManualResetExecutorProvider = DoubleCheck.provider(AnalyticsModule_ProvideManualResetExecutorFactory.create(builder.analyticsModule));
        // Takes the traveller identity helper, so requesting AppsFlyer for the first time also
        // builds the whole sign-in graph.
        this.provideAppsFlyerHelperProvider = DoubleCheck.provider(GoApplicationModule_ProvideAppsFlyerHelperFactory.create(builder.goApplicationModule, getContextProvider, getTravellerIdentityHelperProvider, provideManualResetExecutorProvider));
        this.provideAppEventsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppEventsLoggerFactory.create(builder.analyticsModule, getContextProvider));
        this.provideFacebookEventLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideFacebookEventLoggerFactory.create(builder.analyticsModule, provideAppEventsLoggerProvider));
        // Built only from the AppsFlyer helper and the Facebook logger. The navigation analytics
        // manager below reaches every analytics sink through this one cached instance.
        this.provideAppAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppAnalyticsFactory.create(builder.analyticsModule, provideAppsFlyerHelperProvider, provideFacebookEventLoggerProvider));
        this.provideNavigationAnalyticsManagerProvider = DoubleCheck.provider(CoreModule_ProvideNavigationAnalyticsManagerFactory.create(builder.coreModule, getAcgConfigurationRepositoryProvider, provideAppAnalyticsProvider));
        this.provideRtlProvider = DoubleCheck.provider(CoreModule_ProvideRtlFactory.create(builder.coreModule, getContextProvider));
        this.provideCoreShareProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideCoreShareProviderFactory.create(builder.flightsPlatformModule, getLocalizationManagerProvider, getContextProvider));
        this.provideKahunaConfiguratorProvider = DoubleCheck.provider(KahunaModule_ProvideKahunaConfiguratorFactory.create(builder.kahunaModule, getContextProvider, getTravellerIdentityHelperProvider, getLocalizationManagerProvider, getAcgConfigurationRepositoryProvider));
        // The start/stop callback is cached together with the Kahuna configurator it wraps, so
        // both are single instances.
        this.provideActivityStartStopCallbackProvider = DoubleCheck.provider(KahunaModule_ProvideActivityStartStopCallbackFactory.create(builder.kahunaModule, provideKahunaConfiguratorProvider));
        this.colorInterpolatorProvider = DoubleCheck.provider(ColorInterpolator_Factory.create());
        // Same module object the core providers above received from the builder; the field and
        // those providers refer to one instance.
        this.coreModule = builder.coreModule;
        this.getObjectMapperProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper(builder.configComponent);
        this.provideBundleSizeLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideBundleSizeLoggerFactory.create(builder.analyticsModule, getAcgConfigurationRepositoryProvider, provideAnalyticsDispatcherProvider, getObjectMapperProvider));
        this.provideRecentPlacesConfigurationProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory.create(builder.flightsPlatformModule));
        // Cached preferences built from the recent-places configuration. The recent-search
        // repository and both recent-place string storages below share this one instance.
        this.provideSharedPreferencesProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideSharedPreferencesFactory.create(builder.flightsPlatformModule, getContextProvider, getSharedPreferencesProvider, provideRecentPlacesConfigurationProvider));
        this.provideRecentSearchRepositoryProvider = DoubleCheck.provider(PlatformModule_ProvideRecentSearchRepositoryFactory.create(builder.platformModule, provideSharedPreferencesProvider));
        this.provideFlightSearchFilterFactoryProvider = DoubleCheck.provider(PlatformModule_ProvideFlightSearchFilterFactoryFactory.create(builder.platformModule));
        this.getSchedulerProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider(builder.configComponent);
        // Built on top of the cached recent-search repository and filter factory, so all
        // recent-search reads and writes go through one repository.
        this.provideDataHandlerProvider = DoubleCheck.provider(PlatformModule_ProvideDataHandlerFactory.create(builder.platformModule, provideRecentSearchRepositoryProvider, provideFlightSearchFilterFactoryProvider, getSchedulerProvider));
        this.provideSdkPrimitiveModelConverterProvider = DoubleCheck.provider(PlatformModule_ProvideSdkPrimitiveModelConverterFactory.create(builder.platformModule));
        this.provideFeedbackSharedPreferencesProvider = DoubleCheck.provider(PlatformModule_ProvideFeedbackSharedPreferencesFactory.create(builder.platformModule, getContextProvider));
        this.getAppStartCounterProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAppStartCounter(builder.configComponent);
        this.provideAppRaterProvider = DoubleCheck.provider(PlatformModule_ProvideAppRaterFactory.create(builder.platformModule, provideFeedbackSharedPreferencesProvider, getAppStartCounterProvider));
        // Same module object that every PlatformModule factory in this method receives.
        this.platformModule = builder.platformModule;
        this.getSmartLockConfigurationProvider = DoubleCheck.provider(PlatformModule_GetSmartLockConfigurationFactory.create(builder.platformModule));
        // Smart Lock storage needs the Smart Lock configuration, so that provider is assigned on
        // the line above it.
        this.getSmartLockFiredStorageProvider = DoubleCheck.provider(PlatformModule_GetSmartLockFiredStorageFactory.create(builder.platformModule, getSharedPreferencesProvider, getContextProvider, getSmartLockConfigurationProvider));
        this.provideSmartLockFlagProvider = DoubleCheck.provider(PlatformModule_ProvideSmartLockFlagFactory.create(builder.platformModule));
        this.goPlacesDatabaseProvider = DoubleCheck.provider(PlatformModule_GoPlacesDatabaseFactory.create(builder.platformModule, getContextProvider));
        this.provideUserFeedbackSharedPreferencesProvider = DoubleCheck.provider(PlatformModule_ProvideUserFeedbackSharedPreferencesFactory.create(builder.platformModule, getContextProvider));
        this.getAppVersionProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAppVersion(builder.configComponent);
        // The user-feedback manager shares the cached app rater, so both work on the same rater
        // state.
        this.provideUserFeedbackManagerProvider = DoubleCheck.provider(PlatformModule_ProvideUserFeedbackManagerFactory.create(builder.platformModule, provideUserFeedbackSharedPreferencesProvider, getAppVersionProvider, provideAppRaterProvider, getAcgConfigurationRepositoryProvider));
        this.provideSkippyUrlModifierImplProvider = DoubleCheck.provider(GoApplicationModule_ProvideSkippyUrlModifierImplFactory.create(builder.goApplicationModule, getAppVersionProvider, getTravellerIdentityHelperProvider));
        // Both the implementation and the outer modifier are cached. The implementation is created
        // once even if both types are requested.
        this.provideSkippyUrlModifierProvider = DoubleCheck.provider(GoApplicationModule_ProvideSkippyUrlModifierFactory.create(builder.goApplicationModule, provideSkippyUrlModifierImplProvider));
        this.provideCustomTabsHandlerProvider = DoubleCheck.provider(PlatformModule_ProvideCustomTabsHandlerFactory.create(builder.platformModule));
        this.storageModule = builder.storageModule;
        // Destination and origin storages are not cached. Each get() builds a new storage object
        // over the same cached preferences and recent-places configuration.
        this.provideDestinationStringStorageProvider = FlightsPlatformModule_ProvideDestinationStringStorageFactory.create(builder.flightsPlatformModule, provideSharedPreferencesProvider, provideRecentPlacesConfigurationProvider);
        this.provideOriginStringStorageProvider = FlightsPlatformModule_ProvideOriginStringStorageFactory.create(builder.flightsPlatformModule, provideSharedPreferencesProvider, provideRecentPlacesConfigurationProvider);
        // The auto-suggest handler is cached, so it keeps the storage instances it received on
        // first use.
        this.provideDestinationRecentAutoSuggestDataHandlerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory.create(builder.flightsPlatformModule, provideDestinationStringStorageProvider, provideOriginStringStorageProvider, goPlacesDatabaseProvider, getObjectMapperProvider, getLocalizationManagerProvider, getSchedulerProvider));
        this.provideDeeplinkSchemaMapperProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkSchemaMapperFactory.create(builder.platformModule));
        this.provideCurrentMillisProvider = DoubleCheck.provider(PlatformModule_ProvideCurrentMillisProviderFactory.create(builder.platformModule));
        this.provideDeeplinkAnalyticsMangerProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkAnalyticsMangerFactory.create(builder.platformModule, provideCurrentMillisProvider, getSchedulerProvider, getContextProvider));
        // Needs the schema mapper and the deeplink analytics logger, so those two are assigned on
        // the lines just above.
        this.provideDeeplinkSchemaRepositoryProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkSchemaRepositoryFactory.create(builder.platformModule, getContextProvider, getObjectMapperProvider, provideDeeplinkSchemaMapperProvider, getSchedulerProvider, provideDeeplinkAnalyticsMangerProvider));
        this.provideDeeplinkTransformerProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkTransformerFactory.create(builder.platformModule));
        this.provideGoCalendarProvider = DoubleCheck.provider(PlatformModule_ProvideGoCalendarFactory.create(builder.platformModule));
        // The validator and the macro generator share the cached calendar from the previous line.
        this.provideDeeplinkValidatorProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkValidatorFactory.create(builder.platformModule, provideGoCalendarProvider));
        this.provideDeeplinkParameterGlobalValidatorProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory.create(builder.platformModule));
        this.provideLocationPermissionCheckerProvider = DoubleCheck.provider(PlatformModule_ProvideLocationPermissionCheckerFactory.create(builder.platformModule, getContextProvider));
        this.provideLocationHelperProvider = DoubleCheck.provider(PlatformModule_ProvideLocationHelperFactory.create(builder.platformModule, getContextProvider));
        // The location provider wraps the cached location helper from the line above.
        this.provideLocationProvider = DoubleCheck.provider(PlatformModule_ProvideLocationProviderFactory.create(builder.platformModule, getContextProvider, getSchedulerProvider, provideLocationHelperProvider));
        // Shares the cached places database with the auto-suggest handler, and the cached calendar
        // with the deeplink validator.
        this.provideDeeplinkMacroGeneratorProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkMacroGeneratorFactory.create(builder.platformModule, goPlacesDatabaseProvider, provideLocationPermissionCheckerProvider, provideLocationProvider, getLocalizationManagerProvider, getSchedulerProvider, provideGoCalendarProvider));
        this.provideDeeplinkNavigationHelperProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkNavigationHelperFactory.create(builder.platformModule, getAcgConfigurationRepositoryProvider));
        // Assigned last; no provider in this method takes it as a dependency, so its position does
        // not affect the others.
        this.getConfigurationClientProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient(builder.configComponent);
    }

}
