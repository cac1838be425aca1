/*
 * Distance read from JSON, with an optional unit; isMiles is false for KM or a missing unit.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3

import com.fasterxml.jackson.annotation.JsonProperty

data class Distance(
    @JsonProperty("Value") val value: Double,
    @JsonProperty("UnitCode") val unit: DistanceUnit?
) {
    val isMiles: Boolean
        get() = unit == DistanceUnit.MILE
}
