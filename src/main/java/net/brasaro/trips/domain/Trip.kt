/*
 * Immutable trip summary with images, optional start and end moments, status flags and a nullable
 * list of trip items that defaults to empty.
 */
package net.brasaro.trips.domain

import java.util.Date

import org.threeten.bp.LocalDate

data class Trip(
    val tripId: String,
    val name: String,
    val images: List<ImageSet>,
    val startTime: Date?,
    val startDateLocal: LocalDate?,
    val endTime: Date?,
    val endDateLocal: LocalDate?,
    val timeToDeparture: String?,
    val isCurrent: Boolean,
    val isPast: Boolean,
    val travelItems: List<TripItem>? = listOf(),
    val isNewTrip: Boolean,
    val isTripAlertsEnabled: Boolean
) {

    init {
        images.getOrNull(0)?.url
    }
}
