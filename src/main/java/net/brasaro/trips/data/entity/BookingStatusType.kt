/*
 * Lists the detailed booking statuses an entity can carry and collapses them into the coarser
 * domain BookingState.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.trips.domain.BookingState

enum class BookingStatusType {
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, unrecognised status
     * strings deserialise to UNSET.
     */
    @JsonEnumDefaultValue
    UNSET,
    PENDING,
    CONFIRMED,
    CANCELLED,
    FAILED,
    ABANDONED,
    UNCONFIRMED,
    PRICE_CHANGE,
    ACCEPTED,
    REFUNDED;

    fun toModel(): BookingState {
        return when (this) {
            CONFIRMED -> BookingState.CONFIRMED
            PENDING, ACCEPTED -> BookingState.IN_PROGRESS
            CANCELLED, REFUNDED -> BookingState.CANCELLED
            FAILED -> BookingState.FAILED
            else -> BookingState.UNKNOWN
        }
    }
}
