/*
 * Builds the cabin class selector Fragment from its navigation parameters.
 */
package net.brasaro.hokkaido.contract.features.flights.cabinclass

import androidx.fragment.app.Fragment

interface CabinClassSelectorFactory {
    fun createFragment(navigationParam: CabinClassSelectorNavigationParam): Fragment
}
