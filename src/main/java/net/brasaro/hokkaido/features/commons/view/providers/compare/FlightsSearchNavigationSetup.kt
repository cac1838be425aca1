/*
 * Pairs search parameters with a search target that defaults to NONE when omitted.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

data class FlightsSearchNavigationSetup constructor(
    val searchParams: SearchParams,
    val target: SearchTarget = SearchTarget.NONE
)
