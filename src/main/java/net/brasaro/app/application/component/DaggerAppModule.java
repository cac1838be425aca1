/*
 * Assembles the app's remote configuration (ACG) objects, identity key store, tweak tools and
 * startup tasks on top of a parent AppComponent, and also passes many of that parent's values
 * straight through. The Builder collects a parent and optional modules and fills in defaults. The
 * constructor then keeps the modules it still needs and calls initialize, which links Provider
 * objects in dependency order. Providers wrapped in DoubleCheck build their object once per
 * instance of this class and reuse it afterwards. The nested Provider classes and the create
 * methods fetch or build anew on every call. Every value read from the parent is null-checked, so
 * a null from the parent raises a NullPointerException where it is used.
 */
package net.brasaro.app.application.component;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.config.acg.di.AcgConfigRegistrar;
import partners.config.SelbeNoConfigRegistrar;

import net.brasaro.ads.config.AdsAcgConfigurator;
import net.brasaro.app.application.configupdate.ThirdShellBindingFactory;
import net.brasaro.app.application.configupdate.ConfigUpdateGateway;
import net.brasaro.app.application.configupdate.ApplicationServiceFactory;
import net.brasaro.app.application.configupdate.ConfigUpdateModule;
import net.brasaro.app.application.configupdate.SharedPreferencesFactory;
import net.brasaro.app.application.configupdate.FirstShellBindingFactory;
import net.brasaro.app.application.configupdate.FifthShellBindingFactory;
import net.brasaro.app.application.configupdate.SixthShellBindingFactory;
import net.brasaro.app.application.configupdate.SeventhShellBindingFactory;
import net.brasaro.app.application.configupdate.NinthShellBindingFactory;
import net.brasaro.app.application.configupdate.FourthShellBindingFactory;
import net.brasaro.app.application.configupdate.EighthShellBindingFactory;
import net.brasaro.app.application.configupdate.AnalyticsStoreFactory;
import net.brasaro.app.application.configupdate.SecondShellBindingFactory;
import net.brasaro.app.application.configupdate.ShellPresenterFactory;
import net.brasaro.autosuggest.config.AutosuggestAcgConfiguration;
import net.brasaro.canigo.config.AcgConfigSetup;
import net.brasaro.carhire.config.acg.CarHireAcgConfiguration;
import net.brasaro.explorelegacy.di.ConfigurationInitializerModule;
import net.brasaro.explorelegacy.di.ShellBindingFactory;
import net.brasaro.flights.config.acg.FlightsAcgConfigurator;
import net.brasaro.go.acgconfig.BridgeConfigurations;
import net.brasaro.go.acgconfig.CovidConfigurations;
import net.brasaro.go.acgconfig.CultureConfigurations;
import net.brasaro.go.acgconfig.EventsConfigurations;
import net.brasaro.go.acgconfig.ExploreConfigurations;
import net.brasaro.go.acgconfig.FeatureConfiguration;
import net.brasaro.go.acgconfig.FlightsConfigurations;
import net.brasaro.go.acgconfig.NetworkLoggingConfiguration;
import net.brasaro.go.acgconfig.TripConfigurations;
import net.brasaro.go.explorehomeimages.ExploreHomeImageConfigs;
import net.brasaro.go.common.startup.StartupGateContract;
import net.brasaro.googleyolo.factory.GoogleYoloConfigRegistrar;
import net.brasaro.hokkaido.config.AcgExperimentConfig;
import net.brasaro.home.acgconfig.AcgConfigInitializer;
import net.brasaro.hotelscoupon.config.HotelsCouponAcgConfig;
import net.brasaro.identity.mapping.IdentityRegistryFactory;
import net.brasaro.identity.config.AnonymousAcgConfiguration;
import net.brasaro.identity.config.NidAcgConfiguration;
import net.brasaro.identity.di.KeyManagerFactory;
import net.brasaro.identity.di.NidModule;
import net.brasaro.identity.di.ShellGoFactory;
import net.brasaro.identity.network2.ErrorMapperFactory;
import net.brasaro.identity.network2.IdentityErrorItemFactory;
import net.brasaro.identity.nid.core.GetInitialUserInfoInteractor;
import net.brasaro.identity.nid.core.GetInitialUserInfoInteractorFactory;
import net.brasaro.identity.nid.entity.AuthRegistryFactory;
import net.brasaro.identity.nid.entity.AuthStateStore;
import net.brasaro.identity.nid.entity.NIDUserFactory;
import net.brasaro.identity.utils.logging.TravellerIdentityProvider;
import net.brasaro.inappcare.config.AppCareConfigRegistrar;
import net.brasaro.login.config.LoginAcgConfigurator;
import net.brasaro.minievents.contract.MiniEventBus;
import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.payments.config.PaymentsAcgConfiguration;
import net.brasaro.profile.acgconfig.AcgConfigurator;
import net.brasaro.reactnativecore.config.ReactNativeAcgConfigRegistrar;
import net.brasaro.securestore.CipherFactory;
import net.brasaro.securestore.KeyPairGeneratorFactory;
import net.brasaro.securestore.KeyStoreFactory;
import net.brasaro.securestore.RsaKeyStoreHelper;
import net.brasaro.shell.analytics.AppGatewayTimer;
import net.brasaro.shell.appstart2.AppStartCounter;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.appstart3.AppStartStateRepository;
import net.brasaro.shell.version.AppVersionChecker;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.applaunch.appstart.MainThreadRunner;
import net.brasaro.shell.component.AuthTokenProviderFactory;
import net.brasaro.shell.component.ConfigModule;
import net.brasaro.shell.component.AuthIdentityProviderFactory;
import net.brasaro.shell.component.AuthSessionProviderFactory;
import net.brasaro.shell.gateway.BackgroundTask;
import net.brasaro.shell.gateway.DeferredTask;
import net.brasaro.shell.gateway.InitComponent;
import net.brasaro.shell.gateway.SetupPhase;
import net.brasaro.shell.config.acg.client.ACGClientConfig;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.config.acg.service.ACGApiService;
import net.brasaro.shell.config.acg.storage.ACGRepository;
import net.brasaro.shell.config.acg.storage.ACGTweakRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.config.acg.tweak.ACGTweakManager;
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkAcgConfigurationInterceptor;
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.di.Initializer;
import net.brasaro.shell.acg.di.ACGAnalyticsLoggerFactory;
import net.brasaro.shell.acg.di.ACGAnalyticsServiceFactory;
import net.brasaro.shell.acg.di.ACGComponent;
import net.brasaro.shell.acg.di.ACGConfigStoreFactory;
import net.brasaro.shell.acg.di.ACGOkHttpClientFactory;
import net.brasaro.shell.acg.di.ACGSharedPreferencesFactory;
import net.brasaro.shell.acg.di.ACGStringFactory;
import net.brasaro.shell.acg.di.ACGTweakManagerFactory;
import net.brasaro.shell.acg.di.ACGTweakPreferencesFactory;
import net.brasaro.shell.acg.di.ACGTweakRepositoryFactory;
import net.brasaro.shell.acg.di.AcgApiServiceFactory;
import net.brasaro.shell.acg.di.AcgClientConfigFactory;
import net.brasaro.shell.acg.di.AcgConfigurationManagerFactory;
import net.brasaro.shell.acg.di.AcgConfigurationRepositoryFactory;
import net.brasaro.shell.acg.di.AcgRepositoryFactory;
import net.brasaro.shell.acg.di.AcgTweakEnabledInteractorFactory;
import net.brasaro.shell.acg.di.BaseACGConfigurationRepositoryFactory;
import net.brasaro.shell.acg.di.ACGConfigurationServiceFactory;
import net.brasaro.shell.acg.di.ExperimentAnalyticsCalculatorFactory;
import net.brasaro.shell.acg.di.ExperimentAnalyticsProviderFactory;
import net.brasaro.shell.acg.di.ACGTweakListenerFactory;
import net.brasaro.shell.acg.di.ACGServiceTweakListenerFactory;
import net.brasaro.shell.acg.di.OverrideConfigFromDeeplinkUseCaseFactory;
import net.brasaro.shell.acg.di.RetrofitFactory;
import net.brasaro.shell.acg.di.ACGDeeplinkHandlerFactory;
import net.brasaro.shell.acg.di.ACGHandlerTweakListenerFactory;
import net.brasaro.shell.config.experiment.ConfigurationClient;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.config.experiment.PhaseListener;
import net.brasaro.shell.config.startup.ConfigInitializersGateway;
import net.brasaro.shell.config.startup.ConfigJoinGateway;
import net.brasaro.shell.config.startup.TweakGateway;
import net.brasaro.shell.config.step.TweakManager;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory;
import net.brasaro.shell.coreanalytics.logging.LateInitLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.shell.coroutines.di.CoroutineScopeFactory;
import net.brasaro.shell.coroutines.di.DispatcherModule;
import net.brasaro.shell.coroutines.di.ShellFactory;
import net.brasaro.shell.crashes.CrashTester;
import net.brasaro.shell.crashes.CrashlyticsProvider;
import net.brasaro.shell.crashes.LastPageStorage;
import net.brasaro.shell.featureflags.ExperimentalFeatureConfigurator;
import net.brasaro.shell.install.InstallationChecker;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.manager.DistanceFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.customizer.HttpClientCustomizer;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.system.navigation.Navigator;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.factories.UriFactory;
import net.brasaro.shell.util.string.UUIDGenerator;
import net.brasaro.themedhotels.widget.config.ThemedHotelsWidgetInitializer;
import net.brasaro.tripplanning.config.AcgConfigurationRegistrar;
import net.brasaro.trips.config.TripsConfigRegistrar;
import net.brasaro.tweaks.injection.FeatureToggleIntentProviderFactory;
import net.brasaro.tweaks.injection.TweaksAppModule;

