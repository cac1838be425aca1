/*
 * Builds the remote config (ACG) objects from plain factory methods: file and preference storage,
 * an OkHttp and Retrofit stack for the config bundle endpoint, then the configuration client,
 * manager, repository and tweak layers over them, and finally the startup gateways. The class
 * holds no fields, so nothing is cached here; apart from the methods that hand back their
 * argument, each call builds its result anew. The directory path the file stores take is the kind
 * provideACGString returns. The last three methods expose the gateways under the single
 * DeferredTask type.
 */
package net.brasaro.shell.acg.di

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Lazy
import kotlinx.serialization.json.Json
import net.brasaro.identity.nid.core.GetInitialUserInfoInteractor
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.client.ACGClientConfig
import net.brasaro.shell.config.acg.client.DefaultACGClientConfig
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.repository.ACGConfigurationManagerImpl
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepositoryImpl
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProviderImpl
import net.brasaro.shell.config.acg.service.ACGApiService
import net.brasaro.shell.config.acg.storage.ACGRepository
import net.brasaro.shell.config.acg.storage.ACGRepositoryImpl
import net.brasaro.shell.config.acg.storage.ACGTweakRepository
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractorImpl
import net.brasaro.shell.config.acg.tweak.ACGTweakManager
import net.brasaro.shell.config.acg.tweak.ACGTweakManagerImpl
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkAcgConfigurationInterceptor
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCaseImpl
import net.brasaro.shell.config.analytics.ExperimentAnalyticsCalculatorImpl
import net.brasaro.shell.config.experiment.ConfigBenchmarkListener
import net.brasaro.shell.config.experiment.ConfigurationClient
import net.brasaro.shell.config.experiment.DefaultConfigurationClient
import net.brasaro.shell.config.experiment.ExperimentParameterProvider
import net.brasaro.shell.config.experiment.PhaseListener
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator
import net.brasaro.shell.config.startup.ConfigInitializersGateway
import net.brasaro.shell.config.startup.ConfigJoinGateway
import net.brasaro.shell.config.startup.TweakGateway
import net.brasaro.shell.config.step.PrefsTweakManager
import net.brasaro.shell.config.step.TweakManager
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.gateway.DeferredTask
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.SharedPreferencesStorageImpl
import net.brasaro.shell.serialization.nonstrict
import net.brasaro.shell.threading.rx.SchedulerProvider
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Provides the remote config (ACG) objects: storage under the app's files dir, the config bundle
 * service, the configuration manager and repository, the tweaks and the startup tasks.
 */
open class ACGComponent {

    /**
     * The directory the config and tweak files are kept in.
     */
    fun provideACGString(context: Context): String = context.filesDir.absolutePath

    /**
     * A new ACGRepositoryImpl on every call, rooted at filesDirPath; callers that need one shared
     * config store must keep and reuse the result.
     */
    fun acgRepository(filesDirPath: String, logger: Logger): ACGRepository =
        ACGRepositoryImpl(filesDirPath, logger)

    /**
     * Built like acgRepository, from a directory path and logger, but as a separate
     * ACGTweakRepository object for tweak data.
     */
    fun provideACGTweakRepository(filesDirPath: String, logger: Logger): ACGTweakRepository =
        ACGTweakRepository(filesDirPath, logger)

    /**
     * MODE_PRIVATE limits the file to this app. Android hands back the same SharedPreferences
     * instance for the same name within a process.
     */
    fun provideACGSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("ACGPreferences", Context.MODE_PRIVATE)

    /**
     * A preference file name distinct from "ACGPreferences", so tweak values and config values are
     * kept in separate files.
     */
    fun provideACGTweakPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("ACGTweakPreferences", Context.MODE_PRIVATE)

    /**
     * The default client config supplies the base url that retrofit reads through getBaseUrl.
     */
    fun clientConfig(): ACGClientConfig = DefaultACGClientConfig()

