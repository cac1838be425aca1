/*
 * Carries the session and request ids read from the response's "context" object; either may be
 * null when its key is absent.
 */
package net.brasaro.flights.networking.conductor.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ConductorSessionIdsResponseDto @JsonCreator constructor(
    @param:JsonProperty("session_id") val sessionId: String? = null,
    @param:JsonProperty("request_id") val requestId: String? = null
)
