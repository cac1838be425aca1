/*
 * Flight section of the combined search response, shaped like the accommodation DTO. It holds the
 * context, itineraries read from the JSON key "results", and flight bucket pills. Unknown keys are
 * ignored, and @Keep keeps the class for Jackson's reflection.
 */
package net.brasaro.hokkaido.features.core.combinedresults.widget.model.repository.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hokkaido.contract.features.flights.compare.models.Context
import net.brasaro.hokkaido.contract.features.flights.compare.models.FlightBucketPill
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ItineraryResponseDto @JsonCreator constructor(
    @JsonProperty("context")
    val context: Context,
    @JsonProperty("results")
    val itineraries: List<Itinerary> = emptyList(),
    @JsonProperty("pills")
    val pills: List<FlightBucketPill> = emptyList(),
)
