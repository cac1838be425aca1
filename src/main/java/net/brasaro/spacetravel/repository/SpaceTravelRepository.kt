/*
 * Fetches itineraries for a search date from SpaceTravelService and converts each DTO with the
 * injected mapper, keeping the order of the response.
 */
package net.brasaro.spacetravel.repository

import net.brasaro.spacetravel.data.dto.SpaceTravelItineraryDto
import net.brasaro.spacetravel.data.network.SpaceTravelService
import net.brasaro.spacetravel.entity.Itinerary2 as Itinerary
import net.brasaro.spacetravel.entity.SpaceTravelSearchParam

@JvmSuppressWildcards
class SpaceTravelRepository(private val spaceTravelService: SpaceTravelService, private val entityMapper : (SpaceTravelItineraryDto) -> Itinerary) {

    suspend fun searchItineraries(searchParam: SpaceTravelSearchParam): List<Itinerary> {
        // The service receives the date's toString() text, so the request format is whatever that
        // type prints.
        val dateString = searchParam.date.toString()
        val itineraryDtoList = spaceTravelService.getResults(dateString).results
        return itineraryDtoList.map { entityMapper(it) }
    }

}
