/*
 * Holds a flights booking configuration: the cabin class, the counts of adults, children and
 * infants, and the navigation legs.
 */
package net.brasaro.flights.config.entity

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg

data class FlightsBookingConfig(
    val cabinClass: FlightsConfigCabinClass,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val legs: List<NavigationLeg>
) {
}
