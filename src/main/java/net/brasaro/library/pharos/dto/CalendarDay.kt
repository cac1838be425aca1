/*
 * Jackson-decoded pair of a day string and a group string; unknown JSON fields are ignored, and
 * @Keep spares it from shrinking.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarDay(
    @JsonProperty("day") val day: String,
    @JsonProperty("group") val group: String)
