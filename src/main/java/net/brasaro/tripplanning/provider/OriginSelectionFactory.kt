/*
 * Implements OriginSelectionScreenFactory by forwarding the navigation param unchanged to
 * OriginSelectionFragment.newInstance; it holds no state, so repeated calls do not depend on each
 * other.
 */
package net.brasaro.tripplanning.provider

import net.brasaro.tripplanning.contract.OriginSelectionScreenFactory
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam
import net.brasaro.tripplanning.calendarscroll.OriginSelectionFragment

class OriginSelectionFactory : OriginSelectionScreenFactory {
    override fun createOriginSelectionScreen(navigationParam: OriginSelectionNavigationParam): OriginSelectionFragment {
        return OriginSelectionFragment.newInstance(navigationParam)
    }
}
