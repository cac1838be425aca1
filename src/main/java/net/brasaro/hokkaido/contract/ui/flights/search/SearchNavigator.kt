/*
 * Declares five unit methods: one takes SearchParams, one a TripTypeEvent, three take nothing.
 */
package net.brasaro.hokkaido.contract.ui.flights.search

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface SearchNavigator {
    fun openSearch(param: SearchParams)
    fun dispatch(event: TripTypeEvent)
    fun reset()

    fun clearDates()
    fun refresh()
}
