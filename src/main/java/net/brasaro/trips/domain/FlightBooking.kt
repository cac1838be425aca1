/*
 * Carries the display data for one flight booking item in a trip, including its status style,
 * booking type and buttons.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDate

/**
 * Plain class rather than a data class, so instances compare by identity.
 */
class FlightBooking(
    val title: String,
    val fromText: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val statusText: String,
    val statusStyle: TripDetailStatusStyle,
    val passengersText: String,
    val partnerLogo: String,
    val partnerId: String,
    val bookingType: BookingType,
    val bookingId: String,
    val providerReference: String?,
    val buttons: List<TripDetailButtonDefinition>
) : TripItem
