/*
 * Contract that turns a TripsReOwnNavigationParam into the Fragment to display.
 */
package net.brasaro.inappcare.contract

import androidx.fragment.app.Fragment
import net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam

interface TripsReOwnFragmentFactory {
    fun createFragment(param: TripsReOwnNavigationParam): Fragment
}
