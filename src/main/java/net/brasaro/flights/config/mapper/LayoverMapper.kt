/*
 * Converts a LayoverDto into a Layover, copying segment id and duration and passing both origin
 * and destination through the same airport mapper.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.LayoverDto
import net.brasaro.flights.config.entity.Layover

class LayoverMapper(private val mapSonarAirportToAirport: AirportMapper) : (LayoverDto) -> Layover {
    override fun invoke(from: LayoverDto): Layover =
            Layover(
                    segmentId = from.segmentId,
                    origin = mapSonarAirportToAirport(from.origin),
                    destination = mapSonarAirportToAirport(from.destination),
                    duration = from.duration
            )
}
