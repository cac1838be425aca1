/*
 * Creates ReactNativeFragment instances and the arguments bundle they read; these keys must match
 * the ones in ReactNativeFragment.onCreate.
 */
package net.brasaro.app.presentation.reactnative.fragment

import android.os.Bundle

internal fun newInstance(mainComponentName: String, analyticsName: String, initialProperties: Bundle?): ReactNativeFragment {
    return ReactNativeFragment().apply {
        arguments = createReactNativeFragmentInitialBundle(mainComponentName, analyticsName, initialProperties)
    }
}

fun createReactNativeFragmentInitialBundle(mainComponentName: String, analyticsName: String, initialProperties: Bundle? = null): Bundle {
    return Bundle().apply {
        putString("ARG_MAIN_COMPONENT_NAME", mainComponentName)
        putString("ARG_ANALYTICS_NAME", analyticsName)
        // A null initialProperties is stored as null, and onCreate then passes null to
        // setupInitialProperties.
        putBundle("ARG_INITIAL_PROPERTIES", initialProperties)
    }
}
