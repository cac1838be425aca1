/*
 * Jackson model for a destination's weather, holding a whole-number temperature, its display text,
 * and an icon URL read from the icon key.
 */
package net.brasaro.go.onboarding.service.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Weather(
    @param:JsonProperty("temperature") @field:JsonProperty("temperature") val temperature: Int,
    @param:JsonProperty("temperatureText") @field:JsonProperty("temperatureText") val temperatureText: String,
    @param:JsonProperty("icon") @field:JsonProperty("icon") val iconUrl: String
)
