/*
 * Builds ReactNativeMiniEventsLogger instances. One logs raw protobuf bytes under a
 * caller-supplied schema through GrapplerLogger; the other does nothing and returns an empty guid.
 */
@file:JvmName("ReactNativeMiniEventsLoggerKt")

package net.brasaro.shell.coreanalytics.logging

import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerEvent
import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerLogger

fun createReactNativeMiniEventsLogger(grapplerLogger: GrapplerLogger, eventIdStore: GrapplerEventIdStore): ReactNativeMiniEventsLogger {
    return object : ReactNativeMiniEventsLogger {
        override fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String {
            // Uses the same "mini" category as DefaultMiniEventsLogger, but the schema name is not
            // checked against the bytes.
            val event = grapplerLogger.logMessage(GrapplerEvent.Companion(DefaultMiniEventsLogger.EVENT_CATEGORY, schema, eventBytes))
            // The event is stored only when requested, but its guid is returned either way.
            if (storeEventId) {
                eventIdStore.put(event)
            }
            return event.guid
        }
    }
}

fun createDummyReactNativeMiniEventsLogger(): ReactNativeMiniEventsLogger {
    return object : ReactNativeMiniEventsLogger {
        override fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String = ""
    }
}
