/*
 * Converts each DestinationType value to the analytics PlaceType constant of the same name, one
 * branch per constant.
 */
package net.brasaro.hokkaido.analytics.search.mapping

import net.brasaro.schemas.Hokkaido.HokkaidoCommon
import net.brasaro.shell.navigation.param.hokkaido.DestinationType

class PlaceTypeMapper : (DestinationType) -> HokkaidoCommon.SearchParams.Place.PlaceType {

    override fun invoke(from: DestinationType): HokkaidoCommon.SearchParams.Place.PlaceType {
        // The when has no else branch, so adding a DestinationType constant stops this from
        // compiling until a mapping is added here.
        return when (from) {
            DestinationType.AIRPORT -> HokkaidoCommon.SearchParams.Place.PlaceType.AIRPORT
            DestinationType.CITY -> HokkaidoCommon.SearchParams.Place.PlaceType.CITY
            DestinationType.COUNTRY -> HokkaidoCommon.SearchParams.Place.PlaceType.COUNTRY
            DestinationType.ANYWHERE -> HokkaidoCommon.SearchParams.Place.PlaceType.ANYWHERE
        }
    }
}
