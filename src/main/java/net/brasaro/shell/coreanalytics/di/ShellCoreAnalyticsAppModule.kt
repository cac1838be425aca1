/*
 * Supplies the app-wide analytics objects to the Dagger graph, and every provider here is scoped
 * @Singleton. Most providers expose an implementation under its interface or wrap a third-party
 * SDK instance. provideGrapplerClient does more: it initialises the shared GrapplerClientImpl with
 * a status logger, a configuration and a network gateway. Its status logger reports errors back
 * through AnalyticsDispatcher. MinieventLogger flows through createNewSdkLogger into
 * MiniEventsLogger, and ViewEventLogger is built on top of that adapter.
 */
package net.brasaro.shell.coreanalytics.di

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Singleton
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.R
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.advertisingid.AdvertisingIdRepository
import net.brasaro.shell.coreanalytics.advertisingid.AdvertisingIdRepositoryImpl
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapperImpl
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsConfigurator
import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsConfiguratorImpl
import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsWrapper
import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsWrapperImpl
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClient
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClientImpl
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerEventIdStoreImpl
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.DefaultConfiguration
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerUrlConfig
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.navigation.ViewEventLogger
import net.brasaro.shell.coreanalytics.navigation.ViewEventLoggerImpl
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLoggerImpl
import net.brasaro.shell.util.log.LogUtils

/**
 * The class is open, and provideAppsFlyerLib is open too, so a subclass can substitute the
 * AppsFlyerLib instance. The other providers are internal and final.
 */
@Module
open class ShellCoreAnalyticsAppModule {

    @Provides
    @Singleton
    @JvmName("provideAdvertisingIdRepository\$shell_release")
    internal fun provideAdvertisingIdRepository(impl: AdvertisingIdRepositoryImpl): AdvertisingIdRepository = impl

    /**
     * Hands out AnalyticsDispatcher.instance rather than building a dispatcher. Injected users and
     * code that reads AnalyticsDispatcher.instance directly, as the Grappler error logger below
     * does, go through the same access point.
     */
    @Provides
    @Singleton
    @JvmName("provideAnalyticsDispatcher\$coreanalytics_release")
    internal fun provideAnalyticsDispatcher(): AnalyticsDispatcher = AnalyticsDispatcher.instance

    @Provides
    @Singleton
    @JvmName("provideCrashlyticsNonFatalLogger\$shell_release")
    internal fun provideCrashlyticsNonFatalLogger(impl: CrashlyticsNonFatalLoggerImpl): CrashlyticsNonFatalLogger = impl

