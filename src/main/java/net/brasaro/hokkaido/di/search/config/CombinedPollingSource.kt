package net.brasaro.hokkaido.di.search.config

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Both calls return flight and hotel data together. The sessionId in a result is what a later poll
 * call takes.
 */
interface CombinedPollingSource {

    /**
     * Attempts to trigger a new search with the provided params.
     * Returns a [CombinedPollingResults] with current results data.
     */
    suspend fun search(searchParams: SearchParams): CombinedPollingResults

    /**
     * Attempts to poll with the provided [sessionId].
     * Returns a [CombinedPollingResults] with current results data.
     */
    suspend fun poll(sessionId: String): CombinedPollingResults
}
