/*
 * Produces a shareable deep link for a search by wrapping its parameters in share params and
 * passing them to the deep link resolver.
 */
package net.brasaro.hokkaido.compare.config.factory

import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareParams
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.deeplinking.share.ShareDeeplinkResolver

class FlightsCompareShareUseCase constructor(private val shareContentProvider: ShareDeeplinkResolver) {

    suspend fun shareSearch(searchParams: SearchParams): String {
        return shareContentProvider.buildShareDeepLink(FlightsCompareShareParams(searchParams))
    }
}
