/*
 * Supplies a SearchFragmentFactory whose every call builds a new CombinedResultsFragment from the
 * search parameters it is given.
 */
package net.brasaro.hokkaido.di.component

import net.brasaro.hokkaido.contract.search.SearchFragmentFactory
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsFragment
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class WidgetComponentFactory {
    fun createComponentProvider(): SearchFragmentFactory {
        // An anonymous object is returned, so each call to createComponentProvider yields a
        // separate factory.
        return object : SearchFragmentFactory {
            override fun createFragment(searchParams: SearchParams): CombinedResultsFragment {
                return CombinedResultsFragment.newInstance(searchParams)
            }
        }
    }
}
