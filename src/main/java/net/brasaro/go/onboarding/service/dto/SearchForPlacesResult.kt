/*
 * Top-level search response, binding the API's results array to locations and ignoring other keys.
 */
package net.brasaro.go.onboarding.service.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchForPlacesResult(
    @param:JsonProperty("results") @field:JsonProperty("results") val locations: List<Location>
)
