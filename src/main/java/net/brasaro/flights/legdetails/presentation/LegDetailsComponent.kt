/*
 * Scoped view model that injects a LegDetailsFragment; its Builder receives the navigation legs
 * before build creates it.
 */
package net.brasaro.flights.legdetails.presentation

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg

abstract class LegDetailsComponent : ScopedViewModel() {

    abstract fun inject(flightsConfigFragment: LegDetailsFragment)

    interface Builder {
        fun addLegs(legs: List<NavigationLeg>): Builder

        fun build(): LegDetailsComponent
    }
}
