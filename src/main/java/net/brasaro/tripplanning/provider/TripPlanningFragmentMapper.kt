/*
 * Adapts a FragmentFactory to a plain (Any) -> Fragment function, so callers can pass a navigation
 * param without knowing its type.
 */
package net.brasaro.tripplanning.provider

import androidx.fragment.app.Fragment
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.tripplanning.flow.FragmentFactory

class TripPlanningFragmentMapper(private val tripPlanningFragmentFactory: FragmentFactory) : (Any) -> Fragment {
    override fun invoke(param: Any): Fragment {
        // Any argument that is not a TripPlanningNavigationParam makes this cast throw a
        // ClassCastException.
        val tripPlanningNavigationParam = param as TripPlanningNavigationParam
        return tripPlanningFragmentFactory.createFragment(tripPlanningNavigationParam)
    }
}
