/*
 * Pairs a trip id with its category for items listed in trips analytics events.
 */
package net.brasaro.trips.analytics

data class TripsHomeItemInfo(
    val tripId: String,
    val category: TripItemCategoryType
)
