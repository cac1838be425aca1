/*
 * Describes one fare attribute read from JSON and flagged positive or not. Its extra info lines
 * may be absent, in which case the field holds null.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class FareAttributeDto(
        @JsonProperty("id") val id: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("isPositive") val isPositive: Boolean,
        @JsonProperty("additionalInfo") val additionalInfo: List<String>? = null
)
