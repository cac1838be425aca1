/*
 * Jackson-mapped reply to saving a hotel, holding the confirmation title, image URL, local stay
 * dates and trip id, which toModel copies into a domain TripConfirmation.
 */
package net.brasaro.trips.savedhotels.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.trips.savedhotels.domain.TripConfirmation

import org.threeten.bp.LocalDate

@Keep
class SavedHotelResponseEntity(
    @JsonProperty("confirmation_title") val confirmation_title: String,
    @JsonProperty("confirmation_image_url") val confirmation_image_url: String,
    @JsonProperty("start_date_local") val start_date_local: LocalDate,
    @JsonProperty("end_date_local") val end_date_local: LocalDate,
    @JsonProperty("trip_id") val trip_id: String
) {
    fun toModel(): TripConfirmation {
        // Positional arguments follow the declared field order.
        return TripConfirmation(
            confirmation_title,
            confirmation_image_url,
            start_date_local,
            end_date_local,
            trip_id
        )
    }
}
