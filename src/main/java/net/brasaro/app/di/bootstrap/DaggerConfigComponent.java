/*
 * Wires remote-configuration, experiment and tweak objects on top of a ProcessComponent and
 * exposes them through ConfigComponent. A Builder takes the required ProcessComponent and an
 * optional ConfigModule, and the private constructor runs initialize once. initialize chains
 * Provider objects so that each ConfigModule factory receives the providers of its dependencies,
 * and most of these are wrapped in DoubleCheck so each resolves to one instance per component.
 * Objects that belong to the process are fetched from the ProcessComponent on every call and
 * rejected if null. The gateway getters combine memoized providers with process-level objects each
 * time they are called.
 */
package net.brasaro.app.di.bootstrap;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;

import java.util.Locale;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppLaunchScheduleHelper;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.application.launch.AppStartStateRepository;
import net.brasaro.app.application.launch.config.ConfigFlagSetupGateway;
import net.brasaro.app.application.launch.config.ConfigJoinGateway;
import net.brasaro.app.application.launch.config.ConfigTweakGateway;
import net.brasaro.app.application.launch.config.ConfigUpdateGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartBuildConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartCrashReportingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartKahunaGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLocalizationGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLoggingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartRxConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartWidgetJobGateway;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.di.process.ProcessComponent;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.go.core.application.LaunchModeHelper;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.nid.core.GetInitialUserInfoInteractor_Factory;
import net.brasaro.nid.core.NIDJWTDecoder_Factory;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDUserFactory_Factory;
import net.brasaro.shell.config.acg.client.ACGClientConfig;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.service.ACGApiService;
import net.brasaro.shell.acg.storage.ACGStorage;
import net.brasaro.shell.acg.storage.ACGTweakStorage;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.acg.tweak.ACGTweakManager;
import net.brasaro.shell.config.ConfigurationRepositoryInitializer;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporter;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.config.remote.logging.LateInitLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements every ConfigComponent method either by forwarding to processComponent or by reading a
 * provider set up in initialize. Instances come only from Builder.build, because the constructor
 * is private.
 */
public final class DaggerConfigComponent implements ConfigComponent {
    /**
     * Source of all process-level objects. The pass-through getters and gateway methods also read
     * it directly after initialize has finished.
     */
    private ProcessComponent processComponent;

    /**
     * Adapter that asks processComponent for the Context on every get. It is passed to most module
     * factories that need a Context, so no Context is cached by this component itself.
     */
    private ContextProvider getContextProvider;

    /**
     * Five separate Provider<SharedPreferences> fields exist here (ACG config, config, migration,
     * launch mode, ACG tweak), each from its own ConfigModule factory. They share a type but are
     * not interchangeable, so wiring the wrong one into a factory would point it at different
     * preferences.
     */
    private Provider<SharedPreferences> provideACGConfigSharedPreferencesProvider;

    /**
     * Process-level ObjectMapper, consumed only by the ACG tweak storage factory. The ACG storage
     * instead receives provideConfigObjectMapperProvider, so the two storages get their mappers
     * from different sources.
     */
    private ObjectMapperProvider getObjectMapperProvider;

    private LoggerProvider getLoggerProvider;

    private Provider<ACGStorage> provideACGStorageProvider;

    private StringResourcesProvider getStringResourcesProvider;

    /**
     * Memoized, and shared by getNIDAuthStateRepository and the initial-user-info interactor
     * factory, so both see the same repository instance.
     */
    private Provider<NIDAuthStateRepository> provideNIDAuthStateRepositoryProvider;

    private HttpClientBuilderFactoryProvider getHttpClientBuilderFactoryProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<ACGClientConfig> provideACGClientConfigProvider;

    /**
     * One memoized reporter is handed to both the Retrofit factory and the ConfigurationClient
     * factory, so both report through the same instance.
     */
    private Provider<ConfigurationClientBenchmarkReporter> provideConfigurationClientBenchmarkReporterProvider;

    private Provider<Retrofit> provideACGServiceRetrofitProvider;

