/*
 * Converts a config Segment into a legacy Flight, using the shared place and carrier mappers for
 * its endpoints and carriers.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Segment
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.shell.util.daterange.toUtcDate

class SegmentMapper(
    private val mapPlace: PlaceMapper,
    private val mapCarrier: CarrierMapper
) : (Segment) -> Flight {

    /**
     * Arrival is passed before departure, both through toUtcDate, and directionality is fixed at
     * UNKNOWN for every segment.
     */
    override fun invoke(from: Segment): Flight =
        Flight(
            from.id,
            mapPlace(from.origin),
            mapPlace(from.destination),
            toUtcDate(from.arrival),
            toUtcDate(from.departure),
            from.duration,
            from.flightNumber,
            Directionality.UNKNOWN,
            mapCarrier(from.marketingCarrier),
            mapCarrier(from.operatingCarrier)
        )
}
