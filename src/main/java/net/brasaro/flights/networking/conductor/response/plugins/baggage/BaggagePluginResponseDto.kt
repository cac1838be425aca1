/*
 * Root of the baggage plugin response: itineraries map to legs, and each leg lists checked and
 * carry-on entries with weight, price and dimensions.
 */
package net.brasaro.flights.networking.conductor.response.plugins.baggage

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

/**
 * Map keys are taken as-is from the JSON "itineraries" object; if that key is absent the map stays
 * null, not empty.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class BaggagePluginResponseDto @JsonCreator constructor(
    @JsonProperty("itineraries")
    val itineraryBaggage: Map<String, ItineraryBaggageResponseDto>? = null
) : PluginResponseDto()
