/*
 * Maps JSON keys current, nearby and recent to one optional current location and two lists.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class OriginResult(
  @JsonProperty("current") val currentLocation: CurrentLocationDto?,
  @JsonProperty("nearby") val suggestedLocations: List<CurrentLocationDto>,
  @JsonProperty("recent") val recentLocations: List<CurrentLocationDto>
)
