/*
 * Describes one flight booking, mostly as prepared strings, plus its type, status style and an
 * ordered list of buttons.
 */
package net.brasaro.bookinghistory.model

data class FlightBookingItem(
    val title: String,
    val fromText: String,
    val dateText: String,
    val bookingType: BookingType,
    val statusText: String,
    val statusStyle: StatusStyle,
    val passengersText: String,
    val partnerLogo: String,
    val bookingId: String,
    val buttons: List<BookingButton>
) : BookingItem
