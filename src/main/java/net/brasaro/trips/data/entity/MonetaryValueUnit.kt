/*
 * Tells what scale a monetary integer is stored in, and maps each scale to a divisor.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class MonetaryValueUnit {
    /**
     * Jackson maps unknown unit names here only when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE
     * is enabled.
     */
    @JsonEnumDefaultValue
    UNSET,
    WHOLE,
    CENTI,
    MILLI,
    MICRO;

    fun toDivisor(): Int? =
        when (this) {
            UNSET -> null
            WHOLE -> 1
            CENTI -> 100
            MILLI -> 1000
            MICRO -> 1000000
        }
}
