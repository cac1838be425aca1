/*
 * Immutable holder of a confirmation's title, image URL, local date range and trip id.
 */
package net.brasaro.trips.savedhotels.domain

import org.threeten.bp.LocalDate

class TripConfirmation(
    val confirmationTitle: String,
    val confirmationImageUrl: String,
    val startDateLocal: LocalDate,
    val endDateLocal: LocalDate,
    val tripId: String
)
