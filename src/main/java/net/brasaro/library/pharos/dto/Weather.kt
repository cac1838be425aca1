package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO for the Weather forecast
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Weather(
        @field:JsonProperty("temperature") @param:JsonProperty("temperature") val temperature: Int,
        @field:JsonProperty("temperatureText") @param:JsonProperty("temperatureText") val temperatureText: String,
        @field:JsonProperty("icon") @param:JsonProperty("icon") val iconUrl: String
)
