/*
 * Outcome of the trip picker: dismissed, or completed with the chosen trip's details.
 */
package net.brasaro.trips.savedhotels.injection.navigation

sealed class TripSelectionResult {
    object Dismissed : TripSelectionResult()
    data class TripSelectCompleted(val tripId: String?, val tripsCount: Int, val tripName: String?,
                                   val trackPrices: Boolean?) : TripSelectionResult()
}
