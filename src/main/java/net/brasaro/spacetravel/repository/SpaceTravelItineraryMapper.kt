/*
 * Converts a network itinerary DTO into the domain itinerary: the destination is reduced to its
 * name, and the id, price text and weather fields are copied across.
 */
package net.brasaro.spacetravel.repository

import net.brasaro.spacetravel.data.dto.SpaceTravelItineraryDto
import net.brasaro.spacetravel.entity.Itinerary2 as Itinerary
import net.brasaro.spacetravel.entity.WeatherInfo

class SpaceTravelItineraryMapper : (SpaceTravelItineraryDto) -> Itinerary {

    override fun invoke(from: SpaceTravelItineraryDto): Itinerary {
        return Itinerary(
            from.id,
            from.destination.name,
            from.priceText,
            WeatherInfo(from.weatherInfo.temperature, from.weatherInfo.iconUrl)
        )
    }
}
