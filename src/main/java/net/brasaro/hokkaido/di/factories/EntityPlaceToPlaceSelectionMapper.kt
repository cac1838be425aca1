/*
 * Maps a navigation EntityPlace into a trip-planning PlaceSelection.EntityPlace. It copies the id,
 * the name and the flight and hotel parameter blocks field by field, and translates each enum on
 * the way. Because the class is a function type, callers invoke an instance directly, as
 * TripTypeUpdater does with mapFromPlace. The place-kind enums map one to one. The flight
 * destination type has an ANYWHERE case with no counterpart, and that case throws.
 */
package net.brasaro.hokkaido.di.factories

import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection

class EntityPlaceToPlaceSelectionMapper : (EntityPlace) -> PlaceSelection.EntityPlace {
    /**
     * The top-level type and the hotel type both go through PlaceType2 to PlaceKind; only the
     * flight block uses DestinationType to FlightPlaceKind.
     */
    override fun invoke(from: EntityPlace) = PlaceSelection.EntityPlace(
        entityId = from.run { entityId },
        type = from.run { placeType.toEntityPlaceType() },
        localizedName = from.run { localizedName },
        relevantFlightParams = PlaceSelection.EntityPlace.FlightParams(
            skyId = from.run { flightParams.skyId },
            localizedName = from.run { flightParams.localizedName },
            type = from.run { flightParams.placeType.toEntityFlightPlaceType() }
        ),
        relevantHotelParams = PlaceSelection.EntityPlace.HotelParams(
            entityId = from.run { hotelParams.entityId },
            localizedName = from.run { hotelParams.localizedName },
            type = from.run { hotelParams.placeType.toEntityPlaceType() }
        )
    )

    /**
     * The when is an expression body, so it must cover every PlaceType2 constant; adding one stops
     * compilation until it is mapped here.
     */
    private fun PlaceType2.toEntityPlaceType() = when (this) {
        PlaceType2.CITY -> PlaceKind.CITY
        PlaceType2.COUNTRY -> PlaceKind.COUNTRY
        PlaceType2.AIRPORT -> PlaceKind.AIRPORT
        PlaceType2.OTHER -> PlaceKind.OTHER
    }

    private fun DestinationType.toEntityFlightPlaceType() = when (this) {
        DestinationType.CITY -> FlightPlaceKind.CITY
        DestinationType.COUNTRY -> FlightPlaceKind.COUNTRY
        DestinationType.AIRPORT -> FlightPlaceKind.AIRPORT
        // One ANYWHERE flight type makes the whole invoke call fail, even when the hotel and
        // top-level types are valid.
        DestinationType.ANYWHERE -> throw IllegalArgumentException("Anywhere as a place is not supported")
    }
}
