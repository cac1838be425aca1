/*
 * Callback contract for pinning, renaming and deleting a trip, where each trip is identified by
 * its UUID.
 */
package net.brasaro.trips.injection.singletons

import java.util.UUID

interface TripActionListener {

    fun setTripPinned(tripId: UUID, isPinned: Boolean)

    fun renameTrip(tripId: UUID, tripName: String)

    fun deleteTrip(tripId: UUID, tripName: String)
}
