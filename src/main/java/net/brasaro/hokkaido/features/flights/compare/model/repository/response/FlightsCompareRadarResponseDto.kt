/*
 * Jackson-mapped body returned by both search calls. It holds the search context, the itineraries
 * found so far, server messages and filter statistics.
 */
package net.brasaro.hokkaido.features.flights.compare.model.repository.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hokkaido.contract.features.flights.compare.models.Context
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.Message
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class FlightsCompareRadarResponseDto @JsonCreator
constructor(
    @JsonProperty("context") val context: Context,
    @JsonProperty("results") val itineraries: List<Itinerary> = listOf(),
    @JsonProperty("messages") val messages: List<Message> = listOf(),
    @JsonProperty("filterStats") val filterStats: FilterStats = FilterStats()
)
