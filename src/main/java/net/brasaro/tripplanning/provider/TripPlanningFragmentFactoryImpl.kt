package net.brasaro.tripplanning.provider

import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.tripplanning.flow.FragmentFactory
import net.brasaro.tripplanning.flow.calendarscroll.CalendarFragment

class TripPlanningFragmentFactoryImpl : FragmentFactory {
    /**
     * The return type is narrowed to CalendarFragment, and each call creates a new instance.
     */
    override fun createFragment(tripPlanningNavigationParam: TripPlanningNavigationParam): CalendarFragment {
        return CalendarFragment.newInstance(tripPlanningNavigationParam)
    }
}