    private Provider<ACGApiService> provideACGApiServiceProvider;

    private Provider<SharedPreferences> provideConfigSharedPreferencesProvider;

    private Provider<SharedPreferences> provideMigrationSharedPreferencesProvider;

    private AppVersionProvider getAppVersionProvider;

    private LocalizationManagerProvider getLocalizationManagerProvider;

    /**
     * Plain factory, not wrapped in DoubleCheck. Values obtained through it, and through the
     * interactor factory below, are not memoized by this component.
     */
    private NIDUserFactory_Factory nIDUserFactoryProvider;

    private GetInitialUserInfoInteractor_Factory getInitialUserInfoInteractorProvider;

    private Provider<ExperimentParameterProvider> provideExperimentParameterProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * Memoized client built from storage, API service, experiment parameters, logger, scheduler
     * and reporter. The same instance feeds the update gateway and the experiment analytics
     * calculator.
     */
    private Provider<ConfigurationClient> provideConfigurationClientProvider;

    private Provider<SharedPreferences> provideLaunchModeSharedPreferencesProvider;

    private AppVersionChangeCheckerProvider getAppVersionChangeCheckerProvider;

    private Provider<LaunchModeHelper> provideLaunchModeHelperProvider;

    private Provider<TweakManager> provideTweakManagerProvider;

    private Provider<ACGConfigurationManager> provideACGConfigurationManagerProvider;

    private Provider<SharedPreferences> provideACGTweakPreferencesProvider;

    private Provider<ObjectMapper> provideConfigObjectMapperProvider;

    private Provider<ACGTweakStorage> provideACGTweakStorageProvider;

    private Provider<ACGTweakManager> provideACGTweakManagerProvider;

    private Provider<ACGConfigurationRepository> provideACGConfigurationRepositoryProvider;

    /**
     * Yields ConfigurationRepositoryInitializer values built from the Context and the ACG
     * configuration repository. It is read only by getConfigFlagSetupGateway.
     */
    private Provider<ConfigurationRepositoryInitializer> provideConfigurationRepositoryProvider;

    private Provider<ExperimentAnalyticsCalculator> provideExperimentAnalyticsCalculatorProvider;

    /**
     * Assigned last in initialize. It is read only by the four gateway getters, which call the
     * module's proxy methods directly instead of going through a provider.
     */
    private ConfigModule configModule;

    /**
     * Private, so construction goes through Builder.build. That method ensures processComponent is
     * set and configModule has a value before initialize reads them.
     */
    private DaggerConfigComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new interactor on each call around the memoized ACG configuration repository. Only
     * getConfigTweakGateway uses it.
     */
    private ACGTweakEnabledInteractor getACGTweakEnabledInteractor() {
        return new ACGTweakEnabledInteractor(provideACGConfigurationRepositoryProvider.get());
    }

