/*
 * View contract for trip detail. It shows a trip by UUID, with an optional preloaded view model,
 * shared view and type that default to null and an editable flag that defaults to false. It also
 * receives login resolution, dismissal, error, empty-list and deep-link callbacks.
 */
package net.brasaro.trips.injection.singletons

import android.view.View
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam
import net.brasaro.trips.fragment2.TripType2
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import java.util.UUID

interface TripDetailView {
    fun onUserResolved(requestCode: Int, entryPoint: LoginEntryPoint)

    // display trip detail
    fun displayTripDetail(tripId: UUID, trip: TripViewModel? = null, sharedView: View? = null, tripType2: TripType2? = null, isEditable: Boolean = false)

    fun onDismiss()

    fun onTripError(throwable: Throwable)

    fun onTripsEmpty()

    fun openDeepLink(navigationParameters: TripsDeepLinkNavigationParam)
}
