/*
 * Hands out a TravellerFragmentFactory whose createFragment builds a TravellerSelectionFragment
 * that carries the given navigation parameter in its arguments.
 */
package net.brasaro.hokkaido.di.traveller

import net.brasaro.hokkaido.contract.features.traveller.TravellerFragmentFactory
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam
import net.brasaro.hokkaido.di.travellerselection.TravellerSelectionFragment

class TravellerSelectionFactory {
    /**
     * Each call returns a new anonymous factory, and that factory holds no state.
     */
    fun create(): TravellerFragmentFactory = object : TravellerFragmentFactory {
        override fun createFragment(initialParam: TravellerSelectionNavigationParam): TravellerSelectionFragment {
            return TravellerSelectionFragment.newInstance(initialParam)
        }
    }
}
