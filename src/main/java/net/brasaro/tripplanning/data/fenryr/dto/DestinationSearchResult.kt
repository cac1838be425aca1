/*
 * Destination search response: a showEverywhere flag plus places read from the inputSuggest key.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class DestinationSearchResult(
    @JsonProperty("showEverywhere")
    val showEverywhere: Boolean,
    @JsonProperty("inputSuggest")
    val suggestedLocations: List<CurrentLocationDto>
)
