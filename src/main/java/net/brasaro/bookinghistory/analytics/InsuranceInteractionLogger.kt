/*
 * Logs a click on a booking's insurance component by sending the event from
 * InsuranceInteractionFactory through the mini-events logger.
 */
package net.brasaro.bookinghistory.analytics

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class InsuranceInteractionLogger(private val miniEventsLogger: MiniEventsLogger) {

    fun logInsuranceClick(bookingId: String) {
        miniEventsLogger.logMiniEvent(InsuranceInteractionFactory.createInsuranceInteraction(bookingId))
    }
}
