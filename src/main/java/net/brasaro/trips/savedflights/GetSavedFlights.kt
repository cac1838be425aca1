/*
 * Fetches saved itinerary ids, delivered as a Result to the callback.
 */
package net.brasaro.trips.savedflights

import io.reactivex.disposables.Disposable

interface GetSavedFlights{
    fun fetchSavedFlights(callback: (result: Result<List<String>>) -> Unit): Disposable
}
