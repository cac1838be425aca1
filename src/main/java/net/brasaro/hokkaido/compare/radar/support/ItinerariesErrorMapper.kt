/*
 * Turns an exception from polling into a ComparePollingResults, using default filter stats and the
 * session id held by the itineraries cache.
 */
package net.brasaro.hokkaido.compare.radar.support

import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.compare.radar.factory.ComparePollingResults
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.di.session.factory.PollResult
import retrofit2.HttpException

class ItinerariesErrorMapper(private val itinerariesInMemoryCache: ItinerariesCache) : Function1<Exception, ComparePollingResults> {

    // 304 Not Modified yields an empty result instead of a failure
    private fun toResult(exception: Exception) : PollResult<Itinerary> {
        return if(exception is HttpException && exception.code()==304)
            PollResult.Empty()
        else PollResult.Failure(exception)
    }

    /**
     * A 304 gives an Empty result with the last flag false; any other exception gives a Failure
     * with the flag true. A null cached session id becomes an empty string.
     */
    override fun invoke(from: Exception) =
        toResult(from)
                .let { ComparePollingResults(it, FilterStats(), itinerariesInMemoryCache.getSessionId() ?: "", it is PollResult.Failure) }
}
