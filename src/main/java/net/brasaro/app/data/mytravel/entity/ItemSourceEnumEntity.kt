/*
 * Mirrors the domain ItemSourceEnum for JSON mapping, and toModel converts each constant to the
 * domain constant of the same name, one to one.
 */
package net.brasaro.app.data.mytravel.entity

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.app.domain.mytravel.ItemSourceEnum

@Keep
enum class ItemSourceEnumEntity {

    /**
     * Jackson falls back to this constant for unrecognised strings only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an unknown value still fails
     * deserialisation.
     */
    @JsonEnumDefaultValue
    UNKNOWN,
    DIRECT_BOOKING_FLIGHT,
    DIRECT_BOOKING_HOTEL,
    DOWNSTREAM_CONVERSION_FLIGHT,
    DOWNSTREAM_CONVERSION_HOTEL,
    DOWNSTREAM_REDIRECT_FLIGHT,
    DOWNSTREAM_CONFIRMED_FLIGHT,
    MANUAL_ADDITION_FLIGHT,
    UPCOMING_FLIGHT,
    MANUAL_ADDITION_CONFIRMED_FLIGHT;

    /**
     * The when has no else branch, so any constant added here must get a mapping or the build
     * fails.
     */
    fun toModel(): ItemSourceEnum {
        return when (this) {
            UNKNOWN -> ItemSourceEnum.UNKNOWN
            DIRECT_BOOKING_FLIGHT -> ItemSourceEnum.DIRECT_BOOKING_FLIGHT
            DIRECT_BOOKING_HOTEL -> ItemSourceEnum.DIRECT_BOOKING_HOTEL
            DOWNSTREAM_CONVERSION_FLIGHT -> ItemSourceEnum.DOWNSTREAM_CONVERSION_FLIGHT
            DOWNSTREAM_CONVERSION_HOTEL -> ItemSourceEnum.DOWNSTREAM_CONVERSION_HOTEL
            DOWNSTREAM_REDIRECT_FLIGHT -> ItemSourceEnum.DOWNSTREAM_REDIRECT_FLIGHT
            DOWNSTREAM_CONFIRMED_FLIGHT -> ItemSourceEnum.DOWNSTREAM_CONFIRMED_FLIGHT
            MANUAL_ADDITION_FLIGHT -> ItemSourceEnum.MANUAL_ADDITION_FLIGHT
            UPCOMING_FLIGHT -> ItemSourceEnum.UPCOMING_FLIGHT
            MANUAL_ADDITION_CONFIRMED_FLIGHT -> ItemSourceEnum.MANUAL_ADDITION_CONFIRMED_FLIGHT
        }
    }
}
