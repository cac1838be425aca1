/*
 * Label for one price group id as listed in a calendar's groups. Days refer to it through the same
 * id type.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendarGroup(
    @JsonProperty("id")
    val id: PriceCalendarGroupId,
    @JsonProperty("label")
    val label: String
)
