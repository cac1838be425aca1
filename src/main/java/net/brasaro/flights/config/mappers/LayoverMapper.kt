/*
 * Describes the stop between an arriving flight and the next departing flight as a Layover. The
 * Layover holds the arriving flight's id, both airports and the wait in minutes. Required dates
 * and places are checked first, then both Dates go through the date mapper before the minute gap
 * is taken.
 */
package net.brasaro.flights.config.mappers

import android.annotation.SuppressLint
import java.util.Date
import net.brasaro.flights.config.entity.Layover
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

@SuppressLint("NoDateUsage")
class LayoverMapper(
    private val mapAirportPlaceToConfigAirport: PlaceToAirportMapper,
    private val mapDateToLocalDateTime: DateToLocalDateTimeMapper
) : (Pair<Flight /* Arrival */, Flight /* Departure */>) -> Layover {

    override fun invoke(from: Pair<Flight, Flight>): Layover {
        val (fromFlight, toFlight) = from
        // Any missing field throws IllegalArgumentException here, before any mapping is done.
        requireNotNull(fromFlight.arrivalDate)
        requireNotNull(fromFlight.destination)
        requireNotNull(toFlight.departureDate)
        requireNotNull(toFlight.origin)
        // The arrival airport and the next departure airport are mapped separately, so the two can
        // differ.
        return Layover(
            fromFlight.id,
            mapAirportPlaceToConfigAirport(fromFlight.destination!!),
            mapAirportPlaceToConfigAirport(toFlight.origin!!),
            calculateLayoverMinutes(
                fromFlight.arrivalDate!!,
                toFlight.departureDate!!
            )
        )
    }

    private fun calculateLayoverMinutes(arrivalDate: Date, departureDate: Date) =
        minutesBetween(mapDateToLocalDateTime(arrivalDate), mapDateToLocalDateTime(departureDate))

    private fun minutesBetween(
        arrivalDate: LocalDateTime,
        departureDate: LocalDateTime
    ): Int {
        // Example: an arrival at 10:15 and a departure at 12:05 give 110, and a departure before
        // the arrival gives a negative count.
        return ChronoUnit.MINUTES.between(arrivalDate, departureDate).toInt()
    }
}
