/*
 * Shows a debug notification whenever a mini event is logged. It turns the event and its header
 * into a key-value map and passes that map to an AnalyticsNotificationHandler. `create` returns a
 * popup that checks its NotificationConfig on every `show`. `NO_LOG` is a popup that does nothing.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import net.brasaro.go.analytics.AnalyticsProperties
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler
import net.brasaro.schemas.Commons.MiniHeader

interface MessageLoggedDebugPopup {

    fun show(grapplerEvent: GrapplerEvent, miniHeader: MiniHeader)
    interface NotificationConfig {
        fun shouldShowNotification(): Boolean
    }

    companion object {
        fun create(analyticsNotificationHandler: AnalyticsNotificationHandler, notificationConfig: NotificationConfig): MessageLoggedDebugPopup {
            return object : MessageLoggedDebugPopup {
                override fun show(grapplerEvent: GrapplerEvent, miniHeader: MiniHeader) {
                    // The config is read on each call, so switching it on or off takes effect
                    // without building a new popup.
                    if (notificationConfig.shouldShowNotification()) {
                        // LinkedHashMap keeps insertion order, so the handler receives the keys in
                        // the order they are written here.
                        analyticsNotificationHandler.send(LinkedHashMap<String, Any>().also { map ->
                            map["MiniEventContent"] = "\n${grapplerEvent.toDebugString()}"
                            map[AnalyticsProperties.RawCurrentDate] = miniHeader.clientTimestamp.unixTimeMillis
                            map[AnalyticsProperties.RawCategory] = grapplerEvent.schema
                            map[AnalyticsProperties.RawAction] = "miniEventLogged"
                            map["EventType"] = "MiniEvent"
                            map["MiniHeader"] = "\n$miniHeader"
                        })
                    }
                }
            }
        }

        /**
         * Use this where debug popups are not wanted; every event is ignored.
         */
        val NO_LOG: MessageLoggedDebugPopup = object : MessageLoggedDebugPopup {
            override fun show(grapplerEvent: GrapplerEvent, miniHeader: MiniHeader) {
            }
        }
    }
}
