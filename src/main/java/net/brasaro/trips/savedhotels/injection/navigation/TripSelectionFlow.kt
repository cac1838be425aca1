/*
 * Declares the UI steps the saved-hotel trip flow needs: showing errors, toasts and a trip-update
 * toast, and asking the user to pick a trip. selectTrip returns a Single that resolves to the pick
 * or a dismissal.
 */
package net.brasaro.trips.savedhotels.injection.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import net.brasaro.trips.savedhotels.contract.TripInfo
import net.brasaro.trips.savedhotels.domain.SavedHotelReference
import net.brasaro.trips.savedhotels.domain.TripConfirmation

interface TripSelectionFlow {
    fun showError(context: Context, throwable: Throwable)
    fun showToast(title: String, context: Context)
    fun showTripUpdateToast(response: TripConfirmation, activity: FragmentActivity)
    fun selectTrip(
        activity: FragmentActivity,
        tripName: String,
        trips: List<TripInfo>,
        savedHotelReference: SavedHotelReference
    ): Single<TripSelectionResult>
}
