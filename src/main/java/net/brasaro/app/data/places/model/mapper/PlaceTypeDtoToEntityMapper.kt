/*
 * Converts a place kind read from the network into the SDK place type, each constant to the
 * same-named constant.
 */
package net.brasaro.app.data.places.model.mapper

import net.brasaro.app.data.places.model.PlaceTypeDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType

class PlaceTypeDtoToEntityMapper : Mapper<PlaceTypeDTO,PlaceType>  {

    override fun map(from: PlaceTypeDTO): PlaceType {
        // The when has no else branch, so a new DTO constant will not compile until it is mapped
        // here.
        return when (from) {
            PlaceTypeDTO.UNKNOWN -> PlaceType.UNKNOWN
            PlaceTypeDTO.COUNTRY -> PlaceType.COUNTRY
            PlaceTypeDTO.CITY -> PlaceType.CITY
            PlaceTypeDTO.AIRPORT -> PlaceType.AIRPORT
            PlaceTypeDTO.ANYWHERE -> PlaceType.ANYWHERE
        }
    }
}
