package net.brasaro.hokkaido.features.flights.cabinclass.widget.di

import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam
import net.brasaro.hokkaido.compare.cabin.state.CabinClassSelectorFragment
import net.brasaro.shell.component.ScopedViewModel

/**
 * Scoped component that will contain all the dependencies for the Cabin Class Selector UI.
 */
abstract class CabinClassSelectorWidgetComponent : ScopedViewModel() {

    /**
     * Injects the Cabin Class Selector Widget Fragment with all its dependencies.
     */
    abstract fun inject(fragment: CabinClassSelectorFragment)

    /**
     * Builds a [CabinClassSelectorWidgetComponent] instance.
     */
    interface Builder {

        /**
         * Includes a [CabinClassSelectorNavigationParam].
         */
        fun withNavigationParam(param: CabinClassSelectorNavigationParam): Builder

        /**
         * Builds and returns a new [CabinClassSelectorWidgetComponent].
         */
        fun build(): CabinClassSelectorWidgetComponent
    }
}
