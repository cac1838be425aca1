/*
 * Opens a search with the given parameters and sets a horizontal and vertical scroll position.
 */
package net.brasaro.hokkaido.contract.search.fragment

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface SearchNavigator {

    fun openSearch(params: SearchParams)
    fun setScrollPosition(scrollX: Int, scrollY: Int)
}
