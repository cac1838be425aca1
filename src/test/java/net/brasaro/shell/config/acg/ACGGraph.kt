/*
 * Builds the ACG object graph by hand from ACGComponent's factories, so tests can run the real
 * fetch, storage, tweak and join code under Robolectric. Each shared object sits behind
 * DoubleCheck.provider, which builds it on the first get and returns that instance afterwards. As
 * a result the client, the manager, the gateways and the repositories the tests read all work on
 * one repository and one manager. The logger and mini-event logger record into errors, infos and
 * events, and join runs the config phase in the order a start uses.
 */
package net.brasaro.shell.config.acg

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.protobuf.Message
import dagger.internal.DoubleCheck
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.acg.di.ACGAnalyticsLoggerFactory
import net.brasaro.shell.acg.di.ACGAnalyticsServiceFactory
import net.brasaro.shell.acg.di.ACGComponent
import net.brasaro.shell.acg.di.ACGConfigStoreFactory
import net.brasaro.shell.acg.di.ACGConfigurationServiceFactory
import net.brasaro.shell.acg.di.ACGDeeplinkHandlerFactory
import net.brasaro.shell.acg.di.ACGOkHttpClientFactory
import net.brasaro.shell.acg.di.ACGSharedPreferencesFactory
import net.brasaro.shell.acg.di.ACGStringFactory
import net.brasaro.shell.acg.di.ACGTweakManagerFactory
import net.brasaro.shell.acg.di.ACGTweakPreferencesFactory
import net.brasaro.shell.acg.di.ACGTweakRepositoryFactory
import net.brasaro.shell.acg.di.AcgApiServiceFactory
import net.brasaro.shell.acg.di.AcgClientConfigFactory
import net.brasaro.shell.acg.di.AcgConfigurationManagerFactory
import net.brasaro.shell.acg.di.AcgConfigurationRepositoryFactory
import net.brasaro.shell.acg.di.AcgRepositoryFactory
import net.brasaro.shell.acg.di.AcgTweakEnabledInteractorFactory
import net.brasaro.shell.acg.di.BaseACGConfigurationRepositoryFactory
import net.brasaro.shell.acg.di.ExperimentAnalyticsProviderFactory
import net.brasaro.shell.acg.di.RetrofitFactory
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.R
import net.brasaro.shell.android.resources.AndroidStringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory
import net.brasaro.shell.config.experiment.DefaultExperimentParameterProvider
import net.brasaro.shell.config.experiment.ExperimentParameterProvider
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem
import net.brasaro.shell.di.threading.SchedulerProviderFactory
import net.brasaro.shell.localization.di.LocalizationFactory
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.provider.StringResourceLocaleProvider
import net.brasaro.shell.networking.client.CustomizerModule
import net.brasaro.shell.networking.client.CustomizerModule_ProvideCustomizerFactory
import net.brasaro.shell.networking.client.NetworkModule
import net.brasaro.shell.networking.client.NetworkModule_ProvideHttpClientBuilderFactoryFactory
import net.brasaro.shell.networking.client.NetworkModule_ProvideRetrofitBuilderFactory
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * The remote config (ACG) objects, wired from ACGComponent's factories in the order and with the
 * scoping of the app's component (AppComponentImpl2.initialize); the process-wide inputs (network
 * module, schedulers, localization) come from their own modules. Logs and mini-events are kept so
 * the tests can read them.
 */
internal class ACGGraph(context: Application) {

    /**
     * Error items in logging order; tests pick them by message or take the single one.
     */
    val errors = mutableListOf<ErrorItem>()
    val infos = mutableListOf<InfoItem>()
    /**
     * Every mini-event message the ACG code logs; the fetch test reads them by type.
     */
    val events = mutableListOf<Message>()

    private val logger = object : Logger {
        // Debug items are dropped; only errors and infos are kept.
        override fun d(debugItem: DebugItem) = Unit
        override fun e(errorItem: ErrorItem) { errors += errorItem }
        override fun i(infoItem: InfoItem) { infos += infoItem }
    }

