/*
 * Forwards a click on a travel insurance booking to the interaction logger, passing only the
 * item's booking id.
 */
package net.brasaro.bookinghistory.presentation

import net.brasaro.bookinghistory.analytics.InsuranceInteractionLogger
import net.brasaro.bookinghistory.model.TravelInsuranceItem

class InsuranceTracker(private val bookingHistoryEventLogger: InsuranceInteractionLogger) {

    fun logInsuranceItemClick(insuranceItem: TravelInsuranceItem) {
        bookingHistoryEventLogger.logInsuranceClick(insuranceItem.bookingId)
    }
}
