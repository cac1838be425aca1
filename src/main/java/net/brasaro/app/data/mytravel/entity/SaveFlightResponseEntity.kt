/*
 * Carries the confirmation returned after a flight is saved: its title, local start and end dates,
 * image URL and trip UUID. toModel copies these in the same order into a SaveFlightResponse.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import androidx.annotation.Keep
import net.brasaro.app.domain.mytravel.SaveFlightResponse
import org.threeten.bp.LocalDate
import java.util.UUID

/**
 * Kept from shrinking. Unlike the neighbouring entities, its properties are public, so callers can
 * read them before conversion.
 */
@Keep
data class SaveFlightResponseEntity(
        val confirmation_title: String,
        val start_date_local: LocalDate,
        val end_date_local: LocalDate,
        val confirmation_image_url: String,
        val trip_id: UUID
) : BaseEntity<SaveFlightResponse> {
    override fun toModel(): SaveFlightResponse {
        return SaveFlightResponse(
                confirmation_title,
                start_date_local,
                end_date_local,
                confirmation_image_url,
                trip_id
        )
    }

}
