package net.brasaro.trips.savedhotels.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.trips.savedhotels.domain.SavedHotelTitle

@Keep
class DeleteSavedHotelResponseEntity(
    @JsonProperty("title") val title: String
) {
    /**
     * Carries the title, the only field, into the domain value.
     */
    fun toModel(): SavedHotelTitle {
        return SavedHotelTitle(title)
    }
}
