/*
 * Immutable TripItem for a travel insurance prompt tied to a booking and date, holding its
 * deeplink and display texts.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDate

data class TravelInsuranceWidget(
    val confirmDeeplink: String,
    val dismissedText: String,
    val bookingId: String,
    val date: LocalDate,
    val title: String,
    val collapsedText: String,
    val expandedText: String,
    val dismissButtonText: String,
    val confirmButtonText: String,
    val readMoreText: String,
    val readLessText: String
) : TripItem
