/*
 * One calendar, which unknown JSON keys do not break, with labelled groups, per-day group
 * assignments and a no-price label; @Keep stops shrinking from removing it.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.LocalDate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendar(
    @JsonProperty("noPriceLabel")
    val noPriceLabel: String,
    @JsonProperty("groups")
    val groups: List<PriceCalendarGroup>,
    @JsonProperty("days")
    val days: List<PriceCalendarDay>
) {
    /**
     * Linear scan over days, comparing dates by equality.
     */
    fun containsDay(day: LocalDate): Boolean = days.any { it.day == day }
    /**
     * On duplicate dates the earliest entry wins; returns null when the day is absent.
     */
    fun getPriceCategoryForDay(day: LocalDate): PriceCalendarGroupId? =
        days.firstOrNull { it.day == day }?.group
}
