package net.brasaro.tripplanning.flow

import androidx.fragment.app.Fragment
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam

/**
 * Factory used to create a fragment based upon passed navigation param.
 */
interface FragmentFactory {
    /**
     * Implementations decide which Fragment each TripPlanningNavigationParam maps to.
     */
    fun createFragment(param: TripPlanningNavigationParam): Fragment
}
