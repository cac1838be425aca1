/*
 * Immutable hotel record holding identity, image, star and customer ratings, review count, price,
 * location, and check-in and check-out dates.
 */
package net.brasaro.themedhotels.widget.entity

import org.threeten.bp.LocalDate

data class Hotel(
    val name: String,
    val id: String,
    val image: String,
    val stars: Int,
    val customerRating: Float,
    val customerRatingDesc: String,
    val reviewsCount: Int,
    val price: Double,
    val locationName: String,
    val checkinDate: LocalDate,
    val checkoutDate: LocalDate
)
