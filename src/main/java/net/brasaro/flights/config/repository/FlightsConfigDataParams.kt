/*
 * Input for each repository call: the itinerary id, the starting conductor session id and the
 * booking details to send.
 */
package net.brasaro.flights.config.repository

import net.brasaro.flights.config.entity.FlightsBookingConfig

data class FlightsConfigDataParams(
    val itineraryId: String,
    val initialConductorSessionId: String,
    val bookingConfig: FlightsBookingConfig,
)
