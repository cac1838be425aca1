/*
 * Holds a rating value together with its count.
 */
package net.brasaro.flights.config.entity

data class Rating(
    val value: Double,
    val count: Int
)
