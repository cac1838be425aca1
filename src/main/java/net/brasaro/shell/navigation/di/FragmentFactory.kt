/*
 * Declares turning a FragmentCreationParam into a Fragment, as MapFragmentFactory does.
 */
package net.brasaro.shell.navigation.di

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun createFragment(fragmentCreationParam: FragmentCreationParam): Fragment
}
