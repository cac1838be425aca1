/*
 * Converts a nullable baggage dimensions response into a nullable DetailedDimensions, copying
 * length, width and height in that order; a null response gives null instead of an entity.
 */
package net.brasaro.flights.networking.conductor.response.plugins.baggage

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedDimensions

interface BaggageDimensionsMappers {
    class FromResponseDtoToEntity : Mapper<BaggageDimensionsResponseDto?, DetailedDimensions?> {
        override fun map(baggageDimensionsResponseDto: BaggageDimensionsResponseDto?): DetailedDimensions? =
            baggageDimensionsResponseDto?.run {
                DetailedDimensions(length, width, height)
            }
    }
}
