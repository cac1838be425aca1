/*
 * Turns a tap on a combined-results item into an analytics widget-item tap event. onResult gets
 * the tapped position and model, makes the position one-based, and sends it by model type to a
 * flight or hotel tracker. Each tracker builds its own metadata and passes it to the logger.
 * Flight taps also read the current search params from the cache.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger
import net.brasaro.hokkaido.contract.analytics.ClickedItemType
import net.brasaro.hokkaido.contract.analytics.FlightAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.HotelAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.ViewType
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.analytics.datetime.SelectionListener
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class CombinedResultsClickTracker(
    private val logger: AnalyticsLogger,
    private val searchParamsCache: SearchParamsCache
) : SelectionListener {

    private fun trackHotelClick(position: Int, accommodation: Accommodation) {
        val metadata: HotelAnalyticsMetadata = HotelAnalyticsMetadata(position, accommodation)
        logger.logWidgetItemTap(ViewType.HOTEL_WIDGET, ClickedItemType.HOTEL, metadata)
    }

    private fun trackFlightClick(position: Int, itinerary: Itinerary) {
        // Precondition: the cache must already hold search params when a flight is tapped, or the
        // !! throws.
        val searchParams: SearchParams = searchParamsCache.getSearchParams()!!
        val metadata: FlightAnalyticsMetadata = FlightAnalyticsMetadata(position, itinerary, searchParams)
        logger.logWidgetItemTap(ViewType.FLIGHT_WIDGET, ClickedItemType.FLIGHT, metadata)
    }

    override fun onResult(position: Int, model: ItemModel) {
        // Analytics positions are one-based, so a tap on position 0 is logged as 1.
        val realPosition: Int = position + 1

        when (model) {
            is Itinerary -> {
                trackFlightClick(realPosition, model)
            }
            is Accommodation -> {
                trackHotelClick(realPosition, model)
            }
            else -> {
                // Any model that is neither an Itinerary nor an Accommodation throws instead of
                // being skipped.
                throw UnsupportedOperationException("Only Itinerary and Accommodation are supported by Combined Search")
            }
        }
    }
}
