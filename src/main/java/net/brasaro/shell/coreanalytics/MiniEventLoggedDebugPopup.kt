/*
 * Forwards each logged mini event to the analytics notification handler as a debug notification,
 * but only when the configured popup state allows it. show moves the work onto the IO dispatcher,
 * asks NotificationConfig whether to notify, and then builds a key/value map from the event body,
 * the schema and the header's client timestamp. NotificationConfig.create compares a configuration
 * string against two resource strings. Because that lambda runs inside every show call, changing
 * the setting takes effect on the next event. NO_OP is a callback that drops every event.
 */
package net.brasaro.shell.coreanalytics

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.brasaro.minievents.contract.MiniEventLoggedCallback
import net.brasaro.schemas.Commons
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler

class MiniEventLoggedDebugPopup(
    private val analyticsNotificationHandler: AnalyticsNotificationHandler,
    private val notificationConfig: NotificationConfig
) : MiniEventLoggedCallback {

    override fun show(body: String, schema: String, miniHeader: Commons.MiniHeader.Builder) {
        // Each call starts a coroutine in a new, unstored scope, so show returns at once and the
        // config check runs off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (notificationConfig.shouldShowNotification()) {
                analyticsNotificationHandler.send(
                    mutableMapOf(
                        "MiniEventContent" to "\n$body",
                        "Raw__CurrentDate" to miniHeader.clientTimestamp.unixTimeMillis,
                        "Raw__Category" to schema,
                        "Raw__Action" to "miniEventLogged",
                        "EventType" to "MiniEvent",
                        "MiniHeader" to "\n${miniHeader.toString()}"
                    )
                )
            }
        }
    }

    fun interface NotificationConfig {
        fun shouldShowNotification(): Boolean

        companion object {
            fun create(configurationManager: ACGConfigurationManager, ctx: Context): NotificationConfig {
                return NotificationConfig {
                    val analyticsState = configurationManager.getString(R.string.analytics_popup_state)

                    // The result is true only when the stored state equals either the verbose or
                    // the mini-events resource string; any other value suppresses the popup.
                    analyticsState == ctx.getString(R.string.analytics_popup_state_verbose) ||
                        analyticsState == ctx.getString(R.string.analytics_popup_state_minievents)
                }
            }
        }
    }

    companion object {

        internal val NO_OP: MiniEventLoggedCallback = object : MiniEventLoggedCallback {
            // Intentionally ignores every logged event
            override fun show(body: String, schema: String, miniHeader: Commons.MiniHeader.Builder) {
            }
        }
    }
}
