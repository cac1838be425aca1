/*
 * Contract that builds the Fragment for a trips deep link from its parameter.
 */
package net.brasaro.inappcare.contract

import androidx.fragment.app.Fragment
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam

interface TripsDeepLinkFragmentFactory {
    fun createFragment(param: TripsDeepLinkNavigationParam): Fragment
}
