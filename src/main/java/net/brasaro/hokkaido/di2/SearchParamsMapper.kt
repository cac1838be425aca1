/*
 * Search fragment factory that builds a CompareSearchBoxFragment for the given search params.
 */
package net.brasaro.hokkaido.di2

import net.brasaro.hokkaido.contract.ui.flights.search.SearchFragmentFactory
import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class SearchParamsMapper : SearchFragmentFactory {
    /**
     * The return type narrows the interface's type to CompareSearchBoxFragment.
     */
    override fun createFragment(searchParams: SearchParams): CompareSearchBoxFragment {
        return CompareSearchBoxFragment.newInstance(searchParams)
    }
}
