package net.brasaro.flights.networking.conductor.request.findflights.options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Price options definition conforming to conductor's API
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class ConductorPriceOptionsRequestDto @JsonCreator constructor(
    @field:JsonProperty("include_mixed_booking_options")
    val includeMixedBookingOptions: Boolean = false
)
