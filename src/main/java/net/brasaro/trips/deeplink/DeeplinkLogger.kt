/*
 * Logs deeplink login outcomes to two analytics sinks at once. Each public method first sends a
 * named special event through AnalyticsDispatcher, with the name resolved from a string resource
 * via the held Context. It then sends a structured login action built by DeeplinkFactory through
 * MiniEventsLogger.
 */
package net.brasaro.trips.deeplink

import android.content.Context
import androidx.annotation.StringRes
import net.brasaro.schemas.TripsDeeplink.Login.LoginActionType
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.trips.R

class DeeplinkLogger(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val context: Context,
    private val miniEventsLogger: MiniEventsLogger
) {

    /**
     * Shared first step of both public methods; every named event goes out as
     * CoreAnalyticsEvent.EVENT.
     */
    private fun logEvent(@StringRes eventName: Int) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            context.getString(eventName)
        )
    }

    fun logLoginCloseEvent() {
        logEvent(R.string.analytics_name_event_bws_deeplinklogin_close)
        miniEventsLogger.logMiniEvent(
            DeeplinkFactory.createLoginAction(
                LoginActionType.CLOSE
            )
        )
    }

    /**
     * Same order as the close event: the named event first, then the LOGIN_SUCCESS mini event.
     */
    fun logLoginSuccessEvent() {
        logEvent(R.string.analytics_name_event_bws_deeplinklogin_loginsuccess)
        miniEventsLogger.logMiniEvent(
            DeeplinkFactory.createLoginAction(
                LoginActionType.LOGIN_SUCCESS
            )
        )
    }
}
