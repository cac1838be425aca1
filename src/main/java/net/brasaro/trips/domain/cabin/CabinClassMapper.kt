/*
 * Maps each domain cabin class constant to the entity constant of the same name that the data
 * layer uses.
 */
package net.brasaro.trips.domain.cabin

import net.brasaro.trips.CabinClassEnum
import net.brasaro.trips.data.entity.CabinClassEnumEntity

object CabinClassMapper {
    /**
     * With no else branch, adding a CabinClassEnum constant stops compilation until it is mapped
     * here.
     */
    fun toEntity(from: CabinClassEnum): CabinClassEnumEntity = when (from) {
        CabinClassEnum.ECONOMY -> CabinClassEnumEntity.ECONOMY
        CabinClassEnum.BUSINESS -> CabinClassEnumEntity.BUSINESS
        CabinClassEnum.FIRST -> CabinClassEnumEntity.FIRST
        CabinClassEnum.ECONOMY_PREMIUM -> CabinClassEnumEntity.ECONOMY_PREMIUM
        CabinClassEnum.UNKNOWN -> CabinClassEnumEntity.UNKNOWN
    }
}
