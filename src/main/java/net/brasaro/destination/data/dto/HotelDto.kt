/*
 * Describes one hotel offer: price, star rating, and required check-in and check-out dates.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

import java.util.Date

@Keep
data class HotelDto(
        val price: Double,
        val stars: Int,
        val checkin: Date,
        val checkout: Date
)
