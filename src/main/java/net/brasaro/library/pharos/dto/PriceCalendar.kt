/*
 * Holds one calendar of days, each tagged with a price group, plus the group labels and a fallback
 * label, with lookups by date.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendar(
    @JsonProperty("noPriceLabel") @field:JsonProperty("noPriceLabel") val noPriceLabel: String,
    @JsonProperty("groups") @field:JsonProperty("groups") val groups: List<PriceCalendarGroup>,
    @JsonProperty("days") @field:JsonProperty("days") val days: List<PriceCalendarDay>
) {
    /**
     * Both lookups scan the whole days list, so each call costs time in proportion to its length.
     */
    fun containsDay(day: LocalDate) = days.any { it.day == day }
    /**
     * Gives the group of the first matching day, or null when the date is absent; later duplicates
     * are ignored.
     */
    fun getPriceCategoryForDay(day: LocalDate) = days.find { it.day == day }?.group
}
