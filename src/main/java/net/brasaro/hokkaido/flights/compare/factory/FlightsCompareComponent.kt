/*
 * Declares an injection scope, held by a ScopedViewModel, that fills a
 * FlightsCompareCoreFragment's dependencies. It is built from a navigation param and a source set
 * through its chainable Builder.
 */
package net.brasaro.hokkaido.flights.compare.factory

import net.brasaro.hokkaido.compare.launch.factory.FlightsCompareCoreFragment
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.Source

abstract class FlightsCompareComponent : ScopedViewModel() {
    abstract fun inject(flightsCompareFragment: FlightsCompareCoreFragment)

    interface Builder {
        fun setNavigationParam(navigationParam: FlightsCompareNavigationParam): Builder

        fun setSource(source: Source): Builder

        fun build(): FlightsCompareComponent
    }
}
