/*
 * Builds the leg's origin-to-destination header item, with the origin passed through AirportMapper
 * and the destination shown only by its display code.
 */
package flights.itinerary.mapping

import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.fares.ui.LegsViewState
import net.brasaro.flights.config.legtext.AirportMapper

class LegHeaderMapper(private val mapOriginAirport: AirportMapper) : (Leg) -> LegsViewState.LegItemState.OriginToDestination {
    override fun invoke(from: Leg): LegsViewState.LegItemState.OriginToDestination {
        return LegsViewState.LegItemState.OriginToDestination(
                originTo = mapOriginAirport(from.origin),
                destination = from.destination.displayCode
        )
    }
}
