/*
 * Models one priced option: the agents offering it, its price, and the booking items it is built
 * from.
 */
package net.brasaro.flights.networking.conductor.response.itineraries

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The bookingItems property reads the JSON key items. As a plain class it lacks value equality.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class PricingOptionResponseDto @JsonCreator constructor(
    @JsonProperty("agent_ids") val agentIds: List<String>? = null,
    @JsonProperty("price") val price: PriceResponseDto? = null,
    @JsonProperty("items") val bookingItems: List<PricingOptionBookingItemResponseDto>? = null
)
