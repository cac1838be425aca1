/*
 * Holds a latitude and longitude range that Jackson reads from the snake_case keys lat_min,
 * lat_max, lon_min and lon_max.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class BoundingBoxDto(
        @JsonProperty("lat_min")
        val latMin: Double,
        @JsonProperty("lat_max")
        val latMax: Double,
        @JsonProperty("lon_min")
        val lonMin: Double,
        @JsonProperty("lon_max")
        val lonMax: Double)
