/*
 * Summarises one nearby place with fewer fields than Destination, adding userPriceRange but no
 * position or description.
 */
package net.brasaro.app.entity.destination

import net.brasaro.app.entity.topic.TopTribe

data class DestinationNearbyPlace (
    val id: String,
    val type: String,
    val name: String,
    val imageUrl: String,
    val reviewCount: Int,
    val userAvgRating: Float,
    val userPriceRange: Int,
    val topTribes: List<TopTribe>
)
