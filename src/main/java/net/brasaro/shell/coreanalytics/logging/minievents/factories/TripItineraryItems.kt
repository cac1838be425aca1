/*
 * Holds per-kind counts of itinerary items, such as flights by how they were added, hotels,
 * layovers and saved flights, beside a total and an unknown count.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

data class TripItineraryItems(
    val totalCount: Int,
    val dBookFlightsCount: Int,
    val hotelsCount: Int,
    val downstreamConversionFlightsCount: Int,
    val downstreamRedirectFlightsCount: Int,
    val downstreamConfirmedFlightsCount: Int,
    val manualAdditionConfirmedFlight: Int,
    val manualAdditionFlightsCount: Int,
    val upcomingFlightsCount: Int,
    val hotelXSellCardCount: Int,
    val layoverCount: Int,
    val savedFlightsCount: Int,
    val unknown: Int
)
