/*
 * Response of PharosService.coloredCalendar, bundling the group entries with the per-day entries;
 * unknown fields are ignored.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarResult(
    @JsonProperty("groups") val groups: List<CalendarGroup>,
    @JsonProperty("days") val days: List<CalendarDay>
)
