/*
 * Holds one bookable item inside a pricing option, read from JSON by Jackson: the agent, its link
 * and price, the ids of the segments it covers, and several booking flags and strings.
 */
package net.brasaro.flights.networking.conductor.response.itineraries

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class PricingOptionBookingItemResponseDto @JsonCreator constructor(
    @JsonProperty("agent_id") val agentId: String? = null,
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("price") val price: PriceResponseDto? = null,
    @JsonProperty("segment_ids") val segmentIds: List<String>? = null,
    @JsonProperty("is_facilitated") val isFacilitated: Boolean? = null,
    @JsonProperty("is_npt") val isNpt: Boolean? = null,
    @JsonProperty("transfer_protection") val transferProtection: String? = null,
    @JsonProperty("opaque_id") val opaqueId: String? = null,
    @JsonProperty("booking_proposition") val bookingProposition: String? = null,
    @JsonProperty("booking_metadata") val bookingMetadata: BookingMetadata? = null
)
