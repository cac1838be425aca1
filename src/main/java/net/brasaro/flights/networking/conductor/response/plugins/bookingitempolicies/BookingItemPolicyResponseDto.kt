package net.brasaro.flights.networking.conductor.response.plugins.bookingitempolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Cancellation or changes policy for a certain option  */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class BookingItemPolicyResponseDto @JsonCreator constructor(
    @JsonProperty("price") val price: Double? = null,
    @JsonProperty("isAllowed") val isAllowed: Boolean? = null
)
