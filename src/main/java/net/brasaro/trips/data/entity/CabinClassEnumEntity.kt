/*
 * Cabin class values read from data, each converted into the CabinClassEnum case of the same name.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.trips.CabinClassEnum

/**
 * Keeps the constant names through code shrinking, since Jackson matches them by name.
 */
@Keep
enum class CabinClassEnumEntity {
    /**
     * Jackson's fallback for unrecognised names when that feature is enabled.
     */
    @JsonEnumDefaultValue UNKNOWN,
    ECONOMY,
    ECONOMY_PREMIUM,
    BUSINESS,
    FIRST;

    fun toModel() = when (this) {
        UNKNOWN -> CabinClassEnum.UNKNOWN
        ECONOMY -> CabinClassEnum.ECONOMY
        ECONOMY_PREMIUM -> CabinClassEnum.ECONOMY_PREMIUM
        BUSINESS -> CabinClassEnum.BUSINESS
        FIRST -> CabinClassEnum.FIRST
    }
}
