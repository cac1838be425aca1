package net.brasaro.trips.navigation

import android.content.Context

/**
 * Declares only the toast contract; context, content and click action all come from the caller.
 */
interface TripUpdateNavigator {

    /**
     * Displays a toast notifying a change has been performed in a trip
     *
     * @param context context to instantiate the toast
     * @param viewModel holds required information to create the toast
     * @param onClick behaviour we expect when the toast is clicked
     */
    fun showTripUpdateToast(context: Context, viewModel: TripUpdateToastViewModel, onClick: (() -> Unit)?)
}
