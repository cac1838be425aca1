/*
 * Implements TripUpdateNavigator by building a SavedFlightToast from the given context, view model
 * and optional click listener, then showing it straight away.
 */
package net.brasaro.trips.injection.singletons

import android.content.Context
import net.brasaro.trips.navigation.TripUpdateNavigator
import net.brasaro.trips.navigation.TripUpdateToastViewModel
import net.brasaro.trips.savedflights.SavedFlightToast

class SavedFlightsNavigator : TripUpdateNavigator {

    override fun showTripUpdateToast(context: Context, viewModel: TripUpdateToastViewModel, clickListener: (() -> Unit)?) {
        SavedFlightToast(context, viewModel, clickListener).show()
    }
}
