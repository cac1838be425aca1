/*
 * Builds the topdeals deeplink by appending query parameters taken from the search configuration
 * of a flights explore navigation parameter.
 */
package net.brasaro.app.deeplinking

import android.net.Uri
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.ExploreSearchParamsBuilder

class TopDealsDeeplink(private val exploreCommonParamsBuilder: ExploreSearchParamsBuilder) : AbstractDeeplinkGenerator<FlightsExploreNavigationParam>() {
    override fun getName(): String = "topdeals"

    override fun addParameters(builder: Uri.Builder, param: FlightsExploreNavigationParam) {
        // Each key-value pair from buildQueryMap becomes one query parameter, in the map's
        // iteration order; an empty map adds none.
        exploreCommonParamsBuilder.buildQueryMap(param.searchConfig)
            .forEach { builder.appendQueryParameter(it.key, it.value) }
    }
}
