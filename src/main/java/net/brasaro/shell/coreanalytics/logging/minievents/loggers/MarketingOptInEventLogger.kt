/*
 * Logs a marketing opt-in consent event built by the factory, then records it in the event id
 * store so later events can look it up, and returns it.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.logging.minievents.factories.MarketingOptInConsentEventFactory

class MarketingOptInEventLogger(
        private val miniEventsLogger: MiniEventsLogger,
        private val eventIdStore: GrapplerEventIdStore
) {
    fun logMarketingOptInConsent(isMarketingOptInAccepted: Boolean): GrapplerEvent {
        val event = miniEventsLogger.logMiniEvent(MarketingOptInConsentEventFactory.createMarketingOptInConsentEvent(isMarketingOptInAccepted))
        // Stores the event only after it has been logged, so the store holds the event that was
        // actually sent.
        eventIdStore.put(event)
        return event
    }
}
