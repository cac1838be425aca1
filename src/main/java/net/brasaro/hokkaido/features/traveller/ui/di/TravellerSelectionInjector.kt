/*
 * This is a fragment-scoped injector held as a ScopedViewModel; its Builder takes the navigation
 * parameter, and inject receives the fragment during onAttach.
 */
package net.brasaro.hokkaido.features.traveller.ui.di

import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam
import net.brasaro.hokkaido.di.travellerselection.TravellerSelectionFragment
import net.brasaro.shell.component.ScopedViewModel

abstract class TravellerSelectionInjector : ScopedViewModel() {
    interface Builder {
        /**
         * The fragment's provider factory calls this before build.
         */
        fun setNavigationParam(navigationParam: TravellerSelectionNavigationParam): Builder
        fun build(): TravellerSelectionInjector
    }

    abstract fun inject(fragment: TravellerSelectionFragment)
}
