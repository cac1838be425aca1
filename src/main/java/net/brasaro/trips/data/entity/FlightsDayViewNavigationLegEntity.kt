/*
 * Maps one flight leg entity to its navigation model, converting origin and destination through
 * their own toModel and passing the date through unchanged.
 */
package net.brasaro.trips.data.entity

import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationFlightLeg
import org.threeten.bp.LocalDate

class FlightsDayViewNavigationLegEntity(
    val origin: FlightsDayViewNavigationPlaceEntity,
    val destination: FlightsDayViewNavigationPlaceEntity,
    val date: LocalDate
) : BaseEntity<FlightsDayViewNavigationFlightLeg> {
    override fun toModel(): FlightsDayViewNavigationFlightLeg =
        FlightsDayViewNavigationFlightLeg(origin.toModel(), destination.toModel(), date)
}
