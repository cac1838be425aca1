package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * Represents the go internal model of DetailedFlightLeg.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class GoStoredDetailedFlightLeg(@JsonProperty("legId") val legId: String,
                                     @JsonProperty("origin") val origin: GoStoredPlace,
                                     @JsonProperty("destination") val destination: GoStoredPlace,
                                     @JsonProperty("duration") val duration: Int,
                                     @JsonProperty("departureDate") val departureDate: Date,
                                     @JsonProperty("arrivalDate") val arrivalDate: Date,
                                     @JsonProperty("stopsCount") val stopsCount: Int,
                                     @JsonProperty("carriers") val carriers: MutableList<GoStoredCarrier>,
                                     @JsonProperty("operatingCarriers") val operatingCarriers: MutableList<GoStoredCarrier>,
                                     @JsonProperty("legType") val itineraryLegType: String,
                                     @JsonProperty("stops") val stops: MutableList<GoStoredPlace>)
