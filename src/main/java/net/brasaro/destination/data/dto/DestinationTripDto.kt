/*
 * Trip response pairing a required results object with a numeric status.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

@Keep
data class DestinationTripDto(
    val results: DestinationTripResultDto,
    val status: Int
)
