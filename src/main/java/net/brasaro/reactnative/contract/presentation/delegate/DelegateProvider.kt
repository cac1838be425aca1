package net.brasaro.reactnative.contract.presentation.delegate

/**
 * Provides an instance of [FragmentDelegate]
 */
interface DelegateProvider {
    /**
     * Non-null return, so callers use the delegate without a null check.
     */
    fun getReactFragmentDelegate(): FragmentDelegate
}
