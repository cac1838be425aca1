/*
 * Turns a navigation EntityPlace into the analytics Place message, taking its id and place type
 * from flightParams and handing the type conversion to the injected PlaceTypeMapper.
 */
package net.brasaro.hokkaido.analytics.search.mapping

import net.brasaro.schemas.Hokkaido.HokkaidoCommon
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace

class PlaceMapper(private val mapPlaceTypeToAnalyticsMessage: PlaceTypeMapper) :
    (EntityPlace) -> HokkaidoCommon.SearchParams.Place {

    override fun invoke(from: EntityPlace): HokkaidoCommon.SearchParams.Place {
        return HokkaidoCommon.SearchParams.Place.newBuilder()
            .setId(from.flightParams.skyId)
            .setType(mapPlaceTypeToAnalyticsMessage(from.flightParams.placeType))
            .build()
    }
}
