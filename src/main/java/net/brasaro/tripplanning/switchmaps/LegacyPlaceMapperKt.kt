/*
 * Builds a PlaceSelection.EntityPlace from a RecentFlightPlace and a numeric id. A single legacy
 * PlaceType feeds all three kind fields. Two private mappings translate it, one into PlaceKind and
 * one into FlightPlaceKind.
 */
package net.brasaro.tripplanning.switchmaps

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.factory.RecentFlightPlace

/**
 * The id becomes the entityId of both the place and its hotel params, and name fills all three
 * localizedName fields. For example, id 42 with type ANYWHERE gives entityId "42" and
 * PlaceKind.OTHER at the top and hotel levels. It gives FlightPlaceKind.CITY, with the place's
 * skyId, for flights.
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
 * Unknown and anywhere have no PlaceKind of their own and are grouped with OTHER.
 */
private fun PlaceType.toPlaceKind(): PlaceKind {
    return when (this) {
        PlaceType.COUNTRY -> PlaceKind.COUNTRY
        PlaceType.CITY -> PlaceKind.CITY
        PlaceType.AIRPORT -> PlaceKind.AIRPORT
        PlaceType.UNKNOWN -> PlaceKind.OTHER
        PlaceType.ANYWHERE -> PlaceKind.OTHER
    }
}

// Flight params only support countries, cities and airports; everything else falls back to a city
private fun PlaceType.toFlightPlaceKind(): FlightPlaceKind {
    return when (this) {
        PlaceType.COUNTRY -> FlightPlaceKind.COUNTRY
        PlaceType.CITY -> FlightPlaceKind.CITY
        PlaceType.AIRPORT -> FlightPlaceKind.AIRPORT
        else -> FlightPlaceKind.CITY
    }
}