import okhttp3.OkHttpClient;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import retrofit2.Retrofit;

/**
 * Can only be obtained through createBuilder, because the constructor is private; each instance
 * keeps its own memoized objects, so two instances built over the same parent do not share the
 * objects memoized here.
 */
public final class DaggerAppModule implements AppModule {
/**
 * Parent that supplies context, logging, build info, locale and most of the pass-through getters;
 * it is asked again on every call, so results follow whatever the parent returns at that moment.
 */
private final AppComponent applicationComponent;

/**
 * Passed as the first argument to every ACG factory, both while initialize links providers and
 * later in the task and gateway methods; it is kept as a field because those methods run after
 * initialize has returned.
 */
private final ACGComponent appModule;

/**
 * Read by getDispatcherProvider and getCoroutineScope, which call its factories on every request
 * instead of caching a result here.
 */
private final DispatcherModule coreModule;

/**
 * Read only by createIntentFunction.
 */
private final TweaksAppModule tweaksModule;

/**
 * Read by the three calls that wrap the shell, NID and anonymous ACG configurations into
 * Initializer entries.
 */
private final ConfigModule shellModule;

/**
 * Supplies the numbered binding methods that wrap feature configurations into Initializers, the
 * update task and its gateway, and, in initialize, the preferences and startup gate providers.
 */
private final ConfigUpdateModule appModuleEntry;

/**
 * Read only when the explore home image configuration is wrapped into an Initializer.
 */
private final ConfigurationInitializerModule exploreModule;

/**
 * Memoized SharedPreferences from the config-update module; its only consumer is the startup gate
 * provider.
 */
private Provider<SharedPreferences> appContextProvider;

/**
 * Passes the parent's AppVersionChecker through on each get; not memoized.
 */
private Provider<AppVersionChecker> analyticsProviderCopy;

/**
 * Memoized StartupGateContract built from the config-update preferences and the version checker;
 * every update gateway receives this one instance.
 */
private Provider<StartupGateContract> tripsProvider;

/**
 * Asks the parent for the Context on every get and null-checks it; most later factories take this
 * provider as an input.
 */
private Provider<Context> contextProvider;

/**
 * Key pair generator, key store and cipher providers from RsaKeyStoreHelper, none of them memoized
 * here; their only consumer is the AuthStateStore factory.
 */
private Provider<KeyPairGenerator> keyPairGeneratorProvider;

private Provider<KeyStore> keyStoreProvider;

private Provider<Cipher> cipherProvider;

private Provider<StringResources> stringResourcesProvider;

/**
 * Yields an IdentityErrorItemFactory from ErrorMapperFactory over the string resources; read only
 * by the AuthStateStore factory.
 */
private Provider<IdentityErrorItemFactory> travellerIdentityProvider;

/**
 * Parent diagnostics logger fetched on each get and shared by most ACG, identity and analytics
 * factories.
 */
private Provider<Logger> loggerProvider;

/**
 * Memoized AuthStateStore built from the RSA key material, the error mapper and the logger;
 * getNidAuthState and the initial user info interactor both get this same store.
 */
private Provider<AuthStateStore> identityInteractorProvider;

/**
 * Memoized String from ACGStringFactory; the ACG storage repository and the tweak repository are
 * both built with it.
 */
private Provider<String> appNameProvider;

/**
 * Memoized ACG storage repository; read by the configuration manager and the ConfigurationClient
 * factory.
 */
private Provider<ACGRepository> acgRepositoryProvider;

/**
 * The parent's Retrofit builder, fetched on each get; its only use here is as an input to the
 * memoized Retrofit.
 */
private Provider<Retrofit.Builder> retrofitBuilderProvider;

private Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

/**
 * Memoized experiment analytics provider shared by the configuration manager, the analytics
 * calculator and getExperimentAnalyticsProvider.
 */
private Provider<ExperimentAnalyticsProvider> experimentAnalyticsProviderProvider;

private Provider<AppBuildInfo> appBuildInfoProvider;

private Provider<MinieventLogger> minieventLoggerProvider;

/**
 * Memoized configuration manager; the OkHttp client, tweak manager, base repository, join gateway
 * and tweak gateway all receive this one instance.
 */
private Provider<ACGConfigurationManager> configurationManagerProvider;

/**
 * Memoized OkHttp client built from the parent's builder factory and the configuration manager;
 * Retrofit is its only consumer here.
 */
private Provider<OkHttpClient> okHttpClientProvider;

private Provider<ACGClientConfig> acgClientConfigProvider;

/**
 * Memoized Retrofit that combines the parent builder, the ACG OkHttp client and the client config;
 * the API service is built from it.
 */
private Provider<Retrofit> retrofitProvider;

/**
 * Memoized ACG API service; consumed only by the ConfigurationClient factory.
 */
private Provider<ACGApiService> acgApiServiceProvider;

/**
 * Two memoized SharedPreferences from separate ACG factories; both go to the
 * ExperimentParameterProvider factory, this one first and the next one second, in the order that
 * factory's parameters expect.
 */
private Provider<SharedPreferences> sharedPreferencesProvider;

private Provider<SharedPreferences> sharedPreferencesProviderTwo;

/**
 * User factory obtained through the IdentityRegistryFactory instance; without a DoubleCheck
 * wrapper, any caching is up to AuthRegistryFactory.
 */
private Provider<NIDUserFactory> userInfoProvider;

/**
 * Initial user info interactor, not memoized here; read by the ExperimentParameterProvider and
 * deeplink override factories.
 */
private Provider<GetInitialUserInfoInteractor> initialUserInfoProvider;

/**
 * Parent locale and culture providers fetched on each get; the ExperimentParameterProvider factory
 * is their consumer here.
 */
private Provider<ResourceLocaleProvider> localeProviderCopy;

private Provider<CulturePreferencesRepository> cultureProviderCopy;

/**
 * Memoized ExperimentParameterProvider; only the ConfigurationClient factory consumes it.
 */
private Provider<ExperimentParameterProvider> identityStoreProvider;

private Provider<SchedulerProvider> schedulerProviderCopy;

/**
 * Memoized PhaseListener from ACGAnalyticsLoggerFactory; its only consumer is the
 * ConfigurationClient.
 */
private Provider<PhaseListener> sharedPrefsProviderCopy;

/**
 * Memoized ConfigurationClient; getConfigurationClient and every update gateway receive this same
 * instance.
 */
private Provider<ConfigurationClient> tweakEnabledInteractorProvider;

/**
 * Memoized TweakManager from ACGConfigStoreFactory; getTweakStore returns it and the tweak gateway
 * receives it through a lazy wrapper.
 */
private Provider<TweakManager> localeProviderProvider;

/**
 * Memoized tweak repository; read only by the ACG tweak manager factory.
 */
private Provider<ACGTweakRepository> tweakRepositoryProvider;

/**
 * Memoized ACGTweakManager over the configuration manager and tweak repository; it feeds the base
 * repository, getTweakManager and the tweak gateway.
 */
private Provider<ACGTweakManager> tweakManagerProvider;

/**
 * Memoized base configuration repository; every feature configuration and registrar built by the
 * create methods wraps this one instance, so they all read the same configuration state.
 */
private Provider<BaseACGConfigurationRepository> baseConfigurationRepositoryProvider;

/**
 * Memoized repository built over the base one; used by getConfigurationRepository, the join
 * gateway and each new tweak enabled interactor.
 */
private Provider<ACGConfigurationRepository> configurationRepositoryProvider;

private Provider<ExperimentAnalyticsCalculator> experimentAnalyticsCalculatorProvider;

/**
 * Parent SharedPreferencesProvider fetched on each get; only the deeplink override factory uses
 * it.
 */
private Provider<SharedPreferencesProvider> sharedPreferencesProviderSource;

private Provider<OverrideConfigFromDeeplinkUseCase> overrideDeeplinkUseCaseProvider;

/**
 * Keeps as fields only the modules that per-call methods need later; the RSA helper and the NID
 * module go to initialize and are not stored.
 */
private DaggerAppModule(final ACGComponent appModule,
    final NidModule nidModule, final RsaKeyStoreHelper rsaKeyStoreHelper,
    final DispatcherModule coreModule, final ConfigModule shellModule,
    final ConfigUpdateModule appModuleEntry, final TweaksAppModule tweaksModule,
    final ConfigurationInitializerModule exploreModule,
    final AppComponent applicationComponent) {
  this.applicationComponent = applicationComponent;
  this.appModule = appModule;
  this.coreModule = coreModule;
  this.tweaksModule = tweaksModule;
  this.shellModule = shellModule;
  this.appModuleEntry = appModuleEntry;
  this.exploreModule = exploreModule;
  // initialize reads its parameters rather than the fields, and the constructor returns only after
  // it finishes, so every provider is set before any getter can run.
  initialize(appModule, nidModule, rsaKeyStoreHelper, coreModule,
      shellModule, appModuleEntry, tweaksModule, exploreModule,
      applicationComponent);
}

/**
 * Assigns the provider fields in dependency order. Each factory keeps the Provider references it
 * receives, so a provider must be assigned before a later line passes it on; moving a line above
 * one of its inputs would pass null to that factory. DoubleCheck.provider makes the first get
 * build the object and later gets return the same one, and it locks so that concurrent first calls
 * still build only one.
 */
@SuppressWarnings("unchecked")
private void initialize(final ACGComponent appModule, final NidModule nidModule,
    final RsaKeyStoreHelper rsaKeyStoreHelper, final DispatcherModule coreModule,
    final ConfigModule shellModule, final ConfigUpdateModule appModuleEntry,
    final TweaksAppModule tweaksModule, final ConfigurationInitializerModule exploreModule,
    final AppComponent applicationComponent) {
  // Assigned first because the key generator, ACG string, configuration manager, preferences,
  // tweak and deeplink factories below all take it.
  this.contextProvider = new ContextFactory(applicationComponent);
  this.keyPairGeneratorProvider = KeyPairGeneratorFactory.create(rsaKeyStoreHelper, this.contextProvider);
  this.keyStoreProvider = KeyStoreFactory.create(rsaKeyStoreHelper);
  this.cipherProvider = CipherFactory.create(rsaKeyStoreHelper);
  this.stringResourcesProvider = new StringResourcesFactory(applicationComponent);
  this.travellerIdentityProvider = ErrorMapperFactory.create(this.stringResourcesProvider);
  this.loggerProvider = new LoggerFactory(applicationComponent);
  // All seven inputs are assigned above; the DoubleCheck wrapper means the store is created only
  // once, even though the generator, key store and cipher providers it receives are not memoized.
  this.identityInteractorProvider = DoubleCheck.provider(KeyManagerFactory.create(nidModule, this.contextProvider, this.keyPairGeneratorProvider, this.keyStoreProvider, this.cipherProvider, this.travellerIdentityProvider, this.loggerProvider));
  this.appNameProvider = DoubleCheck.provider(ACGStringFactory.create(appModule, this.contextProvider));
  this.acgRepositoryProvider = DoubleCheck.provider(AcgRepositoryFactory.create(appModule, this.appNameProvider, this.loggerProvider));
  this.retrofitBuilderProvider = new RetrofitBuilderFactory(applicationComponent);
  this.httpClientBuilderFactoryProvider = new HttpClientBuilderFactoryFactory(applicationComponent);
  this.experimentAnalyticsProviderProvider = DoubleCheck.provider(ExperimentAnalyticsProviderFactory.create(appModule, this.loggerProvider));
  this.appBuildInfoProvider = new AppBuildInfoFactory(applicationComponent);
  this.minieventLoggerProvider = new MinieventLoggerFactory(applicationComponent);
  // Gathers the storage repository, experiment analytics, build info and mini-event logger; it has
  // to come before the OkHttp client, tweak manager and base repository, which all take it.
  this.configurationManagerProvider = DoubleCheck.provider(AcgConfigurationManagerFactory.create(appModule, this.loggerProvider, this.contextProvider, this.acgRepositoryProvider, this.experimentAnalyticsProviderProvider, this.appBuildInfoProvider, this.minieventLoggerProvider));
  this.okHttpClientProvider = DoubleCheck.provider(ACGOkHttpClientFactory.create(appModule, this.httpClientBuilderFactoryProvider, this.configurationManagerProvider));
  this.acgClientConfigProvider = DoubleCheck.provider(AcgClientConfigFactory.create(appModule));
  // Second link of the network chain: parent Retrofit builder plus the ACG OkHttp client and
  // client config make Retrofit, and the next line turns that into the API service.
  this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModule, this.retrofitBuilderProvider, this.okHttpClientProvider, this.acgClientConfigProvider));
  this.acgApiServiceProvider = DoubleCheck.provider(AcgApiServiceFactory.create(appModule, this.retrofitProvider));
  this.sharedPreferencesProvider = DoubleCheck.provider(ACGSharedPreferencesFactory.create(appModule, this.contextProvider));
  this.sharedPreferencesProviderTwo = DoubleCheck.provider(ACGTweakPreferencesFactory.create(appModule, this.contextProvider));
  this.userInfoProvider = AuthRegistryFactory.create(IdentityRegistryFactory.getInstance());
  this.initialUserInfoProvider = GetInitialUserInfoInteractorFactory.create(this.identityInteractorProvider, this.userInfoProvider, this.loggerProvider);
  this.localeProviderCopy = new ResourceLocaleFactory(applicationComponent);
  this.cultureProviderCopy = new CulturePreferencesFactory(applicationComponent);
  // Takes nine inputs, among them both preference providers and the initial user info interactor,
  // so it has to follow all of them.
  this.identityStoreProvider = DoubleCheck.provider(ShellGoFactory.create(nidModule, this.sharedPreferencesProvider, this.sharedPreferencesProviderTwo, this.contextProvider, this.appBuildInfoProvider, this.loggerProvider, this.initialUserInfoProvider, this.localeProviderCopy, this.cultureProviderCopy));
  this.schedulerProviderCopy = new SchedulerProviderFactory(applicationComponent);
  this.sharedPrefsProviderCopy = DoubleCheck.provider(ACGAnalyticsLoggerFactory.create(appModule, this.loggerProvider));
  // Needs the storage repository, API service, ExperimentParameterProvider, schedulers and
  // PhaseListener, so it has to follow all of them.
  this.tweakEnabledInteractorProvider = DoubleCheck.provider(ACGAnalyticsServiceFactory.create(appModule, this.acgRepositoryProvider, this.acgApiServiceProvider, this.identityStoreProvider, this.loggerProvider, this.schedulerProviderCopy, this.sharedPrefsProviderCopy, this.minieventLoggerProvider));
  this.localeProviderProvider = DoubleCheck.provider(ACGConfigStoreFactory.create(appModule, this.contextProvider));
  this.tweakRepositoryProvider = DoubleCheck.provider(ACGTweakRepositoryFactory.create(appModule, this.appNameProvider, this.loggerProvider));
  // Tweak chain: tweak repository, then ACG tweak manager, then base repository, then the wrapping
  // configuration repository; each step takes the one before it.
  this.tweakManagerProvider = DoubleCheck.provider(ACGTweakManagerFactory.create(appModule, this.contextProvider, this.configurationManagerProvider, this.tweakRepositoryProvider));
  this.baseConfigurationRepositoryProvider = DoubleCheck.provider(BaseACGConfigurationRepositoryFactory.create(appModule, this.configurationManagerProvider, this.tweakManagerProvider, this.appBuildInfoProvider));
  this.configurationRepositoryProvider = DoubleCheck.provider(AcgConfigurationRepositoryFactory.create(appModule, this.baseConfigurationRepositoryProvider));
  this.experimentAnalyticsCalculatorProvider = DoubleCheck.provider(ExperimentAnalyticsCalculatorFactory.create(appModule, this.contextProvider, this.experimentAnalyticsProviderProvider));
  this.sharedPreferencesProviderSource = new SharedPreferencesProviderFactory(applicationComponent);
  this.overrideDeeplinkUseCaseProvider = DoubleCheck.provider(OverrideConfigFromDeeplinkUseCaseFactory.create(appModule, this.sharedPreferencesProviderSource, this.contextProvider, this.initialUserInfoProvider));
  // Appears this late, although its field is declared first, because its only consumer is the
  // startup gate assigned two lines below.
  this.appContextProvider = DoubleCheck.provider(SharedPreferencesFactory.create(appModuleEntry, this.contextProvider));
  this.analyticsProviderCopy = new AnalyticsProviderFactory(applicationComponent);
  // Startup gate over the config-update preferences and the parent's version checker, memoized so
  // that each update gateway gets the same gate.
  this.tripsProvider = DoubleCheck.provider(AnalyticsStoreFactory.create(appModuleEntry, this.appContextProvider, this.analyticsProviderCopy));
}

