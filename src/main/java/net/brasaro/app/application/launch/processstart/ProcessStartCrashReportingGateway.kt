/*
 * Starts Crashlytics through Fabric with a listener that reacts when a crash from an earlier run
 * is detected. The listener marks the start-state repository as crashed and then sends an
 * analytics process event.
 */
package net.brasaro.app.application.launch.processstart

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.crashlytics.android.core.CrashlyticsListener
import dagger.Lazy
import io.fabric.sdk.android.Fabric
import net.brasaro.app.application.launch.AppStartStateRepository
import net.brasaro.go.R
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway

internal class ProcessStartCrashReportingGateway(private val grapplerAnalyticsHelper: Lazy<GrapplerAnalyticsHelper>,
                                        private val grapplerGateway: GrapplerGateway,
                                        private val appStartStateRepository: AppStartStateRepository,
                                        private val context: Context
): ProcessStartGateway {


    override fun execute() {
        val coreCrashlytics = CrashlyticsCore.Builder()
                .listener(CrashlyticsListener {
                    // Set before the event goes out, so the flag is stored even if the analytics
                    // call throws.
                    appStartStateRepository.crash = true

                    // The helper comes through Lazy.get() here, so it is not built unless this
                    // listener runs.
                    grapplerAnalyticsHelper.get().sendProcessEvent(context.getString(R.string.analytics_name_event_crash_undetailed))
                })
                .build()
        val crashlyticsKit = Crashlytics.Builder().core(coreCrashlytics)
                .build()

        // Nothing is reported until this call initialises the kit with Fabric.
        Fabric.with(context, crashlyticsKit)
    }
}
