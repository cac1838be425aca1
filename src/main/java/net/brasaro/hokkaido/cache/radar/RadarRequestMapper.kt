/*
 * Turns search params into the request body for a radar query. Adults and child ages copy straight
 * across, while cabin class and trip type go through the injected mappers. Because the class is a
 * function type, an instance is called like a function.
 */
package net.brasaro.hokkaido.cache.radar

import net.brasaro.hokkaido.compare.radar.support.CabinClassMapper
import net.brasaro.hokkaido.compare.radar.support.TripTypeLegsMapper
import net.brasaro.hokkaido.features.commons.model.repository.request.RadarRequestDto
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class RadarRequestMapper (
    private val mapTripTypeToLegsDto: TripTypeLegsMapper,
    private val mapCabinClassToTextValue: CabinClassMapper
) : (SearchParams) -> RadarRequestDto {

    override fun invoke(from: SearchParams) =
        RadarRequestDto(
            adults = from.adults,
            childAges = from.childAges,
            cabinClass = from.cabinClass.let { mapCabinClassToTextValue(it) },
            legs = mapTripTypeToLegsDto(from.tripType)
        )
}
