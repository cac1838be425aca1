/*
 * Jackson-decoded id and label pair; extra JSON fields are ignored, and @Keep spares it from
 * shrinking.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class CalendarGroup(
    @JsonProperty("id") val id: String,
    @JsonProperty("label") val label: String)
