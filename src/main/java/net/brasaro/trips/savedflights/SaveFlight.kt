/*
 * Saves a requested flight, reporting a Result to the required callback.
 */
package net.brasaro.trips.savedflights

import io.reactivex.disposables.Disposable

interface SaveFlight {
    fun saveFlight(
        request: SavedFlightRequest,
        callback: (result: Result<SaveFlightResponse>) -> (Unit)
    ): Disposable
}