    private val minieventLogger = object : MinieventLogger {
        // Returns an empty id for each logged event.
        override fun log(message: Message): String { events += message; return "" }
        override fun encode(message: ByteArray, schema: String) = ""
    }

    /**
     * Fixed build values: the bundle id is the test application's package name and the build type
     * is release.
     */
    private val buildInfo = object : AppBuildInfo {
        override val bundleId = context.packageName
        override val versionName = "7.31"
        override val market = "base"
        override val flavor = "base"
        override val buildType = "release"
        override val versionCode = 2021010804
    }

    /**
     * Passed only to the culture preferences provider; its reports are discarded.
     */
    private val nonFatals = object : CrashlyticsNonFatalLogger {
        override fun logMessage(message: String) = Unit
        override fun recordException(e: Throwable) = Unit
    }

    /**
     * One ACGComponent instance serves every factory below.
     */
    private val module = ACGComponent()
    /**
     * These providers return the same existing object on each call, so they need no DoubleCheck.
     */
    private val contextProvider = Provider<Context> { context }
    private val loggerProvider = Provider<Logger> { logger }
    private val buildInfoProvider = Provider<AppBuildInfo> { buildInfo }
    private val minieventLoggerProvider = Provider<MinieventLogger> { minieventLogger }

    private val localization = LocalizationFactory()
    val localeProvider: ResourceLocaleProvider = StringResourceLocaleProvider(AndroidStringResources(context))
    /**
     * Culture preferences combine the stored provider, a default derived from the context, and the
     * locale provider.
     */
    private val culturePreferences = localization.createCulturePreferencesRepository(
        localization.provideCulturePreferencesProvider(context, nonFatals),
        localization.createDefaultCulturePreferencesProvider(context, localeProvider),
        localeProvider
    )

