/*
 * Builds a journey's layovers from its ordered flights by handing each adjacent pair to
 * LayoverMapper.
 */
package net.brasaro.flights.config.mappers

import net.brasaro.flights.config.entity.Layover
import net.brasaro.flights.dayviewlegacy.contract.models.Flight

class LayoverListMapper(private val mapFlightsPairToConfigLayover: LayoverMapper) :
    (List<Flight>) -> List<Layover> {

    // One layover for each pair of consecutive flights
    override fun invoke(from: List<Flight>): List<Layover> {
        // An empty or single-flight list yields no layovers, and three flights yield two.
        return from.zipWithNext().map { mapFlightsPairToConfigLayover(it) }
    }
}
