/*
 * Checks SpaceTravelRepository.searchItineraries against a service that returns a fixed list for
 * any date and records each date string it is asked for, with the real SpaceTravelItineraryMapper
 * doing the mapping.
 */
package net.brasaro.spacetravel

import kotlinx.coroutines.runBlocking
import net.brasaro.spacetravel.data.dto.SpaceTravelDestinationDto
import net.brasaro.spacetravel.data.dto.SpaceTravelItineraryDto
import net.brasaro.spacetravel.data.dto.SpaceTravelSearchResultDto
import net.brasaro.spacetravel.data.dto.SpaceTravelWeatherInfoNetworkDto
import net.brasaro.spacetravel.data.network.SpaceTravelService
import net.brasaro.spacetravel.entity.Itinerary2
import net.brasaro.spacetravel.entity.SpaceTravelSearchParam
import net.brasaro.spacetravel.entity.WeatherInfo
import net.brasaro.spacetravel.repository.SpaceTravelItineraryMapper
import net.brasaro.spacetravel.repository.SpaceTravelRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * The search asks the service for the ISO date and maps each result, in order, with the module's
 * mapper.
 */
class SpaceTravelRepositoryTest {

    /**
     * Every call returns the same results, whatever the date.
     */
    private class RecordingService(private val results: List<SpaceTravelItineraryDto>) : SpaceTravelService {
        val requestedDates = mutableListOf<String>()
        override suspend fun getResults(departureDate: String): SpaceTravelSearchResultDto {
            requestedDates.add(departureDate)
            return SpaceTravelSearchResultDto(results)
        }
    }

    /**
     * Every field is derived from id and planet, so the expected itinerary can be written from the
     * same two values: dto("1", "Mars") gives price "1 price" and weather "Mars temperature".
     */
    private fun dto(id: String, planet: String) = SpaceTravelItineraryDto(
        id = id,
        destination = SpaceTravelDestinationDto(planet),
        priceText = "$id price",
        weatherInfo = SpaceTravelWeatherInfoNetworkDto("$planet temperature", "https://icons/$planet.png")
    )

    @Test
    fun `results map in order to the destination name, price and weather`() {
        val service = RecordingService(listOf(dto("1", "Mars"), dto("2", "Titan")))
        val repository = SpaceTravelRepository(service, SpaceTravelItineraryMapper())

        val itineraries = runBlocking { repository.searchItineraries(SpaceTravelSearchParam(LocalDate.of(2031, 4, 9))) }

        // LocalDate 2031-04-09 is sent as its ISO-8601 text, once per search.
        assertEquals(listOf("2031-04-09"), service.requestedDates)
        // Each DTO becomes an Itinerary2 of id, destination name, price text and weather, in the
        // service's order.
        assertEquals(
            listOf(
                Itinerary2("1", "Mars", "1 price", WeatherInfo("Mars temperature", "https://icons/Mars.png")),
                Itinerary2("2", "Titan", "2 price", WeatherInfo("Titan temperature", "https://icons/Titan.png"))
            ),
            itineraries
        )
    }

    @Test
    fun `no results gives an empty list`() {
        val repository = SpaceTravelRepository(RecordingService(emptyList()), SpaceTravelItineraryMapper())

        val itineraries = runBlocking { repository.searchItineraries(SpaceTravelSearchParam(LocalDate.of(2031, 1, 1))) }

        // An empty result list maps to an empty list rather than an error.
        assertTrue(itineraries.isEmpty())
    }
}
