/*
 * Converts one Flight into a Segment holding airports, duration, flight code, marketing and
 * operating carriers, local times and day change. The required fields are checked first, then each
 * piece is delegated to an injected mapper. The same departure and arrival Dates feed both the
 * time fields and DayChangeMapper.
 */
package net.brasaro.flights.config.mappers

import android.annotation.SuppressLint
import net.brasaro.flights.config.entity.Segment
import net.brasaro.flights.dayviewlegacy.contract.models.Flight

@SuppressLint("NoDateUsage")
class SegmentMapper(
    private val mapAirportPlaceToConfigAirport: PlaceToAirportMapper,
    private val mapDateToLocalDateTime: DateToLocalDateTimeMapper,
    private val mapDetailedCarrierToConfigCarrier: DetailedCarrierToCarrierMapper,
    private val mapTimesToDayChange: DayChangeMapper,
) : (Flight) -> Segment {

    override fun invoke(from: Flight): Segment {
        // Each check throws IllegalArgumentException with its message, and operatingCarrier and
        // durationMinutes are not checked.
        requireNotNull(from.origin) { "Origin place must not be null" }
        requireNotNull(from.destination) { "Destination place must not be null" }
        requireNotNull(from.flightNumber) { "Flight number must not be null" }
        requireNotNull(from.carrier) { "Carrier (marketing) must not be null" }
        requireNotNull(from.departureDate) { "Departure date must not be null" }
        requireNotNull(from.arrivalDate) { "Arrival date must not be null" }

        // The flight code joins the carrier's display code and the number with no separator, so
        // "XY" and "123" give "XY123". A null displayCode throws NullPointerException instead.
        return Segment(
            from.id,
            mapAirportPlaceToConfigAirport(from.origin!!),
            mapAirportPlaceToConfigAirport(from.destination!!),
            from.durationMinutes,
            "${from.carrier!!.displayCode!!}${from.flightNumber!!}",
            mapDetailedCarrierToConfigCarrier(from.carrier!!),
            // Operating carrier, or the marketing carrier if none is set
            mapDetailedCarrierToConfigCarrier(from.operatingCarrier ?: from.carrier!!),
            mapDateToLocalDateTime(from.departureDate!!),
            mapDateToLocalDateTime(from.arrivalDate!!),
            mapTimesToDayChange(from.departureDate!! to from.arrivalDate!!)
        )
    }
}
