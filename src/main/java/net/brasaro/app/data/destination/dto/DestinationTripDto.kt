/*
 * Top-level trip response pairing a result payload with an integer status code.
 */
package net.brasaro.app.data.destination.dto

data class DestinationTripDto(
    val results: DestinationTripResultDto,
    val status: Int
)
