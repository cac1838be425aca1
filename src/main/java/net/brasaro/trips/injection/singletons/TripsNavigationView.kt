/*
 * Extends TripDetailView with opening the trips screen from a navigation parameter.
 */
package net.brasaro.trips.injection.singletons

import net.brasaro.shell.navigation.param.trips.TripsNavigationParam

interface TripsNavigationView : TripDetailView {

    fun openTrips(param: TripsNavigationParam)
}
