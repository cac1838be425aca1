package net.brasaro.reactnative.contract.presentation.delegate

import androidx.fragment.app.FragmentActivity

/**
 * Creates a [FragmentDelegate] for the given activity
 */
interface FragmentDelegateFactory {
    /**
     * Takes a FragmentActivity, not a plain Activity, because the delegate works with androidx
     * fragments.
     */
    fun createDelegate(activity: FragmentActivity): FragmentDelegate
}
