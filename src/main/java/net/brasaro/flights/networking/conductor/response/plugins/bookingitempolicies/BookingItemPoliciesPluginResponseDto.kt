package net.brasaro.flights.networking.conductor.response.plugins.bookingitempolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

/** Response of the booking item policies plugin  */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class BookingItemPoliciesPluginResponseDto @JsonCreator constructor(
    @JsonProperty("pricing_item") val bookingItemPolicies: Map<String, BookingItemPoliciesResponseDto>? = null
) : PluginResponseDto()
