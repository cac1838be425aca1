package net.brasaro.trips.navigation

import androidx.fragment.app.Fragment

/**
 * requestCode is passed on so the target fragment can tell which flow a menu result belongs to.
 */
interface DetailsBottomMenuNavigator {

    /**
     * Opens the trip details bottom menu, with [fragment] as its target fragment.
     * It also receives a [requestCode] to identify which bottom menu was opened
     *
     * @param fragment where the trip details menu needs to be shown
     * @param param data we send to the details menu fragment
     * @param requestCode to identify the flow from which the bottom dialog was initiated
     */
    fun showDetailsBottomMenu(fragment: Fragment, param: TripsDetailsBottomMenuNavigationParam, requestCode: Int)
}
