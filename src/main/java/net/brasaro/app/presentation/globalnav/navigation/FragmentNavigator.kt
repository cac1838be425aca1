package net.brasaro.app.presentation.globalnav.navigation

import android.support.v4.app.Fragment

interface FragmentNavigator {

    /**
     * Must always return a fragment. FragmentNavigatorImpl falls back to home for input it does
     * not match.
     */
    fun newFragmentInstance(fragmentCreationParam: FragmentCreationParam): Fragment

}
