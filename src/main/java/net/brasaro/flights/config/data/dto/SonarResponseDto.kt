/*
 * Wraps a reply that may carry an itinerary, an error text and a pollingCompleted flag; every
 * field is nullable, so absent keys become null.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "message" fills the property named error.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SonarResponseDto @JsonCreator constructor(
    @JsonProperty("itinerary") val itinerary: ItineraryDto?,
    @JsonProperty("message") val error: String?,
    @JsonProperty("pollingCompleted") val pollingCompleted: Boolean?
)
