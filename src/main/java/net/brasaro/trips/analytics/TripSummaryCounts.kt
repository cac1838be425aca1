/*
 * Holds counts of trip items by kind and origin, such as booked, saved, manually added, downstream
 * and mark-as-booked flights and hotels, plus layovers, cross-sell cards and unknown items, as
 * plain values with no checks.
 */
package net.brasaro.trips.analytics

class TripSummaryCounts(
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
    val bwsFlightsCount: Int,
    val bwsHotelsCount: Int,
    val unknown: Int,
    val savedHotelsCount: Int,
    val bwsFlightBookingsCount: Int,
    val bwsHotelBookingsCount: Int,
    val dBookFlighBookingsCount: Int,
    val dBookHotelBookingsCount: Int,
    val markAsBookedFlightCount: Int,
    val markAsBookedHotelCount: Int
)
