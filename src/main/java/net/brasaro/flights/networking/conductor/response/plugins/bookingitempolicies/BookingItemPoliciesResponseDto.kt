package net.brasaro.flights.networking.conductor.response.plugins.bookingitempolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** representing cancellation and changes policies for an option  */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class BookingItemPoliciesResponseDto @JsonCreator constructor(
    @JsonProperty("changes") val changes: BookingItemPolicyResponseDto? = null,
    @JsonProperty("cancellation") val cancellation: BookingItemPolicyResponseDto? = null
)
