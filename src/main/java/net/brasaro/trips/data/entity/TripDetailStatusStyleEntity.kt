/*
 * Status styles for trip-detail items, with DEFAULT marked as Jackson's fallback for unrecognized
 * values. toModel maps each constant to the domain style of the same name.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.trips.domain.TripDetailStatusStyle

@Keep
enum class TripDetailStatusStyleEntity {
    @JsonEnumDefaultValue
    DEFAULT, SUCCESS, ERROR;

    fun toModel(): TripDetailStatusStyle =
        when (this) {
            DEFAULT -> TripDetailStatusStyle.DEFAULT
            SUCCESS -> TripDetailStatusStyle.SUCCESS
            ERROR -> TripDetailStatusStyle.ERROR
        }

}
