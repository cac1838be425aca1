/*
 * Wraps the hotel offers of a response, defaulting to an empty list when built without hotels.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

@Keep
data class DestinationHotelResponseDto(
    val hotels: List<DestinationHotelOfferDto> = listOf()
)
