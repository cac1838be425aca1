/*
 * Turns each leg of an itinerary into its display state with LegMapper, in leg order.
 */
package net.brasaro.flights.config.legtext

import net.brasaro.flights.config.entity.Itinerary
import net.brasaro.flights.config.fares.ui.LegState

class LegListMapper(private val mapLegToLegState: LegMapper) {
    fun mapLegsToStates(itinerary: Itinerary): List<LegState> {
        return itinerary.legs.map(mapLegToLegState)
    }
}
