/*
 * Builds a config Leg from a day-view leg by handing each part to an injected mapper. Separate
 * mappers handle airports, segments, layovers, date conversion and the day-change calculation.
 */
package net.brasaro.flights.config.mappers

import android.annotation.SuppressLint
import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg

@SuppressLint("NoDateUsage")
class DetailedFlightLegToLegMapper(
    private val mapPlaceToAirport: PlaceToAirportMapper,
    private val mapFlightToSegment: SegmentMapper,
    private val mapPlaceToLayovers: LayoverListMapper,
    private val mapDateToLocalDateTime: DateToLocalDateTimeMapper,
    private val mapTimesToDayChange: DayChangeMapper
) : (DetailedFlightLeg) -> Leg {
    override fun invoke(from: DetailedFlightLeg): Leg {

        // Both dates are checked first because departure, arrival and dayChange all depend on
        // them, so a null date throws IllegalArgumentException before any mapping runs.
        val departureDate =
            from.departureDate ?: throw IllegalArgumentException("Departure date cannot be null")
        val arrivalDate =
            from.arrivalDate ?: throw IllegalArgumentException("Arrival date cannot be null")

        // Layovers are derived from the same segments list, and dayChange receives the raw dates
        // as a (departure, arrival) pair.
        return Leg(
            id = from.id,
            origin = mapPlaceToAirport(from.origin),
            destination = mapPlaceToAirport(from.destination),
            segments = from.segments.map(mapFlightToSegment),
            duration = from.durationMinutes,
            stopCount = from.stopsCount,
            departure = mapDateToLocalDateTime(departureDate),
            arrival = mapDateToLocalDateTime(arrivalDate),
            dayChange = mapTimesToDayChange(Pair(departureDate, arrivalDate)),
            layovers = mapPlaceToLayovers(from.segments)
        )
    }
}
