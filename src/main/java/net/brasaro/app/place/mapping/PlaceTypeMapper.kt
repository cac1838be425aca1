/*
 * Translates a PlaceKind into the PlaceType of the same name.
 */
package net.brasaro.app.place.mapping

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.placetype.PlaceKind
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

class PlaceTypeMapper : Mapper<PlaceKind, PlaceType> {

    override fun map(from: PlaceKind): PlaceType =
        when (from) {
            PlaceKind.UNKNOWN -> PlaceType.UNKNOWN
            PlaceKind.COUNTRY -> PlaceType.COUNTRY
            PlaceKind.CITY -> PlaceType.CITY
            PlaceKind.AIRPORT-> PlaceType.AIRPORT
            PlaceKind.ANYWHERE-> PlaceType.ANYWHERE
        }

}
