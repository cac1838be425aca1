/*
 * Button kinds shown in trip details, with UNKNOWN marked as Jackson's fallback for unrecognized
 * values.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.trips.domain.TripDetailButtonType

enum class TripDetailButtonTypeEntity {
    BOOKING_DETAILS,
    GET_HELP,
    @JsonEnumDefaultValue UNKNOWN;

    /**
     * UNKNOWN yields null, so callers can filter out buttons the app does not support.
     */
    fun toModel(): TripDetailButtonType? = when (this) {
        BOOKING_DETAILS -> TripDetailButtonType.BOOKING_DETAILS
        GET_HELP -> TripDetailButtonType.GET_HELP
        UNKNOWN -> null
    }
}
