/*
 * Exposes the JSON inputSuggest array as suggestedLocations.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class OriginSearchResult(
  @JsonProperty("inputSuggest") val suggestedLocations: List<CurrentLocationDto>
)
