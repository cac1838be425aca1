/*
 * Rail cabin class as read from JSON, converted one to one into the domain RailCabinClassEnum by
 * toModel.
 */
package net.brasaro.app.data.mytravel.entity.rail

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import net.brasaro.app.domain.mytravel.RailCabinClassEnum

@Keep
enum class RailCabinClassEnumEntity {
    /**
     * When the mapper reads unknown enum values as the default, unrecognised values become
     * UNKNOWN.
     */
    @JsonEnumDefaultValue
    UNKNOWN,
    FIRST_CLASS,
    SECOND_CLASS,
    MIXED,
    ;

    fun toModel(): RailCabinClassEnum {
        return when (this) {
            UNKNOWN -> RailCabinClassEnum.UNKNOWN
            FIRST_CLASS -> RailCabinClassEnum.FIRST_CLASS
            SECOND_CLASS -> RailCabinClassEnum.SECOND_CLASS
            MIXED -> RailCabinClassEnum.MIXED
        }
    }

}