    /**
     * Shared by the config repository and the tweak repository, so both get the same value derived
     * from the context.
     */
    private val filesDir = DoubleCheck.provider(ACGStringFactory.create(module, contextProvider))
    /**
     * Public so tests can read or set the stored configuration and experiments directly.
     */
    val repository = DoubleCheck.provider(AcgRepositoryFactory.create(module, filesDir, loggerProvider))
    private val experimentAnalytics = DoubleCheck.provider(ExperimentAnalyticsProviderFactory.create(module, loggerProvider))
    /**
     * The manager gets the repository, experiment analytics, build info and mini-event logger. The
     * same instance is passed on to the HTTP client, the tweak manager, the base repository and
     * both gateways.
     */
    val manager = DoubleCheck.provider(
        AcgConfigurationManagerFactory.create(
            module, loggerProvider, contextProvider, repository, experimentAnalytics, buildInfoProvider, minieventLoggerProvider
        )
    )
    /**
     * OkHttp client built from the network module's builder factory and customizer, and also given
     * the manager.
     */
    private val httpClient = DoubleCheck.provider(
        ACGOkHttpClientFactory.create(
            module,
            NetworkModule_ProvideHttpClientBuilderFactoryFactory.create(
                NetworkModule(), CustomizerModule_ProvideCustomizerFactory.create(CustomizerModule())
            ),
            manager
        )
    )
    /**
     * Retrofit built from the network module's builder, the client above and the ACG client
     * config.
     */
    private val retrofit = DoubleCheck.provider(
        RetrofitFactory.create(
            module,
            NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule()),
            httpClient,
            DoubleCheck.provider(AcgClientConfigFactory.create(module))
        )
    )
    private val apiService = DoubleCheck.provider(AcgApiServiceFactory.create(module, retrofit))
    /**
     * Both preference objects are fetched when parameterProvider is built during construction, and
     * they feed only that provider.
     */
    private val acgPreferences = DoubleCheck.provider(ACGSharedPreferencesFactory.create(module, contextProvider))
    private val tweakPreferences = DoubleCheck.provider(ACGTweakPreferencesFactory.create(module, contextProvider))

    /**
     * Built as NidModule.createUserInfoStore builds it, for a user who is not signed in.
     */
    private val parameterProvider = DefaultExperimentParameterProvider(
        acgPreferences.get(),
        tweakPreferences.get(),
        context,
        buildInfo.versionName,
        logger,
        object : DefaultExperimentParameterProvider.UserState {
            override fun getUtid(): String? = null
            override fun isInternalUser() = false
            override fun isAuthenticated() = false
        },
        buildInfo,
        localeProvider,
        culturePreferences
    )

    /**
     * The fetch client is given the shared repository, which is why values it fetches show up
     * through the configuration repository. Its scheduler provider lambda creates a new
     * SchedulerProvider on each get.
     */
    val client = DoubleCheck.provider(
        ACGAnalyticsServiceFactory.create(
            module,
            repository,
            apiService,
            Provider<ExperimentParameterProvider> { parameterProvider },
            loggerProvider,
            Provider<SchedulerProvider> { SchedulerProviderFactory().createSchedulerProvider() },
            DoubleCheck.provider(ACGAnalyticsLoggerFactory.create(module, loggerProvider)),
            minieventLoggerProvider
        )
    )
    /**
     * Tweak manager over the manager and its own tweak repository, which shares filesDir with the
     * config repository.
     */
    private val tweakManager = DoubleCheck.provider(
        ACGTweakManagerFactory.create(
            module, contextProvider, manager, DoubleCheck.provider(ACGTweakRepositoryFactory.create(module, filesDir, loggerProvider))
        )
    )
    /**
     * The repository the configs are registered into; it is built over the manager, the tweak
     * manager and build info.
     */
    val baseRepository = DoubleCheck.provider(
        BaseACGConfigurationRepositoryFactory.create(module, manager, tweakManager, buildInfoProvider)
    )
    /**
     * The read side the assertions use, built on the same base repository the registrations go
     * into.
     */
    val configurationRepository = DoubleCheck.provider(AcgConfigurationRepositoryFactory.create(module, baseRepository))
    /**
     * Built from the configuration repository and build info, with no DoubleCheck around its
     * factory.
     */
    val tweakEnabled = DoubleCheck.provider(AcgTweakEnabledInteractorFactory(module, configurationRepository, buildInfoProvider))

    /**
     * The tweak phase, which makes the first join; the feature toggle screen it opens on a shake is
     * not part of these tests.
     */
    val tweakGateway = ACGDeeplinkHandlerFactory(
        module,
        tweakEnabled,
        manager,
        DoubleCheck.provider(ACGConfigStoreFactory.create(module, contextProvider)),
        tweakManager,
        Provider<ResourceLocaleProvider> { localeProvider },
        OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory.create(),
        Provider<Application> { context },
        Provider<() -> Intent> { { Intent() } }
    )
    /**
     * Given the configuration repository, the manager and the locale provider; like the tweak
     * gateway it is not wrapped in DoubleCheck.
     */
    val joinGateway = ACGConfigurationServiceFactory(module, configurationRepository, manager, Provider<ResourceLocaleProvider> { localeProvider })

    /**
     * The config phase as the app runs it before any remote values are stored: the fetch, the two tweak
     * items every build registers, the items [register] adds (a feature's registrar), the tweak phase and
     * the join.
     */
    fun join(register: (BaseACGConfigurationRepository) -> Unit): ACGConfigurationRepository {
        // Fetches first, so the join works on what the fetch stored, or on earlier stored values
        // when the fetch fails.
        client.get().update(5000, TimeUnit.MILLISECONDS, "Normal")
        // Both tweak items default to false here.
        baseRepository.get().apply {
            addBooleanConfig(R.string.tweak_force_local_defaults, "Force_local_defaults", false).build()
            addBooleanConfig(R.string.tweak_manager_in_release, "Android_Tweaks", false).build()
        }
        // The caller's registrations run after the tweak items and before both gateways, so their
        // configs exist when the join resolves values.
        register(baseRepository.get())
        tweakGateway.get().execute()
        joinGateway.get().execute()
        // The memoized configuration repository, the same one configurationRepository.get()
        // returns elsewhere.
        return configurationRepository.get()
    }
}
