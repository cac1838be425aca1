/*
 * Copies an airport DTO's id, name, display code and city one-to-one into the Airport entity.
 * SegmentMapper uses it for origins and destinations.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.AirportDto
import net.brasaro.flights.config.entity.Airport

class AirportMapper : Function1<AirportDto, Airport> {
    override fun invoke(from: AirportDto) = Airport(
        id = from.id,
        name = from.name,
        displayCode = from.displayCode,
        city = from.city
    )
}
