/*
 * Wraps the JSON agents object into a string-keyed map that Jackson fills through the constructor;
 * without that key the map is null.
 */
package net.brasaro.flights.networking.conductor.response.plugins.farepolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class UPAResponseDto @JsonCreator constructor(
    @JsonProperty("agents")
    val agentsUPA: Map<String, AgentUPAResponseDto>? = null
)
