package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Stored copy of the itinerary's short baggage policy: free bag count and the cost of a bag, if any.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoredBaggagePolicy(@JsonProperty("freeBagCount") @get:JsonProperty("freeBagCount") val freeBagCount: Int,
                               @JsonProperty("bagCost") @get:JsonProperty("bagCost") val bagCost: Double?)
