/*
 * Groups three StopInformation values read from the JSON keys direct, upToOne and twoOrMore,
 * ignoring any other keys.
 */
package net.brasaro.hokkaido.contract.features.flights.filter.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class StopPrices @JsonCreator constructor(
        @param:JsonProperty("direct") val direct: StopInformation = StopInformation(false),
        @param:JsonProperty("upToOne") val upToOne: StopInformation = StopInformation(false),
        @param:JsonProperty("twoOrMore") val twoOrMore: StopInformation = StopInformation(false)
)