    /**
     * AppEventsLogger.newLogger creates a logger bound to the given context. The singleton scope
     * means one logger is shared.
     */
    @Provides
    @Singleton
    @JvmName("provideAppEventsLogger\$shell_release")
    internal fun provideAppEventsLogger(context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * The wrapper takes the AppsFlyerLib from provideAppsFlyerLib, so overriding that method
     * changes what this wrapper drives.
     */
    @Provides
    @Singleton
    @JvmName("provideAppsFlyerApiWrapper\$shell_release")
    internal fun provideAppsFlyerApiWrapper(
            context: Context,
            application: Application,
            appsFlyerLib: AppsFlyerLib): AppsFlyerApiWrapper =
            AppsFlyerApiWrapperImpl(context, application, appsFlyerLib)

    @Provides
    @Singleton
    open fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * This is the singleton that provideGrapplerClient reads URLs from. The process module creates
     * its own, separate GrapplerConfiguration.
     */
    @Provides
    @Singleton
    @JvmName("getGrapplerConfiguration\$shell_release")
    internal fun getGrapplerConfiguration(): GrapplerConfiguration = GrapplerConfiguration()

    /**
     * init is called only here. The process module returns GrapplerClientImpl.getInstance()
     * without calling init.
     */
    @Provides
    @Singleton
    @JvmName("provideGrapplerClient\$shell_release")
    internal fun provideGrapplerClient(
        context: Context,
        appBuildInfo: AppBuildInfo,
        grapplerConfiguration: GrapplerConfiguration,
        httpClientBuilderFactory: HttpClientBuilderFactory
    ): GrapplerClient {
        val grapplerGateway = GrapplerGateway(context, httpClientBuilderFactory)

        // The init arguments, in order, are the bundle id, the status logger, the URL and envelope
        // configuration, and the transport gateway.
        GrapplerClientImpl.getInstance().init(
            appBuildInfo.bundleId,
            object : StatusLogger {
                // v, d and wtf forward straight to LogUtils. Only e also emits an analytics event.
                override fun v(tag: String, message: String) {
                    LogUtils.verbose(tag, message)
                }

                override fun d(tag: String, message: String) {
                    LogUtils.debug(tag, message)
                }

                // Unlike the other levels, e accepts null tag, message and throwable. It first
                // writes to LogUtils and then logs a headless CoreAnalyticsEvent.EVENT.
                override fun e(tag: String?, message: String?, throwable: Throwable?) {
                    LogUtils.errorWithThrowable(tag, message, throwable)
                    // The event name comes from a string resource resolved with the Android
                    // Context. The dispatcher call also gets an empty callback and the main-thread
                    // scheduler.
                    AnalyticsDispatcher.instance.logHeadless(
                        CoreAnalyticsEvent.EVENT,
                        context.getString(R.string.analytics_name_event_grappler_exception),
                        object : ExtensionDataProvider {
                            // Inside fillContext, context is the event map, which shadows the
                            // Android Context. Only non-null inputs add keys. For example, a tag
                            // of null, a message of "send failed" and a throwable whose message is
                            // null give {"ExceptionMessage": null, "Message": "send failed"}.
                            override fun fillContext(context: MutableMap<String, Any?>) {
                                if (throwable != null) {
                                    context["ExceptionMessage"] = throwable.message
                                }
                                if (tag != null) {
                                    context["Tag"] = tag
                                }
                                if (message != null) {
                                    context["Message"] = message
                                }
                            }
                        },
                        {},
                        AndroidSchedulers.mainThread()
                    )
                }


                override fun wtf(tag: String, message: String) {
                    LogUtils.wtf(tag, message)
                }
            },
            object : DefaultConfiguration() {
                // The body is an expression, so the URL config is looked up again from the build
                // type on each call.
                override fun getUrl(): GrapplerUrlConfig =
                    grapplerConfiguration.getGrapplerUrlConfig(appBuildInfo.buildType)

                override fun isEnveloped(): Boolean = true
            },
            grapplerGateway
        )

        // The value returned by init is not used. The caller gets the same getInstance() object
        // that was just initialised.
        return GrapplerClientImpl.getInstance()
    }

    /**
     * The constructor takes the Firebase wrapper first, which is not the order of this method's
     * parameters.
     */
    @Singleton
    @Provides
    @JvmName("provideFirebaseAnalyticsConfigurator\$shell_release")
    internal fun provideFirebaseAnalyticsConfigurator(
        acgConfigurationRepository: ACGConfigurationRepository,
        firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
        privacyRepository: PrivacyRepository
    ): FirebaseAnalyticsConfigurator = FirebaseAnalyticsConfiguratorImpl(
        firebaseAnalyticsWrapper,
        acgConfigurationRepository,
        privacyRepository)

    @Provides
    @Singleton
    @JvmName("provideFirebaseAnalyticsWrapper\$shell_release")
    internal fun provideFirebaseAnalyticsWrapper(
            context: Context): FirebaseAnalyticsWrapper = FirebaseAnalyticsWrapperImpl(context)

    @Provides
    @Singleton
    @JvmName("provideGrapplerEventIdStore\$shell_release")
    internal fun provideGrapplerEventIdStore(): GrapplerEventIdStore = GrapplerEventIdStoreImpl()

    /**
     * Adapts the injected MinieventLogger through createNewSdkLogger.
     */
    @Provides
    @Singleton
    @JvmName("provideMiniEventsLogger\$shell_release")
    internal fun provideMiniEventsLogger(minieventsNewSdkLogger: MinieventLogger): MiniEventsLogger =
        createNewSdkLogger(minieventsNewSdkLogger)

    /**
     * View events go through the singleton MiniEventsLogger adapter.
     */
    @Provides
    @Singleton
    @JvmName("provideViewEventLogger\$shell_release")
    internal fun provideViewEventLogger(miniEventsLogger: MiniEventsLogger): ViewEventLogger =
            ViewEventLoggerImpl(miniEventsLogger)


}