/**
 * Entry point; each build of the returned Builder yields a separate component with its own
 * memoized objects.
 */
public static AppModule.AppComponentBuilder createBuilder() {
  return new Builder();
}

/**
 * Like the other feature configuration methods, builds a new wrapper per call around the one
 * memoized base repository, so callers never share wrappers but do share the state underneath.
 */
private BridgeConfigurations createBridgeConfigurations() {
  return new BridgeConfigurations(baseConfigurationRepositoryProvider.get());
}

/**
 * Turns the network logging configuration into an Initializer through the config-update module,
 * for the set built in createShellModule.
 */
private Initializer createNetworkLoggingInitializer() {
  return EighthShellBindingFactory.bindEighthShellService(appModuleEntry, createNetworkLoggingConfiguration());
}

/**
 * FlagSetup task; its gateway is built over a new set of all 35 initializers on every call.
 */
private DeferredTask createFlagSetupTask() {
  return ACGTweakListenerFactory.provideACGTweakListener(appModule, createConfigInitializersGateway());
}

private CovidConfigurations createCovidConfigurations() {
  return new CovidConfigurations(baseConfigurationRepositoryProvider.get());
}

private DeferredTask createJoinTask() {
  return ACGServiceTweakListenerFactory.provideACGServiceTweakListener(appModule, createConfigJoinGateway());
}

