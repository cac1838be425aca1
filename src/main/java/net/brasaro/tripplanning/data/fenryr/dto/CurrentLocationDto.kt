package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A place offered in the origin and destination lists: the id and name it is logged by, what is
 * shown for it (JSON presentation) and the entity it selects (JSON navigation), under the same
 * keys as LocationDto. Only subtitle, disabledText, geo and the parent fields may be null.
 */
data class CurrentLocationDto(
    @JsonProperty("place") val place: PlaceDto,
    @JsonProperty("presentation") val details: SavedPlaceDetails,
    @JsonProperty("navigation") val entityPlace: EntityPlaceDto
) {
    data class PlaceDto(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val name: String
    )

    data class SavedPlaceDetails(
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("disabledText") val disabledText: String?,
        @JsonProperty("weather") val geo: SavedPlaceGeo?,
        @JsonProperty("parentId") val parentId: String?,
        @JsonProperty("parentName") val parentName: String?
    ) {
        data class SavedPlaceGeo(
            @JsonProperty("text") val text: String,
            @JsonProperty("icon") val iconUrl: String
        )
    }

    data class EntityPlaceDto(
        @JsonProperty("entityId") val entityId: String,
        @JsonProperty("entityType") val type: PlaceType,
        @JsonProperty("localizedName") val localizedName: String,
        @JsonProperty("relevantFlightParams") val flightParams: FlightParamsDto,
        @JsonProperty("relevantHotelParams") val hotelParams: HotelParamsDto
    ) {
        data class FlightParamsDto(
            @JsonProperty("skyId") val skyId: String,
            @JsonProperty("flightPlaceType") val type: SearchPlaceType,
            @JsonProperty("localizedName") val localizedName: String
        )

        data class HotelParamsDto(
            @JsonProperty("entityId") val entityId: String,
            @JsonProperty("entityType") val type: PlaceType,
            @JsonProperty("localizedName") val localizedName: String
        )
    }
}
