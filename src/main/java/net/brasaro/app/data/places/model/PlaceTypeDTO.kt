/*
 * Lists the kinds of place read from JSON; Jackson matches each constant to its capitalised name.
 */
package net.brasaro.app.data.places.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class PlaceTypeDTO {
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
