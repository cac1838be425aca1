/*
 * Describes one price group by its id and the label text given for it; extra JSON fields are
 * ignored.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendarGroup(
    @JsonProperty("id") @field:JsonProperty("id") val id: PriceCalendarGroupId,
    @JsonProperty("label") @field:JsonProperty("label") val label: String
)