    /**
     * Config requests always go to the network; a cached bundle is never served.
     */
    fun provideACGOkHttpClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        configurationManager: ACGConfigurationManager
    ): OkHttpClient =
        httpClientBuilderFactory.create()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build()
                )
            }
            .build()

    /**
     * Sets the base url from clientConfig, parses bodies as application/json with the Json
     * configuration from nonstrict(), and returns RxJava 2 types through the adapter. Every call
     * goes through the given OkHttpClient, such as the one provideACGOkHttpClient builds with its
     * force-network interceptor.
     */
    fun retrofit(builder: Retrofit.Builder, client: OkHttpClient, clientConfig: ACGClientConfig): Retrofit =
        builder
            .baseUrl(clientConfig.getBaseUrl())
            .addConverterFactory(Json.nonstrict().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()

    /**
     * ACGApiService is internal to the module; the name is kept plain for the Java factories.
     */
    @JvmName("apiService")
    internal fun apiService(retrofit: Retrofit): ACGApiService = retrofit.create(ACGApiService::class.java)

    /**
     * The phase listener handed to the configuration client is a ConfigBenchmarkListener built on
     * the given logger.
     */
    fun provideACGAnalyticsLogger(logger: Logger): PhaseListener = ConfigBenchmarkListener(logger)

    @JvmName("provideACGAnalyticsService")
    internal fun provideACGAnalyticsService(
        repository: ACGRepository,
        service: ACGApiService,
        analyticsReporter: ExperimentParameterProvider,
        logger: Logger,
        schedulerProvider: SchedulerProvider,
        analyticsLogger: PhaseListener,
        minieventLogger: MinieventLogger
    ): ConfigurationClient =
        DefaultConfigurationClient(
            repository,
            service,
            analyticsReporter,
            logger,
            minieventLogger,
            schedulerProvider,
            analyticsLogger
        )

    /**
     * A new provider per call over the logger; both provideExperimentAnalyticsCalculator and
     * configurationManager take one as an argument.
     */
    fun provideExperimentAnalyticsProvider(logger: Logger): ExperimentAnalyticsProvider =
        ExperimentAnalyticsProviderImpl(logger)

    /**
     * Pairs the context with the analytics provider it is given.
     */
    fun provideExperimentAnalyticsCalculator(
        context: Context,
        analyticsProvider: ExperimentAnalyticsProvider
    ): ExperimentAnalyticsCalculator = ExperimentAnalyticsCalculatorImpl(context, analyticsProvider)

    /**
     * The constructor takes the arguments in another order: minieventLogger goes second, ahead of
     * context, repository, analyticsProvider and buildInfo.
     */
    fun configurationManager(
        logger: Logger,
        context: Context,
        repository: ACGRepository,
        analyticsProvider: ExperimentAnalyticsProvider,
        buildInfo: AppBuildInfo,
        minieventLogger: MinieventLogger
    ): ACGConfigurationManager =
        ACGConfigurationManagerImpl(logger, minieventLogger, context, repository, analyticsProvider, buildInfo)

    /**
     * The tweak manager is built over the configuration manager and the tweak file store from
     * provideACGTweakRepository.
     */
    fun provideACGTweakManager(
        context: Context,
        configurationManager: ACGConfigurationManager,
        tweakRepository: ACGTweakRepository
    ): ACGTweakManager = ACGTweakManagerImpl(context, configurationManager, tweakRepository)

    /**
     * Combines the configuration manager, the tweak manager and the build info; bindRepository
     * then exposes the result as ACGConfigurationRepository.
     */
    fun provideBaseACGConfigurationRepository(
        acgConfigurationManager: ACGConfigurationManager,
        acgTweakManager: ACGTweakManager,
        appBuildInfo: AppBuildInfo
    ): BaseACGConfigurationRepository =
        BaseACGConfigurationRepositoryImpl(acgConfigurationManager, acgTweakManager, appBuildInfo)

    /**
     * No new object is made: the given base repository is returned as is, typed as
     * ACGConfigurationRepository.
     */
    fun bindRepository(repository: BaseACGConfigurationRepository): ACGConfigurationRepository = repository

    /**
     * Built from the configuration repository and the build info.
     */
    fun tweakEnabledInteractor(
        repository: ACGConfigurationRepository,
        buildInfo: AppBuildInfo
    ): ACGTweakEnabledInteractor = ACGTweakEnabledInteractorImpl(repository, buildInfo)

    /**
     * Tweaks start from the values stored in preferences.
     */
    fun provideACGConfigStore(context: Context): TweakManager = PrefsTweakManager(context, null)

    /**
     * localeCode is read from the provider when this method runs and passed to the gateway as that
     * value.
     */
    fun provideACGConfigurationService(
        repository: ACGConfigurationRepository,
        configurationManager: ACGConfigurationManager,
        localeProvider: ResourceLocaleProvider
    ): ConfigJoinGateway = ConfigJoinGateway(repository, configurationManager, localeProvider.localeCode)

    /**
     * configStore arrives as a Dagger Lazy, so the TweakManager is only created on its first get,
     * if that ever happens. intentFunction is passed on without being called, so an Intent is only
     * obtained when the gateway calls it. localeCode is read once, here.
     */
    fun provideACGDeeplinkHandler(
        interactor: ACGTweakEnabledInteractor,
        configurationManager: ACGConfigurationManager,
        configStore: Lazy<TweakManager>,
        tweakManager: ACGTweakManager,
        localeProvider: ResourceLocaleProvider,
        interceptor: OverrideConfigFromDeeplinkAcgConfigurationInterceptor,
        app: Application,
        intentFunction: () -> Intent
    ): TweakGateway =
        TweakGateway(
            interactor,
            configurationManager,
            configStore,
            tweakManager,
            localeProvider.localeCode,
            interceptor,
            app,
            intentFunction
        )

    /**
     * Each storage the use case asks for wraps the preferences it is given.
     */
    fun provideOverrideConfigFromDeeplinkUseCase(
        sharedPreferencesProvider: SharedPreferencesProvider,
        context: Context,
        getInitialUserInfoInteractor: GetInitialUserInfoInteractor
    ): OverrideConfigFromDeeplinkUseCase =
        OverrideConfigFromDeeplinkUseCaseImpl(sharedPreferencesProvider, context, getInitialUserInfoInteractor) {
            // Each time the use case calls this lambda, the preferences it passes are wrapped in a
            // new SharedPreferencesStorageImpl; no wrapper is reused across calls.
            SharedPreferencesStorageImpl(it)
        }

    /**
     * Returns the handler itself, widened to DeferredTask.
     */
    fun provideACGHandlerTweakListener(handler: TweakGateway): DeferredTask = handler

    /**
     * Returns the join gateway itself, widened to DeferredTask.
     */
    fun provideACGServiceTweakListener(service: ConfigJoinGateway): DeferredTask = service

    /**
     * Returns the initializers gateway itself; this is the only one of the three whose gateway is
     * not built in this class.
     */
    fun provideACGTweakListener(listener: ConfigInitializersGateway): DeferredTask = listener
}
