/*
 * Availability states of a flight amenity; each state picks a drawable or tint colour from values
 * the caller passes in.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Suppress("unused")
enum class FlightAmenityAvailabilityEnum {
    /**
     * NOT_APPLICABLE is marked as Jackson's default for unrecognised values.
     */
    AVAILABLE_FREE, AVAILABLE_PAID, NOT_AVAILABLE, @JsonEnumDefaultValue NOT_APPLICABLE;

    fun getDrawableResId(
        free: Int,
        paid: Int?,
        unavailable: Int
    ): Int {
        return when (this) {
            AVAILABLE_PAID -> {
                // With no paid icon, the paid state falls back to the unavailable one: paid = null
                // returns unavailable.
                paid ?: unavailable
            }
            AVAILABLE_FREE -> {
                free
            }
            else -> unavailable
        }
    }

    fun getTickIconTintColor(freeColor: Int, paidColor: Int, notAvailableColor: Int): Int {
        return when (this) {
            AVAILABLE_PAID -> {
                paidColor
            }
            AVAILABLE_FREE -> {
                freeColor
            }
            else -> notAvailableColor
        }
    }
}
