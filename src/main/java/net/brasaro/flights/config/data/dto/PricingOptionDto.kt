/*
 * Holds a list of agents and an optional totalPrice, which is null when the JSON omits it or sets
 * it to null; unknown keys are ignored.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class PricingOptionDto
@JsonCreator
constructor(
    @JsonProperty("agents") val agents: List<AgentDto>,
    @JsonProperty("totalPrice") val totalPrice: Double? = null
)
