/*
 * Optional search extras, which Jackson reads and writes as lowercase quote and weather.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class Feature {
    @JsonProperty("quote")
    QUOTE,

    @JsonProperty("weather")
    WEATHER
}
