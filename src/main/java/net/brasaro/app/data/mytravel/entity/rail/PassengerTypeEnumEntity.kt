/*
 * Passenger category as read from JSON, converted one to one into the domain PassengerTypeEnum by
 * toModel.
 */
package net.brasaro.app.data.mytravel.entity.rail

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PassengerTypeEnumEntity {
    /**
     * When the mapper reads unknown enum values as the default, unrecognised values become ADULT.
     */
    @JsonEnumDefaultValue
    ADULT,
    CHILD,
    INFANT,
    ;

    fun toModel(): PassengerTypeEnum {
        return when (this) {
            ADULT -> PassengerTypeEnum.ADULT
            CHILD -> PassengerTypeEnum.CHILD
            INFANT -> PassengerTypeEnum.INFANT
        }
    }
}
