/*
 * Holds one location as Jackson-bound JSON, split into a presentation part (a title with an
 * optional subtitle, quote and weather) and a navigation part with the identifiers for flight and
 * hotel searches on that place. Each nested class maps one JSON object, and @JsonProperty binds
 * each constructor parameter to its key.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationDto(
    @JsonProperty("presentation") val presentation: PresentationDto,
    @JsonProperty("navigation") val navigation: NavigationDto
) {
    data class PresentationDto(
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("quote") val quote: String?,
        @JsonProperty("weather") val weather: WeatherDto?
    ) {
        /**
         * The JSON key icon is bound to the iconUrl property, so the Kotlin name and the wire name
         * differ.
         */
        data class WeatherDto(
            @JsonProperty("text") val text: String,
            @JsonProperty("icon") val iconUrl: String
        )
    }

    /**
     * HotelParamsDto repeats the entityId, entityType and localizedName fields found here, and
     * nothing in these classes checks that the two copies agree.
     */
    data class NavigationDto(
        @JsonProperty("entityId") val entityId: String,
        @JsonProperty("entityType") val entityType: PlaceType,
        @JsonProperty("localizedName") val localizedName: String,
        @JsonProperty("relevantFlightParams") val relevantFlightParams: FlightParamsDto,
        @JsonProperty("relevantHotelParams") val relevantHotelParams: HotelParamsDto
    ) {
        /**
         * Flights identify the place by skyId and SearchPlaceType, not by the entityId and
         * PlaceType pair used at the top level and for hotels.
         */
        data class FlightParamsDto(
            @JsonProperty("skyId") val skyId: String,
            @JsonProperty("flightPlaceType") val flightPlaceType: SearchPlaceType,
            @JsonProperty("localizedName") val localizedName: String
        )

        data class HotelParamsDto(
            @JsonProperty("entityId") val entityId: String,
            @JsonProperty("entityType") val entityType: PlaceType,
            @JsonProperty("localizedName") val localizedName: String
        )
    }
}
