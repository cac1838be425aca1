package net.brasaro.carhire.contract.navigation

import androidx.fragment.app.Fragment

/**
 * Makes the car hire widget fragment that a host adds as a child.
 */
interface FragmentFactory {
    fun create(): Fragment
}
