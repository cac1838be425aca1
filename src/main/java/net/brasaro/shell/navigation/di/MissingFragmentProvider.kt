/*
 * Default fallback for unregistered page ids, which simply throws. Because it is open, a subclass
 * can return a fragment instead.
 */
package net.brasaro.shell.navigation.di

import androidx.fragment.app.Fragment

open class MissingFragmentProvider {
    open fun createMissingFragment(fragmentCreationParam: FragmentCreationParam): Fragment {
        throw IllegalArgumentException("No fragment factory registered for ${fragmentCreationParam.fragmentCode}")
    }
}
