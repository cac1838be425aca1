/*
 * Lists every item source the data layer can deserialize and maps each one one-to-one onto the
 * domain ItemSourceEnum constant of the same name.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import net.brasaro.trips.domain.ItemSourceEnum

/**
 * Keep stops shrinking tools from removing or renaming these constants, whose names Jackson
 * matches against incoming text.
 */
@Keep
enum class ItemSourceEnumEntity {
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, an
     * unrecognised source deserializes to UNKNOWN instead of failing.
     */
    @JsonEnumDefaultValue UNKNOWN,
    DIRECT_BOOKING_FLIGHT,
    DIRECT_BOOKING_HOTEL,
    DOWNSTREAM_CONVERSION_FLIGHT,
    DOWNSTREAM_CONVERSION_HOTEL,
    DOWNSTREAM_REDIRECT_FLIGHT,
    DOWNSTREAM_CONFIRMED_FLIGHT,
    MANUAL_ADDITION_FLIGHT,
    MANUAL_ADDITION_CONFIRMED_FLIGHT,
    UPCOMING_FLIGHT,
    SAVED_FLIGHT,
    SAVED_HOTEL,
    MARK_AS_BOOKED_FLIGHT,
    MARK_AS_BOOKED_HOTEL,
    BWS_FLIGHT,
    BWS_HOTEL;

    /**
     * The when is an expression over this enum, so it must cover every constant, and adding a
     * constant without a branch here stops compilation.
     */
    fun toModel(): ItemSourceEnum = when (this) {
        UNKNOWN -> ItemSourceEnum.UNKNOWN
        DIRECT_BOOKING_FLIGHT -> ItemSourceEnum.DIRECT_BOOKING_FLIGHT
        DIRECT_BOOKING_HOTEL -> ItemSourceEnum.DIRECT_BOOKING_HOTEL
        DOWNSTREAM_CONVERSION_FLIGHT -> ItemSourceEnum.DOWNSTREAM_CONVERSION_FLIGHT
        DOWNSTREAM_CONVERSION_HOTEL -> ItemSourceEnum.DOWNSTREAM_CONVERSION_HOTEL
        DOWNSTREAM_REDIRECT_FLIGHT -> ItemSourceEnum.DOWNSTREAM_REDIRECT_FLIGHT
        DOWNSTREAM_CONFIRMED_FLIGHT -> ItemSourceEnum.DOWNSTREAM_CONFIRMED_FLIGHT
        MANUAL_ADDITION_FLIGHT -> ItemSourceEnum.MANUAL_ADDITION_FLIGHT
        MANUAL_ADDITION_CONFIRMED_FLIGHT -> ItemSourceEnum.MANUAL_ADDITION_CONFIRMED_FLIGHT
        UPCOMING_FLIGHT -> ItemSourceEnum.UPCOMING_FLIGHT
        SAVED_FLIGHT -> ItemSourceEnum.SAVED_FLIGHT
        SAVED_HOTEL -> ItemSourceEnum.SAVED_HOTEL
        MARK_AS_BOOKED_FLIGHT -> ItemSourceEnum.MARK_AS_BOOKED_FLIGHT
        MARK_AS_BOOKED_HOTEL -> ItemSourceEnum.MARK_AS_BOOKED_HOTEL
        BWS_FLIGHT -> ItemSourceEnum.BWS_FLIGHT
        BWS_HOTEL -> ItemSourceEnum.BWS_HOTEL
    }
}
