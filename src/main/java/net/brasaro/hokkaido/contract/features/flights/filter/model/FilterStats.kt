/*
 * Groups the values read from JSON for the flight filter: duration bounds, arrival and departure
 * airports, carriers and stop prices. Each property has a default, either an empty list or a
 * no-argument Duration or StopPrices, for when its key is not supplied. Unknown keys are ignored.
 */
package net.brasaro.hokkaido.contract.features.flights.filter.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class FilterStats @JsonCreator constructor(
    @JsonProperty("duration") val duration: Duration = Duration(),
    @JsonProperty("arrivalAirports") val arrivalAirports: List<Airport> = listOf(),
    @JsonProperty("carriers") val carriers: List<Airline> = listOf(),
    @JsonProperty("departureAirports") val departureAirports: List<Airport> = listOf(),
    @JsonProperty("stopPrices") val stopPrices: StopPrices = StopPrices()
)
