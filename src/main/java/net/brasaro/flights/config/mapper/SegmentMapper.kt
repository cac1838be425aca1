/*
 * Builds a Segment entity from a segment DTO. The airport mapper handles origin and destination,
 * and the carrier mapper handles the marketing and operating carriers. Id, duration, flight
 * number, times and day change are copied unchanged.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.SegmentDto
import net.brasaro.flights.config.entity.Segment

class SegmentMapper(
    private val mapSonarAirportToAirport: AirportMapper,
    private val mapSonarCarrierToCarrier: CarrierMapper
) : Function1<SegmentDto, Segment> {
    override fun invoke(from: SegmentDto) = Segment(
        id = from.id,
        origin = mapSonarAirportToAirport(from.origin),
        destination = mapSonarAirportToAirport(from.destination),
        duration = from.duration,
        flightNumber = from.flightNumber,
        marketingCarrier = mapSonarCarrierToCarrier(from.marketingCarrier),
        operatingCarrier = mapSonarCarrierToCarrier(from.operatingCarrier),
        departure = from.departure,
        arrival = from.arrival,
        dayChange = from.dayChange
    )
}
