/*
 * Wraps a rating description and float value, mapped one-to-one onto Rating.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Rating

data class RatingEntity(
    private val description: String,
    private val value: Float
) : BaseEntity<Rating> {
    override fun toModel() = Rating(description, value)
}
