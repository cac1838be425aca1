/*
 * Lists the booking kinds that a FlightBooking carries in its bookingType field.
 */
package net.brasaro.trips.domain

enum class BookingType {
    BWS,
    DBOOK,
    IS_ANONYMOUS
}
