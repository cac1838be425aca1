/*
 * Builds the full event logger from remote configuration. Settings are packed into a
 * MinieventsConfiguration as lambdas or function references, so values are read from the
 * repository whenever the logger asks rather than once here. That configuration, the context, HTTP
 * client, build info, a fresh IO scope, the launch tracker, the pre-initialisation cache and the
 * UUID generator go to the library factory's builder. The identity filter is then added before the
 * builder is built.
 */
package net.brasaro.shell.minievents.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.minievents.contract.MiniEventBus
import net.brasaro.minievents.contract.MiniEventLoggedCallback
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.minievents.R
import net.brasaro.shell.minievents.internal.MinieventsConfiguration
import net.brasaro.shell.util.string.UUIDGenerator
import okhttp3.OkHttpClient

class MinieventLoggerFactory {
    fun createLogger(
        acg: ACGConfigurationRepository,
        context: Context,
        okHttpClient: OkHttpClient,
        appBuildInfo: AppBuildInfo,
        eventLoggedCallback: MiniEventLoggedCallback,
        travellerIdentityInterceptor: MiniEventFilter,
        dispatcherProvider: DispatcherProvider,
        appLaunchMonitor: AppLaunchTracker,
        preInitialisationCache: MiniEventBus,
        uuidGenerator: UUIDGenerator
    ): MinieventLogger {

        val minieventConfiguration = MinieventsConfiguration(
            isInterceptorEnabled = acg::getBoolean,
            maxDatabaseSizeProvider = { acg.getInt(R.string.mini_events_v2_storage_size_threshold)!! },
            slipsteamUrl = { serverUrl("https://telemetry.example/grp/v1/batch") },
            enableInternalLogging = { acg.getBoolean(R.string.mini_events_v2_enable_internal_logging) },
            onEvent = eventLoggedCallback::show
        )

        // addFilter registers the identity filter together with the resource id of its enable flag
        // before build produces the logger.
        return net.brasaro.shell.minievents.MinieventLoggerFactory
            .newMinieventLogger(
                context,
                minieventConfiguration,
                appBuildInfo,
                okHttpClient,
                CoroutineScope(dispatcherProvider.ioDispatcher + SupervisorJob()),
                appLaunchMonitor,
                preInitialisationCache,
                uuidGenerator
            )
            .addFilter(
                travellerIdentityInterceptor,
                net.brasaro.shell.minievents.R.string.tid_interceptor_enabled
            )
            .build()
    }
}
