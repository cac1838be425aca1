/*
 * Holds one place's full details as an immutable value: map position, ratings, review data and the
 * attached postcards, tribes and modules.
 */
package net.brasaro.app.entity.destination

import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.entity.topic.StarRating
import net.brasaro.app.entity.topic.TopTribe

/**
 * Only description, starRating and reviewText may be null; the three lists are non-null, so an
 * absent set must be an empty list.
 */
data class Destination(
        val id: String,
        val name: String,
        val type: String,
        val url: String,
        val imageUrl: String,
        val description: String?,
        val lat: Double,
        val lng: Double,
        val starRating: StarRating?,
        val userAvgRating: Float,
        val reviewCount: Int,
        val reviewText: String?,
        val postcards: List<Postcard>,
        val topTribes: List<TopTribe>,
        val modules: List<Module>
)
