/*
 * Jackson binds a weather JSON object to this class, ignoring unknown keys; the JSON "icon" value
 * fills iconUrl.
 */
package net.brasaro.tripplanning.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class Weather(
    @JsonProperty("temperature")
    val temperature: Int,
    @JsonProperty("temperatureText")
    val temperatureText: String,
    @JsonProperty("icon")
    val iconUrl: String
)
