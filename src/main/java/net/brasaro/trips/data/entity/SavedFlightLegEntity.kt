/*
 * Describes one flight leg and converts it to Leg. It holds airport codes, local departure and
 * arrival times, duration in minutes, stop count, carrier name, an optional thumbnail and a search
 * id.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep
import net.brasaro.trips.domain.Leg
import org.threeten.bp.LocalDateTime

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
     * Copies every field unchanged, and the times stay local date-times with no zone conversion.
     */
    override fun toModel() = Leg(
        departure_airport_code,
        arrival_airport_code,
        departure_time_local,
        arrival_time_local,
        duration_in_minutes,
        stops,
        carrier_name,
        carrier_thumbnail_img,
        search_id
    )
}
