/*
 * Wires the startup configuration graph for Dagger: private SharedPreferences files, the Retrofit
 * client for the ACG configuration service, the ConfigurationClient that fetches experiments, the
 * tweak managers, and the gateways the launch sequence uses. Data moves from ACGApiService and
 * ACGStorage through ACGConfigurationManager and ACGTweakManager into
 * BaseACGConfigurationRepository, which a composite of feature initializers then fills. No method
 * here carries a scope annotation, so each request for one of these types calls its method again
 * and builds a new object.
 */
package net.brasaro.app.di.bootstrap;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Named;

import net.brasaro.app.application.launch.config.ConfigFlagSetupGateway;
import net.brasaro.app.application.launch.config.ConfigJoinGateway;
import net.brasaro.app.application.launch.config.ConfigTweakGateway;
import net.brasaro.app.application.launch.config.ConfigUpdateGateway;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.go.analytics.ExperimentAnalyticsCalculatorImpl;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.go.configuration.CarHireConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.DirectBookingHotelsConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.ExponentialBackoffConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.FlightsConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.FlightsDirectBookingConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.GeneralConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.HomeConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.HotelsConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.InspirationConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.MulticityConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.NIDConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.NetworkLoggingConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.PlatformConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.RailsConfigurationRepositoryInitializer;
import net.brasaro.go.configuration.ReviewConfigRepositoryInititializer;
import net.brasaro.go.configuration.mapping.ExploreHomeImagesConfigurationRepositoryInitializer;
import net.brasaro.go.core.application.FailSafeLaunchModeHelper;
import net.brasaro.go.core.application.LaunchModeHelper;
import net.brasaro.shell.di.threading.SchedulerProviderFactory;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.nid.core.GetInitialUserInfoInteractor;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDEncryptionAES;
import net.brasaro.nid.entity.NIDEncryptionKeystoreRSA;
import net.brasaro.shell.config.acg.client.ACGClientConfig;
import net.brasaro.shell.config.acg.client.DefaultACGClientConfig;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationManagerImpl;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.acg.service.ACGApiService;
import net.brasaro.shell.acg.storage.ACGStorage;
import net.brasaro.shell.acg.storage.ACGTweakStorage;
import net.brasaro.shell.acg.storage.ACGTweakStorageImpl;
import net.brasaro.shell.acg.storage.DefaultACGStorageImpl;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.acg.tweak.ACGTweakManager;
import net.brasaro.shell.acg.tweak.ACGTweakManagerImpl;
import net.brasaro.shell.config.CompositeConfigurationRepositoryInitializer;
import net.brasaro.shell.config.ConfigurationRepositoryInitializer;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.remote.ConfigurationBenchmarkState;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporter;
import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporterImpl;
import net.brasaro.shell.config.remote.DefaultConfigurationClient;
import net.brasaro.shell.config.remote.DefaultExperimentParameterProvider;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

////////////////////////////////////////////////////////
// Configuration components
////////////////////////////////////////////////////////
@Module
public class ConfigModule {
    /**
     * Stays null within this class, so provideTweakManager always hands TweakManager a null
     * feature map.
     */
    private Map<Integer, ?> mockedFeatures = null;

    ////////////////////////////////////////////////////
    ///// Shared preferences
    ////////////////////////////////////////////////////

    @Provides
    LaunchModeHelper provideLaunchModeHelper(@Named("LaunchModeSharedPreferences") SharedPreferences preferences, AppVersionChangeChecker appVersionChangeChecker) {
        // The @Named qualifier on the parameter makes Dagger pass the LaunchModeSharedPreferences
        // file from the next method rather than any other SharedPreferences binding.
        return new FailSafeLaunchModeHelper(preferences, appVersionChangeChecker);
    }

