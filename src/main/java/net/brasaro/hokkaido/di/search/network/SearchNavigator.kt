/*
 * Declares a scoped view model that shows a combined-results fragment, built through a Builder
 * that takes search params before build returns an instance.
 */
package net.brasaro.hokkaido.di.search.network

import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsFragment
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

abstract class SearchNavigator : ScopedViewModel() {

    interface Builder {
        fun withParams(params: SearchParams): Builder
        fun build(): SearchNavigator
    }

    abstract fun showFragment(fragment: CombinedResultsFragment)

}
