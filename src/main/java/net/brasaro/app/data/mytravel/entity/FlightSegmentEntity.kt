/*
 * Holds one flight segment of a trip as a JSON-mapped entity, with snake_case fields, and turns it
 * into the domain FlightSegment. Values arrive through the constructor, and toModel copies them
 * across, converting each nested entity through its own toModel.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import java.util.Date
import java.util.UUID

import net.brasaro.app.domain.mytravel.FlightSegment

import org.threeten.bp.LocalDateTime

/**
 * Gives Jackson the type name "FLIGHT_SEGMENT" for this TravelItemEntity subtype. Arrival and
 * departure times are each kept twice, as a local LocalDateTime and a UTC Date. The duration is
 * stored as its own field, not worked out from those times. Only segment_id and the two local
 * departure times are public.
 */
@JsonTypeName("FLIGHT_SEGMENT")
data class FlightSegmentEntity(val segment_id: String,
                               private val flight_code: String,
                               private val flight_status: FlightStatusEntity?,
                               private val carrier: CarrierEntity,
                               private val departure_airport: AirportEntity,
                               private val arrival_airport: AirportEntity,
                               private val arrival_time_local: LocalDateTime,
                               private val arrival_time_utc: Date,
                               val initial_departure_time_local: LocalDateTime,
                               val departure_time_local: LocalDateTime,
                               private val departure_time_utc: Date,
                               private val duration_in_minutes: Int,
                               private val source: ItemSourceEnumEntity,
                               private val booking_info: BookingInfoEntity?,
                               private val flight_info: FlightInfoEntity?,
                               private val image: ImageSetEntity?,
                               private val is_trip_past: Boolean,
                               private val trip_id: UUID) : TravelItemEntity {
    /**
     * The four nullable parts (flight status, booking info, flight info, image) use safe calls, so
     * null stays null in the model. Carrier, both airports and source are non-null and are always
     * converted. Scalar fields, the dates and trip_id are passed through unchanged.
     */
    override fun toModel(): FlightSegment = FlightSegment(
            segmentId = segment_id,
            arrivalAirport = arrival_airport.toModel(),
            arrivalDateLocal = arrival_time_local,
            arrivalDateUTC = arrival_time_utc,
            departureAirport = departure_airport.toModel(),
            initialDepartureDateLocal = initial_departure_time_local,
            departureDateLocal = departure_time_local,
            departureDateUTC = departure_time_utc,
            durationInMinutes = duration_in_minutes,
            carrier = carrier.toModel(),
            flightCode = flight_code,
            flightStatus = flight_status?.toModel(),
            bookingInfo = booking_info?.toModel(),
            flightInfo = flight_info?.toModel(),
            source = source.toModel(),
            image = image?.toModel(),
            isTripPast = is_trip_past,
            tripId = trip_id
    )
}
