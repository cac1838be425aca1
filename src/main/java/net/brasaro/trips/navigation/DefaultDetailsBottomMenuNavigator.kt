/*
 * Builds the trip details bottom menu dialog from the given param and shows it on the host
 * fragment's fragment manager, with that host set as its target fragment.
 */
package net.brasaro.trips.navigation

import androidx.fragment.app.Fragment
import net.brasaro.trips.detailsmenu.TripsDetailsBottomMenuFragment

class DefaultDetailsBottomMenuNavigator : DetailsBottomMenuNavigator {

    override fun showDetailsBottomMenu(fragment: Fragment, param: TripsDetailsBottomMenuNavigationParam, requestCode: Int) {
        TripsDetailsBottomMenuFragment.newInstance(param).apply {
            // The request code tells the host which flow opened this menu.
            setTargetFragment(fragment, requestCode)
            show(fragment.requireFragmentManager(), "TripsDetailsBottomMenuFragment")
        }
    }

}
