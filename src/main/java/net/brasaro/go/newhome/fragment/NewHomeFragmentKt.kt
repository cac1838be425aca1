/*
 * Creates a NewHomeFragment whose arguments carry the React Native component name and analytics
 * name; NewHomeFragment.Builder calls it.
 */
@file:JvmName("NewHomeFragmentKt")

package net.brasaro.go.newhome.fragment

import net.brasaro.app.presentation.reactnative.fragment.createReactNativeFragmentInitialBundle

internal fun newInstance(mainComponentName: String, analyticsName: String): NewHomeFragment {
    return NewHomeFragment().apply {
        arguments = createReactNativeFragmentInitialBundle(mainComponentName, analyticsName)
    }
}
