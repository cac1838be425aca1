/*
 * Groups one itinerary's baggage by leg, keyed by the strings in the JSON "legs" object; a missing
 * "legs" key leaves the map null.
 */
package net.brasaro.flights.networking.conductor.response.plugins.baggage

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ItineraryBaggageResponseDto @JsonCreator constructor(
    @JsonProperty("legs")
    val legBaggage: Map<String, LegBaggageResponseDto>? = null
)
