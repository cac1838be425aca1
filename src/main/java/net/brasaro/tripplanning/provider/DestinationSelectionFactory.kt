/*
 * Implements DestinationSelectionScreenFactory by handing the navigation param unchanged to
 * DestinationSelectionFragment.newInstance and returning its result; the factory keeps no state,
 * so repeated calls do not affect each other.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.calendarscroll.DestinationSelectionFragment

class DestinationSelectionFactory : DestinationSelectionScreenFactory {
    override fun createDestinationSelectionScreen(navigationParam: DestinationSelectionNavigationParam): DestinationSelectionFragment {
        return DestinationSelectionFragment.newInstance(navigationParam)
    }
}
