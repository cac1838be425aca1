/*
 * Holds one trip as shown on the home widget, with optional dates, departure text, and new and
 * alert flags.
 */
package net.brasaro.tripswidget.domain

import org.threeten.bp.LocalDate

data class HomeTrip(
    val tripId: String,
    val name: String,
    val images: List<ImageSet>,
    val startDateLocal: LocalDate?,
    val endDateLocal: LocalDate?,
    val timeToDeparture: String?,
    val isNewTrip: Boolean,
    val isTripAlertsEnabled: Boolean
)
