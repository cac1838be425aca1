/*
 * Converts a LegDto into a Leg, copying the id, times, counts and day change, and handing
 * airports, segments and layovers to the injected mappers.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.LegDto
import net.brasaro.flights.config.entity.Leg

class LegMapper(
        private val mapSonarAirportToAirport: AirportMapper,
        private val mapSonarSegmentToSegment: SegmentMapper,
        private val mapSonarLayoverToLayover: LayoverMapper
) : (LegDto) -> Leg {
    /**
     * A null layovers list becomes an empty one, so Leg.layovers is never null, while segments are
     * mapped with no such null check.
     */
    override fun invoke(from: LegDto): Leg =
            Leg(
                    id = from.id,
                    origin = mapSonarAirportToAirport(from.origin),
                    destination = mapSonarAirportToAirport(from.destination),
                    segments = from.segments.map { mapSonarSegmentToSegment(it) },
                    duration = from.duration,
                    stopCount = from.stopCount,
                    departure = from.departure,
                    arrival = from.arrival,
                    dayChange = from.dayChange,
                    layovers = if (from.layovers != null) from.layovers.map { mapSonarLayoverToLayover(it) } else emptyList()
            )
}
