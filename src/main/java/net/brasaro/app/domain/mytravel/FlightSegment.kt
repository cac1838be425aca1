/*
 * Models one scheduled flight leg as a TravelItem, pairing local and UTC times for departure and
 * arrival with the airports, carrier, flight code and duration.
 */
package net.brasaro.app.domain.mytravel

import java.util.Date
import java.util.UUID

import org.threeten.bp.LocalDateTime

/**
 * Status, booking, amenity and image data are nullable, while source, isTripPast and tripId are
 * always set; the last two override TravelItem members.
 */
data class FlightSegment(val segmentId: String,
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
                            override val isTripPast: Boolean,
                            override val tripId: UUID) :
        TravelItem()
