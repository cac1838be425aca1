/*
 * Wraps the single location read from the response's current key.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class AutoOriginResult(
    @JsonProperty("current")
    val currentLocation: CurrentLocationDto
)
