/*
 * Place kinds, each bound by Jackson's @JsonProperty to a capitalised JSON name such as "City".
 */
package net.brasaro.app.placetype

import com.fasterxml.jackson.annotation.JsonProperty

enum class PlaceKind {
    @JsonProperty("Unknown")
    UNKNOWN,

    @JsonProperty("Country")
    COUNTRY,

    @JsonProperty("City")
    CITY,

    @JsonProperty("Airport")
    AIRPORT,

    @JsonProperty("Anywhere")
    ANYWHERE
}
