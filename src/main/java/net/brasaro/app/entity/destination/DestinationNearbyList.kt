/*
 * Wraps the nearby places list in one value-equal object.
 */
package net.brasaro.app.entity.destination

data class DestinationNearbyList(val nearbyList: List<DestinationNearbyPlace>)
