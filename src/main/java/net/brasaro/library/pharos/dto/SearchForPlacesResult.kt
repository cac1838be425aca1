/*
 * Wraps the JSON results array as a list of locations, skipping unknown fields.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchForPlacesResult(
    @JsonProperty("results") @field:JsonProperty("results") val locations: List<Location>
)
