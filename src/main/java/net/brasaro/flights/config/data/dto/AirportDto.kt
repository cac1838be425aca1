package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Airport response item.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class AirportDto @JsonCreator constructor(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("displayCode")
    val displayCode: String,

    @JsonProperty("city")
    val city: String
)
