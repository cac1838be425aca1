/*
 * Lists the units an amount can be expressed in and maps each one to a divisor.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class MonetaryValueUnit {
    /**
     * Jackson uses this constant for unrecognised unit names when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    UNSET,
    WHOLE,
    CENTI,
    MILLI,
    MICRO;

    fun toDivisor(): Int? {
        return when (this) {
            // UNSET has no divisor, so callers receive null.
            UNSET -> null
            WHOLE -> 1
            CENTI -> 100
            MILLI -> 1000
            MICRO -> 1000000
        }
    }
}
