package net.brasaro.trips.domain

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

// Copies the common booking fields from the given booking into the base class.
class HotelBooking(
        booking: Booking,
        var roomCount: Int?,
        var roomType: String?,
        var checkInDate: LocalDate,
        var checkOutDate: LocalDate,
        var checkInTime: LocalDateTime,
        var checkOutTime: LocalDateTime,
        var nightCount: Int?,
        var guests: List<Person>
) : Booking(booking.bookingId, booking.bookingReference, booking.partner, booking.status, booking.price, booking.bookingDate)
