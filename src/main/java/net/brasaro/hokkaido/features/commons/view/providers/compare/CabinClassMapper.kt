/*
 * Translates the search parameters' cabin class into the day-view cabin class enum, which
 * BookingDetailsNavigationMapper also uses.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare

import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2 as FlightsDayViewCabinClass
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass

class CabinClassMapper : (CabinClass) -> FlightsDayViewCabinClass {
    /**
     * The when has no else, so adding a constant to the source enum breaks compilation here until
     * it is mapped.
     */
    override fun invoke(from: CabinClass): FlightsDayViewCabinClass = when (from) {
        CabinClass.ECONOMY -> FlightsDayViewCabinClass.ECONOMY
        CabinClass.PREMIUM_ECONOMY -> FlightsDayViewCabinClass.PREMIUMECONOMY
        CabinClass.BUSINESS -> FlightsDayViewCabinClass.BUSINESS
        CabinClass.FIRST -> FlightsDayViewCabinClass.FIRST
    }
}
