/*
 * Abstract scoped component for origin selection, bound to an OriginSelectionFragment once
 * created.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam
import net.brasaro.tripplanning.calendarscroll.OriginSelectionFragment

abstract class OriginSelectionComponent : ScopedViewModel() {

    interface Builder {
        /**
         * setParam returns the component directly; there is no build() step as in the chained
         * builders.
         */
        fun setParam(param: OriginSelectionNavigationParam): OriginSelectionComponent
    }

    abstract fun bindFragment(originSelectionFragment: OriginSelectionFragment)
}
