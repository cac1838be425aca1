/*
 * Maps a radar response onto the contract types Context and Itinerary, renaming the JSON results
 * array to itineraries.
 */
package net.brasaro.hokkaido.features.flights.compare.model.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hokkaido.contract.features.flights.compare.models.Context
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary

/**
 * Keep stops shrinkers from stripping this reflectively built class, and code that constructs it
 * without itineraries gets an empty list.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RadarResponseDto @JsonCreator constructor(
    @JsonProperty("context") val context: Context,
    @JsonProperty("results") val itineraries: List<Itinerary> = listOf()
)
