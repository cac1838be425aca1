/*
 * Maps one entry of the response's "agents" list, binding snake_case JSON keys to camelCase
 * properties and ignoring unknown keys.
 */
package net.brasaro.flights.networking.conductor.response.agents

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class AgentResponseDto @JsonCreator constructor(
    @param:JsonProperty("id") val id: String? = null,
    @param:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("is_carrier") val isCarrier: Boolean? = null,
    @param:JsonProperty("update_status") val updateStatus: String? = null,
    @param:JsonProperty("optimised_for_mobile") val isOptimisedForMobile: Boolean? = null,
    @param:JsonProperty("feedback_count") val feedbackCount: Long? = null,
    @param:JsonProperty("rating_status") val ratingStatus: String? = null,
    @param:JsonProperty("rating") val rating: Float? = null,
)
