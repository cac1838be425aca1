package net.brasaro.themedhotels.widget.data.dto

import androidx.annotation.Keep

/**
 * Hotels Service DTO Object
 */
@Keep
data class HotelDto(
    val name: String,
    val id: String,
    val image: String,
    val stars: Int,
    val customerRating: Float,
    val customerRatingDesc: String,
    val reviewsCount: Int,
    val price: Double,
    val locationName: String,
    val checkinDate: String,
    val checkoutDate: String
)
