/*
 * Groups a place id and place type with that place's LocationSearchParam coordinates.
 */
package net.brasaro.app.entity.topicmetasearch

data class NearbySearchParam(val placeId: String, val placeType: String, val locationSearchParam: LocationSearchParam)
