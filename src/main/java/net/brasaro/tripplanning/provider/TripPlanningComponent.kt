/*
 * Contract for the trip-planning calendar component: a chained Builder takes a
 * TripPlanningNavigationParam, and the built component binds a CalendarFragment and reports three
 * boolean feature switches.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.tripplanning.flow.calendarscroll.CalendarFragment

interface TripPlanningComponent {

    interface Builder {
        fun setParam(param: TripPlanningNavigationParam): Builder
        fun build(): TripPlanningComponent
    }

    fun bindFragment(fragment: CalendarFragment)
    fun isCurrentLocationEnabled(): Boolean
    fun isEverywhereOriginEnabled(): Boolean
    fun isBottomNavigationHidden(): Boolean
}
