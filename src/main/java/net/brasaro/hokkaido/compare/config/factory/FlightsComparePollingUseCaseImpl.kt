/*
 * Turns search parameters into a polling stream by giving a PollRunner a source whose two fetches
 * delegate to the repository. The search parameters are captured in the anonymous source, so each
 * call to pollResults builds its own source.
 */
package net.brasaro.hokkaido.compare.config.factory

import kotlinx.coroutines.flow.Flow
import net.brasaro.hokkaido.di.session.factory.PollRunner
import net.brasaro.hokkaido.di.session.factory.PollSource
import net.brasaro.hokkaido.compare.radar.factory.ComparePollingResults
import net.brasaro.hokkaido.compare.radar.factory.FlightsCompareRepository
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FlightsComparePollingUseCaseImpl(
    private val repository: FlightsCompareRepository,
    private val pollingInteractor: PollRunner<ComparePollingResults>
) : FlightsComparePollingUseCase {

    override suspend fun pollResults(searchParams: SearchParams): Flow<ComparePollingResults> =
        pollingInteractor.observe(object : PollSource<ComparePollingResults> {
            // Starts a fresh search from the captured parameters.
            override suspend fun fetchLatest(): ComparePollingResults = repository.search(searchParams)

            // Continues an existing session by its server-issued id.
            override suspend fun fetchSession(sessionId: String): ComparePollingResults = repository.poll(sessionId)
        })
}
