/*
 * Builds the process-wide object graph from three modules and hands out its objects through the
 * ProcessComponent getters. Builder.build requires a ProcessModule and creates default proxy and
 * SDK-factory modules. The constructor then runs initialize, which wraps each module factory in
 * DoubleCheck so that its object is created on first request and then reused for the life of this
 * component. The factories are wired in dependency order, so the shared context, preferences, HTTP
 * client factory and logger feed the localization, analytics and proxy storage objects. The
 * process-start gateway getters are not cached and call the module afresh each time, reusing the
 * cached dependencies.
 */
package net.brasaro.app.di.process;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppLaunchScheduleHelper;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.application.launch.AppStartStateRepository;
import net.brasaro.app.application.launch.processstart.ProcessStartBuildConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartCrashReportingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartKahunaGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLocalizationGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLoggingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartRxConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartWidgetJobGateway;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;
import net.brasaro.go.application.configurator.CoreKahunaConfigurator;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.module.app.SdkFactoryModule;
import net.brasaro.go.module.app.SdkFactoryModule_ProvideOkHttp3ClientDecoratorFactory;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.shell.config.remote.logging.CompositeLogger;
import net.brasaro.shell.config.remote.logging.LateInitLogger;
import net.brasaro.shell.config.remote.logging.LogcatLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocaleProvider;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;

/**
 * Holds one cached provider per object. A given object is built at most once per component
 * instance, on whichever getter or dependent asks for it first.
 */
public final class DaggerProcessComponent implements ProcessComponent {

    /**
     * Kept for the process-start getters, which call module methods directly instead of going
     * through a cached provider. It is only assigned at the end of initialize.
     */
    private ProcessModule processModule;

    private Provider<AppVersionChangeChecker> provideAppVersionChangeCheckerProvider;
    private Provider<DefaultLocaleRepository> provideDefaultLocaleRepositoryProvider;
    /**
     * The application context is shared by most of the providers below. Because it is
     * DoubleCheck-wrapped, the module supplies it once and every dependent gets the same instance.
     */
    private Provider<Context> provideContextProvider;
    private Provider<HttpClientConfigurator> provideOkHttp3ClientDecoratorProvider;
    private Provider<HttpClientBuilderFactory> provideHttpClientBuilderFactoryProvider;
    private Provider<Logger> provideLoggerProvider;
    private Provider<LocalizationManager> provideLocalizationManagerProvider;
    private Provider<LocaleProvider> provideLocaleProvider;
    private Provider<SharedPreferences> provideAppVersionSharedPreferencesProvider;
    /**
     * Three preference-backed providers (app version, default locale and proxy storage) are each
     * built from the context and cached separately.
     */
    private Provider<String> getAppVersionProvider;
    private Provider<SharedPreferences> provideDefaultLocaleSharedPreferencesProvider;
    private Provider<LogcatLogger> provideLogcatLoggerProvider;
    private Provider<LateInitLogger> provideLateInitLoggerProvider;
    private Provider<CompositeLogger> provideCompositeLoggerProvider;
    private Provider<LocalizationDataProvider> provideLocalizationDataProvider;
    private Provider<CommaProvider> provideCommaProvider;
    private Provider<SharedPreferencesProvider> provideSharePreferencesProvider;
    private Provider<CoreKahunaConfigurator> provideCoreKahunaConfiguratorProvider;
    private Provider<GoConfiguration> provideGoConfigurationProvider;
    private Provider<AppStartCounter> provideAppStartCounterProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<Locale> provideSystemLocaleProvider;
    private Provider<Storage<String>> providePortStorageProvider;
    private Provider<Storage<String>> provideAddressStorageProvider;
    private Provider<SharedPreferences> provideProxyStorageProvider;
    private Provider<ObjectMapper> provideObjectMapperProvider;
    private Provider<GrapplerAnalyticsHelper> getGrapplerBaseAnalyticsHandlerProvider;
    private Provider<GrapplerGateway> provideGrapplerGatewayProvider;
    private Provider<StringResources> provideStringResourcesProvider;
    private Provider<GrapplerConfiguration> getGrapplerConfigurationProvider;
    private Provider<PlaceFormatter> providePlaceFormatterProvider;
    private Provider<AppLaunchScheduleHelper> provideAppLaunchScheduleHelperProvider;
    private Provider<AppLaunchMonitoringGateway> provideAppLaunchMonitoringGatewayProvider;
    private Provider<AppStartStateRepository> provideAppStartStateRepositoryProvider;

