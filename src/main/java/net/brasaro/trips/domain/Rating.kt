/*
 * Pairs a rating value with its text description, and equality covers both.
 */
package net.brasaro.trips.domain

data class Rating(
    val description: String,
    val value: Float
)
