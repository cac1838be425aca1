package net.brasaro.tripplanning.provider

import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.tripplanning.flow.FragmentFactory
import net.brasaro.tripplanning.calendarscroll.TripPlanningFragment

class TripPlanningFragmentFactoryImpl : FragmentFactory {
    /**
     * The return type is narrowed to TripPlanningFragment, and each call creates a new instance.
     */
    override fun createFragment(tripPlanningNavigationParam: TripPlanningNavigationParam): TripPlanningFragment {
        return TripPlanningFragment.newInstance(tripPlanningNavigationParam)
    }
}
