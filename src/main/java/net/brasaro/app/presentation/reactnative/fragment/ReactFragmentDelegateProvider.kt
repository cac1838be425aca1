package net.brasaro.app.presentation.reactnative.fragment

/**
 * Gives a fragment access to the ReactFragmentDelegate.
 */
interface ReactFragmentDelegateProvider {
    /**
     * Should return the same delegate on every call, since it tracks each fragment's root view
     * until onDestroyView.
     */
    fun getReactFragmentDelegate(): ReactFragmentDelegate
}
