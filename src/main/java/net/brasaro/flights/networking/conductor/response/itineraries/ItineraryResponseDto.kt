/*
 * Carries one itinerary from a response: its id, the ids of its legs and its pricing options,
 * decoded by Jackson through the annotated constructor.
 */
package net.brasaro.flights.networking.conductor.response.itineraries

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only score is non-null, with a default of 0f. Callers must handle a missing list as well as an
 * empty one.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ItineraryResponseDto @JsonCreator constructor(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("leg_ids") val legIds: List<String>? = null,
    @JsonProperty("pricing_options") val pricingOptions: List<PricingOptionResponseDto>? = null,
    @JsonProperty("score") val score: Float = 0f,
)
