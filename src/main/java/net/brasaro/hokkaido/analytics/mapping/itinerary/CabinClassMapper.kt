/*
 * Maps each of the four CabinClass2 values one-to-one onto the analytics cabin class.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary

import net.brasaro.schemas.Flights
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2

class CabinClassMapper : (CabinClass2) -> Flights.CabinClass {

    /**
     * This when expression must be exhaustive, so a new CabinClass2 constant fails compilation
     * until it is mapped here.
     */
    override fun invoke(from: CabinClass2) =
        when (from) {
            CabinClass2.ECONOMY -> Flights.CabinClass.ECONOMY
            CabinClass2.PREMIUM_ECONOMY -> Flights.CabinClass.PREMIUMECONOMY
            CabinClass2.BUSINESS -> Flights.CabinClass.BUSINESS
            CabinClass2.FIRST -> Flights.CabinClass.FIRST
        }
}
