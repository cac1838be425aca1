/*
 * Converts a legacy place type into the DestinationType used for the flight part of the
 * EntityPlace that PlaceMapper builds.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.shell.navigation.param.hokkaido.DestinationType

class FlightPlaceTypeMapper : Function1<PlaceType, DestinationType> {

    override fun invoke(from: PlaceType): DestinationType {
        // CITY, COUNTRY and ANYWHERE keep their name; every other value, AIRPORT included, becomes
        // AIRPORT.
        return when (from) {
            PlaceType.CITY -> DestinationType.CITY
            PlaceType.COUNTRY -> DestinationType.COUNTRY
            PlaceType.ANYWHERE -> DestinationType.ANYWHERE
            else -> DestinationType.AIRPORT
        }
    }
}
