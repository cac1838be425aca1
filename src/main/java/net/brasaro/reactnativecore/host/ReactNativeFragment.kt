/*
 * Owns one lazily created fragment delegate, built for the bound activity, and sends key-up events
 * to it.
 */
package net.brasaro.reactnativecore.host

import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegate
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory
import net.brasaro.shell.navigation.di.ActivityBoundComponent

class ReactNativeFragment constructor(
    private val reactFragmentDelegateFactory: FragmentDelegateFactory
) : ActivityBoundComponent() {

    private var delegate: FragmentDelegate? = null

    fun getReactFragmentDelegate(): FragmentDelegate {
        // The delegate is created on the first call and cached, so later calls return the same
        // instance.
        return delegate ?: reactFragmentDelegateFactory.createDelegate(activity).also {
            delegate = it
        }
    }

    override fun onCreateFinished() {
        // trigger react native layer initialisation
        getReactFragmentDelegate()
    }

    override fun onKeyUp(keyCode: Int): Boolean {
        // Once a delegate exists its result is returned even when false, so the superclass sees
        // keys only before the delegate is created.
        delegate?.let { delegate ->
            return delegate.hasPermission(keyCode)
        }

        return super.onKeyUp(keyCode)
    }
}
