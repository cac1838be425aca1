package net.brasaro.hokkaido.di.search.repository

import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Implemented by SearchPollerImpl, which gives a PollRunner a source that can search or poll by
 * session.
 */
interface SearchPoller {
    /**
     * Starts polling for the search results of the given search parameters.
     *
     * @param params parameters used to identify the search request
     * @return the polled results
     */
    suspend fun poll(params: SearchParams): kotlinx.coroutines.flow.Flow<CombinedPollingResults>
}
