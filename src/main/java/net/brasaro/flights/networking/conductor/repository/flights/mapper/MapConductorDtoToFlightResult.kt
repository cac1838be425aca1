/*
 * Converts a whole response through the pricing converter into a list-prices result. Its finished
 * flag is the inverse of shouldPoll. Unlike the booking mapper, it neither selects an itinerary
 * nor checks that any itinerary is present.
 */
package net.brasaro.flights.networking.conductor.repository.flights.mapper

import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult

/**
 * Converts a [ConductorResponseDto] to a [FlightsListPricesResult].
 */
class MapConductorDtoToFlightResult(
    private val legacyPriceModelConverter: PricingModelV3Converter,
    private val shouldPoll: (ConductorResponseDto) -> Boolean,
    private val deeplinkBaseUrl: String
) : (ConductorResponseDto) -> FlightsListPricesResult {

    override fun invoke(from: ConductorResponseDto): FlightsListPricesResult {
        return FlightsListPricesResult(
            legacyPriceModelConverter.convert(from, deeplinkBaseUrl, 0),
            null,
            !shouldPoll(from)
        )
    }
}
