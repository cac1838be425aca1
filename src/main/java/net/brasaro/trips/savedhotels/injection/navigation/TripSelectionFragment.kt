/*
 * Bridges a bottom-menu trip picker's activity result into an Rx SingleEmitter.
 * showTripSelectDialog adds the fragment to the activity without a view. It then opens the menu
 * with this fragment as caller under request code 1. onActivityResult turns the reply into a
 * TripSelectionResult, emits it and removes the fragment.
 */
package net.brasaro.trips.savedhotels.injection.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.SingleEmitter
import net.brasaro.trips.R
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam
import net.brasaro.trips.savedhotels.contract.TripInfo
import net.brasaro.trips.savedhotels.domain.SavedHotelReference

class TripSelectionFragment(private val bottomDialogLauncher: DetailsBottomMenuNavigator,
                            private val emitter: SingleEmitter<in TripSelectionResult>) : Fragment() {

    companion object {
        /**
         * Tag under which the fragment is added to the activity's fragment manager.
         */
        internal const val SAVED_HOTELS_TRIP_SELECT = "SAVED_HOTELS_TRIP_SELECT"
        fun create(bottomDialogLauncher: DetailsBottomMenuNavigator, emitter: SingleEmitter<in TripSelectionResult>): TripSelectionFragment =
                TripSelectionFragment(bottomDialogLauncher, emitter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Code 1 matches the request code passed to showDetailsBottomMenu.
        if (requestCode == 1) {
            if (resultCode == android.app.Activity.RESULT_OK && intent != null) {
                // Missing extras give a null id, name and tracked flag and a count of 0.
                emitter.onSuccess(TripSelectionResult.TripSelectCompleted(intent.getStringExtra("EXTRA_TRIP_ID"),
                        intent.getIntExtra("EXTRA_TRIPS_COUNT", 0),
                        intent.getStringExtra("EXTRA_TRIP_NAME"),
                        intent.getSerializableExtra("EXTRA_PRICE_TRACKED") as Boolean?))
            } else {
                // Any other result code, or OK without an intent, counts as a dismissal.
                emitter.onSuccess(TripSelectionResult.Dismissed)
            }
            // Allowing state loss lets the removal go ahead if the result arrives after the
            // activity saved its state.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    fun showTripSelectDialog(activity: FragmentActivity, tripName: String, trips: List<TripInfo>,
                             savedHotelReference: SavedHotelReference) {
        val param = TripsDetailsBottomMenuNavigationParam(
                R.string.key_trips_label_savehotels_bottomsheet_description,
                R.string.key_trips_button_savehotels_bottomsheet_cta_save_to_new_trip,
                itemData = savedHotelReference,
                origin = TripsDetailsBottomMenuNavigationParam.Origin.SAVED_HOTEL_BOOKING_DETAILS,
                tripName = tripName,
                trips = trips)
        // commitNow attaches the fragment before it is used as the menu's caller.
        activity.supportFragmentManager.beginTransaction()
                .add(this, SAVED_HOTELS_TRIP_SELECT)
                .commitNow()
        bottomDialogLauncher.showDetailsBottomMenu(this, param, 1)
    }

}
