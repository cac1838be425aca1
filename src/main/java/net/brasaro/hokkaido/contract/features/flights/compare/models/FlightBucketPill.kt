/*
 * Reads one itinerary bucket from JSON under the "name", "id" and "itineraryIds" keys, and passes
 * the name, the id and the list of itinerary ids straight to the PillGroup constructor.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class FlightBucketPill @JsonCreator constructor(
    @JsonProperty("name")
    val flightPillName: String,
    @JsonProperty("id")
    val flightPillId: String,
    @JsonProperty("itineraryIds")
    val itineraryIds: List<String>
) : PillGroup(flightPillName, flightPillId, itineraryIds)
