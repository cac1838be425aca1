/*
 * Hotel offer with price, star rating and required check-in and check-out dates.
 */
package net.brasaro.app.data.destination.dto

import java.util.Date

data class HotelDto(
    val price: Double,
    val stars: Int,
    val checkin: Date,
    val checkout: Date
)
