package net.brasaro.hokkaido.compare.radar.factory

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.di.session.factory.SessionState

/**
 * The results of a polling request to Radar's compare service.
 *
 * @property isFinished will be `true` when all the results have been returned and will be `false` while more results remain pending.
 * @property sessionId server-generated identifier that can be used to continue the search.
 * @property flightsStatus result set polling status for flights.
 */
data class ComparePollingResults(
    val flightsStatus: PollResult<Itinerary>,
    var filterStats: FilterStats,
    override val sessionId: String,
    override val isFinished: Boolean
) : SessionState(sessionId, isFinished)
