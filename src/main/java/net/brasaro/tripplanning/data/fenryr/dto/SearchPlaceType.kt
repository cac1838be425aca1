/*
 * Place kinds for search, read from upper-case JSON strings; unlike PlaceType it has no OTHER.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

enum class SearchPlaceType {
    @JsonProperty("CITY")
    CITY,

    @JsonProperty("COUNTRY")
    COUNTRY,

    @JsonProperty("AIRPORT")
    AIRPORT
}
