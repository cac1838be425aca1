/*
 * Converts the navigation layer's cabin class into the app's cabin class, and can be called as a
 * plain function, e.g. CabinClassMapper(x).
 */
package net.brasaro.flights.legacy.dayview.switchmaps

import app.flights.cabin.CabinClass as CabinClass2
import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2 as FlightsDayViewNavigationCabinClass

object CabinClassMapper :
    (FlightsDayViewNavigationCabinClass) -> CabinClass2 {
    override fun invoke(from: FlightsDayViewNavigationCabinClass) = mapCabinClass(from)

    private fun mapCabinClass(from: FlightsDayViewNavigationCabinClass): CabinClass2 {
        // The when has no else branch, so a new navigation cabin class stops compilation until it
        // is mapped here.
        return when (from) {
            FlightsDayViewNavigationCabinClass.ECONOMY -> CabinClass2.ECONOMY
            FlightsDayViewNavigationCabinClass.PREMIUMECONOMY -> CabinClass2.PREMIUMECONOMY
            FlightsDayViewNavigationCabinClass.BUSINESS -> CabinClass2.BUSINESS
            FlightsDayViewNavigationCabinClass.FIRST -> CabinClass2.FIRST
        }
    }
}
