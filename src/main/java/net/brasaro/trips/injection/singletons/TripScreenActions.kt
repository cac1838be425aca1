/*
 * Screen-level callbacks for loading, empty and error states, messages and titles, and per-trip
 * updates keyed by UUID (removal, sharing and renaming), plus refresh completion, save result and
 * closing.
 */
package net.brasaro.trips.injection.singletons

import java.util.UUID

interface TripScreenActions {

    fun onDataLoaded()

    fun setEmptyState(isEmpty: Boolean)

    fun hideLoading()

    fun showErrorText(message: String)

    fun showEmptyView()

    fun removeTrip(id: UUID, tripName: String?)

    fun onError(error: Throwable)

    fun updateTripShared(id: UUID, isShared: Boolean)

    fun updateTripName(id: UUID, tripName: String)

    fun showMessage(message: String, isError: Boolean)

    fun showTitle(message: String)

    fun onRefreshComplete()

    fun onSaveResult(saved: Boolean?)

    fun close()
}
