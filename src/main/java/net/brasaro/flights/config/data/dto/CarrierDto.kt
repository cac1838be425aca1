package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Carrier response item.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class CarrierDto @JsonCreator constructor(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("altId")
    val altId: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("displayCode")
    val displayCode: String,

    @JsonProperty("brandColour")
    val brandColour: String? = null,

    @JsonProperty("logo")
    val logo: String? = null
)
