/*
 * Turns a cabin class into display text by choosing its string resource key and resolving it
 * through StringResources, so callers can use the mapper as a plain function.
 */
package net.brasaro.flights.config.factories

import net.brasaro.flights.config.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass

class CabinClassMapper(
    private val resources: StringResources
) : (FlightsConfigCabinClass) -> String {
    /**
     * This when has no else branch, so adding a new cabin class value stops compilation until it
     * gets a key here.
     */
    private fun cabinClassStringKey(cabinClass: FlightsConfigCabinClass): Int =
        when (cabinClass) {
            FlightsConfigCabinClass.ECONOMY -> R.string.key_bc_economy_cabin_class
            FlightsConfigCabinClass.PREMIUM_ECONOMY -> R.string.key_bc_premium_economy_cabin_class
            FlightsConfigCabinClass.BUSINESS -> R.string.key_bc_business_cabin_class
            FlightsConfigCabinClass.FIRST -> R.string.key_bc_first_cabin_class
        }

    override fun invoke(cabinClass: FlightsConfigCabinClass): String =
        resources.getString(cabinClassStringKey(cabinClass))
}
