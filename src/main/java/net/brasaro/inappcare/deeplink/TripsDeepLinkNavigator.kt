/*
 * Implements the fragment factory contract by returning a new TripsDeepLinkFragment that carries
 * the given navigation param in its arguments.
 */
package net.brasaro.inappcare.deeplink

import net.brasaro.inappcare.contract.TripsDeepLinkFragmentFactory
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam

class TripsDeepLinkNavigator : TripsDeepLinkFragmentFactory {

    override fun createFragment(navigationParam: TripsDeepLinkNavigationParam): TripsDeepLinkFragment {
        return TripsDeepLinkFragment.newInstance(navigationParam)
    }
}
