/*
 * Converts one navigation booking segment into a legacy Flight. Both ends go through the injected
 * PlaceMapper, timestamps go through toDate, and both the marketing and the operating carrier go
 * through mapCarrier. Directionality is always NON_APPLICABLE.
 */
package net.brasaro.go.bookingdetails.factory

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsCarrier
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsSegment
import net.brasaro.shell.util.date.toDate

class FlightSegmentMapper(private val mapFlightsNavigationPlaceToPlace: PlaceMapper) : (FlightsBookingDetailsSegment) -> Flight {

    private fun mapCarrier(navigationCarrier: FlightsBookingDetailsCarrier): DetailedCarrier {
        // Only id, name and alternateId are copied; the fourth argument is an empty string and the
        // last two are null for every carrier.
        return DetailedCarrier(
            navigationCarrier.id,
            navigationCarrier.name,
            navigationCarrier.alternateId,
            "",
            null,
            null
        )
    }

    override fun invoke(from: FlightsBookingDetailsSegment): Flight {
        // Arguments are positional, so their order must match the Flight constructor exactly.
        return Flight(
            from.id,
            mapFlightsNavigationPlaceToPlace(from.origin),
            mapFlightsNavigationPlaceToPlace(from.destination),
            from.arrival.toDate(),
            from.departure.toDate(),
            from.durationInMinutes,
            from.flightNumber,
            Directionality.NON_APPLICABLE,
            mapCarrier(from.marketingCarrier),
            mapCarrier(from.operatingCarrier)
        )
    }
}
