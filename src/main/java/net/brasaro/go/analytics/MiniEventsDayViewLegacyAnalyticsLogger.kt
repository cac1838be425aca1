/*
 * Forwards share taps to the compare analytics logger as linking events: booking-details shares go
 * under SEARCH_RESULTS_PAGE and day-view shares under SEARCH, each with the shared deep link.
 */
package net.brasaro.go.analytics

import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsCompareAnalyticsLogger
import net.brasaro.flights.dayviewlegacy.contract.analytics.LinkingEvent

class MiniEventsDayViewLegacyAnalyticsLogger constructor(private val flightsCompareAnalyticsLogger: FlightsCompareAnalyticsLogger) {

    fun onShareTappedOnBookingDetails(deepLink: String) {
        flightsCompareAnalyticsLogger.logLinkingEvent(LinkingEvent.SEARCH_RESULTS_PAGE, deepLink)
    }

    fun onShareTappedOnDayView(deepLink: String) {
        flightsCompareAnalyticsLogger.logLinkingEvent(LinkingEvent.SEARCH, deepLink)
    }
}
