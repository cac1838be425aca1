/*
 * Provider functions that wire startup, serialization, subscription, analytics and debug
 * dependencies. Five functions only upcast concrete gateways to StartupTask; the rest build new
 * objects from their arguments. The subscription path runs from HttpClientProvider's authenticated
 * client, through an API-key interceptor and HttpClientCustomizer, into a Retrofit
 * SubscriptionService at a configured base URL. SubscriptionRepositoryImpl then wraps that
 * service. No function keeps state, so order matters only where one function's result is another's
 * argument.
 */
package net.brasaro.shell.component

import net.brasaro.shell.config.local.serverUrl
import android.content.Context
import com.fasterxml.jackson.databind.Module
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import net.brasaro.app.sdk.subscriptionsdk.ApiKeyInterceptor
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepositoryImpl
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionService
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.minievents.contract.MiniEventLoggedCallback
import net.brasaro.shell.R
import net.brasaro.shell.appstart.AppStartAnalyticsGateway
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.coreanalytics.MiniEventLoggedDebugPopup
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics
import net.brasaro.shell.coreanalytics.grappler.loggers.AppLaunchEventsLogger
import net.brasaro.shell.coreanalytics.grappler.loggers.DarkModeChangesLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManagerImpl
import net.brasaro.shell.coreanalytics.navigation.NavigationLogger
import net.brasaro.shell.coreanalytics.navigation.ViewEventLogger
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler
import net.brasaro.shell.crashes.AppStartCrashGateway
import net.brasaro.shell.crashes.LastPageStorage
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.customizer.HttpClientCustomizer
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.reactnative.ActivityStack
import net.brasaro.shell.navigation.param.reactnative.ReactNativeActivityCallbacks
import net.brasaro.shell.navigation.param.reactnative.ReactNativeActivityTracker
import net.brasaro.shell.appstart4.ProcessStartEventGateway
import net.brasaro.shell.serialization.nonstrict
import net.brasaro.shell.startup.AuthStateLoggingGateway
import net.brasaro.shell.startheme.AppStartThemeGateway
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.jackson.threeten.ThreeTenModule
import net.brasaro.shell.util.string.DisclaimerFormatter
import net.brasaro.shell.util.string.LinkDisclaimerFormatter
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ComponentModule {

    /**
     * Each of the five gateway functions returns its argument unchanged. Only the declared return
     * type differs, which lets each concrete gateway be requested as a StartupTask.
     */
    fun provideFeatureStartGateway(appStartGateway: AuthStateLoggingGateway): StartupTask {
        return appStartGateway
    }

    fun provideCrashStartGateway(appStartGateway: AppStartCrashGateway): StartupTask {
        return appStartGateway
    }

    fun provideAppStartGateway(appStartGateway: AppStartAnalyticsGateway): StartupTask {
        return appStartGateway
    }

    fun provideKitStartGateway(appStartGateway: ProcessStartEventGateway): StartupTask {
        return appStartGateway
    }

    fun provideTrackingStartGateway(appStartGateway: AppStartThemeGateway): StartupTask {
        return appStartGateway
    }

    /**
     * Creates a new ThreeTenModule on every call, typed as Jackson's Module.
     */
    fun provideJacksonModule(): Module {
        return ThreeTenModule()
    }

    fun provideSubscriptionService(
        context: Context,
        retrofitBuilder: Retrofit.Builder,
        clientFactory: HttpClientProvider,
        httpClientConfigurator: HttpClientCustomizer,
        configurationRepository: ACGConfigurationRepository
    ): SubscriptionService {

        // createClient is called with TokenInterceptorMode.Always and a subscriptions logging
        // category. OkHttp's newBuilder() copies that client's settings into a builder, so the
        // interceptors added next leave the original client unchanged.
        val clientBuilder = clientFactory
            .createClient(
                authenticated = TokenInterceptorMode.Always,
                loggingCategory = context.getString(R.string.http_logging_category_subscriptions),
                loggingLevelKey = R.string.config_subscription_network_logging
            )
            .newBuilder()

        // Added before customize runs. OkHttp runs application interceptors in the order they were
        // added, so this one comes ahead of any that the customizer adds.
        clientBuilder.addInterceptor(ApiKeyInterceptor())

        // customize receives the builder itself, so whatever it changes is carried into the client
        // built below.
        httpClientConfigurator.customize(clientBuilder)

        // The base URL is the config value at R.string.config_subscription_store_url, passed
        // through serverUrl. Retrofit rejects a base URL whose path lacks a trailing '/'. The
        // Builder setters mutate the injected builder, so this URL, converter and adapter stay on
        // it for any later user of the same instance.
        return retrofitBuilder
            .baseUrl(
                serverUrl(configurationRepository.getString(
                    R.string.config_subscription_store_url
                ))
            )
            .addConverterFactory(
                kotlinx.serialization.json.Json.Default.nonstrict().asConverterFactory(
                    "application/json".toMediaType()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(clientBuilder.build())
            .build()
            .create(SubscriptionService::class.java)
    }

    fun provideStringProvider(
        shellNavigationHelper: NavigationRouter
    ): DisclaimerFormatter {
        // Wraps the router in a new LinkDisclaimerFormatter, returned as its DisclaimerFormatter
        // interface.
        return LinkDisclaimerFormatter(shellNavigationHelper)
    }

    fun provideSubscriptionManager(
        subscriptionService: SubscriptionService,
        culturePreferencesRepository: CulturePreferencesRepository,
        authStateProvider: AuthStateProvider,
        schedulerProvider: SchedulerProvider,
        resourceLocaleProvider: ResourceLocaleProvider
    ): SubscriptionRepository {
        // Passes all five dependencies straight through in declaration order; the service argument
        // can be the result of provideSubscriptionService.
        return SubscriptionRepositoryImpl(
            subscriptionService,
            culturePreferencesRepository,
            authStateProvider,
            schedulerProvider,
            resourceLocaleProvider
        )
    }

    /**
     * The constructor takes installerPackageName third, ahead of appLaunchEventsLogger and
     * viewEventLogger. The arguments therefore follow constructor order rather than the order of
     * this parameter list.
     */
    fun provideNavigationAnalyticsManager(
        appAnalytics: AppAnalytics,
        miniEventsLogger: MiniEventsLogger,
        appLaunchEventsLogger: AppLaunchEventsLogger,
        viewEventLogger: ViewEventLogger,
        installerPackageName: String,
        lastPageStorage: LastPageStorage,
        darkModeChangesLogger: DarkModeChangesLogger,
        navigationLogger: NavigationLogger
    ): NavigationAnalyticsManager =
        NavigationAnalyticsManagerImpl(
            appAnalytics,
            miniEventsLogger,
            installerPackageName,
            appLaunchEventsLogger,
            viewEventLogger,
            lastPageStorage,
            darkModeChangesLogger,
            navigationLogger
        )

    fun provideMiniEventLoggedCallback(
        analyticsNotificationHandler: AnalyticsNotificationHandler,
        acgTweakEnabledInteractor: ACGTweakEnabledInteractor,
        configurationManager: ACGConfigurationManager,
        ctx: Context
    ): MiniEventLoggedCallback {
        // The tweak flag is read once, each time this function runs. When it is on, a
        // MiniEventLoggedDebugPopup is built from the handler and a config made from
        // configurationManager and ctx. Otherwise the shared NO_OP callback is returned, and
        // toggling the flag later does not replace it.
        return if (acgTweakEnabledInteractor.isTweakEnabled()) {
            MiniEventLoggedDebugPopup(
                analyticsNotificationHandler,
                MiniEventLoggedDebugPopup.NotificationConfig.create(configurationManager, ctx)
            )
        } else {
            MiniEventLoggedDebugPopup.NO_OP
        }
    }

    /**
     * Builds a new ReactNativeActivityTracker over the given ActivityStack on each call.
     */
    fun provideReactNativeParams(activityStackManager: ActivityStack): ReactNativeActivityCallbacks =
        ReactNativeActivityTracker(activityStackManager)
}
