/*
 * Turns a place entity into its navigation model, converting the place type by enum name.
 */
package net.brasaro.trips.data.entity

import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlace

class FlightsDayViewNavigationPlaceEntity(
    val code: String,
    val type: FlightsDayViewNavigationPlaceTypeEntity
) : BaseEntity<FlightsDayViewNavigationPlace> {

    /**
     * The same code string fills both of the first two arguments.
     */
    override fun toModel(): FlightsDayViewNavigationPlace =
        FlightsDayViewNavigationPlace(code, code, type.toFlightsDayViewNavigationPlaceType())

}
