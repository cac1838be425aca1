/*
 * Latitude and longitude pair, nested inside NearbySearchParam.
 */
package net.brasaro.app.entity.topicmetasearch

data class LocationSearchParam(val lat: Double, val lng: Double)
