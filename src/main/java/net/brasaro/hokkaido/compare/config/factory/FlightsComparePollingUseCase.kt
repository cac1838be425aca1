/*
 * Declares how search parameters become a stream of compare polling results, with each emission
 * being one ComparePollingResults snapshot.
 */
package net.brasaro.hokkaido.compare.config.factory

import kotlinx.coroutines.flow.Flow
import net.brasaro.hokkaido.compare.radar.factory.ComparePollingResults
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface FlightsComparePollingUseCase {

    suspend fun pollResults(searchParams: SearchParams): Flow<ComparePollingResults>
}
