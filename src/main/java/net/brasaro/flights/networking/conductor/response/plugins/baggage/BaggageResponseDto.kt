/*
 * Describes one baggage entry with its weight, price, one linear dimension and a separate
 * length/width/height breakdown.
 */
package net.brasaro.flights.networking.conductor.response.plugins.baggage

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the sibling DTOs, its fields are var, so callers can change them after parsing; each
 * stays null when its JSON key is absent.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class BaggageResponseDto @JsonCreator constructor(
    @JsonProperty("weight")
    var weight: Int? = null,
    @JsonProperty("price")
    var price: Double? = null,
    @JsonProperty("linear_dimension")
    var linearDimension: Int? = null,
    @JsonProperty("detailed_dimensions")
    var detailedDimensions: BaggageDimensionsResponseDto? = null
)
