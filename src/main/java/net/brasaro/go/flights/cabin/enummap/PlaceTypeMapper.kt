/*
 * Converts the app's optional place type to the legacy place type; the four named types map one to
 * one, and null or any other value becomes UNKNOWN.
 */
package net.brasaro.go.flights.cabin.enummap

import flights.place.PlaceType2
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

class PlaceTypeMapper : Function1<PlaceType2?, PlaceType> {

    override fun invoke(from: PlaceType2?): PlaceType {
        return when (from) {
            PlaceType2.AIRPORT -> PlaceType.AIRPORT
            PlaceType2.CITY -> PlaceType.CITY
            PlaceType2.COUNTRY -> PlaceType.COUNTRY
            PlaceType2.ANYWHERE -> PlaceType.ANYWHERE
            else -> PlaceType.UNKNOWN
        }
    }
}
