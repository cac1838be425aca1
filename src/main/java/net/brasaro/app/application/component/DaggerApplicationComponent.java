package net.brasaro.app.application.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import net.brasaro.shell.gateway.StartupStep;
import net.brasaro.shell.gateway.StartupTask;

/**
 * Component that implements ApplicationComponent, the graph that AppComponentImpl builds last, on top
 * of the AppModule graph. Values this graph builds itself are held in provider fields set up once in
 * initialize; everything the AppModule graph already exposes is read from applicationModule on each
 * request.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
private final net.brasaro.app.di.deeplinking.DeeplinkModule appModule;

private final net.brasaro.app.application.component.AppModule applicationModule;

private final net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule bookingDetailsModule;

private final net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule coreAnalyticsModule;

private final net.brasaro.currentlocation.factory.CurrentLocationModule currentLocationModule;

private final net.brasaro.go.di2.BrazeModule goApiModule;

private final net.brasaro.go.common.di.tracker.TrackerFactory goFeatureModule;

private final net.brasaro.go.di2.AnalyticsModule goModule;

private final net.brasaro.hokkaido.di.HokkaidoModule hokkaidoModule;

private final net.brasaro.identity.di.IdentityModule identityModule;

private final net.brasaro.identity.di.NidModule2 identityStateModule;

private final net.brasaro.shell.location.factory.LocationProviderFactory locationModule;

private final net.brasaro.login.di.LoginNavigationModule loginModule;

private final net.brasaro.go.di3.ServicesModule navigationModule;

private final net.brasaro.onboarding.deeplink.DeeplinkModule onboardingModule;

private final net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory placeDbModule;

private final net.brasaro.shell.device.AppModule remoteConfigModule;

private final net.brasaro.shell.deeplinking.di.DeeplinkModule shellIoModule;

private final net.brasaro.shell.navigation.di.MissingFragmentProvider shellModule;

private final net.brasaro.shell.component.ComponentModule shellServicesModule;

private final net.brasaro.tripplanning.provider.TripPlanningModule tripPlanningModule;

private final net.brasaro.trips.factory.TripsModule tripsModule = new net.brasaro.trips.factory.TripsModule();

private final net.brasaro.shell.di.factories.StartupModule startupModule = new net.brasaro.shell.di.factories.StartupModule();

private final net.brasaro.shell.config.factory.RumFactory rumFactory = new net.brasaro.shell.config.factory.RumFactory();

private final net.brasaro.identity.di.AnonymousIdentityModule anonymousIdentityModule = new net.brasaro.identity.di.AnonymousIdentityModule();

private final net.brasaro.securestore.RsaKeyStoreHelper rsaKeyStoreHelper = new net.brasaro.securestore.RsaKeyStoreHelper();

private final net.brasaro.hotelscoupon.di.HotelsCouponDataModule hotelsCouponDataModule = new net.brasaro.hotelscoupon.di.HotelsCouponDataModule();

private final net.brasaro.shell.di.navigation.NavigationModule2 navigationModule2 = new net.brasaro.shell.di.navigation.NavigationModule2();

private final net.brasaro.reactnative.features.factory.ReactNativeFeatureFactory reactNativeFeatureFactory = new net.brasaro.reactnative.features.factory.ReactNativeFeatureFactory();

private final net.brasaro.reactnativecore.di.ReactNativeCoreModule reactNativeCoreModule = new net.brasaro.reactnativecore.di.ReactNativeCoreModule();

/**
 * The one chat client of the app, which the chat bridges of the feature package share.
 */
private final Provider<net.brasaro.app.chat.twilio.ChatClientProxy> chatClientProxyProvider = DoubleCheck.provider(() -> new net.brasaro.app.chat.twilio.ChatClientProxy(this.contextProvider.get()));
private final Provider<net.brasaro.reactnativecore.nativemodule.braintree.PromiseResultListener> promiseResultListenerProvider = DoubleCheck.provider(net.brasaro.reactnativecore.di.BraintreeConfigFactory.create(reactNativeCoreModule));

private final Provider<net.brasaro.reactnativecore.nativemodule.braintree.ThreeDSecureFlow> threeDSecureFlowProvider = DoubleCheck.provider(net.brasaro.reactnativecore.di.BraintreeFactory.create(reactNativeCoreModule, DoubleCheck.provider(net.brasaro.reactnativecore.di.BraintreeClientFactory.create(reactNativeCoreModule)), promiseResultListenerProvider));

private final Provider<net.brasaro.reactnativecore.markers.MiniEventSender> miniEventSenderProvider = DoubleCheck.provider(() -> net.brasaro.reactnativecore.di.MiniEventTrackerFactory.proxyProvideRnMiniEventsLogger(reactNativeCoreModule, this.grapplerEventIdStoreProvider.get(), this.loggerProvider.get()));

private final net.brasaro.shell.localization.di.LocalizationModule localizationModule = new net.brasaro.shell.localization.di.LocalizationModule();

private final net.brasaro.tweaks.injection.TweaksModule tweaksModule = new net.brasaro.tweaks.injection.TweaksModule();

private final net.brasaro.identity.di.ProviderModule providerModule = new net.brasaro.identity.di.ProviderModule();

private Provider<net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger> miniEventsLoggerProvider;

private Provider<net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore> grapplerEventIdStoreProvider;

private Provider<net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultsOptionEventFactory> flightSearchResultsOptionEventFactoryProvider;

private Provider<net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger> flightSearchResultsOptionEventLoggerProvider;

private Provider<net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig> flexibleTicketsConfigProvider;

private Provider<app.sydeVex.FlightSearchEventRepository> flightSearchEventRepositoryProvider;

private Provider<android.content.SharedPreferences> sharedPreferencesProvider;

private Provider<net.brasaro.shell.firsttime.FirstTimeCheck> firstTimeCheckProvider;

private Provider<net.brasaro.shell.util.datetime.Clock> clockProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.DeeplinkMiniEventsLogger> deeplinkMiniEventsLoggerProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

private Provider<net.brasaro.shell.networking.analytics.SettingsProvider> settingsProviderProvider;

private Provider<net.brasaro.shell.networking.analytics.DefaultInterceptorFactory> defaultInterceptorFactoryProvider;

private Provider<net.brasaro.shell.networking.analytics.InterceptorFactory> interceptorFactoryProvider;

private Provider<net.brasaro.shell.util.datetime.CurrentTime> currentTimeProvider;

private Provider<net.brasaro.identity.network2.IdentityHttpClientFactory> identityHttpClientFactoryProvider;

private Provider<net.openid.appauth.AppAuthConfiguration> appAuthConfigurationProvider;

private Provider<net.brasaro.identity.nid.entity.NIDConfiguration> nIDConfigurationProvider;

private Provider<net.brasaro.identity.mapping.ProviderMapper> providerMapperProvider;

private Provider<net.brasaro.identity.nid.entity.NIDUserFactory> nIDUserFactoryProvider;

private Provider<net.brasaro.identity.nid.core.JwtDecoderImpl> jwtDecoderImplProvider;

private Provider<net.brasaro.identity.nid.core.JwtDecoder> jwtDecoderProvider;

private Provider<net.brasaro.identity.nid.entity.NIDSessionParser> nIDSessionParserProvider;

private Provider<net.brasaro.identity.network2.IdentityErrorItemFactory> identityErrorItemFactoryProvider;

private Provider<net.brasaro.identity.network2.AnalyticsErrorLogger> analyticsErrorLoggerProvider;

private Provider<java.security.KeyStore> keyStoreProvider;

private Provider<javax.crypto.Cipher> cipherProvider;

private Provider<net.brasaro.securestore.KeyPairFactory> keyPairFactoryProvider;

private Provider<net.brasaro.securestore.SecureValueStore<net.brasaro.identity.oauth.OAuthTokens>> secureValueStoreProvider;

private Provider<net.brasaro.identity.utils.logging.ErrorLogger> errorLoggerProvider;

private Provider<io.reactivex.subjects.BehaviorSubject<net.brasaro.identity.nid.entity.AuthInfo>> behaviorSubjectProvider;

private Provider<io.reactivex.Observable<net.brasaro.identity.nid.entity.AuthInfo>> observableProvider;

private Provider<android.content.SharedPreferences> sharedPreferencesProvider2;

private Provider<net.brasaro.identity.nid.entity.UuidGenerator> uuidGeneratorProvider;

private Provider<net.brasaro.identity.nid.entity.IdSource> idSourceProvider;

private Provider<net.brasaro.identity.AuthStateProvider> authStateProviderProvider;
private Provider<net.brasaro.identity.AuthStateProvider> anonymousAuthStateProviderProvider;
private Provider<net.brasaro.identity.rollout.RolloutIdentityManager> identityMothershipProvider;

private Provider<net.brasaro.app.domain.common.ManualResetExecutor> manualResetExecutorProvider;

private Provider<com.appsflyer.AppsFlyerLib> appsFlyerLibProvider;

private Provider<net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper> appsFlyerApiWrapperProvider;

private Provider<net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper> appsFlyerHelperProvider;

private Provider<net.brasaro.identity.authhandoffwebview.AuthHandoffUrlProvider> authHandoffUrlProviderProvider;

private Provider<net.brasaro.identity.UrlResolver> urlResolverProvider;

private Provider<net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository> bookingPanelOptionEventRepositoryProvider;

private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.Boolean>> storageProvider;

private Provider<net.brasaro.go.app.ConfigModule> configModuleProvider;

private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> storageProvider2;

private Provider<net.brasaro.privacy.version.AppVersion> appVersionProvider;

private Provider<net.brasaro.privacy.repository.PrivacyPolicyAcceptanceRepository> privacyPolicyAcceptanceRepositoryProvider;

private Provider<net.brasaro.privacy.contract.PrivacyOptimizationStore> privacyOptimizationStoreProvider;

private Provider<android.content.SharedPreferences> sharedPreferencesProvider3;

private Provider<net.brasaro.privacy.settings.storage.SharedPreferencesPrivacyStorage> sharedPreferencesPrivacyStorageProvider;

private Provider<net.brasaro.privacy.settings.storage.PrivacySettingsStorage> privacySettingsStorageProvider;

private Provider<net.brasaro.privacy.repository.PrivacySettingsRepository> privacySettingsRepositoryProvider;

private Provider<net.brasaro.privacy.contract.PrivacySettingsStore> privacySettingsStoreProvider;

private Provider<net.brasaro.privacy.repository.PrivacyRepositoryImpl> privacyRepositoryImplProvider;

private Provider<net.brasaro.privacy.contract.PrivacyRepository> privacyRepositoryProvider;

private Provider<net.brasaro.flights.config.logic.redirect.RedirectUrlBuilder> redirectUrlBuilderProvider;

private Provider<net.brasaro.flights.config.providers2.SupportedMarketingAgentIdsProvider> supportedMarketingAgentIdsProviderProvider;

private Provider<net.brasaro.flights.config.contract.search.SearchConfigResolver> searchConfigResolverProvider;

private Provider<net.brasaro.flights.config.logic.redirect.RedirectUrlResolver> redirectUrlResolverProvider;

private Provider<net.brasaro.go.platform.flights.configuration.DayViewConfiguration> dayViewConfigurationProvider;

private Provider<net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider> passengerConfigurationProviderProvider;

private Provider<net.brasaro.go.util.BookingItemMapper> bookingItemMapperProvider;

private Provider<app.sydeVex.DalneVanSelectedEventRepository> dalneVanSelectedEventRepositoryProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.StringMatcher> stringMatcherProvider;

private Provider<net.brasaro.shell.deeplinking.schema.DeeplinkSchemaMapper> deeplinkSchemaMapperProvider;

private Provider<net.brasaro.shell.deeplink.cache.DeeplinkContextResolver> deeplinkContextResolverProvider;

private Provider<java.util.List<net.brasaro.shell.deeplinking.domain.usecase.urimapping.LinkConverter>> listProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.FlightSearchParamsBuilder> flightSearchParamsBuilderProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder> flightsBookingDetailsUrlBuilderProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils> deeplinkUtilsProvider;

private Provider<net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData> deferredDeeplinkDataProvider;

private Provider<net.brasaro.trips.navigation.DetailsBottomMenuNavigator> detailsBottomMenuNavigatorProvider;

private Provider<net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler> hotelsCouponDataHandlerProvider;

private Provider<app.sydeVex.ConfigPageLandingEventRepository> configPageLandingEventRepositoryProvider;

private Provider<com.facebook.appevents.AppEventsLogger> appEventsLoggerProvider;

private Provider<net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

private Provider<net.brasaro.go.analytics.core.CampaignRepository> campaignRepositoryProvider;

private Provider<net.brasaro.go.analytics.core.AcquisitionEventBuffer> acquisitionEventBufferProvider;

private Provider<net.brasaro.go.app.appsflyer.AppsFlyerInitializer> appsFlyerInitializerProvider;

private Provider<io.reactivex.subjects.Subject<net.brasaro.onboarding.contract.DeeplinkResult>> onboardingDeeplinkSubjectProvider;

private Provider<net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase> deferredDeepLinkResolverUseCaseProvider;

private Provider<net.brasaro.go.analytics.helper.BranchHelper> branchHelperProvider;

private Provider<net.brasaro.go.analytics.helper.UniversalLinkAcquisitionLogger> universalLinkAcquisitionLoggerProvider;

private Provider<net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider;

private Provider<net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider;

private Provider<net.brasaro.pricealerts.contract.PriceAlertsManager> priceAlertsManagerProvider;

private Provider<net.brasaro.go.flights.booking.pqs.FareStarsRenderer> fareStarsRendererProvider;

private Provider<app.flights.session.SessionHolder> sessionHolderProvider;

private Provider<app.dalnevan.session.DalneVanExcludedSessionIdRepository> dalneVanExcludedSessionIdRepositoryProvider;

private Provider<app.dalnevan.session.DalneVanBlacklistInteractor> dalneVanBlacklistInteractorProvider;

private Provider<androidx.fragment.app.BundleSizeLogger> bundleSizeLoggerProvider;

private Provider<net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder> tabNavigationHolderProvider;

private Provider<net.brasaro.shell.navigation.globalnav.activity.GlobalNavTabOrder> globalNavTabOrderProvider;

private Provider<net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider> tabOrderProviderProvider;

private Provider<net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator> hotelDetailsDeeplinkGeneratorProvider;

private Provider<net.brasaro.go.airport.IcaoToIataMapper> icaoToIataMapperProvider;

private Provider<net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter> routeHappyConverterProvider;

private Provider<net.brasaro.go.booking.routehappy.data.repository.RouteHappyCache> routeHappyCacheProvider;

private Provider<net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository> routeHappyRepositoryProvider;

private Provider<net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator> pqsInputSurveyNavigatorProvider;

private Provider<net.brasaro.go.feedback.dialog.FeedbackManager> feedbackManagerProvider;

private Provider<net.brasaro.go.platform.flights.util.ItineraryUtil> itineraryUtilProvider;

private Provider<net.brasaro.go.booking.PriceFormatter> priceFormatterProvider;

private Provider<net.brasaro.reactnative.contract.gateway.ReactContextGateway> reactContextGatewayProvider;

private Provider<net.brasaro.shell.navigation.param.reactnative.ActivityStack> activityStackProvider;

private Provider<net.brasaro.shell.navigation.param.reactnative.ReactNativeActivityCallbacks> reactNativeActivityCallbacksProvider;

private Provider<net.brasaro.shell.localization.rtl.RtlManager> rtlManagerProvider;

private Provider<net.brasaro.app.deeplink.deferred.SplashFinisher> splashFinisherProvider;

private Provider<net.brasaro.shell.util.live.SingleLiveEvent<net.brasaro.shell.bridge.BridgeTarget>> singleLiveEventProvider;

private Provider<net.brasaro.shell.di.config.GoogleMapsFeatureAvailabilityImpl> googleMapsFeatureAvailabilityImplProvider;

private Provider<net.brasaro.shell.di.config.GoogleMapsFeatureAvailability> googleMapsFeatureAvailabilityProvider;

private Provider<app.sydeVex.DalneVanOptionEventRepository> dalneVanOptionEventRepositoryProvider;

private Provider<net.brasaro.trips.injection.singletons.SavedFlightsNavigator> savedFlightsNavigatorProvider;

private Provider<net.brasaro.trips.navigation.TripUpdateNavigator> tripUpdateNavigatorProvider;

private Provider<net.brasaro.shell.ui.view.browser.CustomTabsConfig> customTabsConfigProvider;

private Provider<net.brasaro.shell.system.navigation.BrowserNavigator> browserNavigatorProvider;

private Provider<net.brasaro.shell.ui.view.customtabs.CustomTabsHandler> customTabsHandlerProvider;

private Provider<net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider> timetableSelectionConfigProviderProvider;

private Provider<net.brasaro.shell.threading.rx.RxErrorHandler> rxErrorHandlerProvider;

private Provider<net.brasaro.shell.threading.rx.RxErrorHandlerGateway> rxErrorHandlerGatewayProvider;

private Provider<net.brasaro.shell.applaunch.appstart.AppStartCounterGateway> appStartCounterGatewayProvider;

private Provider<net.brasaro.identity.utils.logging.AuthStateLogger> authStateLoggerProvider;

private Provider<net.brasaro.shell.startup.AuthStateLoggingGateway> authStateLoggingGatewayProvider;

private Provider<net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

private Provider<net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsConfigurator> firebaseAnalyticsConfiguratorProvider;

private Provider<net.brasaro.shell.appstart.AppStartAnalyticsGateway> appStartAnalyticsGatewayProvider;

private Provider<net.brasaro.shell.crashes.AppStartCrashGateway> appStartCrashGatewayProvider;

private Provider<net.brasaro.shell.applaunch.appstart.ProcessStartHelper> processStartHelperProvider;

private Provider<net.brasaro.shell.appstart4.ProcessStartEventGateway> processStartEventGatewayProvider;

private Provider<net.brasaro.shell.brazeevents.BrazeActionLogger> brazeActionLoggerProvider;

private Provider<net.brasaro.shell.enummaps.InAppMessageDelegate> inAppMessageDelegateProvider;

private Provider<net.brasaro.shell.appboy.AppboySdkManager> appboySdkManagerProvider;

private Provider<net.brasaro.shell.appboy.AppboyNavigatorWrapper> appboyNavigatorWrapperProvider;

private Provider<net.brasaro.app.domain.common.deeplink.DeferredDeeplinkInitializer> deferredDeeplinkInitializerProvider;

private Provider<net.brasaro.app.application.viewpump.ApplicationCallbacks> applicationCallbacksProvider;

private Provider<net.brasaro.shell.startheme.AppStartThemeGateway> appStartThemeGatewayProvider;

private Provider<net.brasaro.shell.coreanalytics.logging.minievents.loggers.PrivacyPolicyConsentLogger> privacyPolicyConsentLoggerProvider;

private Provider<net.brasaro.app.application.viewpump.AppStartPrivacyConsentLoggerGateway> appStartPrivacyConsentLoggerGatewayProvider;

private Provider<net.brasaro.identity.gateway.AppStartIdentityGateway> appStartIdentityGatewayProvider;

private Provider<net.brasaro.minievents.contract.MinieventLogger> loggerProvider;

private Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationManager> configurationManagerProvider;

private Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> configurationRepositoryProvider;

private Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

private Provider<net.brasaro.shell.appstart2.AppStartCounter> analyticsConfigProvider;

private Provider<net.brasaro.shell.coreanalytics.AnalyticsDispatcher> analyticsDispatcherProvider;

private Provider<android.app.Application> applicationProvider;

private Provider<android.content.Context> contextProvider;

private Provider<net.brasaro.shell.threading.rx.SchedulerProvider> schedulersProvider;

private Provider<java.lang.String> appInstanceIdProvider;

private Provider<net.brasaro.shell.applaunch.appstart.MainThreadRunner> appStartCoordinatorProvider;

private Provider<net.brasaro.shell.networking.factory.HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

private Provider<net.brasaro.shell.util.string.UUIDGenerator> uuidGeneratorProvider2;

private Provider<net.brasaro.shell.android.resources.StringResources> stringResourcesProvider;

private Provider<net.brasaro.shell.coreanalytics.logging.Logger> logger2Provider;

private Provider<net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider> sharedPrefsProviderProvider;

private Provider<net.brasaro.shell.localization.manager.CulturePreferencesRepository> culturePreferencesProvider;

private Provider<net.brasaro.shell.coroutines.DispatcherProvider> configSourceProvider;

private Provider<net.brasaro.shell.factories.UriFactory> brandConfigProvider;

private Provider<java.lang.String> buildFlavorProvider;

private Provider<net.brasaro.shell.android.application.AppBuildInfo> buildInfoProvider;

private Provider<net.brasaro.shell.localization.provider.CommaProvider> commaProviderProvider;

private Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

private Provider<net.brasaro.shell.crashes.CrashTester> crashReporterProvider;

private Provider<net.brasaro.shell.crashes.CrashlyticsProvider> crashlyticsProviderProvider;

private Provider<net.brasaro.shell.localization.manager.CurrencyFormatter> currencyFormatterProvider;

private Provider<net.brasaro.shell.localization.manager.DateTimeFormatter> dateTimeFormatterProvider;

private Provider<com.fasterxml.jackson.databind.ObjectMapper> objectMapperProvider;

private Provider<net.brasaro.shell.analytics.AppLaunchTracker> environmentProviderProvider;

private Provider<net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory> errorEventFactoryProvider;

private Provider<net.brasaro.minievents.contract.MiniEventBus> eventBusProvider;

private Provider<java.util.Map<net.brasaro.shell.gateway.SetupPhase, net.brasaro.shell.gateway.DeferredTask>> eventMapProvider;

private Provider<net.brasaro.shell.config.local.ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider;

private Provider<net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider> experimentAnalyticsProviderProvider;

private Provider<net.brasaro.shell.config.experiment.ConfigurationClient> experimentStoreProvider;

private Provider<net.brasaro.shell.customizer.HttpClientCustomizer> httpClientConfiguratorProvider;

private Provider<net.brasaro.shell.crashes.LastPageStorage> lastPageStorageProvider;

private Provider<net.brasaro.shell.coreanalytics.logging.LateInitLogger> lateInitLoggerProvider;

private Provider<java.util.Locale> localeProvider;

private Provider<net.brasaro.shell.localization.manager.DistanceFormatter> localeManagerProvider;

private Provider<net.brasaro.shell.localization.provider.ResourceLocaleProvider> localeProviderProvider;

private Provider<java.util.Map<net.brasaro.shell.gateway.InitComponent, net.brasaro.shell.gateway.BackgroundTask>> miniEventMapProvider;

private Provider<net.brasaro.shell.system.navigation.Navigator> navigationHelperProvider;

private Provider<net.brasaro.shell.install.InstallationChecker> networkConfigProvider;

private Provider<net.brasaro.identity.nid.entity.AuthStateStore> nidAuthStateProvider;

private Provider<net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger> nonFatalLoggerProvider;

private Provider<org.threeten.bp.LocalDateTime> nowProvider;

private Provider<net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase> overrideConfigFromDeeplinkProvider;

private Provider<net.brasaro.shell.analytics.AppGatewayTimer> platformInfoProvider;

private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> preferenceStorageProvider;

private Provider<net.brasaro.shell.appstart3.AppStartStateRepository> regionProviderProvider;

private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> secureStorageProvider;

private Provider<org.threeten.bp.LocalDate> todayProvider;

private Provider<net.brasaro.identity.utils.logging.TravellerIdentityProvider> travellerIdentityProviderProvider;

private Provider<net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor> tweakEnabledInteractorProvider;

private Provider<net.brasaro.shell.config.acg.tweak.ACGTweakManager> tweakManagerProvider;

private Provider<net.brasaro.shell.config.step.TweakManager> tweakStoreProvider;

private Provider<net.brasaro.shell.version.AppVersionChecker> versionProviderProvider;

private final net.brasaro.hotelscoupon.di.HotelsCouponModule hotelsCouponModule = new net.brasaro.hotelscoupon.di.HotelsCouponModule();

private final net.brasaro.home.di.HomeModule homeModule = new net.brasaro.home.di.HomeModule();

private final net.brasaro.explorelegacy.di.ExploreLegacyModule exploreLegacyModule = new net.brasaro.explorelegacy.di.ExploreLegacyModule();

private final net.brasaro.explore.di.ExploreHomeFragmentProvider exploreHomeFragmentProvider = new net.brasaro.explore.di.ExploreHomeFragmentProvider();


private final net.brasaro.canigo.di.CanIGoModule canIGoModule = new net.brasaro.canigo.di.CanIGoModule();

private final net.brasaro.bookinghistory.factories.BookingHistoryModule bookingHistoryModule = new net.brasaro.bookinghistory.factories.BookingHistoryModule();

private final net.brasaro.hostpagesample.navigation.HostPageNavigation hostPageNavigation = new net.brasaro.hostpagesample.navigation.HostPageNavigation();

private final net.brasaro.hokkaido.di2.FeatureFactory featureFactory = new net.brasaro.hokkaido.di2.FeatureFactory();

private final net.brasaro.profile.di.ProfileModule profileModule = new net.brasaro.profile.di.ProfileModule();

private final net.brasaro.go.di2.AppModule deeplinkUseCaseModule = new net.brasaro.go.di2.AppModule();


private Provider<net.brasaro.shell.bridge.BridgeHandler> dBookCheckoutBridgeProvider;

private Provider<net.brasaro.shell.navigation.di.FragmentFactory> mapFragmentFactoryProvider;

private final net.brasaro.app.navigation.NavigationModule2 appNavigationModule = new net.brasaro.app.navigation.NavigationModule2();

private final net.brasaro.app.di.settings.SettingsModule settingsModule = new net.brasaro.app.di.settings.SettingsModule();

private final net.brasaro.payments.di.PaymentsModule paymentsModule = new net.brasaro.payments.di.PaymentsModule();

private Provider<net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics> appAnalyticsProvider;

private Provider<net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeSettingProvider> darkModeSettingProvider;

private Provider<net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger> userPreferencesLoggerProvider;

private Provider<net.brasaro.shell.coreanalytics.grappler.loggers.AppLaunchEventsLogger> appLaunchEventsLoggerProvider;

private Provider<net.brasaro.shell.coreanalytics.navigation.ViewEventLogger> viewEventLoggerProvider;

private Provider<net.brasaro.shell.coreanalytics.grappler.loggers.DarkModeChangesLogger> darkModeChangesLoggerProvider;

private Provider<net.brasaro.shell.coreanalytics.navigation.NavigationLogger> navigationLoggerProvider;

private Provider<java.lang.String> installerPackageNameProvider;

private Provider<net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

private Provider<net.brasaro.shell.navigation.di.ActivityNavigator> activityNavigatorProvider;

private Provider<net.brasaro.shell.navigation.di.GlobalNavigator> globalNavigatorProvider;

private Provider<net.brasaro.shell.navigation.di.IntentFactory> intentFactoryProvider;

private Provider<java.lang.Boolean> paymentsEnabledProvider;

private Provider<net.brasaro.shell.di2.NavigationRouter> navigationRouterProvider;

private Provider<net.brasaro.shell.appboy.BrazeDeeplinkNavigator> brazeDeeplinkNavigatorProvider;

private Provider<net.brasaro.shell.appboy.BrazeNotificationFactory> brazeNotificationFactoryProvider;

private Provider<net.brasaro.shell.enummaps.InAppMessageViewFactory> inAppMessageViewFactoryProvider;

private Provider<net.brasaro.go.app.appsflyer.BrazeConfigurator> brazeConfiguratorProvider;

private final net.brasaro.home.ui.HomePresenterModule homePresenterModule = new net.brasaro.home.ui.HomePresenterModule();

private final net.brasaro.exploretrips.widget.di.ExploreTripsModule exploreTripsModule = new net.brasaro.exploretrips.widget.di.ExploreTripsModule();

private final net.brasaro.themedhotels.widget.di.HotelsWidgetModule hotelsWidgetModule = new net.brasaro.themedhotels.widget.di.HotelsWidgetModule();

private final net.brasaro.pricealerts.PriceAlertsModule priceAlertsModule = new net.brasaro.pricealerts.PriceAlertsModule();

private Provider<net.brasaro.shell.placedb.GoPlacesDatabase> goPlacesDatabaseProvider;

private Provider<java.lang.String> locationPermissionProvider;

private Provider<net.brasaro.shell.location.LocationPermissionChecker> locationPermissionCheckerProvider;

private Provider<net.brasaro.shell.location.LocationUpdater> locationUpdaterProvider;

private Provider<net.brasaro.shell.location.LocationProvider> locationProviderProvider;

private Provider<net.brasaro.shell.util.datetime.GoCalendar> goCalendarProvider;

private Provider<net.brasaro.shell.placedb.relevantcity.RelevantCityMapping> relevantCityMappingProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.MacroResolver> macroResolverProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver> parameterResolverProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator> globalValidatorProvider;

private Provider<io.reactivex.Scheduler> deeplinkSchedulerProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouter> deeplinkRouterProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSeenStore> deeplinkSeenStoreProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider;

private Provider<net.brasaro.home.HomeDeepLink> homeDeepLinkProvider;

private Provider<net.brasaro.shell.viewmodel.ViewModelFactory> viewModelFactoryProvider;

private Provider<net.brasaro.shell.minievents2.RumMiniEventsLogger> rumMiniEventsLoggerProvider;

private Provider<net.brasaro.shell.navigation.rum.RumNavigationHelper> rumNavigationHelperProvider;

private Provider<net.brasaro.shell.navigation.rum.FragmentRumListener> fragmentRumListenerProvider;

private Provider<net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher> hotelsCouponDialogLauncherProvider;

private Provider<net.brasaro.shell.system.navigation.NavigationRouter> externalNavigationRouterProvider;

private final net.brasaro.shell.networking.interceptors.di.InterceptorFactory networkingInterceptorModule = new net.brasaro.shell.networking.interceptors.di.InterceptorFactory();

private Provider<android.net.ConnectivityManager> connectivityManagerProvider;

private Provider<net.brasaro.shell.localization.manager.model.CultureSettings> cultureSettingsProvider;

private Provider<net.brasaro.shell.networking.interceptors.SkyscannerInterceptor> skyscannerInterceptorProvider;

private Provider<net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler> recentPlacesDataHandlerProvider;

private Provider<com.fasterxml.jackson.databind.Module> jacksonModuleProvider;

private Provider<com.fasterxml.jackson.databind.ObjectMapper> canIGoObjectMapperProvider;

private Provider<okhttp3.OkHttpClient> canIGoHttpClientProvider;

private Provider<retrofit2.Retrofit> canIGoRetrofitProvider;

private Provider<net.brasaro.canigo.data.network.MapSnapshotService> mapSnapshotServiceProvider;

private Provider<net.brasaro.canigo.factories.MapSnapshotRepository> mapSnapshotRepositoryProvider;

private Provider<net.brasaro.canigo.analytics.CanIGoTracker> canIGoTrackerProvider;

private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> originIdStorageProvider;

private Provider<net.brasaro.canigo.factories.OriginRepository> originRepositoryProvider;

private Provider<net.brasaro.identity.nid.entity.SessionManager> reloginSessionManagerProvider;
private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> onboardingReloginStorageProvider;

private Provider<android.webkit.WebStorage> webStorageProvider;

private Provider<android.webkit.CookieManager> cookieManagerProvider;

private Provider<net.brasaro.identity.nid.core.NidAuthManager> nidAuthManagerProvider;

private Provider<net.brasaro.identity.IdentityManager> identityManagerProvider;

private Provider<net.brasaro.go.util.auth.AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider;

private Provider<net.brasaro.go.util.auth.ConditionalAuthenticationTokenInterceptor> conditionalAuthenticationTokenInterceptorProvider;

private Provider<net.brasaro.identity.network2.HttpClientProvider> httpClientProvider;

private final net.brasaro.trips.savedhotels.di.SavedHotelsModule2 savedHotelsModule = new net.brasaro.trips.savedhotels.di.SavedHotelsModule2();

private Provider<com.fasterxml.jackson.databind.ObjectMapper> tripsObjectMapperProvider;

private Provider<java.util.concurrent.locks.ReentrantReadWriteLock> tripsLockProvider;

private Provider<okhttp3.OkHttpClient> tripsHttpClientProvider;

private Provider<retrofit2.Retrofit> tripsRetrofitProvider;

private Provider<net.brasaro.trips.domain.usecase.MyTravelStorage> myTravelStorageProvider;

private Provider<net.brasaro.trips.saved.hotels.SavedHotelsCache> savedHotelsCacheProvider;

private Provider<net.brasaro.trips.domain.repository.TripsRepository.TripsRepositoryImpl> tripsRepositoryImplProvider;

private Provider<net.brasaro.trips.domain.repository.TripsRepository> tripsRepositoryProvider;

private Provider<net.brasaro.trips.savedflights.GetSavedFlights> getSavedFlightsProvider;

private Provider<net.brasaro.trips.savedflights.SavedFlightsManager> savedFlightsManagerProvider;

private Provider<app.trips.cache.HomeTripsStorage> homeTripsStorageProvider;

private Provider<net.brasaro.tripswidget.domain.factory.TripsRepository> tripsWidgetRepositoryProvider;

private Provider<net.brasaro.trips.analytics.TripsAnalyticsLogger> tripsAnalyticsLoggerProvider;

private Provider<net.brasaro.shell.minievents2.FeatureTracker> tripsTimeToLoadLoggerProvider;

private Provider<net.brasaro.trips.navigation.ErrorToastNavigator> errorToastNavigatorProvider;

private Provider<app.trips.presentation.TripsWidgetViewModel> tripsWidgetViewModelProvider;

private Provider<net.brasaro.trips.savedflights.SavedFlightsInteractor> savedFlightsInteractorProvider;

private Provider<net.brasaro.trips.savedflights.analytics.SavedFlightsMiniEventLogger> savedFlightsMiniEventLoggerProvider;

private Provider<net.brasaro.trips.saved.hotels.SavedHotelsRepository> syncedSavedHotelsRepositoryProvider;

private Provider<net.brasaro.app.perimeterx.UserAgentProvider> userAgentProvider;

private Provider<net.brasaro.shell.networking.interceptors.InterceptorConfiguration> interceptorConfigurationProvider;

private Provider<net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator> perimeterXClientDecoratorProvider;

private Provider<net.brasaro.app.sdk.subscriptionsdk.SubscriptionService> subscriptionServiceProvider;

private Provider<net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository> subscriptionRepositoryProvider;

private Provider<net.brasaro.profile.identityservice.IdentityService> profileIdentityServiceProvider;

private Provider<net.brasaro.profile.contract.ProfileActionsSource> profileActionsSourceProvider;

private Provider<net.brasaro.profile.logging.ProfileEventLogger> profileEventLoggerProvider;

private Provider<com.fasterxml.jackson.databind.ObjectMapper> profileObjectMapperProvider;

private Provider<net.brasaro.profile.completion2.ProfileCompletionRepository> profileCompletionRepositoryProvider;

private Provider<net.brasaro.canigo.factories.RestrictionsRepository> restrictionsRepositoryProvider;

private Provider<net.brasaro.canigo.factories.MarketingSubscriber> marketingSubscriberProvider;

private final net.brasaro.spacetravel.di.SpaceTravelModule spaceTravelModule = new net.brasaro.spacetravel.di.SpaceTravelModule();

private Provider<net.brasaro.spacetravel.repository.SpaceTravelRepository> spaceTravelRepositoryProvider;

private Provider<net.brasaro.trips.savedhotels.contract.SavedHotelsRepository> savedHotelsContractProvider;

private final net.brasaro.go.platform.flights.module.app.FlightsPlatformModule flightsPlatformModule = new net.brasaro.go.platform.flights.module.app.FlightsPlatformModule();

private final net.brasaro.go.platform.flights.module.app.ConductorModule conductorModule = new net.brasaro.go.platform.flights.module.app.ConductorModule();

private final net.brasaro.go.platform.flights.module.app.ConductorHeadersModule conductorHeadersModule = new net.brasaro.go.platform.flights.module.app.ConductorHeadersModule();

private Provider<net.brasaro.go.platform.flights.util.ItineraryFormatter> itineraryFormatterProvider;

private Provider<net.brasaro.go.datahandler.general.FlightsPollingCacheFactory> flightsPollingCacheFactoryProvider;

private Provider<net.brasaro.shell.util.cache.TimedCache<net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl.ListPricesPollKey, net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult>> cachedPricePollsProvider;

private Provider<net.brasaro.flights.networking.conductor.configuration.FlightsConstants> flightsConstantsProvider;

private Provider<net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository> timedCacheSessionIdRepositoryProvider;

private Provider<net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore> regionalDomainStoreProvider;

private Provider<net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore> requestIdStoreProvider;

private Provider<net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder> flightsDayViewUrlBuilderProvider;

private Provider<net.brasaro.shell.minievents2.ResultTracker> flightsDayViewResultTrackerProvider;

private final net.brasaro.go.platform.flights.module.app.ConductorMappersModule conductorMappersModule = new net.brasaro.go.platform.flights.module.app.ConductorMappersModule();

private Provider<net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLoggingInterceptor> conductorLoggingInterceptorProvider;

private Provider<net.brasaro.flights.networking.conductor.headers.etag.ETagStore> eTagStoreProvider;

private Provider<net.brasaro.flights.networking.conductor.ConductorService> conductorServiceProvider;

private Provider<net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl.PricesRepository> pricesRepositoryProvider;

private Provider<net.brasaro.go.sdk.flightssdk.FlightsClient> flightsClientProvider;

private Provider<net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler> flightsPollingDataHandlerProvider;

private Provider<net.brasaro.currentlocation.contract.GeoLookupDataHandler> geoLookupDataHandlerProvider;

private Provider<net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager> placeNameManagerProvider;

private Provider<net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsCompareAnalyticsLogger> flightsCompareAnalyticsLoggerProvider;

private DaggerApplicationComponent(final net.brasaro.app.di.deeplinking.DeeplinkModule appModule, final net.brasaro.app.application.component.AppModule applicationModule, final net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule bookingDetailsModule, final net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule coreAnalyticsModule, final net.brasaro.currentlocation.factory.CurrentLocationModule currentLocationModule, final net.brasaro.go.di2.BrazeModule goApiModule, final net.brasaro.go.common.di.tracker.TrackerFactory goFeatureModule, final net.brasaro.go.di2.AnalyticsModule goModule, final net.brasaro.hokkaido.di.HokkaidoModule hokkaidoModule, final net.brasaro.identity.di.IdentityModule identityModule, final net.brasaro.identity.di.NidModule2 identityStateModule, final net.brasaro.shell.location.factory.LocationProviderFactory locationModule, final net.brasaro.login.di.LoginNavigationModule loginModule, final net.brasaro.go.di3.ServicesModule navigationModule, final net.brasaro.onboarding.deeplink.DeeplinkModule onboardingModule, final net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory placeDbModule, final net.brasaro.shell.device.AppModule remoteConfigModule, final net.brasaro.shell.deeplinking.di.DeeplinkModule shellIoModule, final net.brasaro.shell.navigation.di.MissingFragmentProvider shellModule, final net.brasaro.shell.component.ComponentModule shellServicesModule, final net.brasaro.tripplanning.provider.TripPlanningModule tripPlanningModule) {
  this.appModule = appModule;
  this.applicationModule = applicationModule;
  this.bookingDetailsModule = bookingDetailsModule;
  this.coreAnalyticsModule = coreAnalyticsModule;
  this.currentLocationModule = currentLocationModule;
  this.goApiModule = goApiModule;
  this.goFeatureModule = goFeatureModule;
  this.goModule = goModule;
  this.hokkaidoModule = hokkaidoModule;
  this.identityModule = identityModule;
  this.identityStateModule = identityStateModule;
  this.locationModule = locationModule;
  this.loginModule = loginModule;
  this.navigationModule = navigationModule;
  this.onboardingModule = onboardingModule;
  this.placeDbModule = placeDbModule;
  this.remoteConfigModule = remoteConfigModule;
  this.shellIoModule = shellIoModule;
  this.shellModule = shellModule;
  this.shellServicesModule = shellServicesModule;
  this.tripPlanningModule = tripPlanningModule;
  initialize();
}

private void initialize() {
  this.configurationManagerProvider = new ConfigurationManagerProvider(applicationModule);
  this.configurationRepositoryProvider = new ConfigurationRepositoryProvider(applicationModule);
  this.retrofitBuilderProvider = new RetrofitBuilderProvider(applicationModule);
  this.analyticsConfigProvider = new AnalyticsConfigProvider(applicationModule);
  this.analyticsDispatcherProvider = new AnalyticsDispatcherProvider(applicationModule);
  this.applicationProvider = new ApplicationProvider(applicationModule);
  this.contextProvider = new ContextProvider(applicationModule);
  this.schedulersProvider = new SchedulersProvider(applicationModule);
  this.appInstanceIdProvider = new AppInstanceIdProvider(applicationModule);
  this.appStartCoordinatorProvider = new AppStartCoordinatorProvider(applicationModule);
  this.httpClientBuilderFactoryProvider = new HttpClientBuilderFactoryProvider(applicationModule);
  this.uuidGeneratorProvider2 = new UuidGeneratorProvider(applicationModule);
  this.stringResourcesProvider = new StringResourcesProvider(applicationModule);
  this.logger2Provider = new Logger2Provider(applicationModule);
  this.sharedPrefsProviderProvider = new SharedPrefsProviderProvider(applicationModule);
  this.culturePreferencesProvider = new CulturePreferencesProvider(applicationModule);
  this.configSourceProvider = new ConfigSourceProvider(applicationModule);
  this.brandConfigProvider = new BrandConfigProvider(applicationModule);
  this.buildFlavorProvider = new BuildFlavorProvider(applicationModule);
  this.buildInfoProvider = new BuildInfoProvider(applicationModule);
  this.commaProviderProvider = new CommaProviderProvider(applicationModule);
  this.coroutineScopeProvider = new CoroutineScopeProvider(applicationModule);
  this.crashReporterProvider = new CrashReporterProvider(applicationModule);
  this.crashlyticsProviderProvider = new CrashlyticsProviderProvider(applicationModule);
  this.currencyFormatterProvider = new CurrencyFormatterProvider(applicationModule);
  this.dateTimeFormatterProvider = new DateTimeFormatterProvider(applicationModule);
  this.objectMapperProvider = new ObjectMapperProvider(applicationModule);
  this.environmentProviderProvider = new EnvironmentProviderProvider(applicationModule);
  this.errorEventFactoryProvider = new ErrorEventFactoryProvider(applicationModule);
  this.eventBusProvider = new EventBusProvider(applicationModule);
  this.eventMapProvider = new EventMapProvider(applicationModule);
  this.experimentAnalyticsCalculatorProvider = new ExperimentAnalyticsCalculatorProvider(applicationModule);
  this.experimentAnalyticsProviderProvider = new ExperimentAnalyticsProviderProvider(applicationModule);
  this.experimentStoreProvider = new ExperimentStoreProvider(applicationModule);
  this.httpClientConfiguratorProvider = new HttpClientConfiguratorProvider(applicationModule);
  this.lastPageStorageProvider = new LastPageStorageProvider(applicationModule);
  this.lateInitLoggerProvider = new LateInitLoggerProvider(applicationModule);
  this.localeProvider = new LocaleProvider(applicationModule);
  this.localeManagerProvider = new LocaleManagerProvider(applicationModule);
  this.localeProviderProvider = new LocaleProviderProvider(applicationModule);
  this.miniEventMapProvider = new MiniEventMapProvider(applicationModule);
  this.navigationHelperProvider = new NavigationHelperProvider(applicationModule);
  this.networkConfigProvider = new NetworkConfigProvider(applicationModule);
  this.nidAuthStateProvider = new NidAuthStateProvider(applicationModule);
  this.nonFatalLoggerProvider = new NonFatalLoggerProvider(applicationModule);
  this.nowProvider = new NowProvider(applicationModule);
  this.overrideConfigFromDeeplinkProvider = new OverrideConfigFromDeeplinkProvider(applicationModule);
  this.platformInfoProvider = new PlatformInfoProvider(applicationModule);
  this.preferenceStorageProvider = new PreferenceStorageProvider(applicationModule);
  this.regionProviderProvider = new RegionProviderProvider(applicationModule);
  this.secureStorageProvider = new SecureStorageProvider(applicationModule);
  this.todayProvider = new TodayProvider(applicationModule);
  this.travellerIdentityProviderProvider = new TravellerIdentityProviderProvider(applicationModule);
  this.tweakEnabledInteractorProvider = new TweakEnabledInteractorProvider(applicationModule);
  this.tweakManagerProvider = new TweakManagerProvider(applicationModule);
  this.tweakStoreProvider = new TweakStoreProvider(applicationModule);
  this.versionProviderProvider = new VersionProviderProvider(applicationModule);
  this.miniEventsLoggerProvider = DoubleCheck.provider(() -> coreAnalyticsModule.provideMiniEventsLogger$shell_release(loggerProvider.get()));
  this.grapplerEventIdStoreProvider = DoubleCheck.provider(() -> coreAnalyticsModule.provideGrapplerEventIdStore$shell_release());
  this.flightSearchResultsOptionEventFactoryProvider = net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultsOptionEventFactory_Factory.create(grapplerEventIdStoreProvider);
  this.flightSearchResultsOptionEventLoggerProvider = DoubleCheck.provider(() -> new net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger(miniEventsLoggerProvider.get(), grapplerEventIdStoreProvider.get(), configurationManagerProvider.get(), flightSearchResultsOptionEventFactoryProvider.get()));
  this.flexibleTicketsConfigProvider = DoubleCheck.provider(() -> new net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig(configurationRepositoryProvider.get()));
  this.flightSearchEventRepositoryProvider = DoubleCheck.provider(() -> new app.sydeVex.FlightSearchEventRepository(grapplerEventIdStoreProvider.get()));
  this.sharedPreferencesProvider = DoubleCheck.provider(net.brasaro.shell.di.factories.SharedPreferencesFactory.create(startupModule, contextProvider));
  this.firstTimeCheckProvider = DoubleCheck.provider(net.brasaro.shell.di.factories.AcgPreferencesFactory.create(startupModule, sharedPreferencesProvider, configurationManagerProvider));
  this.clockProvider = DoubleCheck.provider(() -> remoteConfigModule.provideDateTimeHelper());
  this.deeplinkMiniEventsLoggerProvider = DoubleCheck.provider(() -> shellIoModule.provideMiniLogger(miniEventsLoggerProvider.get(), grapplerEventIdStoreProvider.get()));
  this.deeplinkAnalyticsLoggerProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkAnalyticsLogger(clockProvider.get(), schedulersProvider.get(), contextProvider.get(), deeplinkMiniEventsLoggerProvider.get()));
  this.settingsProviderProvider = DoubleCheck.provider(net.brasaro.shell.config.factory.SettingsFactory.create(rumFactory, configurationRepositoryProvider));
  this.defaultInterceptorFactoryProvider = net.brasaro.shell.networking.analytics.InterceptorFactoryProvider.create(settingsProviderProvider, uuidGeneratorProvider2);
  this.interceptorFactoryProvider = (Provider) defaultInterceptorFactoryProvider;
  this.currentTimeProvider = DoubleCheck.provider(() -> remoteConfigModule.provideCurrentTime());
  this.identityHttpClientFactoryProvider = DoubleCheck.provider(() -> identityStateModule.provideNidConnectionBuilderFactory());
  this.appAuthConfigurationProvider = DoubleCheck.provider(net.brasaro.identity.di.AuthorizationServiceFactory.create(identityStateModule, httpClientBuilderFactoryProvider, configurationRepositoryProvider, interceptorFactoryProvider, currentTimeProvider, contextProvider, identityHttpClientFactoryProvider));
  this.nIDConfigurationProvider = DoubleCheck.provider(net.brasaro.identity.di.ConfigRepositoryFactory.create(identityStateModule, contextProvider, configurationRepositoryProvider));
  this.providerMapperProvider = DoubleCheck.provider(() -> new net.brasaro.identity.mapping.ProviderMapper());
  this.nIDUserFactoryProvider = net.brasaro.identity.nid.entity.AuthRegistryFactory.create(providerMapperProvider);
  this.jwtDecoderImplProvider = DoubleCheck.provider(() -> new net.brasaro.identity.nid.core.JwtDecoderImpl());
  this.jwtDecoderProvider = DoubleCheck.provider(() -> identityStateModule.provideNidBridge(jwtDecoderImplProvider.get()));
  this.nIDSessionParserProvider = net.brasaro.identity.nid.entity.NidEntityFactory.create(jwtDecoderProvider);
  this.identityErrorItemFactoryProvider = net.brasaro.identity.network2.ErrorMapperFactory.create(stringResourcesProvider);
  this.analyticsErrorLoggerProvider = net.brasaro.identity.network2.IdentityTrackerFactory.create(analyticsDispatcherProvider, stringResourcesProvider, identityErrorItemFactoryProvider, logger2Provider, miniEventsLoggerProvider, configurationRepositoryProvider);
  this.keyStoreProvider = DoubleCheck.provider(net.brasaro.securestore.KeyStoreFactory.create(rsaKeyStoreHelper));
  this.cipherProvider = DoubleCheck.provider(net.brasaro.securestore.CipherFactory.create(rsaKeyStoreHelper));
  this.keyPairFactoryProvider = DoubleCheck.provider(net.brasaro.identity.di.SecureStoreFactory.create(anonymousIdentityModule));
  this.secureValueStoreProvider = DoubleCheck.provider(net.brasaro.identity.di.SecureOAuthTokensFactory.create(anonymousIdentityModule, contextProvider, sharedPrefsProviderProvider, keyStoreProvider, cipherProvider, keyPairFactoryProvider));
  this.errorLoggerProvider = DoubleCheck.provider(() -> identityModule.createAuthLogDispatcher(analyticsDispatcherProvider.get(), logger2Provider.get(), stringResourcesProvider.get()));
  this.behaviorSubjectProvider = DoubleCheck.provider(() -> identityModule.createAuthStateSubject());
  this.observableProvider = DoubleCheck.provider(() -> identityModule.getAuthStateStream(behaviorSubjectProvider.get()));
  this.sharedPreferencesProvider2 = DoubleCheck.provider(net.brasaro.identity.di.SharedPreferencesFactory.create(identityStateModule, contextProvider));
  this.uuidGeneratorProvider = DoubleCheck.provider(net.brasaro.identity.di.NidEntityFactory.create(identityStateModule));
  this.idSourceProvider = DoubleCheck.provider(net.brasaro.identity.di.PreferenceStoreFactory.create(identityStateModule, sharedPreferencesProvider2, uuidGeneratorProvider));
  this.anonymousAuthStateProviderProvider = DoubleCheck.provider(() -> identityModule.createAuthStateProvider(contextProvider.get(), configurationRepositoryProvider.get(), secureValueStoreProvider.get(), errorLoggerProvider.get(), observableProvider.get(), idSourceProvider.get()));
  this.authStateProviderProvider = DoubleCheck.provider(() -> identityModule.bindAuthStateProvider(identityMothershipProvider.get()));
  // The sending logger: it takes over the events the early writer left on the event bus once the
  // first page starts, stores them and sends them in batches to the events endpoint.
  this.loggerProvider = DoubleCheck.provider(net.brasaro.shell.minievents.di.MinieventLoggerFactory2.create(new net.brasaro.shell.minievents.di.MinieventLoggerFactory(), configurationRepositoryProvider, contextProvider, () -> httpClientBuilderFactoryProvider.get().create().build(), buildInfoProvider, net.brasaro.shell.component.MiniEventCallbackFactory.create(shellServicesModule, analyticsNotificationHandlerProvider, tweakEnabledInteractorProvider, configurationManagerProvider, contextProvider), net.brasaro.identity.di.MiniEventsContractFactory.create(identityModule, authStateProviderProvider, configurationRepositoryProvider), configSourceProvider, environmentProviderProvider, eventBusProvider, uuidGeneratorProvider2));
  this.manualResetExecutorProvider = DoubleCheck.provider(() -> new net.brasaro.app.domain.common.ManualResetExecutor());
  this.appsFlyerLibProvider = DoubleCheck.provider(() -> coreAnalyticsModule.provideAppsFlyerLib());
  this.appsFlyerApiWrapperProvider = DoubleCheck.provider(() -> coreAnalyticsModule.provideAppsFlyerApiWrapper$shell_release(contextProvider.get(), applicationProvider.get(), appsFlyerLibProvider.get()));
  this.appsFlyerHelperProvider = DoubleCheck.provider(() -> new net.brasaro.go.analytics.helper.AppsFlyerHelperImpl(authStateProviderProvider.get(), manualResetExecutorProvider.get(), configurationRepositoryProvider.get(), appsFlyerApiWrapperProvider.get()));
  this.authHandoffUrlProviderProvider = net.brasaro.identity.authhandoffwebview.AuthHandoffPresenterFactory.create(authStateProviderProvider, configurationRepositoryProvider, nIDConfigurationProvider, culturePreferencesProvider, configSourceProvider);
  this.urlResolverProvider = DoubleCheck.provider(() -> identityModule.bindAuthHandoffUrlDecorator(authHandoffUrlProviderProvider.get()));
  this.bookingPanelOptionEventRepositoryProvider = net.brasaro.flights.config.logic.redirect.data.LogicFactory.create(flightSearchEventRepositoryProvider, miniEventsLoggerProvider);
  this.storageProvider = DoubleCheck.provider(() -> currentLocationModule.provideLocationPermissionStorage(contextProvider.get(), sharedPrefsProviderProvider.get()));
  this.configModuleProvider = DoubleCheck.provider(() -> new net.brasaro.go.app.ConfigModule());
  this.storageProvider2 = DoubleCheck.provider(net.brasaro.go.di3.UserFeedbackStorageFactory.create(navigationModule, contextProvider, sharedPrefsProviderProvider, configModuleProvider));
  this.appVersionProvider = net.brasaro.privacy.di.AppPolicyFactory.create(buildInfoProvider);
  this.privacyPolicyAcceptanceRepositoryProvider = net.brasaro.privacy.repository.PrivacyStateFactory.create(storageProvider, storageProvider2, appVersionProvider, appVersionProvider);
  this.privacyOptimizationStoreProvider = net.brasaro.privacy.di.RepositoryContractFactory.create(privacyPolicyAcceptanceRepositoryProvider);
  this.sharedPreferencesProvider3 = () -> sharedPrefsProviderProvider.get().getDefaultSharedPreferences(contextProvider.get());
  this.sharedPreferencesPrivacyStorageProvider = net.brasaro.privacy.settings.storage.PrefsStoreFactory.create(sharedPreferencesProvider3);
  this.privacySettingsStorageProvider = net.brasaro.privacy.di.PrefsBindingFactory.create(sharedPreferencesPrivacyStorageProvider);
  this.privacySettingsRepositoryProvider = net.brasaro.privacy.repository.PrivacyFacadeFactory.create(privacySettingsStorageProvider);
  this.privacySettingsStoreProvider = net.brasaro.privacy.di.FacadeContractFactory.create(privacySettingsRepositoryProvider);
  this.privacyRepositoryImplProvider = net.brasaro.privacy.repository.PrivacyConfigFactory.create(privacyOptimizationStoreProvider, privacySettingsStoreProvider);
  this.privacyRepositoryProvider = net.brasaro.privacy.di.RepositoryFactory.create(privacyRepositoryImplProvider);
  this.redirectUrlBuilderProvider = DoubleCheck.provider(() -> new net.brasaro.flights.config.logic.redirect.RedirectUrlBuilder(authStateProviderProvider.get(), bookingPanelOptionEventRepositoryProvider.get(), privacyRepositoryProvider.get(), buildInfoProvider.get()));
  this.supportedMarketingAgentIdsProviderProvider = DoubleCheck.provider(() -> new net.brasaro.flights.config.providers2.SupportedMarketingAgentIdsProvider(configurationRepositoryProvider.get()));
  this.searchConfigResolverProvider = DoubleCheck.provider(() -> new net.brasaro.flights.config.providers2.FlightsConfigShowStrategy(configurationRepositoryProvider.get(), supportedMarketingAgentIdsProviderProvider.get()));
  this.redirectUrlResolverProvider = DoubleCheck.provider(() -> new net.brasaro.flights.config.logic.redirect.RedirectUrlResolver(configurationRepositoryProvider.get(), redirectUrlBuilderProvider.get(), searchConfigResolverProvider.get(), bookingPanelOptionEventRepositoryProvider.get()));
  this.dayViewConfigurationProvider = net.brasaro.go.platform.flights.configuration.DayViewConfiguration_Factory.create();
  this.passengerConfigurationProviderProvider = DoubleCheck.provider(() -> new net.brasaro.go.platform.flights.configuration.SharedPrefsPassengerConfigProvider(contextProvider.get(), sharedPrefsProviderProvider.get(), dayViewConfigurationProvider.get()));
  this.bookingItemMapperProvider = DoubleCheck.provider(() -> new net.brasaro.go.util.BookingItemMapper(passengerConfigurationProviderProvider.get()));
  this.dalneVanSelectedEventRepositoryProvider = DoubleCheck.provider(() -> new app.sydeVex.DalneVanSelectedEventRepository(grapplerEventIdStoreProvider.get(), miniEventsLoggerProvider.get()));
  this.stringMatcherProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkUseCase());
  this.deeplinkSchemaMapperProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkSchemaMapper());
  this.deeplinkContextResolverProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkSchemaRepository(contextProvider.get(), objectMapperProvider.get(), deeplinkSchemaMapperProvider.get(), schedulersProvider.get(), deeplinkAnalyticsLoggerProvider.get()));
  this.listProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkConverters(contextProvider.get()));
  this.flightSearchParamsBuilderProvider = DoubleCheck.provider(net.brasaro.go.di3.PassengerDeeplinkInputFactory.create(navigationModule, passengerConfigurationProviderProvider));
  this.flightsBookingDetailsUrlBuilderProvider = DoubleCheck.provider(net.brasaro.go.di3.DeeplinkResolverFactory.create(navigationModule, flightSearchParamsBuilderProvider));
  this.deeplinkUtilsProvider = DoubleCheck.provider(() -> shellIoModule.provideDefaultDeeplinkPageHandler());
  this.deferredDeeplinkDataProvider = DoubleCheck.provider(() -> shellIoModule.provideDeferredDeeplinkData());
  this.detailsBottomMenuNavigatorProvider = DoubleCheck.provider(net.brasaro.trips.factory.ProvideTripsNavigationControllerFactory.create(tripsModule));
  this.hotelsCouponDataHandlerProvider = DoubleCheck.provider(net.brasaro.hotelscoupon.di.CouponContractFactory.create(hotelsCouponDataModule, DoubleCheck.provider(net.brasaro.hotelscoupon.di.ObjectMapperFactory.create(hotelsCouponDataModule))));
  this.configPageLandingEventRepositoryProvider = DoubleCheck.provider(() -> new app.sydeVex.ConfigPageLandingEventRepository(grapplerEventIdStoreProvider.get(), miniEventsLoggerProvider.get()));
  this.appEventsLoggerProvider = DoubleCheck.provider(() -> coreAnalyticsModule.provideAppEventsLogger$shell_release(contextProvider.get()));
  this.facebookAnalyticsHelperProvider = DoubleCheck.provider(() -> net.brasaro.go.di2.FacebookAnalyticsHelperProvider.provideInstance(goModule, appEventsLoggerProvider.get(), configurationRepositoryProvider.get(), privacyRepositoryProvider.get()));
  this.campaignRepositoryProvider = DoubleCheck.provider(() -> net.brasaro.go.di2.CampaignRepositoryFactory.provideCampaignRepository(goModule, net.brasaro.go.di2.DeeplinkAnalyticsProvider.provideInstance(goModule, appsFlyerHelperProvider.get())));
  this.acquisitionEventBufferProvider = DoubleCheck.provider(() -> net.brasaro.go.analytics.core.AcquisitionEventBuffer_Factory.newInstance(net.brasaro.go.di2.AcquisitionEventLoggerFactory.provideAcquisitionEventLogger(goModule, miniEventsLoggerProvider.get(), contextProvider.get(), buildInfoProvider.get()), installerPackageNameProvider.get()));
  // createAnalyticsEnvironment's last String reaches the initializer as its installer package name.
  this.appsFlyerInitializerProvider = DoubleCheck.provider(() -> net.brasaro.go.di2.AcquisitionFlightsServiceFactory.proxyCreateAnalyticsEnvironment(goModule, net.brasaro.go.di2.FlightsAppConfigFactory.proxyProvideAnalyticsComponent(goModule, configModuleProvider.get()), configurationRepositoryProvider.get(), authStateProviderProvider.get(), campaignRepositoryProvider.get(), manualResetExecutorProvider.get(), firstTimeCheckProvider.get(), acquisitionEventBufferProvider.get(), privacyRepositoryProvider.get(), appsFlyerApiWrapperProvider.get(), installerPackageNameProvider.get()));
  this.onboardingDeeplinkSubjectProvider = DoubleCheck.provider(() -> net.brasaro.onboarding.deeplink.ProvideSubjectFactory.proxyProvideSubject(onboardingModule));
  this.deferredDeepLinkResolverUseCaseProvider = DoubleCheck.provider(() -> net.brasaro.onboarding.deeplink.ProvideUseCaseFactory.proxyProvideUseCase(onboardingModule, onboardingDeeplinkSubjectProvider.get()));
  this.branchHelperProvider = DoubleCheck.provider(() -> net.brasaro.go.di2.BranchHelperFactory.provideBranchHelper(goModule, contextProvider.get(), net.brasaro.go.di2.BranchProxyFactory.provideBranchProxy(goModule), configurationRepositoryProvider.get(), campaignRepositoryProvider.get(), deferredDeeplinkDataProvider.get(), deferredDeepLinkResolverUseCaseProvider.get(), acquisitionEventBufferProvider.get(), new net.brasaro.trips.migration.domain.interactor.TripsBranchIODeeplink(configurationRepositoryProvider.get(), new net.brasaro.trips.migration.data.repository.TripsMigrationRepositoryImpl(tripsRetrofitProvider.get()), schedulersProvider.get(), tripsLockProvider.get(), analyticsDispatcherProvider.get())));
  this.universalLinkAcquisitionLoggerProvider = DoubleCheck.provider(() -> net.brasaro.go.di2.UniversalLinkAcquisitionLoggerFactory.proxyCreateUniversalLinkAcquisitionLogger(goModule, acquisitionEventBufferProvider.get()));
  this.pushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(() -> net.brasaro.go.di2.PushCampaignAnalyticsHandlerFactory.providePushCampaignAnalyticsHandler(goModule, configurationRepositoryProvider.get(), facebookAnalyticsHelperProvider.get(), campaignRepositoryProvider.get()));
  this.flightsPushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(() -> net.brasaro.go.di2.FlightsPushCampaignAnalyticsHandlerFactory.provideFlightsPushCampaignAnalyticsHandler(goModule, configurationRepositoryProvider.get(), pushCampaignAnalyticsHandlerProvider, facebookAnalyticsHelperProvider));
  this.priceAlertsManagerProvider = DoubleCheck.provider(() -> {
    net.brasaro.go.platform.flights.configuration.ServiceTimingConfig priceAlertsConfiguration = priceAlertsModule.createPriceAlertsConfiguration();
    net.brasaro.pricealerts.PriceAlertsService priceAlertsService = priceAlertsModule.createPriceAlertsRepository(new net.brasaro.pricealerts.PriceAlertsServiceImpl(localeProviderProvider.get(), priceAlertsModule.createPriceAlertsClient(contextProvider.get(), retrofitBuilderProvider.get(), configurationRepositoryProvider.get(), httpClientProvider.get()), authStateProviderProvider.get()));
    net.brasaro.pricealerts.PriceAlertMapper priceAlertConverter = priceAlertsModule.createPriceAlertConverter(goPlacesDatabaseProvider.get(), net.brasaro.go.di3.ApiHeadersFactory.provideApiHeaders(navigationModule), priceAlertsModule.createFilterConverter(goPlacesDatabaseProvider.get()), priceAlertsConfiguration, culturePreferencesProvider.get(), localeProviderProvider.get());
    return priceAlertsModule.createPriceAlertsPresenter(priceAlertsConfiguration, priceAlertsService, priceAlertConverter, authStateProviderProvider.get(), clockProvider.get(), new net.brasaro.pricealerts.SearchConfigMapper(new net.brasaro.pricealerts.TripTypeLegMapper()), new net.brasaro.pricealerts.PriceAlertMatcher());
  });
  this.fareStarsRendererProvider = DoubleCheck.provider(() -> new net.brasaro.go.flights.booking.pqs.FareStarsRenderer(contextProvider.get(), stringResourcesProvider.get()));
  this.sessionHolderProvider = app.flights.session.SessionStateFactory.create();
  this.dalneVanExcludedSessionIdRepositoryProvider = app.dalnevan.session.ConfigFactory.create();
  this.dalneVanBlacklistInteractorProvider = app.dalnevan.session.RemoteConfigFactory.create(sessionHolderProvider, dalneVanExcludedSessionIdRepositoryProvider);
  this.bundleSizeLoggerProvider = DoubleCheck.provider(net.brasaro.shell.config.factory.DispatcherFactory.create(rumFactory, configurationRepositoryProvider, analyticsDispatcherProvider, objectMapperProvider));
  this.tabNavigationHolderProvider = DoubleCheck.provider(net.brasaro.shell.di.navigation.NavigationActivityFactory.create(navigationModule2));
  this.globalNavTabOrderProvider = net.brasaro.shell.navigation.globalnav.activity.RepositoryProviderFactory.create(configurationRepositoryProvider);
  this.tabOrderProviderProvider = (Provider) globalNavTabOrderProvider;
  this.hotelDetailsDeeplinkGeneratorProvider = DoubleCheck.provider(net.brasaro.reactnative.features.factory.HotelsContractFactory.create(reactNativeFeatureFactory));
  this.icaoToIataMapperProvider = DoubleCheck.provider(() -> new net.brasaro.go.airport.IcaoToIataMapper(contextProvider.get()));
  this.routeHappyConverterProvider = DoubleCheck.provider(() -> new net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverterImpl(icaoToIataMapperProvider.get()));
  this.routeHappyCacheProvider = DoubleCheck.provider(() -> bookingDetailsModule.createRouteHappyCache(localeProviderProvider.get(), currentTimeProvider.get(), culturePreferencesProvider.get()));
  this.routeHappyRepositoryProvider = DoubleCheck.provider(() -> bookingDetailsModule.createRouteHappyRepository(bookingDetailsModule.createRouteHappyService(bookingDetailsModule.createRouteHappyRetrofit(retrofitBuilderProvider.get(), bookingDetailsModule.createRouteHappyHttpClient(bookingDetailsModule.createRouteHappyInterceptor(localeProviderProvider.get(), miniEventsLoggerProvider.get(), culturePreferencesProvider.get()), httpClientBuilderFactoryProvider.get()), bookingDetailsModule.getRouteHappyBaseUrl())), routeHappyConverterProvider.get(), routeHappyCacheProvider.get()));
  this.pqsInputSurveyNavigatorProvider = DoubleCheck.provider(() -> bookingDetailsModule.createEngineNavigator(bookingDetailsModule.createRouteHappyTimeout()));
  this.feedbackManagerProvider = DoubleCheck.provider(() -> {
    android.content.SharedPreferences feedbackPreferences = net.brasaro.go.di3.FeedbackPreferencesFactory.provideInstance(navigationModule, contextProvider.get());
    return net.brasaro.go.di3.ConfigFactory.provideConfig(navigationModule, feedbackPreferences, buildInfoProvider.get(), net.brasaro.go.di3.FeedbackRepositoryFactory.provideInstance(navigationModule, feedbackPreferences, analyticsConfigProvider.get()), configurationRepositoryProvider.get());
  });
  this.itineraryUtilProvider = DoubleCheck.provider(() -> new net.brasaro.go.platform.flights.util.ItineraryUtilImpl());
  this.priceFormatterProvider = DoubleCheck.provider(() -> new net.brasaro.go.booking.PriceFormatter(currencyFormatterProvider.get(), stringResourcesProvider.get()));
  this.reactContextGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.reactnativecore.ReactContextHolder());
  this.activityStackProvider = DoubleCheck.provider(() -> new net.brasaro.shell.navigation.param.reactnative.ActivityStack());
  this.reactNativeActivityCallbacksProvider = DoubleCheck.provider(() -> shellServicesModule.provideReactNativeParams(activityStackProvider.get()));
  this.rtlManagerProvider = DoubleCheck.provider(net.brasaro.shell.localization.di.RtlManagerFactory.create(localizationModule, contextProvider));
  this.splashFinisherProvider = DoubleCheck.provider(() -> appModule.createDeeplinkResolver());
  this.singleLiveEventProvider = DoubleCheck.provider(() -> identityModule.createEventDispatcher());
  this.googleMapsFeatureAvailabilityImplProvider = net.brasaro.shell.di.config.AcgConfigurationFactory.create(contextProvider, configurationRepositoryProvider);
  this.googleMapsFeatureAvailabilityProvider = (Provider) googleMapsFeatureAvailabilityImplProvider;
  this.dalneVanOptionEventRepositoryProvider = DoubleCheck.provider(() -> new app.sydeVex.DalneVanOptionEventRepository(flightSearchEventRepositoryProvider.get(), miniEventsLoggerProvider.get()));
  this.savedFlightsNavigatorProvider = net.brasaro.trips.injection.singletons.TripsBottomMenuHelperFactory.create();
  this.tripUpdateNavigatorProvider = DoubleCheck.provider(net.brasaro.trips.factory.ProvideNavigatorFactory.create(tripsModule, savedFlightsNavigatorProvider));
  this.customTabsConfigProvider = DoubleCheck.provider(net.brasaro.go.di3.UiStateHolderFactory.create(navigationModule));
  this.browserNavigatorProvider = DoubleCheck.provider(() -> remoteConfigModule.provideNavigationRouter(privacyRepositoryProvider.get()));
  this.customTabsHandlerProvider = DoubleCheck.provider(net.brasaro.go.di3.UiNavigatorFactory.create(navigationModule, customTabsConfigProvider, browserNavigatorProvider));
  this.timetableSelectionConfigProviderProvider = DoubleCheck.provider(() -> new net.brasaro.go.platform.flights.configuration.InMemoryTimetableSelectionConfig());
  this.rxErrorHandlerProvider = DoubleCheck.provider(() -> new net.brasaro.shell.threading.rx.RxErrorHandler(nonFatalLoggerProvider.get()));
  this.rxErrorHandlerGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.shell.threading.rx.RxErrorHandlerGateway(rxErrorHandlerProvider.get()));
  this.appStartCounterGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.shell.applaunch.appstart.AppStartCounterGateway(analyticsConfigProvider.get()));
  this.authStateLoggerProvider = DoubleCheck.provider(() -> identityModule.createAuthStateLogger(observableProvider.get(), travellerIdentityProviderProvider.get(), miniEventsLoggerProvider.get(), configurationRepositoryProvider.get()));
  this.authStateLoggingGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.shell.startup.AuthStateLoggingGateway(authStateProviderProvider.get(), idSourceProvider.get(), authStateLoggerProvider.get()));
  this.firebaseAnalyticsWrapperProvider = DoubleCheck.provider(() -> coreAnalyticsModule.provideFirebaseAnalyticsWrapper$shell_release(contextProvider.get()));
  this.firebaseAnalyticsConfiguratorProvider = DoubleCheck.provider(() -> coreAnalyticsModule.provideFirebaseAnalyticsConfigurator$shell_release(configurationRepositoryProvider.get(), firebaseAnalyticsWrapperProvider.get(), privacyRepositoryProvider.get()));
  this.appStartAnalyticsGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.shell.appstart.AppStartAnalyticsGateway(firebaseAnalyticsConfiguratorProvider.get()));
  this.appStartCrashGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.shell.crashes.AppStartCrashGateway(regionProviderProvider.get(), lastPageStorageProvider.get(), contextProvider.get(), analyticsDispatcherProvider.get(), miniEventsLoggerProvider.get()));
  this.processStartHelperProvider = DoubleCheck.provider(() -> new net.brasaro.shell.applaunch.appstart.DefaultProcessStartHelper());
  this.processStartEventGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.shell.appstart4.ProcessStartEventGateway(processStartHelperProvider.get(), contextProvider.get()));
  this.brazeActionLoggerProvider = net.brasaro.shell.brazeevents.MiniEventsTrackerFactory.create(miniEventsLoggerProvider);
  this.inAppMessageDelegateProvider = DoubleCheck.provider(() -> goApiModule.brazeInAppMessageWrapper(brazeActionLoggerProvider.get()));
  this.appboySdkManagerProvider = DoubleCheck.provider(() -> goApiModule.brazeWrapper());
  this.appboyNavigatorWrapperProvider = DoubleCheck.provider(() -> goApiModule.navigatorWrapper());
  this.deferredDeeplinkInitializerProvider = DoubleCheck.provider(net.brasaro.tweaks.injection.DeferredDeeplinkInitializerFactory.create(tweaksModule, storageProvider2, deferredDeeplinkDataProvider, configurationRepositoryProvider, deeplinkAnalyticsLoggerProvider));
  this.applicationCallbacksProvider = DoubleCheck.provider(() -> new net.brasaro.app.application.viewpump.ApplicationCallbacks(deferredDeeplinkInitializerProvider.get()));
  this.appStartThemeGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.shell.startheme.AppStartThemeGateway(applicationProvider.get()));
  this.privacyPolicyConsentLoggerProvider = net.brasaro.shell.coreanalytics.logging.minievents.loggers.PrivacyPolicyConsentLogger_Factory.create(miniEventsLoggerProvider, grapplerEventIdStoreProvider, privacyRepositoryProvider, schedulersProvider);
  this.appStartPrivacyConsentLoggerGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.app.application.viewpump.AppStartPrivacyConsentLoggerGateway(privacyPolicyConsentLoggerProvider.get()));
  this.appStartIdentityGatewayProvider = DoubleCheck.provider(() -> new net.brasaro.identity.gateway.AppStartIdentityGateway(authStateProviderProvider.get()));
  this.dBookCheckoutBridgeProvider = () -> net.brasaro.flights.config.navigation.WebViewBridgeFactory.provideBridge(new net.brasaro.flights.config.data.network.DBookCheckoutWebViewBridge(dalneVanBlacklistInteractorProvider.get(), singleLiveEventProvider.get()));
  this.mapFragmentFactoryProvider = DoubleCheck.provider(() -> new net.brasaro.shell.navigation.di.MapFragmentFactory(fragmentFactoryMap(), shellModule));
  this.appAnalyticsProvider = DoubleCheck.provider(() -> new net.brasaro.shell.coreanalytics.appsflyer.AppAnalyticsImpl(appsFlyerHelperProvider.get()));
  this.darkModeSettingProvider = DoubleCheck.provider(() -> new net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeSettingProvider(contextProvider.get()));
  this.userPreferencesLoggerProvider = DoubleCheck.provider(() -> new net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger(privacyRepositoryProvider.get(), miniEventsLoggerProvider.get(), darkModeSettingProvider.get(), localeProviderProvider.get(), culturePreferencesProvider.get()));
  this.appLaunchEventsLoggerProvider = DoubleCheck.provider(() -> new net.brasaro.shell.coreanalytics.logging.minievents.loggers.AppLaunchEventsLoggerImpl(miniEventsLoggerProvider.get(), experimentAnalyticsProviderProvider.get(), culturePreferencesProvider.get(), contextProvider.get(), userPreferencesLoggerProvider.get()));
  this.viewEventLoggerProvider = DoubleCheck.provider(() -> new net.brasaro.shell.coreanalytics.navigation.ViewEventLoggerImpl(miniEventsLoggerProvider.get()));
  this.darkModeChangesLoggerProvider = DoubleCheck.provider(() -> new net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeChangesLoggerImpl(darkModeSettingProvider.get(), userPreferencesLoggerProvider.get()));
  this.navigationLoggerProvider = DoubleCheck.provider(net.brasaro.shell.coreanalytics.navigation.NavigationLogger_Factory.create(miniEventsLoggerProvider));
  this.installerPackageNameProvider = DoubleCheck.provider(() -> new net.brasaro.shell.device.DeviceInfo().getInstallerPackageName(contextProvider.get()));
  this.navigationAnalyticsManagerProvider = DoubleCheck.provider(net.brasaro.shell.component.NavigationAnalyticsManagerFactory.create(shellServicesModule, appAnalyticsProvider, miniEventsLoggerProvider, appLaunchEventsLoggerProvider, viewEventLoggerProvider, installerPackageNameProvider, lastPageStorageProvider, darkModeChangesLoggerProvider, navigationLoggerProvider));
  this.activityNavigatorProvider = DoubleCheck.provider(() -> net.brasaro.shell.navigation.di.NavigationTrackerFactory.newInstance(navigationAnalyticsManagerProvider.get()));
  this.globalNavigatorProvider = DoubleCheck.provider(() -> net.brasaro.shell.navigation.di.ConfigStoreFactory.newInstance(activityNavigatorProvider.get()));
  this.intentFactoryProvider = DoubleCheck.provider(() -> net.brasaro.shell.navigation.di.IntentResolverFactory.newInstance(intentFactoryMap()));
  this.paymentsEnabledProvider = () -> net.brasaro.payments.di.ConfigFlagFactory.provideConfigFlag(paymentsModule, configurationRepositoryProvider.get());
  this.navigationRouterProvider = DoubleCheck.provider((Provider) net.brasaro.shell.di2.SessionManagerFactory.create(activityNavigatorProvider, intentFactoryProvider, globalNavigatorProvider, culturePreferencesProvider, customTabsHandlerProvider, browserNavigatorProvider, localeProviderProvider, configurationRepositoryProvider, paymentsEnabledProvider));
  this.brazeDeeplinkNavigatorProvider = DoubleCheck.provider(net.brasaro.go.di2.ShellPreferencesServiceFactory.create(goApiModule, appboyNavigatorWrapperProvider, navigationRouterProvider));
  this.brazeNotificationFactoryProvider = DoubleCheck.provider(net.brasaro.go.di2.ShellAuthServiceFactory.create(goApiModule, authStateProviderProvider));
  this.inAppMessageViewFactoryProvider = DoubleCheck.provider(net.brasaro.go.di2.ServiceHandlerFactory.create(goApiModule, inAppMessageDelegateProvider));
  this.brazeConfiguratorProvider = DoubleCheck.provider(net.brasaro.go.di2.AppComponentProvider.create(goApiModule, applicationProvider, inAppMessageDelegateProvider, appboySdkManagerProvider, authStateProviderProvider, configurationRepositoryProvider, brazeDeeplinkNavigatorProvider, appboyNavigatorWrapperProvider, brazeNotificationFactoryProvider, inAppMessageViewFactoryProvider));
  this.goPlacesDatabaseProvider = DoubleCheck.provider(net.brasaro.shell.placedb.di.DatabaseFactory.create(placeDbModule, contextProvider));
  this.locationPermissionProvider = net.brasaro.shell.location.factory.LocationStringFactory.create(locationModule, googleMapsFeatureAvailabilityProvider);
  this.locationPermissionCheckerProvider = DoubleCheck.provider(net.brasaro.shell.location.factory.LocationPermissionCheckerFactory.create(locationModule, contextProvider, locationPermissionProvider));
  this.locationUpdaterProvider = DoubleCheck.provider(net.brasaro.go.di3.LocationServiceFactory.create(navigationModule, contextProvider, googleMapsFeatureAvailabilityProvider, buildInfoProvider));
  this.locationProviderProvider = DoubleCheck.provider(net.brasaro.shell.location.factory.LocationProviderFactory2.create(locationModule, contextProvider, schedulersProvider, locationUpdaterProvider));
  this.goCalendarProvider = DoubleCheck.provider(() -> remoteConfigModule.provideGoCalendar());
  this.relevantCityMappingProvider = DoubleCheck.provider(() -> shellIoModule.provideRelevantCityMapping());
  this.macroResolverProvider = DoubleCheck.provider(() -> shellIoModule.provideLocationDeeplinkHandler(goPlacesDatabaseProvider.get(), locationPermissionCheckerProvider.get(), locationProviderProvider.get(), culturePreferencesProvider.get(), schedulersProvider.get(), relevantCityMappingProvider.get(), goCalendarProvider.get()));
  this.parameterResolverProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkSchemaUseCase(goCalendarProvider.get()));
  this.globalValidatorProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkFactory());
  this.deeplinkSchedulerProvider = () -> shellIoModule.provideScheduler(schedulersProvider.get());
  this.deeplinkRouterProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkHandler(deeplinkContextResolverProvider.get(), listProvider.get(), deeplinkNavigationContracts()));
  this.deeplinkSeenStoreProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkNavigationIdHolder(schedulersProvider.get(), contextProvider.get()));
  this.deeplinkAnalyticsTrackerProvider = DoubleCheck.provider(() -> shellIoModule.provideDeeplinkNavigationHandler(deeplinkRouterProvider.get(), schedulersProvider.get(), deeplinkAnalyticsLoggerProvider.get(), deeplinkSeenStoreProvider.get()));
  this.homeDeepLinkProvider = DoubleCheck.provider(net.brasaro.home.di.HomeFactory.create(homeModule));
  this.viewModelFactoryProvider = () -> new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>emptyMap());
  this.rumMiniEventsLoggerProvider = net.brasaro.shell.minievents2.MiniEventsLoggerFactory.create(miniEventsLoggerProvider);
  this.rumNavigationHelperProvider = DoubleCheck.provider(() -> navigationModule2.provideRumPageLoadNameMapper(configurationRepositoryProvider.get()));
  this.fragmentRumListenerProvider = DoubleCheck.provider(() -> net.brasaro.shell.di.navigation.RumReporterFactory.provide(navigationModule2, rumMiniEventsLoggerProvider.get(), rumNavigationHelperProvider.get(), currentTimeProvider.get()));
  this.hotelsCouponDialogLauncherProvider = DoubleCheck.provider(() -> net.brasaro.hotelscoupon.di.HotelCouponFactory.provideHotelCoupon(hotelsCouponModule, hotelsCouponDataHandlerProvider.get(), navigationRouterProvider.get(), authStateProviderProvider.get(), configurationRepositoryProvider.get()));
  this.externalNavigationRouterProvider = DoubleCheck.provider(() -> new net.brasaro.shell.system.navigation.NavigationRouter(configurationRepositoryProvider.get(), buildInfoProvider.get(), navigationHelperProvider.get(), brandConfigProvider.get()));
  this.connectivityManagerProvider = DoubleCheck.provider(net.brasaro.shell.device.ConnectivityManagerFactory.create(remoteConfigModule, contextProvider));
  this.cultureSettingsProvider = net.brasaro.shell.localization.di.CultureSettingsFactory.create(localizationModule, culturePreferencesProvider);
  this.skyscannerInterceptorProvider = DoubleCheck.provider(net.brasaro.shell.networking.interceptors.di.NetworkingInterceptorFactory.create(networkingInterceptorModule, contextProvider, connectivityManagerProvider, authStateProviderProvider, localeProviderProvider, culturePreferencesProvider));
  this.recentPlacesDataHandlerProvider = DoubleCheck.provider(() -> {
    // As FlightsPlatformModule binds it: both storages live in the recent places preferences
    // file, under the keys RecentPlacesConfiguration names.
    net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration recentPlacesConfiguration = new net.brasaro.go.platform.flights.configuration.DefaultRecentPlacesConfiguration();
    android.content.SharedPreferences recentPlacesPreferences = sharedPrefsProviderProvider.get().getSharedPreferences(contextProvider.get(), recentPlacesConfiguration.getName());
    net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> originStringStorage = new net.brasaro.shell.persistence.sharedpref.storage.StringStorage(recentPlacesPreferences, recentPlacesConfiguration.getOriginPreferenceKey());
    net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> destinationStringStorage = new net.brasaro.shell.persistence.sharedpref.storage.StringStorage(recentPlacesPreferences, recentPlacesConfiguration.getDestinationPreferenceKey());
    return new net.brasaro.go.recentplaces.RecentPlacesHandler(originStringStorage, destinationStringStorage, goPlacesDatabaseProvider.get(), objectMapperProvider.get(), culturePreferencesProvider.get(), relevantCityMappingProvider.get(), schedulersProvider.get());
  });
  this.jacksonModuleProvider = net.brasaro.shell.component.JacksonModuleFactory.create(shellServicesModule);
  this.canIGoObjectMapperProvider = DoubleCheck.provider(net.brasaro.canigo.di.ObjectMapperFactory.create(canIGoModule, jacksonModuleProvider));
  this.canIGoHttpClientProvider = DoubleCheck.provider(net.brasaro.canigo.di.HttpClientFactory.create(canIGoModule, httpClientBuilderFactoryProvider, skyscannerInterceptorProvider));
  this.canIGoRetrofitProvider = DoubleCheck.provider(net.brasaro.canigo.di.RetrofitFactory.create(canIGoModule, retrofitBuilderProvider, canIGoHttpClientProvider, canIGoObjectMapperProvider));
  this.mapSnapshotServiceProvider = DoubleCheck.provider(net.brasaro.canigo.di.MapSnapshotServiceFactory.create(canIGoModule, canIGoRetrofitProvider));
  this.mapSnapshotRepositoryProvider = net.brasaro.canigo.factories.MapSnapshotFactory.create(mapSnapshotServiceProvider, cultureSettingsProvider);
  this.canIGoTrackerProvider = net.brasaro.canigo.di.AnalyticsTrackerFactory.create(canIGoModule, miniEventsLoggerProvider);
  this.originIdStorageProvider = DoubleCheck.provider(net.brasaro.canigo.di.StringStorageFactory.create(canIGoModule, contextProvider, sharedPrefsProviderProvider));
  this.originRepositoryProvider = net.brasaro.canigo.factories.RecentPlacesFactory.create(recentPlacesDataHandlerProvider, originIdStorageProvider, schedulersProvider);
  this.onboardingReloginStorageProvider = DoubleCheck.provider(() -> {
    // As go.di2.AppModule binds it: the relogin flag lives in its own
    // preferences file, under the file's name.
    java.lang.String tag = "OnboardingRelogin";
    return new net.brasaro.shell.persistence.sharedpref.storage.StringStorage(sharedPrefsProviderProvider.get().getSharedPreferences(contextProvider.get(), tag), tag);
  });
  this.reloginSessionManagerProvider = DoubleCheck.provider(() -> new net.brasaro.go.startupchecks.ReloginStateStorage(onboardingReloginStorageProvider.get()));
  this.webStorageProvider = net.brasaro.identity.di.WebStorageFactory.create(identityStateModule);
  this.cookieManagerProvider = net.brasaro.identity.di.CookieManagerFactory.create(identityStateModule);
  this.nidAuthManagerProvider = DoubleCheck.provider(net.brasaro.identity.di.NidCoreFactory4.create(identityStateModule, contextProvider, appAuthConfigurationProvider, nIDConfigurationProvider, nIDUserFactoryProvider, nIDSessionParserProvider, analyticsErrorLoggerProvider, reloginSessionManagerProvider, nidAuthStateProvider, idSourceProvider, behaviorSubjectProvider, schedulersProvider, webStorageProvider, cookieManagerProvider));
  this.identityMothershipProvider = DoubleCheck.provider(() -> identityModule.createIdentityMothership(identityModule.bindIdentityManager(nidAuthManagerProvider.get()), identityModule.bindNidAuthStateProvider(nidAuthManagerProvider.get()), anonymousAuthStateProviderProvider.get(), identityModule.createInstallIdProvider(sharedPreferencesProvider2.get()), configurationRepositoryProvider.get()));
  this.identityManagerProvider = () -> identityModule.bindAuthenticatedIdentityManager(identityMothershipProvider.get());
  this.authenticationTokenInterceptorProvider = DoubleCheck.provider(net.brasaro.identity.di.TokenInterceptorFactory.create(identityStateModule, nidAuthManagerProvider));
  this.conditionalAuthenticationTokenInterceptorProvider = DoubleCheck.provider(net.brasaro.identity.di.GoServiceFactory.create(identityStateModule, nidAuthManagerProvider));
  this.httpClientProvider = DoubleCheck.provider(net.brasaro.identity.di.NidConfigFactory.create(identityStateModule, httpClientBuilderFactoryProvider, configurationRepositoryProvider, interceptorFactoryProvider, currentTimeProvider, authenticationTokenInterceptorProvider, conditionalAuthenticationTokenInterceptorProvider));
  this.tripsObjectMapperProvider = DoubleCheck.provider(() -> tripsModule.provideObjectMapper(jacksonModuleProvider.get()));
  this.tripsLockProvider = DoubleCheck.provider(() -> tripsModule.provideTripsLock());
  this.tripsHttpClientProvider = DoubleCheck.provider(() -> tripsModule.provideTripsHttpClient(contextProvider.get(), httpClientProvider.get(), new net.brasaro.trips.data.network.NetworkConnectivity.VaryUtidInterceptor(), new net.brasaro.trips.data.network.NetworkConnectivity.AuthCacheInterceptor(contextProvider.get(), authStateProviderProvider.get()), new net.brasaro.trips.data.network.MigrationLockInterceptor(tripsLockProvider.get()), new net.brasaro.trips.data.network.TripsAnonymousTokenInterceptor(identityModule.bindNidAuthStateProvider(nidAuthManagerProvider.get()), anonymousAuthStateProviderProvider.get()), skyscannerInterceptorProvider.get()));
  this.tripsRetrofitProvider = DoubleCheck.provider(() -> tripsModule.provideTripsRetrofit(retrofitBuilderProvider.get(), tripsModule.provideTripsBaseUrl(configurationRepositoryProvider.get()), tripsHttpClientProvider.get(), tripsObjectMapperProvider.get()));
  this.myTravelStorageProvider = DoubleCheck.provider(() -> tripsModule.provideTripsPersistentStates(contextProvider.get(), authStateProviderProvider.get()));
  this.savedHotelsCacheProvider = DoubleCheck.provider(() -> tripsModule.provideTripsDataSource(contextProvider.get(), observableProvider.get(), tripsObjectMapperProvider.get(), configurationRepositoryProvider.get()));
  this.tripsRepositoryImplProvider = DoubleCheck.provider(() -> tripsModule.provideTripsRepositoryImpl(new net.brasaro.trips.data.network.RetrofitVoyagerApi(tripsRetrofitProvider.get()), new net.brasaro.trips.saved.hotels.SavedHotelsRepositoryImpl(schedulersProvider.get(), savedHotelsModule.provideVoyagerSavedHotelsService(tripsRetrofitProvider.get()), savedHotelsCacheProvider.get()), new net.brasaro.trips.domain.repository.SavedFlightsRepository.SavedFlightsRepositoryImpl(new net.brasaro.trips.data.network.RetrofitVoyagerSavedFlightsApi(tripsRetrofitProvider.get())), myTravelStorageProvider.get(), configurationRepositoryProvider.get()));
  this.tripsRepositoryProvider = () -> tripsModule.provideTripsRepositoryBinding(tripsRepositoryImplProvider.get());
  this.getSavedFlightsProvider = () -> tripsModule.provideGetSavedFlights(new net.brasaro.trips.domain.usecase.SavedFlightsLoader(tripsModule.provideSavedFlightsRepository(tripsRepositoryImplProvider.get()), schedulersProvider.get()));
  this.savedFlightsManagerProvider = DoubleCheck.provider(() -> tripsModule.provideSavedFlightsManager(getSavedFlightsProvider.get(), observableProvider.get(), contextProvider.get()));
  this.homeTripsStorageProvider = DoubleCheck.provider(() -> tripsModule.provideTripsAuthStateHandler(contextProvider.get(), authStateProviderProvider.get(), tripsObjectMapperProvider.get()));
  this.tripsWidgetRepositoryProvider = DoubleCheck.provider(net.brasaro.tripswidget.domain.factory.TripsWidgetFactory.create(configSourceProvider, net.brasaro.tripswidget.data.network.TripsWidgetApiFactory.create(tripsRetrofitProvider), homeTripsStorageProvider, myTravelStorageProvider));
  this.tripsAnalyticsLoggerProvider = () -> tripsModule.provideTripsMiniEventsLogger(miniEventsLoggerProvider.get());
  this.tripsTimeToLoadLoggerProvider = () -> tripsModule.provideTimeToLoadLogger(rumFactory.createFeatureTrackerFactory(currentTimeProvider.get(), rumMiniEventsLoggerProvider.get()), configurationRepositoryProvider.get());
  this.errorToastNavigatorProvider = () -> tripsModule.provideTripsErrorLauncher(new net.brasaro.trips.navigation.TripsErrorHandler(new net.brasaro.trips.analytics.TripErrorLogger(miniEventsLoggerProvider.get())));
  this.tripsWidgetViewModelProvider = () -> new app.trips.presentation.TripsWidgetViewModel(coroutineScopeProvider.get(), new net.brasaro.tripswidget.domain.usecase.ObserveTripsInteractor(tripsWidgetRepositoryProvider.get(), analyticsDispatcherProvider.get()), new net.brasaro.tripswidget.domain.usecase.ClearTripsCacheInteractor(tripsWidgetRepositoryProvider.get(), analyticsDispatcherProvider.get()), myTravelStorageProvider.get(), analyticsDispatcherProvider.get(), tripsAnalyticsLoggerProvider.get(), contextProvider.get(), new net.brasaro.trips.domain.usecase.RenameTripUseCase(tripsRepositoryProvider.get(), schedulersProvider.get()), new net.brasaro.trips.domain.usecase.DeleteTripUseCase(tripsRepositoryProvider.get(), savedFlightsManagerProvider.get(), schedulersProvider.get()), tripsTimeToLoadLoggerProvider.get(), errorToastNavigatorProvider.get());
  this.savedFlightsInteractorProvider = () -> new net.brasaro.trips.savedflights.SavedFlightsInteractor(tripsModule.provideSaveFlight(new net.brasaro.trips.domain.usecase.SaveFlightUseCase(tripsModule.provideSavedFlightsRepository(tripsRepositoryImplProvider.get()), schedulersProvider.get())), tripsModule.provideDeleteSavedFlight(new net.brasaro.trips.domain.usecase.DeleteSavedFlightUseCase(tripsModule.provideSavedFlightsRepository(tripsRepositoryImplProvider.get()), schedulersProvider.get(), savedFlightsManagerProvider.get())), passengerConfigurationProviderProvider.get(), culturePreferencesProvider.get());
  this.savedFlightsMiniEventLoggerProvider = () -> new net.brasaro.trips.savedflights.analytics.SavedFlightsMiniEventLogger(miniEventsLoggerProvider.get());
  this.syncedSavedHotelsRepositoryProvider = DoubleCheck.provider(() -> tripsModule.provideSyncedTripsRepository(tripsRepositoryImplProvider.get(), schedulersProvider.get()));
  this.userAgentProvider = DoubleCheck.provider(net.brasaro.go.di3.PerimeterXSdkFactory.create(navigationModule, contextProvider));
  this.interceptorConfigurationProvider = DoubleCheck.provider(net.brasaro.go.di3.NetworkInterceptorFactory.create(navigationModule, configurationRepositoryProvider, net.brasaro.go.di3.InterceptorConfigFactory.create(navigationModule), net.brasaro.go.di3.RequestTrackerFactory.create(navigationModule), analyticsDispatcherProvider, miniEventsLoggerProvider));
  this.perimeterXClientDecoratorProvider = DoubleCheck.provider(net.brasaro.go.di3.PerimeterXClientDecoratorFactory.create(navigationModule, userAgentProvider, configurationRepositoryProvider, interceptorConfigurationProvider));
  this.subscriptionServiceProvider = DoubleCheck.provider(() -> shellServicesModule.provideSubscriptionService(contextProvider.get(), retrofitBuilderProvider.get(), httpClientProvider.get(), httpClientConfiguratorProvider.get(), configurationRepositoryProvider.get()));
  this.subscriptionRepositoryProvider = DoubleCheck.provider(() -> shellServicesModule.provideSubscriptionManager(subscriptionServiceProvider.get(), culturePreferencesProvider.get(), authStateProviderProvider.get(), schedulersProvider.get(), localeProviderProvider.get()));
  this.profileIdentityServiceProvider = DoubleCheck.provider(() -> profileModule.provideIdentityService(profileModule.provideIdentityRetrofit(retrofitBuilderProvider.get(), profileModule.provideIdentityHttpClient(contextProvider.get(), httpClientProvider.get(), skyscannerInterceptorProvider.get(), perimeterXClientDecoratorProvider.get(), new net.brasaro.shell.instance.DefaultInterceptorFactory(), profileModule.getNidConfigurationValue(nIDConfigurationProvider.get())), profileModule.provideObjectMapper(jacksonModuleProvider.get()), configurationRepositoryProvider.get())));
  this.profileActionsSourceProvider = DoubleCheck.provider(() -> profileModule.provideProgressHelper(subscriptionRepositoryProvider.get(), profileIdentityServiceProvider.get()));
  this.profileEventLoggerProvider = net.brasaro.profile.logging.ProfileAnalyticsFactory.create(miniEventsLoggerProvider, profileActionsSourceProvider);
  this.profileObjectMapperProvider = DoubleCheck.provider(() -> profileModule.provideObjectMapper(jacksonModuleProvider.get()));
  this.profileCompletionRepositoryProvider = () -> new net.brasaro.profile.completion2.ProfileCompletionRepository(profileActionsSourceProvider.get(), new net.brasaro.profile.presentation.profilecompletion.CompletionStringMapper(contextProvider.get()));
  this.restrictionsRepositoryProvider = net.brasaro.canigo.factories.RestrictionMapFactory.create(net.brasaro.canigo.di.MapServiceFactory.create(canIGoModule, canIGoRetrofitProvider), net.brasaro.canigo.di.RestrictionMapperFactory.create(canIGoModule));
  this.marketingSubscriberProvider = net.brasaro.canigo.factories.MarketingFactory.create(net.brasaro.canigo.di.MarketingServiceFactory.create(canIGoModule, DoubleCheck.provider(net.brasaro.canigo.di.DecoratedRetrofitFactory.create(canIGoModule, retrofitBuilderProvider, DoubleCheck.provider(net.brasaro.canigo.di.PerimeterXHttpClientFactory.create(canIGoModule, httpClientBuilderFactoryProvider, skyscannerInterceptorProvider, perimeterXClientDecoratorProvider)), canIGoObjectMapperProvider))), authStateProviderProvider);
  this.spaceTravelRepositoryProvider = net.brasaro.spacetravel.repository.SpaceTravelViewModelFactory.create(DoubleCheck.provider(net.brasaro.spacetravel.di.SpaceTravelServiceFactory.create(spaceTravelModule, DoubleCheck.provider(net.brasaro.spacetravel.di.RetrofitFactory.create(spaceTravelModule, retrofitBuilderProvider, DoubleCheck.provider(net.brasaro.spacetravel.di.OkHttpClientFactory.create(spaceTravelModule, httpClientBuilderFactoryProvider, skyscannerInterceptorProvider)), DoubleCheck.provider(net.brasaro.spacetravel.di.ObjectMapperFactory.create(spaceTravelModule, jacksonModuleProvider)))))), net.brasaro.spacetravel.di.ItineraryMapperFactory.create(spaceTravelModule));
  this.savedHotelsContractProvider = DoubleCheck.provider(() -> tripsModule.provideSavedHotelsContract(syncedSavedHotelsRepositoryProvider.get(), new net.brasaro.trips.savedhotels.injection.navigation.DefaultTripSelectionFlow(dateTimeFormatterProvider.get(), stringResourcesProvider.get(), navigationRouterProvider.get(), detailsBottomMenuNavigatorProvider.get(), tripUpdateNavigatorProvider.get(), errorToastNavigatorProvider.get()), new net.brasaro.trips.savedhotels.model.SavedHotelEventLogger(miniEventsLoggerProvider.get())));
  this.itineraryFormatterProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideItineraryFormatterFactory.create(flightsPlatformModule, commaProviderProvider, goCalendarProvider, stringResourcesProvider, localeProviderProvider, culturePreferencesProvider));
  this.flightsPollingCacheFactoryProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_FlightsPollingCacheFactoryFactory.create(flightsPlatformModule));
  this.cachedPricePollsProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_CachedPricePollsFactory.create(flightsPlatformModule, currentTimeProvider, flightsPollingCacheFactoryProvider));
  this.flightsConstantsProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.ConductorModule_ProvideFlightsConstantsFactory.create(conductorModule, contextProvider, configurationRepositoryProvider));
  this.timedCacheSessionIdRepositoryProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.ConductorModule_ProvideTimedCacheSessionIdRepositoryFactory.create(conductorModule, currentTimeProvider, flightsConstantsProvider, cultureSettingsProvider));
  this.regionalDomainStoreProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.ConductorHeadersModule_ProvideRegionalDomainStoreFactory.create(conductorHeadersModule));
  this.requestIdStoreProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.ConductorHeadersModule_ProvideRequestIdStoreFactory.create(conductorHeadersModule));
  this.flightsDayViewUrlBuilderProvider = DoubleCheck.provider(net.brasaro.go.di3.DeeplinkUseCaseFactory.create(navigationModule, flightSearchParamsBuilderProvider));
  this.flightsDayViewResultTrackerProvider = DoubleCheck.provider(() -> {
    // As go.di2.AppModule binds it: the day view's time-to-results
    // tracker, a no-op one while its remote flag is off (the flag is read once, here).
    if (configurationRepositoryProvider.get().getBoolean(net.brasaro.go.R.string.rum_flights_day_view_events_tracking_enabled)) {
      return rumFactory.createResultTrackerFactory(currentTimeProvider.get(), rumMiniEventsLoggerProvider.get()).createTracker("flights_dayview");
    }
    return new net.brasaro.shell.minievents2.NoOpResultTracker();
  });
  this.conductorLoggingInterceptorProvider = DoubleCheck.provider(() -> {
    // As go.di2.AppModule builds it: one clock for the interceptor and both
    // log item factories, and the day view's time-to-results tracker. NetworkConnectivity declares
    // no members and the interceptor reads nothing from it.
    net.brasaro.shell.util.datetime.CurrentTime currentTime = currentTimeProvider.get();
    return new net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLoggingInterceptor(currentTime, new net.brasaro.go.sdk.flightssdk.internal.services.prices.SessionLogItemFactory(currentTime), new net.brasaro.go.sdk.flightssdk.internal.services.prices.FirstResultLogItemFactory(currentTime), analyticsDispatcherProvider.get(), new net.brasaro.go.platform.connectivity.NetworkConnectivity() { }, flightsDayViewResultTrackerProvider.get());
  });
  this.eTagStoreProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.ConductorHeadersModule_ProvideETagStoreFactory.create(conductorHeadersModule));
  this.conductorServiceProvider = DoubleCheck.provider(() -> {
    net.brasaro.flights.networking.conductor.configuration.FlightsConstants flightsConstants = flightsConstantsProvider.get();
    net.brasaro.shell.config.acg.repository.ACGConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    net.brasaro.flights.networking.conductor.headers.CompositeHeaderInterceptor headersInterceptor = net.brasaro.go.platform.flights.module.app.ConductorHeadersModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(conductorHeadersModule,
        new net.brasaro.flights.networking.conductor.headers.experiments.BuildExperimentsCookieHeader(experimentAnalyticsProviderProvider.get(), new net.brasaro.flights.networking.conductor.headers.experiments.ExperimentVariantsMapper(), new net.brasaro.flights.networking.conductor.headers.experiments.ArtificialExperimentProvider(configurationRepository, tweakEnabledInteractorProvider.get())),
        new net.brasaro.flights.networking.conductor.headers.regionaldomain.ProcessRegionalDomainHeader(regionalDomainStoreProvider.get()),
        net.brasaro.go.platform.flights.module.app.ConductorHeadersModule_ProvideBuildTravellerContextHeaderFactory.provideBuildTravellerContextHeader(conductorHeadersModule, authStateProviderProvider.get()),
        new net.brasaro.flights.networking.conductor.headers.regionaldomain.BuildRegionalDomainHeader(regionalDomainStoreProvider.get()),
        net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideBuildAppVersionHeaderFactory.provideBuildAppVersionHeader(flightsPlatformModule, buildInfoProvider.get()),
        new net.brasaro.flights.networking.conductor.headers.channelid.BuildChannelIdHeader(),
        new net.brasaro.flights.networking.conductor.headers.devicedetection.BuildDeviceDetectionHeader(),
        new net.brasaro.flights.networking.conductor.headers.etag.BuildEtagHeader(eTagStoreProvider.get()),
        new net.brasaro.flights.networking.conductor.headers.etag.SaveEtagHeader(eTagStoreProvider.get()));
    // The conductor client's network interceptor is the app's meta headers interceptor, the one the
    // other feature clients (trips, profile, ads) add under that name.
    okhttp3.OkHttpClient conductorOkHttpClient = net.brasaro.go.platform.flights.module.app.ConductorModule_ProvideConductorOkHttpFactory.provideConductorOkHttp(conductorModule,
        new net.brasaro.flights.networking.conductor.queries.ConductorQueryParametersInterceptor(net.brasaro.go.platform.flights.module.app.ConductorModule_ProvideGetQueryParametersFactory.provideGetQueryParameters(conductorModule, flightsConstants)),
        conductorLoggingInterceptorProvider.get(), perimeterXClientDecoratorProvider.get(), httpClientBuilderFactoryProvider.get(), skyscannerInterceptorProvider.get(), headersInterceptor, flightsConstants);
    return net.brasaro.go.platform.flights.module.app.ConductorModule_ProvideConductorServiceFactory.provideConductorService(conductorModule, retrofitBuilderProvider.get(), conductorOkHttpClient, net.brasaro.go.platform.flights.module.app.ConductorMappersModule_ProvideJacksonConverterFactory.provideJacksonConverter(conductorMappersModule, jacksonModuleProvider.get()), flightsConstants);
  });
  this.pricesRepositoryProvider = DoubleCheck.provider(() -> {
    net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory flightRequestIdHeaderFactory = requestIdHeaderFactory();
    net.brasaro.flights.networking.conductor.RetrofitConductorGateway conductorGateway = new net.brasaro.flights.networking.conductor.RetrofitConductorGateway(conductorServiceProvider.get(),
        net.brasaro.go.platform.flights.module.app.ConductorMappersModule_ProvideMapFlightsParametersToFindFlightsConductorRequestDtoFactory.provideMapFlightsParametersToFindFlightsConductorRequestDto(conductorMappersModule, cultureSettingsProvider, new net.brasaro.flights.networking.conductor.request.mappers.MapFlightsLegsToConductorLegRequestDto(), net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToStringFactory.newInstance(), grapplerEventIdStoreProvider.get()),
        new net.brasaro.flights.networking.conductor.headers.viewid.ViewIdHeader(uuidGeneratorProvider2.get(), requestIdStoreProvider.get(), flightRequestIdHeaderFactory),
        net.brasaro.go.platform.flights.module.app.ConductorHeadersModule_ProvideBuildAuthHeaderFactory.provideBuildAuthHeader(conductorHeadersModule, flightsConstantsProvider.get(), uuidGeneratorProvider2.get(), new net.brasaro.flights.networking.Md5Generator(), flightRequestIdHeaderFactory),
        new net.brasaro.flights.networking.conductor.headers.clientinfo.ClientInfoHeader());
    return net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl.PricesRepositoryFactory.newInstance(net.brasaro.go.platform.flights.module.app.ConductorModule_ProvideRx2InteropFactory.provideRx2Interop(conductorModule, conductorGateway), net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl.PriceSearchServiceFactory.newInstance());
  });
  this.flightsClientProvider = DoubleCheck.provider(() -> {
    net.brasaro.shell.config.acg.repository.ACGConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    net.brasaro.go.platform.flights.presenter.search.CircuitBreaker circuitBreaker = net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCircuitBreakerFactory.provideCircuitBreaker(flightsPlatformModule, schedulersProvider.get(), new net.brasaro.shell.device.LocalDateTimeFactory(new net.brasaro.shell.device.DeviceInfo()), analyticsDispatcherProvider.get());
    // As go.di2.AppModule builds the SDK's HTTP client factory.
    net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory flightsFactory = new net.brasaro.app.domain.common.httpclient.FlightsHttpClientFactory(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTimeZoneTranslatorFactory.provideTimeZoneTranslator(flightsPlatformModule), currentTimeProvider.get(), interceptorFactoryProvider.get());
    return net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideFlightsClientFactory.provideFlightsClient(flightsPlatformModule, flightsServiceConfig(), flightsConstantsProvider.get(), flightsFactory, httpClientBuilderFactoryProvider.get(),
        net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCircuitBreakerInterceptorFactory.provideCircuitBreakerInterceptor(flightsPlatformModule, circuitBreaker, configurationRepository),
        net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappersFromResponseDtoToEntityFactory.newInstance(),
        net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapperFactory.newInstance(),
        pricesRepositoryProvider,
        net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgetsFactory.newInstance(net.brasaro.go.sdk.flightssdk.internal.util.PriceQueryParamsFactory.newInstance(), net.brasaro.go.sdk.flightssdk.internal.util.PriceFilterParamsFactory.newInstance(), net.brasaro.go.sdk.flightssdk.internal.util.PluginMessageBuilderFactory.newInstance()),
        configurationRepository,
        net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntityFactory.newInstance(configurationRepository),
        culturePreferencesProvider.get());
  });
  this.flightsPollingDataHandlerProvider = DoubleCheck.provider(() -> net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePollingDataHandlerFactory.providePollingDataHandler(flightsPlatformModule,
      net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLegIdCorrectorFactory.provideLegIdCorrector(flightsPlatformModule),
      itineraryUtilProvider.get(),
      net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLocalPriceCacheFactory.provideLocalPriceCache(flightsPlatformModule, currentTimeProvider.get()),
      conductorLoggingInterceptorProvider.get(),
      net.brasaro.go.platform.flights.datahandler.polling.PriceAccuracyLoggerFactory.newInstance(analyticsDispatcherProvider.get()),
      currentTimeProvider.get(),
      cachedPricePollsProvider.get(),
      flightsPollingCacheFactoryProvider.get(),
      net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePricesClientRxFactory.providePricesClientRx(flightsPlatformModule, flightsClientProvider.get()),
      schedulersProvider.get()));
  this.geoLookupDataHandlerProvider = DoubleCheck.provider(() -> net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory.provideGeoLookupDataHandler(flightsPlatformModule, goPlacesDatabaseProvider.get(), net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideGeoClientRxFactory.provideGeoClientRx(flightsPlatformModule, flightsClientProvider.get())));
  this.placeNameManagerProvider = DoubleCheck.provider(() -> net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceNameManagerFactory.providePlaceNameManager(flightsPlatformModule, flightsClientProvider.get(), geoLookupDataHandlerProvider.get(), stringResourcesProvider.get()));
  this.flightsCompareAnalyticsLoggerProvider = DoubleCheck.provider(() -> {
    // The flights compare messages go to the mini events logger through the grappler sender, which
    // stores each logged event so later messages can link to it.
    net.brasaro.go.analytics.search.results.FlightsAnalyticsEventMapper eventMapper = new net.brasaro.go.analytics.search.results.FlightsAnalyticsEventMapper(new net.brasaro.go.analytics.mapping.UiEventTypeMapper(), new net.brasaro.go.analytics.mapping.CompareUIActionMapper(), new net.brasaro.go.analytics.mapping.LinkingEventTypeMapper(), new net.brasaro.go.analytics.mapping.CompareUiEventMapper(new net.brasaro.go.analytics.mapping.CompareSortTypeMapper()), new net.brasaro.go.analytics.factory.LoadEventInfoMapper(), new net.brasaro.go.analytics.factory.LoadEventTypeMapper(), new net.brasaro.go.analytics.search.results.errors.FlightsErrorEventMapper(new net.brasaro.go.analytics.search.results.errors.ErrorStateShownMapper(), new net.brasaro.go.analytics.search.results.errors.ErrorEventTypeMapper(), new net.brasaro.go.analytics.search.results.errors.ExceptionBaseMapper()));
    return net.brasaro.go.analytics.minievents.EventTrackerFactory.newInstance(new net.brasaro.go.analytics.minievents.GrapplerAnalyticsEventSender(miniEventsLoggerProvider.get(), grapplerEventIdStoreProvider.get(), eventMapper), grapplerEventIdStoreProvider.get(), new net.brasaro.go.analytics.search.LinkingEventToEventByScreenMapper());
  });
}

/**
 * The only way to get a Builder. Builder.build requires the AppModule graph; every other module that
 * was not passed is created with its no-argument constructor.
 */
public static ApplicationComponent.Builder builder() {
  return new Builder();
}

@Override
public net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger flightSearchResultsLogger() {
  return flightSearchResultsOptionEventLoggerProvider.get();
}

@Override
public net.brasaro.identity.IdentityManager getIdentityManager() {
  return identityManagerProvider.get();
}

@Override
public net.brasaro.shell.navigation.param.reactnative.ActivityStack getActivityStack() {
  return activityStackProvider.get();
}

@Override
public net.brasaro.go.analytics.helper.BranchHelper getBranchHelper() {
  return branchHelperProvider.get();
}

@Override
public net.brasaro.shell.applaunch.appstart.ProcessStartHelper getProcessStartHelper() {
  return processStartHelperProvider.get();
}

@Override
public net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig getAcgConfigAdapter() {
  return flexibleTicketsConfigProvider.get();
}

@Override
public net.brasaro.shell.config.acg.repository.ACGConfigurationRepository getAcgConfigurationRepository() {
  return configurationRepositoryProvider.get();
}

@Override
public net.brasaro.shell.appstart2.AppStartCounter getAppStartCounter() {
  return analyticsConfigProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.AnalyticsDispatcher getAnalyticsDispatcher() {
  return analyticsDispatcherProvider.get();
}

@Override
public app.sydeVex.FlightSearchEventRepository getFlightSearchEventRepository() {
  return flightSearchEventRepositoryProvider.get();
}

@Override
public java.lang.String getAppInstanceId() {
  return appInstanceIdProvider.get();
}

@Override
public net.brasaro.shell.applaunch.appstart.MainThreadRunner getMainThreadRunner() {
  return appStartCoordinatorProvider.get();
}

@Override
public android.app.Application getApplication() {
  return applicationProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper getAppsFlyerHelper() {
  return appsFlyerHelperProvider.get();
}

@Override
public net.brasaro.identity.UrlResolver getAuthHandoffUrlDecorator() {
  return urlResolverProvider.get();
}

@Override
public net.brasaro.identity.AuthStateProvider getAuthStateProvider() {
  return authStateProviderProvider.get();
}

@Override
public net.brasaro.shell.factories.UriFactory getUriFactory() {
  return brandConfigProvider.get();
}

@Override
public java.lang.String getBuildFlavor() {
  return buildFlavorProvider.get();
}

@Override
public net.brasaro.shell.android.application.AppBuildInfo getBuildInfo() {
  return buildInfoProvider.get();
}

@Override
public app.sydeVex.DalneVanSelectedEventRepository getDalneVanSelectedEventRepository() {
  return dalneVanSelectedEventRepositoryProvider.get();
}

@Override
public net.brasaro.shell.localization.provider.CommaProvider getCommaProvider() {
  return commaProviderProvider.get();
}

@Override
public net.brasaro.shell.coroutines.DispatcherProvider getDispatcherProvider() {
  return configSourceProvider.get();
}

@Override
public net.brasaro.shell.config.acg.repository.ACGConfigurationManager getConfigurationManager() {
  return configurationManagerProvider.get();
}

@Override
public net.brasaro.shell.config.acg.repository.ACGConfigurationRepository getConfigurationRepository() {
  return configurationRepositoryProvider.get();
}

@Override
public android.content.Context getContext() {
  return contextProvider.get();
}

@Override
public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
  return coroutineScopeProvider.get();
}

@Override
public net.brasaro.shell.crashes.CrashTester getCrashReporter() {
  return crashReporterProvider.get();
}

@Override
public net.brasaro.shell.crashes.CrashlyticsProvider getCrashlyticsProvider() {
  return crashlyticsProviderProvider.get();
}

@Override
public net.brasaro.shell.localization.manager.CulturePreferencesRepository getCulturePreferences() {
  return culturePreferencesProvider.get();
}

@Override
public net.brasaro.shell.localization.manager.CurrencyFormatter getCurrencyFormatter() {
  return currencyFormatterProvider.get();
}

@Override
public net.brasaro.shell.localization.manager.DateTimeFormatter getDateTimeFormatter() {
  return dateTimeFormatterProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.StringMatcher getStringMatcher() {
  return stringMatcherProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder getFlightsBookingDetailsUrlBuilder() {
  return flightsBookingDetailsUrlBuilderProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils getDeeplinkProcessor() {
  return deeplinkUtilsProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils getDeeplinkUseCase() {
  return deeplinkUtilsProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils getDeeplinkUtils() {
  return deeplinkUtilsProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData getDeferredDeeplinkData() {
  return deferredDeeplinkDataProvider.get();
}

@Override
public net.brasaro.trips.navigation.DetailsBottomMenuNavigator getDetailsBottomMenuNavigator() {
  return detailsBottomMenuNavigatorProvider.get();
}

@Override
public net.brasaro.shell.analytics.AppLaunchTracker getAppLaunchTracker() {
  return environmentProviderProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory getErrorEventFactory() {
  return errorEventFactoryProvider.get();
}

@Override
public net.brasaro.minievents.contract.MiniEventBus getEventBus() {
  return eventBusProvider.get();
}

@Override
public java.util.Map<net.brasaro.shell.gateway.SetupPhase, net.brasaro.shell.gateway.DeferredTask> getEventMap() {
  return eventMapProvider.get();
}

@Override
public app.sydeVex.ConfigPageLandingEventRepository getConfigPageLandingEventRepository() {
  return configPageLandingEventRepositoryProvider.get();
}

@Override
public net.brasaro.shell.config.local.ExperimentAnalyticsCalculator getExperimentAnalyticsCalculator() {
  return experimentAnalyticsCalculatorProvider.get();
}

@Override
public net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider getExperimentAnalyticsProvider() {
  return experimentAnalyticsProviderProvider.get();
}

@Override
public net.brasaro.shell.config.experiment.ConfigurationClient getConfigurationClient() {
  return experimentStoreProvider.get();
}

@Override
public net.brasaro.go.flights.booking.pqs.FareStarsRenderer getFareStarsRenderer() {
  return fareStarsRendererProvider.get();
}

@Override
public app.dalnevan.session.DalneVanBlacklistInteractor getDalneVanBlacklistInteractor() {
  return dalneVanBlacklistInteractorProvider.get();
}

@Override
public net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository getBookingPanelOptionEventRepository() {
  return bookingPanelOptionEventRepositoryProvider.get();
}

@Override
public androidx.fragment.app.BundleSizeLogger getFragmentFactory() {
  return bundleSizeLoggerProvider.get();
}

@Override
public net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder getTabNavigationHolder() {
  return tabNavigationHolderProvider.get();
}

@Override
public net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider getTabOrderProvider() {
  return tabOrderProviderProvider.get();
}

@Override
public net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator getHotelDetailsDeeplinkGenerator() {
  return hotelDetailsDeeplinkGeneratorProvider.get();
}

@Override
public net.brasaro.shell.networking.factory.HttpClientBuilderFactory getHttpClientBuilderFactory() {
  return httpClientBuilderFactoryProvider.get();
}

@Override
public net.brasaro.shell.customizer.HttpClientCustomizer getHttpClientConfigurator() {
  return httpClientConfiguratorProvider.get();
}

@Override
public net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter getIcaoIataConverter() {
  return routeHappyConverterProvider.get();
}

@Override
public net.brasaro.go.platform.flights.util.ItineraryUtil getItineraryUtil() {
  return itineraryUtilProvider.get();
}

@Override
public net.brasaro.shell.crashes.LastPageStorage getLastPageStorage() {
  return lastPageStorageProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.logging.LateInitLogger getLateInitLogger() {
  return lateInitLoggerProvider.get();
}

@Override
public java.util.Locale getLocale() {
  return localeProvider.get();
}

@Override
public net.brasaro.shell.localization.manager.DistanceFormatter getDistanceFormatter() {
  return localeManagerProvider.get();
}

@Override
public net.brasaro.shell.localization.provider.ResourceLocaleProvider getLocaleProvider() {
  return localeProviderProvider.get();
}

@Override
public net.brasaro.minievents.contract.MinieventLogger getLogger() {
  return loggerProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.logging.Logger getDiagnosticsLogger() {
  return logger2Provider.get();
}

@Override
public java.util.Map<net.brasaro.shell.gateway.InitComponent, net.brasaro.shell.gateway.BackgroundTask> getMiniEventMap() {
  return miniEventMapProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger getMiniEventsLogger() {
  return miniEventsLoggerProvider.get();
}

@Override
public net.brasaro.shell.system.navigation.Navigator getNavigationHelper() {
  return navigationHelperProvider.get();
}

@Override
public net.brasaro.shell.install.InstallationChecker getInstallationChecker() {
  return networkConfigProvider.get();
}

@Override
public net.brasaro.identity.nid.entity.AuthStateStore getNidAuthState() {
  return nidAuthStateProvider.get();
}

@Override
public net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger getNonFatalLogger() {
  return nonFatalLoggerProvider.get();
}

@Override
public org.threeten.bp.LocalDateTime getNow() {
  return nowProvider.get();
}

@Override
public com.fasterxml.jackson.databind.ObjectMapper getObjectMapper() {
  return objectMapperProvider.get();
}

@Override
public net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase getOverrideConfigFromDeeplink() {
  return overrideConfigFromDeeplinkProvider.get();
}

@Override
public net.brasaro.shell.analytics.AppGatewayTimer getAppGatewayTimer() {
  return platformInfoProvider.get();
}

@Override
public net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> getPreferenceStorage() {
  return preferenceStorageProvider.get();
}

@Override
public net.brasaro.go.booking.PriceFormatter getPriceFormatter() {
  return priceFormatterProvider.get();
}

@Override
public net.brasaro.reactnative.contract.gateway.ReactContextGateway getReactContextGateway() {
  return reactContextGatewayProvider.get();
}

@Override
public net.brasaro.reactnative.contract.gateway.ReactContextGateway getReactNativeConfig() {
  return reactContextGatewayProvider.get();
}

@Override
public net.brasaro.shell.navigation.param.reactnative.ReactNativeActivityCallbacks getReactNativeParamProvider() {
  return reactNativeActivityCallbacksProvider.get();
}

@Override
public net.brasaro.shell.appstart3.AppStartStateRepository getAppStartStateRepository() {
  return regionProviderProvider.get();
}

@Override
public net.brasaro.shell.localization.provider.ResourceLocaleProvider getResourceLocaleProvider() {
  return localeProviderProvider.get();
}

@Override
public retrofit2.Retrofit.Builder getRetrofitBuilder() {
  return retrofitBuilderProvider.get();
}

@Override
public net.brasaro.shell.firsttime.FirstTimeCheck getFirstTimeCheck() {
  return firstTimeCheckProvider.get();
}

@Override
public net.brasaro.shell.localization.rtl.RtlManager getRtlManager() {
  return rtlManagerProvider.get();
}

@Override
public net.brasaro.shell.threading.rx.SchedulerProvider getSchedulerProvider() {
  return schedulersProvider.get();
}

@Override
public net.brasaro.shell.threading.rx.SchedulerProvider getSchedulers() {
  return schedulersProvider.get();
}

@Override
public net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> getSecureStorage() {
  return secureStorageProvider.get();
}

@Override
public net.brasaro.app.deeplink.deferred.SplashFinisher getSplashFinisher() {
  return splashFinisherProvider.get();
}

@Override
public net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider getSharedPreferencesProvider() {
  return sharedPrefsProviderProvider.get();
}

@Override
public net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider getSharedPrefsProvider() {
  return sharedPrefsProviderProvider.get();
}

@Override
public net.brasaro.shell.util.live.SingleLiveEvent<net.brasaro.shell.bridge.BridgeTarget> getSharedStore() {
  return singleLiveEventProvider.get();
}

@Override
public net.brasaro.shell.di.config.GoogleMapsFeatureAvailability getGoogleMapsFeatureAvailability() {
  return googleMapsFeatureAvailabilityProvider.get();
}

@Override
public app.sydeVex.DalneVanOptionEventRepository getDalneVanOptionEventRepository() {
  return dalneVanOptionEventRepositoryProvider.get();
}

@Override
public net.brasaro.shell.android.resources.StringResources getStringResources() {
  return stringResourcesProvider.get();
}

@Override
public org.threeten.bp.LocalDate getToday() {
  return todayProvider.get();
}

@Override
public net.brasaro.identity.utils.logging.TravellerIdentityProvider getTravellerIdentityProvider() {
  return travellerIdentityProviderProvider.get();
}

@Override
public net.brasaro.trips.navigation.TripUpdateNavigator getTripUpdateToastNavigator() {
  return tripUpdateNavigatorProvider.get();
}

@Override
public net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor getTweakEnabledInteractor() {
  return tweakEnabledInteractorProvider.get();
}

@Override
public net.brasaro.shell.config.acg.tweak.ACGTweakManager getTweakManager() {
  return tweakManagerProvider.get();
}

@Override
public net.brasaro.shell.config.step.TweakManager getTweakStore() {
  return tweakStoreProvider.get();
}

@Override
public net.brasaro.shell.ui.view.customtabs.CustomTabsHandler getUiViewFactory() {
  return customTabsHandlerProvider.get();
}

@Override
public net.brasaro.shell.util.string.UUIDGenerator getUuidGenerator() {
  return uuidGeneratorProvider2.get();
}

@Override
public net.brasaro.shell.version.AppVersionChecker getVersionProvider() {
  return versionProviderProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger provideMiniEventsLogger() {
  return miniEventsLoggerProvider.get();
}

@Override
public net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider providePassengerConfigurationProvider() {
  return passengerConfigurationProviderProvider.get();
}

@Override
public net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider timetableSelectionConfigProvider() {
  return timetableSelectionConfigProviderProvider.get();
}

/**
 * The analytics start (StartupStep.Analytics): the core manager with the analytics context and the
 * dispatcher that hands each event to the handlers; its gateway registers the navigation analytics
 * for the activity lifecycle.
 */
private final Provider<net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler> analyticsNotificationHandlerProvider = DoubleCheck.provider(() -> analyticsNotificationHandler());

private final Provider<net.brasaro.go.analytics.core.AppAnalyticsContextProvider> appAnalyticsContextProvider = DoubleCheck.provider(() -> appAnalyticsContext());

private final Provider<net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider = DoubleCheck.provider(() -> asyncAnalyticsDispatcher());

private final Provider<net.brasaro.go.analytics.core.AnalyticsCoreManager> analyticsCoreManagerProvider = DoubleCheck.provider(() -> analyticsCoreManager());

private net.brasaro.go.analytics.core.AnalyticsCoreManager analyticsCoreManager() {
  return net.brasaro.go.di2.AnalyticsCoreManagerFactory.provideAnalyticsCoreManager(goModule, appAnalyticsContextProvider.get(), analyticsNotificationHandlerProvider.get(), asyncAnalyticsDispatcherProvider.get(), objectMapperProvider.get());
}

private net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler analyticsNotificationHandler() {
  return net.brasaro.go.di2.AnalyticsNotificationHandlerFactory.provideAnalyticsNotificationHandler(goModule, contextProvider.get(), configurationRepositoryProvider.get(), tweakEnabledInteractorProvider.get());
}

private net.brasaro.go.analytics.core.AppAnalyticsContextProvider appAnalyticsContext() {
  return net.brasaro.go.di2.AppAnalyticsContextProviderFactory.provideAppAnalyticsContext(goModule, contextProvider.get(), locationProviderProvider.get(), culturePreferencesProvider.get(), authStateProviderProvider.get(), flightsClientProvider.get(), net.brasaro.go.dayview.factories2.SortFilterProviderFactory.Companion.createFilterProvider(contextProvider.get(), sharedPrefsProviderProvider.get(), dayViewConfigurationProvider.get(), new net.brasaro.go.dayview.configuration.DayViewACGConfiguration(configurationRepositoryProvider.get())), localRecentSearchesDataHandlerProvider.get(), navigationAnalyticsManagerProvider.get(), processStartHelperProvider.get(), configurationManagerProvider.get(), experimentAnalyticsCalculatorProvider.get(), campaignRepositoryProvider.get(), net.brasaro.go.di2.CWIHelperFactory.provideCWIHelper(goModule, contextProvider.get()), localeProvider.get(), localeProviderProvider.get(), buildInfoProvider.get());
}

private net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher asyncAnalyticsDispatcher() {
  net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelperImpl grapplerAnalyticsHelper = net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelperImpl_Factory.newInstance(stringResourcesProvider.get(), objectMapperProvider.get(), buildInfoProvider.get(), net.brasaro.shell.coreanalytics.grappler.AppsTopicWhitelist_Factory.newInstance(configurationRepositoryProvider.get()), net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule_ProvideGrapplerClient$shell_releaseFactory.provideGrapplerClient$shell_release(coreAnalyticsModule, contextProvider.get(), buildInfoProvider.get(), new net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration(), httpClientBuilderFactoryProvider.get()), crashlyticsProviderProvider.get());
  return net.brasaro.go.di2.AsyncAnalyticsDispatcherFactory.provideAsyncAnalyticsDispatcher(goModule,
      net.brasaro.go.di2.DebugAnalyticsHandlerProvider.provideInstance(goModule, objectMapperProvider.get()),
      net.brasaro.go.analytics.core.handler.CrashlyticsHandler_Factory.newInstance(crashlyticsProviderProvider.get(), nonFatalLoggerProvider.get()),
      net.brasaro.go.di2.GoogleAnalyticsAnalyticsHandlerFactory.provideGoogleAnalyticsAnalyticsHandler(goModule, net.brasaro.go.common.di.tracker.TrackerProvider.provideTracker(goFeatureModule, contextProvider.get(), configModuleProvider.get().getAnalyticsConfig()), contextProvider.get(), net.brasaro.go.analytics.core.handler.AnalyticsEventFiltering_Factory.newInstance()),
      net.brasaro.go.di2.GrapplerAnalyticsHandlerFactory.provideGrapplerAnalyticsHandler(goModule, configurationRepositoryProvider.get(), grapplerAnalyticsHelper),
      net.brasaro.go.analytics.core.handler.FacebookAnalyticsHandler_Factory.newInstance(configurationRepositoryProvider.get(), campaignRepositoryProvider.get(), facebookAnalyticsHelperProvider.get(), contextProvider.get()),
      net.brasaro.go.analytics.core.handler.AppsFlyerAnalyticsHandler_Factory.newInstance(configurationRepositoryProvider.get(), contextProvider.get(), authStateProviderProvider.get(), campaignRepositoryProvider.get(), appsFlyerHelperProvider.get()),
      configurationRepositoryProvider.get(), contextProvider.get(), analyticsNotificationHandlerProvider.get());
}

/**
 * Maps each StartupStep whose gateway this graph can build to the StartupTask for that step; the
 * number passed to newMapBuilder matches the puts below. Every call builds the tasks anew.
 * Not built here yet: ReactNative, NidMigration.
 */
@Override
public Map<StartupStep, StartupTask> getGatewayMap() {
  MapBuilder<StartupStep, StartupTask> mapBuilder = MapBuilder.newMapBuilder(15);
  mapBuilder.put(StartupStep.RxErrorHandlingSetup, net.brasaro.shell.di.factories.RxThreadingFactory.bindRxThreading(startupModule, rxErrorHandlerGatewayProvider.get()));
  mapBuilder.put(StartupStep.AppStartCounter, net.brasaro.shell.di.factories.AppStartFactory.bindAppStart(startupModule, appStartCounterGatewayProvider.get()));
  mapBuilder.put(StartupStep.GrapplerLoggerInit, net.brasaro.shell.component.AppAnalyticsProviderFactory.provideAppAnalytics(shellServicesModule, authStateLoggingGatewayProvider.get()));
  mapBuilder.put(StartupStep.Analytics, new net.brasaro.app.application.viewpump.AppStartAnalyticsGateway(analyticsCoreManagerProvider.get(), lateInitLoggerProvider.get(), new net.brasaro.shell.analytics.logging.AnalyticsLogger(), navigationAnalyticsManagerProvider.get(), analyticsConfigProvider.get(), applicationProvider.get(), net.brasaro.go.di2.ErrorEventMinieventLoggerProvider.provideInstance(goModule, miniEventsLoggerProvider.get())));
  mapBuilder.put(StartupStep.CrashReporting, net.brasaro.shell.component.CrashReporterFactory.provideCrashReporter(shellServicesModule, appStartCrashGatewayProvider.get()));
  mapBuilder.put(StartupStep.ProcessStartEvent, net.brasaro.shell.component.LocalizationProviderFactory.provideLocalization(shellServicesModule, processStartEventGatewayProvider.get()));
  mapBuilder.put(StartupStep.ThirdPartySdk, new net.brasaro.app.application.viewpump.AppStartThirdPartySdkGateway(brazeConfiguratorProvider.get(), branchHelperProvider.get(), interceptorConfigurationProvider.get(), applicationProvider.get()));
  mapBuilder.put(StartupStep.DeferredTweak, net.brasaro.tweaks.injection.AppStartGatewayFactory.provideAppStartGateway(tweaksModule, applicationCallbacksProvider.get()));
  mapBuilder.put(StartupStep.Theme, net.brasaro.shell.component.ThemeProviderFactory.provideTheme(shellServicesModule, appStartThemeGatewayProvider.get()));
  mapBuilder.put(StartupStep.PrivacyConsentLogger, appStartPrivacyConsentLoggerGatewayProvider.get());
  mapBuilder.put(StartupStep.SavedFlights, tripsModule.provideAppStartGateway(new net.brasaro.trips.savedflights.gateway.AppStartSavedFlightsRefresh(savedFlightsManagerProvider.get())));
  mapBuilder.put(StartupStep.GlobalLoginLogout, identityModule.bindLoginLogoutGateway(new net.brasaro.identity.globalauth.AppStartGlobalLoginLogoutGateway(net.brasaro.identity.di.SessionTrackerFactory.provideSessionTracker(new net.brasaro.identity.di.ProviderModule(), loginCallbacks(), observableProvider.get()))));
  mapBuilder.put(StartupStep.Identity, net.brasaro.identity.di.ListenerBindingFactory.bindTravellerAppStartGateway(identityModule, appStartIdentityGatewayProvider.get()));
  mapBuilder.put(StartupStep.TripsMigration, tripsModule.provideTripsMigrationGateway(observableProvider.get(), new net.brasaro.trips.domain.usecase.MigrateAnonymousUserUseCase(tripsRepositoryProvider.get(), analyticsDispatcherProvider.get(), schedulersProvider.get(), anonymousAuthStateProviderProvider.get())));
  mapBuilder.put(StartupStep.FirebaseAnalytics, net.brasaro.shell.component.AppSettingsProviderFactory.provideAppSettings(shellServicesModule, appStartAnalyticsGatewayProvider.get()));
  return mapBuilder.build();
}

/** The listeners the global login / logout notifier tells when the account signs in or out. */
private java.util.Set<net.brasaro.identity.LoginCallbacks> loginCallbacks() {
  java.util.Set<net.brasaro.identity.LoginCallbacks> set = new java.util.LinkedHashSet<>(5);
  set.add(net.brasaro.recent.RecentSearchDataHandlerFactory.newInstance(localRecentSearchesDataHandlerProvider.get()));
  set.add(net.brasaro.go.app.appsflyer.AcquisitionInitializerFactory.newInstance(brazeConfiguratorProvider.get()));
  set.add(net.brasaro.go.app.appsflyer.AppsFlyerTaskFactory.newInstance(appsFlyerInitializerProvider.get()));
  set.add(net.brasaro.pricealerts.PriceAlertControllerFactory.newInstance(priceAlertsManagerProvider.get()));
  set.add(net.brasaro.googleyolo.SignInWrapperFactory.newInstance(net.brasaro.googleyolo.di.SignInClientFactory.provideSignInClient(contextProvider.get())));
  return set;
}

@Override
public net.brasaro.trips.fragment2.TripsErrorFragment.TripsErrorComponent.TripsErrorComponentFactory buildTripsErrorComponent() {
  return new TripsErrorComponentFactory();
}

@Override
public net.brasaro.trips.fragment2.TripsContainerFragment.TripsContainerComponent.TripsContainerComponentFactory buildTripsContainerComponent() {
  return new TripsContainerComponentFactory();
}

@Override
public net.brasaro.trips.fragment2.TripsInfoFragment.Injector buildTripsInfoInjector() {
  return instance -> { };
}

@Override
public net.brasaro.trips.fragment2.TripsFragment.Component.Builder buildTripsFragmentComponent() {
  return new TripsFragmentComponentBuilder();
}

@Override
public net.brasaro.trips.fragment2.TripAdditionBottomMenuFragment.Component.Builder buildTripAdditionComponent() {
  return new TripAdditionComponentBuilder();
}

@Override
public net.brasaro.trips.fragment2.TripsMenuFragment.TripsBottomSheetComponent.Factory buildTripsBottomSheetComponent() {
  return new TripsBottomSheetComponentFactory();
}

@Override
public net.brasaro.trips.fragment2.TripsListFragment.TripsListSubcomponent.Factory buildTripsListSubcomponent() {
  return new TripsListSubcomponentFactory();
}

@Override
public net.brasaro.trips.detailsmenu.TripsDetailsBottomMenuFragment.TripsDetailsComponent.TripsDetailsComponentBuilder buildTripDetailsComponent() {
  return new TripsDetailsComponentBuilder();
}

@Override
public net.brasaro.trips.presentation.tripdetail.TripDetailFragment.TripDetailComponent.Builder buildTripDetailComponent() {
  return new TripDetailComponentBuilder();
}

@Override
public net.brasaro.go.dayview.configuration.ByteSizeLogger byteSizeLogger() {
  // The results view's itinerary memory size logger, switched on by its own flag, read once here.
  return net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideItineraryMemorySizeByteSizeLoggerFactory.provideItineraryMemorySizeByteSizeLogger(flightsPlatformModule, configurationRepositoryProvider.get(), analyticsDispatcherProvider.get());
}

@Override
public net.brasaro.payments.presentation.carddetails.CardDetailsPresenter.Factory cardDetailsComponentFactory() {
  return navigationParam -> new CardDetailsPresenterImpl();
}

@Override
public net.brasaro.payments.presentation.countryselection.CountrySelectionComponent.ComponentFactory countrySelectionComponentFactory() {
  return navigationParam -> new CountrySelectionComponentImpl();
}

@Override
public net.brasaro.hostpagesample.page.HostPageComponent.Builder createComponentBuilder() {
  return HostPageComponentImpl::new;
}

@Override
public app.injection.members.MarketingOptInFragment.NavigationComponent.ComponentBuilder fragmentBuilder() {
  return new MarketingOptInComponentBuilder();
}

@Override
public net.brasaro.profile.di.AccountManagementComponent.Builder getAccountManagementBuilder() {
  return AccountManagementComponentImpl::new;
}

@Override
public net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler getActions() {
  return net.brasaro.trips.factory.SavedFlightsContractViewFactory.provideSavedFlightsContractView(tripsModule, new net.brasaro.trips.savedflights.booking.SavedFlightRemover(savedFlightsInteractorProvider.get(), culturePreferencesProvider.get(), savedFlightsMiniEventLoggerProvider.get(), savedFlightsManagerProvider.get()));
}

@Override
public net.brasaro.googleyolo.GoogleYoloActivity.Component.Builder getActivityComponent() {
  return new GoogleYoloActivityComponentBuilder();
}

@Override
public java.util.Set<net.brasaro.shell.ui.activity.ActivityLifecycleListener> getActivityHandlers() {
  return java.util.Collections.<net.brasaro.shell.ui.activity.ActivityLifecycleListener>singleton(net.brasaro.go.di2.ActivityBindingProvider.provideInstance(goApiModule, brazeConfiguratorProvider.get()));
}

@Override
public net.brasaro.ads.contract.tracking.TrackingListener getTrackingListener() {
  return adsTracker();
}

private net.brasaro.ads.contract.tracking.TrackingListener adsTracker;

private net.brasaro.ads.contract.config.ConfigLoader adsConfigLoader;

/**
 * The ads module's tracker (SponsoredAdsTracker), made once; its pixels go out on the ads client.
 */
private synchronized net.brasaro.ads.contract.tracking.TrackingListener adsTracker() {
  if (adsTracker == null) {
    net.brasaro.ads.di.AdsModule module = new net.brasaro.ads.di.AdsModule();
    net.brasaro.ads.tracking.AdsErrorLogger logger = new net.brasaro.ads.tracking.AdsErrorLogger(miniEventsLoggerProvider.get());
    adsTracker = module.createAdsTracker(module.createAdsApi(adsHttpClient(module), logger), miniEventsLoggerProvider.get(), module.createPixelUrlBuilder(logger));
  }
  return adsTracker;
}

private okhttp3.OkHttpClient adsHttpClient(net.brasaro.ads.di.AdsModule module) {
  return module.provideOkHttpClient(httpClientBuilderFactoryProvider.get(), skyscannerInterceptorProvider.get());
}

/**
 * The ads module's sponsored destination loader (AdsRepositoryImpl over the destination widgets
 * service), made once.
 */
private synchronized net.brasaro.ads.contract.config.ConfigLoader adsConfigLoader() {
  if (adsConfigLoader == null) {
    net.brasaro.ads.di.AdsModule module = new net.brasaro.ads.di.AdsModule();
    retrofit2.Retrofit retrofit = module.provideRetrofit(retrofitBuilderProvider.get(), adsHttpClient(module), module.createObjectMapper(jacksonModuleProvider.get()));
    net.brasaro.ads.contract.destinations.AdRepository repository = module.createDestinationRepository(module.createPlutoniumClient(retrofit), module.createEntityMapper());
    adsConfigLoader = module.createAdsRepository(configurationRepositoryProvider.get(), culturePreferencesProvider.get(), localeProviderProvider.get(), repository, adsTracker(), grapplerEventIdStoreProvider.get(), schedulersProvider.get(), adsProvider());
  }
  return adsConfigLoader;
}

@Override
public net.brasaro.canigo.countrylist.CountryListComponent.Factory getCountryListComponentFactory() {
  return CountryListComponentImpl::new;
}

@Override
public net.brasaro.inappcare.deeplink.TripsReOwnFragment.ReOwnComponent.Builder getReOwnComponentBuilder() {
  return new ReOwnComponentBuilder();
}

@Override
public net.brasaro.app.deeplink.deferred.DeeplinkStarterFactory getDeeplinkStarterFactory() {
  return appModule.createDeeplinkInteractorFactory(applicationProvider.get(), firstTimeCheckProvider.get(), deeplinkAnalyticsLoggerProvider.get(), appsFlyerInitializerProvider.get(), branchHelperProvider.get(), universalLinkAcquisitionLoggerProvider.get(), deferredDeeplinkDataProvider.get(), campaignRepositoryProvider.get(), schedulersProvider.get(), deeplinkRouterProvider.get(), navigationRouterProvider.get());
}

@Override
public java.lang.String getAppLabel() {
  // Despite the name, this is the location permission the app requests (LocationStringFactory).
  return locationPermissionProvider.get();
}

@Override
public net.brasaro.go.feedback.dialog.FeedbackManager getBookingDetailsRouter() {
  return feedbackManagerProvider.get();
}

/**
 * The go day view dependencies (go.dayview.DayViewDependencies: the feedback pop-up and the booking
 * views cast the app graph to it).
 */
@Override
public net.brasaro.go.feedback.dialog.FeedbackManager getFeedbackManager() {
  return feedbackManagerProvider.get();
}

@Override
public net.brasaro.go.feedback.dialog.VersionFeedbackStore getVersionFeedbackStore() {
  return net.brasaro.go.di3.FeedbackRepositoryFactory.provideInstance(navigationModule, net.brasaro.go.di3.FeedbackPreferencesFactory.provideInstance(navigationModule, contextProvider.get()), analyticsConfigProvider.get());
}

@Override
public net.brasaro.shell.placedb.GoPlacesDatabase getPlacesDatabase() {
  return goPlacesDatabaseProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder getWebUrlBuilder() {
  return net.brasaro.go.di3.DeeplinkFactory.provideDeeplink(navigationModule);
}

@Override
public net.brasaro.currentlocation.contract.GetCurrentLocationPlace getCurrentLocation() {
  return net.brasaro.currentlocation.factory.GetCurrentLocationPlaceFactory.proxyProvideGetCurrentLocationPlace(currentLocationModule, net.brasaro.currentlocation.factory.LocationLookupFactory.proxyProvideLocationLookup(currentLocationModule, geoLookupDataHandlerProvider.get(), locationProviderProvider.get(), goPlacesDatabaseProvider.get(), schedulersProvider.get(), 2_000L), schedulersProvider.get());
}

@Override
public net.brasaro.shell.ui.view.customtabs.CustomTabsHandler getViewFactory() {
  return customTabsHandlerProvider.get();
}

@Override
public net.brasaro.shell.ui.view.customtabs.CustomTabsHandler getCustomTabsHandler() {
  return customTabsHandlerProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker getDeeplinkAnalyticsTracker() {
  return deeplinkAnalyticsTrackerProvider.get();
}

@Override
public net.brasaro.profile.di.SettingsComponent.Builder getBookingHistoryBuilder() {
  return SettingsComponentImpl::new;
}

@Override
public net.brasaro.inappcare.deeplink.TripsDeepLinkFragment.TripsDeepLinkComponent.Builder getTripsDeepLinkComponentBuilder() {
  return new TripsDeepLinkComponentBuilder();
}

@Override
public net.brasaro.hokkaido.di.screen.state.WidgetPresenter.Builder getWidgetPresenterBuilder() {
  return HotelsWidgetPresenterImpl::new;
}

@Override
public net.brasaro.hokkaido.features.traveller.ui.di.TravellerSelectionInjector.Builder getBuilder() {
  return new TravellerSelectionInjectorBuilder();
}

@Override
public net.brasaro.app.category.cache.CategoryDataRepository getCategoryDataRepository() {
  initializeTopicGraph();
  return categoryDataRepositoryProvider.get();
}

private final net.brasaro.app.di.modules.AppModule topicAppModule = new net.brasaro.app.di.modules.AppModule();

private Provider<net.brasaro.app.category.cache.CategoryDataRepository> categoryDataRepositoryProvider;

private Provider<net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository> topicMetaSearchRepositoryProvider;

/**
 * The category and nearby meta-search repositories of app/di/modules/AppModule, over its own
 * Retrofit (the trip service's base URL, the locale interceptor); built at the first use.
 */
private Provider<retrofit2.Retrofit> topicRetrofitProvider;

/** The topic service on the topic graph's Retrofit (the postcard gallery's reports and flags). */
@Override
public net.brasaro.app.data.topic.service.TopicService getTopicService() {
  initializeTopicGraph();
  return topicRetrofitProvider.get().create(net.brasaro.app.data.topic.service.TopicService.class);
}

/** The topic reviews screen's repository, on the topic service of the topic graph's Retrofit. */
@Override
public net.brasaro.app.domain.topic.repository.TopicReviewsRepository getTopicReviewsRepository() {
  initializeTopicGraph();
  return new net.brasaro.app.domain.topic.repository.TopicReviewsRepositoryImpl(topicRetrofitProvider.get().create(net.brasaro.app.data.topic.service.TopicService.class), new net.brasaro.app.data.topic.mapper.TopicReviewsMapperImpl(), rx.schedulers.Schedulers.io(), rx.schedulers.Schedulers.computation());
}

private synchronized void initializeTopicGraph() {
  if (categoryDataRepositoryProvider != null) {
    return;
  }
  Provider<net.brasaro.app.localization.LocaleInterceptor> localizationProvider = net.brasaro.app.di.modules.LocalizationFactory.create(topicAppModule, contextProvider, localeProviderProvider, culturePreferencesProvider);
  this.topicRetrofitProvider = DoubleCheck.provider(net.brasaro.app.di.modules.RetrofitFactory.create(topicAppModule, retrofitBuilderProvider, httpClientProvider, localizationProvider, configurationRepositoryProvider));
  Provider<net.brasaro.app.category.cache.CategoryDataRepositoryImpl> categoryDataRepositoryImplProvider = net.brasaro.app.di.modules.CategoryRepositoryFactory.create(topicAppModule, net.brasaro.app.di.modules.CategoryDataServiceFactory.create(topicAppModule, topicRetrofitProvider), net.brasaro.app.di.modules.AppDependenciesFactory.create(topicAppModule, stringResourcesProvider), schedulersProvider);
  this.topicMetaSearchRepositoryProvider = DoubleCheck.provider(net.brasaro.app.di.modules.TopicMetaSearchRepositoryFactory.create(topicAppModule, net.brasaro.app.di.modules.TopicMetaSearchServiceFactory.create(topicAppModule, topicRetrofitProvider), net.brasaro.app.di.modules.DataSourceFactory.create(topicAppModule), schedulersProvider));
  this.categoryDataRepositoryProvider = DoubleCheck.provider(net.brasaro.app.di.modules.LocaleRepositoryFactory.create(topicAppModule, categoryDataRepositoryImplProvider, culturePreferencesProvider));
}

@Override
public net.brasaro.login.email.LoginSelectionFragment.LoginSelectionComponent.LoginSelectionComponentBuilder getLoginSelectionComponentBuilder() {
  return new LoginSelectionComponentBuilder();
}

@Override
public net.brasaro.go.checkout.CheckoutNavigator getCheckoutNavigator() {
  net.brasaro.flights.config.logic.redirect.RedirectUrlResolver redirectUrlResolver = new net.brasaro.flights.config.logic.redirect.RedirectUrlResolver(configurationRepositoryProvider.get(), redirectUrlBuilderProvider.get(), searchConfigResolverProvider.get(), bookingPanelOptionEventRepositoryProvider.get());
  return new net.brasaro.go.checkout.CheckoutNavigator(redirectUrlResolver, new net.brasaro.go.util.BookingItemMapper(passengerConfigurationProviderProvider.get()), navigationRouterProvider.get(), configSourceProvider.get(), pqsInputSurveyNavigatorProvider.get(), customTabsHandlerProvider.get());
}

@Override
public net.brasaro.hokkaido.results.combined.CombinedResultsComponent.Builder getCombinedResultsFactory() {
  return new CombinedResultsComponentBuilder();
}

@Override
public net.brasaro.hokkaido.search.host.SearchHost.Builder getSearchHostBuilder() {
  return new SearchHostBuilder();
}

@Override
public net.brasaro.themedhotels.widget.presentation.HotelsWidgetComponent.Builder getComponent() {
  return new HotelsWidgetComponentBuilder();
}

@Override
public net.brasaro.shell.di2.NavigationRouter getConfigProvider() {
  return navigationRouterProvider.get();
}

@Override
public net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator getCoordinator() {
  return net.brasaro.trips.factory.SavedFlightsRouterContractFactory.provideSavedFlightsRouterContract(tripsModule, new net.brasaro.trips.savedflights.booking.SavedFlightSaver(savedFlightsInteractorProvider.get(), culturePreferencesProvider.get(), savedFlightsMiniEventLoggerProvider.get(), savedFlightsManagerProvider.get(), stringResourcesProvider.get(), dateTimeFormatterProvider.get()));
}

@Override
public net.brasaro.recentsearches.contract.RecentSearchesDataHandler getDataHandler() {
  return localRecentSearchesDataHandlerProvider.get();
}

/**
 * The recent flight searches, one handler per graph: it is the RecentSearchesDataHandler and the
 * hokkaido SearchParamsStore. Its preferences are the recent places preferences file, where
 * FlightsPlatformModule keeps the older handler's searches.
 */
private final Provider<net.brasaro.recent.LocalRecentSearchesDataHandler> localRecentSearchesDataHandlerProvider = DoubleCheck.provider(() -> {
  net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration recentPlacesConfiguration = new net.brasaro.go.platform.flights.configuration.DefaultRecentPlacesConfiguration();
  net.brasaro.recent.RecentSearchesPreferencesStore preferencesStore = net.brasaro.recent.PreferencesStoreFactory.newInstance(sharedPrefsProviderProvider.get().getSharedPreferences(contextProvider.get(), recentPlacesConfiguration.getName()));
  net.brasaro.recent.mapping.PlaceMapper placeMapper = net.brasaro.recent.mapping.RecentSearchesRepositoryFactory.newInstance(goPlacesDatabaseProvider.get(), net.brasaro.recent.mapping.RecentSearchDataHolderFactory.newInstance(), net.brasaro.recent.mapping.RecentSearchesDefaultsFactory.newInstance());
  return net.brasaro.recent.RecentSearchesPresenterFactory.newInstance(preferencesStore, net.brasaro.recent.RecentSearchStoreFactory.newInstance(todayProvider, nonFatalLoggerProvider.get()), schedulersProvider.get(), net.brasaro.recent.mapping.RecentSearchesHandlerFactory.newInstance(net.brasaro.recent.mapping.RecentSearchSourceFactory.newInstance()), net.brasaro.recent.mapping.RecentSearchesCoordinatorFactory.newInstance(net.brasaro.recent.mapping.RecentSearchesStoreFactory.newInstance(placeMapper)));
});

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker getDeeplinkPageValidator() {
  return deeplinkAnalyticsTrackerProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker getDeeplinkResolver() {
  return deeplinkAnalyticsTrackerProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker getDeeplinkRouter() {
  return deeplinkAnalyticsTrackerProvider.get();
}

@Override
public net.brasaro.tripplanning.provider.DestinationSelectionComponent.Builder getDestinationSelectionBuilder() {
  return param -> new DestinationSelectionComponentImpl(Preconditions.checkNotNull(param));
}

@Override
public net.brasaro.spacetravel.datepicker.SpaceTravelSearchInjector.Factory getSpaceTravelSearchInjectorFactory() {
  return navigationParam -> new SpaceTravelSearchInjectorImpl(Preconditions.checkNotNull(navigationParam));
}

@Override
public net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher getDialogLauncher() {
  return hotelsCouponDialogLauncherProvider.get();
}

@Override
public net.brasaro.login.email.SocialLoginFragment.SocialLoginComponent.Builder getSocialLoginComponentBuilder() {
  return new SocialLoginComponentBuilder();
}

@Override
public java.util.Map<net.brasaro.shell.bridge.BridgeName, net.brasaro.shell.bridge.BridgeHandler> getEventBridges() {
  MapBuilder<net.brasaro.shell.bridge.BridgeName, net.brasaro.shell.bridge.BridgeHandler> mapBuilder = MapBuilder.newMapBuilder(3);
  mapBuilder.put(net.brasaro.shell.bridge.BridgeName.AUTH_HANDOFF_BRIDGE, net.brasaro.identity.di.SessionEventFactory.createAuthHandoffBridge(identityModule, identityManagerProvider.get()));
  mapBuilder.put(net.brasaro.shell.bridge.BridgeName.HOTELS_COUPON_BRIDGE, net.brasaro.hotelscoupon.di.CouponServiceFactory.provideCouponService(hotelsCouponModule, hotelsCouponDataHandlerProvider.get()));
  mapBuilder.put(net.brasaro.shell.bridge.BridgeName.DBOOK_CHECKOUT_ERROR_BRIDGE, dBookCheckoutBridgeProvider.get());
  return mapBuilder.build();
}

@Override
public net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper getFacebookAnalytics() {
  return facebookAnalyticsHelperProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper getFacebookAnalyticsHelper() {
  return facebookAnalyticsHelperProvider.get();
}

@Override
public app.fragment.launcher.FragmentLauncher getFragmentLauncher() {
  return bookingDetailsModule.asNavigator(pqsInputSurveyNavigatorProvider.get());
}

@Override
public net.brasaro.bookinghistory.presentation.BookingHistoryComponent.Factory getBookingHistoryComponentFactory() {
  return navigationParam -> {
    Preconditions.checkNotNull(navigationParam);
    return new BookingHistoryComponentImpl();
  };
}

@Override
public java.util.Set<net.brasaro.shell.navigation.di.ActivityBoundComponent> getFeatureOverrides() {
  // BranchGlobalNavActivityPlugin is not built here yet: it needs BranchHelper and
  // UniversalLinkAcquisitionLogger, which only the older go modules bind.
  java.util.Set<net.brasaro.shell.navigation.di.ActivityBoundComponent> plugins = new java.util.LinkedHashSet<>();
  plugins.add(new net.brasaro.profile.logging.ProfileAppStartLogger(profileEventLoggerProvider.get(), authStateProviderProvider.get(), schedulersProvider.get(), configurationRepositoryProvider.get(), profileModule.isProfileCompletionEnabled(configurationRepositoryProvider.get())));
  net.brasaro.login.features.LoginFeatureFlags loginFeatureFlags = app.config.acg.di.AcgSessionFactory.newInstance(configurationRepositoryProvider.get(), authStateProviderProvider.get());
  plugins.add(new net.brasaro.reactnativecore.host.ReactNativeFragment(getReactFragmentDelegateFactory()));
  plugins.add(new net.brasaro.app.globalnav.activity.GlobalNavActivity2(navigationRouterProvider.get(), homePopupDecisionEngine(loginFeatureFlags), net.brasaro.privacy.di.ContractFactory.provideContract(), loginFeatureFlags));
  return plugins;
}

/**
 * The main screen's start-up pop-up chain, built as go.di2.AppModule
 * builds it in provideGlobalNavItems, a fresh chain for each main screen: onboarding/relogin (2)
 * unless onboarding is skipped, the login wall (8) with email lookup v2, the privacy consent (4)
 * when the pop-up is enabled, then feedback (1) and Google one-tap (9).
 */
private net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler homePopupDecisionEngine(net.brasaro.login.features.LoginFeatureFlags loginFeatureFlags) {
  net.brasaro.shell.config.acg.repository.ACGConfigurationRepository configurationResolver = configurationRepositoryProvider.get();
  java.util.List<net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain.HandlerEntry> navItems = new java.util.ArrayList<>();
  if (!configurationResolver.getBoolean(net.brasaro.go.R.string.onboarding_skip)) {
    navItems.add(new net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain.HandlerEntry(2, new net.brasaro.go.startupchecks.ReloginStartupCheck(onboardingReloginStorageProvider.get(), reloginSessionManagerProvider.get())));
  }
  net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain.HandlerEntry privacyPolicyDialog = new net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain.HandlerEntry(8, new net.brasaro.go.startupchecks.PrivacyPolicyStartupCheck(privacyRepositoryProvider.get()));
  if (loginFeatureFlags.isEmailLookupV2Enabled()) {
    navItems.add(privacyPolicyDialog);
  }
  if (configurationResolver.getBoolean(net.brasaro.go.R.string.config_show_privacy_policy_dialog)) {
    navItems.add(new net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain.HandlerEntry(4, new net.brasaro.go.startupchecks.PrivacyConsentStartupCheck(privacyRepositoryProvider.get())));
  }
  navItems.add(new net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain.HandlerEntry(1, feedbackManagerProvider.get()));
  net.brasaro.googleyolo.contract.GoogleYoloGate gate = net.brasaro.googleyolo.factory.GoogleYoloConfigFactory.newInstance(configurationRepositoryProvider.get(), authStateProviderProvider.get(), new net.brasaro.shell.system.googleplay.GooglePlayServicesAvailabilityHelperImpl(contextProvider.get()), identityModule.bindSocialLoginSupportChecker(new net.brasaro.identity.mapping.AuthStateChecker(contextProvider.get(), appAuthConfigurationProvider.get())), net.brasaro.googleyolo.di.GoogleYoloModule.Companion.createCooldownHelper(contextProvider.get(), sharedPrefsProviderProvider.get()), buildInfoProvider.get());
  navItems.add(new net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain.HandlerEntry(9, new net.brasaro.go.startupchecks.GoogleYoloStartupCheck(gate)));
  return new net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain(navItems);
}

@Override
public net.brasaro.shell.navigation.di.FragmentFactory getFeatureToggles() {
  return mapFragmentFactoryProvider.get();
}

@Override
public net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler getFlightsPollingDataHandler() {
  return flightsPollingDataHandlerProvider.get();
}

@Override
public net.brasaro.profile.di.TravelInsightsComponent.Builder getHelpCenterBuilder() {
  return TravelInsightsComponentImpl::new;
}

@Override
public net.brasaro.explore.home.ExploreHomeFeature.Factory getHomeComponent() {
  return param -> {
    Preconditions.checkNotNull(param);
    return new ExploreHomeFeatureImpl();
  };
}

@Override
public net.brasaro.home.ui.HomeFragment.HomeFragmentComponent getHomeEvents() {
  return new HomeFragmentComponentImpl();
}

@Override
public net.brasaro.login.email.EmailFragment.EmailFragmentComponent.EmailComponentBuilder getEmailComponentBuilder() {
  return new EmailFragmentComponentBuilder();
}

@Override
public net.brasaro.profile.di.LoginInfoComponent.Builder getLoginInfoBuilder() {
  return LoginInfoComponentImpl::new;
}

@Override
public net.brasaro.canigo.injection.CanIGoWidgetInjector.Factory getCanIGoWidgetInjectorFactory() {
  return new CanIGoWidgetInjectorFactory();
}

@Override
public net.brasaro.canigo.datasource.FragmentComponent.Factory getFragmentComponentFactory() {
  return CanIGoMapComponentImpl::new;
}

@Override
public net.brasaro.login.email.LoginFinishedFragment.Component.Builder getLoginFinishedComponentBuilder() {
  return new LoginFinishedComponentBuilder();
}

@Override
public net.brasaro.tripplanning.provider.MultiTabDateSelectionComponent.Builder getMultiTabDateSelectionBuilder() {
  return new MultiTabDateSelectionComponentBuilder();
}

@Override
public net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager getNavigationAnalytics() {
  return navigationAnalyticsManagerProvider.get();
}

@Override
public net.brasaro.shell.di2.NavigationRouter getNavigationHandler() {
  return navigationRouterProvider.get();
}

@Override
public net.brasaro.go.app.appsflyer.AppsFlyerInitializer2 getAppsFlyerInitializer() {
  return new net.brasaro.go.app.appsflyer.AppsFlyerInitializer2(deeplinkAnalyticsLoggerProvider.get(), appsFlyerInitializerProvider.get());
}

@Override
public net.brasaro.shell.system.navigation.ExternalNavigator getNavigator() {
  return externalNavigationRouterProvider.get();
}

@Override
public net.brasaro.app.presentation.settings.activity.NotificationsActivity.ActivityInjector getNotificationsActivityInjector() {
  return instance -> {
    net.brasaro.app.presentation.settings.activity.NotificationsActivityInjector.injectSettings(instance, net.brasaro.app.di.settings.SettingsPresenterFactory.proxyProvideSettingsPresenter(settingsModule, appNavigationModule.provideSettingsSwitchCellPresenter(appNavigationModule.provideSwitchCellModelMapper(stringResourcesProvider.get()), subscriptionRepositoryProvider.get(), configurationRepositoryProvider.get()), analyticsDispatcherProvider.get(), miniEventsLoggerProvider.get(), configurationRepositoryProvider.get(), authStateProviderProvider.get(), schedulersProvider.get()));
    net.brasaro.app.presentation.settings.activity.NotificationsActivityInjector.injectPresenter(instance, new net.brasaro.app.presentation.settings.notification.NotificationSettingsDeeplinkHandler(new net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.NotificationSettingsUrlBuilder(), deeplinkAnalyticsTrackerProvider.get(), deeplinkUtilsProvider.get()));
  };
}

@Override
public net.brasaro.tripplanning.provider.OriginSelectionComponent.Builder getOriginSelectionBuilder() {
  return param -> new OriginSelectionComponentImpl(Preconditions.checkNotNull(param));
}

@Override
public net.brasaro.login.email.LoginFlowFragment.LoginFlowComponent.Builder getLoginFlowComponentBuilder() {
  return new LoginFlowComponentBuilder();
}

@Override
public net.brasaro.hokkaido.di.search.network.SearchNavigator.Builder getPresenterBuilder() {
  return new SearchNavigatorBuilder();
}

@Override
public void inject(net.brasaro.carhirewidget.view.CarHireWidgetFragment fragment) {
  net.brasaro.carhirewidget.view.WidgetMembersInjector.injectService(fragment, singleViewModelFactory(net.brasaro.carhirewidget.view.CarHireWidgetViewModel.class, () -> net.brasaro.carhirewidget.view.CarHirePresenterFactory.newInstance(net.brasaro.carhirewidget.view.CarHireViewFactory.newInstance(hokkaidoMapEventSender()))));
}

@Override
public net.brasaro.profile.di.ThirdPartyComponent.Builder getPriceAlertBuilder() {
  return ThirdPartyComponentImpl::new;
}

@Override
public net.brasaro.profile.di.ProfileCompletionComponent.Builder getProfileCompletionBuilder() {
  return ProfileCompletionComponentImpl::new;
}

@Override
public net.brasaro.profile.di.ProfileFeatureComponent.Builder getProfileFeatureBuilder() {
  return ProfileFeatureComponentImpl::new;
}

@Override
public net.brasaro.profile.di.ProfileHomeComponent.Builder getProfileHomeBuilder() {
  return new ProfileHomeComponentBuilder();
}

@Override
public net.brasaro.profile.di.SupportComponent.Builder getProfileStatsBuilder() {
  return SupportComponentImpl::new;
}

@Override
public net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory getReactFragmentDelegateFactory() {
  return net.brasaro.reactnativecore.di.PresentationFactory.providePresentation(reactNativeCoreModule, reactNativeCoreModule.provideLifecycleEventSender(eventModuleProvider()), eventModuleProvider(), DoubleCheck.lazy(this::getReactNativeContract));
}

/**
 * The React Native host with the app's packages: the core modules (ReactNativeCoreModule) and the
 * feature modules (ReactNativeFeatureFactory), after the host's own fixed packages.
 */
@Override
public net.brasaro.reactnative.contract.BaseReactNativeHost getReactNativeContract() {
  java.util.Set<net.brasaro.reactnative.contract.BaseReactPackage> packages = dagger.internal.SetBuilder.<net.brasaro.reactnative.contract.BaseReactPackage>newSetBuilder(2).add(reactModulePackage()).add(featuresPackage()).build();
  return net.brasaro.reactnativecore.di.ReactNativeContractFactory.proxyProvideReactNativeHost(reactNativeCoreModule, applicationProvider.get(), packages);
}

/**
 * The core bridges; the module takes the anonymous auth state provider before the signed-in one.
 */
private net.brasaro.reactnativecore.ReactModulePackage reactModulePackage() {
  net.brasaro.identity.nid.core.DeleteAccountRepository deleteAccountRepository = net.brasaro.identity.di.NidClientFactory.provideNidClient(identityStateModule, contextProvider.get(), httpClientProvider.get(), nIDConfigurationProvider.get(), schedulersProvider.get(), miniEventsLoggerProvider.get(), perimeterXClientDecoratorProvider.get());
  return net.brasaro.reactnativecore.di.ReactNativeCoreFactory.proxyProvideReactNativeCore(reactNativeCoreModule, configurationRepositoryProvider.get(), miniEventSenderProvider.get(), analyticsDispatcherProvider.get(), threeDSecureFlowProvider.get(), promiseResultListenerProvider.get(), eventModuleProvider(), observableProvider.get(), anonymousAuthStateProviderProvider.get(), authStateProviderProvider.get(), identityManagerProvider.get(), idSourceProvider.get(), deleteAccountRepository, googleMapsFeatureAvailabilityProvider.get(), interceptorConfigurationProvider.get(), navigationRouterProvider.get(), reactNativeScreenNavigator(), tabNavigationHolderProvider.get(), activityStackProvider.get(), culturePreferencesProvider.get(), localeProviderProvider.get());
}

/**
 * The JS screen names the navigation bridge opens natively (app/reactnative/navigation).
 */
private net.brasaro.reactnative.contract.navigation.NavigationHandler reactNativeScreenNavigator() {
  net.brasaro.app.di.dayview.RecentSearchesFlightsMapper flightsMapper = net.brasaro.app.di.dayview.DayViewPresenterFactory.newInstance(goPlacesDatabaseProvider.get(), getDataHandler(), net.brasaro.app.di.dayview.SearchFactory.newInstance(new net.brasaro.go.flights.dayview.internal.mapping.LegsToInternalMapper(new net.brasaro.go.flights.dayview.internal.mapping.PlaceToInternalMapper(new net.brasaro.go.flights.dayview.internal.mapping.GeoCoordinateToInternalMapper(), new net.brasaro.go.flights.dayview.internal.mapping.PlaceTypeToInternalMapper()))), miniEventsLoggerProvider.get());
  return new net.brasaro.app.reactnative.navigation.ReactNativeScreenNavigator(commonDomainProvider(), navigationRouterProvider.get(), flightsMapper);
}

/**
 * The feature bridges. The nearby places are looked up, on each request, through the meta-search
 * and category repositories of this graph.
 */
private net.brasaro.reactnative.features.FeaturesPackage featuresPackage() {
  net.brasaro.app.di.storage.StorageModule storageModule = new net.brasaro.app.di.storage.StorageModule();
  net.brasaro.topic.nearbymap.NearbyPlacesRepository nearbyPlaces = (lat, lng, count) -> new net.brasaro.app.topic.search.AttractionTopicProvider(getTopicMetaSearchRepository(), getCategoryDataRepository()).fetchNearbyPlaces(lat, lng, count);
  net.brasaro.profile.contract.ProfileEventSource profileData = net.brasaro.app.di.storage.ProfileDataHandlerFactory.proxyProvideProfileDataHandler(storageModule, recentPlacesDataHandlerProvider.get(), localRecentSearchesDataHandlerProvider.get(), dagger.internal.SetBuilder.<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>>newSetBuilder(2).add(net.brasaro.app.di.storage.DayViewSearchConfigStorageFactory.proxyProvideDayViewSearchConfigStorage(storageModule, contextProvider.get(), sharedPrefsProviderProvider.get())).add(net.brasaro.app.di.storage.HotelsDayViewSearchConfigStorageFactory.proxyProvideHotelsDayViewSearchConfigStorage(storageModule, contextProvider.get(), sharedPrefsProviderProvider.get())).build());
  net.brasaro.profile.contract.ValueCallback downloader = net.brasaro.profile.di.ProfileDownloaderFactory.provideDownloader(profileModule, net.brasaro.app.di.storage.DownloadManagerFactory.proxyProvideDownloadManager(storageModule, contextProvider.get()), stringResourcesProvider.get(), configurationRepositoryProvider.get());
  net.brasaro.reactnative.features.deviceprofile.DeviceProfileCollector deviceProfile = net.brasaro.reactnative.features.factory.LocationBridgeFactory.provideLocationBridge(reactNativeFeatureFactory, locationProviderProvider.get(), locationPermissionCheckerProvider.get());
  net.brasaro.autosuggestcontract.search.AutoSuggestClient2 autoSuggest = net.brasaro.autosuggest.di.AutoSuggestClientFactory.provideClient(new net.brasaro.autosuggest.di.AutoSuggestModule2(), httpClientBuilderFactoryProvider.get(), configurationRepositoryProvider.get(), culturePreferencesProvider.get());
  return net.brasaro.reactnative.features.factory.ReactFeatureFactory.provideFeature(reactNativeFeatureFactory, savedHotelsContractProvider.get(), nearbyPlaces, schedulersProvider.get(), customTabsHandlerProvider.get(), privacyRepositoryProvider.get(), nIDConfigurationProvider.get(), profileData, downloader, getCurrentLocation(), storageProvider.get(), locationPermissionProvider.get(), deviceProfile, configurationRepositoryProvider.get(), miniEventsLoggerProvider.get(), authStateProviderProvider.get(), profileActionsSourceProvider.get(), profileEventLoggerProvider.get(), new net.brasaro.app.rn.hotelsnavigation.HotelsRecentSearchesSaver(hotelsDayViewInitialSearchConfigHandler()), autoSuggest, chatClientProxyProvider.get());
}

/**
 * The hotels day view's last search, kept in the hotels day view search config storage.
 */
private net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler hotelsDayViewInitialSearchConfigHandler() {
  net.brasaro.app.di.storage.StorageModule storageModule = new net.brasaro.app.di.storage.StorageModule();
  return new net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler(net.brasaro.app.di.storage.HotelsDayViewSearchConfigStorageFactory.proxyProvideHotelsDayViewSearchConfigStorage(storageModule, contextProvider.get(), sharedPrefsProviderProvider.get()), new net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapperImpl());
}

@Override
public net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity.RegionalSettingsSelectionComponent getRegionalSettingsSelectionComponent() {
  return instance -> {
    net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity_MembersInjector.injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
    net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity_MembersInjector.injectShellService(instance, singleViewModelFactory(net.brasaro.app.presentation.settings.RegionalSelectorViewModel.class, () -> new net.brasaro.app.presentation.settings.RegionalSelectorViewModel(analyticsDispatcherProvider.get(), culturePreferencesProvider.get(), schedulersProvider.get(), localeProviderProvider.get(), configurationRepositoryProvider.get())));
    net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity_MembersInjector.injectCulturePreferencesRepository(instance, culturePreferencesProvider.get());
  };
}

@Override
public net.brasaro.canigo.injection.dialog.SubscriptionComponent.Factory getSubscriptionComponentFactory() {
  return SubscriptionComponentImpl::new;
}

@Override
public net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent.Builder getFlightsCompareComponentBuilder() {
  return new FlightsCompareComponentBuilder();
}

@Override
public net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository getRouteHappyRepository() {
  return routeHappyRepositoryProvider.get();
}

@Override
public net.brasaro.shell.navigation.rum.FragmentRumListener getRumReporter() {
  return fragmentRumListenerProvider.get();
}

@Override
public net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory getFragmentDelegateFactory() {
  return getReactFragmentDelegateFactory();
}

@Override
public net.brasaro.hokkaido.filter.base.FilterPanelFactory.Builder getFilterPanelFactoryBuilder() {
  return FilterPanelFactoryImpl::new;
}

@Override
public net.brasaro.shell.di2.NavigationRouter getNavigationRouter() {
  return navigationRouterProvider.get();
}

@Override
public net.brasaro.profile.di.YourDetailsComponent.Builder getSettingsBuilder() {
  return YourDetailsComponentImpl::new;
}

@Override
public net.brasaro.shell.navigation.di.FragmentFactory getSettingsProvider() {
  return mapFragmentFactoryProvider.get();
}

@Override
public net.brasaro.hokkaido.di.screen.ads.WidgetPresenter.WidgetPresenterBuilder getStateBuilder() {
  return FlightsWidgetPresenterImpl::new;
}

@Override
public net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository getTopicMetaSearchRepository() {
  initializeTopicGraph();
  return topicMetaSearchRepositoryProvider.get();
}

/**
 * Served as the "localization_service" system service (SkyscannerApplication): the localization
 * manager over the bundled language, market, currency and pattern files, for the device's locale,
 * built as the older process graph's ProcessModule built it.
 */
@Override
public net.brasaro.shell.localization.manager.LocalizationManager getLocalizationManager() {
  return localizationManagerProvider.get();
}

private final Provider<net.brasaro.shell.localization.manager.LocalizationManager> localizationManagerProvider = DoubleCheck.provider(() -> new net.brasaro.shell.localization.manager.LocalizationManagerImpl(new net.brasaro.go.core.util.localization.GoLocalizationDataProvider(contextProvider.get(), java.util.Locale::getDefault, new net.brasaro.app.data.common.application.AppVersionChangeCheckerImpl(contextProvider.get().getSharedPreferences("AppVersionPreferences", android.content.Context.MODE_PRIVATE), buildInfoProvider.get().getVersionName()), new net.brasaro.app.data.common.application.DefaultLocaleRepositoryImpl(contextProvider.get().getSharedPreferences("DefaultLocalePreferences", android.content.Context.MODE_PRIVATE)), httpClientBuilderFactoryProvider.get(), logger2Provider.get())));

@Override
public java.lang.Object getTrackingPayload() {
  // Served as the "placename_service" system service (BaseShellApplication): the place name manager.
  return placeNameManagerProvider.get();
}

@Override
public net.brasaro.tripplanning.provider.TripPlanningComponent.Builder getTripPlanningBuilder() {
  return new TripPlanningComponentBuilder();
}

@Override
public net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetComponent.Builder getExploreTripsWidgetComponentBuilder() {
  return new ExploreTripsWidgetComponentBuilder();
}

@Override
public net.brasaro.trips.savedflights.contract.SavedFlightIdChecker getValidator() {
  return net.brasaro.trips.factory.SavedFlightsActionsFactory.provideSavedFlightsActions(tripsModule, savedFlightsManagerProvider.get());
}

@Override
public net.brasaro.spacetravel.widget.SpaceTravelWidgetComponent.Factory getWidgetComponent() {
  return params -> new SpaceTravelWidgetComponentImpl(Preconditions.checkNotNull(params));
}

@Override
public net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator.Builder pickerBuilder() {
  return new PickerNavigatorBuilder();
}

@Override
public net.brasaro.hokkaido.header.inject.HeaderViewModel.HeaderBuilder provideBuilder() {
  return new HeaderBuilder();
}

@Override
public net.brasaro.onboarding.injection.OnboardingFragment.OnboardingFragmentViewModel provideSubjects() {
  return new OnboardingFragmentViewModelImpl();
}

@Override
public net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsInjector.Factory savedPaymentMethodsComponentFactory() {
  return SavedPaymentMethodsInjectorImpl::new;
}

@Override
public net.brasaro.travellerstats.di.TravellerStatsComponent.TravellerStatsComponentBuilder travellerStatsBuilder() {
  return new TravellerStatsComponentBuilder();
}

@Override
public net.brasaro.hokkaido.features.flights.cabinclass.widget.di.CabinClassSelectorWidgetComponent.Builder widgetBuilder() {
  return new CabinClassSelectorWidgetComponentBuilder();
}

@Override
public void accept(Object arg0) {
  // The raw Callback is a members-injection method for Object, which has no members to inject.
}

@Override
public void inject(app.trips.injection.TripsWidgetFragment arg0) {
  app.trips.injection.TripsMembersInjector.setDateTimeFormatter(arg0, dateTimeFormatterProvider.get());
  app.trips.injection.TripsMembersInjector.setStringResources(arg0, stringResourcesProvider.get());
  app.trips.injection.TripsMembersInjector.setAcgConfigurationManager(arg0, configurationManagerProvider.get());
  app.trips.injection.TripsMembersInjector.setPresenter(arg0, new app.trips.presentation.TripsWidgetViewModelFactory(tripsWidgetViewModelProvider));
  app.trips.injection.TripsMembersInjector.setTracker(arg0, navigationRouterProvider.get());
  app.trips.injection.TripsMembersInjector.setSettings(arg0, tripsTimeToLoadLoggerProvider.get());
  app.trips.injection.TripsMembersInjector.setNavigator(arg0, errorToastNavigatorProvider.get());
}

/**
 * The share screen's component: its presenter, made by the screen's SharePresenterFactory over the
 * share link generator and the share analytics.
 */
@Override
public net.brasaro.go.share.di.ShareView createShareView(final net.brasaro.go.share.di.SharePresenterFactory arg0) {
  return new net.brasaro.go.share.di.ShareView() {
    @Override
    public void setActivity(net.brasaro.go.platform.flights.share.activity.ShareActivity activity) {
      accept(activity);
    }

    @Override
    public void accept(net.brasaro.go.platform.flights.share.activity.ShareActivity activity) {
      net.brasaro.go.platform.flights.share.activity.ShareActivityMembersInjector.injectPresenter(activity, net.brasaro.go.share.di.ShareActivityPresenterFactory.provideShareActivityPresenter(arg0, stringResourcesProvider.get(), appsFlyerHelperProvider.get(), shareLinkGenerator(), net.brasaro.go.share.activity.ShareAnalyticsTrackerFactory.provideShareAnalyticsTracker(analyticsDispatcherProvider.get()), new net.brasaro.go.analytics.MiniEventsDayViewLegacyAnalyticsLogger(flightsCompareAnalyticsLoggerProvider.get())));
    }
  };
}

@Override
public void inject(net.brasaro.go.activity.FeatureToggleActivity arg0) {
  net.brasaro.go.activity.FeatureToggleMembersInjector.injectPresenter(arg0, new net.brasaro.go.featuretoggle.FeatureTogglePresenter(contextProvider.get(), tweakStoreProvider.get(), tweakManagerProvider.get(), net.brasaro.tweaks.injection.ProviderSetFactory.provideProviderSet(tweaksModule, contextProvider.get(), configSteps()), configSteps(), crashReporterProvider.get()));
}

@Override
public void inject(net.brasaro.hotelscoupon.injection.OfferDialogFragment arg0) {
  net.brasaro.hotelscoupon.injection.HotelsCouponMembersInjector.injectAnalyticsDispatcher(arg0, analyticsDispatcherProvider.get());
  net.brasaro.hotelscoupon.injection.HotelsCouponMembersInjector.injectCouponContract(arg0, hotelsCouponDialogLauncherProvider.get());
  net.brasaro.hotelscoupon.injection.HotelsCouponMembersInjector.injectMiniEventsLogger(arg0, miniEventsLoggerProvider.get());
}

@Override
public void inject(net.brasaro.inappcare.deeplink.TripsBottomDialogFragment arg0) {
  // TripsBottomDialogFragment injects no members.
}

@Override
public void injectPrivacyPolicyView(net.brasaro.privacy.injection.PrivacyPolicyDialog arg0) {
  net.brasaro.privacy.injection.PrivacySettingsMembersInjector.injectConfigRepository(arg0, configurationRepositoryProvider.get());
  net.brasaro.privacy.injection.PrivacySettingsMembersInjector.injectStrings(arg0, shellServicesModule.provideStringProvider(navigationRouterProvider.get()));
  net.brasaro.privacy.injection.PrivacySettingsMembersInjector.injectNavigator(arg0, navigationRouterProvider.get());
  net.brasaro.privacy.injection.PrivacySettingsMembersInjector.injectPresenter(arg0, new net.brasaro.privacy.settings.presenter.PrivacyPolicyPresenter(privacyOptimizationStoreProvider.get(), privacySettingsStoreProvider.get(), net.brasaro.privacy.di.PrivacyModule.INSTANCE.provideAnalyticsLogger(miniEventsLoggerProvider.get())));
}

@Override
public void injectPrivacySettingsActivity(net.brasaro.privacy.presentation.activity.PrivacySettingsActivity arg0) {
  net.brasaro.privacy.presentation.activity.PrivacySettingsActivityMembersInjector.injectPresenter(arg0, new net.brasaro.privacy.settings.presenter.PrivacySettingsPresenter(privacySettingsStoreProvider.get(), net.brasaro.privacy.di.PrivacyModule.INSTANCE.provideAnalyticsLogger(miniEventsLoggerProvider.get()), configurationRepositoryProvider.get()));
  net.brasaro.privacy.presentation.activity.PrivacySettingsActivityMembersInjector.injectStrings(arg0, shellServicesModule.provideStringProvider(navigationRouterProvider.get()));
}

@Override
public void onHomeEvent(net.brasaro.home.contract.RecentSearchesFragment arg0) {
  net.brasaro.go.flights.searchhistory.SearchHistoryProvider searchHistoryProvider = new net.brasaro.go.flights.searchhistory.SearchHistoryProvider(getDataHandler(), priceAlertsManagerProvider.get(), goPlacesDatabaseProvider.get(), new net.brasaro.go.platform.flights.util.ImageLoadingUtil(), schedulersProvider.get());
  net.brasaro.home.contract.PriceAlertsMembersInjector.injectPresenter(arg0, new net.brasaro.home.contract.RecentSearchesPresenter(priceAlertsManagerProvider.get(), schedulersProvider.get(), stringResourcesProvider.get(), net.brasaro.go.di3.ApiHeadersFactory.provideApiHeaders(navigationModule), searchHistoryProvider, authStateProviderProvider.get(), observableProvider.get(), passengerConfigurationProviderProvider.get(), flightsPushCampaignAnalyticsHandlerProvider.get(), miniEventsLoggerProvider.get()));
  // As go.di2.AppModule names the recent searches widget's load tracker.
  net.brasaro.home.contract.PriceAlertsMembersInjector.injectRecentSearchesTimeLogger(arg0, rumFactory.createFeatureTrackerFactory(currentTimeProvider.get(), rumMiniEventsLoggerProvider.get()).createTracker("home_screen_recent_searches_widget_loaded"));
  net.brasaro.home.contract.PriceAlertsMembersInjector.injectPriceAlertDialogFactory(arg0, priceAlertsModule.createConfirmationProvider());
  net.brasaro.home.contract.PriceAlertsMembersInjector.injectRtlManager(arg0, rtlManagerProvider.get());
  net.brasaro.home.contract.PriceAlertsMembersInjector.injectPriceAlertsEventLogger(arg0, new net.brasaro.pricealerts.analytics.PriceAlertAnalyticsLogger(new net.brasaro.pricealerts.analytics.LegacyEventLogger(analyticsDispatcherProvider.get()), new net.brasaro.pricealerts.analytics.MiniEventLogger(miniEventsLoggerProvider.get())));
  net.brasaro.home.contract.PriceAlertsMembersInjector.injectNavigationHelper(arg0, net.brasaro.app.domain.common.providers.DependencyFactory.newInstance(globalNavigatorProvider.get(), activityNavigatorProvider.get(), intentFactoryProvider.get()));
}

@Override
public void inject(net.brasaro.trips.fragment2.TripsNewTripBottomDialog arg0) {
  Provider<androidx.lifecycle.ViewModel> createTripPresenterProvider = () -> new net.brasaro.trips.injection.factories.CreateTripPresenter(new net.brasaro.trips.domain.usecase.GetTripUseCase(tripsRepositoryProvider.get(), schedulersProvider.get()), tripsAnalyticsLoggerProvider.get());
  net.brasaro.trips.fragment2.SettingsInjector.injectTracker(arg0, new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(net.brasaro.trips.injection.factories.CreateTripPresenter.class, createTripPresenterProvider)));
  net.brasaro.trips.fragment2.SettingsInjector.injectNavigator(arg0, errorToastNavigatorProvider.get());
}

@Override
public net.brasaro.trips.domain.repository.TripsRepository getTripsRepository() {
  return tripsRepositoryProvider.get();
}

@Override
public void inject(net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2View arg0) {
  net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2ViewMembersInjector.injectLocaleManager(arg0, localeManagerProvider.get());
  net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2ViewMembersInjector.injectStringResources(arg0, stringResourcesProvider.get());
  net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2ViewMembersInjector.injectCurrencyFormatter(arg0, currencyFormatterProvider.get());
  net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2ViewMembersInjector.injectTripsViewModel(arg0, tripsModule.provideTripsPresenter(new net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellV2Presenter(configurationRepositoryProvider.get(), new net.brasaro.trips.domain.usecase.GetHotelOffersUseCase(tripsRepositoryProvider.get(), schedulersProvider.get()), new net.brasaro.trips.presentation.presenter.crosssell.v2.pollinglogging.HotelOfferPollingMetricsLogger(tripsAnalyticsLoggerProvider.get()), new net.brasaro.trips.domain.usecase.IgnoreCrossSellUseCase(tripsRepositoryProvider.get(), myTravelStorageProvider.get(), schedulersProvider.get()), culturePreferencesProvider.get())));
}

/**
 * Maps each FragmentPageId whose page factory this graph can build to that factory; the keys were
 * stripped from the modules, so each factory is matched to the page id by the fragment it creates.
 * Not built here yet: FLIGHTS_BOOKING (its module is still out of the build).
 */
private Map<net.brasaro.shell.navigation.di.FragmentPageId, kotlin.jvm.functions.Function1<Object, androidx.fragment.app.Fragment>> fragmentFactoryMap() {
  MapBuilder<net.brasaro.shell.navigation.di.FragmentPageId, kotlin.jvm.functions.Function1<Object, androidx.fragment.app.Fragment>> mapBuilder = MapBuilder.newMapBuilder(21);
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.HOME, net.brasaro.home.di.FragmentFactoryProvider.provideFragmentFactory(homeModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.EXPLORE_HOME, net.brasaro.explore.di.ExploreFragmentFunctionFactory.proxyProvideFragmentFunction(exploreHomeFragmentProvider));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.EXPLORE_HOME_LEGACY, net.brasaro.explorelegacy.di.LegacyFragmentFunctionFactory.proxyProvideFragmentFunction(exploreLegacyModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.PROFILE_HOME, net.brasaro.profile.di.ProfileFragmentFactory.provideFragmentFunction(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.TRIPS, net.brasaro.trips.factory.FragmentFactoryFactory.provideScreenFactory(tripsModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.TRIPS_FORCE_UPDATE, net.brasaro.trips.factory.ProvideFragmentCreatorFactory.proxyProvideEmptyNavigationMapper(tripsModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.TRIPS_ERROR, net.brasaro.trips.factory.ProvideFragmentResolverFactory.proxyProvideTripsErrorNavigationMapper(tripsModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.FLIGHTS_CONFIG, net.brasaro.flights.config.navigation.FragmentFactoryProvider.provideFragmentFactory());
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.FLIGHTS_COMPARE, net.brasaro.hokkaido.di2.FragmentFactoryProvider.provideFragmentFactory(featureFactory));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.TRIP_PLANNING_FLOW, net.brasaro.tripplanning.provider.FragmentFactoryProvider.provideFragmentMapper(tripPlanningModule, tripPlanningModule.provideTripPlanningFragmentFactory()));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.CAN_I_GO_MAP, net.brasaro.canigo.di.FragmentFactoryModuleFactory.provideFragmentFactory(canIGoModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.ONBOARDING, net.brasaro.onboarding.deeplink.ProvideFragmentFactoryFactory.proxyProvideFragmentFactory(onboardingModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.HOST_PAGE_SAMPLE, net.brasaro.hostpagesample.navigation.FragmentFunctionFactory.provideFragmentFunction(hostPageNavigation));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.TRAVELLER_STATS, net.brasaro.travellerstats.di.FragmentFactoryModule.provideFragmentFactory());
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.SPACE_TRAVEL_SEARCH, net.brasaro.spacetravel.di.FragmentFactory.provideFragmentFactory(spaceTravelModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.SPACE_TRAVEL_DETAILS, net.brasaro.spacetravel.di.DetailFragmentFactory.provideDetailFragmentFactory(spaceTravelModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.BOOKING_HISTORY, net.brasaro.bookinghistory.factories.FragmentFactoryProvider.provideFragmentFactory(bookingHistoryModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.CAR_HIRE_DAY_VIEW, net.brasaro.carhire.di.FragmentFunctionFactory.provideFragmentFunction(carHireGraph().carHireModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.CAR_HIRE_DETAIL, net.brasaro.carhire.di.SearchFragmentFunctionFactory.provideSearchFragmentFunction(carHireGraph().carHireModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.CAR_HIRE_FILTERS, net.brasaro.carhire.di.ResultsFragmentFunctionFactory.provideResultsFragmentFunction(carHireGraph().carHireModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.FLIGHTS_DAY_VIEW, new net.brasaro.flights.legacy.dayview.injection.DayViewFragmentFactory().fragmentCreator());
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.MORE_FLIGHTS, app.fragment.factory.FragmentFactoryProvider.provideFragmentFactory(new app.fragment.factory.ObvaTroBundleFactory()));
  // As go.di2.NavigationProviders.inspirationFeedNavigation builds it, with a locale provider got at each call (this
  // graph's provider makes a new one each time; that function takes one for good).
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.INSPIRATION_FEED, param -> net.brasaro.go.inspiration.ui.InspirationFeedFragment.newInstance(param instanceof net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
      ? new net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle(new net.brasaro.go.inspiration.explore.InspirationNavigationParamMapper(localeProviderProvider.get()).invoke((net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam) param), null, null, net.brasaro.app.params.sort.order.SortOrder.GENERAL, "section_type")
      : (net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle) param));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.NEARBY_MAP, net.brasaro.app.di.modules.FragmentResolverFactory.provideFragmentResolver(topicAppModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.REACT_NATIVE, net.brasaro.reactnativecore.di.FragmentFactoryFunctionFactory.proxyFragmentFactory(reactNativeCoreModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.FragmentPageId.HOKKAIDO, net.brasaro.hokkaido.di.FragmentFactoryFactory.provideFragmentFactory(hokkaidoModule));
  return mapBuilder.build();
}


@Override
public net.brasaro.flights.config.fragment.FlightsConfigComponent.Builder getFlightsConfigComponentBuilder() {
  return new FlightsConfigComponentBuilder();
}


@Override
public net.brasaro.flights.config.contract.search.SearchConfigResolver getSearchConfig() {
  return searchConfigResolverProvider.get();
}

@Override
public net.brasaro.flights.config.contract.validation.StringListChecker getConfigValidator() {
  return new net.brasaro.flights.config.validation.DefaultCarrierIdValidator();
}


/**
 * The legacy day view dependencies, the explore legacy dependencies and the day view header
 * dependencies (go.app.flights.component.DayViewDependencies: the passenger dialog, the share
 * fragment and the itinerary plate cast the app graph to it). Members over what this graph
 * already builds hand that on; the flights platform ones are built from FlightsPlatformModule
 * and the conductor modules below.
 */
private final Provider<io.reactivex.subjects.BehaviorSubject<java.lang.Integer>> headerSubjectProvider = DoubleCheck.provider(() -> io.reactivex.subjects.BehaviorSubject.createDefault(1));

private final net.brasaro.app.explorehome.di.ExploreHomeModule exploreHomeModule = new net.brasaro.app.explorehome.di.ExploreHomeModule();

/**
 * The explore home's response cache: one per app, as OkHttp allows one cache per directory.
 */
private final Provider<okhttp3.Cache> exploreHomeCacheProvider = DoubleCheck.provider(() -> net.brasaro.app.explorehome.di.ExploreHomeCacheFactory.create(exploreHomeModule, contextProvider).get());

/**
 * A new graph per explore home fragment: its presenter, feeds and the inspiration groups repository
 * with its in-memory copy.
 */
@Override
public net.brasaro.app.explorehome.ExploreHomeFragment.ExploreHomeFragmentComponent getExploreHomeDependency() {
  net.brasaro.app.explorehome.di.ExploreHomeModule module = exploreHomeModule;
  Provider<java.util.Calendar> todayProvider = () -> net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTodayCalendarFactory.provideTodayCalendar(flightsPlatformModule);
  Provider<okhttp3.OkHttpClient> okHttpClient = DoubleCheck.provider(net.brasaro.app.explorehome.di.ExploreOkHttpClientFactory.create(module, httpClientBuilderFactoryProvider, exploreHomeCacheProvider));
  Provider<net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService> service = DoubleCheck.provider(net.brasaro.app.explorehome.di.InspirationGroupsServiceFactory.create(module, okHttpClient, retrofitBuilderProvider));
  Provider<net.brasaro.app.explorehome.inspirationgroups.repository.ExploreInspirationGroupsRepositoryImpl> remote = net.brasaro.app.explorehome.di.InspirationGroupsPresenterFactory.create(module, service, net.brasaro.app.explorehome.di.DateUseCaseFactory.create(module, net.brasaro.app.explorehome.di.DateFormatFactory.create(module)), localeProviderProvider, culturePreferencesProvider);
  Provider<net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource> groups = DoubleCheck.provider(net.brasaro.app.explorehome.di.ExploreHomeDataSourceFactory.create(module, remote));
  Provider<net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed> wide = () -> net.brasaro.explorelegacy.di.ExploreHomeDomainFactory.proxyProvideExploreHome(exploreLegacyModule, stringResourcesProvider.get(), configurationRepositoryProvider.get());
  Provider<net.brasaro.go.autosuggest.presenter.WeekendImageResolver> weekendImages = () -> new net.brasaro.go.autosuggest.presenter.WeekendImageResolver(configurationRepositoryProvider.get());
  Provider<net.brasaro.go.autosuggest.presenter.MonthImageResolver> monthImages = net.brasaro.app.explorehome.di.TripCalendarFactory.create(module, net.brasaro.app.explorehome.di.ExploreHomeCalendarFactory.create(module, todayProvider), configurationRepositoryProvider);
  Provider<net.brasaro.go.platform.flights.util.PlaceFormatter> placeFormatter = () -> new net.brasaro.go.platform.flights.util.PlaceFormatter(stringResourcesProvider.get(), commaProviderProvider.get());
  Provider<net.brasaro.app.domain.explorehome.feed.AutoSuggestCategoryFeed> recentPlaces = net.brasaro.app.explorehome.di.ExploreHomeSourceFactory.create(module, recentPlacesDataHandlerProvider, goPlacesDatabaseProvider, net.brasaro.go.platform.flights.util.ImageLoadingUtil::new);
  Provider<net.brasaro.app.domain.explorehome.feed.ExploreSectionFeed> recentSections = net.brasaro.app.explorehome.di.ExploreHomeRepositoryFactory.create(module, recentPlaces, net.brasaro.app.explorehome.di.PlaceFormatUseCaseFactory.create(module, placeFormatter, stringResourcesProvider));
  Provider<net.brasaro.app.domain.explorehome.GetExploreHomeData> data = net.brasaro.app.explorehome.di.GetExploreHomeDataFactory.create(module, groups, wide,
      net.brasaro.app.explorehome.di.ExploreHomeResourcesFactory.create(module, culturePreferencesProvider, weekendImages, todayProvider, stringResourcesProvider, dateTimeFormatterProvider),
      net.brasaro.app.explorehome.di.ExploreHomeFormatterFactory.create(module, dateTimeFormatterProvider, monthImages, todayProvider, stringResourcesProvider),
      recentSections, schedulersProvider);
  Provider<net.brasaro.app.di.navigation.ExploreHomeNavigator> navigator = this::exploreHomeNavigator;
  Provider<net.brasaro.app.explorehome.presenter.ExploreHomePresenter> presenter = net.brasaro.app.explorehome.di.ExploreHomePresenterFactory.create(module,
      net.brasaro.app.presentation.explorehome.model.factory.ExploreHomeCellMapper::new,
      () -> new net.brasaro.app.explorehome.analytics.SearchFieldResultLogger(analyticsDispatcherProvider.get()),
      net.brasaro.app.explorehome.di.ExploreHomeMapperFactory.create(module),
      net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ExploreHomeUrlBuilder::new,
      net.brasaro.app.explorehome.di.RecentPlacesUseCaseFactory.create(module, recentPlacesDataHandlerProvider, schedulersProvider),
      navigator, deeplinkAnalyticsTrackerProvider, data,
      net.brasaro.app.explorehome.di.ExploreHomeTrackerFactory.create(module),
      analyticsDispatcherProvider,
      net.brasaro.app.explorehome.di.ConfigurationServiceFactory.create(module, () -> rumFactory.createFeatureTrackerFactory(currentTimeProvider.get(), rumMiniEventsLoggerProvider.get()), configurationRepositoryProvider),
      deeplinkUtilsProvider);
  return instance -> net.brasaro.app.explorehome.ExploreHomeFragment_MembersInjector.injectPresenter(instance, presenter.get());
}

/** The way from an explore search to the inspiration feed or the "more flights" timeline. */
private net.brasaro.app.di.navigation.ExploreHomeNavigator exploreHomeNavigator() {
  return net.brasaro.app.di.navigation.ServiceFactory.newInstance(net.brasaro.go.dayview.di2.DayViewPresenterFactory.newInstance(recentPlacesDataHandlerProvider.get(), geoLookupDataHandler(), culturePreferencesProvider.get(), schedulersProvider.get()), net.brasaro.app.domain.common.providers.DependencyFactory.newInstance(globalNavigatorProvider.get(), activityNavigatorProvider.get(), intentFactoryProvider.get()));
}

private final net.brasaro.go.explorewidget.presentation.ExploreWidgetModule exploreWidgetModule = new net.brasaro.go.explorewidget.presentation.ExploreWidgetModule();

/**
 * The explore widget's load timer, named as go.di2.AppModule names it. One
 * instance: the widget fragment starts it and the widget view's presenter stops it.
 */
private final Provider<net.brasaro.shell.minievents2.FeatureTracker> exploreCarouselWidgetTrackerProvider = DoubleCheck.provider(() -> rumFactory.createFeatureTrackerFactory(currentTimeProvider.get(), rumMiniEventsLoggerProvider.get()).createTracker("home_screen_explore_carousel_widget_loaded"));

private net.brasaro.go.explorewidget.presentation.ExploreWidgetPresenter exploreWidgetPresenter() {
  Provider<java.util.Calendar> todayProvider = () -> net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTodayCalendarFactory.provideTodayCalendar(flightsPlatformModule);
  net.brasaro.app.explorehome.shortcuts.MonthBreaksProvider monthBreaks = net.brasaro.go.explorewidget.presentation.ExploreDateFormatterFactory.provideExploreDateFormatter(exploreWidgetModule, dateTimeFormatterProvider.get(), net.brasaro.go.explorewidget.presentation.ExploreRepositoryFactory.provideExploreRepository(exploreWidgetModule, net.brasaro.go.explorewidget.presentation.CalendarFactory.provideCalendar(exploreWidgetModule, todayProvider), configurationRepositoryProvider.get()), todayProvider, stringResourcesProvider.get());
  net.brasaro.app.explorehome.shortcuts.WeekendBreaksProvider weekendBreaks = net.brasaro.go.explorewidget.presentation.ExplorePriceFormatterFactory.provideExplorePriceFormatter(exploreWidgetModule, culturePreferencesProvider.get(), new net.brasaro.go.autosuggest.presenter.WeekendImageResolver(configurationRepositoryProvider.get()), todayProvider, stringResourcesProvider.get(), dateTimeFormatterProvider.get());
  net.brasaro.go.explorefeed.ExploreWidgetSections sections = new net.brasaro.go.explorefeed.ExploreWidgetSections(monthBreaks, net.brasaro.explorelegacy.di.ExploreHomeDomainFactory.proxyProvideExploreHome(exploreLegacyModule, stringResourcesProvider.get(), configurationRepositoryProvider.get()), weekendBreaks, configurationRepositoryProvider.get(), stringResourcesProvider.get(), localeProviderProvider.get(), culturePreferencesProvider.get());
  net.brasaro.app.di.navigation.ExploreHomeNavigator navigator = net.brasaro.app.di.navigation.ServiceFactory.newInstance(net.brasaro.go.dayview.di2.DayViewPresenterFactory.newInstance(recentPlacesDataHandlerProvider.get(), geoLookupDataHandler(), culturePreferencesProvider.get(), schedulersProvider.get()), net.brasaro.app.domain.common.providers.DependencyFactory.newInstance(globalNavigatorProvider.get(), activityNavigatorProvider.get(), intentFactoryProvider.get()));
  return new net.brasaro.go.explorewidget.presentation.ExploreWidgetPresenter(sections, navigator, new net.brasaro.app.presentation.explorehome.model.factory.ExploreHomeCellMapper(), stringResourcesProvider.get(), navigationRouterProvider.get(), analyticsDispatcherProvider.get(), errorEventFactoryProvider.get(), net.brasaro.go.explorewidget.presentation.MiniEventsTrackerFactory.provideMiniEventsTracker(exploreWidgetModule, miniEventsLoggerProvider.get()), exploreCarouselWidgetTrackerProvider.get());
}

/**
 * A new view model per widget fragment; it injects the fragment's navigation router and load timer.
 */
@Override
public net.brasaro.go.explorewidget.presentation.ExploreWidgetFragment.ExploreHomeViewModel getExploreWidgetComponent() {
  return new net.brasaro.go.explorewidget.presentation.ExploreWidgetFragment.ExploreHomeViewModel() {
    @Override
    public void inject(net.brasaro.go.explorewidget.presentation.ExploreWidgetFragment instance) {
      net.brasaro.go.explorewidget.presentation.ExploreWidgetMembersInjector.injectTracker(instance, navigationRouterProvider.get());
      net.brasaro.go.explorewidget.presentation.ExploreWidgetMembersInjector.injectLocalizer(instance, exploreCarouselWidgetTrackerProvider.get());
    }
  };
}

/**
 * Each widget view gets its own presenter.
 */
@Override
public net.brasaro.go.explorewidget.presentation.ExploreWidgetView.ExploreWidgetViewInjector getExploreWidgetListener() {
  return instance -> {
    net.brasaro.go.explorewidget.presentation.ExploreWidgetViewMembersInjector.injectPresenter(instance, exploreWidgetPresenter());
    net.brasaro.go.explorewidget.presentation.ExploreWidgetViewMembersInjector.injectAcgConfigurationManager(instance, configurationManagerProvider.get());
    net.brasaro.go.explorewidget.presentation.ExploreWidgetViewMembersInjector.injectDomainService(instance, net.brasaro.app.domain.common.providers.DependencyFactory.newInstance(globalNavigatorProvider.get(), activityNavigatorProvider.get(), intentFactoryProvider.get()));
    net.brasaro.go.explorewidget.presentation.ExploreWidgetViewMembersInjector.injectExperiments(instance, net.brasaro.explorelegacy.di.ExploreDependencyFactory.proxyProvideDependency(exploreLegacyModule));
    net.brasaro.go.explorewidget.presentation.ExploreWidgetViewMembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
  };
}

@Override
public net.brasaro.shell.config.acg.repository.ACGConfigurationRepository acgConfigurationRepository() {
  return configurationRepositoryProvider.get();
}

@Override
public net.brasaro.ads.contract.tracking.TrackingListener adsDataSource() {
  return getTrackingListener();
}

@Override
public net.brasaro.ads.contract.tracking.ErrorListener adsProvider() {
  return new net.brasaro.ads.tracking.AdsErrorLogger(miniEventsLoggerProvider.get());
}

@Override
public net.brasaro.ads.contract.config.ConfigLoader adsRepository() {
  return adsConfigLoader();
}

@Override
public net.brasaro.shell.coreanalytics.AnalyticsDispatcher analyticsDispatcher() {
  return analyticsDispatcherProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper appsFlyerHelper() {
  return appsFlyerHelperProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils closeDeepLinkUseCase() {
  return deeplinkUtilsProvider.get();
}

@Override
public net.brasaro.shell.localization.provider.CommaProvider commaProvider() {
  return commaProviderProvider.get();
}

@Override
public net.brasaro.app.domain.common.providers.LegacyNavigationHelper commonDomainProvider() {
  return net.brasaro.app.domain.common.providers.DependencyFactory.newInstance(globalNavigatorProvider.get(), activityNavigatorProvider.get(), intentFactoryProvider.get());
}

@Override
public android.content.Context context() {
  return contextProvider.get();
}

@Override
public net.brasaro.shell.localization.manager.CulturePreferencesRepository culturePreferencesRepository() {
  return culturePreferencesProvider.get();
}

@Override
public net.brasaro.shell.localization.manager.DateTimeFormatter dateTimeFormatter() {
  return dateTimeFormatterProvider.get();
}

@Override
public net.brasaro.go.platform.flights.configuration.DayViewConfiguration dayViewConfiguration() {
  return dayViewConfigurationProvider.get();
}

@Override
public net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository dayViewConfigurationStore() {
  // As flights/legacy/dayview/injection/DayViewFragmentFactory (still out of the build) binds it.
  return new net.brasaro.go.dayview.configuration.DayViewACGConfiguration(configurationRepositoryProvider.get());
}

@Override
public net.brasaro.go.dayview.logging.DayViewEventLogger dayViewDependencyProvider() {
  // As flights/legacy/dayview/injection/DayViewFragmentFactory (still out of the build) binds it:
  // the delegating logger over the sort, price alert, hotels crosslink, error and flexible
  // tickets loggers.
  net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsCompareAnalyticsLogger compareAnalyticsLogger = flightsCompareAnalyticsLoggerProvider.get();
  net.brasaro.go.dayview.analytics.SearchGuidsProvider searchGuidsProvider = new net.brasaro.go.dayview.analytics.SearchGuidsProvider(grapplerEventIdStoreProvider.get(), requestIdStoreProvider.get(), requestIdHeaderFactory(), new net.brasaro.go.flights.dayview.internal.mapping.SearchConfigToInternalMapper(new net.brasaro.go.flights.dayview.internal.mapping.LegsToInternalMapper(new net.brasaro.go.flights.dayview.internal.mapping.PlaceToInternalMapper(new net.brasaro.go.flights.dayview.internal.mapping.GeoCoordinateToInternalMapper(), new net.brasaro.go.flights.dayview.internal.mapping.PlaceTypeToInternalMapper())), new net.brasaro.go.flights.dayview.internal.mapping.CabinClassToInternalMapper()));
  return new net.brasaro.go.dayview.logging.DelegatingDayViewEventLogger(new net.brasaro.go.dayview.sortswitch.SortTypeCompareLogger(new net.brasaro.go.dayview.sortswitch.SortTypeToCompareMapper(), compareAnalyticsLogger), priceAlertsBuilder(), new net.brasaro.go.crosslink.CrosslinkAnalytics(miniEventsLoggerProvider.get()), new net.brasaro.go.dayview.analytics.FlightsCompareErrorReporter(compareAnalyticsLogger, searchGuidsProvider, new net.brasaro.go.dayview.analytics.TimeProvider(), new net.brasaro.go.dayview.analytics.ErrorEventMapper()), new net.brasaro.go.dayview.minievents.FlexibleTicketsMiniEvents(miniEventsLoggerProvider.get(), contextProvider.get()));
}

@Override
public net.brasaro.go.pricealerts.SortFilterFactory dayViewSearchStore() {
  return net.brasaro.pricealerts.PlacesDataSourceFactory.provideDataSource(priceAlertsModule);
}

@Override
public io.reactivex.subjects.BehaviorSubject<java.lang.Integer> dayViewStateSubject() {
  return headerSubjectProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder deepLinkUseCaseProvider() {
  return flightsDayViewUrlBuilderProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper facebookAnalyticsHelper() {
  return getFacebookAnalyticsHelper();
}

@Override
public net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler flightsPollingDataHandler() {
  return getFlightsPollingDataHandler();
}

@Override
public net.brasaro.shell.minievents2.ResultTracker flightsPreferences() {
  return flightsDayViewResultTrackerProvider.get();
}

@Override
public net.brasaro.shell.util.cache.TimedCache<net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl.ListPricesPollKey, net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult> flightsPricesCache() {
  return cachedPricePollsProvider.get();
}

@Override
public net.brasaro.shell.di2.NavigationRouter flightsSearchRepository() {
  return navigationRouterProvider.get();
}

@Override
public net.brasaro.go.flights.cabin.enummap.SearchConfigMapper flightsSearchStore() {
  return new net.brasaro.go.flights.cabin.enummap.SearchConfigMapper(new net.brasaro.go.flights.cabin.enummap.LegsMapper(new net.brasaro.go.flights.cabin.enummap.PlaceMapper(new net.brasaro.go.flights.cabin.enummap.GeoCoordinateMapper(), new net.brasaro.go.flights.cabin.enummap.PlaceTypeMapper(), localeProviderProvider.get())), new net.brasaro.go.flights.cabin.enummap.TripTypeMapper(), new net.brasaro.go.flights.cabin.enummap.CabinClassMapper());
}

@Override
public net.brasaro.currentlocation.contract.GeoLookupDataHandler geoLookupDataHandler() {
  return geoLookupDataHandlerProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore grapplerEventIdStore() {
  return grapplerEventIdStoreProvider.get();
}

@Override
public net.brasaro.go.platform.flights.util.ItineraryUtil itineraryUtil() {
  return itineraryUtilProvider.get();
}

@Override
public net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker launchDeepLinkUseCase() {
  return deeplinkAnalyticsTrackerProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger miniEventsLogger() {
  return miniEventsLoggerProvider.get();
}

@Override
public net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger nonFatalLogger() {
  return nonFatalLoggerProvider.get();
}

@Override
public net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider passengerConfigurationProvider() {
  return passengerConfigurationProviderProvider.get();
}

@Override
public net.brasaro.pricealerts.tracking.PriceAlertTracker priceAlertsBuilder() {
  return new net.brasaro.pricealerts.analytics.PriceAlertAnalyticsLogger(new net.brasaro.pricealerts.analytics.LegacyEventLogger(analyticsDispatcherProvider.get()), new net.brasaro.pricealerts.analytics.MiniEventLogger(miniEventsLoggerProvider.get()));
}

@Override
public net.brasaro.pricealerts.contract.filters.DialogFragmentFactory priceAlertsConfig() {
  return net.brasaro.pricealerts.PriceAlertsContractFactory.provideContract(priceAlertsModule);
}

@Override
public net.brasaro.pricealerts.contract.PriceAlertsManager priceAlertsProvider() {
  return priceAlertsManagerProvider.get();
}

@Override
public net.brasaro.pricealerts.contract.filters.FiltersDialogFactory priceAlertsRepository() {
  return net.brasaro.pricealerts.PriceAlertsFlowFactory.provideFlowContract(priceAlertsModule);
}

@Override
public net.brasaro.privacy.contract.PrivacyRepository privacyRepository() {
  return privacyRepositoryProvider.get();
}

@Override
public net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler pushCampaignAnalyticsHandler() {
  return flightsPushCampaignAnalyticsHandlerProvider.get();
}

@Override
public net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore regionalDomainStore() {
  return regionalDomainStoreProvider.get();
}

@Override
public net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory requestIdHeaderFactory() {
  return net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderProvider.newInstance(net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToStringFactory.newInstance(), cultureSettingsProvider.get());
}

@Override
public net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore requestIdStore() {
  return requestIdStoreProvider.get();
}

@Override
public net.brasaro.shell.localization.provider.ResourceLocaleProvider resourceLocaleProvider() {
  return localeProviderProvider.get();
}

@Override
public net.brasaro.shell.threading.rx.SchedulerProvider schedulerProvider() {
  return schedulersProvider.get();
}

@Override
public net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger searchResultPageEventLogger() {
  // As go.di2.AnalyticsModule.createFlightSearchResultPageEventLogger builds it.
  return new net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger(miniEventsLoggerProvider.get(), grapplerEventIdStoreProvider.get(), flightSearchResultsOptionEventFactoryProvider.get());
}

@Override
public net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger searchResultsOptionEventLogger() {
  return flightSearchResultsOptionEventLoggerProvider.get();
}

@Override
public net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository sessionIdRepository() {
  return timedCacheSessionIdRepositoryProvider.get();
}

@Override
public net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider sharedPreferencesProvider() {
  return sharedPrefsProviderProvider.get();
}

@Override
public net.brasaro.go.dayview.configuration.ByteSizeLogger sizeLogger() {
  return byteSizeLogger();
}

@Override
public net.brasaro.shell.android.resources.StringResources stringResources() {
  return stringResourcesProvider.get();
}

@Override
public net.brasaro.go.dayview.di.DayViewHeaderCommonFragment.HeaderComponent subcomponentBuilder(net.brasaro.go.dayview.factories2.PresenterModule arg0) {
  // The day view header's graph: its presenter from the module (with the search config cache
  // that flights/legacy/dayview/injection/DayViewFragmentFactory, still out, builds over the day
  // view's stored search config), the rest from this graph, set through the header's members
  // injector (di/BaseFilterFragmentMembersInjector).
  return fragment -> {
    net.brasaro.app.di.storage.StorageModule storageModule = new net.brasaro.app.di.storage.StorageModule();
    net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> searchConfigStorage = net.brasaro.app.di.storage.DayViewSearchConfigWrapperFactory.proxyDecorateDayViewSearchConfigStorage(storageModule, net.brasaro.app.di.storage.DayViewSearchConfigStorageFactory.proxyProvideDayViewSearchConfigStorage(storageModule, contextProvider.get(), sharedPrefsProviderProvider.get()));
    net.brasaro.go.flights.dayview.searchconfig.DayViewSearchConfigCache searchConfigCache = new net.brasaro.go.flights.dayview.searchconfig.DayViewSearchConfigCache(searchConfigStorage, new net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored(), new net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk(), goCalendarProvider.get(), new net.brasaro.go.platform.flights.util.DefaultSearchConfigFactory(acgConfigurationRepository()), net.brasaro.go.core.util.JsonUtil.defaultMapper());
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectPresenter(fragment, net.brasaro.go.dayview.factories2.PresenterFactory.providePresenter(arg0, net.brasaro.go.dayview.factories2.SortFilterConfigFactory.provideSortFilterConfig(arg0), passengerConfigurationProvider(), searchConfigCache, acgConfigurationRepository(), schedulerProvider()));
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectStopCountSubject(fragment, dayViewStateSubject());
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectAppConfig(fragment, net.brasaro.app.di.navigation.ServiceFactory.newInstance(net.brasaro.go.dayview.di2.DayViewPresenterFactory.newInstance(recentPlacesDataHandlerProvider.get(), geoLookupDataHandler(), culturePreferencesProvider.get(), schedulersProvider.get()), net.brasaro.app.domain.common.providers.DependencyFactory.newInstance(globalNavigatorProvider.get(), activityNavigatorProvider.get(), intentFactoryProvider.get())));
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectPlaceNameTranslator(fragment, net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceNameTranslatorGatewayFactory.providePlaceNameTranslatorGateway(flightsPlatformModule, resourceLocaleProvider(), net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceNameServiceFactory.providePlaceNameService(flightsPlatformModule, geoLookupDataHandler())));
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectFilterConfig(fragment, dayViewConfigurationStore());
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectSortFilter(fragment, navigationRouterProvider.get());
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectLegacyDayView(fragment, new net.brasaro.flights.legacy.dayview.switchmaps.SearchConfigToHotelsMapper(goPlacesDatabaseProvider.get(), miniEventsLoggerProvider.get()));
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectAnalyticsDispatcher(fragment, analyticsDispatcherProvider.get());
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectEventHandler(fragment, dayViewDependencyProvider());
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectTripPlanning(fragment, net.brasaro.tripplanning.provider.TripPlanningContractProvider.provideContract(tripPlanningModule));
    net.brasaro.go.dayview.di.BaseFilterFragmentMembersInjector.injectSchedulers(fragment, schedulerProvider());
  };
}

@Override
public net.brasaro.shell.util.string.UUIDGenerator uuidGenerator() {
  return uuidGeneratorProvider2.get();
}

@Override
public void attachView(net.brasaro.go.passengerdialog.ui.PassengerInformationDialog arg0) {
  net.brasaro.go.passengerdialog.ui.PassengerInformationDialogMembersInjector.injectPresenter(arg0, new net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenterImpl());
  net.brasaro.go.passengerdialog.ui.PassengerInformationDialogMembersInjector.injectPassengerConfigurationProvider(arg0, passengerConfigurationProviderProvider.get());
  net.brasaro.go.passengerdialog.ui.PassengerInformationDialogMembersInjector.injectFacebookAnalyticsHelper(arg0, facebookAnalyticsHelper());
  net.brasaro.go.passengerdialog.ui.PassengerInformationDialogMembersInjector.injectAnalyticsDispatcher(arg0, analyticsDispatcherProvider.get());
}

@Override
public net.brasaro.go.dayview.configuration.ByteSizeLogger getByteSizeLogger() {
  return byteSizeLogger();
}

@Override
public net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage getDateSelectionStorage() {
  return net.brasaro.app.di.storage.module.StorageModule_ProvideDateSelectionStorageFactory.proxyProvideDateSelectionStorage(new net.brasaro.app.di.storage.module.StorageModule(), contextProvider.get(), new net.brasaro.go.core.application.SharedPreferencesProviderImpl());
}

/**
 * As go.di2.AppModule builds the flights SDK's configuration. The user is
 * read from the auth state on each call, not when the configuration is built.
 */
private net.brasaro.go.sdk.flightssdk.FlightsServiceConfig flightsServiceConfig() {
  final net.brasaro.identity.AuthStateProvider authStateProvider = authStateProviderProvider.get();
  net.brasaro.go.sdk.flightssdk.FlightsServiceConfig config = new net.brasaro.go.sdk.flightssdk.FlightsServiceConfig("goandroid", new net.brasaro.go.network.config.NetworkConfig.UserProvider() {
    @Override
    public boolean isLoggedIn() {
      return authStateProvider != null && authStateProvider.isLoggedIn();
    }

    @Override
    public String getUserId() {
      try {
        return authStateProvider.getUserProfile().getUtid();
      } catch (Exception e) {
        return null;
      }
    }
  });
  net.brasaro.go.app.ConfigModule configModule = configModuleProvider.get();
  config.setDeeplinkUrl(configModule.getFlightsConfiguration().getDeeplinkUrl());
  net.brasaro.go.platform.flights.configuration.FlightsServiceConfiguration flightsConfiguration = configModule.getFlightsConfiguration();
  String flightsAutoSuggestBaseUrl = configurationRepositoryProvider.get().getString(net.brasaro.go.R.string.autosuggest_flights_base_url);
  flightsAutoSuggestBaseUrl = flightsConfiguration.resolveUrl(flightsAutoSuggestBaseUrl);
  config.setMarket(flightsAutoSuggestBaseUrl);
  config.setCurrency(configModule.getFlightsConfiguration().getBaseUrl());
  config.setCacheMaxAgeMillis(configModule.getFlightsConfiguration().getCacheMaxAgeMillis());
  config.setCacheDirectory(configModule.getFlightsConfiguration().getCacheDirectory(contextProvider.get()));
  config.setCacheSize(configModule.getFlightsConfiguration().getCacheSize());
  config.setConnectTimeout(30000L);
  config.setReadTimeout(30000L);
  config.setWriteTimeout(30000L);
  return config;
}

@Override
public net.brasaro.go.sdk.flightssdk.FlightsClient getFlightsClient() {
  return flightsClientProvider.get();
}

@Override
public net.brasaro.currentlocation.contract.GeoLookupDataHandler getGeoLookupDataHandler() {
  return geoLookupDataHandler();
}

@Override
public net.brasaro.go.platform.flights.util.ItineraryFormatter getItineraryFormatter() {
  return itineraryFormatterProvider.get();
}

@Override
public net.brasaro.go.dayview.util.ItineraryLegViewModelFactory getItineraryLegViewModelFactory() {
  return net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideItineraryLegViewModelFactoryFactory.provideItineraryLegViewModelFactory(flightsPlatformModule, itineraryFormatterProvider.get());
}

@Override
public net.brasaro.shell.location.LocationProvider getLocationProvider() {
  return locationProviderProvider.get();
}

@Override
public net.brasaro.flights.dayviewlegacy.contract.PlaceUtil getPlaceUtil() {
  return net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceUtilFactory.providePlaceUtil(flightsPlatformModule);
}

@Override
public net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler getRecentPlacesDataHandler() {
  return recentPlacesDataHandlerProvider.get();
}

@Override
public void registerCallback(net.brasaro.go.share.view.ShareFragment arg0) {
  net.brasaro.go.share.view.ShareFragment_MembersInjector.injectVisibilityEvents(arg0, dayViewStateSubject());
  net.brasaro.go.share.view.ShareFragment_MembersInjector.injectSchedulerProvider(arg0, schedulersProvider.get());
  net.brasaro.go.share.view.ShareFragment_MembersInjector.injectConfigurationRepository(arg0, configurationRepositoryProvider.get());
}

/**
 * The car hire screens. The dates screen has no injected members; the others take what
 * CarHireModule provides, through the car hire graph below.
 */
@Override
public void injectAutoSuggest(net.brasaro.carhire.autosuggest.AutoSuggestFragment fragment) {
  net.brasaro.carhire.autosuggest.AutoSuggestFragmentMembersInjector.injectSuggestClient(fragment, net.brasaro.autosuggest.di.AutoSuggestClientFactory.provideClient(new net.brasaro.autosuggest.di.AutoSuggestModule2(), httpClientBuilderFactoryProvider.get(), configurationRepositoryProvider.get(), culturePreferencesProvider.get()));
}

@Override
public void injectDates(net.brasaro.carhire.calendar.DatesFragment fragment) {
}

@Override
public void injectDayView(net.brasaro.carhire.calendar.DayViewFragment fragment) {
  net.brasaro.carhire.calendar.DayViewFragmentMembersInjector.injectSearchAnalytics(fragment, net.brasaro.carhire.analytics.AnalyticsParamsMapperFactory.newInstance());
}

@Override
public void injectCarHireDayViewParent(net.brasaro.carhire.calendar.CarHireDayViewParentFragment fragment) {
  CarHireGraph carHire = carHireGraph();
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectCarHireService(fragment, carHire.searchInteractorProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectCarHireAnalytics(fragment, net.brasaro.carhire.analytics.AnalyticsParamsMapperFactory.newInstance());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectAppsFlyerHelper(fragment, appsFlyerHelperProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectCarHireRepository(fragment, carHire.searchResultCallbackProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectPreferencesRepository(fragment, carHire.searchConfigCacheProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectDeepLinkUseCase(fragment, deeplinkAnalyticsTrackerProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectSessionManager(fragment, carHire.uriBuilderProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectTracker(fragment, navigationRouterProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectDateTimeFormatter(fragment, carHire.resultsStoreProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectConfiguration(fragment, carHire.stateHolderProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectNavigation(fragment, carHire.analyticsLoggerProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectCultureSettings(fragment, carHire.resultTrackerProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectCulturePreferences(fragment, culturePreferencesProvider.get());
  net.brasaro.carhire.calendar.CarHireMembersInjector.injectDeepLinkUseCaseFactory(fragment, deeplinkUtilsProvider.get());
}

@Override
public void injectCarHireDayViewList(net.brasaro.carhire.calendar.CarHireDayViewListFragment fragment) {
  CarHireGraph carHire = carHireGraph();
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectRefreshHandler(fragment, carHire.cubanWarningPolicyProvider.get());
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectCommaProvider(fragment, commaProviderProvider.get());
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectCarHireRepository(fragment, carHire.resultsRegistryProvider.get());
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectSearchConfigStore(fragment, carHire.resultsProviderProvider.get());
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectAcgRepository(fragment, configurationRepositoryProvider.get());
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectAnalyticsDispatcher(fragment, analyticsDispatcherProvider.get());
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectLocalizationCache(fragment, carHire.stateHolderProvider.get());
  net.brasaro.carhire.calendar.CarHireDayViewListFragmentMembersInjector.injectPollingManager(fragment, carHire.resultTrackerProvider.get());
}

@Override
public void injectCalendarDialog(net.brasaro.carhire.calendar.CalendarDialogFragment fragment) {
  net.brasaro.carhire.calendar.CalendarFragmentInjector.injectRtlManager(fragment, rtlManagerProvider.get());
  net.brasaro.carhire.calendar.CalendarFragmentInjector.injectAcgConfigurationRepository(fragment, configurationRepositoryProvider.get());
}

@Override
public net.brasaro.carhire.quotelist.QuoteListViewModel.Factory getFactory() {
  return (searchConfig, groupId, parentPicker) -> new QuoteListViewModelImpl(Preconditions.checkNotNull(searchConfig), Preconditions.checkNotNull(groupId), Preconditions.checkNotNull(parentPicker));
}

@Override
public void injectCarHireFilters(net.brasaro.carhire.filters.view.CarHireFiltersFragment fragment) {
  CarHireGraph carHire = carHireGraph();
  net.brasaro.carhire.filters.view.CarHireActivityMembersInjector.injectTracker(fragment, carHire.resultsRegistryProvider.get());
  net.brasaro.carhire.filters.view.CarHireActivityMembersInjector.injectConfig(fragment, carHire.stateHolderProvider.get());
  net.brasaro.carhire.filters.view.CarHireActivityMembersInjector.injectRepository(fragment, carHire.resultsProviderProvider.get());
  net.brasaro.carhire.filters.view.CarHireActivityMembersInjector.injectAnalyticsDispatcher(fragment, analyticsDispatcherProvider.get());
  net.brasaro.carhire.filters.view.CarHireActivityMembersInjector.injectPresenter(fragment, carHire.resultFilterProvider.get());
  net.brasaro.carhire.filters.view.CarHireActivityMembersInjector.injectNavigator(fragment, carHire.configProvider.get());
  net.brasaro.carhire.filters.view.CarHireActivityMembersInjector.injectCache(fragment, carHire.analyticsLoggerProvider.get());
}

private CarHireGraph carHireGraph;

/**
 * The car hire graph is built on first use and then kept, so every car hire screen shares its
 * search, filter state and results store.
 */
private synchronized CarHireGraph carHireGraph() {
  if (carHireGraph == null) {
    carHireGraph = new CarHireGraph();
  }
  return carHireGraph;
}

/**
 * The CarHireModule bindings. One module instance keeps the results store that the registry, the
 * reader and the filters visibility registry share.
 */
private final class CarHireGraph {
  private final net.brasaro.carhire.di.CarHireModule carHireModule = new net.brasaro.carhire.di.CarHireModule();

  private final Provider<net.brasaro.carhire.search.interactor.ResultFilter> resultFilterProvider = DoubleCheck.provider(net.brasaro.carhire.di.RoutingFactory.create(carHireModule));

  private final Provider<net.brasaro.carhire.filters.CarHireStateHolder> stateHolderProvider = DoubleCheck.provider(net.brasaro.carhire.di.ResultsRepositoryFactory.create(carHireModule));

  private final Provider<net.brasaro.carhire.filters.CarHireResultsRegistry> resultsRegistryProvider = net.brasaro.carhire.di.CarHireSessionStoreFactory.create(carHireModule);

  private final Provider<net.brasaro.carhire.filters.CarHireResultsStore> resultsStoreProvider = net.brasaro.carhire.di.CarHireSettingsStoreFactory.create(carHireModule);

  private final Provider<net.brasaro.carhire.filters.ResultsProvider> resultsProviderProvider = DoubleCheck.provider(net.brasaro.carhire.di.ResultsServiceFactory.create(carHireModule));

  private final Provider<net.brasaro.carhire.analytics2.CarHireAnalyticsLogger> analyticsLoggerProvider = DoubleCheck.provider(net.brasaro.carhire.di.CarHireAnalyticsTrackerFactory.create(carHireModule, miniEventsLoggerProvider, resultsProviderProvider, culturePreferencesProvider));

  private final Provider<net.brasaro.carhire.quotes.CarHireConfig> configProvider = DoubleCheck.provider(net.brasaro.carhire.di.ConfigurationSettingsFactory.create(carHireModule, configurationRepositoryProvider));

  private final Provider<net.brasaro.carhire.data.network.BaseUrlProvider> baseUrlProvider = net.brasaro.carhire.di.CarHireNetworkConfigFactory.create(carHireModule, configurationRepositoryProvider);

  private final Provider<com.fasterxml.jackson.databind.ObjectMapper> objectMapperProvider = DoubleCheck.provider(net.brasaro.carhire.di.ObjectMapperFactory.create(carHireModule, jacksonModuleProvider));

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider = DoubleCheck.provider(net.brasaro.carhire.di.OkHttpClientFactory2.create(carHireModule, httpClientProvider, skyscannerInterceptorProvider, perimeterXClientDecoratorProvider));

  private final Provider<retrofit2.Retrofit> retrofitProvider = DoubleCheck.provider(net.brasaro.carhire.di.RetrofitFactory2.create(carHireModule, okHttpClientProvider, retrofitBuilderProvider, baseUrlProvider, objectMapperProvider));

  private final Provider<net.brasaro.carhire.data.network.QuotesSource> quotesSourceProvider = DoubleCheck.provider(net.brasaro.carhire.di.CarHireApiServiceFactory.create(carHireModule, retrofitProvider, authStateProviderProvider, configProvider, contextProvider));

  private final Provider<org.threeten.bp.format.DateTimeFormatter> dateTimeFormatterProvider = DoubleCheck.provider(net.brasaro.carhire.di.DateTimeFormatterFactory.create(carHireModule));

  private final Provider<net.brasaro.carhire.quotes.CarHireQuotes> quotesProvider = DoubleCheck.provider(net.brasaro.carhire.di.CarHireSearchRequestBuilderFactory.create(carHireModule, dateTimeFormatterProvider, quotesSourceProvider));

  private final Provider<net.brasaro.carhire.search.interactor.CarHireSearchInteractor> searchInteractorProvider = DoubleCheck.provider(net.brasaro.carhire.di.CarHireSearchControllerFactory.create(carHireModule, resultFilterProvider, analyticsLoggerProvider, quotesProvider, currentTimeProvider));

  private final Provider<net.brasaro.carhire.analytics2.SearchResultCallback> searchResultCallbackProvider = DoubleCheck.provider(net.brasaro.carhire.di.PushCampaignTrackerFactory.create(carHireModule, pushCampaignAnalyticsHandlerProvider));

  private final Provider<net.brasaro.carhire.deeplink.CarHireDayViewUriBuilder> uriBuilderProvider = net.brasaro.carhire.di.CarHireServiceFactory.create(carHireModule);

  private final Provider<net.brasaro.shell.minievents2.ResultTracker> resultTrackerProvider = DoubleCheck.provider(net.brasaro.carhire.di.ConfigurationFactory.create(carHireModule, () -> rumFactory.createResultTrackerFactory(currentTimeProvider.get(), rumMiniEventsLoggerProvider.get()), configurationRepositoryProvider));

  private final Provider<net.brasaro.carhire.dayview.util.CubanWarningPolicy> cubanWarningPolicyProvider = net.brasaro.carhire.di.DayViewPreferencesFactory.create(carHireModule, contextProvider, culturePreferencesProvider, sharedPrefsProviderProvider);

  private final Provider<net.brasaro.carhire.searchconfig.SearchConfigCache> searchConfigCacheProvider = () -> net.brasaro.carhire.di.PreferencesRepositoryFactory.providePreferencesRepository(carHireModule, net.brasaro.carhire.di.SharedPreferencesStorageFactory.provideSharedPreferencesStorage(carHireModule, contextProvider.get(), sharedPrefsProviderProvider.get()), objectMapperProvider.get());

  private final Provider<net.brasaro.carhire.core.booking.BookingRequestBuilder> bookingRequestBuilderProvider = net.brasaro.carhire.di.SessionManagerFactory.create(carHireModule, contextProvider, authStateProviderProvider, privacyRepositoryProvider, cultureSettingsProvider, analyticsLoggerProvider);

  private final Provider<app.location.repository.LocationRepository> namesRepositoryProvider = net.brasaro.carhire.di.LocalizationManagerFactory.create(carHireModule, culturePreferencesProvider, net.brasaro.carhire.di.TravelApiNamesRepositoryFactory.create(carHireModule, net.brasaro.carhire.di.TravelApiNamesServiceFactory.create(carHireModule, net.brasaro.carhire.di.RetrofitFactory.create(carHireModule, net.brasaro.carhire.di.OkHttpClientFactory.create(carHireModule, httpClientBuilderFactoryProvider), retrofitBuilderProvider)), net.brasaro.carhire.di.ResourceLocaleFactory.create(carHireModule, localeProviderProvider)));
}

/**
 * The car hire details screen's view model component: one per screen, bound to the search, the
 * car group and the screen's parent picker it was created with.
 */
private final class QuoteListViewModelImpl extends net.brasaro.carhire.quotelist.QuoteListViewModel {
  private final Provider<net.brasaro.carhire.bookingdetails.QuotePageViewModel> quotePageViewModelProvider;

  private QuoteListViewModelImpl(net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData searchConfig, String groupId, net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker parentPicker) {
    CarHireGraph carHire = carHireGraph();
    this.quotePageViewModelProvider = net.brasaro.carhire.bookingdetails.CarHireViewModelFactory.create(carHire.searchInteractorProvider, net.brasaro.carhire.analytics3.QuoteAnalytics::new, appsFlyerHelperProvider, culturePreferencesProvider, carHire.stateHolderProvider, analyticsDispatcherProvider, carHire.searchResultCallbackProvider, carHire.bookingRequestBuilderProvider, InstanceFactory.create(searchConfig), InstanceFactory.create(groupId), InstanceFactory.create(parentPicker));
  }

  @Override
  public void attachFragment(net.brasaro.carhire.bookingdetails.BookingDetailsFragment carHireQuoteListFragment) {
    net.brasaro.carhire.bookingdetails.CarHireMembersInjector.injectTracker(carHireQuoteListFragment, singleViewModelFactory(net.brasaro.carhire.bookingdetails.QuotePageViewModel.class, quotePageViewModelProvider));
    net.brasaro.carhire.bookingdetails.CarHireMembersInjector.injectViewHelper(carHireQuoteListFragment, customTabsHandlerProvider.get());
  }
}

private final net.brasaro.go.inspiration.di2.InspirationFeedModule inspirationFeedModule = new net.brasaro.go.inspiration.di2.InspirationFeedModule();

/**
 * The inspiration feed screen's component: each bundle gets a presenter over the feed
 * repositories and mappers that go.inspiration.di2's InspirationFeedModule builds.
 */
@Override
public net.brasaro.go.inspiration.di.InspirationFeedViewPresenter.Factory getComponentFactory() {
  return (bundle, showFeedHeader) -> new net.brasaro.go.inspiration.di.InspirationFeedViewPresenter() {
    @Override
    public void accept(net.brasaro.go.inspiration.ui.InspirationFeedFragment fragment) {
      net.brasaro.go.inspiration.di2.InspirationFeedModule module = inspirationFeedModule;
      String baseUrl = net.brasaro.go.inspiration.di2.AcgConfigurationValueFactory.provideAcgConfigurationValue(module, configurationRepositoryProvider.get());
      okhttp3.OkHttpClient client = httpClientBuilderFactoryProvider.get().create().build();
      android.content.SharedPreferences preferences = net.brasaro.go.inspiration.di2.SharedPreferencesFactory.provideSharedPreferences(module, contextProvider.get());
      Provider<net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService> service = () -> net.brasaro.go.inspiration.di2.InspirationFeedServiceFactory.provideInspirationFeedService(module, retrofitBuilderProvider.get(), client, baseUrl);
      Provider<net.brasaro.app.data.inspirationfeeds.model.mapping.InspirationFeedMapper> mapper = () -> net.brasaro.go.inspiration.di2.FeedModelFactory.provideFeedModel(module, preferences, net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLocalPriceCacheFactory.provideLocalPriceCache(flightsPlatformModule, currentTimeProvider.get()), currencyFormatterProvider.get(), localeProviderProvider.get(), culturePreferencesProvider.get());
      Provider<net.brasaro.app.data.inspirationfeeds.repository.network.CompositeInspirationFeedRepository> composite = () -> net.brasaro.go.inspiration.di2.InspirationFeedRepositoryFactory.provideInspirationFeedRepository(module,
          net.brasaro.go.inspiration.di2.InspirationFeedRemoteRepositoryFactory.provideInspirationFeedRemoteRepository(module, service.get(), mapper.get(), localeProviderProvider.get(), culturePreferencesProvider.get()),
          net.brasaro.go.inspiration.di2.FeedRepositoryFactory.provideFeedRepository(module, net.brasaro.go.inspiration.di2.InspirationFeedServiceV3Factory.provideInspirationFeedServiceV3(module, retrofitBuilderProvider.get(), client, baseUrl),
              net.brasaro.go.inspiration.di2.FeedUseCaseFactory.provideFeedUseCase(module, net.brasaro.go.inspiration.di2.CountryCardUseCaseFactory.provideCountryCardUseCase(module, culturePreferencesProvider.get(), net.brasaro.go.inspiration.di2.InspirationFeedLocalSourceFactory.provideInspirationFeedLocalSource(module), currencyFormatterProvider.get())),
              localeProviderProvider.get(), culturePreferencesProvider.get()));
      net.brasaro.go.inspiration.di.switchmap.FeedProviders feedProviders = net.brasaro.go.inspiration.di2.InspirationFeedInteractorFactory.provideInspirationFeedInteractor(module, composite,
          () -> net.brasaro.go.inspiration.di2.InspirationFeedDataSourceFactory.provideInspirationFeedDataSource(module, baseUrl, service.get(), mapper.get(), bundle),
          () -> net.brasaro.go.inspiration.di2.InspirationFeedItemFormatterFactory.provideInspirationFeedItemFormatter(module, dateTimeFormatterProvider.get(), net.brasaro.go.inspiration.di2.TextFormatterFactory.provideTextFormatter(module), commaProviderProvider.get(), stringResourcesProvider.get()),
          () -> net.brasaro.go.inspiration.di2.InspirationFeedEmptyStateFactory.provideInspirationFeedEmptyState(module, stringResourcesProvider.get(), bundle), bundle);
      net.brasaro.go.inspiration.ui.InspirationFeedFragment_MembersInjector.injectPresenter(fragment, net.brasaro.go.inspiration.di2.InspirationFeedViewModelFactory.provideInspirationFeedViewModel(module, preferences, stringResourcesProvider.get(), deeplinkAnalyticsTrackerProvider.get(),
          new net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.InspirationUrlBuilder(new net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.ExploreSearchParamsBuilder()), exploreHomeNavigator(), feedProviders,
          net.brasaro.go.inspiration.di2.EventLoggerFactory.provideFeedEventLogger(module, analyticsDispatcherProvider.get(), net.brasaro.go.inspiration.di2.EventTrackerFactory.provideAnalyticsTracker(module), currentTimeProvider.get(), contextProvider.get(), bundle),
          net.brasaro.go.inspiration.di2.InspirationFeedErrorHandlerFactory.provideInspirationFeedErrorHandler(module, feedProviders, net.brasaro.go.inspiration.di2.ErrorEventFactoryProvisioner.provideErrorEventFactory(module), analyticsDispatcherProvider.get(), schedulersProvider.get()),
          net.brasaro.go.di2.FlightSearchEventLoggerProvider.provideInstance(goModule, miniEventsLoggerProvider.get(), grapplerEventIdStoreProvider.get()), commaProviderProvider.get(), deeplinkUtilsProvider.get(), showFeedHeader, bundle));
      net.brasaro.go.inspiration.ui.InspirationFeedFragment_MembersInjector.injectAppsFlyerHelper(fragment, appsFlyerHelperProvider.get());
    }
  };
}

private final app.obvatro.factory.ObvaTroModule obvaTroModule = new app.obvatro.factory.ObvaTroModule();

/**
 * The "more flights" timeline screen's component factory: each bundle gets a presenter over the
 * fixed destination service's repository, as ObvaTroModule builds them, and the screen, a
 * SearchFragmentBase, the navigator and router it opens the day view with.
 */
@Override
public app.obvatro.factory.ObvaTroFragmentComponent.Factory obvaTroFactory() {
  return bundle -> new app.obvatro.factory.ObvaTroFragmentComponent() {
    @Override
    public void accept(app.dashboard.injection.MoreFlightsTimelineFragment fragment) {
      app.obvatro.factory.ObvaTroModule module = obvaTroModule;
      net.brasaro.go.inspiration.service.obvatro.ObvaTroService service = module.provideObvaTroService(retrofitBuilderProvider.get(), httpClientBuilderFactoryProvider.get().create().build(), configurationRepositoryProvider.get());
      net.brasaro.go.inspiration.service.obvatro.timeline.TimeLineItemMapper mapper = module.provideObvaTroMapper(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLocalPriceCacheFactory.provideLocalPriceCache(flightsPlatformModule, currentTimeProvider.get()), stringResourcesProvider.get(), dateTimeFormatterProvider.get(), currencyFormatterProvider.get(), localeProviderProvider.get(), culturePreferencesProvider.get());
      net.brasaro.go.inspiration.service.obvatro.ObvaTroRepository repository = module.provideObvaTroRepository(service, mapper, stringResourcesProvider.get(), localeProviderProvider.get(), culturePreferencesProvider.get());
      app.dashboard.injection.DashboardMembersInjector.setConfig(fragment, module.provideObvaTroPresenter(schedulersProvider.get(), repository, module.providePlaceTripTypeStorage(contextProvider.get()), deeplinkAnalyticsTrackerProvider.get(),
          new net.brasaro.app.deeplinking.TopDealsDeeplink(new net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.ExploreSearchParamsBuilder()), exploreHomeNavigator(),
          net.brasaro.go.di2.FlightSearchEventLoggerProvider.provideInstance(goModule, miniEventsLoggerProvider.get(), grapplerEventIdStoreProvider.get()), miniEventsLoggerProvider.get(), stringResourcesProvider.get(), deeplinkUtilsProvider.get(), bundle));
      net.brasaro.go.searchfragment.SearchFragmentBase_MembersInjector.injectNavigator(fragment, commonDomainProvider());
      net.brasaro.go.searchfragment.SearchFragmentBase_MembersInjector.injectDeviceInfo(fragment, navigationRouterProvider.get());
    }
  };
}

/**
 * Maps each ActivityId whose intent factory this graph can build to that factory; the keys were
 * stripped from the modules, so each factory is matched to the id by the activity it starts.
 * SHARE's, HOTELS_DBOOK's, REACT_NATIVE_FULL_SCREEN's, WEB_ARTICLE's (the web article screen on the
 * param's url) and SPLASH's (the splash on the deep link page param) are go.di2.NavigationProviders';
 * HOTELS_DAY_VIEW's (the React Native "HotelsDayView" page, full screen, on the search the hotels
 * params handler picks) is built as its hotelsDayViewNavigation (internal to Kotlin) builds it.
 * PQS_SURVEY's is BookingDetailsModule's.
 */
private Map<net.brasaro.shell.navigation.di.ActivityId, kotlin.jvm.functions.Function2<android.content.Context, Object, android.content.Intent>> intentFactoryMap() {
  MapBuilder<net.brasaro.shell.navigation.di.ActivityId, kotlin.jvm.functions.Function2<android.content.Context, Object, android.content.Intent>> mapBuilder = MapBuilder.newMapBuilder(20);
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.AUTH_HANDOFF_WEB_VIEW, net.brasaro.identity.di.IntentFactoryProvider.getAuthHandoffIntentFactory(identityModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.TWEAKS, net.brasaro.tweaks.injection.FeatureToggleIntentFactoryProvider.provideFeatureToggleIntentFactory(tweaksModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.NOTIFICATION_SETTINGS, net.brasaro.app.navigation.IntentBuilderFactory.provideIntentBuilder(appNavigationModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.REGIONAL_SETTINGS_SELECTOR, net.brasaro.app.navigation.SecondIntentBuilderFactory.provideSecondIntentBuilder(appNavigationModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SETTINGS, net.brasaro.profile.di.SettingsLauncherFactory.provideIntentFunction(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.LOGIN_INFO, net.brasaro.profile.di.LoginInfoLauncherFactory.provideIntentFunction(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.YOUR_DETAILS, net.brasaro.profile.di.HelpIntentFactory.provide(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.TRAVEL_INSIGHTS, net.brasaro.profile.di.PartnerIntentFactory.provide(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.THIRD_PARTY_LICENSES, net.brasaro.profile.di.TravellerIntentFactory.provide(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.ACCOUNT_MANAGEMENT, net.brasaro.profile.di.AccountManagementLauncherFactory.provideIntentFunction(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SUPPORT, net.brasaro.profile.di.SettingsIntentFactory.provide(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PROFILE_COMPLETION_SCREEN, net.brasaro.profile.di.ProfileCompletionLauncherFactory.provideIntentFunction(profileModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.LOGIN_FLOW, net.brasaro.login.di.LoginContextFunctionFactory.provideInstance(loginModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SAVED_PAYMENT_METHODS, net.brasaro.payments.di.DeepLinkIntentFactory.provideDeepLinkIntentFactory(paymentsModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.CARD_DETAILS, net.brasaro.payments.di.IntentBuilderFactory.provideShareIntentFactory(paymentsModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.GOOGLE_YOLO, net.brasaro.googleyolo.di.GoogleYoloIntentFactory.provideIntentFactory());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.MARKETING_OPT_IN, app.config.factory.Function2Factory.provideEventFunction());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PRIVACY_POLICY_SHADOW, net.brasaro.privacy.di.ShareIntentFactory.provideIntentFactory());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PRIVACY_SETTINGS, net.brasaro.privacy.di.ActionIntentFactory.provideIntentFactory());
  net.brasaro.go.di2.NavigationProviders navigation = new net.brasaro.go.di2.NavigationProviders();
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SHARE, navigation.shareNavigation());
  net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler hotelsParams = new net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler(getDataHandler(), hotelsDayViewInitialSearchConfigHandler());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.HOTELS_DAY_VIEW, (context, param) -> net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity.createIntentWithParam(context, new net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam("HotelsDayView", hotelsParams.getNavigationParams((net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam) param)), net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity.class, new net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityConfig(false, true)));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.HOTELS_DBOOK, navigation.hotelsDbookNavigation());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.REACT_NATIVE_FULL_SCREEN, navigation.reactNativeScreenNavigation());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.WEB_ARTICLE, navigation.webArticleNavigation());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SPLASH, navigation.splashNavigation());
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.FLIGHTS_BOOKING_DETAILS, net.brasaro.flights.legacy.bookingdetails.di.BookingIntentFunctionFactory.provideBookingIntentFunction(bookingDetailsModule, net.brasaro.go.booking.BookingPresenterFactory.newInstance(geoLookupDataHandlerProvider.get(), passengerConfigurationProviderProvider.get(), new net.brasaro.go.bookingdetails.factory.DetailedFlightLegMapper(new net.brasaro.go.bookingdetails.factory.FlightSegmentMapper(new net.brasaro.go.bookingdetails.factory.PlaceMapper())), new net.brasaro.go.bookingdetails.factory.TripTypeMapper(), new net.brasaro.go.bookingdetails.factory.CabinClassMapper())));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.FLIGHTS_BOOKING_TIMETABLE_DETAILS, net.brasaro.flights.legacy.bookingdetails.di.ShareIntentFunctionFactory.provideShareIntentFunction(bookingDetailsModule));
  mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PQS_SURVEY, net.brasaro.flights.legacy.bookingdetails.di.ActivityIntentFunctionFactory.provideActivityIntentFunction(bookingDetailsModule));
  return mapBuilder.build();
}


/**
 * The deeplink page handlers the modules contribute to the set DeeplinkRouter is built over. Each
 * call builds the handlers anew.
 */
private java.util.Set<net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract> deeplinkNavigationContracts() {
  net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver parameterResolver = parameterResolverProvider.get();
  net.brasaro.shell.di2.NavigationRouter navigationRouter = navigationRouterProvider.get();
  net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator globalValidator = globalValidatorProvider.get();
  net.brasaro.shell.deeplinking.domain.usecase.MacroResolver macroResolver = macroResolverProvider.get();
  io.reactivex.Scheduler scheduler = deeplinkSchedulerProvider.get();
  net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger logger = deeplinkAnalyticsLoggerProvider.get();
  net.brasaro.shell.config.acg.repository.ACGConfigurationRepository configRepository = configurationRepositoryProvider.get();
  net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger miniEventsLogger = miniEventsLoggerProvider.get();
  java.util.LinkedHashSet<net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract> set = new java.util.LinkedHashSet<>(19);
  set.add(net.brasaro.home.di.DeeplinkHandlerFactory.provideDeeplinkNavigation(homeModule, new net.brasaro.shell.deeplinking.domain.usecase.hotelbook.HomeDeeplinkUseCase(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger)));
  set.add(tripsModule.provideTripsDeeplinkHandler(new net.brasaro.trips.deeplink2.TripsDeeplinkHandler(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger, configRepository)));
  set.add(tripsModule.provideTripBookingDetailsDeeplink(new net.brasaro.trips.deeplink2.TripBookingDetailsDeeplink(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger, configRepository, miniEventsLogger)));
  set.add(tripsModule.provideTripBookingDetailsCheckInDetailsDeeplink(new net.brasaro.trips.deeplink2.TripBookingDetailsCheckInDetailsDeeplink(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger, configRepository, miniEventsLogger)));
  set.add(tripsModule.provideTripIdDeeplink(new net.brasaro.trips.deeplink2.TripIdDeeplink(parameterResolver, globalValidator, macroResolver, scheduler, logger, navigationRouter, configRepository)));
  set.add(tripsModule.provideTripDetailDeeplink(new net.brasaro.trips.deeplink2.TripDetailDeeplink(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger, configRepository, miniEventsLogger)));
  set.add(tripsModule.provideTripDetailHelpCentreDeeplink(new net.brasaro.trips.deeplink2.TripDetailHelpCentreDeeplink(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger, configRepository, miniEventsLogger)));
  set.add(appNavigationModule.provideDeeplinkHandler(new net.brasaro.shell.deeplinking.domain.usecase.hotelbook.NotificationSettingsDeeplinkUseCase(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger)));
  set.add(profileModule.provideDeeplinkNavigationContracts(new net.brasaro.profile.deeplink.ProfileHomeDeeplinkHandler(parameterResolver, macroResolver, globalValidator, scheduler, logger, navigationRouter)));
  set.add(profileModule.provideTravelInsightsDeeplinkHandler(new net.brasaro.profile.deeplink.PriceAlertDeeplinkHandler(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger)));
  // The React Native pages' handlers, one a page of ReactNativePageRegistry. One handler a page name:
  // a page another handler opens keeps that one (pricealert: the profile's handler opens travel
  // insights, natively or as its React Native page).
  for (net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract handler : net.brasaro.reactnativecore.di.DeeplinkUseCaseSetFactory.proxyProvideDeeplinkUseCases(reactNativeCoreModule, net.brasaro.reactnativecore.deeplinking.ReactCoreFactory.createNewInstance(), parameterResolver, navigationRouter, macroResolver, globalValidator, scheduler, logger)) {
    if (set.stream().noneMatch(taken -> taken.getName().equals(handler.getName()))) set.add(handler);
  }
  set.add(canIGoModule.provideDeeplinkHandler(new net.brasaro.canigo.deeplink.CanIGoMapNavigationDeeplink(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger)));
  set.add(net.brasaro.explorelegacy.di.DeepLinkHandlerFactory.proxyProvideDeepLinkHandler(exploreLegacyModule, new net.brasaro.shell.deeplinking.domain.usecase.hotelbook.ExploreHomeDeeplinkUseCase(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger)));
  set.add(net.brasaro.carhire.di.DeepLinkUseCaseFactory.provideDeepLinkUseCase(carHireGraph().carHireModule, new net.brasaro.carhire.deeplink.CarHireDayViewDeeplinkUseCase(parameterResolver, macroResolver, globalValidator, scheduler, navigationRouter, carHireGraph().namesRepositoryProvider.get(), logger, shellIoModule.provideDeeplinkLinkStore())));
  set.add(net.brasaro.shell.deeplinking.domain.usecase.hotelbook.FlightsDayViewDeeplinkUseCaseFactory.newInstance(parameterResolver, commonDomainProvider(), geoLookupDataHandlerProvider.get(), passengerConfigurationProviderProvider.get(), globalValidator, macroResolver, scheduler, logger, net.brasaro.shell.deeplinking.di.DateFormatterFactory.provideDateFormatter(shellIoModule)));
  set.add(net.brasaro.shell.deeplinking.domain.usecase.hotelbook.InspirationDeeplinkUseCaseFactory.newInstance(parameterResolver, commonDomainProvider(), geoLookupDataHandlerProvider.get(), globalValidator, macroResolver, scheduler, logger, exploreHomeNavigator(), net.brasaro.shell.deeplinking.di.DateFormatterFactory.provideDateFormatter(shellIoModule), net.brasaro.shell.deeplinking.di.YearMonthFormatterFactory.provideYearMonthFormatter(shellIoModule)));
  set.add(net.brasaro.go.di2.DeeplinkUseCaseProvider.provideInstance(deeplinkUseCaseModule, net.brasaro.shell.deeplinking.domain.usecase.hotelbook.FlightsBookingDetailsDeeplinkUseCaseFactory.newInstance(parameterResolver, commonDomainProvider(), geoLookupDataHandlerProvider.get(), passengerConfigurationProviderProvider.get(), globalValidator, macroResolver, scheduler, logger, net.brasaro.shell.deeplinking.di.DateFormatterFactory.provideDateFormatter(shellIoModule))));
  set.add(net.brasaro.go.di2.DeeplinkUseCaseFactory.provideDeeplinkUseCase(deeplinkUseCaseModule, net.brasaro.shell.deeplinking.domain.usecase.hotelbook.HotelDBookDeeplinkUseCaseFactory.newInstance(parameterResolver, commonDomainProvider(), navigationRouter, macroResolver, globalValidator, scheduler, logger, net.brasaro.shell.deeplinking.di.DateFormatterFactory.provideDateFormatter(shellIoModule))));
  set.add(net.brasaro.shell.deeplinking.domain.usecase.hotelbook.WebDeeplinkUseCaseFactory.newInstance(parameterResolver, navigationRouter, globalValidator, macroResolver, scheduler, logger));
  // The more flights page's links are topdeals links: as the older chain's topdeals handler, this
  // is the inspiration handler under that name.
  set.add(new net.brasaro.shell.deeplinking.domain.usecase.hotelbook.InspirationDeeplinkUseCase(parameterResolver, commonDomainProvider(), geoLookupDataHandlerProvider.get(), globalValidator, macroResolver, scheduler, logger, exploreHomeNavigator(), net.brasaro.shell.deeplinking.di.DateFormatterFactory.provideDateFormatter(shellIoModule), net.brasaro.shell.deeplinking.di.YearMonthFormatterFactory.provideYearMonthFormatter(shellIoModule)) {
    @Override
    public String getName() {
      return "topdeals";
    }
  });
  return java.util.Collections.unmodifiableSet(set);
}

private final class HomeFragmentComponentImpl implements net.brasaro.home.ui.HomeFragment.HomeFragmentComponent {
  private HomeFragmentComponentImpl() {
  }

  private net.brasaro.home.ui.HomeDeeplinkPresenter homeDeeplinkPresenter() {
    return net.brasaro.home.ui.HomeModuleFactory.provideHomeDeeplinkPresenter(homePresenterModule, deeplinkAnalyticsTrackerProvider.get(), homeDeepLinkProvider.get(), deeplinkUtilsProvider.get(), configurationRepositoryProvider.get());
  }

  private net.brasaro.home.ui.CovidHomePresenter covidHomePresenter() {
    return new net.brasaro.home.ui.CovidHomePresenter(navigationRouterProvider.get(), customTabsHandlerProvider.get(), culturePreferencesProvider.get());
  }

  @Override
  public void accept(net.brasaro.home.ui.HomeFragment instance) {
    net.brasaro.home.ui.HomeMembersInjector.injectExplorer(instance, net.brasaro.explorelegacy.di.ExploreContractFactory.proxyProvideExploreContract(exploreLegacyModule));
    net.brasaro.home.ui.HomeMembersInjector.injectDeeplink(instance, homeDeeplinkPresenter());
    net.brasaro.home.ui.HomeMembersInjector.injectShellService(instance, navigationRouterProvider.get());
    net.brasaro.home.ui.HomeMembersInjector.injectConfigRepository(instance, configurationRepositoryProvider.get());
    net.brasaro.home.ui.HomeMembersInjector.injectTweakInteractor(instance, tweakEnabledInteractorProvider.get());
    net.brasaro.home.ui.HomeMembersInjector.injectFeature(instance, environmentProviderProvider.get());
    net.brasaro.home.ui.HomeMembersInjector.injectContract(instance, net.brasaro.exploretrips.widget.di.ContractFactory.provideContract(exploreTripsModule));
    net.brasaro.home.ui.HomeMembersInjector.injectThemedHotels(instance, net.brasaro.themedhotels.widget.di.WidgetContractFactory.provideFragmentFactory(hotelsWidgetModule));
    net.brasaro.home.ui.HomeMembersInjector.injectCanigo(instance, net.brasaro.canigo.di.RemoteGatewayFactory.provideRemoteGateway(canIGoModule));
    net.brasaro.home.ui.HomeMembersInjector.injectTrips(instance, net.brasaro.trips.factory.TripsAppConfigFactory.provideTripsAppConfig(tripsModule));
    net.brasaro.home.ui.HomeMembersInjector.injectShellTracking(instance, viewModelFactoryProvider.get());
    net.brasaro.home.ui.HomeMembersInjector.injectPreferences(instance, covidHomePresenter());
    net.brasaro.home.ui.HomeMembersInjector.injectPriceAlerts(instance, priceAlertsModule.createHomeFragmentProvider());
  }
}


private final class HotelsWidgetComponentBuilder implements net.brasaro.themedhotels.widget.presentation.HotelsWidgetComponent.Builder {
  @Override
  public net.brasaro.themedhotels.widget.presentation.HotelsWidgetComponent build() {
    return new HotelsWidgetComponentImpl();
  }
}

/**
 * The view model's coroutine scope is this component's own view model scope, so its work stops
 * when the fragment's graph is cleared.
 */
private final class HotelsWidgetComponentImpl extends net.brasaro.themedhotels.widget.presentation.HotelsWidgetComponent {
  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.fasterxml.jackson.databind.ObjectMapper> hotelsObjectMapperProvider;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  private final Provider<net.brasaro.themedhotels.widget.data.network.HotelsService> hotelsServiceProvider;

  private final Provider<net.brasaro.themedhotels.widget.repository.HotelsRepository> hotelsRepositoryProvider;

  private final Provider<net.brasaro.themedhotels.widget.analytics.HotelsCache> hotelsCacheProvider;

  private final Provider<kotlinx.coroutines.CoroutineScope> viewModelScopeProvider;

  private final Provider<java.lang.Long> cacheTtlProvider;

  private final Provider<net.brasaro.themedhotels.widget.viewmodel.HotelsViewModel> hotelsViewModelProvider;

  private HotelsWidgetComponentImpl() {
    this.okHttpClientProvider = DoubleCheck.provider(net.brasaro.themedhotels.widget.di.OkHttpClientFactory.create(hotelsWidgetModule, httpClientBuilderFactoryProvider, skyscannerInterceptorProvider));
    this.hotelsObjectMapperProvider = DoubleCheck.provider(net.brasaro.themedhotels.widget.di.ObjectMapperFactory.create(hotelsWidgetModule));
    this.retrofitProvider = DoubleCheck.provider(net.brasaro.themedhotels.widget.di.RetrofitFactory.create(hotelsWidgetModule, retrofitBuilderProvider, okHttpClientProvider, hotelsObjectMapperProvider));
    this.hotelsServiceProvider = DoubleCheck.provider(net.brasaro.themedhotels.widget.di.HotelsServiceFactory.create(hotelsWidgetModule, retrofitProvider));
    this.hotelsRepositoryProvider = net.brasaro.themedhotels.widget.repository.HotelsWidgetPresenterFactory.create(hotelsServiceProvider, net.brasaro.themedhotels.widget.di.HotelMapperFunctionFactory.create(hotelsWidgetModule));
    this.hotelsCacheProvider = DoubleCheck.provider(net.brasaro.themedhotels.widget.di.WidgetComponentFactory.create(hotelsWidgetModule));
    this.viewModelScopeProvider = () -> androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    this.cacheTtlProvider = net.brasaro.themedhotels.widget.di.ConfigurationIdFactory.create(hotelsWidgetModule, configurationRepositoryProvider);
    this.hotelsViewModelProvider = net.brasaro.themedhotels.widget.viewmodel.WidgetFactory.create(hotelsRepositoryProvider, cultureSettingsProvider, hotelsCacheProvider, viewModelScopeProvider, cacheTtlProvider);
  }

  private net.brasaro.shell.viewmodel.ViewModelFactory viewModelFactory() {
    return new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(net.brasaro.themedhotels.widget.viewmodel.HotelsViewModel.class, (Provider) hotelsViewModelProvider));
  }

  @Override
  public void inject(net.brasaro.themedhotels.widget.presentation.ThemedHotelsWidgetFragment instance) {
    net.brasaro.themedhotels.widget.presentation.WidgetMembersInjector.injectCulture(instance, viewModelFactory());
    net.brasaro.themedhotels.widget.presentation.WidgetMembersInjector.injectLocale(instance, navigationRouterProvider.get());
    net.brasaro.themedhotels.widget.presentation.WidgetMembersInjector.injectCurrencyFormatter(instance, currencyFormatterProvider.get());
  }
}


private final class ExploreTripsWidgetComponentBuilder implements net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetComponent.Builder {
  @Override
  public net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetComponent build() {
    return new ExploreTripsWidgetComponentImpl();
  }
}

private final class ExploreTripsWidgetComponentImpl extends net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetComponent {
  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.fasterxml.jackson.databind.ObjectMapper> tripsObjectMapperProvider;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  private final Provider<net.brasaro.exploretrips.widget.data.network.TripsService> tripsServiceProvider;

  private final Provider<net.brasaro.exploretrips.widget.factory.TripsRepository> tripsRepositoryProvider;

  private final Provider<net.brasaro.exploretrips.widget.analytics.ExploreTripsLogger> exploreTripsLoggerProvider;

  private final Provider<kotlinx.coroutines.CoroutineScope> viewModelScopeProvider;

  private final Provider<java.lang.Long> staleResultTimeoutProvider;

  private final Provider<? extends androidx.lifecycle.ViewModel> widgetViewModelProvider;

  private ExploreTripsWidgetComponentImpl() {
    this.okHttpClientProvider = DoubleCheck.provider(net.brasaro.exploretrips.widget.di.OkHttpClientFactory.create(exploreTripsModule, httpClientBuilderFactoryProvider, skyscannerInterceptorProvider));
    this.tripsObjectMapperProvider = DoubleCheck.provider(net.brasaro.exploretrips.widget.di.ObjectMapperFactory.create(exploreTripsModule));
    this.retrofitProvider = DoubleCheck.provider(net.brasaro.exploretrips.widget.di.RetrofitFactory.create(exploreTripsModule, retrofitBuilderProvider, okHttpClientProvider, tripsObjectMapperProvider));
    this.tripsServiceProvider = DoubleCheck.provider(net.brasaro.exploretrips.widget.di.TripsServiceFactory.create(exploreTripsModule, retrofitProvider));
    this.tripsRepositoryProvider = net.brasaro.exploretrips.widget.factory.TripsInteractorFactory.create(tripsServiceProvider, net.brasaro.exploretrips.widget.di.TripMapperFactory.create(exploreTripsModule));
    this.exploreTripsLoggerProvider = net.brasaro.exploretrips.widget.di.TrackerFactory.create(exploreTripsModule, miniEventsLoggerProvider);
    this.viewModelScopeProvider = () -> androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    this.staleResultTimeoutProvider = net.brasaro.exploretrips.widget.di.ConfigTimestampFactory.create(exploreTripsModule, configurationRepositoryProvider);
    this.widgetViewModelProvider = net.brasaro.exploretrips.widget.recommendation.ExploreTripsWidgetFactory.create(recentPlacesDataHandlerProvider, tripsRepositoryProvider, cultureSettingsProvider, schedulersProvider, exploreTripsLoggerProvider, configurationRepositoryProvider, viewModelScopeProvider, staleResultTimeoutProvider);
  }

  private net.brasaro.shell.viewmodel.ViewModelFactory viewModelFactory() {
    return new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(net.brasaro.exploretrips.widget.recommendation.ExploreTripsWidgetViewModel.class, (Provider) widgetViewModelProvider));
  }

  @Override
  public void injectInto(net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetFragment instance) {
    net.brasaro.exploretrips.widget.fragment.ExploreTripsMembersInjector.injectNavigator(instance, viewModelFactory());
    net.brasaro.exploretrips.widget.fragment.ExploreTripsMembersInjector.injectSettings(instance, navigationRouterProvider.get());
    net.brasaro.exploretrips.widget.fragment.ExploreTripsMembersInjector.injectCurrencyFormatter(instance, currencyFormatterProvider.get());
  }
}


private final class CanIGoWidgetInjectorFactory implements net.brasaro.canigo.injection.CanIGoWidgetInjector.Factory {
  @Override
  public net.brasaro.canigo.injection.CanIGoWidgetInjector create() {
    return new CanIGoWidgetInjectorImpl();
  }
}

private final class CanIGoWidgetInjectorImpl extends net.brasaro.canigo.injection.CanIGoWidgetInjector {
  private final Provider<kotlinx.coroutines.CoroutineScope> viewModelScopeProvider;

  private final Provider<net.brasaro.canigo.configuration.factory.CanIGoWidgetViewModel> widgetViewModelProvider;

  private CanIGoWidgetInjectorImpl() {
    this.viewModelScopeProvider = () -> androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    this.widgetViewModelProvider = net.brasaro.canigo.configuration.factory.ConfigurationFactory.create(configurationRepositoryProvider, mapSnapshotRepositoryProvider, canIGoTrackerProvider, originRepositoryProvider, viewModelScopeProvider);
  }

  @Override
  public void injectFragment(net.brasaro.canigo.injection.CanIGoWidgetFragment instance) {
    net.brasaro.canigo.injection.ActivityMembersInjector.injectTracer(instance, new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(net.brasaro.canigo.configuration.factory.CanIGoWidgetViewModel.class, (Provider) widgetViewModelProvider)));
    net.brasaro.canigo.injection.ActivityMembersInjector.injectSettings(instance, navigationRouterProvider.get());
  }
}


private final class TripsFragmentComponentBuilder implements net.brasaro.trips.fragment2.TripsFragment.Component.Builder {
  @Override
  public net.brasaro.trips.fragment2.TripsFragment.Component withNavigationParam(net.brasaro.shell.navigation.param.trips.TripsNavigationParam tripsNavigationParam) {
    return new TripsFragmentComponentImpl(tripsNavigationParam);
  }
}

private final class TripsFragmentComponentImpl implements net.brasaro.trips.fragment2.TripsFragment.Component {
  private final net.brasaro.shell.navigation.param.trips.TripsNavigationParam tripsNavigationParam;

  private TripsFragmentComponentImpl(net.brasaro.shell.navigation.param.trips.TripsNavigationParam tripsNavigationParam) {
    this.tripsNavigationParam = tripsNavigationParam;
  }

  @Override
  public void accept(net.brasaro.trips.fragment2.TripsFragment instance) {
    net.brasaro.trips.fragment2.TripsHomeInjector.injectViewModel(instance, new net.brasaro.trips.home.TripsPresenter2(tripsNavigationParam, authStateProviderProvider.get(), culturePreferencesProvider.get(), tripsModule.provideTripsAnalyticsLogger(analyticsDispatcherProvider.get(), contextProvider.get(), miniEventsLoggerProvider.get()), syncedSavedHotelsRepositoryProvider.get()));
    net.brasaro.trips.fragment2.TripsHomeInjector.injectLocalizer(instance, navigationRouterProvider.get());
    net.brasaro.trips.fragment2.TripsHomeInjector.injectConfigRepository(instance, configurationRepositoryProvider.get());
    net.brasaro.trips.fragment2.TripsHomeInjector.injectFactory(instance, new net.brasaro.trips.fragment2.OfflineSnackbarController(new net.brasaro.trips.domain.usecase.TripsSearchUseCase(contextProvider.get())));
    net.brasaro.trips.fragment2.TripsHomeInjector.injectInAppCare(instance, new net.brasaro.inappcare.deeplink.TripsDeepLinkNavigator());
  }
}


private final class TripsListSubcomponentFactory implements net.brasaro.trips.fragment2.TripsListFragment.TripsListSubcomponent.Factory {
  @Override
  public net.brasaro.trips.fragment2.TripsListFragment.TripsListSubcomponent create(net.brasaro.trips.fragment2.TripType2 tripType) {
    Preconditions.checkNotNull(tripType);
    return new TripsListSubcomponentImpl(tripType);
  }
}

private final class TripsListSubcomponentImpl implements net.brasaro.trips.fragment2.TripsListFragment.TripsListSubcomponent {
  private final net.brasaro.trips.fragment2.TripType2 tripType;

  private TripsListSubcomponentImpl(net.brasaro.trips.fragment2.TripType2 tripType) {
    this.tripType = tripType;
  }

  private net.brasaro.trips.home.TripsPresenter tripsPresenter() {
    return new net.brasaro.trips.home.TripsPresenter(tripsModule.provideTripsLoader(tripsRepositoryProvider.get(), schedulersProvider.get()), new net.brasaro.trips.domain.usecase.DeleteTripUseCase(tripsRepositoryProvider.get(), savedFlightsManagerProvider.get(), schedulersProvider.get()), new net.brasaro.trips.domain.usecase.RenameTripUseCase(tripsRepositoryProvider.get(), schedulersProvider.get()), contextProvider.get(), analyticsDispatcherProvider.get(), tripType, tripsAnalyticsLoggerProvider.get(), authStateProviderProvider.get(), myTravelStorageProvider.get(), tripsTimeToLoadLoggerProvider.get());
  }

  @Override
  public void accept(net.brasaro.trips.fragment2.TripsListFragment instance) {
    net.brasaro.trips.fragment2.TripDetailsInjector.injectPresenter(instance, tripsPresenter());
    net.brasaro.trips.fragment2.TripDetailsInjector.injectConfigRepository(instance, configurationRepositoryProvider.get());
    net.brasaro.trips.fragment2.TripDetailsInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    net.brasaro.trips.fragment2.TripDetailsInjector.injectStringResources(instance, stringResourcesProvider.get());
    net.brasaro.trips.fragment2.TripDetailsInjector.injectNavigator(instance, new net.brasaro.trips.navigation.TripsErrorHandler(new net.brasaro.trips.analytics.TripErrorLogger(miniEventsLoggerProvider.get())));
    net.brasaro.trips.fragment2.TripDetailsInjector.injectAuthStateProvider(instance, authStateProviderProvider.get());
  }
}

/**
 * TripsErrorFragment is a PresenterFragment: its presenter (the trips error presenter, for the
 * navigation param) and analytics dispatcher are set through ParameterizedInjector.
 */
private final class TripsErrorComponentFactory implements net.brasaro.trips.fragment2.TripsErrorFragment.TripsErrorComponent.TripsErrorComponentFactory {
  @Override
  public net.brasaro.trips.fragment2.TripsErrorFragment.TripsErrorComponent create12(net.brasaro.trips.navigation.TripsErrorNavigationParam navigationParam) {
    Preconditions.checkNotNull(navigationParam);
    return instance -> new net.brasaro.trips.fragment2.ParameterizedInjector<net.brasaro.trips.home.TripsErrorPresenter>(
        () -> new net.brasaro.trips.home.TripsErrorPresenter(navigationParam), analyticsDispatcherProvider).injectMembers(instance);
  }
}

/**
 * TripsContainerFragment is a PresenterFragment: its presenter (the trips home presenter) and
 * analytics dispatcher are set through ParameterizedInjector.
 */
private final class TripsContainerComponentFactory implements net.brasaro.trips.fragment2.TripsContainerFragment.TripsContainerComponent.TripsContainerComponentFactory {
  @Override
  public net.brasaro.trips.fragment2.TripsContainerFragment.TripsContainerComponent create(net.brasaro.trips.navigation.TripsContainerNavigationParam tripsContainerNavigationParam) {
    Preconditions.checkNotNull(tripsContainerNavigationParam);
    return instance -> new net.brasaro.trips.fragment2.ParameterizedInjector<net.brasaro.trips.home.TripsHomePresenter>(
        () -> new net.brasaro.trips.home.TripsHomePresenter(deeplinkAnalyticsTrackerProvider.get(), new net.brasaro.trips.deeplink2.MyTravelTimelineDeeplink(), tripsAnalyticsLoggerProvider.get(), new net.brasaro.trips.domain.usecase.GetTripsViewUseCase(tripsRepositoryProvider.get(), schedulersProvider.get()), deeplinkUtilsProvider.get()),
        analyticsDispatcherProvider).injectMembers(instance);
  }
}


private final class TripsBottomSheetComponentFactory implements net.brasaro.trips.fragment2.TripsMenuFragment.TripsBottomSheetComponent.Factory {
  @Override
  public net.brasaro.trips.fragment2.TripsMenuFragment.TripsBottomSheetComponent create(net.brasaro.trips.navigation.TripsBottomMenuNavigationParam params) {
    Preconditions.checkNotNull(params);
    return new TripsBottomSheetComponentImpl(params);
  }
}

private final class TripsBottomSheetComponentImpl extends net.brasaro.trips.fragment2.TripsMenuFragment.TripsBottomSheetComponent {
  private final net.brasaro.trips.navigation.TripsBottomMenuNavigationParam params;

  private TripsBottomSheetComponentImpl(net.brasaro.trips.navigation.TripsBottomMenuNavigationParam params) {
    this.params = params;
  }

  @Override
  public void inject(net.brasaro.trips.fragment2.TripsMenuFragment instance) {
    net.brasaro.trips.fragment2.FlightResultsInjector.injectDispatcher(instance, analyticsDispatcherProvider.get());
    net.brasaro.trips.fragment2.FlightResultsInjector.injectLocalizer(instance, navigationRouterProvider.get());
    net.brasaro.trips.fragment2.FlightResultsInjector.injectPresenter(instance, new net.brasaro.trips.home.TripsBottomMenuPresenter(params, contextProvider.get(), new net.brasaro.trips.domain.usecase.UpdateTripAlertsUseCase(tripsRepositoryProvider.get(), schedulersProvider.get()), new net.brasaro.trips.domain.usecase.DeleteTripUseCase(tripsRepositoryProvider.get(), savedFlightsManagerProvider.get(), schedulersProvider.get()), new net.brasaro.trips.domain.usecase.RenameTripUseCase(tripsRepositoryProvider.get(), schedulersProvider.get()), analyticsDispatcherProvider.get(), configurationRepositoryProvider.get(), new net.brasaro.trips.domain.usecase.NotificationPermissionChecker(contextProvider.get()), authStateProviderProvider.get(), tripsAnalyticsLoggerProvider.get()));
    net.brasaro.trips.fragment2.FlightResultsInjector.injectNavigator(instance, errorToastNavigatorProvider.get());
  }
}

private final class TripAdditionComponentBuilder implements net.brasaro.trips.fragment2.TripAdditionBottomMenuFragment.Component.Builder {
  private net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam navigationParam;

  @Override
  public net.brasaro.trips.fragment2.TripAdditionBottomMenuFragment.Component.Builder withNavigationParam(net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.trips.fragment2.TripAdditionBottomMenuFragment.Component build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam.class);
    net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam param = navigationParam;
    Provider<androidx.lifecycle.ViewModel> tripAdditionViewModelProvider = () -> new net.brasaro.trips.injection.factories.TripAdditionViewModel(navigationRouterProvider.get(), tripsAnalyticsLoggerProvider.get(), param);
    return instance -> {
      net.brasaro.trips.fragment2.DetailsInjector.injectTracker(instance, new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(net.brasaro.trips.injection.factories.TripAdditionViewModel.class, tripAdditionViewModelProvider)));
      net.brasaro.trips.fragment2.DetailsInjector.injectLocalizer(instance, navigationRouterProvider.get());
    };
  }
}


private final class ProfileHomeComponentBuilder implements net.brasaro.profile.di.ProfileHomeComponent.Builder {
  @Override
  public net.brasaro.profile.di.ProfileHomeComponent create() {
    return new ProfileHomeComponentImpl();
  }
}

private final class ProfileHomeComponentImpl extends net.brasaro.profile.di.ProfileHomeComponent {
  private final Provider<net.brasaro.profile.hint.HintViewModel> hintViewModelProvider;

  private ProfileHomeComponentImpl() {
    this.hintViewModelProvider = () -> new net.brasaro.profile.hint.HintViewModel(authStateProviderProvider.get(), configurationRepositoryProvider.get(), localeProviderProvider.get(), profileEventLoggerProvider.get());
  }

  @Override
  public void inject(net.brasaro.profile.home.ProfileHomeFragment fragment) {
    net.brasaro.profile.home.ProfileActivityMembersInjector.injectViewModelFactory(fragment, new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(net.brasaro.profile.hint.HintViewModel.class, (Provider) hintViewModelProvider)));
    net.brasaro.profile.home.ProfileActivityMembersInjector.injectNavigationHelper(fragment, navigationRouterProvider.get());
    net.brasaro.profile.home.ProfileActivityMembersInjector.injectDeeplinkGenerator(fragment, new net.brasaro.profile.deeplink.ProfileHomeDeeplink());
    net.brasaro.profile.home.ProfileActivityMembersInjector.injectDeeplinkPageValidator(fragment, deeplinkAnalyticsTrackerProvider.get());
    net.brasaro.profile.home.ProfileActivityMembersInjector.injectDeeplinkUtils(fragment, deeplinkUtilsProvider.get());
  }
}


/**
 * A ViewModelFactory over the one view model a screen component binds.
 */
private static net.brasaro.shell.viewmodel.ViewModelFactory singleViewModelFactory(Class<? extends androidx.lifecycle.ViewModel> viewModelClass, Provider<? extends androidx.lifecycle.ViewModel> viewModelProvider) {
  return new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(viewModelClass, (Provider) viewModelProvider));
}

private final class SettingsComponentImpl extends net.brasaro.profile.di.SettingsComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.settings.SettingsFragment instance) {
    net.brasaro.profile.presentation.settings.SettingsActivityMembersInjector.injectHelper(instance, navigationRouterProvider.get());
    net.brasaro.profile.presentation.settings.SettingsActivityMembersInjector.injectSession(instance, singleViewModelFactory(net.brasaro.profile.settings.SettingsViewModel.class, () -> new net.brasaro.profile.settings.SettingsViewModel(authStateProviderProvider.get(), culturePreferencesProvider.get(), googleMapsFeatureAvailabilityProvider.get())));
  }
}

/**
 * The account management screen's privacy settings: clearing search history clears the recent
 * places and searches and the day view search configs; data download and account deletion go to
 * the profile and identity services.
 */
private final class AccountManagementComponentImpl extends net.brasaro.profile.di.AccountManagementComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.accountmanagement.AccountManagementFragment instance) {
    net.brasaro.app.di.storage.StorageModule storageModule = new net.brasaro.app.di.storage.StorageModule();
    java.util.Set<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> storages = dagger.internal.SetBuilder.<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>>newSetBuilder(2).add(net.brasaro.app.di.storage.DayViewSearchConfigWrapperFactory.proxyDecorateDayViewSearchConfigStorage(storageModule, net.brasaro.app.di.storage.DayViewSearchConfigStorageFactory.proxyProvideDayViewSearchConfigStorage(storageModule, contextProvider.get(), sharedPrefsProviderProvider.get()))).add(net.brasaro.app.di.storage.HotelsDayViewSearchConfigWrapperFactory.proxyDecorateHotelsDayViewSearchConfigStorage(storageModule, net.brasaro.app.di.storage.HotelsDayViewSearchConfigStorageFactory.proxyProvideHotelsDayViewSearchConfigStorage(storageModule, contextProvider.get(), sharedPrefsProviderProvider.get()))).build();
    Provider<net.brasaro.profile.privacy.PrivacySettingsViewModel> privacySettingsViewModelProvider = () -> net.brasaro.profile.privacy.ProfilePresenterFactory.provide(authStateProviderProvider.get(), net.brasaro.app.di.storage.ProfileDataHandlerFactory.proxyProvideProfileDataHandler(storageModule, recentPlacesDataHandlerProvider.get(), localRecentSearchesDataHandlerProvider.get(), storages), schedulersProvider.get(), net.brasaro.profile.di.ProfileDownloaderFactory.provideDownloader(profileModule, net.brasaro.app.di.storage.DownloadManagerFactory.proxyProvideDownloadManager(storageModule, contextProvider.get()), stringResourcesProvider.get(), configurationRepositoryProvider.get()), net.brasaro.identity.di.NidClientFactory.provideNidClient(identityStateModule, contextProvider.get(), httpClientProvider.get(), nIDConfigurationProvider.get(), schedulersProvider.get(), miniEventsLoggerProvider.get(), perimeterXClientDecoratorProvider.get()), identityManagerProvider.get(), profileEventLoggerProvider.get());
    net.brasaro.profile.presentation.accountmanagement.AccountManagementActivityMembersInjector.injectSession(instance, singleViewModelFactory(net.brasaro.profile.privacy.PrivacySettingsViewModel.class, privacySettingsViewModelProvider));
    net.brasaro.profile.presentation.accountmanagement.AccountManagementActivityMembersInjector.injectHelper(instance, navigationRouterProvider.get());
  }
}

private final class TravelInsightsComponentImpl extends net.brasaro.profile.di.TravelInsightsComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.travelinsights.TravelInsightsFragment instance) {
    net.brasaro.profile.presentation.travelinsights.TravelInsightsActivityMembersInjector.injectDeepLinkUseCase(instance, deeplinkAnalyticsTrackerProvider.get());
    net.brasaro.profile.presentation.travelinsights.TravelInsightsActivityMembersInjector.injectOpenDeepLinkUseCase(instance, deeplinkUtilsProvider.get());
    net.brasaro.profile.presentation.travelinsights.TravelInsightsActivityMembersInjector.injectNavigator(instance, navigationRouterProvider.get());
    net.brasaro.profile.presentation.travelinsights.TravelInsightsActivityMembersInjector.injectProfileRepository(instance, new net.brasaro.profile.deeplink.PriceAlertDeeplink());
    net.brasaro.profile.presentation.travelinsights.TravelInsightsActivityMembersInjector.injectSettings(instance, singleViewModelFactory(net.brasaro.profile.travelinsights.TravelInsightsViewModel.class, () -> new net.brasaro.profile.travelinsights.TravelInsightsViewModel(authStateProviderProvider.get(), configurationRepositoryProvider.get(), culturePreferencesProvider.get())));
  }
}

private final class YourDetailsComponentImpl extends net.brasaro.profile.di.YourDetailsComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.yourdetails.YourDetailsFragment instance) {
    net.brasaro.profile.presentation.yourdetails.YourDetailsActivityMembersInjector.injectNavigator(instance, navigationRouterProvider.get());
    net.brasaro.profile.presentation.yourdetails.YourDetailsActivityMembersInjector.injectSettings(instance, singleViewModelFactory(net.brasaro.profile.authmenu.AuthMenuViewModel.class, () -> new net.brasaro.profile.authmenu.AuthMenuViewModel(authStateProviderProvider.get(), identityManagerProvider.get())));
  }
}

private final class ThirdPartyComponentImpl extends net.brasaro.profile.di.ThirdPartyComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.thirdparty.ThirdPartyFragment instance) {
    net.brasaro.profile.presentation.thirdparty.ThirdPartyActivityMembersInjector.injectProfile(instance, profileEventLoggerProvider.get());
    net.brasaro.profile.presentation.thirdparty.ThirdPartyActivityMembersInjector.injectHelper(instance, navigationRouterProvider.get());
    net.brasaro.profile.presentation.thirdparty.ThirdPartyActivityMembersInjector.injectSession(instance, singleViewModelFactory(net.brasaro.profile.thirdparty.ThirdPartyLicenseViewModel.class, () -> new net.brasaro.profile.thirdparty.ThirdPartyLicenseViewModel(net.brasaro.profile.thirdparty.StorageFactory.newInstance(contextProvider.get(), profileObjectMapperProvider.get()), configSourceProvider.get(), profileEventLoggerProvider.get())));
  }
}

private final class ProfileCompletionComponentImpl implements net.brasaro.profile.di.ProfileCompletionComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.profilecompletion.ProfileCompletionFragment instance) {
    net.brasaro.profile.presentation.profilecompletion.ProfileCompletionMembersInjector.injectSession(instance, singleViewModelFactory(net.brasaro.profile.completion2.ProfileCompletionViewModel.class, () -> new net.brasaro.profile.completion2.ProfileCompletionViewModel(profileCompletionRepositoryProvider.get(), schedulersProvider.get(), profileEventLoggerProvider.get(), configurationRepositoryProvider.get())));
    net.brasaro.profile.presentation.profilecompletion.ProfileCompletionMembersInjector.injectHelper(instance, navigationRouterProvider.get());
  }
}

private final class ProfileFeatureComponentImpl implements net.brasaro.profile.di.ProfileFeatureComponent {
  @Override
  public void accept(net.brasaro.profile.widget.ProfileWidgetFragment instance) {
    net.brasaro.profile.widget.ProfileFragmentMembersInjector.injectShellNavigationHelper(instance, navigationRouterProvider.get());
    net.brasaro.profile.widget.ProfileFragmentMembersInjector.injectViewModelFactory(instance, singleViewModelFactory(net.brasaro.profile.completion3.CompletionViewModel.class, () -> new net.brasaro.profile.completion3.CompletionViewModel(profileCompletionRepositoryProvider.get(), schedulersProvider.get(), profileModule.provideProfileTracker(miniEventsLoggerProvider.get(), profileActionsSourceProvider.get()), authStateProviderProvider.get())));
  }
}

/**
 * The about view model's coroutine scope is the app graph's scope, as this component is not a
 * view model itself.
 */
/**
 * The change-password view model runs in the app graph's scope, as in
 * LoginFinishedComponentBuilder.
 */
private final class LoginInfoComponentImpl extends net.brasaro.profile.di.LoginInfoComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.logininfo.LoginInfoFragment instance) {
    net.brasaro.profile.presentation.logininfo.LoginInfoActivityMembersInjector.injectSession(instance, singleViewModelFactory(net.brasaro.profile.changepassword.ChangePasswordViewModel.class, () -> new net.brasaro.profile.changepassword.ChangePasswordViewModel(authStateProviderProvider.get(), changePasswordUseCase(), coroutineScopeProvider.get(), profileEventLoggerProvider.get())));
  }
}

private final class SupportComponentImpl extends net.brasaro.profile.di.SupportComponent {
  @Override
  public void accept(net.brasaro.profile.presentation.support.SupportFragment instance) {
    net.brasaro.profile.presentation.support.SupportActivityMembersInjector.injectNavigator(instance, externalNavigationRouterProvider.get());
    net.brasaro.profile.presentation.support.SupportActivityMembersInjector.injectHelper(instance, navigationRouterProvider.get());
    net.brasaro.profile.presentation.support.SupportActivityMembersInjector.injectSession(instance, singleViewModelFactory(net.brasaro.profile.about.AboutViewModel.class, () -> new net.brasaro.profile.about.AboutViewModel(culturePreferencesProvider.get(), localeProviderProvider.get(), net.brasaro.profile.helpcenterservice.HelpCenterServiceFactory.newInstance(profileModule.provideHelpCenterService(profileModule.provideHelpCenterRetrofit(retrofitBuilderProvider.get(), profileModule.provideHttpClient(contextProvider.get(), httpClientBuilderFactoryProvider.get()), profileObjectMapperProvider.get(), configurationRepositoryProvider.get()))), coroutineScopeProvider.get(), profileEventLoggerProvider.get())));
  }
}


/**
 * The login flow's logger: the composite over the analytics and mini-events loggers
 * LoggingModule binds into the set.
 */
private net.brasaro.login.factory.LoginLogger loginLogger(net.brasaro.identity.nid.entity.LoginEntryPoint loginEntryPoint) {
  java.util.LinkedHashSet<net.brasaro.login.factory.LoginLogger> loggers = new java.util.LinkedHashSet<>(2);
  loggers.add(net.brasaro.login.di.LoggingModule.INSTANCE.provideLogger(new net.brasaro.login.factory.AnalyticsLoginLogger(analyticsDispatcherProvider.get())));
  loggers.add(net.brasaro.login.di.LoggingModule.INSTANCE.provideAlternateLogger(new net.brasaro.login.factory.MiniEventsLoginLogger(miniEventsLoggerProvider.get(), loginEntryPoint)));
  return net.brasaro.login.di.LoggingModule.INSTANCE.provideCompositeLogger(java.util.Collections.unmodifiableSet(loggers));
}

private final class LoginFlowComponentBuilder implements net.brasaro.login.email.LoginFlowFragment.LoginFlowComponent.Builder {
  private net.brasaro.shell.navigation.param.login.LoginNavigationParam navigationParam;

  private net.brasaro.identity.nid.entity.LoginEntryPoint account;

  @Override
  public net.brasaro.login.email.LoginFlowFragment.LoginFlowComponent.Builder withNavigationParam(net.brasaro.shell.navigation.param.login.LoginNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.login.email.LoginFlowFragment.LoginFlowComponent.Builder withAccount(net.brasaro.identity.nid.entity.LoginEntryPoint account) {
    this.account = Preconditions.checkNotNull(account);
    return this;
  }

  @Override
  public net.brasaro.login.email.LoginFlowFragment.LoginFlowComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.shell.navigation.param.login.LoginNavigationParam.class);
    Preconditions.checkBuilderRequirement(account, net.brasaro.identity.nid.entity.LoginEntryPoint.class);
    net.brasaro.shell.navigation.param.login.LoginNavigationParam param = navigationParam;
    net.brasaro.identity.nid.entity.LoginEntryPoint entryPoint = account;
    return instance -> {
      net.brasaro.login.email.NavigationMembersInjector.injectSessionManager(instance, navigationRouterProvider.get());
      net.brasaro.login.email.NavigationMembersInjector.injectLoginNavigationParam(instance, param);
      net.brasaro.login.email.NavigationMembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
      net.brasaro.login.email.NavigationMembersInjector.injectBaseActivity(instance, singleViewModelFactory(net.brasaro.login.email.viewmodel.LoginViewModel.class, () -> new net.brasaro.login.email.viewmodel.LoginViewModel(loginLogger(entryPoint), param)));
    };
  }
}


/**
 * The HTTP client builder the login and NID change-password clients log through.
 */
private net.brasaro.shell.networking.analytics.ClientBuilderProvider loggingClientBuilderProvider() {
  return net.brasaro.shell.networking.analytics.HttpClientFactory.provide(httpClientBuilderFactoryProvider.get(), settingsProviderProvider.get(), currentTimeProvider.get(), uuidGeneratorProvider2.get());
}

/**
 * The NID change-password use case, on the change-password client NidModule2 builds.
 */
private net.brasaro.identity.nid.core.ChangePasswordUseCase changePasswordUseCase() {
  return net.brasaro.identity.di.NidCoreFactory3.provideNidCore(identityModule, new net.brasaro.identity.nid.core.ChangePasswordUseCaseImpl(net.brasaro.identity.di.ChangePasswordFactory.provideChangePasswordService(identityStateModule, retrofitBuilderProvider.get(), net.brasaro.identity.di.HttpClientFactory.provideHttpClient(identityStateModule, contextProvider.get(), loggingClientBuilderProvider()), net.brasaro.identity.di.ObjectMapperFactory.provideObjectMapper(identityStateModule), nIDConfigurationProvider.get()), nIDConfigurationProvider.get()));
}

/**
 * The view model's coroutine scope is the app graph's scope, as in LoginFinishedComponentBuilder.
 */
private final class EmailFragmentComponentBuilder implements net.brasaro.login.email.EmailFragment.EmailFragmentComponent.EmailComponentBuilder {
  private net.brasaro.login.email.LoginFlowActions flowParams;

  private net.brasaro.identity.nid.entity.LoginEntryPoint identity;

  @Override
  public net.brasaro.login.email.EmailFragment.EmailFragmentComponent.EmailComponentBuilder setFlowParams(net.brasaro.login.email.LoginFlowActions flowParams) {
    this.flowParams = Preconditions.checkNotNull(flowParams);
    return this;
  }

  @Override
  public net.brasaro.login.email.EmailFragment.EmailFragmentComponent.EmailComponentBuilder setUserIdentity(net.brasaro.identity.nid.entity.LoginEntryPoint identity) {
    this.identity = Preconditions.checkNotNull(identity);
    return this;
  }

  @Override
  public net.brasaro.login.email.EmailFragment.EmailFragmentComponent build() {
    Preconditions.checkBuilderRequirement(flowParams, net.brasaro.login.email.LoginFlowActions.class);
    Preconditions.checkBuilderRequirement(identity, net.brasaro.identity.nid.entity.LoginEntryPoint.class);
    net.brasaro.login.email.LoginFlowActions flowActions = flowParams;
    net.brasaro.identity.nid.entity.LoginEntryPoint entryPoint = identity;
    return instance -> {
      net.brasaro.login.email.LoginMembersInjector.injectLoginConfig(instance, net.brasaro.login.di.LoginProviderFactory.provideInstance(loginModule));
      net.brasaro.login.email.LoginMembersInjector.injectBaseActivity(instance, singleViewModelFactory(net.brasaro.login.email.viewmodel.EmailLoginViewModel.class, () -> {
        net.brasaro.shell.networking.analytics.ClientBuilderProvider clientBuilderProvider = loggingClientBuilderProvider();
        net.brasaro.login.auth.EmailLookupUseCase emailLookupUseCase = new net.brasaro.login.auth.EmailLookupUseCase(net.brasaro.login.di.EmailLookupServiceFactory.provideInstance(retrofitBuilderProvider.get(), net.brasaro.login.di.PerimeterXOkHttpClientFactory.provideInstance(contextProvider.get(), clientBuilderProvider, skyscannerInterceptorProvider.get(), perimeterXClientDecoratorProvider.get()), net.brasaro.login.di.ObjectMapperFactory.provideInstance(), configurationRepositoryProvider.get()), configurationRepositoryProvider.get());
        net.brasaro.login.auth.EmailAuthenticator emailAuthenticator = new net.brasaro.login.auth.EmailAuthenticator(identityManagerProvider.get(), net.brasaro.identity.di.TravellerIdFactory.provideTravellerId(identityStateModule, new net.brasaro.identity.registration.NidRegistrar(net.brasaro.identity.di.NidCoreFactory.provideNidCore(identityStateModule, contextProvider.get(), httpClientProvider.get(), nIDConfigurationProvider.get(), schedulersProvider.get(), localeProviderProvider.get(), culturePreferencesProvider.get()), analyticsErrorLoggerProvider.get(), identityManagerProvider.get(), new net.brasaro.identity.nid.core.ErrorToRegistrationResultMapper(), subscriptionRepositoryProvider.get())));
        net.brasaro.login.auth.OtpSender otpSender = new net.brasaro.login.auth.OtpSender(cultureSettingsProvider.get(), net.brasaro.login.di.PasswordlessServiceFactory.provideInstance(retrofitBuilderProvider.get(), net.brasaro.login.di.OkHttpClientFactory.provideInstance(contextProvider.get(), clientBuilderProvider), net.brasaro.login.di.ObjectMapperFactory.provideInstance(), configurationRepositoryProvider.get()), nIDConfigurationProvider.get());
        // The view model sets its LiveData state from this scope and cancels it in onCleared: its own scope on the main thread.
        return new net.brasaro.login.email.viewmodel.EmailLoginViewModel(flowActions, new net.brasaro.identity.travellerid.core.PatternEmailValidator(), emailLookupUseCase, emailAuthenticator, new net.brasaro.login.auth.PasswordValidator(), changePasswordUseCase(), loginLogger(entryPoint), buildInfoProvider.get(), otpSender, new net.brasaro.login.auth.OtpVerifier(identityManagerProvider.get()), configurationRepositoryProvider.get(), kotlinx.coroutines.CoroutineScopeKt.MainScope());
      }));
    };
  }
}


/**
 * The login video is cached in the app's cache directory.
 */
private final class LoginSelectionComponentBuilder implements net.brasaro.login.email.LoginSelectionFragment.LoginSelectionComponent.LoginSelectionComponentBuilder {
  private net.brasaro.login.email.LoginFlowActions parentComponent;

  private net.brasaro.identity.nid.entity.LoginEntryPoint identityDependency;

  private net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam navigationParam;

  @Override
  public net.brasaro.login.email.LoginSelectionFragment.LoginSelectionComponent.LoginSelectionComponentBuilder setParentComponent(net.brasaro.login.email.LoginFlowActions flowActions) {
    this.parentComponent = Preconditions.checkNotNull(flowActions);
    return this;
  }

  @Override
  public net.brasaro.login.email.LoginSelectionFragment.LoginSelectionComponent.LoginSelectionComponentBuilder setIdentityDependency(net.brasaro.identity.nid.entity.LoginEntryPoint entryPoint) {
    this.identityDependency = Preconditions.checkNotNull(entryPoint);
    return this;
  }

  @Override
  public net.brasaro.login.email.LoginSelectionFragment.LoginSelectionComponent.LoginSelectionComponentBuilder setNavigationParam(net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.login.email.LoginSelectionFragment.LoginSelectionComponent build() {
    Preconditions.checkBuilderRequirement(parentComponent, net.brasaro.login.email.LoginFlowActions.class);
    Preconditions.checkBuilderRequirement(identityDependency, net.brasaro.identity.nid.entity.LoginEntryPoint.class);
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam.class);
    net.brasaro.login.email.LoginFlowActions flowActions = parentComponent;
    net.brasaro.identity.nid.entity.LoginEntryPoint entryPoint = identityDependency;
    net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam param = navigationParam;
    return instance -> {
      net.brasaro.login.email.LoginFormMembersInjector.injectLoginConfig(instance, net.brasaro.login.di.LoginProviderFactory.provideInstance(loginModule));
      net.brasaro.login.email.LoginFormMembersInjector.injectSessionManager(instance, navigationRouterProvider.get());
      net.brasaro.login.email.LoginFormMembersInjector.injectLoginForm(instance, new net.brasaro.login.social.SocialLoginProvider(identityManagerProvider.get()));
      net.brasaro.login.email.LoginFormMembersInjector.injectBaseActivity(instance, singleViewModelFactory(net.brasaro.login.email.viewmodel.LoginSelectionViewModel.class, () -> {
        net.brasaro.login.factory.LoginLogger logger = loginLogger(entryPoint);
        app.config.acg.di.SolsaNiaConfig solsaNiaConfig = app.config.acg.di.AcgSessionFactory.newInstance(configurationRepositoryProvider.get(), authStateProviderProvider.get());
        return new net.brasaro.login.email.viewmodel.LoginSelectionViewModel(flowActions, new net.brasaro.login.auth.SocialLoginUseCase(authStateProviderProvider.get(), flowActions, logger), logger, new app.analytics.factory.SolsaNiaAnalytics(miniEventsLoggerProvider.get()), solsaNiaConfig, app.solsania.video.SessionFactory.provideSession(contextProvider.get().getCacheDir().getPath(), solsaNiaConfig), schedulersProvider.get(), param, buildInfoProvider.get(), googleMapsFeatureAvailabilityProvider.get(), net.brasaro.identity.di.IdentityServiceFactory.provideIdentityService(identityModule, new net.brasaro.identity.mapping.AuthStateChecker(contextProvider.get(), appAuthConfigurationProvider.get())));
      }));
    };
  }
}


private final class SocialLoginComponentBuilder implements net.brasaro.login.email.SocialLoginFragment.SocialLoginComponent.Builder {
  private net.brasaro.login.email.LoginFlowActions parameter;

  private net.brasaro.identity.nid.entity.LoginEntryPoint identity;

  @Override
  public net.brasaro.login.email.SocialLoginFragment.SocialLoginComponent.Builder setParameter(net.brasaro.login.email.LoginFlowActions parameter) {
    this.parameter = Preconditions.checkNotNull(parameter);
    return this;
  }

  @Override
  public net.brasaro.login.email.SocialLoginFragment.SocialLoginComponent.Builder setIdentity(net.brasaro.identity.nid.entity.LoginEntryPoint identity) {
    this.identity = Preconditions.checkNotNull(identity);
    return this;
  }

  @Override
  public net.brasaro.login.email.SocialLoginFragment.SocialLoginComponent build() {
    Preconditions.checkBuilderRequirement(parameter, net.brasaro.login.email.LoginFlowActions.class);
    Preconditions.checkBuilderRequirement(identity, net.brasaro.identity.nid.entity.LoginEntryPoint.class);
    net.brasaro.login.email.LoginFlowActions flowActions = parameter;
    net.brasaro.identity.nid.entity.LoginEntryPoint entryPoint = identity;
    return instance -> {
      net.brasaro.login.email.IdentityMembersInjector.injectLoginForm(instance, new net.brasaro.login.social.SocialLoginProvider(identityManagerProvider.get()));
      net.brasaro.login.email.IdentityMembersInjector.injectIdentityManager(instance, net.brasaro.identity.di.IdentityServiceFactory.provideIdentityService(identityModule, new net.brasaro.identity.mapping.AuthStateChecker(contextProvider.get(), appAuthConfigurationProvider.get())));
      net.brasaro.login.email.IdentityMembersInjector.injectBaseActivity(instance, singleViewModelFactory(net.brasaro.login.email.viewmodel.LoginSelectionViewModel2.class, () -> new net.brasaro.login.email.viewmodel.LoginSelectionViewModel2(flowActions, new net.brasaro.login.auth.SocialLoginUseCase(authStateProviderProvider.get(), flowActions, loginLogger(entryPoint)))));
    };
  }
}


private final class LoginFinishedComponentBuilder implements net.brasaro.login.email.LoginFinishedFragment.Component.Builder {
  private net.brasaro.login.email.LoginFlowActions parent;

  private net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam navigationParam;

  @Override
  public net.brasaro.login.email.LoginFinishedFragment.Component.Builder setParent(net.brasaro.login.email.LoginFlowActions parent) {
    this.parent = Preconditions.checkNotNull(parent);
    return this;
  }

  @Override
  public net.brasaro.login.email.LoginFinishedFragment.Component.Builder setNavigationParam(net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  /**
   * The view model's coroutine scope is the app graph's scope, as this component is not a view
   * model itself.
   */
  @Override
  public net.brasaro.login.email.LoginFinishedFragment.Component build() {
    Preconditions.checkBuilderRequirement(parent, net.brasaro.login.email.LoginFlowActions.class);
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam.class);
    net.brasaro.login.email.LoginFlowActions flowActions = parent;
    net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam param = navigationParam;
    return instance -> {
      net.brasaro.login.email.ConfigMembersInjector.injectConfigRepository(instance, configurationRepositoryProvider.get());
      net.brasaro.login.email.ConfigMembersInjector.injectSessionManager(instance, navigationRouterProvider.get());
      net.brasaro.login.email.ConfigMembersInjector.injectBaseActivity(instance, singleViewModelFactory(net.brasaro.login.email.viewmodel.LoginFinishedViewModel.class, () -> net.brasaro.login.email.viewmodel.LoginFinishedPresenterFactory.newInstance(flowActions, app.config.factory.SubscriptionConfigFactory.provideSubscriptionConfig(configurationRepositoryProvider.get(), sharedPrefsProviderProvider.get(), subscriptionRepositoryProvider.get(), contextProvider.get()), param, kotlinx.coroutines.CoroutineScopeKt.MainScope())));
    };
  }
}


/**
 * The React Native event module, looked up in the current React context on every read (as
 * ReactNativeCoreModule.provideEventModuleProvider does); null until a context is set.
 */
private net.brasaro.reactnative.contract.event.EventModuleProvider eventModuleProvider() {
  return new net.brasaro.reactnative.contract.event.EventModuleProvider(() -> {
    com.facebook.react.bridge.ReactContext reactContext = reactContextGatewayProvider.get().getContext();
    return reactContext == null ? null : reactContext.getNativeModule(net.brasaro.reactnativecore.nativemodule.EventModuleImpl.class);
  });
}

/**
 * The gateway is also the ContextReadyRegistry, as in ReactNativeCoreModule.
 */
private net.brasaro.inappcare.reown.ReownStateListener reownStateListener() {
  return net.brasaro.inappcare.reown.CareNavigatorFactory.provideReownStateListener(eventModuleProvider(), reactContextGatewayProvider.get(), schedulersProvider.get());
}

/**
 * The re-own view model gets the NID auth state first and the anonymous one second, as
 * TripsAnonymousTokenInterceptor does.
 */
private final class ReOwnComponentBuilder implements net.brasaro.inappcare.deeplink.TripsReOwnFragment.ReOwnComponent.Builder {
  private net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam navigationParam;

  @Override
  public net.brasaro.inappcare.deeplink.TripsReOwnFragment.ReOwnComponent.Builder withNavigationParam(net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.inappcare.deeplink.TripsReOwnFragment.ReOwnComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam.class);
    net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam param = navigationParam;
    return instance -> {
      net.brasaro.inappcare.deeplink.CareActivityInjector.injectConfig(instance, navigationRouterProvider.get());
      net.brasaro.inappcare.deeplink.CareActivityInjector.injectAnalytics(instance, singleViewModelFactory(net.brasaro.inappcare.reown.viewmodel.ReOwnViewModel.class, () -> net.brasaro.inappcare.reown.viewmodel.TripsViewModelFactory.provideReOwnViewModel(param, net.brasaro.inappcare.reown.viewmodel.ReOwnNavigationParamsFactory.newInstance(), navigationRouterProvider.get(), identityModule.bindNidAuthStateProvider(nidAuthManagerProvider.get()), authStateProviderProvider.get(), reownStateListener(), net.brasaro.inappcare.di.PreferencesStoreFactory.provideInstance(contextProvider.get(), sharedPrefsProviderProvider.get()), net.brasaro.inappcare.di.AppCareAnalyticsFactory.provideInstance(analyticsDispatcherProvider.get(), contextProvider.get(), miniEventsLoggerProvider.get()), configurationRepositoryProvider.get())));
    };
  }
}

/**
 * The deep link view model checks the NID login state. Its API calls go through the trips Retrofit
 * (the anonymous and NID token interceptors); the Leifeng and self-service calls take full URLs.
 */
private final class TripsDeepLinkComponentBuilder implements net.brasaro.inappcare.deeplink.TripsDeepLinkFragment.TripsDeepLinkComponent.Builder {
  private net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam navigationParam;

  @Override
  public net.brasaro.inappcare.deeplink.TripsDeepLinkFragment.TripsDeepLinkComponent.Builder setNavigationParam(net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.inappcare.deeplink.TripsDeepLinkFragment.TripsDeepLinkComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam.class);
    net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam param = navigationParam;
    return instance -> {
      net.brasaro.inappcare.deeplink.TripsActivityInjector.injectConfig(instance, navigationRouterProvider.get());
      net.brasaro.inappcare.deeplink.TripsActivityInjector.injectAnalytics(instance, singleViewModelFactory(net.brasaro.inappcare.presentation.deeplink.DeepLinkViewModel.class, () -> {
        net.brasaro.inappcare.data.network.LazyLeifengApi leifengApi = net.brasaro.inappcare.data.network.TripsApiFactory.provideTripsApi(tripsRetrofitProvider.get());
        return net.brasaro.inappcare.presentation.deeplink.DeepLinkRouterFactory.newInstance(param, net.brasaro.inappcare.domain.usecase.FetchTripsUseCaseFactory.provideUseCase(net.brasaro.inappcare.di.CareStateFactory.provideInstance(net.brasaro.inappcare.domain.repository.BundleFactory.provideTripDetailDeeplinkRepository(leifengApi)), schedulersProvider.get()), net.brasaro.inappcare.domain.usecase.FetchCareUseCaseFactory.provideUseCase(net.brasaro.inappcare.di.CareRepositoryFactory.provideInstance(net.brasaro.inappcare.domain.repository.CareRepositoryFactory.provideBwsSelfServiceRepository(net.brasaro.inappcare.data.network.CareApiFactory.provideCareApi(tripsRetrofitProvider.get()), configurationRepositoryProvider.get())), schedulersProvider.get()), net.brasaro.inappcare.domain.usecase.CareContentUseCaseFactory.provideUseCase(net.brasaro.inappcare.di.CareConfigFactory.provideInstance(net.brasaro.inappcare.domain.repository.TripsDataSourceFactory.provideGetTripIdRepository(leifengApi)), schedulersProvider.get()), identityModule.bindNidAuthStateProvider(nidAuthManagerProvider.get()), reownStateListener(), identityManagerProvider.get(), configurationRepositoryProvider.get(), net.brasaro.inappcare.di.CareEventLoggerFactory.provideInstance(analyticsDispatcherProvider.get(), contextProvider.get(), miniEventsLoggerProvider.get()), net.brasaro.inappcare.reown.viewmodel.ReOwnNavigationParamsFactory.newInstance(), net.brasaro.inappcare.di.AppCareAnalyticsFactory.provideInstance(analyticsDispatcherProvider.get(), contextProvider.get(), miniEventsLoggerProvider.get()), navigationRouterProvider.get(), net.brasaro.inappcare.di.PreferencesStoreFactory.provideInstance(contextProvider.get(), sharedPrefsProviderProvider.get()), net.brasaro.inappcare.reown.TripsNavigatorFactory.provideTriggerScheduler(schedulersProvider.get(), eventModuleProvider()));
      }));
    };
  }
}


/**
 * The payment methods repository over the payments service; the payments client attaches the NID
 * token only when logged in (PaymentsModule).
 */
private net.brasaro.payments.repository.PaymentMethodRepository paymentMethodRepository() {
  net.brasaro.payments.localization.PaymentsMapperHelper paymentsMapperHelper = net.brasaro.payments.localization.LocalizedCultureFactory.newLocalizedCulture(culturePreferencesProvider.get());
  okhttp3.OkHttpClient paymentsHttpClient = net.brasaro.payments.di.OkHttpClientFactory.provideOkHttpClient(paymentsModule, contextProvider.get(), httpClientProvider.get(), skyscannerInterceptorProvider.get(), perimeterXClientDecoratorProvider.get(), new net.brasaro.shell.instance.DefaultInterceptorFactory(), net.brasaro.payments.di.ConfigStringFactory.provideConfigString(paymentsModule, nIDConfigurationProvider.get()));
  retrofit2.Retrofit paymentsRetrofit = net.brasaro.payments.di.RetrofitFactory.provideRetrofit(paymentsModule, retrofitBuilderProvider.get(), paymentsHttpClient, net.brasaro.payments.di.ObjectMapperFactory.provideObjectMapper(paymentsModule, jacksonModuleProvider.get()), configurationRepositoryProvider.get());
  return paymentsModule.provideRepository(net.brasaro.payments.repository.PaymentsRepositoryFactory.newInstance(net.brasaro.payments.di.PaymentsServiceFactory.providePaymentsService(paymentsModule, paymentsRetrofit), net.brasaro.payments.di.PaymentMethodSummaryMapperFactory.providePaymentMethodSummaryMapper(paymentsModule, paymentsMapperHelper), net.brasaro.payments.di.PaymentMethodModelMapperFactory.providePaymentMethodModelMapper(paymentsModule, paymentsMapperHelper), net.brasaro.payments.di.PaymentMethodDtoMapperFactory.providePaymentMethodDtoMapper(paymentsModule, paymentsMapperHelper), net.brasaro.payments.di.PaymentMethodDraftMapperFactory.providePaymentMethodDraftMapper(paymentsModule, paymentsMapperHelper)));
}

/**
 * The card details view model runs in this component's scope, which lives in the fragment's
 * ViewModelStore.
 */
private final class CardDetailsPresenterImpl extends net.brasaro.payments.presentation.carddetails.CardDetailsPresenter {
  private final Provider<net.brasaro.payments.presentation.carddetails.CardDetailsViewModel> cardDetailsViewModelProvider;

  private CardDetailsPresenterImpl() {
    this.cardDetailsViewModelProvider = () -> net.brasaro.payments.presentation.carddetails.CardDetailsViewModelFactory.newInstance(androidx.lifecycle.ViewModelKt.getViewModelScope(this), paymentMethodRepository(), configSourceProvider.get());
  }

  @Override
  public void bindFeature(net.brasaro.payments.presentation.carddetails.CardDetailsFragment featureCardDetails) {
    net.brasaro.payments.presentation.carddetails.CardDetailsMembersInjector.injectSession(featureCardDetails, singleViewModelFactory(net.brasaro.payments.presentation.carddetails.CardDetailsViewModel.class, cardDetailsViewModelProvider));
  }
}

private final class CountrySelectionComponentImpl extends net.brasaro.payments.presentation.countryselection.CountrySelectionComponent {
  @Override
  public void inject(net.brasaro.payments.presentation.countryselection.CountrySelectionFragment featureCountrySelection) {
    net.brasaro.payments.presentation.countryselection.CountrySelectionMembersInjector.injectSession(featureCountrySelection, singleViewModelFactory(net.brasaro.payments.presentation.countryselection.CountrySelectionViewModel.class, () -> net.brasaro.payments.presentation.countryselection.CountrySelectionPresenterFactory.newInstance(culturePreferencesProvider.get())));
  }
}

private final class SavedPaymentMethodsInjectorImpl extends net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsInjector {
  private final Provider<net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsViewModel> savedPaymentMethodsViewModelProvider;

  private SavedPaymentMethodsInjectorImpl() {
    this.savedPaymentMethodsViewModelProvider = () -> net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsPresenterFactory.newInstance(androidx.lifecycle.ViewModelKt.getViewModelScope(this), paymentMethodRepository(), configSourceProvider.get());
  }

  @Override
  public void inject(net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsFragment featureSavedPaymentMethods) {
    net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsMembersInjector.injectFeature(featureSavedPaymentMethods, navigationRouterProvider.get());
    net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsMembersInjector.injectSession(featureSavedPaymentMethods, singleViewModelFactory(net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsViewModel.class, savedPaymentMethodsViewModelProvider));
  }
}


/**
 * The Fenryr price and place service, on the client TripPlanningModule builds.
 */
private net.brasaro.tripplanning.data.fenryr.FenryrService fenryrService() {
  return net.brasaro.tripplanning.provider.FenryrServiceFactory.newInstance(tripPlanningModule, retrofitBuilderProvider.get(), configurationRepositoryProvider.get(), net.brasaro.tripplanning.provider.OkHttpClientFactory.newInstance(tripPlanningModule, contextProvider.get(), loggingClientBuilderProvider(), skyscannerInterceptorProvider.get(), new net.brasaro.shell.instance.DefaultInterceptorFactory(), perimeterXClientDecoratorProvider.get()), net.brasaro.tripplanning.provider.ObjectMapperFactory.newInstance(tripPlanningModule, jacksonModuleProvider.get()));
}

private final class TripPlanningComponentBuilder implements net.brasaro.tripplanning.provider.TripPlanningComponent.Builder {
  private net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam param;

  @Override
  public net.brasaro.tripplanning.provider.TripPlanningComponent.Builder setParam(net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam param) {
    this.param = Preconditions.checkNotNull(param);
    return this;
  }

  @Override
  public net.brasaro.tripplanning.provider.TripPlanningComponent build() {
    Preconditions.checkBuilderRequirement(param, net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam.class);
    return new TripPlanningComponentImpl();
  }
}

/**
 * The date selection and back press streams live as long as this component, as the presenter the
 * calendar screen holds observes them.
 */
private final class TripPlanningComponentImpl implements net.brasaro.tripplanning.provider.TripPlanningComponent {
  private final Provider<io.reactivex.subjects.Subject<net.brasaro.tripplanning.entity.DateSelection>> dateSelectionSubjectProvider;

  private final Provider<io.reactivex.subjects.Subject<net.brasaro.tripplanning.entity.Preloader>> backPressSubjectProvider;

  private TripPlanningComponentImpl() {
    this.dateSelectionSubjectProvider = DoubleCheck.provider(() -> net.brasaro.tripplanning.provider.DateSelectionSubjectFactory.createSubject());
    this.backPressSubjectProvider = DoubleCheck.provider(() -> net.brasaro.tripplanning.provider.TripEventSubjectFactory.createSubject());
  }

  @Override
  public void bindFragment(net.brasaro.tripplanning.flow.calendarscroll.CalendarFragment fragment) {
    net.brasaro.tripplanning.analytics.FeatureTelemetryTracker telemetryTracker = net.brasaro.tripplanning.analytics.MiniEventsNotifierFactory.newInstance(miniEventsLoggerProvider.get());
    net.brasaro.tripplanning.analytics.SearchContextBuilder searchContextBuilder = net.brasaro.tripplanning.analytics.StatelessFactory.newInstance();
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectFlow(fragment, net.brasaro.tripplanning.combinedsearch.DateSearchFactory.newInstance(net.brasaro.tripplanning.provider.DateSelectionObservableFactory.newInstance(dateSelectionSubjectProvider.get()), net.brasaro.tripplanning.provider.TripEventsObservableFactory.newInstance(backPressSubjectProvider.get()), net.brasaro.tripplanning.analytics.CompositeFactory.newInstance(net.brasaro.tripplanning.analytics.AnalyticsHandlerFactory.newInstance(analyticsDispatcherProvider.get()), net.brasaro.tripplanning.analytics.MiniEventsHandlerFactory.newInstance(miniEventsLoggerProvider.get())), telemetryTracker, searchContextBuilder, net.brasaro.tripplanning.di.passenger.PassengerConfigFactory.newInstance(passengerConfigurationProviderProvider.get()), isEverywhereOriginEnabled()));
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectHelper(fragment, navigationRouterProvider.get());
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectCache(fragment, searchContextBuilder);
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectNavigator(fragment, new net.brasaro.tripplanning.analytics.CompositeEventLogger(net.brasaro.tripplanning.analytics.AnalyticsTrackerFactory.newInstance(analyticsDispatcherProvider.get()), net.brasaro.tripplanning.analytics.MiniEventsReporterFactory.newInstance(miniEventsLoggerProvider.get())));
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectTripStore(fragment, telemetryTracker);
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectItineraryContract(fragment, net.brasaro.tripplanning.provider.TripPlanningContractFactory2.provideContract(tripPlanningModule));
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectSearchContract(fragment, net.brasaro.tripplanning.provider.TripPlanningContractProvider.provideContract(tripPlanningModule));
    net.brasaro.tripplanning.calendarscroll.PlanScreenMembersInjector.injectResultsContract(fragment, net.brasaro.tripplanning.provider.TripPlanningContractFactory.provideContract(tripPlanningModule));
  }

  @Override
  public boolean isCurrentLocationEnabled() {
    return tripPlanningModule.isCurrentLocationEnabled(configurationRepositoryProvider.get());
  }

  @Override
  public boolean isEverywhereOriginEnabled() {
    return net.brasaro.tripplanning.provider.ConfigurationFlagFactory.newInstance(tripPlanningModule, configurationRepositoryProvider.get());
  }

  @Override
  public boolean isBottomNavigationHidden() {
    return tripPlanningModule.isBottomNavigationHidden(configurationRepositoryProvider.get());
  }
}


/**
 * The origin picker: recent origins come from the recent searches handler, the current location
 * from the location provider once the location permission is granted.
 */
private final class OriginSelectionComponentImpl extends net.brasaro.tripplanning.provider.OriginSelectionComponent {
  private final Provider<net.brasaro.tripplanning.calendar2.OriginSelectionViewModel> originSelectionViewModelProvider;

  private OriginSelectionComponentImpl(net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam param) {
    this.originSelectionViewModelProvider = () -> net.brasaro.tripplanning.calendar2.OriginSelectionViewModelFactory.newInstance(fenryrService(), tripPlanningErrorLogger(), stringResourcesProvider.get(), net.brasaro.tripplanning.factory.RecentSearchesHandlerFactory.newInstance(localRecentSearchesDataHandlerProvider.get()), param, net.brasaro.tripplanning.provider.SearchStateModelFactory.newInstance(() -> net.brasaro.tripplanning.originselection.logging.LocationAnalyticsFactory.newInstance(analyticsDispatcherProvider.get()), () -> net.brasaro.tripplanning.originselection.logging.LocationLoggerFactory.newInstance(miniEventsLoggerProvider.get())), net.brasaro.tripplanning.analytics.MiniEventsNotifierFactory.newInstance(miniEventsLoggerProvider.get()), permissionLocationFetcher(), net.brasaro.tripplanning.di.presenter.ContextStoreFactory.newInstance(contextProvider.get()), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
  }

  @Override
  public void bindFragment(net.brasaro.tripplanning.calendarscroll.OriginSelectionFragment fragment) {
    net.brasaro.tripplanning.calendarscroll.ShellMembersInjector.injectShellService(fragment, singleViewModelFactory(net.brasaro.tripplanning.calendar2.OriginSelectionViewModel.class, originSelectionViewModelProvider));
  }
}

/**
 * The destination picker: recent destinations and the origin it starts from come from the recent
 * searches handler, else from the current location.
 */
private final class DestinationSelectionComponentImpl extends net.brasaro.tripplanning.provider.DestinationSelectionComponent {
  private final Provider<net.brasaro.tripplanning.calendar2.DestinationSelectionViewModel> destinationSelectionViewModelProvider;

  private DestinationSelectionComponentImpl(net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam param) {
    this.destinationSelectionViewModelProvider = () -> {
      net.brasaro.tripplanning.factory.RecentFlightPlacesProvider recentFlightPlacesProvider = net.brasaro.tripplanning.factory.RecentSearchesHandlerFactory.newInstance(localRecentSearchesDataHandlerProvider.get());
      return net.brasaro.tripplanning.calendar2.DestinationSelectionViewModelFactory.newInstance(fenryrService(), stringResourcesProvider.get(), recentFlightPlacesProvider, net.brasaro.tripplanning.di.destination.NavigationParamFactory.newInstance(param), net.brasaro.tripplanning.di.destination.DestinationFactory.newInstance(param, recentFlightPlacesProvider, net.brasaro.tripplanning.factory.PlaceDataSourceFactory.newInstance(goPlacesDatabaseProvider.get()), permissionLocationFetcher(), fenryrService()), param, net.brasaro.tripplanning.provider.TripRouteModelFactory.newInstance(() -> net.brasaro.tripplanning.destinationselection.logging.AnalyticsReporterFactory.newInstance(analyticsDispatcherProvider.get()), () -> net.brasaro.tripplanning.destinationselection.logging.MiniEventsSenderFactory.newInstance(miniEventsLoggerProvider.get())), tripPlanningErrorLogger(), net.brasaro.tripplanning.analytics.MiniEventsNotifierFactory.newInstance(miniEventsLoggerProvider.get()), androidx.lifecycle.ViewModelKt.getViewModelScope(this), configurationRepositoryProvider.get());
    };
  }

  @Override
  public void bindFragment(net.brasaro.tripplanning.calendarscroll.DestinationSelectionFragment fragment) {
    net.brasaro.tripplanning.calendarscroll.TextMembersInjector.injectTextStyle(fragment, new net.brasaro.shell.ui.view.text.TextFactory());
    net.brasaro.tripplanning.calendarscroll.TextMembersInjector.injectHelper(fragment, navigationRouterProvider.get());
    net.brasaro.tripplanning.calendarscroll.TextMembersInjector.injectShellService(fragment, singleViewModelFactory(net.brasaro.tripplanning.calendar2.DestinationSelectionViewModel.class, destinationSelectionViewModelProvider));
  }
}

private net.brasaro.tripplanning.analytics.ErrorLogger tripPlanningErrorLogger() {
  return net.brasaro.tripplanning.analytics.CompositeFactory.newInstance(net.brasaro.tripplanning.analytics.AnalyticsHandlerFactory.newInstance(analyticsDispatcherProvider.get()), net.brasaro.tripplanning.analytics.MiniEventsHandlerFactory.newInstance(miniEventsLoggerProvider.get()));
}

private net.brasaro.tripplanning.di.presenter.PermissionLocationFetcher permissionLocationFetcher() {
  return net.brasaro.tripplanning.di.presenter.LocationPresenterFactory.newInstance(net.brasaro.tripplanning.di.destination.ContextStorageFactory.newInstance(contextProvider.get()), locationProviderProvider.get(), schedulersProvider.get(), locationPermissionProvider.get());
}

private final class MultiTabDateSelectionComponentBuilder implements net.brasaro.tripplanning.provider.MultiTabDateSelectionComponent.Builder {
  private net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam param;

  @Override
  public net.brasaro.tripplanning.provider.MultiTabDateSelectionComponent.Builder setParam(net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam param) {
    this.param = Preconditions.checkNotNull(param);
    return this;
  }

  @Override
  public net.brasaro.tripplanning.provider.MultiTabDateSelectionComponent build() {
    Preconditions.checkBuilderRequirement(param, net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam.class);
    return new MultiTabDateSelectionComponentImpl(param);
  }
}

/**
 * The date selection and refresh streams and the scroll synchroniser are held here, so the tab
 * calendars (ColoredCalendarComponentImpl) share them with the date selection screen. The view
 * models run in this component's scope.
 */
private final class MultiTabDateSelectionComponentImpl extends net.brasaro.tripplanning.provider.MultiTabDateSelectionComponent {
  private final Provider<io.reactivex.subjects.Subject<net.brasaro.tripplanning.selection.SelectionRequest>> selectionRequestSubjectProvider;

  private final Provider<io.reactivex.subjects.Subject<net.brasaro.tripplanning.entity.Singleton>> calendarRefreshSubjectProvider;

  private final Provider<net.brasaro.tripplanning.calendarscroll.CalendarScrollSync> calendarScrollSyncProvider;

  private final Provider<net.brasaro.tripplanning.factory.PriceCalendarRepository> priceCalendarRepositoryProvider;

  private final Provider<net.brasaro.tripplanning.calendar2.CalendarViewModel> calendarViewModelProvider;

  private MultiTabDateSelectionComponentImpl(net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam param) {
    this.selectionRequestSubjectProvider = DoubleCheck.provider(() -> net.brasaro.tripplanning.provider.ResultEventSubjectFactory.createSubject());
    this.calendarRefreshSubjectProvider = DoubleCheck.provider(() -> net.brasaro.tripplanning.provider.SearchEventSubjectFactory.createSubject());
    this.calendarScrollSyncProvider = DoubleCheck.provider(() -> net.brasaro.tripplanning.calendarscroll.ModelFactory.create());
    this.priceCalendarRepositoryProvider = DoubleCheck.provider(() -> net.brasaro.tripplanning.factory.FenryrRepositoryFactory.newInstance(fenryrService()));
    this.calendarViewModelProvider = () -> net.brasaro.tripplanning.calendar2.MultiTabDateSelectionViewModelFactory.newInstance(selectionRequestSubjectProvider.get(), calendarRefreshSubjectProvider.get(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), priceCalendarRepositoryProvider.get(), param, net.brasaro.tripplanning.di.destination.ContextMetadataFactory.newInstance(contextProvider.get()), net.brasaro.tripplanning.di.destination.ContextSettingsFactory.newInstance(contextProvider.get()), net.brasaro.tripplanning.calendar.CalendarTrackerFactory.newInstance(net.brasaro.tripplanning.provider.SearchViewModelFactory.newInstance(() -> net.brasaro.tripplanning.dateselectionlogging.PricingAnalyticsFactory.newInstance(analyticsDispatcherProvider.get()), () -> new net.brasaro.tripplanning.dateselectionlogging.MiniEventDateSelectionLogger(miniEventsLoggerProvider.get())), net.brasaro.tripplanning.analytics.MiniEventsNotifierFactory.newInstance(miniEventsLoggerProvider.get())), stringResourcesProvider.get());
  }

  @Override
  public void bindFragment(net.brasaro.tripplanning.calendarscroll.MultiTabDateSelectionFragment fragment) {
    net.brasaro.tripplanning.calendarscroll.PlanMembersInjector.injectTrip(fragment, net.brasaro.tripplanning.provider.TripPlanningEntityFactory.provideFadeDurations(tripPlanningModule));
    net.brasaro.tripplanning.calendarscroll.PlanMembersInjector.injectModel(fragment, calendarScrollSyncProvider.get());
    net.brasaro.tripplanning.calendarscroll.PlanMembersInjector.injectTextStyle(fragment, new net.brasaro.shell.ui.view.text.TextFactory());
    net.brasaro.tripplanning.calendarscroll.PlanMembersInjector.injectShellService(fragment, singleViewModelFactory(net.brasaro.tripplanning.calendar2.CalendarViewModel.class, calendarViewModelProvider));
  }

  @Override
  public net.brasaro.tripplanning.provider.ColoredCalendarComponent.Builder getColoredCalendarBuilder() {
    return new ColoredCalendarComponentBuilder();
  }

  private final class ColoredCalendarComponentBuilder implements net.brasaro.tripplanning.provider.ColoredCalendarComponent.Builder {
    private net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam param;

    @Override
    public net.brasaro.tripplanning.provider.ColoredCalendarComponent.Builder setParam(net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam param) {
      this.param = Preconditions.checkNotNull(param);
      return this;
    }

    @Override
    public net.brasaro.tripplanning.provider.ColoredCalendarComponent build() {
      Preconditions.checkBuilderRequirement(param, net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam.class);
      return new ColoredCalendarComponentImpl(param);
    }
  }

  private final class ColoredCalendarComponentImpl extends net.brasaro.tripplanning.provider.ColoredCalendarComponent {
    private final Provider<net.brasaro.tripplanning.calendar2.PriceCalendarViewModel> priceCalendarViewModelProvider;

    private ColoredCalendarComponentImpl(net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam param) {
      this.priceCalendarViewModelProvider = () -> net.brasaro.tripplanning.calendar2.ColoredCalendarViewModelFactory.newInstance(androidx.lifecycle.ViewModelKt.getViewModelScope(this), priceCalendarRepositoryProvider.get(), net.brasaro.tripplanning.provider.ResultEventsObservableFactory.newInstance(selectionRequestSubjectProvider.get()), net.brasaro.tripplanning.provider.SearchEventsObservableFactory.newInstance(calendarRefreshSubjectProvider.get()), param, new net.brasaro.tripplanning.di.passenger.DateSelectionMapper());
    }

    @Override
    public void bindFragment(net.brasaro.tripplanning.calendarscroll.ColoredCalendarFragment fragment) {
      net.brasaro.tripplanning.calendarscroll.LocalizedMembersInjector.injectModel(fragment, calendarScrollSyncProvider.get());
      net.brasaro.tripplanning.calendarscroll.LocalizedMembersInjector.injectLocationPresenter(fragment, net.brasaro.tripplanning.di.destination.ContextMetadataFactory.newInstance(contextProvider.get()));
      net.brasaro.tripplanning.calendarscroll.LocalizedMembersInjector.injectLocaleProvider(fragment, localeProviderProvider.get());
      net.brasaro.tripplanning.calendarscroll.LocalizedMembersInjector.injectRtlManager(fragment, rtlManagerProvider.get());
      net.brasaro.tripplanning.calendarscroll.LocalizedMembersInjector.injectShellService(fragment, singleViewModelFactory(net.brasaro.tripplanning.calendar2.PriceCalendarViewModel.class, priceCalendarViewModelProvider));
    }
  }
}


private final class TravellerStatsComponentBuilder implements net.brasaro.travellerstats.di.TravellerStatsComponent.TravellerStatsComponentBuilder {
  private net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam navigationParam;

  @Override
  public net.brasaro.travellerstats.di.TravellerStatsComponent.TravellerStatsComponentBuilder navigationParam(net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.travellerstats.di.TravellerStatsComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam.class);
    return new TravellerStatsComponentImpl();
  }
}

/**
 * The stats request carries the NID token when logged in and the anonymous one otherwise, as
 * AuthHeaderInterceptor takes both providers.
 */
private final class TravellerStatsComponentImpl extends net.brasaro.travellerstats.di.TravellerStatsComponent {
  private final Provider<net.brasaro.travellerstats.network.TravellerStatsService> travellerStatsServiceProvider;

  private final Provider<net.brasaro.travellerstats.TravellerStatsViewModel> travellerStatsViewModelProvider;

  private TravellerStatsComponentImpl() {
    this.travellerStatsServiceProvider = DoubleCheck.provider(() -> net.brasaro.travellerstats.di.TravellerStatsServiceFactory.provideService(net.brasaro.travellerstats.di.RetrofitFactory.provideRetrofit(retrofitBuilderProvider.get(), net.brasaro.travellerstats.di.OkHttpClientFactory.provideOkHttpClient(httpClientBuilderFactoryProvider.get(), skyscannerInterceptorProvider.get(), net.brasaro.travellerstats.network.AuthHeaderInterceptorFactory.newInstance(identityModule.bindNidAuthStateProvider(nidAuthManagerProvider.get()), authStateProviderProvider.get())), net.brasaro.travellerstats.di.ObjectMapperFactory.provideObjectMapper(jacksonModuleProvider.get()))));
    this.travellerStatsViewModelProvider = () -> new net.brasaro.travellerstats.TravellerStatsViewModel(travellerStatsServiceProvider.get(), localeProviderProvider.get(), miniEventsLoggerProvider.get(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), culturePreferencesProvider.get(), configurationRepositoryProvider.get());
  }

  @Override
  public void inject(net.brasaro.travellerstats.TravellerStatsFragment instance) {
    net.brasaro.travellerstats.TravellerStatsMembersInjector.injectLocale(instance, navigationRouterProvider.get());
    net.brasaro.travellerstats.TravellerStatsMembersInjector.injectResourceLocale(instance, localeProviderProvider.get());
    net.brasaro.travellerstats.TravellerStatsMembersInjector.injectAppConfig(instance, singleViewModelFactory(net.brasaro.travellerstats.TravellerStatsViewModel.class, travellerStatsViewModelProvider));
  }
}

private final class GoogleYoloActivityComponentBuilder implements net.brasaro.googleyolo.GoogleYoloActivity.Component.Builder {
  private net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam navigationParam;

  @Override
  public net.brasaro.googleyolo.GoogleYoloActivity.Component.Builder withNavigationParam(net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.googleyolo.GoogleYoloActivity.Component build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam.class);
    final net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam param = navigationParam;
    return instance -> net.brasaro.googleyolo.GoogleYoloActivity_MembersInjector.injectShell(instance, singleViewModelFactory(net.brasaro.googleyolo.GoogleYoloViewModel.class, () -> {
      net.brasaro.googleyolo.contract.GoogleYoloGate gate = net.brasaro.googleyolo.factory.GoogleYoloConfigFactory.newInstance(configurationRepositoryProvider.get(), authStateProviderProvider.get(), new net.brasaro.shell.system.googleplay.GooglePlayServicesAvailabilityHelperImpl(contextProvider.get()), identityModule.bindSocialLoginSupportChecker(new net.brasaro.identity.mapping.AuthStateChecker(contextProvider.get(), appAuthConfigurationProvider.get())), net.brasaro.googleyolo.di.GoogleYoloModule.Companion.createCooldownHelper(contextProvider.get(), sharedPrefsProviderProvider.get()), buildInfoProvider.get());
      net.brasaro.googleyolo.state.GoogleYoloActionLogger logger = new net.brasaro.googleyolo.state.GoogleYoloActionLogger(miniEventsLoggerProvider.get(), net.brasaro.googleyolo.state.GoogleYoloStateFactory.newInstance(), param.getOrigin());
      return net.brasaro.googleyolo.GoogleYoloComponentFactory.newInstance(net.brasaro.googleyolo.di.SignInClientFactory.provideSignInClient(contextProvider.get()), identityManagerProvider.get(), navigationRouterProvider.get(), jwtDecoderProvider.get(), gate, logger, app.config.factory.MarketingOptInModule.Companion.createOptInDependencies(configurationRepositoryProvider.get(), sharedPrefsProviderProvider.get(), subscriptionRepositoryProvider.get(), contextProvider.get()), coroutineScopeProvider.get(), contextProvider.get());
    }));
  }
}

private final class MarketingOptInComponentBuilder implements app.injection.members.MarketingOptInFragment.NavigationComponent.ComponentBuilder {
  private net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam navigationParam;

  @Override
  public app.injection.members.MarketingOptInFragment.NavigationComponent.ComponentBuilder setNavigationParam(net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public app.injection.members.MarketingOptInFragment.NavigationComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam.class);
    return instance -> {
      app.injection.members.SessionMembersInjector.injectSessionService(instance, navigationRouterProvider.get());
      app.injection.members.SessionMembersInjector.injectSessionRepository(instance, singleViewModelFactory(app.marketing.optin2.MarketingOptInViewModel.class, () -> new app.marketing.optin2.MarketingOptInViewModel(app.tracking.factory.EventTrackerFactory.provideEventTracker(miniEventsLoggerProvider.get(), analyticsDispatcherProvider.get()), app.config.factory.SubscriptionConfigFactory.provideSubscriptionConfig(configurationRepositoryProvider.get(), sharedPrefsProviderProvider.get(), subscriptionRepositoryProvider.get(), contextProvider.get()), subscriptionRepositoryProvider.get())));
    };
  }
}


private final class CountryListComponentImpl extends net.brasaro.canigo.countrylist.CountryListComponent {
  private final Provider<net.brasaro.canigo.injection.shell.factory.RestrictionsViewModel> restrictionsViewModelProvider;

  private CountryListComponentImpl() {
    this.restrictionsViewModelProvider = () -> new net.brasaro.canigo.injection.shell.factory.RestrictionsViewModel(restrictionsRepositoryProvider.get());
  }

  @Override
  public void inject(net.brasaro.canigo.countrylist.CountryListFragment fragment) {
    net.brasaro.canigo.countrylist.ShellMembersInjector.injectEnvironment(fragment, singleViewModelFactory(net.brasaro.canigo.injection.shell.factory.RestrictionsViewModel.class, restrictionsViewModelProvider));
  }
}


/**
 * The onboarding fragment's component, kept in its ViewModelStore. The deeplink result subject is
 * the graph's one, the same that the deferred deeplink resolver publishes to.
 */
private final class OnboardingFragmentViewModelImpl extends net.brasaro.onboarding.injection.OnboardingFragment.OnboardingFragmentViewModel {
  private final Provider<net.brasaro.onboarding.viewmodel.OnboardingViewModel> onboardingViewModelProvider;

  private final Provider<net.brasaro.onboarding.animation.OnboardingAnimationDurations> onboardingAnimationDurationsProvider;

  private final Provider<net.brasaro.onboarding.viewmodel.PrivacyConsentViewModel> privacyConsentViewModelProvider;

  private final net.brasaro.onboarding.injection.PrivacyPolicyFragment.PrivacyPolicyPresenter onboardingState = new net.brasaro.onboarding.injection.PrivacyPolicyFragment.PrivacyPolicyPresenter() {};

  private OnboardingFragmentViewModelImpl() {
    this.onboardingViewModelProvider = () -> new net.brasaro.onboarding.viewmodel.OnboardingViewModel(new net.brasaro.onboarding.analytics.OnboardingLogger(miniEventsLoggerProvider.get()), environmentProviderProvider.get(), net.brasaro.onboarding.deeplink.DeeplinkObservableFactory.proxyObservable(onboardingDeeplinkSubjectProvider.get()), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    this.onboardingAnimationDurationsProvider = () -> net.brasaro.onboarding.deeplink.ProvideOnboardingConfigFactory.proxyProvideOnboardingConfig(onboardingModule, configurationRepositoryProvider.get());
    this.privacyConsentViewModelProvider = () -> net.brasaro.onboarding.viewmodel.OnboardingPresenterFactory.newInstance(privacyOptimizationStoreProvider.get(), privacySettingsStoreProvider.get(), schedulersProvider.get(), deferredDeepLinkResolverUseCaseProvider.get(), onboardingAnimationDurationsProvider.get(), net.brasaro.privacy.di.PrivacyModule.INSTANCE.provideAnalyticsLogger(miniEventsLoggerProvider.get()), new net.brasaro.onboarding.analytics.OnboardingLogger(miniEventsLoggerProvider.get()), onboardingDeeplinkSubjectProvider.get(), net.brasaro.onboarding.deeplink.DeeplinkSchedulerFactory.proxyProvideScheduler(schedulersProvider.get()), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
  }

  @Override
  public net.brasaro.onboarding.injection.PrivacyPolicyFragment.PrivacyPolicyPresenter getOnboardingState() {
    return onboardingState;
  }

  @Override
  public void attachToFragment(net.brasaro.onboarding.injection.OnboardingFragment fragment) {
    net.brasaro.onboarding.injection.OnboardingActivityInjector.setNavigator(fragment, singleViewModelFactory(net.brasaro.onboarding.viewmodel.OnboardingViewModel.class, onboardingViewModelProvider));
    net.brasaro.onboarding.injection.OnboardingActivityInjector.setAppFlags(fragment, navigationRouterProvider.get());
    net.brasaro.onboarding.injection.OnboardingActivityInjector.setAcgConfigurationRepository(fragment, configurationRepositoryProvider.get());
    net.brasaro.onboarding.injection.OnboardingActivityInjector.setRtlManager(fragment, rtlManagerProvider.get());
    net.brasaro.onboarding.injection.OnboardingActivityInjector.setTripPlanningRepository(fragment, tripPlanningModule.provideTripPlanningFragmentFactory());
  }

  @Override
  public void attachToFragment(net.brasaro.onboarding.injection.PrivacyPolicyFragment fragment) {
    new net.brasaro.onboarding.injection.OnboardingFragmentInjector(() -> singleViewModelFactory(net.brasaro.onboarding.viewmodel.PrivacyConsentViewModel.class, privacyConsentViewModelProvider), () -> shellServicesModule.provideStringProvider(navigationRouterProvider.get()), navigationRouterProvider, onboardingAnimationDurationsProvider).injectMembers(fragment);
  }
}


private final class SubscriptionComponentImpl extends net.brasaro.canigo.injection.dialog.SubscriptionComponent {
  private final Provider<net.brasaro.canigo.countryselection.CountrySelectionViewModel> countrySelectionViewModelProvider;

  private SubscriptionComponentImpl() {
    this.countrySelectionViewModelProvider = () -> new net.brasaro.canigo.countryselection.CountrySelectionViewModel(marketingSubscriberProvider.get(), cultureSettingsProvider, restrictionsRepositoryProvider.get(), canIGoTrackerProvider.get(), authStateProviderProvider.get(), schedulersProvider.get(), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
  }

  @Override
  public void inject(net.brasaro.canigo.injection.dialog.SubscriptionFragment subscriptionFragment) {
    net.brasaro.canigo.presentation.dialog.SubscriptionMembersInjector.injectNavigator(subscriptionFragment, navigationRouterProvider.get());
    net.brasaro.canigo.presentation.dialog.SubscriptionMembersInjector.injectEnvironment(subscriptionFragment, singleViewModelFactory(net.brasaro.canigo.countryselection.CountrySelectionViewModel.class, countrySelectionViewModelProvider));
  }
}


/**
 * The restrictions view model runs in this component's scope, which lives in the map fragment's
 * ViewModelStore.
 */
private final class CanIGoMapComponentImpl extends net.brasaro.canigo.datasource.FragmentComponent {
  private final Provider<net.brasaro.canigo.injection.screen.factory.RestrictionsViewModel> restrictionsViewModelProvider;

  private CanIGoMapComponentImpl() {
    this.restrictionsViewModelProvider = () -> net.brasaro.canigo.injection.screen.factory.ScreenPresenterFactory.newInstance(restrictionsRepositoryProvider.get(), canIGoTrackerProvider.get(), originRepositoryProvider.get(), cultureSettingsProvider, net.brasaro.canigo.di.BooleanStorageFactory.provideBooleanStorage(canIGoModule, contextProvider.get(), sharedPrefsProviderProvider.get()), configurationRepositoryProvider.get(), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
  }

  @Override
  public void injectMapFragment(net.brasaro.canigo.datasource.CanIGoMapFragment canIGoMapFragment) {
    net.brasaro.canigo.datasource.ScreenMembersInjector.injectPresenter(canIGoMapFragment, new net.brasaro.canigo.datasource.callback.RestrictionsMap(configurationRepositoryProvider.get(), privacyRepositoryProvider.get(), localeProviderProvider.get()));
    net.brasaro.canigo.datasource.ScreenMembersInjector.injectEnvironment(canIGoMapFragment, singleViewModelFactory(net.brasaro.canigo.injection.screen.factory.RestrictionsViewModel.class, restrictionsViewModelProvider));
    net.brasaro.canigo.datasource.ScreenMembersInjector.injectNavigator(canIGoMapFragment, navigationRouterProvider.get());
    net.brasaro.canigo.datasource.ScreenMembersInjector.injectSettings(canIGoMapFragment, new net.brasaro.canigo.deeplink.CanIGoMapDeeplinkHandler(new net.brasaro.canigo.deeplink.CanIGoMapDeeplinkGenerator(), deeplinkAnalyticsTrackerProvider.get(), deeplinkUtilsProvider.get()));
    net.brasaro.canigo.datasource.ScreenMembersInjector.injectDeepLink(canIGoMapFragment, deeplinkUtilsProvider.get());
    net.brasaro.canigo.datasource.ScreenMembersInjector.injectNavigationState(canIGoMapFragment, new net.brasaro.canigo.datasource.callback.RestrictionsSheet());
    net.brasaro.canigo.datasource.ScreenMembersInjector.injectTracker(canIGoMapFragment, new net.brasaro.canigo.datasource.callback.RestrictionDetailsSheet());
  }

  @Override
  public void injectDataSourceFragment(net.brasaro.canigo.datasource.DataSourceFragment dataSourceFragment) {
    net.brasaro.canigo.datasource.DialogMembersInjector.injectNavigator(dataSourceFragment, navigationRouterProvider.get());
  }
}


private final class CabinClassSelectorWidgetComponentBuilder implements net.brasaro.hokkaido.features.flights.cabinclass.widget.di.CabinClassSelectorWidgetComponent.Builder {
  private net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam param;

  @Override
  public net.brasaro.hokkaido.features.flights.cabinclass.widget.di.CabinClassSelectorWidgetComponent.Builder withNavigationParam(net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam param) {
    this.param = Preconditions.checkNotNull(param);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.features.flights.cabinclass.widget.di.CabinClassSelectorWidgetComponent build() {
    Preconditions.checkBuilderRequirement(param, net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam.class);
    return new CabinClassSelectorWidgetComponentImpl(param);
  }
}

private final class CabinClassSelectorWidgetComponentImpl extends net.brasaro.hokkaido.features.flights.cabinclass.widget.di.CabinClassSelectorWidgetComponent {
  private final net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam param;

  private CabinClassSelectorWidgetComponentImpl(net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam param) {
    this.param = param;
  }

  @Override
  public void inject(net.brasaro.hokkaido.compare.cabin.state.CabinClassSelectorFragment fragment) {
    net.brasaro.hokkaido.compare.cabin.state.CabinClassMembersInjector.injectTracker(fragment, singleViewModelFactory(net.brasaro.hokkaido.compare.cabin.state.CabinClassSelectorViewModel.class, () -> net.brasaro.hokkaido.compare.cabin.state.CabinClassSelectorViewModelFactory.newInstance(param)));
  }
}


/**
 * One widget position tracker for the whole results screen: the combined results view model tells
 * it whether messages are shown, and the widgets' loaded events read their positions from it.
 */
private final Provider<net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetTracker> resultsWidgetTrackerProvider = DoubleCheck.provider(() -> net.brasaro.hokkaido.combinedresults.presentation.EmptyStateFactory.newInstance());

/**
 * The results screen's analytics: actions and views mapped to the hokkaido mini event messages.
 */
private net.brasaro.hokkaido.di.search.MapEventSender hokkaidoMapEventSender() {
  net.brasaro.hokkaido.analytics.view.mapping.ViewTypeMapper viewTypeMapper = new net.brasaro.hokkaido.analytics.view.mapping.ViewTypeMapper();
  net.brasaro.hokkaido.analytics.mapping.FlightMetadataMapper flightMetadataMapper = new net.brasaro.hokkaido.analytics.mapping.FlightMetadataMapper(new net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryMapper(new net.brasaro.hokkaido.analytics.mapping.itinerary.LegMapper(new net.brasaro.hokkaido.analytics.datetime.DateTimeMapper(), new net.brasaro.hokkaido.analytics.mapping.itinerary.AirportMapper()), new net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper(), new net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper()));
  net.brasaro.hokkaido.analytics.mapping.HotelMetadataMapper hotelMetadataMapper = new net.brasaro.hokkaido.analytics.mapping.HotelMetadataMapper(new net.brasaro.hokkaido.analytics.datetime.PriceMapper(culturePreferencesProvider.get()));
  net.brasaro.hokkaido.analytics.mapping.MessageMetadataMapper messageMetadataMapper = new net.brasaro.hokkaido.analytics.mapping.MessageMetadataMapper();
  net.brasaro.hokkaido.analytics.view.mapping.ViewMapper viewMapper = new net.brasaro.hokkaido.analytics.view.mapping.ViewMapper(viewTypeMapper, new net.brasaro.hokkaido.analytics.view.mapping.ScreenConfigurationMapper(new net.brasaro.hokkaido.analytics.mapping.PillItemMapper(), new net.brasaro.hokkaido.analytics.mapping.WidgetMapper(new net.brasaro.hokkaido.analytics.mapping.WidgetTypeMapper())), new net.brasaro.hokkaido.analytics.view.mapping.ErrorMapper(new net.brasaro.hokkaido.analytics.mapping.ErrorTypeMapper()), new net.brasaro.hokkaido.analytics.view.mapping.NoResultMapper(), new net.brasaro.hokkaido.analytics.view.mapping.WidgetLoadedMapper(flightMetadataMapper, hotelMetadataMapper, messageMetadataMapper, new net.brasaro.hokkaido.analytics.mapping.PillMapper()));
  net.brasaro.hokkaido.analytics.mapping.SearchParamsMapper searchParamsMapper = new net.brasaro.hokkaido.analytics.mapping.SearchParamsMapper(new net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper(), new net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper(), new net.brasaro.hokkaido.analytics.search.mapping.TripTypeMapper(new net.brasaro.hokkaido.analytics.search.mapping.SearchLegMapper(new net.brasaro.hokkaido.analytics.datetime.DateTimeMapper(), new net.brasaro.hokkaido.analytics.search.mapping.PlaceMapper(new net.brasaro.hokkaido.analytics.search.mapping.PlaceTypeMapper()))));
  net.brasaro.hokkaido.analytics.action.ActionMapper actionMapper = new net.brasaro.hokkaido.analytics.action.ActionMapper(viewTypeMapper, new net.brasaro.hokkaido.analytics.mapping.ActionTypeMapper(), new net.brasaro.hokkaido.analytics.action.DestinationBarTapMapper(), new net.brasaro.hokkaido.analytics.action.PillTapMapper(new net.brasaro.hokkaido.analytics.mapping.PillPlacementMapper()), new net.brasaro.hokkaido.analytics.action.CtaTapMapper(new net.brasaro.hokkaido.analytics.mapping.CtaTypeMapper()), new net.brasaro.hokkaido.analytics.action.SearchMapper(searchParamsMapper), new net.brasaro.hokkaido.analytics.action.ResultTapMapper(new net.brasaro.hokkaido.analytics.mapping.ResultTypeMapper(), flightMetadataMapper, hotelMetadataMapper, messageMetadataMapper), new net.brasaro.hokkaido.analytics.action.NavigateBackTapMapper(new net.brasaro.hokkaido.analytics.action.NavigateBackTypeMapper()));
  return new net.brasaro.hokkaido.di.search.MapEventSender(new net.brasaro.hokkaido.di.search.AnalyticsLogger(miniEventsLoggerProvider.get(), viewMapper, actionMapper), resultsWidgetTrackerProvider.get());
}

private final class HeaderBuilder implements net.brasaro.hokkaido.header.inject.HeaderViewModel.HeaderBuilder {
  private net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams;

  @Override
  public net.brasaro.hokkaido.header.inject.HeaderViewModel.HeaderBuilder withSearchParams(net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams) {
    this.searchParams = Preconditions.checkNotNull(searchParams);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.header.inject.HeaderViewModel build() {
    Preconditions.checkBuilderRequirement(searchParams, net.brasaro.shell.navigation.param.hokkaido.SearchParams.class);
    return new HeaderViewModelImpl(searchParams);
  }
}

private final class HeaderViewModelImpl extends net.brasaro.hokkaido.header.inject.HeaderViewModel {
  private final Provider<net.brasaro.hokkaido.header.ui.SearchHeaderViewModel> searchHeaderViewModelProvider;

  private HeaderViewModelImpl(net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams) {
    this.searchHeaderViewModelProvider = () -> net.brasaro.hokkaido.header.ui.SearchStateFactory.newInstance(net.brasaro.hokkaido.header.ui.StringResourcesFactory.newInstance(stringResourcesProvider.get()), net.brasaro.hokkaido.header.ui.CabinFactory.newInstance(hokkaidoMapEventSender()), searchParams);
  }

  @Override
  public void bindFragment(net.brasaro.hokkaido.header.ui.HeaderFragment fragment) {
    net.brasaro.hokkaido.header.ui.ActivityMembersInjector.injectHandler(fragment, new net.brasaro.hokkaido.header.ui.HeaderScrollAnimator(rtlManagerProvider.get()));
    net.brasaro.hokkaido.header.ui.ActivityMembersInjector.injectTracker(fragment, singleViewModelFactory(net.brasaro.hokkaido.header.ui.SearchHeaderViewModel.class, searchHeaderViewModelProvider));
  }
}

/**
 * The last hokkaido search params, kept in their own preferences; one for the graph.
 */
private final Provider<net.brasaro.hokkaido.searchparams.SharedPrefsSearchParamsStorage> searchParamsStorageProvider = DoubleCheck.provider(this::searchParamsStorage);

private net.brasaro.hokkaido.searchparams.SharedPrefsSearchParamsStorage searchParamsStorage() {
  return hokkaidoModule.provideSearchRepository(contextProvider.get(), sharedPrefsProviderProvider.get(), jacksonModuleProvider.get());
}

private final class CombinedResultsComponentBuilder implements net.brasaro.hokkaido.results.combined.CombinedResultsComponent.Builder {
  private net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam navigationParam;

  @Override
  public net.brasaro.hokkaido.results.combined.CombinedResultsComponent.Builder navigationParam(net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.results.combined.CombinedResultsComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam.class);
    return new CombinedResultsComponentImpl(navigationParam);
  }
}

/**
 * The combined results host: its search params come from the navigation param, else the last
 * hokkaido search, else the recent searches; results expire after the module's cache timeout.
 */
private final class CombinedResultsComponentImpl extends net.brasaro.hokkaido.results.combined.CombinedResultsComponent {
  private final Provider<net.brasaro.hokkaido.combinedresults.SearchControlsViewModel> searchControlsViewModelProvider;

  private CombinedResultsComponentImpl(net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam navigationParam) {
    this.searchControlsViewModelProvider = () -> net.brasaro.hokkaido.combinedresults.SearchFactory.newInstance(navigationParam, net.brasaro.hokkaido.searchparams.RecentSearchesFactory.newInstance(todayProvider, localRecentSearchesDataHandlerProvider.get(), searchParamsStorageProvider.get()), new net.brasaro.hokkaido.searchparams.SearchParamsChecker(), new net.brasaro.hokkaido.features.commons.view.inspiration.mapping.InspirationParamMapper(), new net.brasaro.hokkaido.combinedresults.InspirationFeedPolicy(), new net.brasaro.hokkaido.features.commons.view.expiry.SearchResultsExpiry(new net.brasaro.hokkaido.features.commons.view.expiry.SearchTimerState(), searchParamsStorageProvider.get(), new net.brasaro.hokkaido.searchparams.CountdownTimerFactory(), hokkaidoModule.getCacheTimeoutMillis()), hokkaidoMapEventSender());
  }

  @Override
  public void inject(net.brasaro.hokkaido.combinedresults.AgnosticResultsFragment fragment) {
    net.brasaro.hokkaido.combinedresults.SearchMembersInjector.injectContract(fragment, new net.brasaro.hokkaido.di.component.WidgetComponentFactory().createComponentProvider());
    net.brasaro.hokkaido.combinedresults.SearchMembersInjector.injectFlightsContract(fragment, net.brasaro.hokkaido.contract.factories.ContractFactory.provide(new net.brasaro.hokkaido.contract.factories.HeaderFactory()));
    net.brasaro.hokkaido.combinedresults.SearchMembersInjector.injectSearchControls(fragment, net.brasaro.hokkaido.searchcontrols.di.ControlsProvider.provideControls(new net.brasaro.hokkaido.searchcontrols.di.SearchControlsFactory()));
    net.brasaro.hokkaido.combinedresults.SearchMembersInjector.injectSettings(fragment, navigationRouterProvider.get());
    net.brasaro.hokkaido.combinedresults.SearchMembersInjector.injectTracker(fragment, singleViewModelFactory(net.brasaro.hokkaido.combinedresults.SearchControlsViewModel.class, searchControlsViewModelProvider));
  }
}

private final class SearchNavigatorBuilder implements net.brasaro.hokkaido.di.search.network.SearchNavigator.Builder {
  private net.brasaro.shell.navigation.param.hokkaido.SearchParams params;

  @Override
  public net.brasaro.hokkaido.di.search.network.SearchNavigator.Builder withParams(net.brasaro.shell.navigation.param.hokkaido.SearchParams params) {
    this.params = Preconditions.checkNotNull(params);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.di.search.network.SearchNavigator build() {
    Preconditions.checkBuilderRequirement(params, net.brasaro.shell.navigation.param.hokkaido.SearchParams.class);
    return new SearchNavigatorImpl(params);
  }
}

/**
 * The combined results widget: it polls the unified search for the given search params and hands
 * the flights, hotels and messages to its flights, hotels and car hire widgets.
 */
private final class SearchNavigatorImpl extends net.brasaro.hokkaido.di.search.network.SearchNavigator {
  private final Provider<net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsViewModel> combinedResultsViewModelProvider;

  private SearchNavigatorImpl(net.brasaro.shell.navigation.param.hokkaido.SearchParams params) {
    this.combinedResultsViewModelProvider = () -> {
      net.brasaro.hokkaido.cache.ItinerariesCache itinerariesCache = hokkaidoItinerariesCacheProvider.get();
      net.brasaro.hokkaido.di.search.config.CombinedPollingRepository repository = net.brasaro.hokkaido.di.search.config.SearchResultsFactory.newInstance(net.brasaro.hokkaido.di.search.network.RadarServiceClientFactory.provideClient(hokkaidoRetrofitProvider.get()), new net.brasaro.hokkaido.cache.radar.RadarRequestMapper(new net.brasaro.hokkaido.compare.radar.support.TripTypeLegsMapper(), new net.brasaro.hokkaido.compare.radar.support.CabinClassMapper()), new net.brasaro.hokkaido.compare.di.RadarResponseMapper(), new net.brasaro.hokkaido.compare.di.CachedErrorMapper(itinerariesCache), hokkaidoAccommodationsCacheProvider.get(), itinerariesCache, localRecentSearchesDataHandlerProvider.get(), searchParamsStorageProvider.get(), net.brasaro.hokkaido.di.search.config.ConfigurationFactory.newInstance(configurationRepositoryProvider.get()));
      net.brasaro.hokkaido.di.search.MapEventSender mapEventSender = hokkaidoMapEventSender();
      return net.brasaro.hokkaido.combinedresults.presentation.CompareFragmentFactory.newInstance(params, net.brasaro.hokkaido.di.search.repository.SearchRepositoryFactory.newInstance(repository, new net.brasaro.hokkaido.di.session.factory.PollRunner<>()), androidx.lifecycle.ViewModelKt.getViewModelScope(this), configSourceProvider.get(), new net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelsDayViewParamMapper(), new net.brasaro.hokkaido.features.commons.view.providers.compare.DayViewNavigationParamMapper(new net.brasaro.hokkaido.features.commons.view.providers.compare.TripTypeLegMapper(), new net.brasaro.hokkaido.features.commons.view.providers.compare.CabinClassMapper()), DaggerApplicationComponent::carHireDayViewParam, new net.brasaro.hokkaido.results.cache.factory.CombinedStateMapper(new net.brasaro.hokkaido.results.cache.factory.StateMapper(new net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper(), resultsWidgetTrackerProvider.get())), new net.brasaro.hokkaido.results.cache.factory.StateMapper(new net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper(), resultsWidgetTrackerProvider.get()), net.brasaro.hokkaido.combinedresults.presentation.CompareInteractorFactory.newInstance(mapEventSender, mapEventSender), resultsWidgetTrackerProvider.get(), configurationRepositoryProvider.get());
    };
  }

  @Override
  public void showFragment(net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsFragment fragment) {
    net.brasaro.hokkaido.combinedresults.presentation.CompareActivityMembersInjector.injectCarHireNavigator(fragment, new net.brasaro.carhirewidget.di.CarHireWidgetModule().createFragmentFactory());
    net.brasaro.hokkaido.combinedresults.presentation.CompareActivityMembersInjector.injectStatsTracker(fragment, net.brasaro.hokkaido.di.screen.ScreenProvider.provideFactoryProvider(new net.brasaro.hokkaido.di.screen.WidgetFactoryProvider()));
    net.brasaro.hokkaido.combinedresults.presentation.CompareActivityMembersInjector.injectSearchTracker(fragment, net.brasaro.hokkaido.di.contract.module.ContractFactory.provideContract(new net.brasaro.hokkaido.di.contract.module.WidgetFactory()));
    net.brasaro.hokkaido.combinedresults.presentation.CompareActivityMembersInjector.injectConfig(fragment, navigationRouterProvider.get());
    net.brasaro.hokkaido.combinedresults.presentation.CompareActivityMembersInjector.injectTracker(fragment, singleViewModelFactory(net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsViewModel.class, combinedResultsViewModelProvider));
  }
}

/**
 * The car hire search that "show all" of the combined results' car widget opens: cars at the
 * flights' destination, picked up on the day of arrival and dropped off on the day the return
 * flight leaves (no drop-off day for a one-way trip, the next leg's day for a multi-city one).
 */
private static net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam carHireDayViewParam(net.brasaro.shell.navigation.param.hokkaido.SearchParams params) {
  net.brasaro.shell.navigation.param.hokkaido.TripType tripType = params.getTripType();
  net.brasaro.shell.navigation.param.hokkaido.EntityPlace place;
  org.threeten.bp.LocalDate pickUp;
  org.threeten.bp.LocalDate dropOff = null;
  if (tripType instanceof net.brasaro.shell.navigation.param.hokkaido.Round) {
    net.brasaro.shell.navigation.param.hokkaido.Round round = (net.brasaro.shell.navigation.param.hokkaido.Round) tripType;
    place = round.getRoute().getDestination();
    pickUp = round.getRouteDate().getDepartureDate();
    dropOff = round.getRouteDate().getArrivalDate();
  } else if (tripType instanceof net.brasaro.shell.navigation.param.hokkaido.OneWay) {
    place = ((net.brasaro.shell.navigation.param.hokkaido.OneWay) tripType).getRoute().getDestination();
    pickUp = ((net.brasaro.shell.navigation.param.hokkaido.OneWay) tripType).getDepartureDate();
  } else {
    java.util.List<kotlin.Pair<net.brasaro.shell.navigation.param.hokkaido.Route, org.threeten.bp.LocalDate>> plan = ((net.brasaro.shell.navigation.param.hokkaido.MultiCity) tripType).getRoutePlan();
    place = plan.get(0).getFirst().getDestination();
    pickUp = plan.get(0).getSecond();
    if (plan.size() > 1) dropOff = plan.get(1).getSecond();
  }
  boolean airport = place.getPlaceType() == net.brasaro.shell.navigation.param.hokkaido.PlaceType2.AIRPORT;
  return new net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam(place.getEntityId(), place.getLocalizedName(), airport, pickUp.atTime(10, 0), dropOff == null ? null : dropOff.atTime(10, 0), true, null, null, false, false, false);
}

/**
 * The filter states the filter panel edits and the compare results read, one for the graph.
 */
private final Provider<net.brasaro.hokkaido.di.navigation.presenters.FilterPluginStatesRepository> filterPluginStatesRepositoryProvider = DoubleCheck.provider(() -> net.brasaro.hokkaido.di.navigation.presenters.SimplePresenterFactory.newInstance());

/**
 * The filter panel: eco, flexible fare, duration and stops sections over the shared filter states.
 */
private final class FilterPanelFactoryImpl extends net.brasaro.hokkaido.filter.base.FilterPanelFactory {
  @Override
  public void attach(net.brasaro.hokkaido.context.injection.FilterWidgetFragment fragment) {
    net.brasaro.hokkaido.di.navigation.presenters.FilterPluginRegistry filterPluginRegistry = net.brasaro.hokkaido.di.navigation.presenters.PresenterSetFactory.newInstance(new net.brasaro.hokkaido.di.navigation.providers.EcoFilterDelegate(), new net.brasaro.hokkaido.di.navigation.providers.FlexibleFareFilterDelegate(), new net.brasaro.hokkaido.di.navigation.providers.DurationFilterDelegate(new net.brasaro.hokkaido.filter.options.mapping.DurationToLabelMapper(stringResourcesProvider.get(), new net.brasaro.hokkaido.features.commons.view.mapper.DurationMapper(stringResourcesProvider.get()))), new net.brasaro.hokkaido.di.navigation.providers.StopsFilterDelegate(new net.brasaro.hokkaido.filter.options.mapping.StopPricesToStopsStateMapper(new net.brasaro.hokkaido.filter.options.mapping.StopInfoMapper(stringResourcesProvider.get())), new net.brasaro.hokkaido.filter.options.predicate.StopsFilter()));
    net.brasaro.hokkaido.context.injection.ContextMembersInjector.injectDependency(fragment, new net.brasaro.hokkaido.di.navigation.presenters.FilterPluginViews(stringResourcesProvider.get(), filterPluginRegistry, filterPluginStatesRepositoryProvider.get()));
    net.brasaro.hokkaido.context.injection.ContextMembersInjector.injectConfig(fragment, singleViewModelFactory(net.brasaro.hokkaido.context.injection.FilterViewModel.class, () -> new net.brasaro.hokkaido.context.injection.FilterViewModel(stringResourcesProvider.get(), filterPluginStatesRepositoryProvider.get())));
  }
}

/**
 * The hokkaido radar gateway: its client sends the hokkaido headers (market, currency, locale,
 * device, experiments, traveller, funnel, etag) and keeps the response headers in the one headers
 * cache; one for the graph.
 */
private final Provider<net.brasaro.hokkaido.headers.HeadersCache> hokkaidoHeadersCacheProvider = DoubleCheck.provider(this::hokkaidoHeadersCache);

private net.brasaro.hokkaido.headers.HeadersCache hokkaidoHeadersCache() {
  return hokkaidoModule.provideDefaultRepository();
}

private final Provider<retrofit2.Retrofit> hokkaidoRetrofitProvider = DoubleCheck.provider(this::hokkaidoRetrofit);

private retrofit2.Retrofit hokkaidoRetrofit() {
  net.brasaro.hokkaido.headers.HeadersCache headersCache = hokkaidoHeadersCacheProvider.get();
  boolean isTabletLayout = net.brasaro.shell.util.device.DeviceUtils.isTablet(contextProvider.get());
  String clientVersion = buildInfoProvider.get().getVersionName();
  java.util.LinkedHashSet<net.brasaro.hokkaido.headers.HeaderProvider> headerProviders = new java.util.LinkedHashSet<>(14);
  headerProviders.add(net.brasaro.hokkaido.factories.LocaleRepositoryFactory.provideLocaleRepository(culturePreferencesProvider.get()));
  headerProviders.add(net.brasaro.hokkaido.factories.LocalePreferencesFactory.provideLocalePreferences(culturePreferencesProvider.get()));
  headerProviders.add(net.brasaro.hokkaido.factories.LocaleResourceFactory.provideLocaleResource(localeProviderProvider.get()));
  headerProviders.add(net.brasaro.hokkaido.factories.FeatureFlagFactory.provideFeatureFlag(isTabletLayout));
  headerProviders.add(net.brasaro.hokkaido.factories.FlagStateFactory.provideFlagState(isTabletLayout));
  headerProviders.add(net.brasaro.hokkaido.factories.ToggleFactory.provideToggle(isTabletLayout));
  headerProviders.add(net.brasaro.hokkaido.factories.StringWrapperFactory.provideStringWrapper(clientVersion));
  headerProviders.add(net.brasaro.hokkaido.factories.TripleStringFactory.provideTriple(android.os.Build.MODEL != null ? android.os.Build.MODEL : "", android.os.Build.VERSION.RELEASE != null ? android.os.Build.VERSION.RELEASE : "", clientVersion));
  headerProviders.add(net.brasaro.hokkaido.factories.ExperimentFactory.provideExperiment(experimentAnalyticsProviderProvider.get(), new net.brasaro.hokkaido.experiment.analytics.VariantsFormatter()));
  headerProviders.add(net.brasaro.hokkaido.factories.AuthStateFactory.provideAuthState(authStateProviderProvider.get()));
  headerProviders.add(net.brasaro.hokkaido.factories.EventIdStoreFactory.provideEventIdStore(grapplerEventIdStoreProvider.get()));
  headerProviders.add(net.brasaro.hokkaido.factories.ModelFactory.provideModel(headersCache));
  headerProviders.add(net.brasaro.hokkaido.factories.ComponentFactory.provideComponent(headersCache));
  java.util.LinkedHashSet<net.brasaro.hokkaido.headers.HeaderReceiver> headerReceivers = new java.util.LinkedHashSet<>(2);
  headerReceivers.add(net.brasaro.hokkaido.components.SessionFactory.provideSession(headersCache));
  headerReceivers.add(net.brasaro.hokkaido.components.TokenFactory.provideToken(headersCache));
  okhttp3.OkHttpClient okHttpClient = net.brasaro.hokkaido.network.OkHttpClientFactory.provideOkHttpClient(httpClientBuilderFactoryProvider.get(), java.util.Collections.singleton(net.brasaro.hokkaido.network.InterceptorFactory.provideInterceptor(headerProviders, headerReceivers)));
  return net.brasaro.hokkaido.network.RetrofitFactory.provideRetrofit(retrofitBuilderProvider.get(), net.brasaro.hokkaido.network.BaseUrlFactory.provideBaseUrl(), okHttpClient, net.brasaro.hokkaido.network.ObjectMapperFactory.provideObjectMapper(jacksonModuleProvider.get()));
}

/**
 * The flight results of the last hokkaido searches, read by the result rows, the tap handlers and
 * the analytics; one for the graph.
 */
private final Provider<net.brasaro.hokkaido.cache.ItinerariesCache> hokkaidoItinerariesCacheProvider = DoubleCheck.provider(this::hokkaidoItinerariesCache);

private net.brasaro.hokkaido.cache.ItinerariesCache hokkaidoItinerariesCache() {
  return new net.brasaro.hokkaido.cache.ItinerariesCache(hokkaidoModule.provideSearchCache(currentTimeProvider.get(), hokkaidoModule.getCacheTimeoutMillis()), searchParamsStorageProvider.get());
}

private final Provider<net.brasaro.hokkaido.cache.AccommodationsCache> hokkaidoAccommodationsCacheProvider = DoubleCheck.provider(() -> new net.brasaro.hokkaido.cache.AccommodationsCache(new net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelsDayViewParamMapper()));

/**
 * Flight results as the result rows show them: times, airports, stops, carriers, price, baggage,
 * fare policies and tags.
 */
private net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper hokkaidoItineraryUiMapper() {
  net.brasaro.shell.android.resources.StringResources stringResources = stringResourcesProvider.get();
  net.brasaro.hokkaido.features.commons.view.mapper.CarrierNamesMapper carrierNamesMapper = new net.brasaro.hokkaido.features.commons.view.mapper.CarrierNamesMapper();
  net.brasaro.hokkaido.features.commons.view.mapper.LegMapper legMapper = new net.brasaro.hokkaido.features.commons.view.mapper.LegMapper(new net.brasaro.hokkaido.features.commons.view.mapper.TimeDataMapper(dateTimeFormatterProvider.get()), new net.brasaro.hokkaido.features.commons.view.mapper.AirportMapper(), new net.brasaro.hokkaido.features.commons.view.mapper.StopsCountMapper(stringResources), new net.brasaro.hokkaido.features.commons.view.mapper.DurationMapper(stringResources), new net.brasaro.hokkaido.features.commons.view.mapper.AirportWarningMapper(stringResources), carrierNamesMapper, new net.brasaro.hokkaido.features.commons.view.mapper.CarrierLogoMapper(), new net.brasaro.hokkaido.features.commons.view.mapper.OperatedByMapper(carrierNamesMapper, stringResources));
  return new net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper(stringResources, legMapper, new net.brasaro.hokkaido.features.commons.view.mapper.PriceMapper(culturePreferencesProvider.get(), stringResources, localeProviderProvider.get()), new net.brasaro.hokkaido.features.commons.view.mapper.BaggageMapper(currencyFormatterProvider.get(), stringResources), new net.brasaro.hokkaido.features.commons.view.mapper.FarePolicyMapper(stringResources), new net.brasaro.hokkaido.features.commons.view.mapper.TagLabelMapper(stringResources));
}

/**
 * A tapped flight opens the flights config screen or the booking details, per the config flag.
 */
private net.brasaro.hokkaido.features.commons.view.tap.ItineraryTapHandler hokkaidoItineraryTapHandler(net.brasaro.hokkaido.analytics.datetime.SelectionListener resultTapLogger) {
  net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping.FlightsConfigParamMapper flightsConfigParamMapper = new net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping.FlightsConfigParamMapper(new net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping.LegMapper(new net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping.AirportMapper()), hokkaidoHeadersCacheProvider.get(), new net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping.CabinClassMapper(), new net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping.TripTypeMapper());
  net.brasaro.hokkaido.features.commons.view.bookingdetails.mapping.BookingDetailsNavigationMapper bookingDetailsNavigationMapper = new net.brasaro.hokkaido.features.commons.view.bookingdetails.mapping.BookingDetailsNavigationMapper(new net.brasaro.hokkaido.features.commons.view.providers.compare.CabinClassMapper(), new net.brasaro.hokkaido.features.commons.view.bookingdetails.mapping.LegToBookingDetailsLegMapper(), configurationRepositoryProvider.get());
  return new net.brasaro.hokkaido.features.commons.view.tap.ItineraryTapHandler(resultTapLogger, navigationRouterProvider.get(), hokkaidoItinerariesCacheProvider.get(), searchParamsStorageProvider.get(), new net.brasaro.hokkaido.features.commons.view.tap.FlightsConfigChecker(configurationRepositoryProvider.get()), flightsConfigParamMapper, bookingDetailsNavigationMapper);
}

/**
 * The results list: flight rows, hotel rows and the plugin rows of the given registry.
 */
private net.brasaro.hokkaido.features.commons.view.ResultsAdapter hokkaidoResultsAdapter(net.brasaro.hokkaido.analytics.datetime.SelectionListener resultTapLogger, net.brasaro.hokkaido.plugins.PluginRegistry pluginRegistry, net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry viewTypeRegistry, net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry trackingRegistry) {
  net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ItineraryViewFactory itineraryViewFactory = new net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ItineraryViewFactory(hokkaidoItineraryTapHandler(resultTapLogger), pluginRegistry, hokkaidoItinerariesCacheProvider.get(), trackingRegistry);
  net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.AccommodationDelegate accommodationDelegate = new net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.AccommodationDelegate(new net.brasaro.hokkaido.features.commons.view.tap.AccommodationTapHandler(navigationRouterProvider.get(), hokkaidoAccommodationsCacheProvider.get(), new net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelBookParamMapper(), resultTapLogger), pluginRegistry, hokkaidoAccommodationsCacheProvider.get(), trackingRegistry);
  return new net.brasaro.hokkaido.features.commons.view.ResultsAdapter(itineraryViewFactory, accommodationDelegate, new net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ItineraryDelegate(pluginRegistry, trackingRegistry), viewTypeRegistry);
}

/**
 * The compare screen's analytics: searches go to the clients search stream, actions (searches,
 * taps) to the compare action stream, both stamped with the stored search guid.
 */
private net.brasaro.hokkaido.analytics.events.HokkaidoAnalyticsLogger hokkaidoCompareAnalyticsLogger(net.brasaro.hokkaido.plugins.PluginRegistry pluginRegistry) {
  net.brasaro.hokkaido.analytics.events.SearchGuidStore searchGuidStore = new net.brasaro.hokkaido.analytics.events.SearchGuidStore(grapplerEventIdStoreProvider.get());
  net.brasaro.hokkaido.analytics.datetime.DateTimeMapper dateTimeMapper = new net.brasaro.hokkaido.analytics.datetime.DateTimeMapper();
  net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper tripTypeMapper = new net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper();
  net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper cabinClassMapper = new net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper();
  net.brasaro.hokkaido.analytics.compare.mapping.PageTypeMapper pageTypeMapper = new net.brasaro.hokkaido.analytics.compare.mapping.PageTypeMapper();
  net.brasaro.hokkaido.analytics.compare.view.ViewMapper viewMapper = new net.brasaro.hokkaido.analytics.compare.view.ViewMapper(new net.brasaro.hokkaido.analytics.compare.view.ViewTypeMapper(), pageTypeMapper, new net.brasaro.hokkaido.analytics.compare.view.CompareScreenMapper(), new net.brasaro.hokkaido.analytics.compare.view.NoResultMapper(), new net.brasaro.hokkaido.analytics.compare.view.FirstResultLoadedMapper(), new net.brasaro.hokkaido.analytics.compare.view.ResultsLoadedMapper(), new net.brasaro.hokkaido.analytics.compare.view.ErrorScreenMapper(), new net.brasaro.hokkaido.analytics.compare.view.ShareScreenMapper(), searchGuidStore);
  net.brasaro.hokkaido.analytics.compare.mapping.SearchParamsMapper searchParamsMapper = net.brasaro.hokkaido.analytics.compare.mapping.SearchParamsMapperFactory.newInstance(cabinClassMapper, tripTypeMapper, new net.brasaro.hokkaido.analytics.search.params.TripTypeMapper(new net.brasaro.hokkaido.analytics.search.params.SearchLegMapper(dateTimeMapper, new net.brasaro.hokkaido.analytics.search.params.PlaceMapper(new net.brasaro.hokkaido.analytics.search.params.PlaceTypeMapper()))));
  net.brasaro.hokkaido.analytics.compare.mapping.FlightMetadataMapper flightMetadataMapper = new net.brasaro.hokkaido.analytics.compare.mapping.FlightMetadataMapper(new net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryMapper(new net.brasaro.hokkaido.analytics.mapping.itinerary.LegMapper(dateTimeMapper, new net.brasaro.hokkaido.analytics.mapping.itinerary.AirportMapper()), tripTypeMapper, cabinClassMapper));
  net.brasaro.hokkaido.analytics.compare.mapper.CompareActionMapper compareActionMapper = net.brasaro.hokkaido.analytics.compare.mapper.ControllerFactory.newInstance(new net.brasaro.hokkaido.analytics.compare.mapper.ActionTypeMapper(), pageTypeMapper, new net.brasaro.hokkaido.analytics.compare.mapper.SearchMapper(searchParamsMapper), new net.brasaro.hokkaido.analytics.compare.mapper.ShareTapMapper(), new net.brasaro.hokkaido.analytics.compare.mapper.ResultTapMapper(new net.brasaro.hokkaido.analytics.compare.mapping.ResultTabTypeMapper(), new net.brasaro.hokkaido.analytics.compare.mapping.ResultTypeMapper(), new net.brasaro.hokkaido.analytics.compare.mapping.MessageMetadataMapper(), flightMetadataMapper), new net.brasaro.hokkaido.analytics.compare.mapper.ResultControllerTapMapper(), new net.brasaro.hokkaido.analytics.compare.mapper.BackTapMapper(), new net.brasaro.hokkaido.analytics.compare.mapper.ShareScreenTapMapper(), new net.brasaro.hokkaido.analytics.compare.mapper.SearchBarTapMapper(searchParamsMapper), new net.brasaro.hokkaido.analytics.compare.mapper.SearchHeaderTapMapper(tripTypeMapper), searchGuidStore);
  net.brasaro.hokkaido.analytics.events.ActionEventSender actionEventSender = net.brasaro.hokkaido.analytics.events.ServiceFactory.newInstance(miniEventsLoggerProvider.get(), viewMapper, compareActionMapper);
  net.brasaro.hokkaido.analytics.search.PlaceMapper placeMapper = new net.brasaro.hokkaido.analytics.search.PlaceMapper();
  net.brasaro.hokkaido.analytics.search.SearchMapper clientsSearchMapper = new net.brasaro.hokkaido.analytics.search.SearchMapper(dateTimeMapper, placeMapper, new net.brasaro.hokkaido.analytics.search.FlightSearchMapper(cabinClassMapper, new net.brasaro.hokkaido.analytics.search.LegDataMapper(dateTimeMapper, placeMapper), new net.brasaro.hokkaido.analytics.search.PassengerGroupMapper()), searchGuidStore);
  net.brasaro.hokkaido.analytics.events.SearchAnalyticsSender searchAnalyticsSender = new net.brasaro.hokkaido.analytics.events.SearchAnalyticsSender(miniEventsLoggerProvider.get(), clientsSearchMapper, searchGuidStore);
  return net.brasaro.hokkaido.analytics.events.ViewModelFactory.newInstance(actionEventSender, searchAnalyticsSender, new net.brasaro.hokkaido.analytics.compare.mapper.ResultUiModelMapper(), new net.brasaro.hokkaido.analytics.compare.mapping.ResultToAnalyticsMapper(hokkaidoItinerariesCacheProvider.get(), pluginRegistry), new net.brasaro.hokkaido.analytics.compare.mapper.EventTypeMapper());
}

/**
 * The compare screen shares its search as a link built by the share link generator.
 */
private net.brasaro.shell.deeplinking.share.ShareDeeplinkResolver hokkaidoShareDeeplinkResolver() {
  return net.brasaro.go.share.di2.DeeplinkHandlerFactory.provideDeeplinkHandler(new net.brasaro.go.share.di2.ShareModule(), shareLinkGenerator());
}

/**
 * The share link generator (ShareModule's), which the compare screen and the share screen use.
 */
private net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator shareLinkGenerator() {
  net.brasaro.go.share.di2.ShareModule shareModule = new net.brasaro.go.share.di2.ShareModule();
  return net.brasaro.go.share.di2.DeeplinkUseCaseFactory.provideDeeplinkUseCase(shareModule, authStateProviderProvider.get(), flightsBookingDetailsUrlBuilderProvider.get(), net.brasaro.go.di3.DeeplinkUseCaseFactory.provideInstance(navigationModule, flightSearchParamsBuilderProvider.get()), hotelDetailsDeeplinkGeneratorProvider.get(), homeModule.bindDeeplinkGenerator(homeDeepLinkProvider.get()), featureFactory.createCompareShareHandler(), java.util.Collections.emptySet(), new net.brasaro.shell.deeplinking.domain.branchlinkgenerator.BranchGeneratorServiceFactory().createService(httpClientBuilderFactoryProvider.get(), retrofitBuilderProvider.get()), brandConfigProvider.get(), buildInfoProvider.get());
}

private final class FlightsCompareComponentBuilder implements net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent.Builder {
  private net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam navigationParam;

  private net.brasaro.shell.navigation.param.hokkaido.Source source;

  @Override
  public net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent.Builder setNavigationParam(net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent.Builder setSource(net.brasaro.shell.navigation.param.hokkaido.Source source) {
    this.source = Preconditions.checkNotNull(source);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam.class);
    Preconditions.checkBuilderRequirement(source, net.brasaro.shell.navigation.param.hokkaido.Source.class);
    return new FlightsCompareComponentImpl(navigationParam, source);
  }
}

/**
 * The flights compare screen: it polls the radar for the navigation param's search, keeps the
 * messages and eco header state of this screen, and lists the results with the message and eco
 * header plugins.
 */
private final class FlightsCompareComponentImpl extends net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent {
  private final Provider<net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry> viewTypeRegistryProvider = DoubleCheck.provider(net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry::new);

  private final Provider<net.brasaro.hokkaido.plugins.ListenerRegistry> listenerRegistryProvider = DoubleCheck.provider(net.brasaro.hokkaido.plugins.ListenerRegistry::new);

  private final Provider<net.brasaro.hokkaido.messages.cache.MessageCache> messageCacheProvider = DoubleCheck.provider(() -> net.brasaro.hokkaido.flights.compare.factory.CompareMessageFactory.provideMessage(new net.brasaro.hokkaido.searchparams.TrackedSet<>()));

  private final Provider<net.brasaro.hokkaido.eco.header.EcoHeaderStateCache> ecoHeaderStateCacheProvider = DoubleCheck.provider(() -> net.brasaro.hokkaido.flights.compare.factory.CompareTextFactory.provideText(new net.brasaro.hokkaido.searchparams.TrackedSet<>()));

  private final Provider<net.brasaro.hokkaido.plugins.PluginRegistry> pluginRegistryProvider = DoubleCheck.provider(() -> net.brasaro.hokkaido.flights.compare.factory.CompareViewModelFactory.provideViewModel(new net.brasaro.hokkaido.messages.cache.MessageViewDelegate(messageCacheProvider.get(), new net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper()), new net.brasaro.hokkaido.eco.header.EcoHeaderDelegate(hokkaidoItinerariesCacheProvider.get(), new net.brasaro.hokkaido.eco.header.EcoHeaderUiModelMapper(ecoHeaderStateCacheProvider.get()), ecoHeaderStateCacheProvider.get(), localeProviderProvider.get()), viewTypeRegistryProvider.get()));

  private final Provider<net.brasaro.hokkaido.analytics.events.HokkaidoAnalyticsLogger> analyticsLoggerProvider = DoubleCheck.provider(() -> hokkaidoCompareAnalyticsLogger(pluginRegistryProvider.get()));

  private final Provider<net.brasaro.hokkaido.compare.launch.factory.FlightsCompareViewModel> flightsCompareViewModelProvider;

  private FlightsCompareComponentImpl(net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam navigationParam, net.brasaro.shell.navigation.param.hokkaido.Source source) {
    this.flightsCompareViewModelProvider = () -> {
      net.brasaro.hokkaido.cache.ItinerariesCache itinerariesCache = hokkaidoItinerariesCacheProvider.get();
      net.brasaro.hokkaido.compare.radar.factory.FlightsCompareRepositoryImpl repository = new net.brasaro.hokkaido.compare.radar.factory.FlightsCompareRepositoryImpl(net.brasaro.hokkaido.flights.compare.factory.CompareRadarServiceFactory.provideClient(hokkaidoRetrofitProvider.get()), new net.brasaro.hokkaido.cache.radar.RadarRequestMapper(new net.brasaro.hokkaido.compare.radar.support.TripTypeLegsMapper(), new net.brasaro.hokkaido.compare.radar.support.CabinClassMapper()), new net.brasaro.hokkaido.compare.radar.support.RadarResponseMapper(), new net.brasaro.hokkaido.compare.radar.support.ItinerariesErrorMapper(itinerariesCache), itinerariesCache, localRecentSearchesDataHandlerProvider.get(), searchParamsStorageProvider.get(), messageCacheProvider.get());
      net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper itineraryMapper = hokkaidoItineraryUiMapper();
      net.brasaro.hokkaido.plugins.PluginContentProcessor pluginContentProcessor = new net.brasaro.hokkaido.plugins.PluginContentProcessor(pluginRegistryProvider.get(), new net.brasaro.hokkaido.plugins.ImpressionsHandler(viewTypeRegistryProvider.get(), pluginRegistryProvider.get(), itinerariesCache, hokkaidoAccommodationsCacheProvider.get()));
      net.brasaro.hokkaido.di.navigation.presenters.FilterStateUpdater filterStateUpdater = new net.brasaro.hokkaido.di.navigation.presenters.FilterStateUpdater(new net.brasaro.hokkaido.di.navigation.presenters.FilterPluginExecutor(filterPluginStatesRepositoryProvider.get(), itinerariesCache), itineraryMapper, pluginContentProcessor);
      return net.brasaro.hokkaido.compare.launch.factory.CompareActivityFactory.newInstance(navigationParam, source, net.brasaro.hokkaido.compare.config.factory.CompareViewModelFactory.newInstance(repository, new net.brasaro.hokkaido.di.session.factory.PollRunner<>()), androidx.lifecycle.ViewModelKt.getViewModelScope(this), configSourceProvider.get(), new net.brasaro.hokkaido.di.viewstate.ResultsStateMapper(itineraryMapper), new net.brasaro.hokkaido.di.viewstate.ShareButtonStateMapper(), new net.brasaro.hokkaido.di.formatting.ToolbarContentBuilder(new net.brasaro.hokkaido.di.formatting.ToolbarTitlesProvider(dateTimeFormatterProvider.get()), stringResourcesProvider.get()), net.brasaro.hokkaido.compare.config.factory.ContextFactory.newInstance(hokkaidoShareDeeplinkResolver()), filterStateUpdater, analyticsLoggerProvider.get(), filterPluginStatesRepositoryProvider.get(), new net.brasaro.hokkaido.di.navigation.FilterStateBuilder(itinerariesCache));
    };
  }

  @Override
  public void inject(net.brasaro.hokkaido.compare.launch.factory.FlightsCompareCoreFragment fragment) {
    net.brasaro.hokkaido.analytics.events.ResultPositionLogger resultTapLogger = new net.brasaro.hokkaido.analytics.events.ResultPositionLogger(analyticsLoggerProvider.get(), searchParamsStorageProvider.get());
    net.brasaro.hokkaido.compare.launch.factory.CompareActivityMembersInjector.setShellService(fragment, singleViewModelFactory(net.brasaro.hokkaido.compare.launch.factory.FlightsCompareViewModel.class, flightsCompareViewModelProvider));
    net.brasaro.hokkaido.compare.launch.factory.CompareActivityMembersInjector.setContractResolver(fragment, featureFactory.createSearchParamsMapper());
    net.brasaro.hokkaido.compare.launch.factory.CompareActivityMembersInjector.setContractDisplay(fragment, featureFactory.createComparePageFactory());
    net.brasaro.hokkaido.compare.launch.factory.CompareActivityMembersInjector.setCommonsView(fragment, hokkaidoResultsAdapter(resultTapLogger, pluginRegistryProvider.get(), viewTypeRegistryProvider.get(), listenerRegistryProvider.get()));
    net.brasaro.hokkaido.compare.launch.factory.CompareActivityMembersInjector.setCommonsViewHelper(fragment, new net.brasaro.hokkaido.features.commons.view.ImpressionTracker(listenerRegistryProvider.get()));
  }
}

/**
 * The flights widget of the combined results: its rows, pills and plugin rows, logged through the
 * results screen's analytics. The inline ad plugins (ads/di AdsModule, not built here) are
 * not registered: the registry is the plain one, as with the inline ads flag off.
 */
private final class FlightsWidgetPresenterImpl extends net.brasaro.hokkaido.di.screen.ads.WidgetPresenter {
  private final Provider<net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry> viewTypeRegistryProvider = DoubleCheck.provider(net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry::new);

  private final Provider<net.brasaro.hokkaido.plugins.ListenerRegistry> listenerRegistryProvider = DoubleCheck.provider(net.brasaro.hokkaido.plugins.ListenerRegistry::new);

  private final Provider<net.brasaro.hokkaido.plugins.PluginRegistry> pluginRegistryProvider = DoubleCheck.provider(() -> net.brasaro.hokkaido.di.screen.state.ScreenStateFactory.provideState(viewTypeRegistryProvider.get()));

  private final Provider<net.brasaro.hokkaido.di.screen.view.FlightsWidgetViewModel> flightsWidgetViewModelProvider = () -> net.brasaro.hokkaido.di.screen.view.ScreenModelFactory.newModel(net.brasaro.hokkaido.di.screen.view.ControllerFactory.newController(hokkaidoMapEventSender(), hokkaidoItinerariesCacheProvider.get(), searchParamsStorageProvider.get()), new net.brasaro.hokkaido.combinedresults.presentation.ResultsTextFormatter(stringResourcesProvider.get()), new net.brasaro.hokkaido.plugins.PluginContentProcessor(pluginRegistryProvider.get(), new net.brasaro.hokkaido.plugins.ImpressionsHandler(viewTypeRegistryProvider.get(), pluginRegistryProvider.get(), hokkaidoItinerariesCacheProvider.get(), hokkaidoAccommodationsCacheProvider.get())), net.brasaro.hokkaido.di.screen.view.ViewFactory.newView(hokkaidoItineraryUiMapper(), new net.brasaro.hokkaido.combinedresults.presentation.BucketPillContentProvider(stringResourcesProvider.get())));

  @Override
  public void bindFragment(net.brasaro.hokkaido.di.screen.view.FlightsWidgetFragment fragment) {
    net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsClickTracker resultTapLogger = new net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsClickTracker(hokkaidoMapEventSender(), searchParamsStorageProvider.get());
    net.brasaro.hokkaido.di.screen.view.ViewInjector.injectHelper(fragment, hokkaidoResultsAdapter(resultTapLogger, pluginRegistryProvider.get(), viewTypeRegistryProvider.get(), listenerRegistryProvider.get()));
    net.brasaro.hokkaido.di.screen.view.ViewInjector.injectNavigator(fragment, new net.brasaro.hokkaido.features.commons.view.ImpressionTracker(listenerRegistryProvider.get()));
    net.brasaro.hokkaido.di.screen.view.ViewInjector.injectTracker(fragment, singleViewModelFactory(net.brasaro.hokkaido.di.screen.view.FlightsWidgetViewModel.class, flightsWidgetViewModelProvider));
  }
}

/**
 * The hotels widget of the combined results: its rows and pills, logged through the results
 * screen's analytics; no plugin rows.
 */
private final class HotelsWidgetPresenterImpl extends net.brasaro.hokkaido.di.screen.state.WidgetPresenter {
  private final Provider<net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry> viewTypeRegistryProvider = DoubleCheck.provider(net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry::new);

  private final Provider<net.brasaro.hokkaido.plugins.ListenerRegistry> listenerRegistryProvider = DoubleCheck.provider(net.brasaro.hokkaido.plugins.ListenerRegistry::new);

  private final Provider<net.brasaro.hokkaido.plugins.PluginRegistry> pluginRegistryProvider = DoubleCheck.provider(() -> net.brasaro.hokkaido.di.screen.state.ScreenStateFactory.provideState(viewTypeRegistryProvider.get()));

  private final Provider<net.brasaro.hokkaido.di.screen.presenter.HotelsWidgetViewModel> hotelsWidgetViewModelProvider = () -> net.brasaro.hokkaido.di.screen.presenter.ScreenFactory.newInstance(net.brasaro.hokkaido.di.screen.presenter.ScreenInteractorFactory.newInstance(hokkaidoMapEventSender(), hokkaidoAccommodationsCacheProvider.get()), new net.brasaro.hokkaido.combinedresults.presentation.ResultsTextFormatter(stringResourcesProvider.get()), new net.brasaro.hokkaido.plugins.PluginContentProcessor(pluginRegistryProvider.get(), new net.brasaro.hokkaido.plugins.ImpressionsHandler(viewTypeRegistryProvider.get(), pluginRegistryProvider.get(), hokkaidoItinerariesCacheProvider.get(), hokkaidoAccommodationsCacheProvider.get())), net.brasaro.hokkaido.di.screen.presenter.ScreenPresenterFactory.newInstance(new net.brasaro.hokkaido.features.commons.view.mapper.AccommodationMapper(), new net.brasaro.hokkaido.combinedresults.presentation.BucketPillContentProvider(stringResourcesProvider.get())));

  @Override
  public void bind(net.brasaro.hokkaido.di.screen.presenter.HotelsWidgetFragment fragment) {
    net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsClickTracker resultTapLogger = new net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsClickTracker(hokkaidoMapEventSender(), searchParamsStorageProvider.get());
    net.brasaro.hokkaido.di.screen.presenter.ScreenMembersInjector.injectFragmentHelper(fragment, hokkaidoResultsAdapter(resultTapLogger, pluginRegistryProvider.get(), viewTypeRegistryProvider.get(), listenerRegistryProvider.get()));
    net.brasaro.hokkaido.di.screen.presenter.ScreenMembersInjector.injectViewDelegate(fragment, new net.brasaro.hokkaido.features.commons.view.ImpressionTracker(listenerRegistryProvider.get()));
    net.brasaro.hokkaido.di.screen.presenter.ScreenMembersInjector.injectShellNavigator(fragment, singleViewModelFactory(net.brasaro.hokkaido.di.screen.presenter.HotelsWidgetViewModel.class, hotelsWidgetViewModelProvider));
  }
}

private final class SearchHostBuilder implements net.brasaro.hokkaido.search.host.SearchHost.Builder {
  private net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams;

  @Override
  public net.brasaro.hokkaido.search.host.SearchHost.Builder withSearchParams(net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams) {
    this.searchParams = Preconditions.checkNotNull(searchParams);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.search.host.SearchHost build() {
    Preconditions.checkBuilderRequirement(searchParams, net.brasaro.shell.navigation.param.hokkaido.SearchParams.class);
    return new SearchHostImpl(searchParams);
  }
}

/**
 * The compare search box: its trip type state starts from the given search params; the multi-city
 * leg list is the box's child, and the one-way/return child injects nothing.
 */
private final class SearchHostImpl extends net.brasaro.hokkaido.search.host.SearchHost {
  private final Provider<net.brasaro.hokkaido.features.compare.searchbox.SearchViewModel> searchViewModelProvider;

  private SearchHostImpl(net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams) {
    this.searchViewModelProvider = () -> net.brasaro.hokkaido.features.compare.searchbox.SearchParamsFactory.newInstance(net.brasaro.hokkaido.features.compare.searchbox.SearchStateFactory.newInstance(searchParams), new net.brasaro.hokkaido.flights.searchbox.mapping.CabinClassMapper(), searchParams);
  }

  @Override
  public void showFragment(net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment fragment) {
    net.brasaro.hokkaido.features.compare.searchbox.SearchInjector.injectSearchControls(fragment, net.brasaro.hokkaido.searchcontrols.di.ControlsProvider.provideControls(new net.brasaro.hokkaido.searchcontrols.di.SearchControlsFactory()));
    net.brasaro.hokkaido.features.compare.searchbox.SearchInjector.injectConfig(fragment, singleViewModelFactory(net.brasaro.hokkaido.features.compare.searchbox.SearchViewModel.class, searchViewModelProvider));
  }

  @Override
  public void showCalendar(net.brasaro.hokkaido.flights.searchbox.fragment.MultiCityFragment fragment) {
    net.brasaro.hokkaido.flights.searchbox.fragment.ConfigMembersInjector.injectConfig(fragment, singleViewModelFactory(net.brasaro.hokkaido.features.compare.searchbox.LegListViewModel.class, () -> net.brasaro.hokkaido.features.compare.searchbox.ControllerFactory.newInstance(new net.brasaro.hokkaido.flights.searchbox.mapping.MultiCityLegMapper(stringResourcesProvider.get()))));
  }

  @Override
  public void showPassengers(net.brasaro.hokkaido.flights.searchbox.fragment.OneWayRoundFragment fragment) {
    // OneWayRoundFragment injects no members.
  }
}

private final class PickerNavigatorBuilder implements net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator.Builder {
  private net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams;

  private net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext context;

  private net.brasaro.hokkaido.contract.features.searchcontrols.Picker picker;

  private Integer legIndex;

  @Override
  public net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator.Builder withSearchParams(net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams) {
    this.searchParams = Preconditions.checkNotNull(searchParams);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator.Builder withContext(net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator.Builder withPicker(net.brasaro.hokkaido.contract.features.searchcontrols.Picker picker) {
    this.picker = Preconditions.checkNotNull(picker);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator.Builder withMultiCityLegIndex(int legIndex) {
    this.legIndex = legIndex;
    return this;
  }

  @Override
  public net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator build() {
    Preconditions.checkBuilderRequirement(searchParams, net.brasaro.shell.navigation.param.hokkaido.SearchParams.class);
    Preconditions.checkBuilderRequirement(context, net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext.class);
    Preconditions.checkBuilderRequirement(picker, net.brasaro.hokkaido.contract.features.searchcontrols.Picker.class);
    Preconditions.checkBuilderRequirement(legIndex, Integer.class);
    return new PickerNavigatorImpl(searchParams, context, picker, legIndex);
  }
}

/**
 * The search controls sheet: its pickers open the trip planning, traveller and cabin class
 * screens; the trip type updater edits the leg the sheet was opened for.
 */
private final class PickerNavigatorImpl extends net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator {
  private final Provider<net.brasaro.hokkaido.picker.viewmodel.PickerViewModel> pickerViewModelProvider;

  private PickerNavigatorImpl(net.brasaro.shell.navigation.param.hokkaido.SearchParams searchParams, net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext context, net.brasaro.hokkaido.contract.features.searchcontrols.Picker picker, Integer legIndex) {
    this.pickerViewModelProvider = () -> {
      net.brasaro.hokkaido.di.factories.TripTypeUpdater tripTypeUpdater = net.brasaro.hokkaido.di.factories.CompositeFactory.newInstance(new net.brasaro.hokkaido.di.factories.PlaceSelectionToEntityPlaceMapper(), new net.brasaro.hokkaido.di.factories.EntityPlaceToPlaceSelectionMapper(), new net.brasaro.hokkaido.di.factories.DateSelectionMapper(), new net.brasaro.hokkaido.di.factories.SubtitleMapper(stringResourcesProvider.get()), legIndex);
      return net.brasaro.hokkaido.picker.viewmodel.ControlsViewModelFactory.newInstance(searchParams, tripTypeUpdater, net.brasaro.hokkaido.picker.viewmodel.ControlsStateFactory.newInstance(picker, searchParams, context, tripTypeUpdater));
    };
  }

  @Override
  public void bindFragment(net.brasaro.hokkaido.picker.viewmodel.SearchControlsBottomSheet fragment) {
    net.brasaro.hokkaido.picker.viewmodel.ControlsMembersInjector.injectPassengers(fragment, net.brasaro.tripplanning.provider.TripPlanningContractFactory2.provideContract(tripPlanningModule));
    net.brasaro.hokkaido.picker.viewmodel.ControlsMembersInjector.injectTripPlanning(fragment, net.brasaro.tripplanning.provider.TripPlanningContractFactory.provideContract(tripPlanningModule));
    net.brasaro.hokkaido.picker.viewmodel.ControlsMembersInjector.injectDestinations(fragment, net.brasaro.tripplanning.provider.TripPlanningContractProvider.provideContract(tripPlanningModule));
    net.brasaro.hokkaido.picker.viewmodel.ControlsMembersInjector.injectTraveller(fragment, net.brasaro.hokkaido.di.traveller.TravellerFactory.provideTraveller(new net.brasaro.hokkaido.di.traveller.TravellerSelectionFactory()));
    net.brasaro.hokkaido.picker.viewmodel.ControlsMembersInjector.injectCabinClass(fragment, net.brasaro.hokkaido.flights.cabinclass.factory.CabinClassFactory.provideCabinClass(new net.brasaro.hokkaido.flights.cabinclass.factory.CabinClassSelectorFactory()));
    net.brasaro.hokkaido.picker.viewmodel.ControlsMembersInjector.injectTracker(fragment, singleViewModelFactory(net.brasaro.hokkaido.picker.viewmodel.PickerViewModel.class, pickerViewModelProvider));
  }
}

private final class TravellerSelectionInjectorBuilder implements net.brasaro.hokkaido.features.traveller.ui.di.TravellerSelectionInjector.Builder {
  private net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam navigationParam;

  @Override
  public net.brasaro.hokkaido.features.traveller.ui.di.TravellerSelectionInjector.Builder setNavigationParam(net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.hokkaido.features.traveller.ui.di.TravellerSelectionInjector build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam.class);
    return new TravellerSelectionInjectorImpl(navigationParam);
  }
}

private final class TravellerSelectionInjectorImpl extends net.brasaro.hokkaido.features.traveller.ui.di.TravellerSelectionInjector {
  private final net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam navigationParam;

  private TravellerSelectionInjectorImpl(net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam navigationParam) {
    this.navigationParam = navigationParam;
  }

  @Override
  public void inject(net.brasaro.hokkaido.di.travellerselection.TravellerSelectionFragment fragment) {
    net.brasaro.hokkaido.di.travellerselection.TravellerMembersInjector.injectDependency(fragment, singleViewModelFactory(net.brasaro.hokkaido.di.travellerselection.TravellerSelectionViewModel.class, () -> net.brasaro.hokkaido.di.travellerselection.TravellerSelectionFactory.newInstance(navigationParam)));
  }
}


private final class HostPageComponentImpl extends net.brasaro.hostpagesample.page.HostPageComponent {
  @Override
  public void inject(net.brasaro.hostpagesample.page.HostPageFragment spaceTravelSearchFragment) {
    net.brasaro.hostpagesample.page.SpaceTravelMembersInjector.injectSpaceTravel(spaceTravelSearchFragment, net.brasaro.spacetravel.di.SpaceTravelWidgetFactoryFactory.provideSpaceTravelWidgetFactory(spaceTravelModule));
    net.brasaro.hostpagesample.page.SpaceTravelMembersInjector.injectShellTracker(spaceTravelSearchFragment, singleViewModelFactory(net.brasaro.hostpagesample.page.HostPageViewModel.class, net.brasaro.hostpagesample.page.HostPageViewModel::new));
  }
}


private final class SpaceTravelWidgetComponentImpl extends net.brasaro.spacetravel.widget.SpaceTravelWidgetComponent {
  private final Provider<? extends androidx.lifecycle.ViewModel> widgetViewModelProvider;

  private SpaceTravelWidgetComponentImpl(net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParams params) {
    this.widgetViewModelProvider = net.brasaro.spacetravel.widget.SpaceTravelWidgetFactory.create(spaceTravelRepositoryProvider, net.brasaro.spacetravel.entity.SpaceTravelEntityFactory.create(), todayProvider, () -> androidx.lifecycle.ViewModelKt.getViewModelScope(this), InstanceFactory.create(params));
  }

  @Override
  public void inject(net.brasaro.spacetravel.widget.SpaceTravelWidgetFragment fragment) {
    net.brasaro.spacetravel.widget.SpaceTravelWidgetMembersInjector.injectNavigationField(fragment, navigationRouterProvider.get());
    net.brasaro.spacetravel.widget.SpaceTravelWidgetMembersInjector.injectTrackerField(fragment, singleViewModelFactory(net.brasaro.spacetravel.widget.SpaceTravelWidgetViewModel.class, widgetViewModelProvider));
  }
}


private final class SpaceTravelSearchInjectorImpl extends net.brasaro.spacetravel.datepicker.SpaceTravelSearchInjector {
  private final Provider<? extends androidx.lifecycle.ViewModel> searchViewModelProvider;

  private SpaceTravelSearchInjectorImpl(net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam navigationParam) {
    this.searchViewModelProvider = net.brasaro.spacetravel.datepicker.SpaceTravelNavigationViewModelFactory.create(spaceTravelRepositoryProvider, net.brasaro.spacetravel.entity.SpaceTravelEntityFactory.create(), todayProvider, () -> androidx.lifecycle.ViewModelKt.getViewModelScope(this), InstanceFactory.create(navigationParam));
  }

  @Override
  public void bindFragment(net.brasaro.spacetravel.datepicker.SpaceTravelSearchFragment fragment) {
    net.brasaro.spacetravel.datepicker.SpaceTravelMembersInjector.injectNavigationField(fragment, navigationRouterProvider.get());
    net.brasaro.spacetravel.datepicker.SpaceTravelMembersInjector.injectTrackerField(fragment, singleViewModelFactory(net.brasaro.spacetravel.datepicker.SpaceTravelSearchViewModel.class, searchViewModelProvider));
  }
}


private final class ExploreHomeFeatureImpl extends net.brasaro.explore.home.ExploreHomeFeature {
  @Override
  public void bindFeature(net.brasaro.explore.home.ExploreHomeFragment featureExploreHome) {
    net.brasaro.explore.home.ACGTweakMembersInjector.injectAcgTweakInteractor(featureExploreHome, tweakEnabledInteractorProvider.get());
    net.brasaro.explore.home.ACGTweakMembersInjector.injectShellNavigationHelper(featureExploreHome, navigationRouterProvider.get());
    net.brasaro.explore.home.ACGTweakMembersInjector.injectViewModelFactory(featureExploreHome, singleViewModelFactory(net.brasaro.explore.cards.ExploreCardsViewModel.class, net.brasaro.explore.cards.ExploreCardsViewModel::new));
  }
}


/**
 * The tweak actions the modules contribute to the set the tweaks screen lists. Each call builds
 * the actions anew. Not built here yet: ReactNativeCoreModule's code lab command and the older go
 * modules' onboarding reset (those modules are still out of the build).
 */
private java.util.Set<net.brasaro.shell.config.step.ConfigStep> configSteps() {
  net.brasaro.shell.di2.NavigationRouter navigationRouter = navigationRouterProvider.get();
  java.util.LinkedHashSet<net.brasaro.shell.config.step.ConfigStep> set = new java.util.LinkedHashSet<>(14);
  set.add(identityStateModule.provideCopyTidAction(authStateProviderProvider.get()));
  set.add(identityStateModule.provideInvalidateAccessTokenAction(nidAuthStateProvider.get()));
  set.add(identityStateModule.provideInvalidateRefreshTokenAction(nidAuthStateProvider.get()));
  set.add(tripsModule.provideResetRescheduledFlightsAction(myTravelStorageProvider.get()));
  set.add(tripsModule.provideResetStoredTripIdsAction(myTravelStorageProvider.get()));
  set.add(featureFactory.createCompareFlightsAction(navigationRouter));
  set.add(hokkaidoModule.provideOpenHokkaidoAction(navigationRouter));
  set.add(hostPageNavigation.createNavigationItem(navigationRouter));
  set.add(net.brasaro.spacetravel.di.ShellComponentFactory.provideConfigStep(spaceTravelModule, navigationRouter));
  set.add(net.brasaro.flights.config.navigation.FlightsConfigNavigation.Companion.createOpenConfigAction(navigationRouter));
  set.add(net.brasaro.privacy.di.PrivacyModule.INSTANCE.provideResetPolicyAction(privacyPolicyAcceptanceRepositoryProvider.get()));
  set.add(net.brasaro.privacy.di.PrivacyModule.INSTANCE.provideResetConsentVersionAction(privacyPolicyAcceptanceRepositoryProvider.get()));
  set.add(app.config.factory.MarketingOptInModule.Companion.createOptInResetTweak(app.config.factory.MarketingOptInModule.Companion.createMarketingOptInStorage(contextProvider.get(), sharedPrefsProviderProvider.get())));
  return java.util.Collections.unmodifiableSet(set);
}


private final class TripDetailComponentBuilder implements net.brasaro.trips.presentation.tripdetail.TripDetailFragment.TripDetailComponent.Builder {
  private java.util.UUID tripId;

  private net.brasaro.trips.analytics.TripDeeplinkSourceType mode;

  @Override
  public net.brasaro.trips.presentation.tripdetail.TripDetailFragment.TripDetailComponent.Builder setTripId(java.util.UUID tripId) {
    this.tripId = Preconditions.checkNotNull(tripId);
    return this;
  }

  @Override
  public net.brasaro.trips.presentation.tripdetail.TripDetailFragment.TripDetailComponent.Builder setMode(net.brasaro.trips.analytics.TripDeeplinkSourceType mode) {
    this.mode = Preconditions.checkNotNull(mode);
    return this;
  }

  @Override
  public net.brasaro.trips.presentation.tripdetail.TripDetailFragment.TripDetailComponent build() {
    Preconditions.checkBuilderRequirement(tripId, java.util.UUID.class);
    Preconditions.checkBuilderRequirement(mode, net.brasaro.trips.analytics.TripDeeplinkSourceType.class);
    return new TripDetailComponentImpl(tripId, mode);
  }
}

private final class TripDetailComponentImpl implements net.brasaro.trips.presentation.tripdetail.TripDetailFragment.TripDetailComponent {
  private final Provider<net.brasaro.trips.presentation.tripdetail.TripDetailViewModel> tripDetailViewModelProvider;

  private final java.util.UUID tripId;

  private TripDetailComponentImpl(java.util.UUID tripId, net.brasaro.trips.analytics.TripDeeplinkSourceType mode) {
    this.tripId = tripId;
    this.tripDetailViewModelProvider = () -> new net.brasaro.trips.presentation.tripdetail.TripDetailViewModel(tripId, new net.brasaro.trips.domain.usecase.TripDetailUpdatesUseCase(tripsRepositoryProvider.get(), myTravelStorageProvider.get(), schedulersProvider.get()), navigationRouterProvider.get(), stringResourcesProvider.get(), new net.brasaro.trips.presentation.tripdetail.TripDetailAnalytics(analyticsDispatcherProvider.get(), tripsAnalyticsLoggerProvider.get(), new net.brasaro.trips.analytics.TripDetailsAnalytics(analyticsDispatcherProvider.get(), contextProvider.get(), miniEventsLoggerProvider.get()), contextProvider.get()), new net.brasaro.trips.domain.usecase.IgnoreCrossSellUseCase(tripsRepositoryProvider.get(), myTravelStorageProvider.get(), schedulersProvider.get()), savedHotelsContractProvider.get(), new net.brasaro.trips.domain.usecase.DeleteSavedFlightUseCase(tripsModule.provideSavedFlightsRepository(tripsRepositoryImplProvider.get()), schedulersProvider.get(), savedFlightsManagerProvider.get()), mode);
  }

  @Override
  public void accept(net.brasaro.trips.presentation.tripdetail.TripDetailFragment instance) {
    net.brasaro.trips.presentation.tripdetail.TripDetailMembersInjector.injectShell(instance, singleViewModelFactory(net.brasaro.trips.presentation.tripdetail.TripDetailViewModel.class, tripDetailViewModelProvider));
    net.brasaro.trips.presentation.tripdetail.TripDetailMembersInjector.injectRouter(instance, new net.brasaro.trips.presentation.tripdetail.TripDetailView.TripDetailViewFactory(new net.brasaro.trips.presentation.util.TripItemMapper(stringResourcesProvider.get(), dateTimeFormatterProvider.get()), net.brasaro.trips.presentation.adapter.TripDetailAdapterFactory.create(configurationRepositoryProvider, dateTimeFormatterProvider, stringResourcesProvider, localeProviderProvider)));
    net.brasaro.trips.presentation.tripdetail.TripDetailMembersInjector.injectTracker(instance, new net.brasaro.trips.presentation.tripdetail.TripDetailDeeplinkHandler(tripId, new net.brasaro.trips.deeplink2.TripDeeplink(), deeplinkAnalyticsTrackerProvider.get(), deeplinkUtilsProvider.get()));
    net.brasaro.trips.presentation.tripdetail.TripDetailMembersInjector.injectInAppCare(instance, new net.brasaro.inappcare.deeplink.TripsReOwnFragmentFactoryImpl());
    net.brasaro.trips.presentation.tripdetail.TripDetailMembersInjector.injectNavigator(instance, new net.brasaro.trips.navigation.TripsErrorHandler(new net.brasaro.trips.analytics.TripErrorLogger(miniEventsLoggerProvider.get())));
    net.brasaro.trips.presentation.tripdetail.TripDetailMembersInjector.injectDeepLink(instance, deeplinkUtilsProvider.get());
  }
}


private final class TripsDetailsComponentBuilder implements net.brasaro.trips.detailsmenu.TripsDetailsBottomMenuFragment.TripsDetailsComponent.TripsDetailsComponentBuilder {
  private net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam navigationParams;

  @Override
  public net.brasaro.trips.detailsmenu.TripsDetailsBottomMenuFragment.TripsDetailsComponent.TripsDetailsComponentBuilder navigationParams(net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam navigationParams) {
    this.navigationParams = Preconditions.checkNotNull(navigationParams);
    return this;
  }

  @Override
  public net.brasaro.trips.detailsmenu.TripsDetailsBottomMenuFragment.TripsDetailsComponent build() {
    Preconditions.checkBuilderRequirement(navigationParams, net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam.class);
    net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam params = navigationParams;
    Provider<net.brasaro.trips.detailsmenu.TripsMenuViewModel> tripsMenuViewModelProvider = () -> new net.brasaro.trips.detailsmenu.TripsMenuViewModel(tripsModule.provideTripsLoader(tripsRepositoryProvider.get(), schedulersProvider.get()), culturePreferencesProvider.get(), stringResourcesProvider.get(), configurationRepositoryProvider.get(), params, new net.brasaro.trips.domain.usecase.NotificationPermissionChecker(contextProvider.get()), authStateProviderProvider.get(), tripsAnalyticsLoggerProvider.get());
    return instance -> {
      net.brasaro.trips.detailsmenu.TripsActivityMembersInjector.injectShellDependency(instance, navigationRouterProvider.get());
      net.brasaro.trips.detailsmenu.TripsActivityMembersInjector.injectServiceDependency(instance, singleViewModelFactory(net.brasaro.trips.detailsmenu.TripsMenuViewModel.class, tripsMenuViewModelProvider));
      net.brasaro.trips.detailsmenu.TripsActivityMembersInjector.injectAuthDependency(instance, new net.brasaro.trips.detailsmenu.TripsBottomMenuView.TripsBottomMenuBinder(new net.brasaro.trips.presentation.adapter.TripsSmallListAdapter()));
    };
  }
}


private final class BookingHistoryComponentImpl extends net.brasaro.bookinghistory.presentation.BookingHistoryComponent {
  private final Provider<net.brasaro.bookinghistory.presentation.BookingHistoryViewModel> bookingHistoryViewModelProvider;

  private BookingHistoryComponentImpl() {
    this.bookingHistoryViewModelProvider = () -> new net.brasaro.bookinghistory.presentation.BookingHistoryViewModel(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new net.brasaro.bookinghistory.data.BookingHistoryRepository(bookingHistoryModule.provideBookingHistoryService(bookingHistoryModule.provideRetrofit(retrofitBuilderProvider.get(), bookingHistoryModule.provideOkHttpClient(httpClientBuilderFactoryProvider.get(), skyscannerInterceptorProvider.get(), authenticationTokenInterceptorProvider.get()), bookingHistoryModule.provideObjectMapper())), bookingHistoryModule.provideResultMapper()), navigationRouterProvider.get(), new net.brasaro.bookinghistory.presentation.InsuranceTracker(bookingHistoryModule.provideBookingHistoryTracker(miniEventsLoggerProvider.get())), customTabsHandlerProvider.get());
  }

  @Override
  public void inject(net.brasaro.bookinghistory.presentation.BookingHistoryFragment featureBookingHistory) {
    net.brasaro.bookinghistory.presentation.ControllerMembersInjector.injectAnalytics(featureBookingHistory, singleViewModelFactory(net.brasaro.bookinghistory.presentation.BookingHistoryViewModel.class, bookingHistoryViewModelProvider));
  }
}


private static final class Builder implements ApplicationComponent.Builder {
  private net.brasaro.app.di.deeplinking.DeeplinkModule appModule;
  private net.brasaro.app.application.component.AppModule applicationModule;
  private net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule bookingDetailsModule;
  private net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule coreAnalyticsModule;
  private net.brasaro.currentlocation.factory.CurrentLocationModule currentLocationModule;
  private net.brasaro.go.di2.BrazeModule goApiModule;
  private net.brasaro.go.common.di.tracker.TrackerFactory goFeatureModule;
  private net.brasaro.go.di2.AnalyticsModule goModule;
  private net.brasaro.hokkaido.di.HokkaidoModule hokkaidoModule;
  private net.brasaro.identity.di.IdentityModule identityModule;
  private net.brasaro.identity.di.NidModule2 identityStateModule;
  private net.brasaro.shell.location.factory.LocationProviderFactory locationModule;
  private net.brasaro.login.di.LoginNavigationModule loginModule;
  private net.brasaro.go.di3.ServicesModule navigationModule;
  private net.brasaro.onboarding.deeplink.DeeplinkModule onboardingModule;
  private net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory placeDbModule;
  private net.brasaro.shell.device.AppModule remoteConfigModule;
  private net.brasaro.shell.deeplinking.di.DeeplinkModule shellIoModule;
  private net.brasaro.shell.navigation.di.MissingFragmentProvider shellModule;
  private net.brasaro.shell.component.ComponentModule shellServicesModule;
  private net.brasaro.tripplanning.provider.TripPlanningModule tripPlanningModule;

  private Builder() {
  }

  @Override
  public ApplicationComponent.Builder withAppModule(net.brasaro.app.di.deeplinking.DeeplinkModule appModule) {
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withApplicationModule(net.brasaro.app.application.component.AppModule applicationModule) {
    this.applicationModule = Preconditions.checkNotNull(applicationModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withBookingDetailsModule(net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule bookingDetailsModule) {
    this.bookingDetailsModule = Preconditions.checkNotNull(bookingDetailsModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withCoreAnalyticsModule(net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule coreAnalyticsModule) {
    this.coreAnalyticsModule = Preconditions.checkNotNull(coreAnalyticsModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withCurrentLocationModule(net.brasaro.currentlocation.factory.CurrentLocationModule currentLocationModule) {
    this.currentLocationModule = Preconditions.checkNotNull(currentLocationModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withGoApiModule(net.brasaro.go.di2.BrazeModule goApiModule) {
    this.goApiModule = Preconditions.checkNotNull(goApiModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withGoFeatureModule(net.brasaro.go.common.di.tracker.TrackerFactory goFeatureModule) {
    this.goFeatureModule = Preconditions.checkNotNull(goFeatureModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withGoModule(net.brasaro.go.di2.AnalyticsModule goModule) {
    this.goModule = Preconditions.checkNotNull(goModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withHokkaidoModule(net.brasaro.hokkaido.di.HokkaidoModule hokkaidoModule) {
    this.hokkaidoModule = Preconditions.checkNotNull(hokkaidoModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withIdentityModule(net.brasaro.identity.di.IdentityModule identityModule) {
    this.identityModule = Preconditions.checkNotNull(identityModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withIdentityStateModule(net.brasaro.identity.di.NidModule2 identityStateModule) {
    this.identityStateModule = Preconditions.checkNotNull(identityStateModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withLocationModule(net.brasaro.shell.location.factory.LocationProviderFactory locationModule) {
    this.locationModule = Preconditions.checkNotNull(locationModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withLoginModule(net.brasaro.login.di.LoginNavigationModule loginModule) {
    this.loginModule = Preconditions.checkNotNull(loginModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withNavigationModule(net.brasaro.go.di3.ServicesModule navigationModule) {
    this.navigationModule = Preconditions.checkNotNull(navigationModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withOnboardingModule(net.brasaro.onboarding.deeplink.DeeplinkModule onboardingModule) {
    this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withPlaceDbModule(net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory placeDbModule) {
    this.placeDbModule = Preconditions.checkNotNull(placeDbModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withRemoteConfigModule(net.brasaro.shell.device.AppModule remoteConfigModule) {
    this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withShellIoModule(net.brasaro.shell.deeplinking.di.DeeplinkModule shellIoModule) {
    this.shellIoModule = Preconditions.checkNotNull(shellIoModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withShellModule(net.brasaro.shell.navigation.di.MissingFragmentProvider shellModule) {
    this.shellModule = Preconditions.checkNotNull(shellModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withShellServicesModule(net.brasaro.shell.component.ComponentModule shellServicesModule) {
    this.shellServicesModule = Preconditions.checkNotNull(shellServicesModule);
    return this;
  }

  @Override
  public ApplicationComponent.Builder withTripPlanningModule(net.brasaro.tripplanning.provider.TripPlanningModule tripPlanningModule) {
    this.tripPlanningModule = Preconditions.checkNotNull(tripPlanningModule);
    return this;
  }

  @Override
  public ApplicationComponent build() {
    Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
    if (appModule == null) {
      appModule = new net.brasaro.app.di.deeplinking.DeeplinkModule();
    }
    if (bookingDetailsModule == null) {
      bookingDetailsModule = new net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule();
    }
    if (coreAnalyticsModule == null) {
      coreAnalyticsModule = new net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule();
    }
    if (currentLocationModule == null) {
      currentLocationModule = new net.brasaro.currentlocation.factory.CurrentLocationModule();
    }
    if (goApiModule == null) {
      goApiModule = new net.brasaro.go.di2.BrazeModule();
    }
    if (goFeatureModule == null) {
      goFeatureModule = new net.brasaro.go.common.di.tracker.TrackerFactory();
    }
    if (goModule == null) {
      goModule = new net.brasaro.go.di2.AnalyticsModule();
    }
    if (hokkaidoModule == null) {
      hokkaidoModule = new net.brasaro.hokkaido.di.HokkaidoModule();
    }
    if (identityModule == null) {
      identityModule = new net.brasaro.identity.di.IdentityModule();
    }
    if (identityStateModule == null) {
      identityStateModule = new net.brasaro.identity.di.NidModule2();
    }
    if (locationModule == null) {
      locationModule = new net.brasaro.shell.location.factory.LocationProviderFactory();
    }
    if (loginModule == null) {
      loginModule = new net.brasaro.login.di.LoginNavigationModule();
    }
    if (navigationModule == null) {
      navigationModule = new net.brasaro.go.di3.ServicesModule();
    }
    if (onboardingModule == null) {
      onboardingModule = new net.brasaro.onboarding.deeplink.DeeplinkModule();
    }
    if (placeDbModule == null) {
      placeDbModule = new net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory();
    }
    if (remoteConfigModule == null) {
      remoteConfigModule = new net.brasaro.shell.device.AppModule();
    }
    if (shellIoModule == null) {
      shellIoModule = new net.brasaro.shell.deeplinking.di.DeeplinkModule();
    }
    if (shellModule == null) {
      shellModule = new net.brasaro.shell.navigation.di.MissingFragmentProvider();
    }
    if (shellServicesModule == null) {
      shellServicesModule = new net.brasaro.shell.component.ComponentModule();
    }
    if (tripPlanningModule == null) {
      tripPlanningModule = new net.brasaro.tripplanning.provider.TripPlanningModule();
    }
    return new DaggerApplicationComponent(appModule, applicationModule, bookingDetailsModule, coreAnalyticsModule, currentLocationModule, goApiModule, goFeatureModule, goModule, hokkaidoModule, identityModule, identityStateModule, locationModule, loginModule, navigationModule, onboardingModule, placeDbModule, remoteConfigModule, shellIoModule, shellModule, shellServicesModule, tripPlanningModule);
  }
}

private static final class ConfigurationManagerProvider implements Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationManager> {
  private final AppModule applicationModule;

  ConfigurationManagerProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.acg.repository.ACGConfigurationManager get() {
    net.brasaro.shell.config.acg.repository.ACGConfigurationManager value = applicationModule.getConfigurationManager();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ConfigurationRepositoryProvider implements Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> {
  private final AppModule applicationModule;

  ConfigurationRepositoryProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.acg.repository.ACGConfigurationRepository get() {
    net.brasaro.shell.config.acg.repository.ACGConfigurationRepository value = applicationModule.getConfigurationRepository();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class RetrofitBuilderProvider implements Provider<retrofit2.Retrofit.Builder> {
  private final AppModule applicationModule;

  RetrofitBuilderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public retrofit2.Retrofit.Builder get() {
    retrofit2.Retrofit.Builder value = applicationModule.getRetrofitBuilder();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class AnalyticsConfigProvider implements Provider<net.brasaro.shell.appstart2.AppStartCounter> {
  private final AppModule applicationModule;

  AnalyticsConfigProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.appstart2.AppStartCounter get() {
    net.brasaro.shell.appstart2.AppStartCounter value = applicationModule.getAppStartCounter();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class AnalyticsDispatcherProvider implements Provider<net.brasaro.shell.coreanalytics.AnalyticsDispatcher> {
  private final AppModule applicationModule;

  AnalyticsDispatcherProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.coreanalytics.AnalyticsDispatcher get() {
    net.brasaro.shell.coreanalytics.AnalyticsDispatcher value = applicationModule.getAnalyticsDispatcher();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ApplicationProvider implements Provider<android.app.Application> {
  private final AppModule applicationModule;

  ApplicationProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public android.app.Application get() {
    android.app.Application value = applicationModule.getApplication();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ContextProvider implements Provider<android.content.Context> {
  private final AppModule applicationModule;

  ContextProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public android.content.Context get() {
    android.content.Context value = applicationModule.getContext();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class SchedulersProvider implements Provider<net.brasaro.shell.threading.rx.SchedulerProvider> {
  private final AppModule applicationModule;

  SchedulersProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.threading.rx.SchedulerProvider get() {
    net.brasaro.shell.threading.rx.SchedulerProvider value = applicationModule.getSchedulers();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class AppInstanceIdProvider implements Provider<java.lang.String> {
  private final AppModule applicationModule;

  AppInstanceIdProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public java.lang.String get() {
    java.lang.String value = applicationModule.getAppInstanceId();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class AppStartCoordinatorProvider implements Provider<net.brasaro.shell.applaunch.appstart.MainThreadRunner> {
  private final AppModule applicationModule;

  AppStartCoordinatorProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.applaunch.appstart.MainThreadRunner get() {
    net.brasaro.shell.applaunch.appstart.MainThreadRunner value = applicationModule.getMainThreadRunner();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class HttpClientBuilderFactoryProvider implements Provider<net.brasaro.shell.networking.factory.HttpClientBuilderFactory> {
  private final AppModule applicationModule;

  HttpClientBuilderFactoryProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.networking.factory.HttpClientBuilderFactory get() {
    net.brasaro.shell.networking.factory.HttpClientBuilderFactory value = applicationModule.getHttpClientBuilderFactory();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class UuidGeneratorProvider implements Provider<net.brasaro.shell.util.string.UUIDGenerator> {
  private final AppModule applicationModule;

  UuidGeneratorProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.util.string.UUIDGenerator get() {
    net.brasaro.shell.util.string.UUIDGenerator value = applicationModule.getUuidGenerator();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class StringResourcesProvider implements Provider<net.brasaro.shell.android.resources.StringResources> {
  private final AppModule applicationModule;

  StringResourcesProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.android.resources.StringResources get() {
    net.brasaro.shell.android.resources.StringResources value = applicationModule.getStringResources();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class Logger2Provider implements Provider<net.brasaro.shell.coreanalytics.logging.Logger> {
  private final AppModule applicationModule;

  Logger2Provider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.coreanalytics.logging.Logger get() {
    net.brasaro.shell.coreanalytics.logging.Logger value = applicationModule.getDiagnosticsLogger();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class SharedPrefsProviderProvider implements Provider<net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider> {
  private final AppModule applicationModule;

  SharedPrefsProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider get() {
    net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider value = applicationModule.getSharedPrefsProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class CulturePreferencesProvider implements Provider<net.brasaro.shell.localization.manager.CulturePreferencesRepository> {
  private final AppModule applicationModule;

  CulturePreferencesProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.localization.manager.CulturePreferencesRepository get() {
    net.brasaro.shell.localization.manager.CulturePreferencesRepository value = applicationModule.getCulturePreferences();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ConfigSourceProvider implements Provider<net.brasaro.shell.coroutines.DispatcherProvider> {
  private final AppModule applicationModule;

  ConfigSourceProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.coroutines.DispatcherProvider get() {
    net.brasaro.shell.coroutines.DispatcherProvider value = applicationModule.getDispatcherProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class BrandConfigProvider implements Provider<net.brasaro.shell.factories.UriFactory> {
  private final AppModule applicationModule;

  BrandConfigProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.factories.UriFactory get() {
    net.brasaro.shell.factories.UriFactory value = applicationModule.getUriFactory();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class BuildFlavorProvider implements Provider<java.lang.String> {
  private final AppModule applicationModule;

  BuildFlavorProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public java.lang.String get() {
    java.lang.String value = applicationModule.getBuildFlavor();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class BuildInfoProvider implements Provider<net.brasaro.shell.android.application.AppBuildInfo> {
  private final AppModule applicationModule;

  BuildInfoProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.android.application.AppBuildInfo get() {
    net.brasaro.shell.android.application.AppBuildInfo value = applicationModule.getBuildInfo();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class CommaProviderProvider implements Provider<net.brasaro.shell.localization.provider.CommaProvider> {
  private final AppModule applicationModule;

  CommaProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.localization.provider.CommaProvider get() {
    net.brasaro.shell.localization.provider.CommaProvider value = applicationModule.getCommaProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class CoroutineScopeProvider implements Provider<kotlinx.coroutines.CoroutineScope> {
  private final AppModule applicationModule;

  CoroutineScopeProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    kotlinx.coroutines.CoroutineScope value = applicationModule.getCoroutineScope();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class CrashReporterProvider implements Provider<net.brasaro.shell.crashes.CrashTester> {
  private final AppModule applicationModule;

  CrashReporterProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.crashes.CrashTester get() {
    net.brasaro.shell.crashes.CrashTester value = applicationModule.getCrashReporter();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class CrashlyticsProviderProvider implements Provider<net.brasaro.shell.crashes.CrashlyticsProvider> {
  private final AppModule applicationModule;

  CrashlyticsProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.crashes.CrashlyticsProvider get() {
    net.brasaro.shell.crashes.CrashlyticsProvider value = applicationModule.getCrashlyticsProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class CurrencyFormatterProvider implements Provider<net.brasaro.shell.localization.manager.CurrencyFormatter> {
  private final AppModule applicationModule;

  CurrencyFormatterProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.localization.manager.CurrencyFormatter get() {
    net.brasaro.shell.localization.manager.CurrencyFormatter value = applicationModule.getCurrencyFormatter();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class DateTimeFormatterProvider implements Provider<net.brasaro.shell.localization.manager.DateTimeFormatter> {
  private final AppModule applicationModule;

  DateTimeFormatterProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.localization.manager.DateTimeFormatter get() {
    net.brasaro.shell.localization.manager.DateTimeFormatter value = applicationModule.getDateTimeFormatter();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ObjectMapperProvider implements Provider<com.fasterxml.jackson.databind.ObjectMapper> {
  private final AppModule applicationModule;

  ObjectMapperProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public com.fasterxml.jackson.databind.ObjectMapper get() {
    com.fasterxml.jackson.databind.ObjectMapper value = applicationModule.getObjectMapper();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class EnvironmentProviderProvider implements Provider<net.brasaro.shell.analytics.AppLaunchTracker> {
  private final AppModule applicationModule;

  EnvironmentProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.analytics.AppLaunchTracker get() {
    net.brasaro.shell.analytics.AppLaunchTracker value = applicationModule.getAppLaunchTracker();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ErrorEventFactoryProvider implements Provider<net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory> {
  private final AppModule applicationModule;

  ErrorEventFactoryProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory get() {
    net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory value = applicationModule.getErrorEventFactory();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class EventBusProvider implements Provider<net.brasaro.minievents.contract.MiniEventBus> {
  private final AppModule applicationModule;

  EventBusProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.minievents.contract.MiniEventBus get() {
    net.brasaro.minievents.contract.MiniEventBus value = applicationModule.getEventBus();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class EventMapProvider implements Provider<java.util.Map<net.brasaro.shell.gateway.SetupPhase, net.brasaro.shell.gateway.DeferredTask>> {
  private final AppModule applicationModule;

  EventMapProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public java.util.Map<net.brasaro.shell.gateway.SetupPhase, net.brasaro.shell.gateway.DeferredTask> get() {
    java.util.Map<net.brasaro.shell.gateway.SetupPhase, net.brasaro.shell.gateway.DeferredTask> value = applicationModule.getEventMap();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ExperimentAnalyticsCalculatorProvider implements Provider<net.brasaro.shell.config.local.ExperimentAnalyticsCalculator> {
  private final AppModule applicationModule;

  ExperimentAnalyticsCalculatorProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.local.ExperimentAnalyticsCalculator get() {
    net.brasaro.shell.config.local.ExperimentAnalyticsCalculator value = applicationModule.getExperimentAnalyticsCalculator();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ExperimentAnalyticsProviderProvider implements Provider<net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider> {
  private final AppModule applicationModule;

  ExperimentAnalyticsProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider get() {
    net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider value = applicationModule.getExperimentAnalyticsProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class ExperimentStoreProvider implements Provider<net.brasaro.shell.config.experiment.ConfigurationClient> {
  private final AppModule applicationModule;

  ExperimentStoreProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.experiment.ConfigurationClient get() {
    net.brasaro.shell.config.experiment.ConfigurationClient value = applicationModule.getConfigurationClient();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class HttpClientConfiguratorProvider implements Provider<net.brasaro.shell.customizer.HttpClientCustomizer> {
  private final AppModule applicationModule;

  HttpClientConfiguratorProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.customizer.HttpClientCustomizer get() {
    net.brasaro.shell.customizer.HttpClientCustomizer value = applicationModule.getHttpClientConfigurator();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class LastPageStorageProvider implements Provider<net.brasaro.shell.crashes.LastPageStorage> {
  private final AppModule applicationModule;

  LastPageStorageProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.crashes.LastPageStorage get() {
    net.brasaro.shell.crashes.LastPageStorage value = applicationModule.getLastPageStorage();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class LateInitLoggerProvider implements Provider<net.brasaro.shell.coreanalytics.logging.LateInitLogger> {
  private final AppModule applicationModule;

  LateInitLoggerProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.coreanalytics.logging.LateInitLogger get() {
    net.brasaro.shell.coreanalytics.logging.LateInitLogger value = applicationModule.getLateInitLogger();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class LocaleProvider implements Provider<java.util.Locale> {
  private final AppModule applicationModule;

  LocaleProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public java.util.Locale get() {
    java.util.Locale value = applicationModule.getLocale();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class LocaleManagerProvider implements Provider<net.brasaro.shell.localization.manager.DistanceFormatter> {
  private final AppModule applicationModule;

  LocaleManagerProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.localization.manager.DistanceFormatter get() {
    net.brasaro.shell.localization.manager.DistanceFormatter value = applicationModule.getDistanceFormatter();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class LocaleProviderProvider implements Provider<net.brasaro.shell.localization.provider.ResourceLocaleProvider> {
  private final AppModule applicationModule;

  LocaleProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.localization.provider.ResourceLocaleProvider get() {
    net.brasaro.shell.localization.provider.ResourceLocaleProvider value = applicationModule.getLocaleProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class MiniEventMapProvider implements Provider<java.util.Map<net.brasaro.shell.gateway.InitComponent, net.brasaro.shell.gateway.BackgroundTask>> {
  private final AppModule applicationModule;

  MiniEventMapProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public java.util.Map<net.brasaro.shell.gateway.InitComponent, net.brasaro.shell.gateway.BackgroundTask> get() {
    java.util.Map<net.brasaro.shell.gateway.InitComponent, net.brasaro.shell.gateway.BackgroundTask> value = applicationModule.getMiniEventMap();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class NavigationHelperProvider implements Provider<net.brasaro.shell.system.navigation.Navigator> {
  private final AppModule applicationModule;

  NavigationHelperProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.system.navigation.Navigator get() {
    net.brasaro.shell.system.navigation.Navigator value = applicationModule.getNavigationHelper();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class NetworkConfigProvider implements Provider<net.brasaro.shell.install.InstallationChecker> {
  private final AppModule applicationModule;

  NetworkConfigProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.install.InstallationChecker get() {
    net.brasaro.shell.install.InstallationChecker value = applicationModule.getInstallationChecker();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class NidAuthStateProvider implements Provider<net.brasaro.identity.nid.entity.AuthStateStore> {
  private final AppModule applicationModule;

  NidAuthStateProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.identity.nid.entity.AuthStateStore get() {
    net.brasaro.identity.nid.entity.AuthStateStore value = applicationModule.getNidAuthState();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class NonFatalLoggerProvider implements Provider<net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger> {
  private final AppModule applicationModule;

  NonFatalLoggerProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger get() {
    net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger value = applicationModule.getNonFatalLogger();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class NowProvider implements Provider<org.threeten.bp.LocalDateTime> {
  private final AppModule applicationModule;

  NowProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public org.threeten.bp.LocalDateTime get() {
    org.threeten.bp.LocalDateTime value = applicationModule.getNow();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class OverrideConfigFromDeeplinkProvider implements Provider<net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase> {
  private final AppModule applicationModule;

  OverrideConfigFromDeeplinkProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase get() {
    net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase value = applicationModule.getOverrideConfigFromDeeplink();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class PlatformInfoProvider implements Provider<net.brasaro.shell.analytics.AppGatewayTimer> {
  private final AppModule applicationModule;

  PlatformInfoProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.analytics.AppGatewayTimer get() {
    net.brasaro.shell.analytics.AppGatewayTimer value = applicationModule.getAppGatewayTimer();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class PreferenceStorageProvider implements Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> {
  private final AppModule applicationModule;

  PreferenceStorageProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> get() {
    net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> value = applicationModule.getPreferenceStorage();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class RegionProviderProvider implements Provider<net.brasaro.shell.appstart3.AppStartStateRepository> {
  private final AppModule applicationModule;

  RegionProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.appstart3.AppStartStateRepository get() {
    net.brasaro.shell.appstart3.AppStartStateRepository value = applicationModule.getAppStartStateRepository();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class SecureStorageProvider implements Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String>> {
  private final AppModule applicationModule;

  SecureStorageProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> get() {
    net.brasaro.shell.persistence.sharedpref.storage.Storage<java.lang.String> value = applicationModule.getSecureStorage();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class TodayProvider implements Provider<org.threeten.bp.LocalDate> {
  private final AppModule applicationModule;

  TodayProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public org.threeten.bp.LocalDate get() {
    org.threeten.bp.LocalDate value = applicationModule.getToday();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class TravellerIdentityProviderProvider implements Provider<net.brasaro.identity.utils.logging.TravellerIdentityProvider> {
  private final AppModule applicationModule;

  TravellerIdentityProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.identity.utils.logging.TravellerIdentityProvider get() {
    net.brasaro.identity.utils.logging.TravellerIdentityProvider value = applicationModule.getTravellerIdentityProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class TweakEnabledInteractorProvider implements Provider<net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor> {
  private final AppModule applicationModule;

  TweakEnabledInteractorProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor get() {
    net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor value = applicationModule.getTweakEnabledInteractor();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class TweakManagerProvider implements Provider<net.brasaro.shell.config.acg.tweak.ACGTweakManager> {
  private final AppModule applicationModule;

  TweakManagerProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.acg.tweak.ACGTweakManager get() {
    net.brasaro.shell.config.acg.tweak.ACGTweakManager value = applicationModule.getTweakManager();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class TweakStoreProvider implements Provider<net.brasaro.shell.config.step.TweakManager> {
  private final AppModule applicationModule;

  TweakStoreProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.config.step.TweakManager get() {
    net.brasaro.shell.config.step.TweakManager value = applicationModule.getTweakStore();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}

private static final class VersionProviderProvider implements Provider<net.brasaro.shell.version.AppVersionChecker> {
  private final AppModule applicationModule;

  VersionProviderProvider(AppModule applicationModule) {
    this.applicationModule = applicationModule;
  }

  @Override
  public net.brasaro.shell.version.AppVersionChecker get() {
    net.brasaro.shell.version.AppVersionChecker value = applicationModule.getVersionProvider();
    Preconditions.checkNotNullFromComponent(value);
    return value;
  }
}


private final class FlightsConfigComponentBuilder implements net.brasaro.flights.config.fragment.FlightsConfigComponent.Builder {
  private net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam navigationParam;

  @Override
  public FlightsConfigComponentBuilder setNavigationParam(net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam navigationParam) {
    this.navigationParam = Preconditions.checkNotNull(navigationParam);
    return this;
  }

  @Override
  public net.brasaro.flights.config.fragment.FlightsConfigComponent build() {
    Preconditions.checkBuilderRequirement(navigationParam, net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam.class);
    return new FlightsConfigComponentImpl(navigationParam);
  }
}

/**
 * The flights config screen's graph: one booking options session (Sonar client, its session token and
 * polling interactor) per screen; the partner list reaches its poll through this component as its
 * config strategy. Its child screens (leg details, legal text, partner list, flexible tickets, carrier
 * safety) get their graphs from it, on its session's poll and event tracker.
 */
private final class FlightsConfigComponentImpl extends net.brasaro.flights.config.fragment.FlightsConfigComponent {
  private final net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam navigationParam;

  private final Provider<net.brasaro.flights.config.entity.SessionToken> sessionTokenProvider;

  private final Provider<net.brasaro.flights.config.data.network.SonarServiceClient> sonarServiceClientProvider;

  private final Provider<net.brasaro.flights.config.contract.refresh.ConfigRefresher> configRefresherProvider;

  private final Provider<net.brasaro.flights.config.providers.FlightsConfigEventTracker> eventTrackerProvider;

  private final Provider<net.brasaro.flights.config.fragment.FlightsConfigViewModel> flightsConfigViewModelProvider;

  private FlightsConfigComponentImpl(net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam navigationParam) {
    this.navigationParam = navigationParam;
    this.sessionTokenProvider = DoubleCheck.provider(() -> new net.brasaro.flights.config.entity.SessionToken(uuidGeneratorProvider2.get()));
    this.sonarServiceClientProvider = DoubleCheck.provider(() -> {
      android.content.Context context = contextProvider.get();
      boolean isTablet = net.brasaro.flights.config.fragment.FlightsConfigNetworkModule.Companion.isTablet(context);
      net.brasaro.flights.config.data.network.headers.HeaderInterceptor headerInterceptor = net.brasaro.flights.config.fragment.FlightsConfigNetworkModule.Companion.createSonarHeaderInterceptor(
          new net.brasaro.flights.config.data.network.factories.TravellerContextHeaderProvider(authStateProviderProvider.get()),
          new net.brasaro.flights.config.data.network.factories.ClientVersionHeaderProvider(buildInfoProvider.get()),
          new net.brasaro.flights.config.data.network.factories.IsTabletHeaderProvider(isTablet),
          new net.brasaro.flights.config.data.network.factories.IsMobileHeaderProvider(isTablet),
          new net.brasaro.flights.config.data.network.factories.ChannelIdHeaderProvider(isTablet),
          new net.brasaro.flights.config.data.network.factories.GatewayServedByHeaderProvider(net.brasaro.flights.config.fragment.FlightsConfigNetworkModule.Companion.provideConfigUrl(navigationParam)),
          new net.brasaro.flights.config.data.network.factories.CurrencyHeaderProvider(culturePreferencesProvider.get()),
          new net.brasaro.flights.config.data.network.factories.LocaleHeaderProvider(localeProviderProvider.get()),
          new net.brasaro.flights.config.data.network.factories.MarketHeaderProvider(culturePreferencesProvider.get()),
          new net.brasaro.flights.config.data.network.factories.SessionIdHeaderProvider(sessionTokenProvider.get()),
          new net.brasaro.flights.config.data.network.factories.CorrelationIdHeaderProvider(uuidGeneratorProvider2.get()),
          new net.brasaro.flights.config.data.network.factories.SuppressFareFamiliesHeaderProvider(dalneVanBlacklistInteractorProvider.get()),
          new net.brasaro.flights.config.data.network.factories.ExperimentsHeaderProvider(experimentAnalyticsProviderProvider.get()));
      return net.brasaro.flights.config.fragment.FlightsConfigNetworkModule.Companion.provideSonarServiceClient(context, retrofitBuilderProvider.get(), httpClientProvider.get(),
          new net.brasaro.flights.config.interactor.PollingSettings(configurationRepositoryProvider.get()), configurationRepositoryProvider.get(), headerInterceptor,
          perimeterXClientDecoratorProvider.get(), jacksonModuleProvider.get());
    });
    this.configRefresherProvider = DoubleCheck.provider(() -> {
      net.brasaro.flights.config.mapper.AirportMapper airportMapper = new net.brasaro.flights.config.mapper.AirportMapper();
      net.brasaro.flights.config.mapper.SegmentMapper segmentMapper = new net.brasaro.flights.config.mapper.SegmentMapper(airportMapper, new net.brasaro.flights.config.mapper.CarrierMapper());
      net.brasaro.flights.config.mapper.ItineraryMapper itineraryMapper = new net.brasaro.flights.config.mapper.ItineraryMapper(
          new net.brasaro.flights.config.mapper.LegMapper(airportMapper, segmentMapper, new net.brasaro.flights.config.mapper.LayoverMapper(airportMapper)),
          new net.brasaro.flights.config.mapper.PricingOptionMapper(new net.brasaro.flights.config.mapper.AgentMapper(new net.brasaro.flights.config.mapper.BookingPropositionMapper(),
              new net.brasaro.flights.config.mapper.TransferProtectionMapper(), new net.brasaro.flights.config.mapper.UpdateStatusMapper(), segmentMapper,
              new net.brasaro.flights.config.mapper.RatingMapper(), new net.brasaro.flights.config.mapper.MetadataMapper())),
          new net.brasaro.flights.config.mapper.SafetyAttributesMapper(), new net.brasaro.flights.config.mapper.FlexInfoMapper(), configurationRepositoryProvider.get());
      net.brasaro.flights.config.repository.FlightsConfigRepository repository = new net.brasaro.flights.config.repository.FlightsConfigRepository(sonarServiceClientProvider.get(),
          new net.brasaro.flights.config.mapper.SonarResponseMapper(itineraryMapper), new net.brasaro.flights.config.mapper.SonarRequestMapper(), sessionHolderProvider.get());
      net.brasaro.flights.config.repository.FlightsConfigDataParams dataParams = new net.brasaro.flights.config.repository.FlightsConfigDataParams(
          net.brasaro.flights.config.fragment.FlightsConfigNetworkModule.Companion.provideConfigFlag(navigationParam),
          net.brasaro.flights.config.fragment.FlightsConfigNetworkModule.Companion.provideConfigId(navigationParam),
          net.brasaro.flights.config.fragment.FlightsConfigNetworkModule.Companion.provideFlightsConfigEntity(navigationParam));
      return new net.brasaro.flights.config.interactor.ItineraryPollingInteractor(repository, schedulersProvider.get(), dataParams,
          new net.brasaro.flights.config.interactor.PollingSettings(configurationRepositoryProvider.get()));
    });
    this.eventTrackerProvider = DoubleCheck.provider(() -> new net.brasaro.flights.config.providers.FlightsConfigEventTracker(localeProviderProvider.get(), cultureSettingsProvider.get(),
        sessionTokenProvider.get(), flightSearchEventRepositoryProvider.get(), navigationParam, new app.sydeVex.PartnerSelectedEventRepository(miniEventsLoggerProvider.get()),
        configPageLandingEventRepositoryProvider.get(), dalneVanSelectedEventRepositoryProvider.get(), new net.brasaro.flights.config.providers.events.ConfigStateLogger(miniEventsLoggerProvider.get()),
        dalneVanOptionEventRepositoryProvider.get(), new net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository(miniEventsLoggerProvider.get()),
        new net.brasaro.flights.config.providers.ConfigErrorEventLogger(new net.brasaro.flights.config.providers.errors.ErrorTypeMapper(), miniEventsLoggerProvider.get(), sessionTokenProvider.get())));
    this.flightsConfigViewModelProvider = () -> {
      net.brasaro.shell.android.resources.StringResources strings = stringResourcesProvider.get();
      net.brasaro.flights.config.legtext.LegMapper legMapper = new net.brasaro.flights.config.legtext.LegMapper(dateTimeFormatterProvider.get(),
          new net.brasaro.flights.config.legtext.LocalTimeMapper(dateTimeFormatterProvider.get()), new net.brasaro.flights.config.legtext.CarrierTextMapper(strings),
          new net.brasaro.flights.config.legtext.AirportMapper(strings), new net.brasaro.flights.config.legtext.StopsMapper(strings),
          new net.brasaro.flights.config.legtext.DurationMapper(strings), new net.brasaro.flights.config.legtext.DayChangeMapper());
      return new net.brasaro.flights.config.fragment.FlightsConfigViewModel(navigationParam,
          new net.brasaro.flights.config.factories.FlightsConfigMapper(new net.brasaro.flights.config.factories.NavigationLegToLegStateMapper(legMapper), new net.brasaro.flights.config.factories.HeaderStateMapper(), strings),
          configRefresherProvider.get(),
          new net.brasaro.flights.config.viewstate.itinerary.ItineraryStateReducer(new net.brasaro.flights.config.viewstate.ViewStateUpdater(), new net.brasaro.flights.config.legtext.LegListMapper(legMapper),
              new net.brasaro.flights.config.viewstate.itinerary.fares.FaresStateReducer(new net.brasaro.flights.config.viewstate.itinerary.fares.FareStateMapper(new net.brasaro.flights.config.viewstate.itinerary.fares.FareAttributeMapper(), currencyFormatterProvider.get())),
              new net.brasaro.flights.config.footer.FooterStateMapper(currencyFormatterProvider.get(), strings),
              new net.brasaro.flights.config.infostate.InfoStateReducer(configurationRepositoryProvider.get())),
          strings, currentTimeProvider.get(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), eventTrackerProvider.get(), sessionTokenProvider.get(), uuidGeneratorProvider2.get(),
          dalneVanBlacklistInteractorProvider.get());
    };
  }

  private net.brasaro.shell.viewmodel.ViewModelFactory viewModelFactory(Class<? extends androidx.lifecycle.ViewModel> viewModelClass, Provider<? extends androidx.lifecycle.ViewModel> viewModelProvider) {
    return new net.brasaro.shell.viewmodel.MapViewModelFactory(java.util.Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(viewModelClass, (Provider) viewModelProvider));
  }

  private net.brasaro.go.bookingdetails.di2.PlaceMapper placeMapper() {
    return new net.brasaro.go.bookingdetails.di2.PlaceMapper(localeProviderProvider.get());
  }

  private net.brasaro.go.bookingdetails.di2.BookingItemMapper legacyBookingItemMapper() {
    return new net.brasaro.go.bookingdetails.di2.BookingItemMapper(new net.brasaro.go.bookingdetails.di2.AgentMapper(),
        new net.brasaro.go.bookingdetails.di2.SegmentMapper(placeMapper(), new net.brasaro.go.bookingdetails.di2.CarrierMapper()),
        new net.brasaro.go.bookingdetails.di2.BookingItemPollingStatusMapper(), new net.brasaro.go.bookingdetails.di2.TransferProtectionMapper(),
        new net.brasaro.go.bookingdetails.di2.BookingPropositionMapper());
  }

  private app.valteVel.ConfigNavigationListener checkoutNavigationListener() {
    net.brasaro.go.bookingdetails.di2.ItineraryMapper itineraryMapper = new net.brasaro.go.bookingdetails.di2.ItineraryMapper(
        new net.brasaro.go.bookingdetails.di2.PricingOptionMapper(new net.brasaro.go.bookingdetails.di2.AgentMapper(), legacyBookingItemMapper()),
        new net.brasaro.go.bookingdetails.di2.FlightLegMapper(placeMapper(), new net.brasaro.go.bookingdetails.di2.CarrierMapper(),
            new net.brasaro.go.bookingdetails.di2.SegmentMapper(placeMapper(), new net.brasaro.go.bookingdetails.di2.CarrierMapper())));
    return bookingDetailsModule.createCheckoutNavigator(getCheckoutNavigator(), new net.brasaro.go.checkout.CheckoutParamsMapper(itineraryMapper, legacyBookingItemMapper(),
        new net.brasaro.go.factories.navigation.SearchConfigMapper(new net.brasaro.go.factories.navigation.SearchConfigLegMapper(placeMapper()))));
  }

  @Override
  public void injectFragment(net.brasaro.flights.config.fragment.FlightsConfigFragment instance) {
    new net.brasaro.flights.config.fragment.ConfigMembersInjector(
        () -> new net.brasaro.flights.config.providers2.ProvidersNavigator(net.brasaro.flights.legacy.bookingdetails.di.BookingProvidersFactory.provideBookingProviders(bookingDetailsModule),
            configurationRepositoryProvider.get(), new net.brasaro.flights.config.navigation2.ProvidersNavParamsMapper(), net.brasaro.flights.config.navigation.ConfigComponentFactory.provideComponent()),
        this::checkoutNavigationListener,
        navigationRouterProvider,
        customTabsHandlerProvider,
        () -> viewModelFactory(net.brasaro.flights.config.fragment.FlightsConfigViewModel.class, flightsConfigViewModelProvider),
        () -> getFragmentLauncher(),
        rtlManagerProvider).injectMembers(instance);
  }

  @Override
  public net.brasaro.flights.config.contract.refresh.ConfigRefresher getConfigStrategy() {
    return configRefresherProvider.get();
  }

  @Override
  public app.screen.base.ScreenComponent.Builder getScreenComponentBuilder() {
    return () -> new app.screen.base.ScreenComponent() {
      @Override
      public void attachFragment(app.ui.injection.CarrierSafetyBottomSheet fragment) {
        new app.ui.injection.ViewMembersInjector(customTabsHandlerProvider, () -> viewModelFactory(app.ui.injection.CarrierSafetyViewModel.class,
            app.ui.injection.ConfigPresenterFactory.create(configRefresherProvider, eventTrackerProvider))).injectMembers(fragment);
      }
    };
  }

  @Override
  public app.flights.policy.host.FlexPolicyHost.FlexPolicyHostBuilder getFlexPolicyHostBuilder() {
    return () -> new app.flights.policy.host.FlexPolicyHost() {
      @Override
      public void bindFragment(flights.flexible.FlexFragment fragment) {
        fragment.viewModelFactory = viewModelFactory(flights.flexible.FlexViewModel.class, () -> new flights.flexible.FlexViewModel(configRefresherProvider.get(),
            eventTrackerProvider.get(), new app.flights.policy.mapper.FlexPolicyStateMapper(culturePreferencesProvider.get())));
        fragment.customTabsHandler = customTabsHandlerProvider.get();
      }
    };
  }

  @Override
  public partners.navigation.SelbeNoNavigation.SelbeNoNavigationBuilder getSelbeNoNavigationBuilder() {
    return new SelbeNoNavigationBuilder();
  }

  private final class SelbeNoNavigationBuilder implements partners.navigation.SelbeNoNavigation.SelbeNoNavigationBuilder {
    private net.brasaro.flights.partners.navigation.SelbeNoNavigationParams params;

    @Override
    public SelbeNoNavigationBuilder setParams(net.brasaro.flights.partners.navigation.SelbeNoNavigationParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public partners.navigation.SelbeNoNavigation build() {
      Preconditions.checkBuilderRequirement(params, net.brasaro.flights.partners.navigation.SelbeNoNavigationParams.class);
      return new SelbeNoNavigationImpl(params);
    }
  }

  /** The partner list's graph: its event tracker per screen, its view model polling this config screen's booking options. */
  private final class SelbeNoNavigationImpl extends partners.navigation.SelbeNoNavigation {
    private final Provider<net.brasaro.flights.partners.navigation.SelbeNoNavigationParams> paramsProvider;

    private final Provider<app.flights.navigation.di.SelbeNoEventTracker> selbeNoEventTrackerProvider;

    private final Provider<net.brasaro.flights.partners.presentation.SelbeNoViewModel> selbeNoViewModelProvider;

    private SelbeNoNavigationImpl(net.brasaro.flights.partners.navigation.SelbeNoNavigationParams params) {
      this.paramsProvider = InstanceFactory.create(params);
      this.selbeNoEventTrackerProvider = DoubleCheck.provider(app.flights.navigation.di.NavigationPresenterFactory.create(culturePreferencesProvider, bookingPanelOptionEventRepositoryProvider,
          flightSearchEventRepositoryProvider, configPageLandingEventRepositoryProvider, paramsProvider, dalneVanOptionEventRepositoryProvider,
          () -> new app.sydeVex.PartnerSelectedEventRepository(miniEventsLoggerProvider.get()),
          () -> new net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository(miniEventsLoggerProvider.get()),
          dalneVanSelectedEventRepositoryProvider, localeProviderProvider));
      this.selbeNoViewModelProvider = net.brasaro.flights.partners.presentation.SelbeNoFactory.create(paramsProvider, configRefresherProvider,
          app.flights.resources.di.CurrencyLabelFactory.create(currencyFormatterProvider, stringResourcesProvider), selbeNoEventTrackerProvider,
          dalneVanBlacklistInteractorProvider, uuidGeneratorProvider2,
          app.flights.resources.di.SelbeNoFactory.create(paramsProvider, stringResourcesProvider, culturePreferencesProvider),
          app.flights.resources.di.DefaultFlightsConfigFactory.create(), app.flights.resources.di.LocaleInfoFactory.create(localeProviderProvider),
          () -> androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    @Override
    public void bindFragment(net.brasaro.flights.partners.presentation.SelbeNoFragment fragment) {
      new net.brasaro.flights.partners.presentation.PartnerPresentationMembersInjector(
          () -> viewModelFactory(net.brasaro.flights.partners.presentation.SelbeNoViewModel.class, selbeNoViewModelProvider),
          FlightsConfigComponentImpl.this::checkoutNavigationListener).injectMembers(fragment);
    }

    @Override
    public void bindFooterView(net.brasaro.flights.partners.presentation.footer.SelbeNoClassicFooterView footerView) {
      new net.brasaro.flights.partners.presentation.footer.FooterMembersInjector(selbeNoEventTrackerProvider, customTabsHandlerProvider).injectMembers(footerView);
    }
  }

  @Override
  public net.brasaro.flights.legdetails.presentation.LegDetailsComponent.Builder getLegDetailsComponent() {
    return new LegDetailsComponentBuilder();
  }

  private final class LegDetailsComponentBuilder implements net.brasaro.flights.legdetails.presentation.LegDetailsComponent.Builder {
    private java.util.List<? extends net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg> legs;

    @Override
    public LegDetailsComponentBuilder addLegs(java.util.List<? extends net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg> legs) {
      this.legs = Preconditions.checkNotNull(legs);
      return this;
    }

    @Override
    public net.brasaro.flights.legdetails.presentation.LegDetailsComponent build() {
      Preconditions.checkBuilderRequirement(legs, java.util.List.class);
      java.util.List<? extends net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg> legs = this.legs;
      return new net.brasaro.flights.legdetails.presentation.LegDetailsComponent() {
        @Override
        public void inject(net.brasaro.flights.legdetails.presentation.LegDetailsFragment fragment) {
          new net.brasaro.flights.legdetails.presentation.LegDetailsFragmentMembersInjector(() -> viewModelFactory(net.brasaro.flights.legdetails.presentation.LegDetailsViewModel.class,
              net.brasaro.flights.legdetails.presentation.LegDetailsPresenterFactory.create(() -> itineraryMapper(), () -> legs, eventTrackerProvider))).injectMembers(fragment);
        }
      };
    }
  }

  private flights.itinerary.mapping.ItineraryMapper itineraryMapper() {
    net.brasaro.shell.android.resources.StringResources strings = stringResourcesProvider.get();
    net.brasaro.flights.config.legtext.DurationMapper durationMapper = new net.brasaro.flights.config.legtext.DurationMapper(strings);
    return new flights.itinerary.mapping.ItineraryMapper(new flights.itinerary.mapping.LegSegmentsMapper(new net.brasaro.flights.config.legtext.LocalTimeMapper(dateTimeFormatterProvider.get()),
        new flights.itinerary.mapping.OperatedByMapper(strings), durationMapper, new net.brasaro.flights.config.legtext.DayChangeMapper(), new flights.itinerary.mapping.LayoverItemMapper(strings, durationMapper)),
        new flights.itinerary.mapping.LegHeaderMapper(new net.brasaro.flights.config.legtext.AirportMapper(strings)), dateTimeFormatterProvider.get(), new flights.itinerary.mapping.SectionTitleMapper(strings));
  }

  @Override
  public net.brasaro.flights.legal.presentation.FlightsConfigLegalComponent.Builder legalComponentBuilder() {
    return new LegalComponentBuilder();
  }

  private final class LegalComponentBuilder implements net.brasaro.flights.legal.presentation.FlightsConfigLegalComponent.Builder {
    private net.brasaro.flights.legal.presentation.FlightsConfigLegalNavParam params;

    @Override
    public LegalComponentBuilder setParams(net.brasaro.flights.legal.presentation.FlightsConfigLegalNavParam params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public net.brasaro.flights.legal.presentation.FlightsConfigLegalComponent build() {
      Preconditions.checkBuilderRequirement(params, net.brasaro.flights.legal.presentation.FlightsConfigLegalNavParam.class);
      net.brasaro.flights.legal.presentation.FlightsConfigLegalNavParam params = this.params;
      return new net.brasaro.flights.legal.presentation.FlightsConfigLegalComponent() {
        @Override
        public void inject(net.brasaro.flights.legal.presentation.FlightsConfigLegalFragment fragment) {
          new net.brasaro.flights.legal.presentation.LegalFragmentMembersInjector(() -> new net.brasaro.flights.legal.presentation.FlightsConfigLegalViewModel(params,
              culturePreferencesProvider.get(), new net.brasaro.flights.config.factories.CabinClassMapper(stringResourcesProvider.get()), eventTrackerProvider.get(),
              stringResourcesProvider.get()), customTabsHandlerProvider).injectMembers(fragment);
        }
      };
    }
  }
}

}
