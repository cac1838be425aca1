/*
 * Carries the reply to saving a flight (confirmation texts, local start and end dates, image URL
 * and trip id) and maps it to SaveFlightResponse.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep
import java.util.UUID
import net.brasaro.trips.savedflights.SaveFlightResponse
import org.threeten.bp.LocalDate

@Keep
data class SaveFlightResponseEntity(
    val confirmation_title: String,
    val confirmation_subtitle: String?,

    val start_date_local: LocalDate,
    val end_date_local: LocalDate,

    val confirmation_image_url: String,
    val trip_id: UUID
) : BaseEntity<SaveFlightResponse> {

    /**
     * Passes the fields in constructor order; only the subtitle may be null.
     */
    override fun toModel() = SaveFlightResponse(
        confirmation_title,
        confirmation_subtitle,
        start_date_local,
        end_date_local,
        confirmation_image_url,
        trip_id
    )
}
