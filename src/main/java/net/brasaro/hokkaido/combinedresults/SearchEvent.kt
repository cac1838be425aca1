/*
 * One-off events the view model sends through inspirationEvent: a search to run, a move to the
 * inspiration feed, or a back press.
 */
package net.brasaro.hokkaido.combinedresults

import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam

sealed class SearchEvent {
    data class Search(val searchParams: SearchParams) : SearchEvent()

    data class GoToInspirationFeed(val inspirationNavigationParam: InspirationNavigationParam) : SearchEvent()

    object BackPressed : SearchEvent()
}
