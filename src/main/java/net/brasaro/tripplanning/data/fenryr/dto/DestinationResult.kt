/*
 * Destination call response: places split into a recent list and a popular list of one type.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class DestinationResult(
    @JsonProperty("recent")
    val recentDestinations: List<CurrentLocationDto>,
    @JsonProperty("popular")
    val popularDestinations: List<CurrentLocationDto>
)
