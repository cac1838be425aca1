/*
 * Wraps a status and the nearby places found; results may be null rather than empty.
 */
package net.brasaro.app.data.destination.dto

data class DestinationNearbyListDto(
    val status: Int,
    val results: List<DestinationNearbyPlaceDto>?
)
