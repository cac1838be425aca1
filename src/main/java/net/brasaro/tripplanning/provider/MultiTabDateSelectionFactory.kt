/*
 * Implements MultiTabDateSelectionScreenFactory by passing the navigation param unchanged to
 * MultiTabDateSelectionFragment.create; it keeps no state, so one instance can serve any number of
 * calls.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.calendarscroll.MultiTabDateSelectionFragment

class MultiTabDateSelectionFactory : MultiTabDateSelectionScreenFactory {
    override fun createMultiTabDateSelectionScreen(navigationParam: MultiTabDateSelectionNavigationParam): MultiTabDateSelectionFragment {
        return MultiTabDateSelectionFragment.create(navigationParam)
    }
}
