/*
 * Polls combined search results by handing the PollRunner a PollSource that wraps the repository
 * for the given params, and returns the runner's flow unchanged.
 */
package net.brasaro.hokkaido.di.search.repository

import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaido.di.search.config.CombinedPollingSource
import net.brasaro.hokkaido.di.session.factory.PollRunner
import net.brasaro.hokkaido.di.session.factory.PollSource
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class SearchPollerImpl(
    private val repository: CombinedPollingSource,
    private val pollingInteractor: PollRunner<CombinedPollingResults>
) : SearchPoller {

    override suspend fun poll(params: SearchParams): kotlinx.coroutines.flow.Flow<CombinedPollingResults> {
        return pollingInteractor.observe(
            object : PollSource<CombinedPollingResults> {
                // Starts a search with the params captured from the enclosing poll call.
                override suspend fun fetchLatest(): CombinedPollingResults {
                    return repository.search(params)
                }

                // Fetches results for an existing session by its id; the captured params are not
                // used here.
                override suspend fun fetchSession(sessionId: String): CombinedPollingResults {
                    return repository.poll(sessionId)
                }
            }
        )
    }
}
