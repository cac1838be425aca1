/*
 * Stores a session id and itineraries for each search in a TimedCache keyed by SearchParams. When
 * no params are passed, a method falls back to the params held by SearchParamsCache. The save
 * methods and getItinerary always use those current params. When no params resolve at all, saves
 * do nothing and reads return null or an empty list.
 */
package net.brasaro.hokkaido.cache

import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.util.cache.TimedCache

/**
 * A wrapper for TimedCache<CachedItineraryData> offering an API more convenient for need in this package.
 */
class ItinerariesCache(
    private val timedCache: TimedCache<SearchParams, CachedItineraryData>,
    private val searchParamsCache: SearchParamsCache
) : CommonsNavigator {
    override fun getSessionId(searchParams: SearchParams?): String? =
        resolveSearchParams(searchParams)?.let { timedCache.get(it)?.sessionId }

    override fun getItinerary(id: String): Itinerary? =
        resolveSearchParams()?.let { timedCache.get(it)?.itineraries }?.get(id)

    /**
     * Returns what remove returns, or null when no params resolve.
     */
    fun invalidate(searchParams: SearchParams? = null) = resolveSearchParams(searchParams)?.let {
        timedCache.remove(it)
    }

    fun getItineraries(searchParams: SearchParams? = null): List<Itinerary> =
        resolveSearchParams(searchParams)?.let { timedCache.get(it)?.itineraries?.values?.toList() }
            ?: emptyList()


    /**
     * Replaces the whole itinerary map but keeps the stored session id; if two itineraries share
     * an id, the last one wins.
     */
    fun saveItineraries(itineraries: List<Itinerary>) {
        resolveSearchParams()?.let {
            val mapOfItineraries = itineraries.associateBy(Itinerary::id)
            val cachedData = getCachedData(it) ?: CachedItineraryData()
            timedCache.put(it, cachedData.copy(itineraries = mapOfItineraries))
        }
    }

    /**
     * Reads the stored data and copies it, so existing itineraries survive a session id update.
     */
    fun saveSessionId(sessionId: String) {
        resolveSearchParams()?.let {
            val cachedData = getCachedData(it) ?: CachedItineraryData()
            timedCache.put(it, cachedData.copy(sessionId = sessionId))
        }
    }

    private fun getCachedData(searchParams: SearchParams?) =
        resolveSearchParams(searchParams)?.let { timedCache.get(it) }

    /**
     * Params passed in take priority over the cached ones.
     */
    private fun resolveSearchParams(searchParams: SearchParams? = null) =
        searchParams ?: searchParamsCache.getSearchParams()
}