    @Provides
    @Named("LaunchModeSharedPreferences")
    SharedPreferences provideLaunchModeSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app; Android finds the file by this string, so
        // changing it would start from an empty file and drop the values already stored.
        return context.getSharedPreferences("LaunchModeSharedPreferences", Context.MODE_PRIVATE);
    }

    ////////////////////////////////////////////////////
    ///// Scheduler Provider
    /////////////////////////////////////////////////////
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        // A fresh factory and provider are created on every injection.
        return new SchedulerProviderFactory().createSchedulerProvider();
    }

    @Provides
    @Named("ConfigSharedPreferences")
    SharedPreferences provideConfigSharedPreferences(Context context) {
        // The string picks the file on disk while the @Named value only routes the binding; the
        // two happen to match here but need not.
        return context.getSharedPreferences("ConfigSharedPreferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("ACGPreferences")
    SharedPreferences provideACGConfigSharedPreferences(Context context) {
        return context.getSharedPreferences("ACGPreferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("MigrationSharedPreferences")
    SharedPreferences provideMigrationSharedPreferences(Context context) {
        // Qualifier and file name differ here: the binding is called MigrationSharedPreferences
        // but opens the JEKYLL_SDK file, which DefaultExperimentParameterProvider receives
        // alongside the config file.
        return context.getSharedPreferences("JEKYLL_SDK", Context.MODE_PRIVATE);
    }

    ////////////////////////////////////////////////////
    ///// For the remote configuration
    ////////////////////////////////////////////////////

    @Provides
    ObjectMapper provideConfigObjectMapper() {
        // A plain ObjectMapper with default settings; ACGStorage and ACGTweakStorage each get
        // their own instance because this method is unscoped.
        return new ObjectMapper();
    }

    @Provides
    ACGStorage provideACGStorage(@Named("ACGPreferences") SharedPreferences preferences, ObjectMapper objectMapper, Logger logger) {
        // ACG configuration storage is backed by the ACGPreferences file.
        return new DefaultACGStorageImpl(preferences, objectMapper, logger);
    }

    @Provides
    OkHttpClient provideHttpClient(HttpClientBuilderFactory clientBuilderFactory) {
        // The builder comes from the shared factory, so whatever it presets stays in place and
        // this method only adds the interceptor below.
        OkHttpClient.Builder builder = clientBuilderFactory.create();
        // Always bypass the HTTP cache for configuration requests
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // Requests are immutable, so a rebuilt copy carries the header; FORCE_NETWORK sets
                // no-cache, making OkHttp skip any cached response and go to the server each time.
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build();

                // Sends the rewritten request on down the chain and returns its response
                // unchanged.
                return chain.proceed(request);
            }
        });

        // This OkHttpClient binding has no qualifier, so any OkHttpClient requested from this
        // module is the cache-bypassing one.
        return builder.build();
    }

    @Provides
    ACGClientConfig provideACGClientConfig() {
        // Supplies the base URL used by the Retrofit instance below.
        return new DefaultACGClientConfig();
    }

    @Provides
    Retrofit provideACGServiceRetrofit(OkHttpClient okHttpClient, ACGClientConfig clientConfig, ConfigurationClientBenchmarkReporter benchmarkReporter) {
        // Responses are parsed through MeasuringJacksonFactory, which is handed the benchmark
        // reporter and the EXPERIMENT_PARSE state; the RxJava call adapter lets ACGApiService
        // methods return RxJava types.
        return new Retrofit.Builder()
                .baseUrl(clientConfig.getBaseUrl())
                .addConverterFactory(new MeasuringJacksonFactory(benchmarkReporter, ConfigurationBenchmarkState.EXPERIMENT_PARSE))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    ACGApiService provideACGApiService(Retrofit retrofit) {
        // Retrofit builds the ACGApiService implementation from the interface, so its calls go to
        // the base URL through the client above.
        return retrofit.create(ACGApiService.class);
    }

    @Provides
    protected NIDAuthStateRepository provideNIDAuthStateRepository(Context context, Logger logger, StringResources stringResources) {
        // Auth state lives in the app's default SharedPreferences, not in any of the named files
        // above.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        NIDEncryptionAES encryptionFacade = new NIDEncryptionAES();
        NIDEncryptionKeystoreRSA keystoreRSAFacade = new NIDEncryptionKeystoreRSA(context);
        // A separate ObjectMapper is built here instead of the one from provideConfigObjectMapper.
        ObjectMapper objectMapper = new ObjectMapper();

        return new NIDAuthStateRepository(preferences, encryptionFacade, keystoreRSAFacade, objectMapper, logger, stringResources);
    }

    @Provides
    ExperimentParameterProvider provideExperimentParameterProvider(@Named("ConfigSharedPreferences") SharedPreferences configSharedPreferences,
                                                                   @Named("MigrationSharedPreferences") SharedPreferences migrationSharedPreferences,
                                                                   Context applicationContext,
                                                                   String clientId,
                                                                   LocalizationManager localizationManager,
                                                                   Logger logger,
                                                                   GetInitialUserInfoInteractor getInitialUserInfoInteractor) {
        // clientId is injected as a plain unqualified String, so it has to be the only such
        // binding in the graph; both the config file and the JEKYLL_SDK file go to this provider.
        return new DefaultExperimentParameterProvider(configSharedPreferences, migrationSharedPreferences, applicationContext, clientId, localizationManager, logger, getInitialUserInfoInteractor);
    }

    @Provides
    ConfigurationClientBenchmarkReporter provideConfigurationClientBenchmarkReporter(Logger logger) {
        return new ConfigurationClientBenchmarkReporterImpl(logger);
    }

    @Provides
    protected ConfigurationClient provideConfigurationClient(ACGStorage acgStorage, ACGApiService acgApiService, ExperimentParameterProvider experimentParameterProvider, Logger logger, SchedulerProvider schedulerProvider, ConfigurationClientBenchmarkReporter acgBenchmarkReporter) {
        // The client joins ACG storage, the remote API, request parameters from the experiment
        // provider, schedulers and benchmark reporting.
        return new DefaultConfigurationClient(acgStorage, acgApiService, experimentParameterProvider, logger, schedulerProvider, acgBenchmarkReporter);
    }

    @Provides
    ExperimentAnalyticsCalculator provideExperimentAnalyticsCalculator(Context context, ConfigurationClient configurationClient) {
        // The analytics provider is read from the client once, when the calculator is built.
        return new ExperimentAnalyticsCalculatorImpl(context, configurationClient.getAnalyticsProvider());
    }

    @Provides
    ACGConfigurationManager provideACGConfigurationManager(ACGStorage acgStorage, Logger logger, Context context) {
        // Built over ACGStorage, the same storage type DefaultConfigurationClient receives.
        return new ACGConfigurationManagerImpl(acgStorage, logger, context);
    }

    ////////////////////////////////////////////////////
    ///// Tweaks
    /////////////////////////////////////////////////////

    @Provides
    TweakManager provideTweakManager(Context context) {
        // Passes the null mockedFeatures map.
        return new TweakManager(context, mockedFeatures);
    }

    @Provides
    protected ACGTweakManager provideACGTweakManager(Context context, ACGConfigurationManager acgConfigurationManager, ACGTweakStorage acgTweakStorage) {
        // Combines the configuration manager with tweak storage backed by the ACGTweakPreferences
        // file.
        return new ACGTweakManagerImpl(context, acgConfigurationManager, acgTweakStorage);
    }

    @Provides
    @Named("ACGTweakPreferences")
    SharedPreferences provideACGTweakPreferences(Context context) {
        return context.getSharedPreferences("ACGTweakPreferences", Context.MODE_PRIVATE);
    }

    @Provides
    ACGTweakStorage provideACGTweakStorage(@Named("ACGTweakPreferences") SharedPreferences acgTweakPreferences, ObjectMapper objectmapper) {
        // Tweak storage uses the ACGTweakPreferences file and an ObjectMapper from
        // provideConfigObjectMapper.
        return new ACGTweakStorageImpl(acgTweakPreferences, objectmapper);
    }

    ////////////////////////////////////////////////////
    ///// For ACG
    ////////////////////////////////////////////////////

    @Provides
    protected ACGConfigurationRepository provideACGConfigurationRepository(ACGConfigurationManager acgConfigurationManager, ACGTweakManager acgTweakManager) {
        // Values from the configuration manager and from tweaks meet in this repository.
        return new BaseACGConfigurationRepository(acgConfigurationManager, acgTweakManager);
    }

    @Provides
    protected ConfigurationRepositoryInitializer provideConfigurationRepository(Context context, ACGConfigurationRepository acgConfigurationRepository) {
        // The cast requires the ACGConfigurationRepository binding to be a
        // BaseACGConfigurationRepository; provideACGConfigurationRepository returns one, but an
        // override of that protected method returning another type would throw ClassCastException
        // here.
        BaseACGConfigurationRepository acgConfigurationRepositoryImpl = (BaseACGConfigurationRepository) acgConfigurationRepository;
        // Sixteen feature initializers share one repository; the list order is the order handed to
        // the composite, and some also take the context or its resources.
        ArrayList<ConfigurationRepositoryInitializer> initializers = new ArrayList<>();
        initializers.add(new FlightsConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new InspirationConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new ExploreHomeImagesConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl, context.getResources()));
        initializers.add(new ReviewConfigRepositoryInititializer(acgConfigurationRepositoryImpl));
        initializers.add(new PlatformConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl, context));
        initializers.add(new GeneralConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new HotelsConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new CarHireConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl, context));
        initializers.add(new HomeConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new NetworkLoggingConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new ExponentialBackoffConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new RailsConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new FlightsDirectBookingConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl, context));
        initializers.add(new MulticityConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new DirectBookingHotelsConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl));
        initializers.add(new NIDConfigurationRepositoryInitializer(acgConfigurationRepositoryImpl, context));

        // This composite is the single dependency ConfigFlagSetupGateway receives.
        return new CompositeConfigurationRepositoryInitializer(initializers);
    }

    @Provides
    ConfigUpdateGateway provideConfigUpdateGateway(
            LaunchModeHelper launchModeHelper,
            ConfigurationClient configurationClient,
            Logger logger,
            Application application) {
        // The update gateway runs the ConfigurationClient together with the launch mode helper,
        // logger and application.
        return new ConfigUpdateGateway(
                launchModeHelper,
                configurationClient,
                logger,
                application
        );
    }

    @Provides
    ConfigFlagSetupGateway provideConfigFlagSetupGateway(ConfigurationRepositoryInitializer configurationRepository) {
        return new ConfigFlagSetupGateway(
                configurationRepository
        );
    }

    @Provides
    protected ConfigTweakGateway provideConfigTweakGateway(
            ACGTweakEnabledInteractor acgTweakEnabledInteractor,
            ACGConfigurationManager acgConfigurationManager,
            Lazy<TweakManager> tweakManagerLazyProvider,
            ACGTweakManager acgTweakManager,
            LocalizationManager localizationManager,
            Application application) {
        // Lazy delays building TweakManager until the gateway calls get(); the locale code is read
        // from the selected language once, when this gateway is provided, so a later language
        // change does not reach this instance.
        return new ConfigTweakGateway(
                acgTweakEnabledInteractor,
                acgConfigurationManager,
                tweakManagerLazyProvider,
                acgTweakManager,
                localizationManager.getSelectedLanguage().getDefaultLocaleCode(),
                application
        );
    }

    @Provides
    ConfigJoinGateway provideConfigJoinGateway(
            ACGConfigurationRepository acgConfigurationRepository,
            ACGConfigurationManager acgConfigurationManager,
            LocalizationManager localizationManager) {
        // Same one-time locale read as the tweak gateway above.
        return new ConfigJoinGateway(
                acgConfigurationRepository,
                acgConfigurationManager,
                localizationManager.getSelectedLanguage().getDefaultLocaleCode()
        );
    }


}
