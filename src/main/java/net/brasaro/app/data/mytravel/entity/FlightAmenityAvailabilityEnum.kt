/*
 * Lists amenity availability states and maps each one to a drawable or tint passed in by the
 * caller, with NOT_AVAILABLE and NOT_APPLICABLE giving the same result.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class FlightAmenityAvailabilityEnum {
    AVAILABLE_FREE, AVAILABLE_PAID, NOT_AVAILABLE, @JsonEnumDefaultValue NOT_APPLICABLE;

    fun getDrawableResId(free: Int, paid: Int?, unavailable: Int): Int {
        return when (this) {
            AVAILABLE_FREE -> free
            // A null paid icon falls back to the unavailable one, so AVAILABLE_PAID with paid=null
            // returns unavailable.
            AVAILABLE_PAID -> paid ?: unavailable
            else -> unavailable
        }
    }

    fun getTickIconTintColor(freeColor: Int, paidColor: Int, notAvailableColor: Int): Int {
        return when (this) {
            AVAILABLE_FREE -> freeColor
            AVAILABLE_PAID -> paidColor
            else -> notAvailableColor
        }
    }
}
