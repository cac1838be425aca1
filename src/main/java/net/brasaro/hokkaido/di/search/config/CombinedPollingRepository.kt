/*
 * Starts and polls combined flight and hotel searches. Each raw response goes through the bucket
 * pills filter and then the response mapper, and the mapped results are written into the in-memory
 * caches. search first stores the params in the params storage, both caches and recent searches.
 * poll needs only a session id from an earlier response. An Exception raised from the network call
 * through to the cache writes becomes a result from the error mapper instead of being thrown.
 */
package net.brasaro.hokkaido.di.search.config

import net.brasaro.hokkaido.compare.di.CachedErrorMapper
import net.brasaro.hokkaido.compare.di.RadarResponseMapper
import net.brasaro.hokkaido.searchparams.SearchParamsStorage
import net.brasaro.hokkaido.cache.AccommodationsCache
import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.cache.radar.RadarRequestMapper
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.features.core.combinedresults.widget.model.network.CombinedResultsRadarServiceClient
import net.brasaro.recentsearches.contract.SearchParamsStore
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class CombinedPollingRepository(
    private val radarServiceClient: CombinedResultsRadarServiceClient,
    private val mapSearchParamsToRequestDto: RadarRequestMapper,
    private val mapResponseDtoToPollingResult: RadarResponseMapper,
    private val mapExceptionToPollingResult: CachedErrorMapper,
    private val accommodationsInMemoryCache: AccommodationsCache,
    private val itinerariesInMemoryCache: ItinerariesCache,
    private val recentSearchesRepository: SearchParamsStore,
    private val hokkaidoSearchParamsRepository: SearchParamsStorage,
    private val bucketPillsKillSwitch: BucketPillsFilter
) : CombinedPollingSource {

    override suspend fun search(searchParams: SearchParams): CombinedPollingResults {
        // These four writes and the request mapping sit outside the try. They happen even when the
        // request later fails, and an exception from any of them reaches the caller rather than
        // the error mapper.
        hokkaidoSearchParamsRepository.save(searchParams)
        itinerariesInMemoryCache.invalidate(searchParams)
        accommodationsInMemoryCache.updateSearchParams(searchParams)
        recentSearchesRepository.saveSearchParams(searchParams)

        val requestDto = mapSearchParamsToRequestDto(searchParams)
        return try {
            val apiResponse = radarServiceClient.startSearch(requestDto)
            // Filtering before mapping means the mapped pills and results already reflect the
            // config flags.
            val filteredApiResponse = bucketPillsKillSwitch.invoke(apiResponse)
            val pollingResult = mapResponseDtoToPollingResult(filteredApiResponse)
            // The stored session id is overwritten by whatever each successful response carries.
            itinerariesInMemoryCache.saveSessionId(pollingResult.sessionId)

            // An Empty status leaves the cached data as it was. Any other status writes its
            // results, and accommodations are replaced as a whole.
            if (pollingResult.flightsStatus !is PollResult.Empty)
                itinerariesInMemoryCache.saveItineraries(pollingResult.flightsStatus.results)

            if (pollingResult.hotelsStatus !is PollResult.Empty)
                accommodationsInMemoryCache.replaceAll(pollingResult.hotelsStatus.results)

            pollingResult
        } catch (exception: Exception) {
            mapExceptionToPollingResult(exception)
        }
    }

    /**
     * Same response handling as search, without saving params or touching the caches before the
     * request.
     */
    override suspend fun poll(sessionId: String): CombinedPollingResults {
        return try {
            val apiResponse = radarServiceClient.poll(sessionId)
            val filteredApiResponse = bucketPillsKillSwitch.invoke(apiResponse)
            val pollingResult = mapResponseDtoToPollingResult(filteredApiResponse)
            itinerariesInMemoryCache.saveSessionId(pollingResult.sessionId)

            if (pollingResult.flightsStatus !is PollResult.Empty)
                itinerariesInMemoryCache.saveItineraries(pollingResult.flightsStatus.results)

            if (pollingResult.hotelsStatus !is PollResult.Empty)
                accommodationsInMemoryCache.replaceAll(pollingResult.hotelsStatus.results)

            pollingResult
        } catch (exception: Exception) {
            mapExceptionToPollingResult(exception)
        }
    }
}
