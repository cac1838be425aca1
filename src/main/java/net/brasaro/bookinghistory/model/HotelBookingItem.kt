/*
 * Describes one hotel booking, like a flight booking but with nights and guests texts instead of
 * from and passengers texts.
 */
package net.brasaro.bookinghistory.model

data class HotelBookingItem(
    val title: String,
    val partnerLogo: String,
    val statusText: String,
    val statusStyle: StatusStyle,
    val nightsText: String,
    val guestsText: String,
    val dateText: String,
    val bookingId: String,
    val bookingType: BookingType,
    val buttons: List<BookingButton>
) : BookingItem
