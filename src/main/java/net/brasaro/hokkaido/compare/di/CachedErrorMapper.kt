/*
 * Turns a failed poll request into a CombinedPollingResults, so errors take the same path as
 * normal responses. The single exception is classified the same way for flights and for hotels,
 * and both pill lists are left empty.
 */
package net.brasaro.hokkaido.compare.di

import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaido.di.session.factory.PollResult
import retrofit2.HttpException

class CachedErrorMapper(
    private val itinerariesInMemoryCache: ItinerariesCache,
) : (Exception) -> CombinedPollingResults {
    // HTTP 304 (not modified) carries no new results and is not a failure
    private fun <T : Any> toResult(exception: Exception): PollResult<T> =
        when {
            exception is HttpException && exception.code() == 304 -> PollResult.Empty()
            else -> PollResult.Failure(error = exception)
        }

    override fun invoke(from: Exception): CombinedPollingResults =
        run {
            val accommodationPollResult = toResult<Accommodation>(from)
            val flightsPollResult = toResult<Itinerary>(from)

            // When the cache holds no session id, an empty string is used.
            val sessionId = itinerariesInMemoryCache.getSessionId().orEmpty()

            // Both results come from the same exception, so they are either both Failure or both
            // Empty. Any non-304 error therefore marks the results finished, while a 304 leaves
            // isFinished false.
            val finished = flightsPollResult is PollResult.Failure || accommodationPollResult is PollResult.Failure

            CombinedPollingResults(
                sessionId = sessionId,
                isFinished = finished,
                flightsStatus = flightsPollResult,
                hotelsStatus = accommodationPollResult,
                flightPills = emptyList(),
                hotelPills = emptyList(),
            )
        }
}
