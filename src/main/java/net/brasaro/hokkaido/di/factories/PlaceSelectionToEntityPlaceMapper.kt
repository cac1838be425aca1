/*
 * Rebuilds a navigation EntityPlace from a trip-planning PlaceSelection, the reverse of
 * EntityPlaceToPlaceSelectionMapper. The Anywhere selection has no entity form and throws. An
 * EntityPlace selection has its fields and its flight and hotel blocks passed into the navigation
 * constructors, with the enums translated back.
 */
package net.brasaro.hokkaido.di.factories

import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection

class PlaceSelectionToEntityPlaceMapper : (PlaceSelection) -> EntityPlace {
    override fun invoke(from: PlaceSelection) = when (from) {
        // Anywhere is a singleton, so it is matched by equality rather than with is.
        PlaceSelection.Anywhere -> throw IllegalArgumentException("Anywhere place selection is not supported")
        is PlaceSelection.EntityPlace -> from.run {
            // Arguments are positional, so they must follow EntityPlace's constructor order: id,
            // name, type, flight params, hotel params.
            EntityPlace(entityId, localizedName, type.toNavigationPlaceType(),
                EntityPlace.FlightParams(
                    relevantFlightParams.skyId,
                    relevantFlightParams.localizedName,
                    relevantFlightParams.type.toNavigationFlightPlaceType()
                ),
                EntityPlace.HotelParams(
                    relevantHotelParams.entityId,
                    relevantHotelParams.localizedName,
                    relevantHotelParams.type.toNavigationPlaceType()
                ))
        }
    }

    private fun PlaceKind.toNavigationPlaceType() = when (this) {
        PlaceKind.CITY -> PlaceType2.CITY
        PlaceKind.COUNTRY -> PlaceType2.COUNTRY
        PlaceKind.AIRPORT -> PlaceType2.AIRPORT
        PlaceKind.OTHER -> PlaceType2.OTHER
    }

    /**
     * This when covers three constants and still compiles as an exhaustive expression, so
     * FlightPlaceKind has no anywhere case to handle.
     */
    private fun FlightPlaceKind.toNavigationFlightPlaceType() = when (this) {
        FlightPlaceKind.CITY -> DestinationType.CITY
        FlightPlaceKind.COUNTRY -> DestinationType.COUNTRY
        FlightPlaceKind.AIRPORT -> DestinationType.AIRPORT
    }
}
