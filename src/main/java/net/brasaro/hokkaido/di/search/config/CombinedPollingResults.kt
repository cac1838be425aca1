/*
 * Holds the outcome of one combined search or poll. It carries the session id and finished flag
 * passed up to SessionState, separate flight and hotel poll statuses, the pill lists for each side
 * and optional messages.
 */
package net.brasaro.hokkaido.di.search.config

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.FlightBucketPill
import net.brasaro.hokkaido.contract.features.flights.compare.models.HotelBucketPill
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.Message
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.di.session.factory.SessionState

/**
 * messages defaults to null, so a result built without it holds null rather than an empty list.
 */
data class CombinedPollingResults(
    override val sessionId: String,
    override val isFinished: Boolean,
    val flightsStatus: PollResult<Itinerary>,
    val hotelsStatus: PollResult<Accommodation>,
    val flightPills: List<FlightBucketPill>,
    val hotelPills: List<HotelBucketPill>,
    val messages: List<Message>? = null
) : SessionState(sessionId, isFinished)
