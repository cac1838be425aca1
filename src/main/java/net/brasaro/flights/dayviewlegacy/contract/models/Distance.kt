/*
 * A numeric distance and its unit, read from JSON keys Value and UnitCode.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Distance(
        @JsonProperty("Value")
        val value: Double,
        @JsonProperty("UnitCode")
        val unit: DistanceUnit?
) {
    /**
     * False for KM and for a null unit.
     */
    fun isMiles(): Boolean {
        return unit == DistanceUnit.MILE
    }
}
