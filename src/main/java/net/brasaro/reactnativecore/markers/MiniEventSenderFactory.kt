/*
 * Builds a MiniEventSender that encodes raw event bytes with the given logger and returns the id
 * that the encoding produces.
 */
package net.brasaro.reactnativecore.markers

import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

fun create(eventIdStore: GrapplerEventIdStore, miniEventsLogger: MinieventLogger): MiniEventSender = object : MiniEventSender {

    override fun logEvent(schema: String, eventBytes: ByteArray, storeEventId: Boolean): String {
        val eventId = miniEventsLogger.encode(eventBytes, schema)
        if (storeEventId) {
            // The id is saved only on request, wrapped as a "mini" event tagged with its schema.
            eventIdStore.put(object : GrapplerEvent(eventId, "mini", schema) {})
        }
        return eventId
    }
}
