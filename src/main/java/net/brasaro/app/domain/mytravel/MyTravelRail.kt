/*
 * Holds one rail journey as an immutable TravelItem, pairing each departure and arrival with both
 * a local wall-clock time and a UTC Date.
 */
package net.brasaro.app.domain.mytravel

import java.util.Date

import net.brasaro.app.domain.mytravel.util.LocalDateTime

/**
 * Stations and a carrier appear both here and in each RailSegment inside bookingInfo, but here
 * bookingInfo and carrier may be null.
 */
data class MyTravelRail(
        val initialDepartureTimeLocal: LocalDateTime,
        val initialDepartureTimeUTC: Date,
        val arrivalStation: RailStation,
        val arrivalTimeLocal: LocalDateTime,
        val arrivalTimeUTC: Date,
        val bookingInfo: RailBookingInfo?,
        val departureStation: RailStation,
        val departureTimeLocal: LocalDateTime,
        val departureTimeUTC: Date,
        val durationInMinutes: Int,
        val passengers: List<RailPassenger>,
        val changes: Int,
        val serviceClass: RailCabinClassEnum,
        val ticketType: String,
        val isMultiCarrier: Boolean,
        val carrier: Carrier?,
        val legType: String,
        val railLegId: String) : TravelItem()
