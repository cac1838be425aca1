/*
 * Splits one leg's baggage into checked and carry-on lists of BaggageResponseDto; either list is
 * null when "checked" or "carry_on" is absent from the JSON.
 */
package net.brasaro.flights.networking.conductor.response.plugins.baggage

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class LegBaggageResponseDto @JsonCreator constructor(
    @JsonProperty("checked")
    val checked: List<BaggageResponseDto>? = null,
    @JsonProperty("carry_on")
    val carryOn: List<BaggageResponseDto>? = null
)
