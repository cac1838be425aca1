/*
 * Builds and serves one application-wide object graph. The nested builder collects the Android
 * context, the application, the shell application, the build info and some optional module
 * objects. build() checks the required inputs, fills in default modules and calls the private
 * constructor. The constructor keeps a few inputs in final fields and runs initialize, which
 * assigns every Provider field in dependency order. The getters then supply objects in one of
 * three ways: a DoubleCheck provider that returns one instance for the life of this component, a
 * static module method that runs again on every call, or a new object built on each call.
 * DoubleCheck waits until the first get to create a scoped object, so the first call to a getter
 * may build a whole chain of dependencies.
 */
package net.brasaro.app.application.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import net.brasaro.app.application.soloader.SoLoaderInitGateway;
import net.brasaro.identity.utils.logging.TravellerIdentityProvider;
import net.brasaro.minievents.contract.MiniEventBus;
import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.applaunch.appstart.AppStartTrackerFactory;
import net.brasaro.shell.applaunch.appstart.MainThreadRunner;
import net.brasaro.shell.factory.StringResourcesFactory;
import net.brasaro.shell.factory.StringResourcesFactory2;
import net.brasaro.shell.di.factories.IntentFactory_Factory;
import net.brasaro.shell.di.factories.UriFactory_Factory;
import net.brasaro.shell.factories.UriFactory;
import net.brasaro.shell.bootstrap.BaseShellApplication;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule_ProvideCompositeLoggerFactory;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule_ProvideLoggerFactory;
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory;
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory;
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactoryImpl;
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactoryImpl_Factory;
import net.brasaro.shell.coreanalytics.logging.CompositeLogger;
import net.brasaro.shell.coreanalytics.logging.LateInitLogger;
import net.brasaro.shell.coreanalytics.logging.LogcatLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.core.module.ObjectMapperFactory;
import net.brasaro.shell.core.module.ProvidersModule;
import net.brasaro.shell.core.module.SharedPreferencesProviderFactory;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.shell.coroutines.di.DispatcherModule;
import net.brasaro.shell.coroutines.di.ShellFactory;
import net.brasaro.shell.crashes.CrashTester;
import net.brasaro.shell.crashes.CrashlyticsProvider;
import net.brasaro.shell.crashes.LastPageStorage;
import net.brasaro.shell.crashes.factories.CrashReporterFactory;
import net.brasaro.shell.crashes.factories.CrashlyticsModule;
import net.brasaro.shell.crashes.factories.CrashlyticsNonFatalLoggerFactory;
import net.brasaro.shell.crashes.factories.CrashlyticsProviderFactory;
import net.brasaro.shell.device.ContextStringFactory;
import net.brasaro.shell.device.DeviceInfo;
import net.brasaro.shell.device.LocalDateFactory;
import net.brasaro.shell.device.LocalDateTimeFactory;
import net.brasaro.shell.device.StringValueFactory;
import net.brasaro.shell.device.UuidGeneratorFactory;
import net.brasaro.shell.analytics.AppGatewayTimer;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.analytics.MinieventAnalyticsFactory;
import net.brasaro.shell.analytics.SystemInfoGenerator;
import net.brasaro.shell.appstart2.AppStartCounter;
import net.brasaro.shell.di.factories.AnalyticsDispatcherFactory;
import net.brasaro.shell.di.factories.AppModule;
import net.brasaro.shell.di.factories.BuildInfoFactory;
import net.brasaro.shell.di.factories.DefaultPreferencesFactory;
import net.brasaro.shell.di.factories.EventsFactory;
import net.brasaro.shell.di.factories.ExperimentsFactory;
import net.brasaro.shell.di.factories.SessionFactory;
import net.brasaro.shell.di.factories.ShellAnalyticsFactory;
import net.brasaro.shell.appstart3.AppStartStateRepository;
import net.brasaro.shell.version.AppVersionChecker;
import net.brasaro.shell.gateway.BackgroundTask;
import net.brasaro.shell.gateway.InitComponent;
import net.brasaro.shell.install.InstallationChecker;
import net.brasaro.shell.install.InvalidInstallationDialog;
import net.brasaro.shell.install.PlayStoreInstallationChecker;
import net.brasaro.shell.localization.di.CommaProviderFactory;
import net.brasaro.shell.localization.di.ContextFlagFactory;
import net.brasaro.shell.localization.di.ContextProviderFactory;
import net.brasaro.shell.localization.di.CultureManagerFactory;
import net.brasaro.shell.localization.di.CulturePreferencesRepositoryFactory;
import net.brasaro.shell.localization.di.CurrencyFormatterFactory;
import net.brasaro.shell.localization.di.DateTimeFormatterFactory;
import net.brasaro.shell.localization.di.LocaleFactory;
import net.brasaro.shell.localization.di.LocalizationFactory;
import net.brasaro.shell.localization.di.LoggingProviderFactory;
import net.brasaro.shell.localization.di.ResourceLocaleProviderFactory;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.manager.DistanceFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.CulturePreferencesProvider;
import net.brasaro.shell.localization.provider.CulturePreferencesStore;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.minievents.di.FallbackMinieventLoggerFactory;
import net.brasaro.shell.minievents.di.MiniEventsModule;
import net.brasaro.shell.minievents.di.MinieventSenderFactory;
import net.brasaro.shell.marker.NetworkMarker;
import net.brasaro.shell.customizer.HttpClientCustomizer;
import net.brasaro.shell.networking.client.CustomizerModule;
import net.brasaro.shell.networking.client.CustomizerModule_ProvideCustomizerFactory;
import net.brasaro.shell.networking.client.NetworkModule_ProvideHttpClientBuilderFactoryFactory;
import net.brasaro.shell.networking.client.NetworkModule;
import net.brasaro.shell.networking.client.NetworkModule_ProvideRetrofitBuilderFactory;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.di.threading.SchedulerProviderFactory;
import net.brasaro.shell.di.threading.SchedulerProviderFactory2;
import net.brasaro.shell.startup.AnalyticsDispatcherInitGateway;
import net.brasaro.shell.startup.BuildConfigInitGateway;
import net.brasaro.shell.startup.CrashReportingInitGateway;
import net.brasaro.shell.startup.LoggingInitGateway;
import net.brasaro.shell.startup.RxConfigInitGateway;
import net.brasaro.shell.startup.ThreeTenInitGateway;
import net.brasaro.shell.acg.di.DebugProxyModule;
import net.brasaro.shell.acg.di.PrimaryStorageFactory;
import net.brasaro.shell.acg.di.SecondaryStorageFactory;
import net.brasaro.shell.acg.di.SharedPreferencesFactory;
import net.brasaro.shell.acg.di.StoragePairFactory;
import net.brasaro.shell.system.navigation.NavigationCoordinatorFactory;
import net.brasaro.shell.system.navigation.Navigator;
import net.brasaro.shell.system.navigation.UriIntentNavigator;
import net.brasaro.shell.system.navigation.store.MarketStoreNavigator;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.string.UUIDGenerator;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the Context given to the builder and is handed to most string, locale, preference and
     * analytics factories. getContext returns the same object, but through the appContext field.
     */
    private Provider<Context> contextProvider;
    private Provider<String> appId;
    /**
     * The invalid-installation dialog, resourceLocaleProvider and dateTimeFormatter all take this
     * one memoized StringResources.
     */
    private Provider<StringResources> stringResources;
    /**
     * getNavigationHelper returns this navigator typed as a Navigator, and every
     * MarketStoreNavigator that createNavigationHelper builds wraps this same instance.
     */
    private Provider<UriIntentNavigator> navigationProvider;
    private Provider<AppStartStateRepository> appConfig;
    private Provider<AnalyticsDispatcher> analyticsDispatcher;
    private Provider<LogcatLogger> logcatLogger;
    private Provider<LateInitLogger> lateInitLogger;
    private Provider<CompositeLogger> compositeLogger;
    private Provider<Logger> logger;
    private Provider<GeneralErrorEventFactoryImpl> generalErrorEventFactory;
    private Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private Provider<LastPageStorage> lastPageStorage;
    private Provider<ObjectMapper> objectMapper;
    private Provider<SharedPreferences> appPreferences;
    private Provider<Storage<String>> primaryStorage;
    private Provider<Storage<String>> secondaryStorage;
    private Provider<NetworkMarker> apiConfig;
    private Provider<Locale> locale;
    private Provider<CommaProvider> commaProvider;
    private Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private Provider<CulturePreferencesProvider> localizationProvider;
    /**
     * Not wrapped in DoubleCheck, so each get runs the factory again. Its only reader in this
     * class is the localeSource factory, which is memoized, and getNonFatalLogger does not use
     * this field.
     */
    private Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLogger;
    private Provider<CulturePreferencesStore> localeSource;
    private Provider<CulturePreferencesRepository> culturePreferencesRepository;
    /**
     * Unscoped Boolean that feeds only the dateTimeFormatter factory.
     */
    private Provider<Boolean> cultureFlag;
    private Provider<DateTimeFormatter> dateTimeFormatter;
    private Provider<CurrencyFormatter> currencyFormatter;
    private Provider<DistanceFormatter> localeManager;
    private Provider<String> appVersion;
    private Provider<AppStartCounter> analyticsConfig;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<AppBuildInfo> buildInfoProvider;
    private Provider<AppVersionChecker> networkConfig;
    private Provider<MiniEventBus> minieventsSettings;
    /**
     * Unscoped like uuidGenerator below; the minieventLogger factory is the only reader of both.
     */
    private Provider<DispatcherProvider> appIdentity;
    private Provider<UUIDGenerator> uuidGenerator;
    private Provider<MinieventLogger> minieventLogger;
    private Provider<SystemInfoGenerator> systemInfoGenerator;
    private Provider<AppLaunchTracker> analyticsManager;
    private Provider<HttpClientCustomizer> networkSettings;
    private Provider<HttpClientBuilderFactory> httpClientBuilderFactory;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<CrashlyticsProvider> crashlyticsProvider;
    private Provider<MainThreadRunner> appStartTracker;
    private Provider<AppGatewayTimer> dispatchConfig;
    private Provider<TravellerIdentityProvider> travellerIdentityProvider;
    /**
     * The getters and create methods read these six fields directly instead of through providers.
     * clockModule, retrofitModule and crashesModule go to static module methods on every call, so
     * nothing built from them is cached.
     */
    private final AppBuildInfo buildInfo;
    private final Context appContext;
    private final Application application;
    private final DeviceInfo clockModule;
    private final NetworkModule retrofitModule;
    private final CrashlyticsModule crashesModule;

    private DaggerAppComponent(
            SchedulerProviderFactory schedulerModule,
            ShellCoreAnalyticsProcessModule analyticsProcessModule,
            ProvidersModule providersModule,
            DebugProxyModule debugProxyModule,
            LocalizationFactory localizationModule,
            DeviceInfo deviceInfo,
            StringResourcesFactory stringResourcesModule,
            AppModule appModule,
            NetworkModule networkModule,
            CustomizerModule customizerModule,
            MiniEventsModule miniEventsModule,
            DispatcherModule dispatcherModule,
            CrashlyticsModule crashlyticsModule,
            Context context,
            Application application,
            BaseShellApplication shellApplication,
            AppBuildInfo appBuildInfo) {
        // The fields are set before initialize runs. initialize works only from its parameters,
        // and the getters use the fields afterwards.
        buildInfo = appBuildInfo;
        appContext = context;
        this.application = application;
        clockModule = deviceInfo;
        retrofitModule = networkModule;
        crashesModule = crashlyticsModule;
        initialize(schedulerModule, analyticsProcessModule, providersModule, debugProxyModule, localizationModule,
                deviceInfo, stringResourcesModule, appModule, networkModule, customizerModule, miniEventsModule,
                dispatcherModule, crashlyticsModule, context, application, shellApplication, appBuildInfo);
    }

    /**
     * Each call returns a fresh builder, and each component it builds gets its own DoubleCheck
     * wrappers, so singletons are per component and never shared between two built components.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.AppComponentBuilder();
    }

    @Override
    public UriFactory getUriFactory() {
        // Builds a new UriFactory on every call, apart from the one the navigation coordinator
        // receives through UriFactory_Factory.
        return new UriFactory();
    }

    private MarketStoreNavigator createNavigationHelper() {
        // Each call puts a new MarketStoreNavigator around the single memoized UriIntentNavigator.
        return new MarketStoreNavigator(this.navigationProvider.get());
    }

    // Wires every provider of the component; scoped bindings are wrapped in DoubleCheck.
    private void initialize(
            SchedulerProviderFactory schedulerModule,
            ShellCoreAnalyticsProcessModule analyticsProcessModule,
            ProvidersModule providersModule,
            DebugProxyModule debugProxyModule,
            LocalizationFactory localizationModule,
            DeviceInfo deviceInfo,
            StringResourcesFactory stringResourcesModule,
            AppModule appModule,
            NetworkModule networkModule,
            CustomizerModule customizerModule,
            MiniEventsModule miniEventsModule,
            DispatcherModule dispatcherModule,
            CrashlyticsModule crashlyticsModule,
            Context context,
            Application application,
            BaseShellApplication shellApplication,
            AppBuildInfo appBuildInfo) {
        // The context provider is assigned first because many of the factories below take it. A
        // factory created before the field it reads has been assigned would receive null.
        this.contextProvider = InstanceFactory.create(context);
        // appId is built once from deviceInfo and the context and reused by every installation
        // checker.
        this.appId = DoubleCheck.provider(ContextStringFactory.create(deviceInfo, this.contextProvider));
        this.stringResources = DoubleCheck.provider(
                StringResourcesFactory2.create(stringResourcesModule, this.contextProvider));
        this.navigationProvider = DoubleCheck.provider(
                NavigationCoordinatorFactory.create(UriFactory_Factory.create(), IntentFactory_Factory.create()));
        this.appConfig = DoubleCheck.provider(ExperimentsFactory.create(appModule));
        this.analyticsDispatcher = DoubleCheck.provider(AnalyticsDispatcherFactory.create(appModule));
        // The logger chain is wired bottom-up: logcatLogger and lateInitLogger feed
        // compositeLogger, which feeds logger. getLateInitLogger returns the same memoized
        // LateInitLogger that is offered to the composite factory.
        this.logcatLogger = DoubleCheck.provider(
                ShellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory.create(analyticsProcessModule));
        this.lateInitLogger = DoubleCheck.provider(
                ShellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory.create(analyticsProcessModule));
        this.compositeLogger = DoubleCheck.provider(ShellCoreAnalyticsProcessModule_ProvideCompositeLoggerFactory
                .create(analyticsProcessModule, this.logcatLogger, this.lateInitLogger));
        this.logger = DoubleCheck.provider(
                ShellCoreAnalyticsProcessModule_ProvideLoggerFactory.create(analyticsProcessModule, this.compositeLogger));
        this.generalErrorEventFactory = DoubleCheck.provider(GeneralErrorEventFactoryImpl_Factory.create());
        // sharedPreferencesProvider must be assigned before lastPageStorage and appPreferences,
        // because both take it.
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProviderFactory.create(providersModule));
        this.lastPageStorage = DoubleCheck.provider(ShellCoreAnalyticsProcessModule_ProvideLastPageStorageFactory
                .create(analyticsProcessModule, this.sharedPreferencesProvider, this.contextProvider));
        this.objectMapper = DoubleCheck.provider(ObjectMapperFactory.create(providersModule));
        // appPreferences is the one SharedPreferences behind both Storage bindings. primaryStorage
        // and secondaryStorage are built from it, and apiConfig takes the two with the secondary
        // one passed first.
        this.appPreferences = DoubleCheck.provider(
                SharedPreferencesFactory.create(debugProxyModule, this.contextProvider, this.sharedPreferencesProvider));
        this.primaryStorage = DoubleCheck.provider(PrimaryStorageFactory.create(debugProxyModule, this.appPreferences));
        this.secondaryStorage = DoubleCheck.provider(SecondaryStorageFactory.create(debugProxyModule, this.appPreferences));
        this.apiConfig = DoubleCheck.provider(
                StoragePairFactory.create(debugProxyModule, this.secondaryStorage, this.primaryStorage));
        this.locale = DoubleCheck.provider(LocaleFactory.create(localizationModule));
        this.commaProvider = DoubleCheck.provider(CommaProviderFactory.create(localizationModule, this.contextProvider));
        // resourceLocaleProvider depends on stringResources. It is shared by localizationProvider,
        // culturePreferencesRepository and all three formatters.
        this.resourceLocaleProvider = DoubleCheck.provider(
                ResourceLocaleProviderFactory.create(localizationModule, this.stringResources));
        this.localizationProvider = DoubleCheck.provider(
                ContextProviderFactory.create(localizationModule, this.contextProvider, this.resourceLocaleProvider));
        // This line has no DoubleCheck, so this provider stays unscoped, unlike its neighbours.
        this.crashlyticsNonFatalLogger = CrashlyticsNonFatalLoggerFactory.create(crashlyticsModule);
        this.localeSource = DoubleCheck.provider(
                LoggingProviderFactory.create(localizationModule, this.contextProvider, this.crashlyticsNonFatalLogger));
        // The repository combines localeSource, localizationProvider and resourceLocaleProvider.
        // The date, currency and distance formatters below all take this single repository.
        this.culturePreferencesRepository = DoubleCheck.provider(CulturePreferencesRepositoryFactory.create(
                localizationModule, this.localeSource, this.localizationProvider, this.resourceLocaleProvider));
        this.cultureFlag = ContextFlagFactory.create(localizationModule, this.contextProvider);
        // dateTimeFormatter has the most inputs of the localization bindings: stringResources, the
        // repository, the unscoped cultureFlag and resourceLocaleProvider.
        this.dateTimeFormatter = DoubleCheck.provider(DateTimeFormatterFactory.create(localizationModule,
                this.stringResources, this.culturePreferencesRepository, this.cultureFlag, this.resourceLocaleProvider));
        this.currencyFormatter = DoubleCheck.provider(CurrencyFormatterFactory.create(localizationModule,
                this.culturePreferencesRepository, this.resourceLocaleProvider));
        this.localeManager = DoubleCheck.provider(CultureManagerFactory.create(localizationModule,
                this.culturePreferencesRepository, this.resourceLocaleProvider));
        // appVersion also comes from deviceInfo. getAppInstanceId and getBuildFlavor both read
        // this one provider.
        this.appVersion = DoubleCheck.provider(StringValueFactory.create(deviceInfo));
        this.analyticsConfig = DoubleCheck.provider(ShellAnalyticsFactory.create(appModule, this.contextProvider));
        this.sharedPreferences = DoubleCheck.provider(DefaultPreferencesFactory.create(appModule, this.contextProvider));
        this.buildInfoProvider = InstanceFactory.create(appBuildInfo);
        // networkConfig uses the default SharedPreferences from DefaultPreferencesFactory, not
        // appPreferences, together with the builder's AppBuildInfo wrapped by buildInfoProvider.
        this.networkConfig = DoubleCheck.provider(
                BuildInfoFactory.create(appModule, this.sharedPreferences, this.buildInfoProvider));
        this.minieventsSettings = DoubleCheck.provider(MinieventSenderFactory.create(miniEventsModule));
        this.appIdentity = ShellFactory.create(dispatcherModule);
        this.uuidGenerator = UuidGeneratorFactory.create(deviceInfo);
        // minieventLogger takes minieventsSettings plus the unscoped appIdentity and
        // uuidGenerator. Being memoized, it is built once and then shared by analyticsManager,
        // dispatchConfig and getLogger.
        this.minieventLogger = DoubleCheck.provider(FallbackMinieventLoggerFactory.create(miniEventsModule,
                this.minieventsSettings, this.appIdentity, this.uuidGenerator));
        this.systemInfoGenerator = DoubleCheck.provider(SessionFactory.create(appModule, this.contextProvider));
        // analyticsManager has six inputs. The first getAppLaunchTracker call therefore also
        // builds the dispatcher, the start counter, the minievent logger and the session info if
        // they do not exist yet.
        this.analyticsManager = DoubleCheck.provider(EventsFactory.create(appModule, this.analyticsDispatcher,
                this.contextProvider, this.analyticsConfig, this.minieventLogger, this.systemInfoGenerator));
        this.networkSettings = DoubleCheck.provider(CustomizerModule_ProvideCustomizerFactory.create(customizerModule));
        // The HTTP client builder factory takes the same memoized customizer that
        // getHttpClientConfigurator returns.
        this.httpClientBuilderFactory = DoubleCheck.provider(
                NetworkModule_ProvideHttpClientBuilderFactoryFactory.create(networkModule, this.networkSettings));
        this.schedulerProvider = DoubleCheck.provider(SchedulerProviderFactory2.create(schedulerModule));
        this.crashlyticsProvider = DoubleCheck.provider(CrashlyticsProviderFactory.create(crashlyticsModule));
        // This binding comes from AppStartTrackerFactory.getInstance(), not from a create call
        // that takes a module.
        this.appStartTracker = DoubleCheck.provider(AppStartTrackerFactory.getInstance());
        // dispatchConfig shares analyticsDispatcher and minieventLogger with analyticsManager, so
        // both work with the same two instances.
        this.dispatchConfig = DoubleCheck.provider(
                MinieventAnalyticsFactory.create(this.analyticsDispatcher, this.minieventLogger));
        // Built from the analytics process module and the context, and memoized like the loggers
        // that come from the same module.
        this.travellerIdentityProvider = DoubleCheck.provider(
                ShellCoreAnalyticsProcessModule_ProvideTravellerIdentityProvider$shell_releaseFactory
                        .create(analyticsProcessModule, this.contextProvider));
    }

    private PlayStoreInstallationChecker createCoreComponent() {
        // Each call builds a new checker from the final buildInfo and appContext fields, the
        // memoized appId, a new dialog and a new MarketStoreNavigator.
        return new PlayStoreInstallationChecker(this.buildInfo, this.appContext, this.appId.get(), this.createStringHelper(), this.createNavigationHelper());
    }

    private InvalidInstallationDialog createStringHelper() {
        // Builds a new dialog on each call, backed by the shared StringResources.
        return new InvalidInstallationDialog(this.stringResources.get());
    }

    private BuildConfigInitGateway createBuildConfig() {
        // Takes the AppBuildInfo field directly, the same object that buildInfoProvider wraps.
        return new BuildConfigInitGateway(this.buildInfo);
    }

    private CrashReportingInitGateway createCrashReporting() {
        // Calling this creates appConfig and crashlyticsProvider if they do not exist yet, so
        // building the init map also builds those two singletons.
        return new CrashReportingInitGateway(this.appConfig.get(), this.crashlyticsProvider.get());
    }

    private SoLoaderInitGateway createSoLoader() {
        // Hands the gateway the memoized SchedulerProvider and the Application kept by the
        // constructor.
        return new SoLoaderInitGateway(this.schedulerProvider.get(), this.application);
    }

    private ThreeTenInitGateway createThreeTen() {
        // Uses appContext directly instead of contextProvider; both hold the same Context.
        return new ThreeTenInitGateway(this.appContext);
    }

    /**
     * Its one reader, the main screen's kill switch, takes it as the OS version the app runs on.
     */
    @Override
    public String getAppInstanceId() {
        // Reads the same memoized appVersion provider as getBuildFlavor, so both calls return one
        // and the same string.
        return this.appVersion.get();
    }

    @Override
    public AppStartStateRepository getAppStartStateRepository() {
        // The same memoized repository that createCrashReporting passes to the crash-reporting
        // gateway.
        return this.appConfig.get();
    }

    @Override
    public AppVersionChecker getVersionProvider() {
        // Built once from the default preferences and the build info, as wired for networkConfig
        // in initialize.
        return this.networkConfig.get();
    }

    @Override
    public CrashlyticsNonFatalLogger getNonFatalLogger() {
        // Runs the module's static method on crashesModule on every call, without going through
        // the crashlyticsNonFatalLogger provider field.
        return CrashlyticsNonFatalLoggerFactory.provideNonFatalLogger(this.crashesModule);
    }

    @Override
    public LateInitLogger getLateInitLogger() {
        return this.lateInitLogger.get();
    }

    @Override
    public Map<InitComponent, BackgroundTask> getMiniEventMap() {
        // The capacity of 7 matches the seven puts below, and adding an eighth gateway should
        // raise it. MapBuilder keeps insertion order, and build() returns an unmodifiable map, so
        // iteration runs from AnalyticsDispatcher to SoLoader.
        MapBuilder<InitComponent, BackgroundTask> builder = MapBuilder.newMapBuilder(7);
        // Every call makes new gateway objects, so two maps hold different instances. The
        // CrashReporting and SoLoader gateways in either map still get the component's singletons.
        builder.put(InitComponent.AnalyticsDispatcher, new AnalyticsDispatcherInitGateway());
        builder.put(InitComponent.CrashReporting, this.createCrashReporting());
        builder.put(InitComponent.RxConfig, new RxConfigInitGateway());
        builder.put(InitComponent.ThreeTen, this.createThreeTen());
        builder.put(InitComponent.BuildConfig, this.createBuildConfig());
        builder.put(InitComponent.Logging, new LoggingInitGateway());
        builder.put(InitComponent.SoLoader, this.createSoLoader());
        return builder.build();
    }

    @Override
    public ObjectMapper getObjectMapper() {
        // One ObjectMapper for each component, supplied by providersModule.
        return this.objectMapper.get();
    }

    @Override
    public AppLaunchTracker getAppLaunchTracker() {
        return this.analyticsManager.get();
    }

    @Override
    public Locale getLocale() {
        // Later calls return the Locale from the first get, because the provider is memoized.
        return this.locale.get();
    }

    @Override
    public Navigator getNavigationHelper() {
        return this.navigationProvider.get();
    }

    @Override
    public TravellerIdentityProvider getTravellerIdentityProvider() {
        return this.travellerIdentityProvider.get();
    }

    @Override
    public MinieventLogger getLogger() {
        return this.minieventLogger.get();
    }

    @Override
    public LocalDate getToday() {
        // Not cached: the date comes from clockModule again on each call, so two calls can differ.
        return LocalDateFactory.provideLocalDate(this.clockModule);
    }

    @Override
    public Application getApplication() {
        return this.application;
    }

    @Override
    public Storage<String> getPreferenceStorage() {
        // Primary storage built on appPreferences. getSecureStorage returns the secondary storage
        // built on the same preferences.
        return this.primaryStorage.get();
    }

    @Override
    public Retrofit.Builder getRetrofitBuilder() {
        // No provider is kept for this binding; each call runs the module method on retrofitModule
        // again.
        return NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(this.retrofitModule);
    }

    @Override
    public InstallationChecker getInstallationChecker() {
        // Builds a new installation checker for every caller; see createCoreComponent.
        return this.createCoreComponent();
    }

    @Override
    public CrashlyticsProvider getCrashlyticsProvider() {
        return this.crashlyticsProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulers() {
        return this.schedulerProvider.get();
    }

    @Override
    public Logger getDiagnosticsLogger() {
        // Returns the top of the logger chain, which wraps the composite of the logcat and
        // late-init loggers.
        return this.logger.get();
    }

    @Override
    public StringResources getStringResources() {
        return this.stringResources.get();
    }

    @Override
    public ResourceLocaleProvider getLocaleProvider() {
        return this.resourceLocaleProvider.get();
    }

    @Override
    public LocalDateTime getNow() {
        // Like getToday, this value is computed from clockModule on each call and never cached.
        return LocalDateTimeFactory.provideLocalDateTime(this.clockModule);
    }

    @Override
    public SharedPreferencesProvider getSharedPrefsProvider() {
        return this.sharedPreferencesProvider.get();
    }

    @Override
    public Context getContext() {
        // The same Context object that contextProvider wraps for the factories.
        return this.appContext;
    }

    @Override
    public String getBuildFlavor() {
        // Same provider as getAppInstanceId, so both calls return one value.
        return this.appVersion.get();
    }

    @Override
    public MiniEventBus getEventBus() {
        // This bus is also the minieventsSettings input of minieventLogger.
        return this.minieventsSettings.get();
    }

    @Override
    public LastPageStorage getLastPageStorage() {
        return this.lastPageStorage.get();
    }

    @Override
    public CommaProvider getCommaProvider() {
        return this.commaProvider.get();
    }

    @Override
    public CurrencyFormatter getCurrencyFormatter() {
        return this.currencyFormatter.get();
    }

    @Override
    public AnalyticsDispatcher getAnalyticsDispatcher() {
        return this.analyticsDispatcher.get();
    }

    @Override
    public GeneralErrorEventFactory getErrorEventFactory() {
        return this.generalErrorEventFactory.get();
    }

    @Override
    public CulturePreferencesRepository getCulturePreferences() {
        return this.culturePreferencesRepository.get();
    }

    @Override
    public AppStartCounter getAppStartCounter() {
        // The same start counter that analyticsManager received when it was built.
        return this.analyticsConfig.get();
    }

    @Override
    public AppBuildInfo getBuildInfo() {
        // The AppBuildInfo field itself; buildInfoProvider wraps the same object.
        return this.buildInfo;
    }

    @Override
    public HttpClientCustomizer getHttpClientConfigurator() {
        // The same customizer instance that the HTTP client builder factory was given.
        return this.networkSettings.get();
    }

    @Override
    public DistanceFormatter getDistanceFormatter() {
        return this.localeManager.get();
    }

    @Override
    public CrashTester getCrashReporter() {
        // Runs the static module method on crashesModule on every call, with no caching.
        return CrashReporterFactory.provideCrashReporter(this.crashesModule);
    }

    @Override
    public HttpClientBuilderFactory getHttpClientBuilderFactory() {
        return this.httpClientBuilderFactory.get();
    }

    @Override
    public UUIDGenerator getUuidGenerator() {
        // Calls the static module method on clockModule on each call instead of reading the
        // uuidGenerator provider field.
        return UuidGeneratorFactory.provideUuidGenerator(this.clockModule);
    }

    @Override
    public MainThreadRunner getMainThreadRunner() {
        // Memoized runner from AppStartTrackerFactory.getInstance().
        return this.appStartTracker.get();
    }

    @Override
    public AppGatewayTimer getAppGatewayTimer() {
        // Built from the shared analytics dispatcher and minievent logger.
        return this.dispatchConfig.get();
    }

    @Override
    public Storage<String> getSecureStorage() {
        return this.secondaryStorage.get();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
        return this.dateTimeFormatter.get();
    }

    /**
     * Collects the component's inputs. Each setter rejects null through
     * Preconditions.checkNotNull, which throws NullPointerException, and calling the same setter
     * again replaces the earlier value.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * The first four fields are required and checked in build(). The remaining seven are
         * optional modules that build() fills with new default instances when they are still null.
         */
        private Context context;
        private Application application;
        private BaseShellApplication shellConfig;
        private AppBuildInfo buildInfo;
        private LocalizationFactory localizationModule;
        private NetworkModule retrofitModule;
        private ProvidersModule storageModule;
        private DeviceInfo clockModule;
        /**
         * Set through setCoreModule or setAppModule.
         */
        private SchedulerProviderFactory appModule;
        private ShellCoreAnalyticsProcessModule analyticsProcessModule;
        private CrashlyticsModule crashesModule;

        @Override
        public AppComponent.Builder setCoreModule(SchedulerProviderFactory module) {
            this.setAppModule(module);
            return this;
        }

        @Override
        public AppComponent.Builder setNetworkModule(DeviceInfo module) {
            this.setClockModule(module);
            return this;
        }

        @Override
        public AppComponent build() {
            // A missing required input makes build() throw IllegalStateException naming the class.
            // All four checks run before any module gets a default.
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            Preconditions.checkBuilderRequirement(this.shellConfig, BaseShellApplication.class);
            Preconditions.checkBuilderRequirement(this.buildInfo, AppBuildInfo.class);
            // Defaults are written back into the builder fields. For example, two build() calls
            // with no optional setters share one NetworkModule but get two separate
            // DispatcherModule instances from the inline news.
            if (this.localizationModule == null) {
                this.localizationModule = new LocalizationFactory();
            }

            if (this.retrofitModule == null) {
                this.retrofitModule = new NetworkModule();
            }

            if (this.storageModule == null) {
                this.storageModule = new ProvidersModule();
            }

            if (this.clockModule == null) {
                this.clockModule = new DeviceInfo();
            }

            if (this.appModule == null) {
                this.appModule = new SchedulerProviderFactory();
            }

            if (this.analyticsProcessModule == null) {
                this.analyticsProcessModule = new ShellCoreAnalyticsProcessModule();
            }

            if (this.crashesModule == null) {
                this.crashesModule = new CrashlyticsModule();
            }

            // DebugProxyModule, StringResourcesFactory, AppModule, CustomizerModule,
            // MiniEventsModule and DispatcherModule have no setter and are always new here.
            // Arguments must follow the constructor's parameter order, where the builder's
            // appModule field fills the SchedulerProviderFactory parameter.
            return new DaggerAppComponent(this.appModule, this.analyticsProcessModule, this.storageModule, new DebugProxyModule(), this.localizationModule, this.clockModule, new StringResourcesFactory(), new AppModule(), this.retrofitModule, new CustomizerModule(), new MiniEventsModule(), new DispatcherModule(), this.crashesModule, this.context, this.application, this.shellConfig, this.buildInfo);
        }

        @Override
        public AppComponent.Builder setLocationModule(NetworkModule module) {
            // Stores the NetworkModule as retrofitModule, which feeds the HTTP client builder
            // factory and getRetrofitBuilder.
            this.setRetrofitModule(module);
            return this;
        }

        @Override
        public AppComponent.Builder setAppBuildInfo(AppBuildInfo info) {
            // Required input; build() fails if this was never called with a value.
            this.setBuildInfo(info);
            return this;
        }

        @Override
        public AppComponent.Builder setShellApplication(BaseShellApplication shellApplication) {
            // Required input; build() checks it even though the constructor only forwards it to
            // initialize.
            this.setShellConfig(shellApplication);
            return this;
        }

        @Override
        public AppComponent.Builder setLocalization(LocalizationFactory module) {
            // Optional; without it build() creates a default LocalizationFactory.
            this.setLocalizationModule(module);
            return this;
        }

        public AppComponent.Builder context(Context context) {
            this.setContext(context);
            return this;
        }

        /**
         * Delegates to setApplication, so a null argument fails there.
         */
        public AppComponent.Builder application(Application application) {
            this.setApplication(application);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setBuildInfo(AppBuildInfo info) {
            // A null argument throws here, when set, not later at build().
            this.buildInfo = Preconditions.checkNotNull(info);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setShellConfig(BaseShellApplication shellApplication) {
            this.shellConfig = Preconditions.checkNotNull(shellApplication);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setLocalizationModule(LocalizationFactory module) {
            this.localizationModule = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setRetrofitModule(NetworkModule module) {
            // Replaces the NetworkModule that build() would otherwise create.
            this.retrofitModule = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setClockModule(DeviceInfo module) {
            this.clockModule = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAppComponent.AppComponentBuilder setAppModule(SchedulerProviderFactory module) {
            // This is the value build() passes as the SchedulerProviderFactory argument.
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
