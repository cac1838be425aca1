/*
 * Holds a trip as received from the home trips endpoint and maps it, with its images, into the
 * HomeTrip domain model.
 */
package net.brasaro.tripswidget.data.entity

import androidx.annotation.Keep
import net.brasaro.tripswidget.domain.HomeTrip
import org.threeten.bp.LocalDate

@Keep
data class HomeTripEntity(
    val id: String,
    val name: String,
    val images: ArrayList<ImageSetEntity>,
    val start_date_local: LocalDate?,
    val end_date_local: LocalDate?,
    val time_to_departure: String?,
    val price_tracked: Boolean
) {

    /**
     * isNewTrip is not part of the response, so the caller supplies it. price_tracked becomes
     * isTripAlertsEnabled, and null dates and departure text pass through unchanged.
     */
    fun toModel(isNewTrip: Boolean): HomeTrip {
        return HomeTrip(
            tripId = id,
            name = name,
            images = images.map { it.toModel() },
            startDateLocal = start_date_local,
            endDateLocal = end_date_local,
            timeToDeparture = time_to_departure,
            isNewTrip = isNewTrip,
            isTripAlertsEnabled = price_tracked
        )
    }
}
