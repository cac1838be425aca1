/*
 * Bundles two separate price calendars, one for flights and one for hotels, each with its own days
 * and groups.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendars(
    @JsonProperty("flights") @field:JsonProperty("flights") val flights: PriceCalendar,
    @JsonProperty("hotels") @field:JsonProperty("hotels") val hotels: PriceCalendar
)
