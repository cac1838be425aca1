/*
 * Wraps a GrapplerLogger for already-encoded mini-events: the schema and bytes are sent as a
 * RawBytesProtoEvent, the logged event is optionally kept in an id store, and its guid is
 * returned.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.RawBytesProtoEvent

interface ReactNativeMiniEventsLogger {
    fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String
}

fun createReactNativeMiniEventsLogger(grapplerLogger: GrapplerLogger, eventIdStore: GrapplerEventIdStore): ReactNativeMiniEventsLogger {
    return object : ReactNativeMiniEventsLogger {
        override fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String {
            // The first argument is always "mini" for events from this logger.
            val event = grapplerLogger.logMessage(RawBytesProtoEvent("mini", schema, eventBytes))
            // The logged event is stored only when the caller asks; its guid is returned either
            // way.
            if (storeEventId) {
                eventIdStore.put(event)
            }
            return event.guid
        }
    }
}
