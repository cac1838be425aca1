/*
 * Hotel booking placed in trip sections as a TripItem. Nights, guests and payment arrive as ready
 * text, not numbers, and the stay dates are threeten LocalDate values with no time or zone.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDate

class TripDetailHotelBooking constructor(
    val title: String,
    val statusText: String,
    val statusStyle: TripDetailStatusStyle,
    val partnerLogo: String,
    val partnerId: String,
    val nightsText: String,
    val guestsText: String,
    val paymentText: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val bookingId: String,
    val bookingType: BookingType,
    val providerReference: String,
    val buttons: List<TripDetailButtonDefinition>,
) : TripItem
