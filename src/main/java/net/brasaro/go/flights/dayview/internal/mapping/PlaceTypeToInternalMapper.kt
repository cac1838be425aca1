/*
 * Converts the legacy place type to the app's place type, mirroring PlaceTypeMapper: the four
 * named types map one to one, and null or any other value becomes UNKNOWN.
 */
package net.brasaro.go.flights.dayview.internal.mapping

import flights.place.PlaceType2
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

class PlaceTypeToInternalMapper : Function1<PlaceType?, PlaceType2> {

    override fun invoke(from: PlaceType?): PlaceType2 {
        return when (from) {
            PlaceType.AIRPORT -> PlaceType2.AIRPORT
            PlaceType.CITY -> PlaceType2.CITY
            PlaceType.COUNTRY -> PlaceType2.COUNTRY
            PlaceType.ANYWHERE -> PlaceType2.ANYWHERE
            else -> PlaceType2.UNKNOWN
        }
    }
}
