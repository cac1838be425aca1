/*
 * Holds a hotel stay as an immutable TripItem, with night count, check-in and check-out times,
 * hotel details and an optional booking.
 */
package net.brasaro.trips.domain

import java.util.UUID

import org.threeten.bp.LocalDateTime

data class Hotel(
        val skyscannerBookingId: String?,
        val hotelId: String,
        val hotelInfo: HotelInfo,
        val nights: Int,
        val checkinTime: LocalDateTime,
        val checkoutTime: LocalDateTime,
        val booking: HotelBooking?,

        val isTripPast: Boolean,
        val tripId: UUID,
        val source: ItemSourceEnum
) : TripItem
