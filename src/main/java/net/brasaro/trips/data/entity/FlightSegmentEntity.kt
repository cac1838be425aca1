package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import java.util.Date
import java.util.UUID

import net.brasaro.trips.domain.FlightSegment

import org.threeten.bp.LocalDateTime

/**
 * Jackson uses this name as the type id when reading a polymorphic TravelItemEntity, so renaming
 * it stops existing "FLIGHT_SEGMENT" payloads from mapping here.
 */
@JsonTypeName("FLIGHT_SEGMENT")
data class FlightSegmentEntity(
    val segment_id: String,
    private val flight_code: String, // Flight code/number that identifies this segment
    private val flight_status: FlightStatusEntity?,
    private val carrier: CarrierEntity,
    private val departure_airport: AirportEntity,
    private val arrival_airport: AirportEntity,
    private val arrival_time_local: LocalDateTime, // Local time at the arrival airport, without offset/timezone info
    private val arrival_time_utc: Date, // Absolute arrival time
    val initial_departure_time_local: LocalDateTime, // Local time at the departure airport, without offset/timezone info
    val departure_time_local: LocalDateTime, // Local time at the departure airport, without offset/timezone info
    private val departure_time_utc: Date, // Absolute departure time
    private val duration_in_minutes: Int,
    private val source: ItemSourceEnumEntity,
    private val booking_info: BookingInfoEntity?,
    private val flight_info: FlightInfoEntity?,
    private val image: ImageSetEntity?,
    private val booking_id: String?,
    private val is_trip_past: Boolean,
    private val trip_id: UUID,
    private val is_bws: Boolean?
) : TravelItemEntity {
    /**
     * Arguments are positional and several share a type (three LocalDateTime, two Date), so a
     * reordering still compiles but silently swaps times. Nullable nested entities stay null, and
     * a missing is_bws becomes false.
     */
    override fun toModel(): FlightSegment = FlightSegment(
        segment_id,
        arrival_airport.toModel(),
        arrival_time_local,
        arrival_time_utc,
        initial_departure_time_local,
        departure_time_local,
        departure_time_utc,
        departure_airport.toModel(),
        duration_in_minutes,
        carrier.toModel(),
        flight_code,
        flight_status?.toModel(),
        booking_info?.toModel(),
        flight_info?.toModel(),
        source.toModel(),
        image?.toModel(),
        booking_id,
        is_trip_past,
        trip_id,
        is_bws ?: false
    )
}
