/*
 * Pairs a rating value with its review count; AccommodationView hides ratings of zero or below.
 */
package net.brasaro.hokkaidoui.model

data class RatingUiModel(
    val rating: Float,
    val reviewCount: Int
)