    /**
     * Assigns every provider field in dependency order. Each create call receives the current
     * value of the fields it depends on, so a field must be assigned before any later create call
     * that passes it, or that factory would capture null. DoubleCheck.provider does not call the
     * wrapped factory: the first get builds the object, and later gets return that same instance,
     * making those bindings single instances per component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Kept for the pass-through getters and gateway methods that call processComponent
        // directly.
        this.processComponent = builder.processComponent;
        this.getContextProvider = new ContextProvider(builder.processComponent);
        // Depends on getContextProvider, so the context adapter has to be created on the line
        // above first.
        this.provideACGConfigSharedPreferencesProvider = DoubleCheck.provider(ConfigModule_ProvideACGConfigSharedPreferencesFactory.create(
                builder.configModule, getContextProvider));
        // Must exist before provideACGStorageProvider, because the ACG storage factory captures
        // it. This mapper comes from the module, unlike getObjectMapperProvider, which the tweak
        // storage uses.
        this.provideConfigObjectMapperProvider =
                DoubleCheck.provider(ConfigModule_ProvideConfigObjectMapperFactory.create(
                        builder.configModule));
        // The logger adapter is passed to many later factories, so it is set before any of them.
        this.getLoggerProvider = new LoggerProvider(builder.processComponent);
        // Memoized ACG storage. The same instance is later given to both the ConfigurationClient
        // factory and the ACG configuration manager factory.
        this.provideACGStorageProvider = DoubleCheck.provider(ConfigModule_ProvideACGStorageFactory.create(
                builder.configModule,
                provideACGConfigSharedPreferencesProvider,
                provideConfigObjectMapperProvider,
                getLoggerProvider));
        this.getStringResourcesProvider = new StringResourcesProvider(builder.processComponent);
        // Needs the context, logger and string-resource adapters. All three are assigned above,
        // and the string adapter is assigned just before this call.
        this.provideNIDAuthStateRepositoryProvider =
                DoubleCheck.provider(ConfigModule_ProvideNIDAuthStateRepositoryFactory.create(
                        builder.configModule,
                        getContextProvider,
                        getLoggerProvider,
                        getStringResourcesProvider));
        this.getHttpClientBuilderFactoryProvider =
                new HttpClientBuilderFactoryProvider(builder.processComponent);
        // Builds the HTTP client from the process-level builder factory. Because it is memoized,
        // Retrofit receives one client no matter how often it is resolved.
        this.provideHttpClientProvider = DoubleCheck.provider(ConfigModule_ProvideHttpClientFactory.create(
                builder.configModule,
                getHttpClientBuilderFactoryProvider));
        this.provideACGClientConfigProvider =
                DoubleCheck.provider(ConfigModule_ProvideACGClientConfigFactory.create(
                        builder.configModule));
        this.provideConfigurationClientBenchmarkReporterProvider =
                DoubleCheck.provider(ConfigModule_ProvideConfigurationClientBenchmarkReporterFactory.create(
                        builder.configModule,
                        getLoggerProvider));
        // Retrofit needs the client, the ACG client config and the benchmark reporter, and all
        // three are assigned directly above this call.
        this.provideACGServiceRetrofitProvider =
                DoubleCheck.provider(ConfigModule_ProvideACGServiceRetrofitFactory.create(
                        builder.configModule,
                        provideHttpClientProvider,
                        provideACGClientConfigProvider,
                        provideConfigurationClientBenchmarkReporterProvider));
        // The API service is derived from the memoized Retrofit instance, so the service and
        // Retrofit always pair one to one.
        this.provideACGApiServiceProvider = DoubleCheck.provider(ConfigModule_ProvideACGApiServiceFactory.create(
                builder.configModule,
                provideACGServiceRetrofitProvider));
        // Config and migration preferences both come from the context adapter but through distinct
        // factories. Both feed the experiment parameter provider.
        this.provideConfigSharedPreferencesProvider =
                DoubleCheck.provider(ConfigModule_ProvideConfigSharedPreferencesFactory.create(
                        builder.configModule,
                        getContextProvider));
        this.provideMigrationSharedPreferencesProvider =
                DoubleCheck.provider(ConfigModule_ProvideMigrationSharedPreferencesFactory.create(
                        builder.configModule,
                        getContextProvider));
        this.getAppVersionProvider = new AppVersionProvider(builder.processComponent);
        this.getLocalizationManagerProvider =
                new LocalizationManagerProvider(builder.processComponent);
        // Both factories here are plain, not DoubleCheck. NIDJWTDecoder_Factory.create() is passed
        // inline and kept in no field, so the interactor's dependencies other than the auth state
        // repository are not shared singletons of this component.
        this.nIDUserFactoryProvider = NIDUserFactory_Factory.create(getLoggerProvider, getStringResourcesProvider);
        this.getInitialUserInfoInteractorProvider = GetInitialUserInfoInteractor_Factory.create(
                provideNIDAuthStateRepositoryProvider, nIDUserFactoryProvider, NIDJWTDecoder_Factory.create(), getLoggerProvider);
        // Takes the most inputs of any binding: two SharedPreferences, context, app version,
        // localization manager, logger and the interactor factory. Every one of these must be
        // assigned above it.
        this.provideExperimentParameterProvider =
                DoubleCheck.provider(ConfigModule_ProvideExperimentParameterProviderFactory.create(
                        builder.configModule,
                        provideConfigSharedPreferencesProvider,
                        provideMigrationSharedPreferencesProvider,
                        getContextProvider,
                        getAppVersionProvider,
                        getLocalizationManagerProvider,
                        getLoggerProvider,
                        getInitialUserInfoInteractorProvider));
        this.provideSchedulerProvider =
                DoubleCheck.provider(ConfigModule_ProvideSchedulerProviderFactory.create(
                        builder.configModule));
        // Depends on storage, API service, experiment parameters, logger, scheduler and reporter.
        // It reuses the same reporter instance that Retrofit received, so both report through one
        // object.
        this.provideConfigurationClientProvider =
                DoubleCheck.provider(ConfigModule_ProvideConfigurationClientFactory.create(
                        builder.configModule,
                        provideACGStorageProvider,
                        provideACGApiServiceProvider,
                        provideExperimentParameterProvider,
                        getLoggerProvider,
                        provideSchedulerProvider,
                        provideConfigurationClientBenchmarkReporterProvider));
        // Launch-mode preferences come from their own factory and are consumed only by the launch
        // mode helper below.
        this.provideLaunchModeSharedPreferencesProvider =
                DoubleCheck.provider(ConfigModule_ProvideLaunchModeSharedPreferencesFactory.create(
                        builder.configModule,
                        getContextProvider));
        this.getAppVersionChangeCheckerProvider =
                new AppVersionChangeCheckerProvider(builder.processComponent);
        // Combines the launch-mode preferences with the process-level version checker adapter. It
        // is read only by getConfigUpdateGateway.
        this.provideLaunchModeHelperProvider =
                DoubleCheck.provider(ConfigModule_ProvideLaunchModeHelperFactory.create(
                        builder.configModule,
                        provideLaunchModeSharedPreferencesProvider,
                        getAppVersionChangeCheckerProvider));
        // Needs only the context. It is returned directly by getTweakManager and given, through a
        // Lazy, to the tweak gateway.
        this.provideTweakManagerProvider =
                DoubleCheck.provider(ConfigModule_ProvideTweakManagerFactory.create(
                        builder.configModule,
                        getContextProvider));
        // Shares the memoized ACG storage with ConfigurationClient, so both read and write the
        // same storage object.
        this.provideACGConfigurationManagerProvider =
                DoubleCheck.provider(ConfigModule_ProvideACGConfigurationManagerFactory.create(
                        builder.configModule,
                        provideACGStorageProvider,
                        getLoggerProvider,
                        getContextProvider));
        this.provideACGTweakPreferencesProvider =
                DoubleCheck.provider(ConfigModule_ProvideACGTweakPreferencesFactory.create(
                        builder.configModule,
                        getContextProvider));
        // Assigned just before its only consumer. Its position matters only relative to the tweak
        // storage factory below.
        this.getObjectMapperProvider = new ObjectMapperProvider(builder.processComponent);
        this.provideACGTweakStorageProvider = DoubleCheck.provider(ConfigModule_ProvideACGTweakStorageFactory.create(
                builder.configModule,
                provideACGTweakPreferencesProvider,
                getObjectMapperProvider));
        // Needs the configuration manager and the tweak storage, so both must already be assigned.
        this.provideACGTweakManagerProvider = DoubleCheck.provider(ConfigModule_ProvideACGTweakManagerFactory.create(
                builder.configModule,
                getContextProvider,
                provideACGConfigurationManagerProvider,
                provideACGTweakStorageProvider));
        // Combines the configuration manager and the tweak manager, so it must come after both.
        this.provideACGConfigurationRepositoryProvider =
                DoubleCheck.provider(ConfigModule_ProvideACGConfigurationRepositoryFactory.create(
                        builder.configModule,
                        provideACGConfigurationManagerProvider,
                        provideACGTweakManagerProvider));
        // Built from the context and the ACG configuration repository. It is used only by the flag
        // setup gateway.
        this.provideConfigurationRepositoryProvider =
                DoubleCheck.provider(ConfigModule_ProvideConfigurationRepositoryFactory.create(
                        builder.configModule,
                        getContextProvider,
                        provideACGConfigurationRepositoryProvider));
        // Depends on ConfigurationClient, which therefore has to be assigned earlier in this
        // method.
        this.provideExperimentAnalyticsCalculatorProvider =
                DoubleCheck.provider(ConfigModule_ProvideExperimentAnalyticsCalculatorFactory.create(
                        builder.configModule,
                        getContextProvider,
                        provideConfigurationClientProvider));
        // Stored after all the providers because only the gateway getters read this field. The
        // factories above received builder.configModule directly.
        this.configModule = builder.configModule;
    }

    @Override
    public Application getApplication() {
        // Forwards to processComponent on every call, with no caching. A null result makes
        // checkNotNull throw NullPointerException with this message. Every getter down to
        // getProcessStartLocalizationGateway follows the same pattern.
        return checkNotNull(processComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return checkNotNull(processComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocalizationManager getLocalizationManager() {
        return checkNotNull(processComponent.getLocalizationManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CommaProvider getCommaProvider() {
        return checkNotNull(processComponent.getCommaProvider(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocalizationDataProvider getLocalizationDataProvider() {
        return checkNotNull(processComponent.getLocalizationDataProvider(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SharedPreferencesProvider getSharedPreferencesProvider() {
        return checkNotNull(processComponent.getSharedPreferencesProvider(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HttpClientConfigurator getOkHttpClientDecorator() {
        return checkNotNull(processComponent.getOkHttpClientDecorator(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppStartCounter getAppStartCounter() {
        return checkNotNull(processComponent.getAppStartCounter(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Locale getSystemLocale() {
        return checkNotNull(processComponent.getSystemLocale(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public String getAppVersion() {
        return checkNotNull(processComponent.getAppVersion(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Storage<String> getPortStorage() {
        // Port and address storage share the type Storage<String> and are told apart only by the
        // getter called on processComponent.
        return checkNotNull(processComponent.getPortStorage(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Storage<String> getAddressStorage() {
        return checkNotNull(processComponent.getAddressStorage(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppVersionChangeChecker getAppVersionChangeChecker() {
        return checkNotNull(processComponent.getAppVersionChangeChecker(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DefaultLocaleRepository getDefaultLocaleRepository() {
        return checkNotNull(processComponent.getDefaultLocaleRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HttpClientBuilderFactory getHttpClientBuilderFactory() {
        return checkNotNull(processComponent.getHttpClientBuilderFactory(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return checkNotNull(processComponent.getObjectMapper(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StringResources getStringResources() {
        return checkNotNull(processComponent.getStringResources(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GrapplerAnalyticsHelper getGrapplerAnalyticsHelper() {
        return checkNotNull(processComponent.getGrapplerAnalyticsHelper(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PlaceFormatter getPlaceFormatter() {
        return checkNotNull(processComponent.getPlaceFormatter(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LateInitLogger getLateInitLogger() {
        return checkNotNull(processComponent.getLateInitLogger(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Logger getLogger() {
        return checkNotNull(processComponent.getLogger(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppLaunchScheduleHelper getAppLaunchScheduleHelper() {
        return checkNotNull(processComponent.getAppLaunchScheduleHelper(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppLaunchMonitoringGateway getAppLaunchMonitoringGateway() {
        return checkNotNull(processComponent.getAppLaunchMonitoringGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppStartStateRepository getAppStartStateRepository() {
        return checkNotNull(processComponent.getAppStartStateRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProcessStartLoggingGateway getProcessStartLoggingGateway() {
        return checkNotNull(processComponent.getProcessStartLoggingGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public net.brasaro.app.application.launch.processstart.ProcessStartGateway getProcessStartWidgetJobGateway() {
        return checkNotNull(processComponent.getProcessStartWidgetJobGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProcessStartBuildConfigGateway getProcessStartBuildConfigGateway() {
        return checkNotNull(processComponent.getProcessStartBuildConfigGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProcessStartCrashReportingGateway getProcessStartCrashReportingGateway() {
        return checkNotNull(processComponent.getProcessStartCrashReportingGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProcessStartRxConfigGateway getProcessStartRxConfigGateway() {
        return checkNotNull(processComponent.getProcessStartRxConfigGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProcessStartKahunaGateway getProcessStartKahunaGateway() {
        return checkNotNull(processComponent.getProcessStartKahunaGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProcessStartLocalizationGateway getProcessStartLocalizationGateway() {
        return checkNotNull(processComponent.getProcessStartLocalizationGateway(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NIDAuthStateRepository getNIDAuthStateRepository() {
        // Returns the memoized repository, the same instance that was fed into the user-info
        // interactor factory.
        return provideNIDAuthStateRepositoryProvider.get();
    }

    @Override
    public ConfigurationClient getConfigurationClient() {
        // Same ConfigurationClient instance that the update gateway and the experiment calculator
        // receive.
        return provideConfigurationClientProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
        // Scheduler provider from the module, memoized. The same instance is also passed to the
        // ConfigurationClient factory.
        return provideSchedulerProvider.get();
    }

    @Override
    public TweakManager getTweakManager() {
        return provideTweakManagerProvider.get();
    }

    @Override
    public ACGTweakManager getAcgTweakManager() {
        // Same tweak manager instance the ACG configuration repository was built with and the
        // tweak gateway receives.
        return provideACGTweakManagerProvider.get();
    }

    @Override
    public ACGConfigurationRepository getAcgConfigurationRepository() {
        // Same repository instance used by the tweak-enabled interactor, the configuration
        // initializer and the join gateway.
        return provideACGConfigurationRepositoryProvider.get();
    }

    @Override
    public ExperimentAnalyticsCalculator getExperimentAnalyticsCalculator() {
        return provideExperimentAnalyticsCalculatorProvider.get();
    }

    @Override
    public ACGConfigurationManager getAcgConfigurationManager() {
        return provideACGConfigurationManagerProvider.get();
    }

    @Override
    public ConfigUpdateGateway getConfigUpdateGateway() {
        // Called anew on each invocation, and the returned gateway is not memoized here. Java
        // evaluates arguments left to right, so the launch helper and client are resolved before
        // the logger and application null checks, and a null from either check throws before the
        // module method runs.
        return ConfigModule_ProvideConfigUpdateGatewayFactory.proxyProvideConfigUpdateGateway(configModule,
                provideLaunchModeHelperProvider.get(),
                provideConfigurationClientProvider.get(),
                checkNotNull(processComponent.getLogger(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(processComponent.getApplication(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public ConfigFlagSetupGateway getConfigFlagSetupGateway() {
        // The initializer is memoized, but each call invokes the module proxy again.
        return ConfigModule_ProvideConfigFlagSetupGatewayFactory.proxyProvideConfigFlagSetupGateway(configModule,
                provideConfigurationRepositoryProvider.get());
    }

    @Override
    public ConfigTweakGateway getConfigTweakGateway() {
        // The tweak manager is passed as a Lazy from DoubleCheck.lazy, so it is resolved only when
        // the gateway first calls get. Because the underlying provider is memoized, it is the same
        // instance getTweakManager returns. All other arguments, including a new
        // ACGTweakEnabledInteractor, are resolved before the call.
        return ConfigModule_ProvideConfigTweakGatewayFactory.proxyProvideConfigTweakGateway(configModule,
                getACGTweakEnabledInteractor(), provideACGConfigurationManagerProvider
                        .get(),
                DoubleCheck.lazy(provideTweakManagerProvider),
                provideACGTweakManagerProvider.get(),
                checkNotNull(processComponent.getLocalizationManager(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(processComponent.getApplication(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public ConfigJoinGateway getConfigJoinGateway() {
        // Gives the join gateway the same memoized repository and manager as the other getters,
        // plus the process-level localization manager.
        return ConfigModule_ProvideConfigJoinGatewayFactory.proxyProvideConfigJoinGateway(configModule,
                provideACGConfigurationRepositoryProvider.get(),
                provideACGConfigurationManagerProvider.get(),
                checkNotNull(processComponent.getLocalizationManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Adapts processComponent.getObjectMapper to Provider so it can be passed to module factories.
     * Each get asks processComponent again and rejects null, so no instance is held here.
     */
    private static class ObjectMapperProvider implements Provider<ObjectMapper> {
        private final ProcessComponent processComponent;

        ObjectMapperProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public ObjectMapper get() {
            return checkNotNull(processComponent.getObjectMapper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the launch mode helper factory. Each get fetches the checker from
     * processComponent afresh.
     */
    private static class AppVersionChangeCheckerProvider implements Provider<AppVersionChangeChecker> {
        private final ProcessComponent processComponent;

        AppVersionChangeCheckerProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public AppVersionChangeChecker get() {
            return checkNotNull(processComponent.getAppVersionChangeChecker(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the experiment parameter provider factory. Each get fetches the manager
     * from processComponent and rejects null.
     */
    private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
        private final ProcessComponent processComponent;

        LocalizationManagerProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public LocalizationManager get() {
            return checkNotNull(processComponent.getLocalizationManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app version String to the experiment parameter provider factory. Its value
     * comes from processComponent on every get.
     */
    private static class AppVersionProvider implements Provider<String> {
        private final ProcessComponent processComponent;

        AppVersionProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public String get() {
            return checkNotNull(processComponent.getAppVersion(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the HTTP client factory. Because that client is memoized, this adapter is asked
     * at most once through that path.
     */
    private static class HttpClientBuilderFactoryProvider implements Provider<HttpClientBuilderFactory> {
        private final ProcessComponent processComponent;

        HttpClientBuilderFactoryProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public HttpClientBuilderFactory get() {
            return checkNotNull(processComponent.getHttpClientBuilderFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the NID auth state repository factory and the NID user factory. Each get queries
     * processComponent again.
     */
    private static class StringResourcesProvider implements Provider<StringResources> {
        private final ProcessComponent processComponent;

        StringResourcesProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public StringResources get() {
            return checkNotNull(processComponent.getStringResources(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to many factories, including storage, reporter, configuration client and manager.
     * Each get queries processComponent, so the component holds no Logger of its own.
     */
    private static class LoggerProvider implements Provider<Logger> {
        private final ProcessComponent processComponent;

        LoggerProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public Logger get() {
            return checkNotNull(processComponent.getLogger(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Given to most module factories that need a Context. Because it is not memoized, every get
     * goes back to processComponent.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ProcessComponent processComponent;

        ContextProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public Context get() {
            return checkNotNull(processComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Collects the two inputs for the component. The setters can be called in any order and return
     * the builder for chaining.
     */
    public static final class Builder {
        private ProcessComponent processComponent;

        private ConfigModule configModule;

        private Builder() {
        }

        /**
         * Validates the inputs and hands the builder itself to the constructor, where initialize
         * reads both fields.
         */
        public ConfigComponent build() {
            // A missing module is replaced with a default ConfigModule, so callers only need to
            // call configModule to supply a custom one.
            if (configModule == null) {
                this.configModule = new ConfigModule();
            }
            // The process component has no default. Building without it fails with
            // IllegalStateException naming the ProcessComponent class.
            if (processComponent == null) {
                throw new IllegalStateException(ProcessComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerConfigComponent(this);
        }

        public Builder configModule(ConfigModule configModule) {
            // checkNotNull rejects a null module immediately instead of letting build replace it
            // with the default.
            this.configModule = checkNotNull(configModule);
            return this;
        }

        public Builder processComponent(ProcessComponent processComponent) {
            // A null argument is rejected here at once, rather than surfacing later as the
            // missing-component error in build.
            this.processComponent = checkNotNull(processComponent);
            return this;
        }
    }
}
