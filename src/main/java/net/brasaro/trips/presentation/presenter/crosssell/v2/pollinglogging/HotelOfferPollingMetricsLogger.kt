/*
 * Tracks hotel offer polling for one widget. start stores the widget and element ids and a start
 * time. Each onSearchResult call then counts a poll and adds how many offers changed since the
 * previous poll. The first result with status COMPLETED sets the end time and sends one
 * loading-time event with the change count, the poll count and the elapsed milliseconds. Calling
 * onSearchResult before start throws.
 */
package net.brasaro.trips.presentation.presenter.crosssell.v2.pollinglogging

import kotlin.math.abs
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.domain.HotelSearchResult
import net.brasaro.trips.domain.HotelSearchResultTypeEnum

class HotelOfferPollingMetricsLogger(private val tripsEventsLogger: TripsAnalyticsLogger) {

    private var startTime = 0L
    private var endTime = 0L

    private var widgetId: String = ""

    private var elementId: String = ""

    private var changeCount = 0
    private var resultCount = 0
    private var started = false

    // An offer identified by its hotel id and its position in the search results.
    private class UniqueHotelOffer(val hotelId: String, val index: Int) {
        override fun toString(): String {
            return "UniqueHotelOffer(hotelId=$hotelId, index=$index)"
        }

        /**
         * Equality and hashCode both use hotelId and index, so the intersect in updateOffers
         * treats an offer as unchanged only when the same hotel is at the same position.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is UniqueHotelOffer -> hotelId == other.hotelId && index == other.index
                else -> false
            }
        }

        override fun hashCode(): Int {
            var result = hotelId.hashCode()
            result = result * 31 + index
            return result
        }
    }

    private var previousOffers: List<UniqueHotelOffer> = listOf()

    fun start(widgetId: String, elementId: String) {
        this.widgetId = widgetId
        this.elementId = elementId
        startTime = System.currentTimeMillis()
        started = true
    }

    private fun updateOffers(hotelSearchResult: HotelSearchResult) {
        val newOffers = hotelSearchResult.results.withIndex().map { (index, offer) -> UniqueHotelOffer(offer.hotelId, index) }
        // Adds the number of new results that have no match in the previous poll. For example,
        // previous [A,B] and new [A,B,C] add 3 - 2 = 1. The first poll adds the full result count,
        // because previousOffers starts empty.
        changeCount += abs(hotelSearchResult.results.size - previousOffers.intersect(newOffers).size)
        previousOffers = newOffers
    }

    @Throws(HotelOfferPollingMetricsLoggerNotStarted::class)
    fun onSearchResult(result: HotelSearchResult) {
        if (!started) {
            throw HotelOfferPollingMetricsLoggerNotStarted()
        }

        resultCount++
        updateOffers(result)
        onResultCompleted(result)
    }

    private fun onResultCompleted(hotelSearchResult: HotelSearchResult) {
        if (!isFirstCompletion(hotelSearchResult)) return
        endTime = System.currentTimeMillis()
        logPollingMetrics()
    }

    private fun logPollingMetrics() {
        val responseTimeMillis = (endTime - startTime).toInt()
        tripsEventsLogger.logWidgetLoadingTime(widgetId = widgetId, elementId = elementId, differentHotelOffersCount = changeCount, pollsCount = resultCount, totalLoadingMilliseconds = responseTimeMillis)
    }

    private fun isFirstCompletion(hotelSearchResult: HotelSearchResult): Boolean {
        // endTime stays 0 until the first completed result sets it, so later completed results are
        // counted but not logged again.
        return hotelSearchResult.status == HotelSearchResultTypeEnum.COMPLETED && endTime == 0L
    }
}
