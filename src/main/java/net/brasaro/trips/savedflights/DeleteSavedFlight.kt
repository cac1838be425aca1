/*
 * Deletes a saved flight by itinerary and trip; the callback defaults to a no-op.
 */
package net.brasaro.trips.savedflights

import io.reactivex.disposables.Disposable

interface DeleteSavedFlight {
    fun deleteSavedFlight(
        itineraryId: String,
        tripId: String,
        callback: (result: Result<DeleteSavedFlightResponse>) -> Unit = {}
    ): Disposable
}
