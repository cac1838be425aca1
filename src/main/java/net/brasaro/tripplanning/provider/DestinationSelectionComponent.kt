/*
 * Abstract scoped component for destination selection, created from a
 * DestinationSelectionNavigationParam and then bound to a DestinationSelectionFragment.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.calendarscroll.DestinationSelectionFragment

abstract class DestinationSelectionComponent : ScopedViewModel() {

    interface Builder {
        /**
         * Unlike the chained builders, setParam returns the finished component itself, so there is
         * no separate build() step.
         */
        fun setParam(param: DestinationSelectionNavigationParam): DestinationSelectionComponent
    }

    abstract fun bindFragment(destinationSelectionFragment: DestinationSelectionFragment)
}
