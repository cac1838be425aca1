/*
 * Groups the change and cancellation policies of one booking item, each parsed into the shared
 * single-policy type, while unknown JSON keys are ignored.
 */
package net.brasaro.flights.networking.conductor.response.plugins.farepolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class BookingItemPoliciesResponseDto @JsonCreator constructor(
    @JsonProperty("changes") val changes: BookingItemPolicyResponseDto? = null,
    @JsonProperty("cancellation") val cancellation: BookingItemPolicyResponseDto? = null
)
