/*
 * Bundles the search, passenger and pricing details sent when saving a flight. As a data class,
 * its equality, copy and text form come from all fields.
 */
package net.brasaro.trips.savedflights

import net.brasaro.trips.CabinClassEnum
import net.brasaro.trips.savedflights.contract.SavedFlightReference

data class SavedFlightRequest(
    val tripId: String?,
    val legs: List<List<String>>,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val cabinClass: CabinClassEnum,
    val currency: String,
    val market: String,
    val lastPrice: Double,
    val searchOrigin: String?,
    val searchDestination: String?,
    val legIds: String,
    val priceTracked: Boolean?,
    val segments: Map<String, SavedFlightReference.SearchConfigParamsSegment>,
)
