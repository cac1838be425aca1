/*
 * Declares how a ReactFragmentDelegate is created for an activity; the companion object is itself
 * the default implementation and builds a new delegate on each call.
 */
package net.brasaro.app.di.reactnative

import androidx.fragment.app.FragmentActivity

import net.brasaro.app.presentation.reactnative.fragment.ReactFragmentDelegate

interface ReactFragmentDelegateFactory {

    companion object : ReactFragmentDelegateFactory {

        override fun create(activity: FragmentActivity): ReactFragmentDelegate {
            return ReactFragmentDelegate(activity)
        }
    }

    fun create(activity: FragmentActivity): ReactFragmentDelegate
}
