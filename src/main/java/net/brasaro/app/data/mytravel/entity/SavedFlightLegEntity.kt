/*
 * Holds one saved flight leg with snake_case fields and turns it into the domain Leg by copying
 * each field across unchanged. The carrier thumbnail is the only field that may be null, and it
 * stays null in the model.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import androidx.annotation.Keep
import net.brasaro.trips.domain.Leg
import org.threeten.bp.LocalDateTime

/**
 * Stops the Android code shrinker from removing or renaming this class.
 */
@Keep
data class SavedFlightLegEntity(
    private val departure_airport_code: String,
    private val arrival_airport_code: String,
    private val departure_time_local: LocalDateTime,
    private val arrival_time_local: LocalDateTime,
    private val duration_in_minutes: Int,
    private val stops: Int,
    private val carrier_name: String,
    private val carrier_thumbnail_img: String?,
    private val search_id: String
) : BaseEntity<Leg> {
    /**
     * The copy is field by field, with no checking or conversion of times, durations or stop
     * counts.
     */
    override fun toModel(): Leg {
        return Leg(
            departureAirportCode = departure_airport_code,
            arrivalAirportCode = arrival_airport_code,
            departureTimeLocal = departure_time_local,
            arrivalTimeLocal = arrival_time_local,
            durationInMinutes = duration_in_minutes,
            stops = stops,
            carrierName = carrier_name,
            carrierThumbnailImage = carrier_thumbnail_img,
            searchId = search_id
        )
    }
}
