package net.brasaro.hokkaido.contract.search

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Navigation entry points for search; openSearch gets all screen input through SearchParams.
 */
interface SearchNavigator {
    /**
     * Open the search
     *
     * @param searchParams the parameters used for the searchScreen
     */
    fun openSearch(searchParams: SearchParams)

    fun navigateBack()
}
