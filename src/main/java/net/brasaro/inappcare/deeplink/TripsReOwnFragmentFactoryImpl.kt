/*
 * Implements TripsReOwnFragmentFactory by delegating to TripsReOwnFragment.newInstance, so the
 * param ends up in the fragment's arguments.
 */
package net.brasaro.inappcare.deeplink

import net.brasaro.inappcare.contract.TripsReOwnFragmentFactory
import net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam

class TripsReOwnFragmentFactoryImpl : TripsReOwnFragmentFactory {
    override fun createFragment(navigationParam: TripsReOwnNavigationParam): TripsReOwnFragment {
        return TripsReOwnFragment.newInstance(navigationParam)
    }
}
