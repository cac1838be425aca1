/*
 * Maps Jackson-read booking types onto the domain BookingType, one case per value.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.trips.domain.BookingType

enum class BookingTypeEntity {
    @JsonEnumDefaultValue DBOOK,
    BWS,
    NEEDS_REOWN;

    fun toModel() = when (this) {
        BookingTypeEntity.DBOOK -> BookingType.DBOOK
        BookingTypeEntity.BWS -> BookingType.BWS
        // NEEDS_REOWN has no same-named domain value and becomes IS_ANONYMOUS.
        NEEDS_REOWN -> BookingType.IS_ANONYMOUS
    }
}