/**
 * Context comes straight from the parent and is null-checked before the configuration is built;
 * the other configurations that take a Context follow the same steps.
 */
private ExploreHomeImageConfigs createExploreHomeImageConfigs() {
  BaseACGConfigurationRepository repository = baseConfigurationRepositoryProvider.get();
  Context context = applicationComponent.getContext();
  Preconditions.checkNotNullFromComponent(context);
  return new ExploreHomeImageConfigs(repository, context);
}

private DeferredTask createTweakTask() {
  return ACGHandlerTweakListenerFactory.provideACGHandlerTweakListener(appModule, createTweakGateway());
}

/**
 * Written fully qualified because several different classes here share the simple name
 * AcgConfigRegistrar.
 */
private net.brasaro.exploretrips.widget.config.AcgConfigRegistrar createExploreTripsWidgetConfiguration() {
  return new net.brasaro.exploretrips.widget.config.AcgConfigRegistrar(baseConfigurationRepositoryProvider.get());
}

private CultureConfigurations createCultureConfigurations() {
  return new CultureConfigurations(baseConfigurationRepositoryProvider.get());
}

private FlightsAcgConfigurator createFlightsConfigurator() {
  return new FlightsAcgConfigurator(baseConfigurationRepositoryProvider.get());
}

private EventsConfigurations createEventsConfigurations() {
  return new EventsConfigurations(baseConfigurationRepositoryProvider.get());
}

/**
 * Update task wrapping a new ConfigUpdateGateway, which in turn holds the memoized startup gate
 * and ConfigurationClient.
 */
private DeferredTask createUpdateTask() {
  return ShellPresenterFactory.bindShellPresenter(appModuleEntry, createConfigUpdateGateway());
}

private Initializer createTripInitializer() {
  return SecondShellBindingFactory.bindSecondShellService(appModuleEntry, createTripConfigurations());
}

private GoogleYoloConfigRegistrar createGoogleYoloConfigRegistrar() {
  return new GoogleYoloConfigRegistrar(baseConfigurationRepositoryProvider.get());
}

/**
 * The shell module wraps the shell configuration into an Initializer; the NID and anonymous
 * configurations follow the same path through its other two factory methods.
 */
private Initializer createShellAcgInitializer() {
  return AuthSessionProviderFactory.provideAuthSession(shellModule, createShellAcgConfiguration());
}

private AcgExperimentConfig createHokkaidoModule() {
  return new AcgExperimentConfig(baseConfigurationRepositoryProvider.get());
}

private Initializer createNidAcgInitializer() {
  return AuthIdentityProviderFactory.provideAuthIdentity(shellModule, createNidAcgConfiguration());
}

private AcgConfigInitializer createHomeModule() {
  return new AcgConfigInitializer(baseConfigurationRepositoryProvider.get());
}

private ReactNativeAcgConfigRegistrar createReactNativeCoreModule() {
  BaseACGConfigurationRepository repository = baseConfigurationRepositoryProvider.get();
  Context context = applicationComponent.getContext();
  Preconditions.checkNotNullFromComponent(context);
  return new ReactNativeAcgConfigRegistrar(repository, context);
}

private ExploreConfigurations createExploreConfigurations() {
  return new ExploreConfigurations(baseConfigurationRepositoryProvider.get());
}

/**
 * Fully qualified to tell it apart from the imported AcgConfigRegistrar and the explore trips one.
 */
private net.brasaro.reactnative.features.config.AcgConfigRegistrar createReactNativeModule() {
  BaseACGConfigurationRepository repository = baseConfigurationRepositoryProvider.get();
  Context context = applicationComponent.getContext();
  Preconditions.checkNotNullFromComponent(context);
  return new net.brasaro.reactnative.features.config.AcgConfigRegistrar(repository, context);
}

private HotelsCouponAcgConfig createHotelsCouponModule() {
  return new HotelsCouponAcgConfig(baseConfigurationRepositoryProvider.get());
}

/**
 * Collects 35 initializers, matching the size hint given to SetBuilder. The first 13 are
 * configurations wrapped by module binding methods; the other 22 are configuration objects added
 * as they are, so their types must themselves be Initializer for add to compile. Each call builds
 * all 35 objects anew and reads the parent Context seven times. A null contribution makes add
 * throw.
 */
