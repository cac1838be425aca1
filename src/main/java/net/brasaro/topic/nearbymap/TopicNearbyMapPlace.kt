/*
 * Immutable value with one nearby place's id, name, type, coordinates and icon resource id.
 */
package net.brasaro.topic.nearbymap

data class TopicNearbyMapPlace(
    val placeId: String,
    val placeName: String,
    val placeType: String,
    val placeLat: Double,
    val placeLng: Double,
    val placeIconResourceId: Int
)
