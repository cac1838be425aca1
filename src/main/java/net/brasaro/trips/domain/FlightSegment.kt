/*
 * Holds one flight leg of a trip as an immutable TripItem value. Arrival and departure are each
 * kept as a local date-time and as a UTC Date. Status, booking details, flight info, image and
 * booking id may be absent.
 */
package net.brasaro.trips.domain

import java.util.Date
import java.util.UUID

import org.threeten.bp.LocalDateTime

data class FlightSegment(
        val segmentId: String,
        val arrivalAirport: Airport,
        val arrivalDateLocal: LocalDateTime,
        val arrivalDateUTC: Date,
        val initialDepartureDateLocal: LocalDateTime,
        val departureDateLocal: LocalDateTime,
        val departureDateUTC: Date,
        val departureAirport: Airport,
        val durationInMinutes: Int,
        val carrier: Carrier,
        val flightCode: String,
        val flightStatus: FlightStatus?,
        val bookingInfo: BookingInfo?,
        val flightInfo: FlightInfo?,
        val source: ItemSourceEnum,
        val image: ImageSet?,
        val bookingId: String?,
        val isTripPast: Boolean,
        val tripId: UUID,
        val isBwsBooking: Boolean
) : TripItem
