/*
 * Translates the day-view cabin class into the flights-config cabin class, renaming PREMIUMECONOMY
 * to PREMIUM_ECONOMY along the way.
 */
package net.brasaro.flights.config.mappers

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass

class CabinClassMapper : (CabinClass) -> FlightsConfigCabinClass {
    /**
     * Any value other than the four listed throws IllegalArgumentException.
     */
    override fun invoke(from: CabinClass) = when (from) {
        CabinClass.ECONOMY -> FlightsConfigCabinClass.ECONOMY
        CabinClass.PREMIUMECONOMY -> FlightsConfigCabinClass.PREMIUM_ECONOMY
        CabinClass.BUSINESS -> FlightsConfigCabinClass.BUSINESS
        CabinClass.FIRST -> FlightsConfigCabinClass.FIRST

        else -> throw IllegalArgumentException("Unsupported cabin class")
    }
}
