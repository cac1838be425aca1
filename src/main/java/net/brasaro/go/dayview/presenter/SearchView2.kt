/*
 * Declares the one-way and return search contract: showing or updating a OneWayReturnFragment and
 * receiving a SearchConfig, on top of deeplink context handling.
 */
package net.brasaro.go.dayview.presenter

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.dayview.di.OneWayReturnFragment
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler

interface SearchView2 : DeeplinkContextHandler {
    fun showSearchState(state: OneWayReturnFragment)
    fun setSearchConfig(sc: SearchConfig)
    fun showSearchStateUpdate(state: OneWayReturnFragment)
}
