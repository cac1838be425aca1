/*
 * Declares the two remote calls: starting a search from parameters and polling by session id.
 */
package net.brasaro.hokkaido.compare.radar.factory

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface FlightsCompareRepository {

    suspend fun search(searchParams: SearchParams): ComparePollingResults

    suspend fun poll(sessionId: String): ComparePollingResults
}
