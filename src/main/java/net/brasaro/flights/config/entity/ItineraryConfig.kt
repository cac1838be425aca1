/*
 * Pairs an itinerary with a flag for whether polling has completed.
 */
package net.brasaro.flights.config.entity

data class ItineraryConfig(
    val itinerary: Itinerary,
    val pollingCompleted: Boolean
) : FlightsConfigResult
