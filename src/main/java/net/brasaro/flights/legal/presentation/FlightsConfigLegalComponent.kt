/*
 * Declares an abstract scoped component that injects the legal fragment, created through a Builder
 * that takes the navigation params before build.
 */
package net.brasaro.flights.legal.presentation

import net.brasaro.shell.component.ScopedViewModel

abstract class FlightsConfigLegalComponent : ScopedViewModel() {
    abstract fun inject(flightsConfigFragment: FlightsConfigLegalFragment)

    interface Builder {
        fun setParams(params: FlightsConfigLegalNavParam): Builder
        fun build(): FlightsConfigLegalComponent
    }
}
