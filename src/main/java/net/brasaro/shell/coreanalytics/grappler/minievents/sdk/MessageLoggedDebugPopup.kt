/*
 * Shows logged events for debugging. NO_LOG ignores every call, while create returns a popup that
 * sends each event to an AnalyticsNotificationHandler as a map of fields. Both show overloads lead
 * into showInternal, which asks NotificationConfig on every call, so switching the notification on
 * or off takes effect without rebuilding the popup. The builder overload finishes the header and
 * sends on the main dispatcher; the GrapplerEvent overload sends on the calling thread.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.brasaro.schemas.Commons
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler

/**
 * Shows debug information about logged Grappler messages.
 */
interface MessageLoggedDebugPopup {
    fun show(body: String, schema: String, miniHeader: Commons.MiniHeader.Builder)
    fun show(grapplerEvent: GrapplerEvent, miniHeader: Commons.MiniHeader)
    interface NotificationConfig {
        fun shouldShowNotification(): Boolean
    }

    companion object {
        /**
         * A do-nothing instance for when no debug output is wanted; both overloads return at once.
         */
        val NO_LOG = object : MessageLoggedDebugPopup {
            override fun show(body: String, schema: String, miniHeader: Commons.MiniHeader.Builder) { }

            override fun show(grapplerEvent: GrapplerEvent, miniHeader: Commons.MiniHeader) {}
        }
        fun create(
            analyticsNotificationHandler: AnalyticsNotificationHandler,
            notificationConfig: NotificationConfig
        ): MessageLoggedDebugPopup =
            object : MessageLoggedDebugPopup {
                // The map carries the body and the header text, each after a newline, plus the
                // header's client timestamp in unix millis, the schema as category, and a fixed
                // action and event type.
                fun showInternal(
                    body: String,
                    schema: String,
                    miniHeader: Commons.MiniHeader
                ) {
                    if (notificationConfig.shouldShowNotification()) {
                        analyticsNotificationHandler.send(
                            mutableMapOf(
                                Pair("MiniEventContent", "\n$body"),
                                Pair("Raw__CurrentDate", miniHeader.clientTimestamp.unixTimeMillis),
                                Pair("Raw__Category", schema),
                                Pair("Raw__Action", "miniEventLogged"),
                                Pair("EventType", "MiniEvent"),
                                Pair("MiniHeader", "\n$miniHeader")
                            )
                        )
                    }
                }

                override fun show(body: String, schema: String, miniHeader: Commons.MiniHeader.Builder) {
                    // Each call launches on the main dispatcher in a new scope, so building the
                    // header and sending happen after show has already returned.
                    CoroutineScope(Dispatchers.Main).launch {
                        showInternal(body, schema, miniHeader.build())
                    }
                }

                override fun show(grapplerEvent: GrapplerEvent, miniHeader: Commons.MiniHeader) {
                    // Uses the event's debug string as the body and its schema as the category,
                    // and runs on the caller's thread.
                    showInternal(grapplerEvent.toDebugString(), grapplerEvent.schema, miniHeader)
                }
            }
    }
}
