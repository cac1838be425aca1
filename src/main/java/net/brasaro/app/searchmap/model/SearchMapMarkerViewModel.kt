/*
 * Holds what one search-map marker needs: place identity, coordinates, rating, review count, price
 * range, tribes, categories, and separate icons for the normal and selected states.
 */
package net.brasaro.app.searchmap.model

import net.brasaro.app.entity.topic.Category
import net.brasaro.app.entity.topic.TopTribe

data class SearchMapMarkerViewModel(
    val id: String,
    val name: String,
    val type: String,
    val lat: Double,
    val lng: Double,
    val imageUrl: String,
    val userAvgRating: Float,
    val reviewCount: Int,
    val userPriceRange: Int,
    val topTribes: List<TopTribe>,
    val categories: List<Category>,
    val icon: Int,
    val selectedIcon: Int
)
