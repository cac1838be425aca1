/*
 * Declares the ViewModel-scoped injector that the search fragment binds in onAttach, and a factory
 * building it from a navigation parameter.
 */
package net.brasaro.spacetravel.datepicker

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam

abstract class SpaceTravelSearchInjector : ScopedViewModel() {
    abstract fun bindFragment(fragment: SpaceTravelSearchFragment)

    interface Factory {
        fun create(navigationParam: SpaceTravelNavigationParam): SpaceTravelSearchInjector
    }
}
