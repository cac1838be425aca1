/*
 * Converts a rating description and its numeric value into a Rating domain model, keeping both
 * unchanged.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Rating

data class RatingEntity(private val description: String,
                        private val value: Float) : BaseEntity<Rating> {

    override fun toModel(): Rating {
        return Rating(description, value)
    }

}