private Set<Initializer> createShellModule() {
  SetBuilder<Initializer> setBuilder = SetBuilder.newSetBuilder(35);
  setBuilder.add(createShellAcgInitializer());
  setBuilder.add(createNidAcgInitializer());
  setBuilder.add(createAnonymousAcgInitializer());
  setBuilder.add(createEventsInitializer());
  setBuilder.add(createFlightsInitializer());
  setBuilder.add(createCovidInitializer());
  setBuilder.add(createTripInitializer());
  setBuilder.add(createExploreInitializer());
  setBuilder.add(createNetworkLoggingInitializer());
  setBuilder.add(createCultureInitializer());
  setBuilder.add(createFeatureInitializer());
  setBuilder.add(createBridgeInitializer());
  setBuilder.add(createExploreHomeImagesInitializer());
  setBuilder.add(createFlightsConfigurator());
  setBuilder.add(createInAppCareModule());
  setBuilder.add(createTripsModule());
  setBuilder.add(createCarHireModule());
  setBuilder.add(createTripPlanningModule());
  setBuilder.add(createLoginModule());
  setBuilder.add(createExperimentalFeatureConfigurator());
  setBuilder.add(createExploreTripsWidgetConfiguration());
  setBuilder.add(createThemedHotelsModule());
  setBuilder.add(createCanIGoModule());
  setBuilder.add(createReactNativeCoreModule());
  setBuilder.add(createReactNativeModule());
  setBuilder.add(createProfileModule());
  setBuilder.add(createHotelsCouponModule());
  setBuilder.add(createSelbeNoModule());
  setBuilder.add(createAdsModule());
  setBuilder.add(createAppAcgConfigRegistrar());
  setBuilder.add(createHokkaidoModule());
  setBuilder.add(createPaymentsModule());
  setBuilder.add(createAutosuggestModule());
  setBuilder.add(createHomeModule());
  setBuilder.add(createGoogleYoloConfigRegistrar());
  // The built set is not promised to keep the order of the add calls above, so no initializer can
  // count on running before another because of where it was added.
  return setBuilder.build();
}

/**
 * Fully qualified to tell it apart from the tripplanning AcgConfigurationRegistrar imported above.
 */
private net.brasaro.shell.di.AcgConfigurationRegistrar createShellAcgConfiguration() {
  BaseACGConfigurationRepository repository = baseConfigurationRepositoryProvider.get();
  Context context = applicationComponent.getContext();
  Preconditions.checkNotNullFromComponent(context);
  return new net.brasaro.shell.di.AcgConfigurationRegistrar(repository, context);
}

private FeatureConfiguration createFeatureConfiguration() {
  return new FeatureConfiguration(baseConfigurationRepositoryProvider.get());
}

private NidAcgConfiguration createNidAcgConfiguration() {
  BaseACGConfigurationRepository repository = baseConfigurationRepositoryProvider.get();
  Context context = applicationComponent.getContext();
  Preconditions.checkNotNullFromComponent(context);
  return new NidAcgConfiguration(repository, context);
}

private AnonymousAcgConfiguration createAnonymousAcgConfiguration() {
  return new AnonymousAcgConfiguration(baseConfigurationRepositoryProvider.get());
}

private ThemedHotelsWidgetInitializer createThemedHotelsModule() {
  return new ThemedHotelsWidgetInitializer(baseConfigurationRepositoryProvider.get());
}

private FlightsConfigurations createFlightsConfigurations() {
  return new FlightsConfigurations(baseConfigurationRepositoryProvider.get());
}

/**
 * This AcgConfigurationRegistrar is the imported tripplanning one, not the shell one built in
 * createShellAcgConfiguration.
 */
private AcgConfigurationRegistrar createTripPlanningModule() {
  return new AcgConfigurationRegistrar(baseConfigurationRepositoryProvider.get());
}

private LoginAcgConfigurator createLoginModule() {
  return new LoginAcgConfigurator(baseConfigurationRepositoryProvider.get());
}

private TripsConfigRegistrar createTripsModule() {
  return new TripsConfigRegistrar(baseConfigurationRepositoryProvider.get());
}

private SelbeNoConfigRegistrar createSelbeNoModule() {
  return new SelbeNoConfigRegistrar(baseConfigurationRepositoryProvider.get());
}

private NetworkLoggingConfiguration createNetworkLoggingConfiguration() {
  return new NetworkLoggingConfiguration(baseConfigurationRepositoryProvider.get());
}

/**
 * AcgConfigRegistrar here is the imported one; the explore trips and React Native variants are
 * written fully qualified.
 */
private AcgConfigRegistrar createAppAcgConfigRegistrar() {
  return new AcgConfigRegistrar(baseConfigurationRepositoryProvider.get());
}

private PaymentsAcgConfiguration createPaymentsModule() {
  return new PaymentsAcgConfiguration(baseConfigurationRepositoryProvider.get());
}

private TripConfigurations createTripConfigurations() {
  return new TripConfigurations(baseConfigurationRepositoryProvider.get());
}

private AcgConfigurator createProfileModule() {
  return new AcgConfigurator(baseConfigurationRepositoryProvider.get());
}

private Initializer createBridgeInitializer() {
  return ThirdShellBindingFactory.bindThirdShellService(appModuleEntry, createBridgeConfigurations());
}

private Initializer createCovidInitializer() {
  return FirstShellBindingFactory.bindFirstShellService(appModuleEntry, createCovidConfigurations());
}

private AdsAcgConfigurator createAdsModule() {
  return new AdsAcgConfigurator(baseConfigurationRepositoryProvider.get());
}

private AutosuggestAcgConfiguration createAutosuggestModule() {
  return new AutosuggestAcgConfiguration(baseConfigurationRepositoryProvider.get());
}

/**
 * The explore module wraps through its own binding method instead of the config-update module.
 */
private Initializer createExploreHomeImagesInitializer() {
  return ShellBindingFactory.proxyProvideShellBinding(exploreModule, createExploreHomeImageConfigs());
}

private ExperimentalFeatureConfigurator createExperimentalFeatureConfigurator() {
  return new ExperimentalFeatureConfigurator(baseConfigurationRepositoryProvider.get());
}

private AppCareConfigRegistrar createInAppCareModule() {
  BaseACGConfigurationRepository repository = baseConfigurationRepositoryProvider.get();
  Context context = applicationComponent.getContext();
  Preconditions.checkNotNullFromComponent(context);
  return new AppCareConfigRegistrar(repository, context);
}

private Initializer createCultureInitializer() {
  return FifthShellBindingFactory.bindFifthShellService(appModuleEntry, createCultureConfigurations());
}

private AcgConfigSetup createCanIGoModule() {
  return new AcgConfigSetup(baseConfigurationRepositoryProvider.get());
}

private Initializer createEventsInitializer() {
  return SixthShellBindingFactory.bindSixthShellService(appModuleEntry, createEventsConfigurations());
}

private CarHireAcgConfiguration createCarHireModule() {
  BaseACGConfigurationRepository repository = baseConfigurationRepositoryProvider.get();
  Context context = applicationComponent.getContext();
  Preconditions.checkNotNullFromComponent(context);
  return new CarHireAcgConfiguration(repository, context);
}

/**
 * A new gateway over a new initializer set per call; nothing here keeps either one.
 */
private ConfigInitializersGateway createConfigInitializersGateway() {
  return new ConfigInitializersGateway(createShellModule());
}

private Initializer createExploreInitializer() {
  return SeventhShellBindingFactory.bindSeventhShellService(appModuleEntry, createExploreConfigurations());
}

private Initializer createFeatureInitializer() {
  return NinthShellBindingFactory.bindNinthShellService(appModuleEntry, createFeatureConfiguration());
}

/**
 * Join gateway over the memoized configuration repository and manager plus the parent's locale
 * provider, which is null-checked before it is passed on.
 */
private ConfigJoinGateway createConfigJoinGateway() {
  ACGConfigurationRepository repository = configurationRepositoryProvider.get();
  ACGConfigurationManager manager = configurationManagerProvider.get();
  ResourceLocaleProvider localeProvider = applicationComponent.getLocaleProvider();
  Preconditions.checkNotNullFromComponent(localeProvider);
  return ACGConfigurationServiceFactory.provideACGConfigurationService(appModule, repository, manager, localeProvider);
}

/**
 * Tweak gateway built from a new tweak enabled interactor, the memoized configuration and tweak
 * managers, the parent's locale provider and Application, a new interceptor and the tweaks intent
 * function; the parent values are null-checked before the call.
 */
private TweakGateway createTweakGateway() {
  ACGTweakEnabledInteractor interactor = getTweakEnabledInteractor();
  ACGConfigurationManager manager = configurationManagerProvider.get();
  // DoubleCheck.lazy postpones asking for the TweakManager until the gateway first calls get and
  // then keeps the value; the provider beneath is already memoized, so this adds only deferral,
  // not a second instance.
  Lazy<TweakManager> tweakManager = DoubleCheck.lazy(localeProviderProvider);
  ACGTweakManager acgTweakManager = tweakManagerProvider.get();
  ResourceLocaleProvider localeProvider = applicationComponent.getLocaleProvider();
  Preconditions.checkNotNullFromComponent(localeProvider);
  OverrideConfigFromDeeplinkAcgConfigurationInterceptor interceptor = new OverrideConfigFromDeeplinkAcgConfigurationInterceptor();
  Application application = applicationComponent.getApplication();
  Preconditions.checkNotNullFromComponent(application);
  return ACGDeeplinkHandlerFactory.provideACGDeeplinkHandler(appModule, interactor, manager, tweakManager, acgTweakManager, localeProvider, interceptor,
      application, createIntentFunction());
}

