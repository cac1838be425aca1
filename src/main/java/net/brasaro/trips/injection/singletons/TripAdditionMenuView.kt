/*
 * Contract for opening and dismissing the trip addition bottom menu, plus the availability flag
 * inherited from Availability.
 */
package net.brasaro.trips.injection.singletons

import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam

interface TripAdditionMenuView : Availability {
    // display trip addition bottom menu
    fun openAdditionMenu(param: TripsTripAdditionBottomMenuNavigationParam)

    fun dismissMenu()
}
