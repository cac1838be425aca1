package net.brasaro.shell.navigation.globalnav

import androidx.fragment.app.Fragment

/**
 * Global nav fragment creator.
 */
interface FragmentNavigator {
    /**
     * Returns the fragment to show for the given global nav tab.
     */
    fun createFragment(tab: GlobalNavTab): Fragment
}
