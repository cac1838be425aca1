/*
 * Filters the cached itineraries for a search against the states stored in
 * FilterPluginStatesRepository. Each stored section's itinerary matcher is called with its stored
 * option.
 */
package net.brasaro.hokkaido.di.navigation.presenters

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FilterPluginExecutor(
    private val filterPluginStatesRepository: FilterPluginStatesRepository,
    private val itinerariesCache: ItinerariesCache
) {

    // Keeps only the itineraries accepted by every plugin that currently has a state.
    fun filterItineraries(params: SearchParams?): List<Itinerary> = itinerariesCache.getItineraries(params).filter { itinerary ->
        filterPluginStatesRepository.currentPluginStates.run {
            // With no stored states, every itinerary passes. Otherwise all stops at the first
            // matcher that rejects the itinerary.
            isEmpty() || all { it.key.itineraryMatcher.invoke(itinerary, it.value) }
        }
    }
}
