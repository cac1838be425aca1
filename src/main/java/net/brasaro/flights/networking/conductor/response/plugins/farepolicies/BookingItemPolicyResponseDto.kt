/*
 * Describes one booking-item policy as an optional price and allowed flag, both null by default,
 * so callers must treat null apart from false or zero.
 */
package net.brasaro.flights.networking.conductor.response.plugins.farepolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class BookingItemPolicyResponseDto @JsonCreator constructor(
    @JsonProperty("price") val price: Double? = null,
    @JsonProperty("isAllowed") val isAllowed: Boolean? = null
)
