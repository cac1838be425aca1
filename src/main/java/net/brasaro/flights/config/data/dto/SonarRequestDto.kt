/*
 * Carries an itinerary id, a cabin class, passenger counts and a list of leg requests as one JSON
 * object whose key names are fixed by @JsonProperty.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The legs value must be a JSON array of leg objects.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SonarRequestDto @JsonCreator constructor(
    @JsonProperty("itineraryId") val itineraryId: String,
    @JsonProperty("cabinClass") val cabinClass: String,
    @JsonProperty("adults") val adults: Int,
    @JsonProperty("children") val children: Int,
    @JsonProperty("infants") val infants: Int,
    @JsonProperty("legs") val legs: List<LegRequestDto>
)
