/*
 * Converts place type entities to navigation place types by constant name; valueOf throws
 * IllegalArgumentException if a name has no match.
 */
package net.brasaro.trips.data.entity

import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlaceType

enum class FlightsDayViewNavigationPlaceTypeEntity {
    CITY, AIRPORT;

    fun toFlightsDayViewNavigationPlaceType() : FlightsDayViewNavigationPlaceType =
        FlightsDayViewNavigationPlaceType.valueOf(name)
}
