/*
 * Request body for fetching a single itinerary's details, which Jackson writes as one itinerary_id
 * field.
 */
package net.brasaro.flights.networking.conductor.request.findflightdetails

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keep retains the class and its members so the JSON mapping still works after shrinking.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FindFlightDetailsConductorRequestDto @JsonCreator constructor(

    @get:JsonProperty("itinerary_id")
    val itineraryId: String
)
