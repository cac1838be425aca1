/*
 * Describes one trip: identifier, name, images, start and end as both instants and local dates,
 * current and past flags, and travel items, which may contain nulls. imageUrl picks the first
 * image's URL for display, and equality and hashing cover every constructor field.
 */
package net.brasaro.app.domain.mytravel

import java.util.Date

import org.threeten.bp.LocalDate

class Trip(
    val tripId: String,
    val name: String,
    val images: List<ImageSet>,
    val startTime: Date,
    val startDateLocal: LocalDate,
    val endTime: Date,
    val endDateLocal: LocalDate,
    val isCurrent: Boolean,
    val isPast: Boolean,
    val travelItems: List<TravelItem?> = emptyList()
) {
    /**
     * Computed once at construction and left out of equals, since it derives from images. It falls
     * back to an empty string when images is empty.
     */
    val imageUrl = images.getOrNull(0)?.url ?: ""

    override fun equals(other: Any?) = this === other ||
            other is Trip &&
            tripId == other.tripId &&
            name == other.name &&
            images == other.images &&
            startTime == other.startTime &&
            startDateLocal == other.startDateLocal &&
            endTime == other.endTime && endDateLocal == other.endDateLocal &&
            isCurrent == other.isCurrent &&
            isPast == other.isPast &&
            travelItems == other.travelItems

    override fun hashCode() = ((31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (0 + tripId.hashCode()) +
            name.hashCode()) +
            images.hashCode()) +
            startTime.hashCode()) +
            startDateLocal.hashCode()) +
            endTime.hashCode()) +
            endDateLocal.hashCode()) +
            (if (isCurrent) 1 else 0)) +
            (if (isPast) 1 else 0)) +
            travelItems.hashCode()))

    override fun toString() = "Trip(tripId=$tripId, name=$name, images=$images, startTime=$startTime, startDateLocal=$startDateLocal, endTime=$endTime, endDateLocal=$endDateLocal, isCurrent=$isCurrent, isPast=$isPast, travelItems=$travelItems)"
}