private Initializer createAnonymousAcgInitializer() {
  return AuthTokenProviderFactory.provideAuthToken(shellModule, createAnonymousAcgConfiguration());
}

/**
 * Update gateway combining the memoized startup gate and ConfigurationClient with the parent's
 * logger and Application, both null-checked first.
 */
private ConfigUpdateGateway createConfigUpdateGateway() {
  StartupGateContract startupGate = tripsProvider.get();
  ConfigurationClient configurationClient = tweakEnabledInteractorProvider.get();
  Logger logger = applicationComponent.getDiagnosticsLogger();
  Preconditions.checkNotNullFromComponent(logger);
  Application application = applicationComponent.getApplication();
  Preconditions.checkNotNullFromComponent(application);
  return ApplicationServiceFactory.provideApplicationService(appModuleEntry, startupGate, configurationClient, logger, application);
}

private Initializer createFlightsInitializer() {
  return FourthShellBindingFactory.bindFourthShellService(appModuleEntry, createFlightsConfigurations());
}

/**
 * Returns the same memoized ConfigurationClient on every call.
 */
@Override
  public ConfigurationClient getConfigurationClient() {
    return tweakEnabledInteractorProvider.get();
  }

@Override
  public ACGTweakManager getTweakManager() {
    return tweakManagerProvider.get();
  }

@Override
  public TweakManager getTweakStore() {
    return localeProviderProvider.get();
  }

/**
 * Like the other pass-through getters below, asks the parent on each call, caches nothing, and
 * throws NullPointerException when the parent returns null.
 */
@Override
  public String getBuildFlavor() {
    String string = applicationComponent.getBuildFlavor();
    Preconditions.checkNotNullFromComponent(string);
    return string;
  }

/**
 * Not memoized: each call builds a new interactor over the memoized configuration repository and
 * the parent's build info; createTweakGateway also calls it.
 */
@Override
  public ACGTweakEnabledInteractor getTweakEnabledInteractor() {
    ACGConfigurationRepository repository = configurationRepositoryProvider.get();
    AppBuildInfo appBuildInfo = applicationComponent.getBuildInfo();
    Preconditions.checkNotNullFromComponent(appBuildInfo);
    return AcgTweakEnabledInteractorFactory.provideAcgTweakEnabledInteractor(appModule, repository, appBuildInfo);
  }

@Override
  public AppStartStateRepository getAppStartStateRepository() {
    AppStartStateRepository appStartStateRepository = applicationComponent.getAppStartStateRepository();
    Preconditions.checkNotNullFromComponent(appStartStateRepository);
    return appStartStateRepository;
  }

/**
 * Public but not an override; each call asks the tweaks module for a new Function0 producing an
 * Intent, after the Application is null-checked.
 */
public Function0<Intent> createIntentFunction() {
  Application application = applicationComponent.getApplication();
  Preconditions.checkNotNullFromComponent(application);
  return FeatureToggleIntentProviderFactory.provideFeatureToggleIntentProvider(tweaksModule, application);
}

@Override
  public HttpClientCustomizer getHttpClientConfigurator() {
    HttpClientCustomizer httpClientCustomizer = applicationComponent.getHttpClientConfigurator();
    Preconditions.checkNotNullFromComponent(httpClientCustomizer);
    return httpClientCustomizer;
  }

@Override
  public OverrideConfigFromDeeplinkUseCase getOverrideConfigFromDeeplink() {
    return overrideDeeplinkUseCaseProvider.get();
  }

@Override
  public AppVersionChecker getVersionProvider() {
    AppVersionChecker appVersionChecker = applicationComponent.getVersionProvider();
    Preconditions.checkNotNullFromComponent(appVersionChecker);
    return appVersionChecker;
  }

@Override
  public CrashlyticsNonFatalLogger getNonFatalLogger() {
    CrashlyticsNonFatalLogger crashlyticsNonFatalLogger = applicationComponent.getNonFatalLogger();
    Preconditions.checkNotNullFromComponent(crashlyticsNonFatalLogger);
    return crashlyticsNonFatalLogger;
  }

/**
 * Each call builds all four tasks anew, and through FlagSetup a new set of 35 initializers; the
 * four keys are distinct SetupPhase constants, so the map always holds four entries, matching the
 * size hint.
 */
@Override
  public Map<SetupPhase, DeferredTask> getEventMap() {
    MapBuilder<SetupPhase, DeferredTask> mapBuilder = MapBuilder.newMapBuilder(4);
    mapBuilder.put(SetupPhase.FlagSetup, createFlagSetupTask());
    mapBuilder.put(SetupPhase.Tweak, createTweakTask());
    mapBuilder.put(SetupPhase.Join, createJoinTask());
    mapBuilder.put(SetupPhase.Update, createUpdateTask());
    return mapBuilder.build();
  }

@Override
  public LateInitLogger getLateInitLogger() {
    LateInitLogger lateInitLogger = applicationComponent.getLateInitLogger();
    Preconditions.checkNotNullFromComponent(lateInitLogger);
    return lateInitLogger;
  }

/**
 * Passed through from the parent unchanged apart from the null check; nothing here adds entries.
 */
@Override
  public Map<InitComponent, BackgroundTask> getMiniEventMap() {
    Map<InitComponent, BackgroundTask> crashMap = applicationComponent.getMiniEventMap();
    Preconditions.checkNotNullFromComponent(crashMap);
    return crashMap;
  }

@Override
  public ObjectMapper getObjectMapper() {
    ObjectMapper objectMapper = applicationComponent.getObjectMapper();
    Preconditions.checkNotNullFromComponent(objectMapper);
    return objectMapper;
  }

@Override
  public AppStartCounter getAppStartCounter() {
    AppStartCounter appStartCounter = applicationComponent.getAppStartCounter();
    Preconditions.checkNotNullFromComponent(appStartCounter);
    return appStartCounter;
  }

@Override
  public Locale getLocale() {
    Locale locale = applicationComponent.getLocale();
    Preconditions.checkNotNullFromComponent(locale);
    return locale;
  }

@Override
  public Navigator getNavigationHelper() {
    Navigator navigator = applicationComponent.getNavigationHelper();
    Preconditions.checkNotNullFromComponent(navigator);
    return navigator;
  }

@Override
  public TravellerIdentityProvider getTravellerIdentityProvider() {
    TravellerIdentityProvider identityProvider = applicationComponent.getTravellerIdentityProvider();
    Preconditions.checkNotNullFromComponent(identityProvider);
    return identityProvider;
  }

@Override
  public ExperimentAnalyticsProvider getExperimentAnalyticsProvider() {
    return experimentAnalyticsProviderProvider.get();
  }

@Override
  public MinieventLogger getLogger() {
    MinieventLogger minieventLogger = applicationComponent.getLogger();
    Preconditions.checkNotNullFromComponent(minieventLogger);
    return minieventLogger;
  }

@Override
  public LocalDate getToday() {
    LocalDate localDate = applicationComponent.getToday();
    Preconditions.checkNotNullFromComponent(localDate);
    return localDate;
  }

@Override
  public Application getApplication() {
    Application application = applicationComponent.getApplication();
    Preconditions.checkNotNullFromComponent(application);
    return application;
  }

/**
 * The preference storage and getSecureStorage both have type Storage<String> but come from
 * different parent methods, so swapping the calls would change which store callers get.
 */
@Override
  public Storage<String> getPreferenceStorage() {
    Storage<String> storage = applicationComponent.getPreferenceStorage();
    Preconditions.checkNotNullFromComponent(storage);
    return storage;
  }

@Override
  public Retrofit.Builder getRetrofitBuilder() {
    Retrofit.Builder retrofitBuilder = applicationComponent.getRetrofitBuilder();
    Preconditions.checkNotNullFromComponent(retrofitBuilder);
    return retrofitBuilder;
  }

