/*
 * Abstract scoped component for the multi-tab date selection screen, built by a chained Builder
 * from a MultiTabDateSelectionNavigationParam and bound to its fragment.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.calendarscroll.MultiTabDateSelectionFragment

abstract class MultiTabDateSelectionComponent : ScopedViewModel() {

    interface Builder {
        fun setParam(param: MultiTabDateSelectionNavigationParam): Builder
        fun build(): MultiTabDateSelectionComponent
    }

    abstract fun bindFragment(fragment: MultiTabDateSelectionFragment)

    /**
     * SubcomponentBuilders has no getter for the colored calendar, so its builder is reached
     * through this component.
     */
    abstract fun getColoredCalendarBuilder(): ColoredCalendarComponent.Builder
}
