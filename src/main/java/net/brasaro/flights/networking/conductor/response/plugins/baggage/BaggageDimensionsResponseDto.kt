/*
 * Holds a bag's length, width and height as nullable integers read from JSON; a key missing from
 * the payload leaves its field null, and unknown keys are ignored.
 */
package net.brasaro.flights.networking.conductor.response.plugins.baggage

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class BaggageDimensionsResponseDto @JsonCreator constructor(
    @JsonProperty("length")
    val length: Int? = null,
    @JsonProperty("width")
    val width: Int? = null,
    @JsonProperty("height")
    val height: Int? = null
)
