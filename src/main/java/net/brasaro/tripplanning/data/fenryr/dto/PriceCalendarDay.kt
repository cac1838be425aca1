/*
 * One calendar entry linking a date to its price group. Both fields are non-null, and extra JSON
 * keys are ignored.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.LocalDate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendarDay(
    @JsonProperty("day")
    val day: LocalDate,
    @JsonProperty("group")
    val group: PriceCalendarGroupId
)
