/*
 * Holds a trip as received from the server and builds the Trip domain model from it. The caller
 * supplies isNewTrip, because it is not part of the payload, and price_tracked is exposed as
 * isTripAlertsEnabled.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import java.util.Date

import net.brasaro.trips.domain.Trip

import org.threeten.bp.LocalDate

@Keep
open class TripEntity(
    val id: String,
    private val name: String,
    private val images: List<ImageSetEntity>,
    private val start_time: Date?,
    private val start_date_local: LocalDate?,
    private val end_time: Date?,
    private val end_date_local: LocalDate?,
    private val time_to_departure: String?,
    private val is_current: Boolean,
    private val is_past: Boolean,
    private val elements: List<TravelItemEntity?>?,
    private val price_tracked: Boolean
) {

    /**
     * A null elements list gives an empty travelItems list, and null entries are skipped, so [a,
     * null, b] becomes [a', b']. Images are mapped one to one, without filtering.
     */
    fun toModel(isNewTrip: Boolean): Trip {
        val images = images.map { it.toModel() }
        val items = elements?.mapNotNull { it?.toModel() } ?: emptyList()
        return Trip(
            tripId = id,
            name = name,
            images = images,
            startTime = start_time,
            startDateLocal = start_date_local,
            endTime = end_time,
            endDateLocal = end_date_local,
            timeToDeparture = time_to_departure,
            isCurrent = is_current,
            isPast = is_past,
            travelItems = items,
            isNewTrip = isNewTrip,
            isTripAlertsEnabled = price_tracked
        )
    }
}
