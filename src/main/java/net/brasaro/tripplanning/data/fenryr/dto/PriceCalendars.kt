/*
 * Response pairing the flights calendar with the hotels calendar. Both are non-null properties,
 * and unknown keys are ignored.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendars(
    @JsonProperty("flights")
    val flights: PriceCalendar,
    @JsonProperty("hotels")
    val hotels: PriceCalendar
)
