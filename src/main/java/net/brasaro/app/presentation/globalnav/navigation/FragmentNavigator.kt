/*
 * Turns a FragmentCreationParam into a Fragment; FragmentNavigatorImpl resolves it through a
 * FragmentFactory.
 */
package net.brasaro.app.presentation.globalnav.navigation

import androidx.fragment.app.Fragment

interface FragmentNavigator {

    fun newFragmentInstance(fragmentCreationParam: FragmentCreationParam): Fragment

}
