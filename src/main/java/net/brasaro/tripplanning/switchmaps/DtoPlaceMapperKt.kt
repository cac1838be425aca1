/*
 * Converts a CurrentLocationDto into a PlaceSelection.EntityPlace by copying its ids and names and
 * translating each DTO enum into its entity counterpart. The top-level place and the hotel params
 * get their kind from PlaceType through toPlaceKind. The flight params get their kind from
 * SearchPlaceType through toFlightPlaceKind. Both mappings are exhaustive and have no fallback
 * branch.
 */
package net.brasaro.tripplanning.switchmaps

import net.brasaro.tripplanning.data.fenryr.dto.CurrentLocationDto
import net.brasaro.tripplanning.data.fenryr.dto.PlaceType
import net.brasaro.tripplanning.data.fenryr.dto.SearchPlaceType
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection

/**
 * The when has no else branch, so adding a PlaceType constant stops compilation until it is
 * mapped here.
 */
private fun PlaceType.toPlaceKind(): PlaceKind {
    return when (this) {
        PlaceType.CITY -> PlaceKind.CITY
        PlaceType.COUNTRY -> PlaceKind.COUNTRY
        PlaceType.AIRPORT -> PlaceKind.AIRPORT
        PlaceType.OTHER -> PlaceKind.OTHER
    }
}

private fun CurrentLocationDto.EntityPlaceDto.FlightParamsDto.toFlightParams() =
    PlaceSelection.EntityPlace.FlightParams(
        skyId = skyId,
        type = type.toFlightPlaceKind(),
        localizedName = localizedName,
    )

private fun CurrentLocationDto.EntityPlaceDto.HotelParamsDto.toHotelParams() =
    PlaceSelection.EntityPlace.HotelParams(
        entityId = entityId,
        type = type.toPlaceKind(),
        localizedName = localizedName,
    )

/**
 * This is an expression-bodied when with no else branch, so SearchPlaceType can have no constants
 * beyond these three.
 */
private fun SearchPlaceType.toFlightPlaceKind() = when (this) {
    SearchPlaceType.CITY -> FlightPlaceKind.CITY
    SearchPlaceType.COUNTRY -> FlightPlaceKind.COUNTRY
    SearchPlaceType.AIRPORT -> FlightPlaceKind.AIRPORT
}

/**
 * The top-level fields and the hotel params are mapped separately, so nothing checks that their
 * ids, kinds or names agree.
 */
fun CurrentLocationDto.toEntityPlace() = PlaceSelection.EntityPlace(
    entityId = entityPlace.entityId,
    type = entityPlace.type.toPlaceKind(),
    localizedName = entityPlace.localizedName,
    relevantFlightParams = entityPlace.flightParams.toFlightParams(),
    relevantHotelParams = entityPlace.hotelParams.toHotelParams()
)
