/*
 * Two search states: Empty, carrying the search parameters, and Idle, carrying nothing.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class SearchState : SearchStateBase() {
    data class Empty(val searchParams: SearchParams) : SearchState()

    object Idle : SearchState()
}
