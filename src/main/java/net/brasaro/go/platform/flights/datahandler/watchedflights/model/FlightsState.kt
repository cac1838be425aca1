package net.brasaro.go.platform.flights.datahandler.watchedflights.model

import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight

/**
 * The watched flights as they stand after a change, and which change produced them.
 */
data class FlightsState(val flights: List<GoStoredFlight>, val change: FlightsStateChange)
