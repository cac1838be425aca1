/*
 * Holds the emissions plugin payload as a map from itinerary key to that itinerary's emissions
 * data, built by Jackson through the annotated constructor.
 */
package net.brasaro.flights.networking.conductor.response.plugins.emissions

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

@Keep
data class EmissionsPluginResponseDto @JsonCreator constructor(
    @JsonProperty("itineraries") val itineraryEmissions: Map<String, ItineraryEmissionsResponseDto>? = null
) : PluginResponseDto()
