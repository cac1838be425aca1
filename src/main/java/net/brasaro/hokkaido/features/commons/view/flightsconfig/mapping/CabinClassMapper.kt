/*
 * Translates the hokkaido cabin class into the flights-config cabin class, each value mapping to
 * the value of the same name.
 */
package net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass

class CabinClassMapper : (CabinClass) -> FlightsConfigCabinClass {
    override fun invoke(from: CabinClass): FlightsConfigCabinClass {
        // This when is a returned expression with no else branch, so adding a cabin class stops
        // compilation until it is mapped here.
        return when (from) {
            CabinClass.ECONOMY -> FlightsConfigCabinClass.ECONOMY
            CabinClass.PREMIUM_ECONOMY -> FlightsConfigCabinClass.PREMIUM_ECONOMY
            CabinClass.BUSINESS -> FlightsConfigCabinClass.BUSINESS
            CabinClass.FIRST -> FlightsConfigCabinClass.FIRST
        }
    }
}
