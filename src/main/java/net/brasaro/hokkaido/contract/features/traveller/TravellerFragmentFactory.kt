/*
 * Contract that turns a TravellerSelectionNavigationParam into a Fragment.
 */
package net.brasaro.hokkaido.contract.features.traveller

import androidx.fragment.app.Fragment

interface TravellerFragmentFactory {
    fun createFragment(travellerSelectionNavigationParam: TravellerSelectionNavigationParam): Fragment
}
