package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Layover response item.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class LayoverDto @JsonCreator constructor(
    @JsonProperty("segmentId")
    val segmentId: String,

    @JsonProperty("origin")
    val origin: AirportDto,

    @JsonProperty("destination")
    val destination: AirportDto,

    @JsonProperty("duration")
    val duration: Int
)