    /**
     * All wiring happens once, at construction. The getters only read the providers that
     * initialize sets up.
     */
    private DaggerProcessComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each factory's create call captures the current values of the provider fields it is given.
     * So a dependency must be assigned above any line that passes it on, otherwise that factory
     * would hold null and fail only when first used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck.provider makes the wrapped factory run at most once and returns the same
        // object afterwards. This turns each module method into a singleton for this component.
        this.provideApplicationProvider = DoubleCheck.provider(ProcessModule_ProvideApplicationFactory.create(builder.processModule));
        this.provideContextProvider = DoubleCheck.provider(ProcessModule_ProvideContextFactory.create(builder.processModule));
        this.provideLocaleProvider = DoubleCheck.provider(ProcessModule_ProvideLocaleProviderFactory.create(builder.processModule));
        // Depends on provideContextProvider, which is why the context is assigned two lines
        // earlier.
        this.provideAppVersionSharedPreferencesProvider = DoubleCheck
                .provider(ProcessModule_ProvideAppVersionSharedPreferencesFactory.create(builder.processModule, provideContextProvider));
        this.getAppVersionProvider = DoubleCheck.provider(ProcessModule_GetAppVersionFactory.create(builder.processModule, provideContextProvider));
        // Combines the stored version preferences with the current app version. Both providers
        // must therefore already be assigned.
        this.provideAppVersionChangeCheckerProvider =
                DoubleCheck.provider(ProcessModule_ProvideAppVersionChangeCheckerFactory.create(builder.processModule, provideAppVersionSharedPreferencesProvider, getAppVersionProvider));
        this.provideDefaultLocaleSharedPreferencesProvider =
                DoubleCheck.provider(ProcessModule_ProvideDefaultLocaleSharedPreferencesFactory.create(builder.processModule, provideContextProvider));
        this.provideDefaultLocaleRepositoryProvider =
                DoubleCheck.provider(ProcessModule_ProvideDefaultLocaleRepositoryFactory.create(builder.processModule, provideDefaultLocaleSharedPreferencesProvider));
        // This is the only provider taken from the SDK factory module. Its result decorates the
        // HTTP client builder factory on the next line, which is later shared by localization data
        // and the analytics gateway.
        this.provideOkHttp3ClientDecoratorProvider =
                DoubleCheck.provider(SdkFactoryModule_ProvideOkHttp3ClientDecoratorFactory.create(builder.sdkFactoryModule));
        this.provideHttpClientBuilderFactoryProvider =
                DoubleCheck.provider(ProcessModule_ProvideHttpClientBuilderFactoryFactory.create(builder.processModule, provideOkHttp3ClientDecoratorProvider));
        this.provideLogcatLoggerProvider = DoubleCheck.provider(ProcessModule_ProvideLogcatLoggerFactory.create(builder.processModule));
        this.provideLateInitLoggerProvider = DoubleCheck.provider(ProcessModule_ProvideLateInitLoggerFactory.create(builder.processModule));
        // The logcat logger and the late-init logger are combined into a composite, and the
        // general Logger below is built from that composite. getLateInitLogger hands out the same
        // cached late-init instance that sits inside it.
        this.provideCompositeLoggerProvider =
                DoubleCheck.provider(ProcessModule_ProvideCompositeLoggerFactory.create(builder.processModule, provideLogcatLoggerProvider, provideLateInitLoggerProvider));
        this.provideLoggerProvider = DoubleCheck.provider(ProcessModule_ProvideLoggerFactory.create(builder.processModule, provideCompositeLoggerProvider));
        // Takes six dependencies, so every one of them must be initialized above. It then feeds
        // the localization manager below.
        this.provideLocalizationDataProvider =
                DoubleCheck.provider(ProcessModule_ProvideLocalizationDataProviderFactory.create(
                        builder.processModule,
                        provideContextProvider,
                        provideLocaleProvider,
                        provideAppVersionChangeCheckerProvider,
                        provideDefaultLocaleRepositoryProvider,
                        provideHttpClientBuilderFactoryProvider,
                        provideLoggerProvider));
        this.provideCommaProvider = DoubleCheck.provider(ProcessModule_ProvideCommaProviderFactory.create(builder.processModule, provideContextProvider));
        this.provideLocalizationManagerProvider =
                DoubleCheck.provider(ProcessModule_ProvideLocalizationManagerFactory.create(
                        builder.processModule,
                        provideContextProvider,
                        provideLocalizationDataProvider,
                        provideCommaProvider));
        this.provideSharePreferencesProvider = DoubleCheck.provider(ProcessModule_ProvideSharePreferencesProviderFactory.create(builder.processModule));
        this.provideGoConfigurationProvider = DoubleCheck.provider(ProcessModule_ProvideGoConfigurationFactory.create(builder.processModule));
        this.provideCoreKahunaConfiguratorProvider =
                DoubleCheck.provider(ProcessModule_ProvideCoreKahunaConfiguratorFactory.create(builder.processModule, provideGoConfigurationProvider, provideContextProvider));
        this.provideAppStartCounterProvider = DoubleCheck.provider(ProcessModule_ProvideAppStartCounterFactory.create(builder.processModule, provideContextProvider));
        this.provideSystemLocaleProvider = DoubleCheck.provider(ProcessModule_ProvideSystemLocaleFactory.create(builder.processModule));
        // Proxy storage preferences come from the proxy module using the context and the
        // shared-preferences provider. The port and address storages below are both built from
        // this one cached preferences object.
        this.provideProxyStorageProvider = DoubleCheck.provider(ProxyModule_ProvideProxyStorageFactory.create(builder.proxyModule, provideContextProvider, provideSharePreferencesProvider));
        this.providePortStorageProvider = DoubleCheck.provider(ProxyModule_ProvidePortStorageFactory.create(builder.proxyModule, provideProxyStorageProvider));
        this.provideAddressStorageProvider = DoubleCheck.provider(ProxyModule_ProvideAddressStorageFactory.create(builder.proxyModule, provideProxyStorageProvider));
        this.provideObjectMapperProvider = DoubleCheck.provider(ProcessModule_ProvideObjectMapperFactory.create(builder.processModule));
        this.getGrapplerConfigurationProvider = DoubleCheck.provider(ProcessModule_GetGrapplerConfigurationFactory.create(builder.processModule));
        // The analytics gateway reuses the cached app version and HTTP client factory, so it
        // shares network configuration with localization downloads.
        this.provideGrapplerGatewayProvider =
                DoubleCheck.provider(ProcessModule_ProvideGrapplerGatewayFactory.create(builder.processModule, provideContextProvider, getAppVersionProvider, getGrapplerConfigurationProvider, provideHttpClientBuilderFactoryProvider));
        this.provideStringResourcesProvider = DoubleCheck.provider(ProcessModule_ProvideStringResourcesFactory.create(builder.processModule, provideContextProvider));
        this.getGrapplerBaseAnalyticsHandlerProvider =
                DoubleCheck.provider(ProcessModule_GetGrapplerBaseAnalyticsHandlerFactory.create(
                        builder.processModule,
                        provideContextProvider,
                        getAppVersionProvider,
                        provideStringResourcesProvider,
                        provideObjectMapperProvider));
        // Shares the cached string resources and comma provider with the other getters instead of
        // building its own.
        this.providePlaceFormatterProvider =
                DoubleCheck.provider(ProcessModule_ProvidePlaceFormatterFactory.create(builder.processModule, provideStringResourcesProvider, provideCommaProvider));
        this.provideAppLaunchScheduleHelperProvider = DoubleCheck.provider(ProcessModule_ProvideAppLaunchScheduleHelperFactory.create(builder.processModule));
        this.provideAppLaunchMonitoringGatewayProvider =
                DoubleCheck.provider(ProcessModule_ProvideAppLaunchMonitoringGatewayFactory.create(builder.processModule, provideContextProvider, provideAppStartCounterProvider));
        this.provideAppStartStateRepositoryProvider = DoubleCheck.provider(ProcessModule_ProvideAppStartStateRepositoryFactory.create(builder.processModule));
        // Assigned last, yet nothing in initialize reads this field. The process-start getters use
        // it only after construction finishes.
        this.processModule = builder.processModule;
    }

    /**
     * Like every getter down to getAppStartStateRepository, this one just reads a DoubleCheck
     * provider. Repeated calls return the same instance.
     */
    @Override
    public Application getApplication() {
        return provideApplicationProvider.get();
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    @Override
    public LocalizationManager getLocalizationManager() {
        return provideLocalizationManagerProvider.get();
    }

    @Override
    public CommaProvider getCommaProvider() {
        return provideCommaProvider.get();
    }

    @Override
    public LocalizationDataProvider getLocalizationDataProvider() {
        return provideLocalizationDataProvider.get();
    }

    @Override
    public SharedPreferencesProvider getSharedPreferencesProvider() {
        return provideSharePreferencesProvider.get();
    }

    @Override
    public HttpClientConfigurator getOkHttpClientDecorator() {
        return provideOkHttp3ClientDecoratorProvider.get();
    }

    @Override
    public AppStartCounter getAppStartCounter() {
        return provideAppStartCounterProvider.get();
    }

    @Override
    public Locale getSystemLocale() {
        return provideSystemLocaleProvider.get();
    }

    @Override
    public String getAppVersion() {
        return getAppVersionProvider.get();
    }

    @Override
    public Storage<String> getPortStorage() {
        return providePortStorageProvider.get();
    }

    @Override
    public Storage<String> getAddressStorage() {
        return provideAddressStorageProvider.get();
    }

    @Override
    public AppVersionChangeChecker getAppVersionChangeChecker() {
        return provideAppVersionChangeCheckerProvider.get();
    }

    @Override
    public DefaultLocaleRepository getDefaultLocaleRepository() {
        return provideDefaultLocaleRepositoryProvider.get();
    }

    @Override
    public HttpClientBuilderFactory getHttpClientBuilderFactory() {
        return provideHttpClientBuilderFactoryProvider.get();
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return provideObjectMapperProvider.get();
    }

    @Override
    public StringResources getStringResources() {
        return provideStringResourcesProvider.get();
    }

    @Override
    public GrapplerAnalyticsHelper getGrapplerAnalyticsHelper() {
        return getGrapplerBaseAnalyticsHandlerProvider.get();
    }

    @Override
    public PlaceFormatter getPlaceFormatter() {
        return providePlaceFormatterProvider.get();
    }

    @Override
    public LateInitLogger getLateInitLogger() {
        return provideLateInitLoggerProvider.get();
    }

    @Override
    public Logger getLogger() {
        return provideLoggerProvider.get();
    }

    @Override
    public AppLaunchScheduleHelper getAppLaunchScheduleHelper() {
        return provideAppLaunchScheduleHelperProvider.get();
    }

    @Override
    public AppLaunchMonitoringGateway getAppLaunchMonitoringGateway() {
        return provideAppLaunchMonitoringGatewayProvider.get();
    }

    @Override
    public AppStartStateRepository getAppStartStateRepository() {
        return provideAppStartStateRepositoryProvider.get();
    }

    /**
     * Not wrapped in DoubleCheck, so each call asks the module again. Nothing here caches the
     * gateway.
     */
    @Override
    public ProcessStartLoggingGateway getProcessStartLoggingGateway() {
        return ProcessModule_ProvideProcessStartLoggingGatewayFactory.proxyProvideProcessStartLoggingGateway(processModule);
    }

    @Override
    public ProcessStartWidgetJobGateway getProcessStartWidgetJobGateway() {
        // The context passed in is the cached shared one, even though the gateway itself is made
        // again on every call.
        return ProcessModule_ProvideProcessStartWidgetJobGatewayFactory.proxyProvideProcessStartWidgetJobGateway(processModule, provideContextProvider.get());
    }

    @Override
    public ProcessStartBuildConfigGateway getProcessStartBuildConfigGateway() {
        // The build-config gateway is created inline, without caching, and handed straight to the
        // process-start gateway that wraps it.
        return ProcessModule_ProvideProcessStartBuildConfigGatewayFactory.proxyProvideProcessStartBuildConfigGateway(
                processModule,
                ProcessModule_ProvideBuildConfigGatewayFactory.proxyProvideBuildConfigGateway(processModule));
    }

    @Override
    public ProcessStartCrashReportingGateway getProcessStartCrashReportingGateway() {
        // DoubleCheck.lazy defers building the analytics helper until the gateway first asks for
        // it. Because the underlying provider is itself cached, that helper is the same instance
        // that getGrapplerAnalyticsHelper returns.
        return ProcessModule_ProvideProcessStartCrashReportingGatewayFactory.proxyProvideProcessStartCrashReportingGateway(
                processModule,
                DoubleCheck.lazy(getGrapplerBaseAnalyticsHandlerProvider),
                provideContextProvider.get(),
                provideAppStartStateRepositoryProvider.get(),
                provideGrapplerGatewayProvider.get());
    }

    @Override
    public ProcessStartRxConfigGateway getProcessStartRxConfigGateway() {
        return ProcessModule_ProvideProcessStartRxConfigGatewayFactory.proxyProvideProcessStartRxConfigGateway(processModule);
    }

    @Override
    public ProcessStartKahunaGateway getProcessStartKahunaGateway() {
        // Uses the cached configurator, which was built from the Go configuration and the context.
        return ProcessModule_ProvideProcessStartKahunaGatewayFactory.proxyProvideProcessStartKahunaGateway(
                processModule,
                provideCoreKahunaConfiguratorProvider.get(),
                provideContextProvider.get());
    }

    @Override
    public ProcessStartLocalizationGateway getProcessStartLocalizationGateway() {
        // Passes the single cached localization manager, so every process-start localization
        // gateway works on the same manager.
        return ProcessModule_ProvideProcessStartLocalizationGatewayFactory.proxyProvideProcessStartLocalizationGateway(
                processModule,
                provideLocalizationManagerProvider.get());
    }

    /**
     * The only way to obtain a component. Callers must set processModule before calling build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only processModule can be set from outside. The SDK-factory and proxy modules are always the
     * defaults that build creates.
     */
    public static final class Builder {
        private ProcessModule processModule;
        private SdkFactoryModule sdkFactoryModule;
        private ProxyModule proxyModule;

        private Builder() {
        }

        /**
         * Checks the required module, fills in the defaults, and then builds the component.
         * Calling build twice gives two components, each with its own set of singletons.
         */
        public ProcessComponent build() {
            // Without a ProcessModule, almost every provider would lack its factory module, so
            // build fails immediately with an IllegalStateException that names the class.
            if (processModule == null) {
                throw new IllegalStateException(ProcessModule.class.getCanonicalName() + " must be set");
            }
            // The default is created only when the field is still null, so a repeated build reuses
            // the same default module.
            if (sdkFactoryModule == null) {
                this.sdkFactoryModule = new SdkFactoryModule();
            }
            if (proxyModule == null) {
                this.proxyModule = new ProxyModule();
            }
            return new DaggerProcessComponent(this);
        }

        /**
         * Rejects null right away with a NullPointerException. This way build can only fail for a
         * module that was never set, not for one set to null.
         */
        public Builder processModule(ProcessModule processModule) {
            this.processModule = Preconditions.checkNotNull(processModule);
            return this;
        }
    }
}