@Override
  public InstallationChecker getInstallationChecker() {
    InstallationChecker installationChecker = applicationComponent.getInstallationChecker();
    Preconditions.checkNotNullFromComponent(installationChecker);
    return installationChecker;
  }

@Override
  public CrashlyticsProvider getCrashlyticsProvider() {
    CrashlyticsProvider crashlyticsProvider = applicationComponent.getCrashlyticsProvider();
    Preconditions.checkNotNullFromComponent(crashlyticsProvider);
    return crashlyticsProvider;
  }

@Override
  public SchedulerProvider getSchedulers() {
    SchedulerProvider schedulerProvider = applicationComponent.getSchedulers();
    Preconditions.checkNotNullFromComponent(schedulerProvider);
    return schedulerProvider;
  }

@Override
  public Logger getDiagnosticsLogger() {
    Logger logger = applicationComponent.getDiagnosticsLogger();
    Preconditions.checkNotNullFromComponent(logger);
    return logger;
  }

@Override
  public StringResources getStringResources() {
    StringResources stringResources = applicationComponent.getStringResources();
    Preconditions.checkNotNullFromComponent(stringResources);
    return stringResources;
  }

@Override
  public ResourceLocaleProvider getLocaleProvider() {
    ResourceLocaleProvider resourceLocaleProvider = applicationComponent.getLocaleProvider();
    Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
    return resourceLocaleProvider;
  }

@Override
  public AuthStateStore getNidAuthState() {
    return identityInteractorProvider.get();
  }

@Override
  public LocalDateTime getNow() {
    LocalDateTime localDateTime = applicationComponent.getNow();
    Preconditions.checkNotNullFromComponent(localDateTime);
    return localDateTime;
  }

@Override
  public SharedPreferencesProvider getSharedPrefsProvider() {
    SharedPreferencesProvider sharedPreferencesProvider = applicationComponent.getSharedPrefsProvider();
    Preconditions.checkNotNullFromComponent(sharedPreferencesProvider);
    return sharedPreferencesProvider;
  }

@Override
  public Context getContext() {
    Context context = applicationComponent.getContext();
    Preconditions.checkNotNullFromComponent(context);
    return context;
  }

@Override
  public String getAppInstanceId() {
    String string = applicationComponent.getAppInstanceId();
    Preconditions.checkNotNullFromComponent(string);
    return string;
  }

@Override
  public MiniEventBus getEventBus() {
    MiniEventBus miniEventBus = applicationComponent.getEventBus();
    Preconditions.checkNotNullFromComponent(miniEventBus);
    return miniEventBus;
  }

@Override
  public LastPageStorage getLastPageStorage() {
    LastPageStorage lastPageStorage = applicationComponent.getLastPageStorage();
    Preconditions.checkNotNullFromComponent(lastPageStorage);
    return lastPageStorage;
  }

/**
 * Memoized wrapper over the base repository, not the base repository that the feature
 * configurations hold.
 */
@Override
  public ACGConfigurationRepository getConfigurationRepository() {
    return configurationRepositoryProvider.get();
  }

@Override
  public CommaProvider getCommaProvider() {
    CommaProvider commaProvider = applicationComponent.getCommaProvider();
    Preconditions.checkNotNullFromComponent(commaProvider);
    return commaProvider;
  }

@Override
  public CurrencyFormatter getCurrencyFormatter() {
    CurrencyFormatter currencyFormatter = applicationComponent.getCurrencyFormatter();
    Preconditions.checkNotNullFromComponent(currencyFormatter);
    return currencyFormatter;
  }

@Override
  public AnalyticsDispatcher getAnalyticsDispatcher() {
    AnalyticsDispatcher analyticsDispatcher = applicationComponent.getAnalyticsDispatcher();
    Preconditions.checkNotNullFromComponent(analyticsDispatcher);
    return analyticsDispatcher;
  }

@Override
  public GeneralErrorEventFactory getErrorEventFactory() {
    GeneralErrorEventFactory generalErrorEventFactory = applicationComponent.getErrorEventFactory();
    Preconditions.checkNotNullFromComponent(generalErrorEventFactory);
    return generalErrorEventFactory;
  }

@Override
  public CulturePreferencesRepository getCulturePreferences() {
    CulturePreferencesRepository culturePreferencesRepository = applicationComponent.getCulturePreferences();
    Preconditions.checkNotNullFromComponent(culturePreferencesRepository);
    return culturePreferencesRepository;
  }

@Override
  public AppLaunchTracker getAppLaunchTracker() {
    AppLaunchTracker appLaunchTracker = applicationComponent.getAppLaunchTracker();
    Preconditions.checkNotNullFromComponent(appLaunchTracker);
    return appLaunchTracker;
  }

/**
 * Asks ShellFactory on each call; nothing here caches the DispatcherProvider.
 */
@Override
  public DispatcherProvider getDispatcherProvider() {
    return ShellFactory.provideShell(coreModule);
  }

@Override
  public AppBuildInfo getBuildInfo() {
    AppBuildInfo appBuildInfo = applicationComponent.getBuildInfo();
    Preconditions.checkNotNullFromComponent(appBuildInfo);
    return appBuildInfo;
  }

@Override
  public ACGConfigurationManager getConfigurationManager() {
    return configurationManagerProvider.get();
  }

@Override
  public UriFactory getUriFactory() {
    UriFactory uriFactory = applicationComponent.getUriFactory();
    Preconditions.checkNotNullFromComponent(uriFactory);
    return uriFactory;
  }

/**
 * Builds the scope from a newly requested DispatcherProvider on each call; whether callers share a
 * scope depends on CoroutineScopeFactory, since nothing here caches it.
 */
@Override
  public CoroutineScope getCoroutineScope() {
    return CoroutineScopeFactory.provideScope(coreModule, ShellFactory.provideShell(coreModule));
  }

@Override
  public DistanceFormatter getDistanceFormatter() {
    DistanceFormatter distanceFormatter = applicationComponent.getDistanceFormatter();
    Preconditions.checkNotNullFromComponent(distanceFormatter);
    return distanceFormatter;
  }

@Override
  public CrashTester getCrashReporter() {
    CrashTester crashTester = applicationComponent.getCrashReporter();
    Preconditions.checkNotNullFromComponent(crashTester);
    return crashTester;
  }

@Override
  public HttpClientBuilderFactory getHttpClientBuilderFactory() {
    HttpClientBuilderFactory httpClientBuilderFactory = applicationComponent.getHttpClientBuilderFactory();
    Preconditions.checkNotNullFromComponent(httpClientBuilderFactory);
    return httpClientBuilderFactory;
  }

@Override
  public UUIDGenerator getUuidGenerator() {
    UUIDGenerator uUIDGenerator = applicationComponent.getUuidGenerator();
    Preconditions.checkNotNullFromComponent(uUIDGenerator);
    return uUIDGenerator;
  }

@Override
  public MainThreadRunner getMainThreadRunner() {
    MainThreadRunner mainThreadRunner = applicationComponent.getMainThreadRunner();
    Preconditions.checkNotNullFromComponent(mainThreadRunner);
    return mainThreadRunner;
  }

@Override
  public AppGatewayTimer getAppGatewayTimer() {
    AppGatewayTimer appGatewayTimer = applicationComponent.getAppGatewayTimer();
    Preconditions.checkNotNullFromComponent(appGatewayTimer);
    return appGatewayTimer;
  }

@Override
  public Storage<String> getSecureStorage() {
    Storage<String> storage = applicationComponent.getSecureStorage();
    Preconditions.checkNotNullFromComponent(storage);
    return storage;
  }

@Override
  public DateTimeFormatter getDateTimeFormatter() {
    DateTimeFormatter dateTimeFormatter = applicationComponent.getDateTimeFormatter();
    Preconditions.checkNotNullFromComponent(dateTimeFormatter);
    return dateTimeFormatter;
  }

@Override
  public ExperimentAnalyticsCalculator getExperimentAnalyticsCalculator() {
    return experimentAnalyticsCalculatorProvider.get();
  }

/**
 * Collects a required parent component and optional ACG and dispatcher modules; build checks the
 * parent and creates defaults for the rest.
 */
