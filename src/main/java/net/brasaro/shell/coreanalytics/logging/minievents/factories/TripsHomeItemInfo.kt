/*
 * Pairs a trip id with its TripItemCategory as one value.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

data class TripsHomeItemInfo(
    val tripId: String,
    val category: TripItemCategory
)
