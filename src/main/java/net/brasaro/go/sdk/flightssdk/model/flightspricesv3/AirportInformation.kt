package net.brasaro.go.sdk.flightssdk.model.flightspricesv3

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The airport an autosuggest place stands for when the search matched a city near it: its id and
 * name, its position as "latitude,longitude", and how far it is from the city.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AirportInformation(
    @JsonProperty("PlaceId") val placeId: String?,
    @JsonProperty("PlaceName") val placeName: String?,
    @JsonProperty("Location") val location: String?,
    @JsonProperty("Distance") val distance: Distance?
)
