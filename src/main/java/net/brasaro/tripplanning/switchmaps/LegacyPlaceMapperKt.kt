package net.brasaro.tripplanning.switchmaps

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.factory.RecentFlightPlace

/**
 * The one numeric id is used, as decimal text, as both the place entity id and the hotel entity
 * id. The skyId applies only to flight params.
 */
fun RecentFlightPlace.toEntityPlace(
    id: Long,
) = PlaceSelection.EntityPlace(
    entityId = id.toString(),
    type = type.toPlaceKind(),
    localizedName = name,
    relevantFlightParams = PlaceSelection.EntityPlace.FlightParams(
        skyId = skyId,
        type = type.toFlightPlaceKind(),
        localizedName = name,
    ),
    relevantHotelParams = PlaceSelection.EntityPlace.HotelParams(
        entityId = id.toString(),
        type = type.toPlaceKind(),
        localizedName = name,
    )
)

/**
 * Station has no PlaceKind of its own and is grouped with OTHER.
 */
private fun PlaceType.toPlaceKind(): PlaceKind {
    return when (this) {
        PlaceType.Country -> PlaceKind.COUNTRY
        PlaceType.City -> PlaceKind.CITY
        PlaceType.Airport -> PlaceKind.AIRPORT
        PlaceType.Other -> PlaceKind.OTHER
        PlaceType.Station -> PlaceKind.OTHER
    }
}

// Flight params only support countries, cities and airports; everything else falls back to a city
private fun PlaceType.toFlightPlaceKind(): FlightPlaceKind {
    return when (this) {
        PlaceType.Country -> FlightPlaceKind.COUNTRY
        PlaceType.City -> FlightPlaceKind.CITY
        PlaceType.Airport -> FlightPlaceKind.AIRPORT
        else -> FlightPlaceKind.CITY
    }
}
