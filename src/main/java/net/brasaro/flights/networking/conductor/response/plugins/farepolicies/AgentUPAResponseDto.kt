/*
 * Maps an agent UPA block of headline, description and call-to-action URL from JSON, skipping
 * unknown keys.
 */
package net.brasaro.flights.networking.conductor.response.plugins.farepolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class AgentUPAResponseDto @JsonCreator
/**
 * All three properties are non-null Strings with no defaults, so each one must be supplied.
 */
constructor(
    @JsonProperty("headline") val headline: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("cta_url") val ctaUrl: String
)
