/*
 * Carries one itinerary's emissions result as a nullable eco-contender flag and delta; a Kotlin
 * call with no arguments gives false and null.
 */
package net.brasaro.flights.networking.conductor.response.plugins.emissions

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ItineraryEmissionsResponseDto @JsonCreator constructor(
    @JsonProperty("is_eco_contender") val isEcoContender: Boolean? = false,
    @JsonProperty("eco_contender_delta") val ecoContenderDelta: Float? = null
)
