/*
 * Groups one itinerary's id, destination, price text and weather info, kept from shrinking.
 */
package net.brasaro.spacetravel.data.dto

import androidx.annotation.Keep

@Keep
data class SpaceTravelItineraryDto(
    val id: String,
    val destination: SpaceTravelDestinationDto,
    val priceText: String,
    val weatherInfo: SpaceTravelWeatherInfoNetworkDto
)
