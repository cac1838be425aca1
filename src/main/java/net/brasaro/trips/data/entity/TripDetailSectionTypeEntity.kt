/*
 * Section kinds for trip details, with SAVED marked as Jackson's fallback for unrecognized values.
 * Each constant maps to the domain type of the same name.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.trips.domain.TripDetailSectionType

@Keep
enum class TripDetailSectionTypeEntity {
    @JsonEnumDefaultValue
    SAVED,
    BOOKINGS;


    fun toModel(): TripDetailSectionType =
        when(this) {
            SAVED -> TripDetailSectionType.SAVED
            BOOKINGS -> TripDetailSectionType.BOOKINGS
        }

}