private static final class Builder implements AppModule.AppComponentBuilder {

  /**
   * Required; build throws if it was never set.
   */
  private AppComponent applicationComponent;

  /**
   * Nothing in this class assigns these two, so build always creates a new RsaKeyStoreHelper and
   * NidModule.
   */
  private RsaKeyStoreHelper rsaKeyStoreHelper;

  private NidModule nidModule;

  /**
   * Optional; build falls back to a new ACGComponent when it is unset.
   */
  private ACGComponent acgComponent;

  private DispatcherModule coreModule;

  private Builder() {
  }

  /**
   * Stores the DispatcherModule through setCoreModule, which rejects null at once.
   */
  @Override
  public AppModule.AppComponentBuilder setAnalyticsModule(DispatcherModule coreModule) {
    setCoreModule(coreModule);
    return this;
  }

  @Override
  public AppModule.AppComponentBuilder setProcessComponent(
      AppComponent applicationComponent) {
    setAppComponent(applicationComponent);
    return this;
  }

  /**
   * checkBuilderRequirement throws IllegalStateException when no parent component was set; the
   * optional modules fall back to new instances, and the config, config-update, tweaks and explore
   * modules are always created new because nothing here sets them.
   */
  @Override
  public AppModule build() {
    Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
    if (rsaKeyStoreHelper == null) {
      rsaKeyStoreHelper = new RsaKeyStoreHelper();
    }
    if (nidModule == null) {
      nidModule = new NidModule();
    }
    if (acgComponent == null) {
      acgComponent = new ACGComponent();
    }
    if (coreModule == null) {
      coreModule = new DispatcherModule();
    }
    // The arguments must follow the constructor's parameter order: ACG, NID, RSA helper,
    // dispatcher, config, config-update, tweaks, explore, parent.
    return new DaggerAppModule(
        acgComponent,
        nidModule,
        rsaKeyStoreHelper,
        coreModule,
        new ConfigModule(),
        new ConfigUpdateModule(),
        new TweaksAppModule(),
        new ConfigurationInitializerModule(),
        applicationComponent);
  }

  /**
   * Stores the ACG module through setAppModule, which rejects null.
   */
  @Override
  public AppModule.AppComponentBuilder setDeeplinkModule(ACGComponent acgComponent) {
    setAppModule(acgComponent);
    return this;
  }

  /**
   * Rejects null at once with a NullPointerException, before build's check for a missing parent.
   */
  public Builder setAppComponent(
      AppComponent applicationComponent) {
    Preconditions.checkNotNull(applicationComponent);
    this.applicationComponent = applicationComponent;
    return this;
  }

  public Builder setAppModule(ACGComponent acgComponent) {
    Preconditions.checkNotNull(acgComponent);
    this.acgComponent = acgComponent;
    return this;
  }

  public Builder setCoreModule(DispatcherModule coreModule) {
    Preconditions.checkNotNull(coreModule);
    this.coreModule = coreModule;
    return this;
  }
}

/**
 * Exposes a parent accessor as a Provider so the factories in initialize can take it; each get
 * asks the parent again and null-checks the result, and this one feeds the startup gate.
 */
private static class AnalyticsProviderFactory implements Provider<AppVersionChecker> {
  private final AppComponent applicationComponent;

  AnalyticsProviderFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public AppVersionChecker get() {
    AppVersionChecker appVersionChecker = applicationComponent.getVersionProvider();
    Preconditions.checkNotNullFromComponent(appVersionChecker);
    return appVersionChecker;
  }
}

/**
 * Feeds the deeplink override factory; asks the parent again on every get.
 */
private static class SharedPreferencesProviderFactory implements Provider<SharedPreferencesProvider> {
  private final AppComponent applicationComponent;

  SharedPreferencesProviderFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public SharedPreferencesProvider get() {
    SharedPreferencesProvider sharedPreferencesProvider = applicationComponent.getSharedPrefsProvider();
    Preconditions.checkNotNullFromComponent(sharedPreferencesProvider);
    return sharedPreferencesProvider;
  }
}

/**
 * Feeds the ConfigurationClient factory; asks the parent again on every get.
 */
private static class SchedulerProviderFactory implements Provider<SchedulerProvider> {
  private final AppComponent applicationComponent;

  SchedulerProviderFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public SchedulerProvider get() {
    SchedulerProvider schedulerProvider = applicationComponent.getSchedulers();
    Preconditions.checkNotNullFromComponent(schedulerProvider);
    return schedulerProvider;
  }
}

/**
 * Feeds the ExperimentParameterProvider factory alongside the locale adapter below.
 */
private static class CulturePreferencesFactory implements Provider<CulturePreferencesRepository> {
  private final AppComponent applicationComponent;

  CulturePreferencesFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public CulturePreferencesRepository get() {
    CulturePreferencesRepository culturePreferencesRepository = applicationComponent.getCulturePreferences();
    Preconditions.checkNotNullFromComponent(culturePreferencesRepository);
    return culturePreferencesRepository;
  }
}

/**
 * Feeds the ExperimentParameterProvider factory; asks the parent again on every get.
 */
private static class ResourceLocaleFactory implements Provider<ResourceLocaleProvider> {
  private final AppComponent applicationComponent;

  ResourceLocaleFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ResourceLocaleProvider get() {
    ResourceLocaleProvider resourceLocaleProvider = applicationComponent.getLocaleProvider();
    Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
    return resourceLocaleProvider;
  }
}

/**
 * Feeds the configuration manager and ConfigurationClient factories.
 */
private static class MinieventLoggerFactory implements Provider<MinieventLogger> {
  private final AppComponent applicationComponent;

  MinieventLoggerFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public MinieventLogger get() {
    MinieventLogger minieventLogger = applicationComponent.getLogger();
    Preconditions.checkNotNullFromComponent(minieventLogger);
    return minieventLogger;
  }
}

/**
 * Feeds the configuration manager, base repository and ExperimentParameterProvider factories.
 */
private static class AppBuildInfoFactory implements Provider<AppBuildInfo> {
  private final AppComponent applicationComponent;

  AppBuildInfoFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public AppBuildInfo get() {
    AppBuildInfo appBuildInfo = applicationComponent.getBuildInfo();
    Preconditions.checkNotNullFromComponent(appBuildInfo);
    return appBuildInfo;
  }
}

/**
 * Feeds the ACG OkHttp client factory.
 */
private static class HttpClientBuilderFactoryFactory implements Provider<HttpClientBuilderFactory> {
  private final AppComponent applicationComponent;

  HttpClientBuilderFactoryFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public HttpClientBuilderFactory get() {
    HttpClientBuilderFactory httpClientBuilderFactory = applicationComponent.getHttpClientBuilderFactory();
    Preconditions.checkNotNullFromComponent(httpClientBuilderFactory);
    return httpClientBuilderFactory;
  }
}

/**
 * Feeds the memoized Retrofit; the builder is fetched from the parent on each get.
 */
private static class RetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final AppComponent applicationComponent;

  RetrofitBuilderFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public Retrofit.Builder get() {
    Retrofit.Builder retrofitBuilder = applicationComponent.getRetrofitBuilder();
    Preconditions.checkNotNullFromComponent(retrofitBuilder);
    return retrofitBuilder;
  }
}

/**
 * Shared by most factories in initialize; asks the parent on every get.
 */
private static class LoggerFactory implements Provider<Logger> {
  private final AppComponent applicationComponent;

  LoggerFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public Logger get() {
    Logger logger = applicationComponent.getDiagnosticsLogger();
    Preconditions.checkNotNullFromComponent(logger);
    return logger;
  }
}

/**
 * Feeds the error mapper used by the AuthStateStore.
 */
private static class StringResourcesFactory implements Provider<StringResources> {
  private final AppComponent applicationComponent;

  StringResourcesFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public StringResources get() {
    StringResources stringResources = applicationComponent.getStringResources();
    Preconditions.checkNotNullFromComponent(stringResources);
    return stringResources;
  }
}

/**
 * The most widely shared adapter; each get returns whatever Context the parent gives at that
 * moment.
 */
private static class ContextFactory implements Provider<Context> {
  private final AppComponent applicationComponent;

  ContextFactory(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public Context get() {
    Context context = applicationComponent.getContext();
    Preconditions.checkNotNullFromComponent(context);
    return context;
  }
}
}
