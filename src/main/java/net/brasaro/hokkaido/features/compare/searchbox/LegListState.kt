/*
 * Two states of a leg list: a list of legs to display, or updated search parameters to pass on.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import net.brasaro.hokkaido.search.model.SearchField
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class LegListState {
    data class DisplayLegList(val legs: List<SearchField>) : LegListState()
    data class SearchParamsUpdate(val searchParams: SearchParams) : LegListState()
}
