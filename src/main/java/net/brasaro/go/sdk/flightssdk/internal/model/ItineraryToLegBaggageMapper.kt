/*
 * Flattens the baggage data of every itinerary into one map of leg baggage, keyed as in each
 * itinerary's legBaggage map. Entries with a null key or a null value are dropped.
 */
package net.brasaro.go.sdk.flightssdk.internal.model

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggagePluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.baggage.ItineraryBaggageResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.baggage.LegBaggageResponseDto

internal class ItineraryToLegBaggageMapper : Mapper<BaggagePluginResponseDto?, Map<String, LegBaggageResponseDto>> {
    override fun map(from: BaggagePluginResponseDto?): Map<String, LegBaggageResponseDto> {
        // The LinkedHashMap keeps itinerary-then-leg insertion order. When two itineraries share a
        // key, the later entry overwrites the earlier one. A null input or a null itinerary map
        // yields an empty map.
        val map: LinkedHashMap<String, LegBaggageResponseDto> = linkedMapOf()
        from?.itineraryBaggage?.forEach {
            it.value?.legBaggage?.filter { entry -> entry.key != null && entry.value != null }?.let {
                map.putAll(it)
            }
        }
        return map
    }

}
