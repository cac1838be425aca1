/*
 * Converts a config Leg into the legacy DetailedFlightLeg. It reuses the place, carrier and
 * segment mappers, so leg endpoints, carriers and segments are converted the same way as
 * everywhere else those mappers are used.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Layover
import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.entity.Segment
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.shell.util.date.toDate

class FlightLegMapper(
    private val mapPlace: PlaceMapper,
    private val mapCarrier: CarrierMapper,
    private val mapSegment: SegmentMapper
) : (Leg) -> DetailedFlightLeg {

    /**
     * The marketing and operating carrier lists each hold one entry per segment, in segment order.
     * The layover place list holds the origin of each layover in order, so an empty layovers list
     * yields an empty list.
     */
    override fun invoke(from: Leg): DetailedFlightLeg =
        DetailedFlightLeg(
            mapPlace(from.origin),
            mapPlace(from.destination),
            from.departure.toDate(),
            from.id,
            from.duration,
            from.arrival.toDate(),
            from.stopCount,
            from.segments.map(Segment::marketingCarrier).map(mapCarrier::invoke),
            from.segments.map(Segment::operatingCarrier).map(mapCarrier::invoke),
            from.layovers.map(Layover::origin).map(mapPlace::invoke),
            from.segments.map(mapSegment::invoke),
            null
        )
}
