/*
 * Reports the cheapest itinerary price of a finished polling result to analytics as a
 * PriceAccuracy_PollingCompleted event. logPollingCompleted computes the lowest price first and
 * dispatches only when one exists. The event context is then filled through putLowestPrice.
 */
package net.brasaro.go.platform.flights.datahandler.polling

import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import kotlin.math.ceil

class PriceAccuracyLogger(
    private val analyticsDispatcher: AnalyticsDispatcher
) {
    // Cheapest itinerary price rounded up, or null when no itinerary has a price
    private fun computeLowestPrice(flightsListPricesResult: FlightsListPricesResult): Int? =
        flightsListPricesResult.result?.itineraries?.mapNotNull { it.minPrice }?.minOrNull()
            ?.let { ceil(it).toInt() }

    private fun putLowestPrice(context: MutableMap<String, Any>, lowestPrice: Int) {
        context["LowestItineraryPrice"] = lowestPrice
    }

    fun logPollingCompleted(flightsListPricesResult: FlightsListPricesResult) {
        // A result with no itineraries, or none with a minPrice, yields null, so nothing is
        // logged. For example, prices 120.2 and 99.1 give ceil(99.1) = 100.
        computeLowestPrice(flightsListPricesResult)?.let { lowestPrice ->
            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "PriceAccuracy_PollingCompleted") { context ->
                putLowestPrice(context, lowestPrice)
            }
        }
    }

    companion object
}
