/*
 * Holds the two boolean search flags nested under meta.options in a radar request.
 */
package net.brasaro.hokkaido.features.flights.compare.model.request

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys named include... map to should... properties, and unknown keys are ignored when
 * reading.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class OptionsDto @JsonCreator constructor(
    @JsonProperty("includeMixedBookingOptions") val shouldIncludeMixedBooking: Boolean,
    @JsonProperty("includeUnpricedItineraries") val shouldIncludeUnpricedItineraries: Boolean
)
