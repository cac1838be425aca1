/*
 * Scoped view model acting as the combined results screen's component: its Builder takes the
 * navigation parameter before build, and inject then fills an AgnosticResultsFragment.
 */
package net.brasaro.hokkaido.results.combined

import net.brasaro.hokkaido.combinedresults.AgnosticResultsFragment
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam

abstract class CombinedResultsComponent : ScopedViewModel() {

    interface Builder {

        fun navigationParam(navigationParam: CombinedResultsNavigationParam): Builder

        fun build(): CombinedResultsComponent
    }

    abstract fun inject(combinedResultsFragment: AgnosticResultsFragment)
}
