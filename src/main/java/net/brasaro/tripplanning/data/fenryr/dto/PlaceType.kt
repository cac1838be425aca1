/*
 * Maps four upper-case JSON strings onto place kinds, one per constant.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

enum class PlaceType {
    @JsonProperty("CITY")
    CITY,

    @JsonProperty("COUNTRY")
    COUNTRY,

    @JsonProperty("AIRPORT")
    AIRPORT,

    @JsonProperty("OTHER")
    OTHER
}
