/*
 * Distance units, read by Jackson from the JSON strings mile and kilometre.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3

import com.fasterxml.jackson.annotation.JsonProperty

enum class DistanceUnit {
    @JsonProperty("mile")
    MILE,
    @JsonProperty("kilometre")
    KM
}
