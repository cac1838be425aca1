/*
 * Maps a legacy place type to the PlaceType2 used for the entity and hotel parts built by
 * PlaceMapper.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2

class PlaceTypeMapper : Function1<PlaceType, PlaceType2> {

    override fun invoke(from: PlaceType): PlaceType2 {
        // Only CITY and COUNTRY keep their name; every other value, ANYWHERE included, becomes
        // AIRPORT.
        return when (from) {
            PlaceType.CITY -> PlaceType2.CITY
            PlaceType.COUNTRY -> PlaceType2.COUNTRY
            else -> PlaceType2.AIRPORT
        }
    }
}
