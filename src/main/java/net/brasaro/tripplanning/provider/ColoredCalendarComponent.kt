/*
 * Abstract scoped component for the colored calendar screen: its Builder takes a
 * ColoredCalendarParam through chained setParam, build() yields the component, and bindFragment
 * receives a ColoredCalendarFragment.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam
import net.brasaro.tripplanning.calendarscroll.ColoredCalendarFragment

abstract class ColoredCalendarComponent : ScopedViewModel() {

    interface Builder {
        fun setParam(param: ColoredCalendarParam): Builder
        fun build(): ColoredCalendarComponent
    }

    abstract fun bindFragment(fragment: ColoredCalendarFragment)
}
