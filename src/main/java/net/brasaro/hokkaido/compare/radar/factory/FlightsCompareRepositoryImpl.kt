/*
 * Talks to the compare service for searches and polls, recording each search and keeping the
 * itinerary and message caches in step with what the service returns. Both methods follow the same
 * path: call the client, map the response to ComparePollingResults, save the session id, then
 * store messages and itineraries only when the results are not empty. Any exception, whether from
 * the network call or from the mapping and cache writes, is turned into a polling result by the
 * error mapper rather than thrown.
 */
package net.brasaro.hokkaido.compare.radar.factory

import net.brasaro.hokkaido.searchparams.SearchParamsStorage
import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.cache.radar.RadarRequestMapper
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.compare.radar.support.ItinerariesErrorMapper
import net.brasaro.hokkaido.compare.radar.support.RadarResponseMapper
import net.brasaro.hokkaido.messages.cache.MessageCacheWriter
import net.brasaro.hokkaido.features.flights.compare.model.network.FlightsCompareRadarServiceClient
import net.brasaro.recentsearches.contract.SearchParamsStore
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FlightsCompareRepositoryImpl(
    private val radarServiceClient: FlightsCompareRadarServiceClient,
    private val mapSearchParamsToRequestDto: RadarRequestMapper,
    private val mapResponseDtoToPollingResult: RadarResponseMapper,
    private val mapExceptionToPollingResult: ItinerariesErrorMapper,
    private val itinerariesInMemoryCache: ItinerariesCache,
    private val recentSearchesRepository: SearchParamsStore,
    private val hokkaidoSearchParamsRepository: SearchParamsStorage,
    private val messagesCache: MessageCacheWriter
) : FlightsCompareRepository {

    override suspend fun search(params: SearchParams): ComparePollingResults {
        // The search is persisted, the cached itineraries for these parameters are invalidated and
        // the recent search is recorded before the request goes out, so these steps take effect
        // even when the request then fails.
        hokkaidoSearchParamsRepository.save(params)
        itinerariesInMemoryCache.invalidate(params)
        recentSearchesRepository.saveSearchParams(params)
        val requestDto = mapSearchParamsToRequestDto(params)
        val searchResponse = try {
            radarServiceClient.startSearch(requestDto)
        } catch (e: Exception) {
            // A failed start returns the mapped error result at once, and no session id or results
            // are cached.
            return mapExceptionToPollingResult(e)
        }
        return try {
            mapResponseDtoToPollingResult(searchResponse).also { mappedResult ->
                itinerariesInMemoryCache.saveSessionId(mappedResult.sessionId)
                // An Empty result leaves the previously cached messages and itineraries untouched;
                // only the session id is updated.
                if (mappedResult.flightsStatus !is PollResult.Empty) {
                    messagesCache.replaceMessages(searchResponse.messages)
                    itinerariesInMemoryCache.saveItineraries(mappedResult.flightsStatus.results)
                }
            }
        } catch (mapperException: Exception) {
            // This catch covers failures in the mapping and in the cache writes inside also.
            mapExceptionToPollingResult(mapperException)
        }
    }

    override suspend fun poll(sessionId: String): ComparePollingResults {
        /*
        Note that if something fails during the API calls here, the cache will stop being populated. This
        in turn means that the cache will be populated only with the results exposed to the user.
         */
        val fetchResults = try {
            // Unlike search, nothing is written before this call, so a network failure changes no
            // stored state.
            radarServiceClient.poll(sessionId)
        } catch (e: Exception) {
            return mapExceptionToPollingResult(e)
        }
        return try {
            /*
            If the remapping throws, the exception is handled in the catch below, with the exception mapper
            turning it into the polling result.
            */
            mapResponseDtoToPollingResult(fetchResults).also { mappedResult ->
                itinerariesInMemoryCache.saveSessionId(mappedResult.sessionId)
                if (mappedResult.flightsStatus !is PollResult.Empty) {
                    messagesCache.replaceMessages(fetchResults.messages)
                    itinerariesInMemoryCache.saveItineraries(mappedResult.flightsStatus.results)
                }
            }
        } catch (mapperException: Exception) {
            mapExceptionToPollingResult(mapperException)
        }
    }
}
