/*
 * Distance units that Jackson reads from the strings "mile" and "kilometre".
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class DistanceUnit {
    @JsonProperty("mile")
    MILE,
    @JsonProperty("kilometre")
    KM
}
