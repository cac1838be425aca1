/*
 * Narrows a response to the single itinerary whose id matches the given one, then runs that
 * narrowed copy through the pricing converter. The first converted itinerary is wrapped in a
 * booking result together with a finished flag. Both the conversion and the flag read the narrowed
 * copy, not the full response.
 */
package net.brasaro.flights.networking.conductor.repository.flightdetails.mapper

import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingResult

/**
 * Converts a [ConductorResponseDto] to a [FlightsBookingResult].
 */
class MapConductorDtoToBookingResult(
    private val legacyPriceModelConverter: PricingModelV3Converter,
    private val shouldPoll: (ConductorResponseDto) -> Boolean,
    private val deeplinkBaseUrl: String
) : (Pair<ConductorResponseDto, String /* itineraryId */>) -> FlightsBookingResult {

    override fun invoke(from: Pair<ConductorResponseDto, String>): FlightsBookingResult {
        val (dto, itineraryId) = from
        val selectedDto = selectItinerary(dto, itineraryId)
        // Null when the converter returns null or produces no itineraries; the result is still
        // built, holding a null itinerary.
        val itinerary = toPriceList(selectedDto)?.itineraries?.firstOrNull()

        return FlightsBookingResult(BookingResult(itinerary, 0), null, isFinished(selectedDto))
    }

    private fun toPriceList(dto: ConductorResponseDto) =
        legacyPriceModelConverter.convert(dto, deeplinkBaseUrl, 0)

    /**
     * Because selectItinerary always leaves exactly one itinerary, the second check always passes,
     * so the flag is simply the inverse of shouldPoll on the narrowed copy.
     */
    private fun isFinished(dto: ConductorResponseDto) =
        shouldPoll(dto).not() && dto.itineraries.isNullOrEmpty().not()

    private fun selectItinerary(dto: ConductorResponseDto, selectedItineraryId: String): ConductorResponseDto {
        // first throws NoSuchElementException when no itinerary has this id, which includes the
        // case where itineraries is null; a null entry never matches, because the id is non-null.
        val selectedItineraryDto = (dto.itineraries ?: emptyList()).first { it?.id == selectedItineraryId }

        // Every field except the itinerary list is passed through unchanged.
        return ConductorResponseDto(
            dto.conductorSessionIds,
            listOfNotNull(selectedItineraryDto),
            dto.segments,
            dto.legs,
            dto.places,
            dto.carriers,
            dto.agents,
            dto.plugins
        )
    }
}
