/*
 * Delivers a message in three steps: it converts the message to a protobuf event, logs that as a
 * mini event, and stores the logged event.
 */
package net.brasaro.go.analytics.minievents

import net.brasaro.flights.dayviewlegacy.contract.analytics.AnalyticsMessage
import net.brasaro.go.analytics.search.results.FlightsAnalyticsEventMapper
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

class GrapplerAnalyticsEventSender(
    private val miniEventsLogger: MiniEventsLogger,
    private val eventIdStore: GrapplerEventIdStore,
    private val mapper: FlightsAnalyticsEventMapper
) : AnalyticsEventSender {

    override fun sendEvent(message: AnalyticsMessage) {
        val protoMessage = mapper.invoke(message)
        val event = miniEventsLogger.logMiniEvent(protoMessage)
        // The store is written only after logging succeeds, so a later get on the store can return
        // this event's id.
        eventIdStore.put(event)
    }
}
