/*
 * Holds cabin classes as read from data and maps each one to the domain CabinClassEnum constant of
 * the same name.
 */
package net.brasaro.app.data.mytravel.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import net.brasaro.app.domain.mytravel.CabinClassEnum

@Keep
enum class CabinClassEnumEntity {
    /**
     * Jackson falls back to this constant for unrecognised input only if its
     * read-unknown-as-default feature is enabled.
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
